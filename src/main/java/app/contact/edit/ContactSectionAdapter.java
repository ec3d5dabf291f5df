/*
 * Shows countries grouped into titled sections in a sticky-header list and keeps track of the
 * selected country. visibleSections is what gets counted and bound, and it is mirrored into the
 * base items field. allSections keeps the constructor's list so ContactFilter can restore it on an
 * empty query. Binding a selected Country records selectedItem and selectedPosition. Item clicks
 * pass through a wrapper listener that looks the Country up from the click intent, puts it into
 * that intent and forwards it to listener2.
 */
package app.contact.edit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.callbacks2.ItemActionListener;
import locale.Country;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.databinding2.ItemTitleBinding;
import app.databinding2.TitleBinding;
import app.ui.view.layout.LayoutUtils;
import app.card.model.TypedListHolder;

import org.zakariya.stickyheaders.SectioningAdapter;

import java.util.ArrayList;
import java.util.List;

public class ContactSectionAdapter extends SectionedListAdapter implements Filterable {
    /**
     * Sections currently drawn; the count, header and item methods all read this list, and
     * ContactFilter replaces it.
     */
    public List<TypedListHolder> visibleSections = new ArrayList<>();
    /**
     * The full list given to the constructor; ContactFilter hands it back for an empty query.
     */
    public List<TypedListHolder> allSections = new ArrayList<>();
    public Context context2;
    public ItemActionListener listener2;
    /**
     * The last Country seen selected in a bind or a click; ContactFilter passes it to
     * CardUtils.filterBySelection along with the query matches.
     */
    public Country selectedItem;

    public ContactSectionAdapter(Context context, String sourceScreen, List<TypedListHolder> sections, ItemActionListener listener) {
        super(context, sourceScreen, sections, listener);
        this.context2 = context;
        // Right after construction, visibleSections, items and allSections all refer to the same
        // list object that was passed in.
        visibleSections = sections;
        items = visibleSections;
        notifyAllSectionsDataSetChanged();
        allSections = sections;
        this.listener2 = listener;
    }

    @Override
    public int getNumberOfSections() {
        return visibleSections.size();
    }

    @Override
    public int getNumberOfItemsInSection(int section) {
        // With no sections this gives 0; otherwise the index must be in range, since List.get
        // throws for an out-of-range section.
        return CollectionUtils.isNotEmpty(visibleSections) ? visibleSections.get(section).items.size() : 0;
    }

    @Override
    public boolean doesSectionHaveHeader(int section) {
        // Every section gets a header only while at least one section is visible.
        return CollectionUtils.isNotEmpty(visibleSections);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder holder, int section, int expandedItemPosition) {
        if (section == RecyclerView.NO_POSITION) {
            return;
        }
        // The size check skips a section index that is no longer valid after the filter shrank the
        // list.
        if (CollectionUtils.isNotEmpty(visibleSections) && visibleSections.size() > section) {
            TypedListHolder sectionHolder = visibleSections.get(section);
            ((ContactHeaderHolder) holder).binding.titleText.setText(sectionHolder.label);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(SectioningAdapter.ItemViewHolder holder, int section, int position, int type) {
        if (section == RecyclerView.NO_POSITION || position == RecyclerView.NO_POSITION) {
            return;
        }
        if (CollectionUtils.isNotEmpty(visibleSections) && visibleSections.size() > section) {
            TypedListHolder sectionHolder = visibleSections.get(section);
            try {
                // A non-Country item throws ClassCastException here, which the catch below only
                // prints, leaving the row unbound.
                Country item = (Country) sectionHolder.items.get(position);
                if (item != null) {
                    ((ContactItemHolder) holder).binding.title.setText(item.name);
                    ViewUtils.setVisibleFlag(item.selected, ((ContactItemHolder) holder).binding.icon);
                    // Keeps the base adapter's selection state for this cell in step with the
                    // item's own selected flag.
                    setSectionItemSelected(section, position, item.selected);
                    if (item.selected) {
                        boolean hasSections = CollectionUtils.isNotEmpty(visibleSections);
                        int flatPosition = getAdapterPositionForSectionItem(section, position);
                        // hasSections is true here because of the check above, so 2 is added to
                        // the flat position: a selected item at flat position 5 stores 7.
                        selectedPosition = hasSections ? (flatPosition + 2) : flatPosition;
                        selectedItem = item;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public SectioningAdapter.HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutUtils.inflate(parent, R.layout.item_header_contact, parent, false);
        TitleBinding binding = (TitleBinding) DataBindingUtil.bind(view);
        return new ContactHeaderHolder(view, binding);
    }

    @Override
    public List<TypedListHolder> getSections() {
        return visibleSections;
    }

    @Override
    public SectioningAdapter.ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutUtils.inflate(parent, R.layout.item_title, parent, false);
        ItemTitleBinding binding = ItemTitleBinding.bind(view);
        return new ContactItemHolder(view, binding);
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new filter that reads and writes this adapter's fields.
        return new ContactFilter(this);
    }

    public class ContactItemHolder extends SelectableViewHolder {
        public ItemTitleBinding binding;

        public ContactItemHolder(View view, ItemTitleBinding binding) {
            // Wraps the click listener. The intent must carry a section holder under "section" and
            // an index under "itemPositionInSection". Only when both are present and the index is
            // valid for that section's items is the Country put into the intent and forwarded to
            // listener2. selectedItem changes only if the clicked Country is already selected.
            super(view, ContactSectionAdapter.this, new ItemActionListener() {
                @Override
                public void onItemAction(View view, int itemPosition, Intent intent, Object... object) {
                    if (intent != null) {
                        try {
                            TypedListHolder sectionHolder = (TypedListHolder) CollectionUtils.getSerializableExtra(intent, "section");
                            int sectionPosition = intent.getIntExtra("itemPositionInSection", RecyclerView.NO_POSITION);
                            if (sectionHolder != null && sectionPosition != RecyclerView.NO_POSITION) {
                                try {
                                    List items = sectionHolder.items;
                                    if (CollectionUtils.isNotEmpty(items) && CollectionUtils.isValidIndex(items, sectionPosition)) {
                                        Country item = (Country) items.get(sectionPosition);
                                        if (item != null) {
                                            if (item.selected) {
                                                ContactSectionAdapter.this.selectedItem = item;
                                            }
                                            CollectionUtils.putItemExtra(item, intent);
                                            ItemActionListener listener = ContactSectionAdapter.this.listener2;
                                            if (listener != null) {
                                                listener.onItemAction(view, itemPosition, intent, object);
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            this.binding = binding;
            // With no visible sections the array is empty and no click listeners are set.
            View[] clickableViews = getClickableViews();
            if (clickableViews.length > 0) {
                ViewUtils.setClickListeners(this, clickableViews);
            }
            if (CollectionUtils.isNotEmpty(ContactSectionAdapter.this.visibleSections)) {
                // Records the raw adapter position, without the +2 used when binding. This happens
                // only if the holder already reports a position and its item is a selected
                // Country.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    try {
                        Country item = (Country) ContactSectionAdapter.this.getItemAt(position);
                        if (item != null && item.selected) {
                            ContactSectionAdapter.this.selectedPosition = position;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        public View[] getClickableViews() {
            // Row, root, title and icon all respond to clicks, but only while sections are
            // visible.
            return CollectionUtils.isNotEmpty(ContactSectionAdapter.this.visibleSections) ? new View[]{itemView, binding.root, binding.title, binding.icon} : new View[]{};
        }
    }

    public class ContactHeaderHolder extends SectioningAdapter.HeaderViewHolder {
        public TitleBinding binding;

        public ContactHeaderHolder(View view, TitleBinding binding) {
            super(view);
            this.binding = binding;
        }
    }
}
