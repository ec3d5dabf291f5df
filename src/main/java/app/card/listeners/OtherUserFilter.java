/*
 * Guava predicate for the create/edit screen that keeps emails other than the user email returned
 * by CollectionUtils.getUserEmail, comparing case-insensitively. Null entries are rejected.
 */
package app.card.listeners;

import app.card.model.CardEmail;
import app.ui.CollectionUtils;
import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;

/**
 * filter other userEmail's
 */
public final class OtherUserFilter implements com.google.common.base.Predicate {
    public final CardCreateEditActivity activity;

    public OtherUserFilter(CardCreateEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean apply(Object object) {
        CardEmail cardEmail = (CardEmail) object;
        return cardEmail != null && !cardEmail.email.equalsIgnoreCase(CollectionUtils.getUserEmail(activity));
    }
}
