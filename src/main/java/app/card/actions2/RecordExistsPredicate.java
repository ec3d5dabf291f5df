package app.card.actions2;

import app.card.model.OrgCategory2;
import app.util.AppUtils;
import d.o.b.a.d_2;

public final class RecordExistsPredicate implements d_2 {

    public static final RecordExistsPredicate INSTANCE = new RecordExistsPredicate();

    @Override
    public final boolean a(Object obj) {

        OrgCategory2 orgCategory2 = (OrgCategory2) obj;
        return (orgCategory2 != null && AppUtils.isValidField(orgCategory2.parentId));
    }
}
