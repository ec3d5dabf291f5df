/*
 * Row holder for SectionedListAdapter that turns a tap into a single selection across all
 * sections. Selection state lives in three places kept in step: each SelectableItem's selected
 * flag, the SectioningAdapter's per-item selection, and the adapter's selectedPosition. A tap
 * first clears the earlier selection, then toggles the tapped item, redraws the changed rows and
 * reports the item with its positions to the listener.
 */
package app.contact.edit;

import org.zakariya.stickyheaders.SectioningAdapter;

import android.content.Intent;
import android.view.View;

import app.callbacks2.ItemActionListener;
import app.card.model.TypedListHolder;
import app.model.SelectableItem;
import app.ui.CollectionUtils;

import java.util.Iterator;
import java.util.List;

public abstract class SelectableViewHolder
        extends SectioningAdapter.ItemViewHolder implements View.OnClickListener {

    public SectionedListAdapter sectionAdapter;
    public ItemActionListener listener;

    public SelectableViewHolder(View itemView,
                                SectionedListAdapter sectionAdapter,
                                ItemActionListener listener) {

        super(itemView);

        this.sectionAdapter = sectionAdapter;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {

        // Without an adapter there is no selection state to change, so the tap is ignored.
        if (sectionAdapter == null) {
            return;
        }

        int adapterPosition = getAdapterPosition();

        // Clearing the previous selection
        int previousPosition = sectionAdapter.selectedPosition;

        // With a recorded selection only that one item is cleared; with none (-1) every item in
        // every section is cleared and all sections are redrawn, which also covers flags set
        // before any tap.
        if (previousPosition != -1) {

            // selectedPosition is an adapter position, so it is mapped back to a section and an
            // index within it, and both are bounds-checked before the model is touched.
            int previousSection = sectionAdapter.getSectionForAdapterPosition(previousPosition);
            int previousItemPosition = sectionAdapter.getPositionOfItemInSection(previousSection, previousPosition);

            if (CollectionUtils.isNotEmpty(sectionAdapter.getSections()) &&
                    CollectionUtils.isValidIndex(sectionAdapter.getSections(), previousSection)) {

                TypedListHolder previousHolder = (TypedListHolder) sectionAdapter.getSections().get(previousSection);

                if (previousHolder != null) {

                    try {

                        List previousItems = previousHolder.items;

                        if (CollectionUtils.isNotEmpty(previousItems) &&
                                CollectionUtils.isValidIndex(previousItems, previousItemPosition)) {

                            SelectableItem previousItem =
                                    (SelectableItem) previousItems.get(previousItemPosition);

                            if (previousItem != null) {
                                previousItem.selected = false;
                            }

                            // The library's selection state is cleared along with the model flag,
                            // then only that row is redrawn.
                            sectionAdapter.setSectionItemSelected(previousSection,
                                             previousItemPosition,
                                             false);

                            sectionAdapter.notifySectionItemChanged(previousSection,
                                             previousItemPosition);
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

        } else if (CollectionUtils.isNotEmpty(sectionAdapter.getSections())) {

            for (TypedListHolder holder : (List<TypedListHolder>) sectionAdapter.getSections()) {

                if (CollectionUtils.isNotEmpty(holder.items)) {

                    Iterator iterator = holder.items.iterator();

                    while (iterator.hasNext()) {
                        ((SelectableItem) iterator.next()).selected = false;
                    }
                }
            }

            sectionAdapter.notifyAllSectionsDataSetChanged();
        }

        try {

            // Positions are recomputed from the holder's adapter position at tap time.
            int sectionPosition = sectionAdapter.getSectionForAdapterPosition(adapterPosition);
            int itemPosition = sectionAdapter.getPositionOfItemInSection(sectionPosition, adapterPosition);

            if (CollectionUtils.isNotEmpty(sectionAdapter.getSections()) &&
                    CollectionUtils.isValidIndex(sectionAdapter.getSections(), sectionPosition)) {

                TypedListHolder section = (TypedListHolder) sectionAdapter.getSections().get(sectionPosition);

                if (CollectionUtils.isNotEmpty(section.items) &&
                        CollectionUtils.isValidIndex(section.items, itemPosition)) {

                    SelectableItem item = (SelectableItem) section.items.get(itemPosition);

                    if (item != null) {

                        // Because the earlier selection was cleared above first, tapping the item
                        // selectedPosition already points to arrives here with selected false and
                        // is selected again.
                        if (item.selected) {

                            item.selected = false;

                            sectionAdapter.setSectionItemSelected(sectionPosition,
                                             itemPosition,
                                             false);
                        } else {

                            item.selected = true;

                            sectionAdapter.selectedPosition = adapterPosition;

                            sectionAdapter.setSectionItemSelected(sectionPosition,
                                             itemPosition,
                                             true);
                        }


                        sectionAdapter.notifySectionItemChanged(sectionPosition,
                                         itemPosition);

                        if (listener != null) {

                            // The listener gets the adapter position, the section index and
                            // holder, the index within the section and the item, plus the
                            // section's item list attached by CollectionUtils.attachList.
                            Intent data = new Intent();
                            data.putExtra("position", adapterPosition);
                            data.putExtra("sectionPosition", sectionPosition);
                            data.putExtra("section", section);
                            data.putExtra("itemPositionInSection", itemPosition);
                            data.putExtra("item", item);

                            CollectionUtils.attachList(section.items, data);

                            listener.onItemAction(view,
                                                  sectionPosition,
                                                  data);
                        }

                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
