/*
 * Maps a CardEmail to its cardEmailId, or to an empty string when the email is null or the id
 * fails AppUtils.isValidString, as a Guava Function.
 */
package app.card.listeners;

import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;

import app.card.model.CardEmail;
import app.util.AppUtils;

public class TextOrEmptyMapper implements com.google.common.base.Function {
    public TextOrEmptyMapper(CardCreateEditActivity activity) {
    }

    @Override
    public Object apply(Object object) {
        CardEmail email = (CardEmail) object;
        if (email != null && AppUtils.isValidString(email.cardEmailId))
            return email.cardEmailId;
        return "";
    }
}
