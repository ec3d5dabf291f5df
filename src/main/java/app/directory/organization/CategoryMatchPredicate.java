package app.directory.organization;

import app.card.model.OrgCategory2;
import app.card.model.Organization;
import app.model.ContentItem;

public final class CategoryMatchPredicate implements d.o.b.a.d_2 {
    public final Organization organization;

    public CategoryMatchPredicate(Organization organization) {
        this.organization = organization;
    }

    @Override
    public boolean a(Object element) {
        ContentItem category = (OrgCategory2) element;
        return category != null && category.id.equalsIgnoreCase(organization.categoryId);
    }
}
