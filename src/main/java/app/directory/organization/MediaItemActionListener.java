/*
 * Handles taps on rows of OrgContactFragment's website list. A remove tap drops the row and, when
 * the row has an id, appends that id to the organization's deleteWebsite value. A label tap opens
 * LabelListDialog with the label choices and the row's current label preselected. The dialog's
 * result goes to MemberResultListener together with the field, the adapter and the position.
 */
package app.directory.organization;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.carddetail.LabelListDialog;

import java.util.List;

import app.callbacks2.ItemActionListener;
import app.card.model.ContactField;
import app.model.ContentItem;
import app.ui.CollectionUtils;
import app.util.AppUtils;
import app.card.actions2.CardUtils;
import app.contact.edit.AddEmailWebAdapter;

public final class MediaItemActionListener implements ItemActionListener {
    public final OrgContactFragment owner;

    public MediaItemActionListener(OrgContactFragment contactFragment) {
        this.owner = contactFragment;
    }

    @Override
    public final void onItemAction(View view, int position, Intent intent, Object[] args) {
        OrgContactFragment fragment = this.owner;
        ContactField field = null;
        // The row's ContactField is read from the intent's object extra. A missing extra or a
        // failed cast leaves field null, and both branches handle that.
        if (CollectionUtils.hasObjectExtra(intent)) {
            try {
                field = (ContactField) CollectionUtils.getObjectExtra(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (view != null) {
            if (view.getId() == R.id.civ_remove) {
                if (field != null && fragment.organization != null && AppUtils.isNotEmpty(field.id)) {
                    fragment.organization.deleteWebsite = AppUtils.appendValue(fragment.organization.deleteWebsite, field.id, false);
                }

                // The row is removed even when no id was queued, for example when the field's id
                // is empty or no organization is loaded.
                fragment.webAdapter.removeItem(position, true);
            } else if (view.getId() == R.id.ctv_label) {
                AddEmailWebAdapter adapter = fragment.webAdapter;
                LabelListDialog dialog = new LabelListDialog();
                Bundle bundle = new Bundle();
                List<ContentItem> labels = null;
                // Labels load only while the fragment has an activity. Otherwise labels stays null
                // and no list argument is added.
                if (fragment.getActivity() != null) {
                    labels = CardUtils.getLabels(fragment.getActivity(), OrgContactFragment.class.getSimpleName());
                    CollectionUtils.putListArgument(labels, bundle);
                }

                String label;
                // A field without a label falls back to the home label string for the
                // preselection.
                if (field != null && AppUtils.isNotEmpty(field.label)) {
                    label = field.label;
                } else {
                    label = fragment.getString(R.string.label_home);
                }

                CollectionUtils.putObjectArgument(CollectionUtils.findByTitle(labels, label), bundle);
                dialog.setArguments(bundle);
                dialog.resultListener = new MemberResultListener(field, adapter, position);
                dialog.show(fragment.getChildFragmentManager(), dialog.getTag());
            }
        }

    }
}
