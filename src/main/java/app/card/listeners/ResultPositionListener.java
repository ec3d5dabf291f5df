/*
 * Applies a label chosen in a dialog to one Member row of a KinAdapter. Created with the member,
 * adapter and position, it copies the returned ContentItem's title into the member's type and
 * refreshes that row.
 */
package app.card.listeners;

import android.content.Intent;
import android.view.View;

import app.callbacks2.ItemActionListener;
import app.card.model.Member;
import app.contact.edit.KinAdapter;
import app.model.ContentItem;
import app.ui.CollectionUtils;
import ui.paging.BaseRecyclerAdapter;

public final class ResultPositionListener implements ItemActionListener {
    private final Member contact;
    private final KinAdapter adapter;
    private final int position;

    public ResultPositionListener(Member contact, KinAdapter adapter, int position) {
        this.contact = contact;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onItemAction(View view, int actionId, Intent data, Object[] extras) {
        Member contact = this.contact;
        BaseRecyclerAdapter<Member> adapter = this.adapter;
        int position = this.position;
        if (CollectionUtils.hasParcelableExtra(data)) {
            try {
                final ContentItem contentItem = (ContentItem) CollectionUtils.getParcelableExtra(data);
                // A missing item or a null member changes nothing. An extra of another type is
                // caught and printed, and with a null adapter the type is still set but no refresh
                // runs.
                if (contentItem != null && contact != null) {
                    contact.type = contentItem.title;
                    if (adapter != null) {
                        adapter.updateItem(contact, position);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
