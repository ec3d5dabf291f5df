/*
 * Guava function that maps a LabeledValue to its path only when the path is non-empty and
 * photoVideoId is empty. In every other case, including null input, it returns an empty string.
 * Other input types throw on the cast.
 */
package app.directory.organization;

import com.QUASATEC.WeCards.ui.directory.addeditorganization.AddEditOrganizationActivity;

import app.card.model.LabeledValue;
import app.card.model.MediaItem;
import app.util.AppUtils;
import com.google.common.base.Function;

public class OrgLabelFunction implements Function {

    public OrgLabelFunction(AddEditOrganizationActivity activity) {
    }

    @Override
    public Object apply(Object value) {
        MediaItem v = (LabeledValue) value;
        return v != null && AppUtils.isNotEmpty(v.path) && AppUtils.isEmpty(v.photoVideoId) ? v.path : "";
    }
}
