/*
 * Guava function that returns a LabeledValue's path, or an empty string for null input. The path
 * itself may still be null. Input of another type throws on the cast.
 */
package app.directory.organization;

import com.QUASATEC.WeCards.ui.directory.addeditorganization.AddEditOrganizationActivity;

import app.card.model.LabeledValue;
import app.card.model.MediaItem;
import com.google.common.base.Function;

public class OrgNameFunction implements Function {

    public OrgNameFunction(AddEditOrganizationActivity activity) {
    }

    @Override
    public Object apply(Object value) {
        MediaItem v = (LabeledValue) value;
        return v != null ? v.path : "";
    }
}
