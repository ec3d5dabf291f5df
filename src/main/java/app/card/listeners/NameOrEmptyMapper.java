/*
 * Maps a ContactField to its name, or to an empty string when the field is null or its name fails
 * AppUtils.isValidString, as a Guava Function.
 */
package app.card.listeners;

import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;

import app.card.model.ContactField;
import app.util.AppUtils;

public class NameOrEmptyMapper implements com.google.common.base.Function {
    public NameOrEmptyMapper(CardCreateEditActivity activity) {
    }

    @Override
    public Object apply(Object object) {
        ContactField contactField = (ContactField) object;
        if (contactField != null && AppUtils.isValidString(contactField.name))
            return contactField.name;
        return "";
    }
}
