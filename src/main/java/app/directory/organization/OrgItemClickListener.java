/*
 * Handles clicks on the email rows of the organization contact fragment, reading the email from
 * the result Intent. The remove button adds the email's organizationEmailId to
 * organization.deleteEmail and drops the row. The label button opens a LabelListDialog preloaded
 * with the label list and the email's current label, and its OrgResultListener writes the choice
 * back.
 */
package app.directory.organization;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.carddetail.LabelListDialog;

import app.callbacks2.ItemActionListener;
import app.card.actions2.CardUtils;
import app.card.model.CardEmail;
import app.card.model.Organization;
import app.contact.edit.EmailWebAdapter;
import app.model.ContentItem;
import app.ui.CollectionUtils;
import app.util.AppUtils;

import java.util.List;
import java.util.Objects;

public final class OrgItemClickListener implements ItemActionListener {
    public final OrgContactFragment fragment;

    @Override
    public final void onItemAction(View view, int position, Intent data, Object[] args) {
        OrgContactFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);

        boolean hasData = CollectionUtils.hasItemData(data);
        List<ContentItem> labels = null;

        CardEmail emailData;
        if (hasData) {
            // If extraction or the cast throws, emailData is left null and the click is still
            // handled.
            try { emailData = (CardEmail) CollectionUtils.getItemExtra(data); }
            catch (Exception e) { e.printStackTrace(); emailData = null; }
        } else {
            emailData = null;
        }

        if (view != null) {
            switch (view.getId()) {
                case R.id.civ_remove: {
                    // Only an email with a valid organizationEmailId is added to deleteEmail; any
                    // other email is just taken out of the list.
                    if (null != emailData && null != fragment.organization && AppUtils.isValidString(emailData.organizationEmailId)) {
                        Organization organization = fragment.organization;
                        organization.deleteEmail = AppUtils.appendListItem(organization.deleteEmail, emailData.organizationEmailId, false);
                    }

                    // The row is removed even when emailData is null.
                    fragment.emailAdapter.removeItem(position, true);
                    break;
                }

                case R.id.ctv_label: {
                    EmailWebAdapter adapter = fragment.emailAdapter;
                    LabelListDialog dialog = new LabelListDialog();

                    Bundle extras = new Bundle();

                    // Labels are loaded only while the fragment has an activity; otherwise labels
                    // stays null when the selected label is looked up.
                    if (fragment.getActivity() != null) {
                        labels = CardUtils.getLabels(fragment.getActivity(), OrgContactFragment.class.getSimpleName());
                        CollectionUtils.putListToBundle(labels, extras);
                    }

                    // Falls back to the home label when the email has no valid type of its own.
                    String toSearch = null != emailData && AppUtils.isValidString(emailData.type) ? emailData.type : fragment.getString(R.string.label_home);
                    CollectionUtils.putSelectedLabel(CollectionUtils.findLabel(labels, toSearch), extras);
                    dialog.setArguments(extras);
                    // The listener keeps the email, the adapter and the clicked position so the
                    // chosen label can be applied to that row later.
                    dialog.resultListener = new OrgResultListener(emailData, adapter, position);
                    dialog.show(fragment.getChildFragmentManager(), dialog.getTag());
                    break;
                }
            }
        }
    }

    public OrgItemClickListener(OrgContactFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
