package app.card.actions2;

import app.card.model.OrgCategory;
import app.util.AppUtils;
import d.o.b.a.d_2;

public final class FieldEqualsPredicate implements d_2 {

    public final String value;

    public FieldEqualsPredicate(String value) {
        this.value = value;
    }

    @Override
    public final boolean a(Object obj) {

        String str = this.value;
        OrgCategory orgCategory = (OrgCategory) obj;
        return orgCategory != null && AppUtils.containsIgnoreCase(orgCategory.title, str);
    }
}
