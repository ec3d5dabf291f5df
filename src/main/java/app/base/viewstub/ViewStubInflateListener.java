/*
 * Inflate listener that finishes BaseViewStubActivity setup once the subclass layout replaces the
 * stub. Called synchronously from inflate() in onCreate, it marks the activity inflated, hides the
 * progress bar, reads the title and subtitle extras and prepares a home intent. It sets up the
 * toolbar when showToolbar() says so. It then calls the activity's hooks in a fixed order, ending
 * with handleIntent and onPostInit, so all of them run inside onCreate.
 */
package app.base.viewstub;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;

import app.util.AppUtils;
import app.ui.CollectionUtils;

public class ViewStubInflateListener implements ViewStub.OnInflateListener {
    public final BaseViewStubActivity activity;
    /**
     * The onCreate bundle, null on a first launch, which is passed to loadSavedState and
     * initFromBundle.
     */
    public final Bundle savedState;

    public ViewStubInflateListener(BaseViewStubActivity activity, Bundle savedState) {
        this.activity = activity;
        this.savedState = savedState;
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        activity.inflated = true;
        activity.progressBar.setVisibility(View.GONE);
        activity.unbinder = ButterKnife.bind(this, inflated);

        activity.loadSavedState(savedState);
        activity.title = CollectionUtils.getTitleExtra(activity.getIntent());
        if (AppUtils.isValidString(activity.title)){
            activity.title = activity.title;
        }
        activity.subtitle = CollectionUtils.getSubtitleExtra(activity.getIntent());
        if (AppUtils.isValidString(activity.subtitle)){
            activity.subtitle = activity.subtitle;
        }

        activity.getActivityClass();
        // Only a non-null class yields a home intent. It replaces currentIntent and is tagged with
        // this activity's class name.
        Class<?> homeActivityClass = activity.getActivityClass();

        if (homeActivityClass != null) {
            activity.currentIntent = new Intent(activity, homeActivityClass);
            activity.currentIntent.putExtra("source_screen", activity.getClass().getSimpleName());
        }

        activity.initFromBundle(savedState);
        activity.localReceiver = new StubBroadcastReceiver(activity);
        activity.bindViewsFrom(inflated);

        activity.hasToolbar = activity.showToolbar();
        boolean hasToolbar = activity.hasToolbar;
        if (hasToolbar && hasToolbar) {
            // With the toolbar enabled, the inflated layout must contain R.id.toolbar with a
            // ctv_title child; otherwise these lookups return null and the calls below fail.
            Toolbar toolbar = activity.findViewById(R.id.toolbar);
            CustomTextView centerTitleView = toolbar.findViewById(R.id.ctv_title);
            // Clearing the platform title and disabling the action bar title leaves the centered
            // CustomTextView as the only visible title.
            activity.setTitle("");
            activity.setSupportActionBar(toolbar);

            if (activity.getSupportActionBar() != null) {
                if (AppUtils.isValidString(activity.getTitleText())) {
                    centerTitleView.setText(activity.getTitleText());
                }

                activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
                // A label is shown only when its text is non-empty after trimming; for example, "
                // " leaves ctv_right hidden.
                if (activity.getRightText() != null && activity.getRightText().trim().length() > 0) {
                    activity.rightTextView = activity.findViewById(R.id.ctv_right);
                    activity.rightTextView.setVisibility(View.VISIBLE);
                    activity.rightTextView.setText(activity.getRightText());
                }

                if (activity.getLeftText() != null && activity.getLeftText().trim().length() > 0) {
                    activity.leftTextView = activity.findViewById(R.id.ctv_left);
                    activity.leftTextView.setVisibility(View.VISIBLE);
                    activity.leftTextView.setText(activity.getLeftText());
                }
            }
        }

        // Subclass hooks run in this order: listeners, views, view listeners, intent handling,
        // then onPostInit, which calls loadData.
        activity.initListeners();
        activity.initViews();
        activity.setupViewListeners();
        activity.lifecycleListener = new ActivityNullGuard(activity);
        activity.handleIntent(activity.getIntent());
        activity.onPostInit();
    }
}
