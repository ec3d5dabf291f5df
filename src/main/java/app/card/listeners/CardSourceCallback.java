/*
 * Applies a picker result to the create/edit card screen. An extra string becomes the organization
 * code, and an Organization parcelable is passed to setOrganization with false.
 */
package app.card.listeners;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;

import app.card.model.Organization;
import app.util.AppUtils;
import app.callbacks2.ItemActionListener;
import app.ui.CollectionUtils;

public final class CardSourceCallback implements ItemActionListener {
    public final CardCreateEditActivity activity;

    @Override
    public final void onItemAction(View view, int position, Intent data, Object[] args) {
        CardCreateEditActivity activity = this.activity;
        // The extra text is applied first and independently of the parcelable. An invalid string
        // keeps the previous organizationCode.
        String text = CollectionUtils.getExtraString(data);
        if (AppUtils.isValidString(text)) {
            activity.organizationCode = text;
        }
        // The organization is applied after the code, so setOrganization runs with the newly
        // stored organizationCode.
        if (CollectionUtils.hasParcelable(data)) {
            try {
                Organization organization = (Organization) CollectionUtils.getParcelable(data);
                if (organization != null) {
                    // A parcelable of another type fails the cast and is logged, but the
                    // organization code set above stays in place.
                    activity.setOrganization(organization, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public CardSourceCallback(CardCreateEditActivity activity) {
        this.activity = activity;
    }
}
