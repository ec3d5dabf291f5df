/*
 * Guava Function that maps a LabeledValue to its path, returning an empty string for a null value.
 */
package app.directory.organization;

import com.QUASATEC.WeCards.ui.directory.addeditorganization.AddEditOrganizationActivity;

import app.card.model.LabeledValue;
import com.google.common.base.Function;

public class NameTransformer implements Function {

    public NameTransformer(AddEditOrganizationActivity activity) {

    }

    @Override
    public Object apply(Object o) {
        LabeledValue labeledValue = (LabeledValue) o;
        return labeledValue != null ? labeledValue.path : "";
    }
}
