package app.directory.organization;

import com.QUASATEC.WeCards.ui.directory.addeditorganization.AddEditOrganizationActivity;

import app.card.model.LabeledValue;
import app.card.model.MediaItem;
import app.util.AppUtils;

public class OrgLabelFunction implements d.o.b.a.b_2 {

    public OrgLabelFunction(AddEditOrganizationActivity activity) {
    }

    @Override
    public Object a(Object value) {
        MediaItem v = (LabeledValue) value;
        // Returns the path only for a non-empty path with no photoVideoId. A null value, or any
        // other item, gives an empty string.
        return v != null && AppUtils.isNotEmpty(v.path) && AppUtils.isEmpty(v.photoVideoId) ? v.path : "";
    }
}
