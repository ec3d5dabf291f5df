/*
 * Runs when a request row reports a result. It updates the empty-state views, then opens an
 * options sheet with four entries: view card, approve, reject and cancel. The picked entry goes to
 * an OptionSelectedCallback that holds the same position and intent. The sheet's handle is stored
 * on the fragment so that callback can dismiss it.
 */
package app.org.employee.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.R;

import app.callbacks2.ItemActionListener;
import app.card.actions2.CardUtils;
import app.model.ContentItem;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;

import java.util.ArrayList;
import androidx.fragment.app.FragmentActivity;

public final class ShowOptionsCallback implements ItemActionListener {

    public final EmployeesFragment fragment;

    public ShowOptionsCallback(EmployeesFragment employeesFragment) {
        this.fragment = employeesFragment;
    }

    @Override
    public final void onResult(View view, int i, Intent intent, Object[] objArr) {
        EmployeesFragment employeesFragment = this.fragment;
        // emptyView is forced visible, and emptyMessageView is shown only while requestAdapter
        // holds items.
        if (CollectionUtils.hasIntentData(intent)) {
            ViewUtils.setVisibilityFlag(true, employeesFragment.binding.emptyView.getRoot());
            ViewUtils.setVisibilityFlag(CollectionUtils.hasAnyItems(employeesFragment.requestAdapter.getItems()), employeesFragment.binding.emptyMessageView.getRoot());
        }
        // The sheet opens only for a real row (not -1) and while the fragment is still attached to
        // an activity.
        if (employeesFragment.getActivity() != null && i != -1 && employeesFragment.getActivity() != null) {
            FragmentActivity activity = employeesFragment.getActivity();
            String screenName = employeesFragment.getScreenName();
            Context context = employeesFragment.getActivity();
            ArrayList<ContentItem> arrayList = new ArrayList<>();
            // The view-card and cancel entries use their translated label as itemId, so those ids
            // change with the language. Approve and reject use fixed ids "1" and "2" that do not.
            arrayList.add(new ContentItem(context.getString(R.string.label_view_card), context.getString(R.string.label_view_card), R.drawable.ic_view_card));
            arrayList.add(new ContentItem("1", context.getString(R.string.label_approve), R.drawable.ic_accept_request));
            arrayList.add(new ContentItem("2", context.getString(R.string.label_reject), R.drawable.ic_reject_request));
            arrayList.add(new ContentItem(context.getString(R.string.label_cancel), context.getString(R.string.label_cancel), R.drawable.ic_card_design_image_option_close));
            // The returned handle is kept in helper; OptionSelectedCallback calls dismiss on it
            // after a choice.
            employeesFragment.helper = CardUtils.showOptionsDialog(activity, screenName, "api/?r=v2_0_10/organization/employeerequestlist", arrayList, true, true, false, true, new OptionSelectedCallback(employeesFragment, i, intent));
        }
    }
}
