package app.directory.organization;

import com.QUASATEC.WeCards.ui.directory.addeditorganization.AddEditOrganizationActivity;

import app.card.model.LabeledValue;
import d.o.b.a.b_2;

public class NameTransformer implements b_2 {

    /**
     * The activity argument is not used.
     */
    public NameTransformer(AddEditOrganizationActivity activity) {

    }

    @Override
    public Object a(Object o) {
        LabeledValue labeledValue = (LabeledValue) o;
        return labeledValue != null ? labeledValue.value : "";
    }
}
