package app.directory.organization;

import com.QUASATEC.WeCards.ui.directory.addeditorganization.AddEditOrganizationActivity;

import app.card.model.LabeledValue;
import app.card.model.MediaItem;

public class OrgNameFunction implements d.o.b.a.b_2 {

    public OrgNameFunction(AddEditOrganizationActivity activity) {
    }

    @Override
    public Object a(Object value) {
        // Returns the item's path, or an empty string for a null value.
        MediaItem v = (LabeledValue) value;
        return v != null ? v.path : "";
    }
}
