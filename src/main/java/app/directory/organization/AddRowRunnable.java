/*
 * Appends one blank ContentItem to an organization designation's job title list, then schedules a
 * full redraw of the department list. It acts only when the given RecyclerView has a
 * BaseRecyclerAdapter attached. The redraw is not done inline: a RefreshRunnable is posted to the
 * adapter's own RecyclerView.
 */
package app.directory.organization;

import androidx.recyclerview.widget.RecyclerView;

import app.card.model.OrganizationDesignation;
import app.model.ContentItem;
import app.ui.CollectionUtils;

import ui.paging.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class AddRowRunnable implements Runnable {
    public final DepartmentAdapter adapter;
    public final RecyclerView recyclerView;
    public final OrganizationDesignation org;

    public AddRowRunnable(DepartmentAdapter adapter, RecyclerView recyclerView, OrganizationDesignation org) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.org = org;
    }

    @Override
    public final void run() {
        DepartmentAdapter adapter = this.adapter;
        RecyclerView recyclerView = this.recyclerView;
        OrganizationDesignation org = this.org;

        if (recyclerView.getAdapter() != null && recyclerView.getAdapter() instanceof BaseRecyclerAdapter) {

            // When jobTitle is null or empty, a new list is used and assigned back. Otherwise the
            // existing list is appended to in place, so the blank row lands at its end.
            List<ContentItem> items = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(org.jobTitle)) {
                items = org.jobTitle;
            }

            final ContentItem newItem = new ContentItem();
            items.add(newItem);
            org.jobTitle = items;

            adapter.recyclerView.post(new RefreshRunnable(adapter));
        }
    }
}
