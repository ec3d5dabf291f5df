/*
 * Jumps the sticky-header contact list to the section chosen on the wave sidebar. It finds the
 * section whose label matches the letter and scrolls to that section's header position.
 */
package app.cards.adapter;

import com.gjiazhe.wavesidebar.WaveSideBar;

import app.card.model.TypedListHolder;

import java.util.List;

import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

public final class SideBarLetterListener implements WaveSideBar.OnSelectIndexItemListener {
    public final MyContactFragment owner;
    public final StickyHeaderLayoutManager layoutManager;

    public SideBarLetterListener(MyContactFragment myContactFragment, StickyHeaderLayoutManager stickyHeaderLayoutManager) {
        this.owner = myContactFragment;
        layoutManager = stickyHeaderLayoutManager;
    }

    @Override
    public final void onSelectIndexItem(String string) {
        List sections = owner.adapter3.items;
        // With a null or empty section list there is nothing to scroll to.
        if (sections != null && sections.size() > 0) {
            int size = sections.size();
            // Scroll to the first section whose title matches the chosen letter
            for (int i = 0; i < size; i++) {
                // The match ignores case, so "a" finds section "A", and no match leaves the list
                // where it is.
                if (((TypedListHolder) sections.get(i)).label.equalsIgnoreCase(string)) {
                    // The section index is turned into an adapter position, because headers and
                    // rows share the adapter's positions.
                    layoutManager.scrollToPosition(owner.adapter3.getAdapterPositionForSectionHeader(i));
                    return;
                }
            }
        }
    }
}
