package app.card.actions2;

import app.card.model.OrgCategory2;
import app.ui.CollectionUtils;
import app.util.AppUtils;
import d.o.b.a.d_2;

public final class KeywordFilterPredicate implements d_2 {

    public final String keyword;

    public KeywordFilterPredicate(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public final boolean a(Object obj) {

        String str = this.keyword;
        OrgCategory2 orgCategory2 = (OrgCategory2) obj;
        return (orgCategory2 != null && (AppUtils.containsIgnoreCase(orgCategory2.title, str)
                || CollectionUtils.isNotEmpty(orgCategory2.items)));
    }
}
