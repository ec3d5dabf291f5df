// Stand-in for org.zakariya.stickyheaders.SectioningAdapter (not served by the registry): a plain sectioned adapter over RecyclerView.
package org.zakariya.stickyheaders;

import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists sections one after another; a section shows its header (when it has one) and then its
 * items. Subclasses say how many sections and items there are and create and bind the holders.
 */
public class SectioningAdapter extends RecyclerView.Adapter<SectioningAdapter.ViewHolder> {

    public static final int NO_POSITION = -1;

    static final int TYPE_HEADER = 0;
    static final int TYPE_ITEM = 1;

    /** Where a section starts in the adapter, whether it has a header, and how many items it holds. */
    static final class Section {
        int adapterPosition;
        int numberOfItems;
        boolean hasHeader;

        int length() {
            // A header takes one row here. The library also gives each header a ghost-header row
            // and lets sections have footers, so the same data gives different adapter positions
            // there than in this stub.
            return numberOfItems + (hasHeader ? 1 : 0);
        }
    }

    private List<Section> sections;
    private final HashMap<Integer, SparseBooleanArray> selection = new HashMap<>();

    public SectioningAdapter() {
        // A plain notifyDataSetChanged() also drops the section index, so it is read again.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                sections = null;
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        int section;
        int numberOfItemsInSection;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public int getSection() {
            return section;
        }

        public int getNumberOfItemsInSection() {
            return numberOfItemsInSection;
        }

        public boolean isHeader() {
            return false;
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public boolean isHeader() {
            return true;
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        int positionInSection;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public int getPositionInSection() {
            return positionInSection;
        }
    }

    public int getNumberOfSections() {
        return 0;
    }

    public int getNumberOfItemsInSection(int sectionIndex) {
        return 0;
    }

    public boolean doesSectionHaveHeader(int sectionIndex) {
        return false;
    }

    public int getSectionHeaderUserType(int sectionIndex) {
        return 0;
    }

    public int getSectionItemUserType(int sectionIndex, int itemIndex) {
        return 0;
    }

    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        return null;
    }

    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
        return null;
    }

    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType) {
    }

    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType) {
    }

    private List<Section> buildSections() {
        List<Section> built = new ArrayList<>();
        int position = 0;
        for (int i = 0, n = getNumberOfSections(); i < n; i++) {
            Section section = new Section();
            section.adapterPosition = position;
            section.hasHeader = doesSectionHaveHeader(i);
            section.numberOfItems = getNumberOfItemsInSection(i);
            position += section.length();
            built.add(section);
        }
        sections = built;
        return built;
    }

    private List<Section> sections() {
        return sections != null ? sections : buildSections();
    }

    @Override
    public int getItemCount() {
        List<Section> built = sections();
        if (built.isEmpty()) {
            return 0;
        }
        Section last = built.get(built.size() - 1);
        return last.adapterPosition + last.length();
    }

    /** The section that holds this adapter position, or NO_POSITION. */
    public int getSectionForAdapterPosition(int adapterPosition) {
        List<Section> list = sections();
        for (int i = 0; i < list.size(); i++) {
            Section section = list.get(i);
            if (adapterPosition >= section.adapterPosition
                    && adapterPosition < section.adapterPosition + section.length()) {
                return i;
            }
        }
        return NO_POSITION;
    }

    /** The index within its section of the item at this adapter position (a header gives NO_POSITION). */
    public int getPositionOfItemInSection(int sectionIndex, int adapterPosition) {
        List<Section> list = sections();
        if (sectionIndex < 0 || sectionIndex >= list.size()) {
            return NO_POSITION;
        }
        Section section = list.get(sectionIndex);
        int index = adapterPosition - section.adapterPosition - (section.hasHeader ? 1 : 0);
        return index >= 0 && index < section.numberOfItems ? index : NO_POSITION;
    }

    public int getAdapterPositionForSectionHeader(int sectionIndex) {
        List<Section> list = sections();
        if (sectionIndex < 0 || sectionIndex >= list.size() || !list.get(sectionIndex).hasHeader) {
            return NO_POSITION;
        }
        return list.get(sectionIndex).adapterPosition;
    }

    public int getAdapterPositionForSectionItem(int sectionIndex, int itemIndex) {
        List<Section> list = sections();
        if (sectionIndex < 0 || sectionIndex >= list.size()) {
            return NO_POSITION;
        }
        Section section = list.get(sectionIndex);
        return section.adapterPosition + (section.hasHeader ? 1 : 0) + itemIndex;
    }

    @Override
    public int getItemViewType(int position) {
        int sectionIndex = getSectionForAdapterPosition(position);
        Section section = sections().get(sectionIndex);
        if (section.hasHeader && position == section.adapterPosition) {
            return (getSectionHeaderUserType(sectionIndex) << 1) | TYPE_HEADER;
        }
        int itemIndex = getPositionOfItemInSection(sectionIndex, position);
        return (getSectionItemUserType(sectionIndex, itemIndex) << 1) | TYPE_ITEM;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int userType = viewType >> 1;
        if ((viewType & 1) == TYPE_HEADER) {
            return onCreateHeaderViewHolder(parent, userType);
        }
        return onCreateItemViewHolder(parent, userType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int sectionIndex = getSectionForAdapterPosition(position);
        holder.section = sectionIndex;
        holder.numberOfItemsInSection = sections().get(sectionIndex).numberOfItems;
        int userType = holder.getItemViewType() >> 1;
        if (holder instanceof HeaderViewHolder) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, sectionIndex, userType);
        } else {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.positionInSection = getPositionOfItemInSection(sectionIndex, position);
            onBindItemViewHolder(itemHolder, sectionIndex, itemHolder.positionInSection, userType);
        }
    }

    // ---- selection of items, kept per section ----

    public void setSectionItemSelected(int sectionIndex, int itemIndex, boolean selected) {
        SparseBooleanArray state = selection.get(sectionIndex);
        if (state == null) {
            state = new SparseBooleanArray();
            selection.put(sectionIndex, state);
        }
        if (selected) {
            state.put(itemIndex, true);
        } else {
            state.delete(itemIndex);
        }
    }

    public boolean isSectionItemSelected(int sectionIndex, int itemIndex) {
        SparseBooleanArray state = selection.get(sectionIndex);
        return state != null && state.get(itemIndex, false);
    }

    public int getSelectedItemCount() {
        int count = 0;
        for (SparseBooleanArray state : selection.values()) {
            for (int i = 0; i < state.size(); i++) {
                if (state.valueAt(i)) {
                    count++;
                }
            }
        }
        return count;
    }

    public void clearSelection() {
        selection.clear();
    }

    // ---- change notifications: use these rather than the plain notify* calls ----

    public void notifyAllSectionsDataSetChanged() {
        buildSections();
        notifyDataSetChanged();
    }

    public void notifySectionItemChanged(int sectionIndex, int itemIndex) {
        notifyItemChanged(getAdapterPositionForSectionItem(sectionIndex, itemIndex));
    }

    public void notifySectionItemRemoved(int sectionIndex, int itemIndex) {
        int position = getAdapterPositionForSectionItem(sectionIndex, itemIndex);
        SparseBooleanArray state = selection.get(sectionIndex);
        if (state != null) {
            SparseBooleanArray shifted = new SparseBooleanArray();
            for (int i = 0; i < state.size(); i++) {
                int key = state.keyAt(i);
                if (key != itemIndex) {
                    shifted.put(key > itemIndex ? key - 1 : key, state.valueAt(i));
                }
            }
            selection.put(sectionIndex, shifted);
        }
        buildSections();
        notifyItemRemoved(position);
    }

    /** Call after the section at sectionIndex left the data: the rows it had go, later sections move up. */
    public void notifySectionRemoved(int sectionIndex) {
        List<Section> before = sections();
        if (sectionIndex < 0 || sectionIndex >= before.size()) {
            notifyAllSectionsDataSetChanged();
            return;
        }
        Section removed = before.get(sectionIndex);
        HashMap<Integer, SparseBooleanArray> shifted = new HashMap<>();
        for (Integer key : selection.keySet()) {
            if (key != sectionIndex) {
                shifted.put(key > sectionIndex ? key - 1 : key, selection.get(key));
            }
        }
        selection.clear();
        selection.putAll(shifted);
        buildSections();
        notifyItemRangeRemoved(removed.adapterPosition, removed.length());
    }
}
