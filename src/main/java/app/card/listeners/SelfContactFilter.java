/*
 * A Guava Predicate over PhoneNumber items on the card edit screen. It compares each number with
 * the signed-in user's calling code and phone number, both read through CollectionUtils.
 */
package app.card.listeners;

import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;

import app.card.model.PhoneNumber;
import app.ui.CollectionUtils;

public final class SelfContactFilter implements com.google.common.base.Predicate {
    private final CardCreateEditActivity activity;

    public SelfContactFilter(CardCreateEditActivity activity) {
        this.activity = activity;
    }

    // keeps a number unless it is the signed-in user's own number
    @Override
    public final boolean apply(Object object) {
        CardCreateEditActivity activity = this.activity;
        PhoneNumber phoneNumber = (PhoneNumber) object;
        // Null entries are rejected. Plus signs are stripped from the country code first, so "+1"
        // and "1" compare equal. An entry is rejected only when both the code and the number
        // match, ignoring case.
        return phoneNumber != null && (!phoneNumber.countryCode.replace("+", "")
                .equalsIgnoreCase(CollectionUtils.getCountryCallingCode(activity)) || !phoneNumber.phoneNumber
                .equalsIgnoreCase(CollectionUtils.getUserPhoneNumber(activity)));
    }
}
