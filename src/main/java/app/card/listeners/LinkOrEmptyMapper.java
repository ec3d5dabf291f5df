/*
 * Maps an Address2 to its addressId, or to an empty string when the address is null or the id
 * fails AppUtils.isValidString, as a Guava Function.
 */
package app.card.listeners;

import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;

import app.card.model.Address2;
import app.util.AppUtils;

public class LinkOrEmptyMapper implements com.google.common.base.Function {
    public LinkOrEmptyMapper(CardCreateEditActivity activity) {
    }

    @Override
    public Object apply(Object object) {
        Address2 address2 = (Address2) object;
        if (address2 != null && AppUtils.isValidString(address2.addressId))
            return address2.addressId;
        return "";
    }
}
