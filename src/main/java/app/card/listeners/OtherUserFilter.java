package app.card.listeners;

import app.card.model.CardEmail;
import app.ui.CollectionUtils;
import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;

/**
 * filter other userEmail's
 */
public final class OtherUserFilter implements d.o.b.a.d_2 {
    public final CardCreateEditActivity activity;

    public OtherUserFilter(CardCreateEditActivity activity) {
        this.activity = activity;
    }

    /**
     * Keeps emails that differ, ignoring case, from CollectionUtils.getUserEmail; null entries are
     * rejected.
     */
    @Override
    public final boolean a(Object object) {
        CardEmail cardEmail = (CardEmail) object;
        return cardEmail != null && !cardEmail.email.equalsIgnoreCase(CollectionUtils.getUserEmail(activity));
    }
}
