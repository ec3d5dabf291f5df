/*
 * Checks the paging rules of BaseRecyclerAdapter under Robolectric through a throwaway subclass. A
 * full page keeps a trailing loading row and hasMore set, while a shorter page ends paging without
 * that row. After resetPages the first row is a shimmer, and page 1 replaces the old items rather
 * than appending to them.
 */
package ui.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.callbacks2.ItemActionListener;

@RunWith(RobolectricTestRunner.class)
public class BaseRecyclerAdapterTest {

    private static BaseRecyclerAdapter<String> adapter() {
        // Every dependency is null and the list starts empty, because only the paging and
        // view-type logic is exercised; for the same reason onCreateViewHolder can return null.
        return new BaseRecyclerAdapter<String>(null, null, new ArrayList<>(), null, "Test", "api", false, false, false, false, (ItemActionListener) null) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return null;
            }
        };
    }

    @Test
    public void aFullPageLeavesALoadingRowAndAShortPageEndsLoading() {
        BaseRecyclerAdapter<String> adapter = adapter();
        List<String> page = new ArrayList<>();
        for (int i = 0; i < BaseRecyclerAdapter.PAGE_SIZE; i++) {
            page.add("card " + i);
        }

        adapter.addPageItems(1, page, false, false);
        // The count of 21 assumes PAGE_SIZE is 20: twenty cards plus one loading row at index 20.
        assertEquals(21, adapter.getItemCount());
        assertEquals(BaseRecyclerAdapter.TYPE_LOADING, adapter.getItemViewType(20));
        assertTrue(adapter.hasMore);

        adapter.addPageItems(2, Arrays.asList("card 20", "card 21"), false, false);
        // Two more cards give 22 rows and no loading row, since a page shorter than PAGE_SIZE
        // clears hasMore.
        assertEquals(22, adapter.getItemCount());
        assertEquals(BaseRecyclerAdapter.TYPE_ITEM, adapter.getItemViewType(21));
        assertFalse(adapter.hasMore);
    }

    @Test
    public void pageOneOfAResetListReplacesTheItems() {
        BaseRecyclerAdapter<String> adapter = adapter();
        adapter.addPageItems(1, Arrays.asList("old"), false, false);

        adapter.resetPages(true);
        assertEquals(BaseRecyclerAdapter.TYPE_SHIMMER, adapter.getItemViewType(0));
        adapter.addPageItems(1, Arrays.asList("new"), false, false);
        assertEquals(Arrays.asList("new"), adapter.getItems());
    }
}
