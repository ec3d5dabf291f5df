/*
 * Maps a PhoneNumber to its cardPhoneNumberId, or to an empty string when the number is null or
 * the id fails AppUtils.isValidString, as a Guava Function.
 */
package app.card.listeners;

import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;

import app.card.model.PhoneNumber;
import app.util.AppUtils;

public class ValueOrEmptyMapper implements com.google.common.base.Function {
    public ValueOrEmptyMapper(CardCreateEditActivity activity) {
    }

    @Override
    public Object apply(Object object) {
        PhoneNumber phoneNumber = (PhoneNumber) object;
        if (phoneNumber != null && AppUtils.isValidString(phoneNumber.cardPhoneNumberId))
            return phoneNumber.cardPhoneNumberId;
        return "";
    }
}
