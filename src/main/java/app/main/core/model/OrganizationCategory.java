/*
 * Adds no state or behavior of its own; every field and method comes from OrgCategory2.
 */
package app.main.core.model;

import app.card.model.OrgCategory2;

/**
 * One organization category of the local category list, with its sub-categories; categories are
 * matched by their item id.
 */
public class OrganizationCategory extends OrgCategory2 {

    public OrganizationCategory() {
    }
}
