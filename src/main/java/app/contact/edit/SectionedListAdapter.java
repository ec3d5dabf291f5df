/*
 * Base for sticky-header sectioned lists whose sections are TypedListHolder entries holding
 * SelectableItem rows. It stores the sections, a context, an Intent carrying the given key under
 * "api", and either an ItemActionListener or a CardDetailResultListener depending on the
 * constructor. Its helpers turn a flat adapter position into a section and an item through the
 * SectioningAdapter mappings, and selectedPosition records the adapter position of the current
 * selection for SelectableViewHolder.
 */
package app.contact.edit;

import org.zakariya.stickyheaders.SectioningAdapter;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.ItemActionListener;
import app.card.model.TypedListHolder;
import app.cards.adapter.CardDetailResultListener;
import app.model.SelectableItem;
import app.ui.CollectionUtils;

import java.util.List;

public class SectionedListAdapter<T extends SelectableItem>
        extends SectioningAdapter {

    public List<TypedListHolder> items;
    public Intent intent;
    public Context context;

    public ItemActionListener listener;
    public CardDetailResultListener sectionConfig;

    /**
     * NO_POSITION (-1) means nothing is selected; SelectableViewHolder compares against -1 and
     * writes the tapped adapter position here.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;

    public SectionedListAdapter(Context context,
                                String key,
                                List<TypedListHolder> items,
                                CardDetailResultListener sectionConfig) {

        this.context = context;
        this.items = items;
        this.sectionConfig = sectionConfig;
        this.context = context;

        intent  = new Intent();
        intent.putExtra("api", key);

        this.sectionConfig = sectionConfig;
    }

    public SectionedListAdapter(Context context,
                                String key,
                                List<TypedListHolder> items,
                                ItemActionListener listener) {

        this.context = context;
        this.items = items;
        this.listener = listener;
        // When the instance is a ContactSectionAdapter, its context2 field also receives the
        // context.
        if (this instanceof ContactSectionAdapter) {
            ((ContactSectionAdapter) this).context2 = context;
        }

        intent = new Intent();
        intent.putExtra("api", key);
        this.listener = listener;
    }

    /**
     * Returns null for NO_POSITION, for an empty section list, or when the section index is out
     * of range.
     */
    public TypedListHolder getSectionAt(int sectionPosition) {

        if (sectionPosition != RecyclerView.NO_POSITION &&
                CollectionUtils.isNotEmpty(getSections())) {

            // The argument is treated as an adapter position and converted to the index of the
            // section that contains it.
            int position = getSectionForAdapterPosition(sectionPosition);

            if (CollectionUtils.isValidIndex(getSections(), position)) {
                return getSections().get(position);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public List<TypedListHolder> getSections() { return items; }

    /**
     * Maps an adapter position to its section and to the item's index in that section, then
     * returns that item cast to T; null when there are no sections or the section has no items.
     */
    public T getItemAt(int adapterPosition) {

        if (CollectionUtils.isNotEmpty(getSections())) {
            int sectionPosition = getSectionForAdapterPosition(adapterPosition);
            int itemPosition = getPositionOfItemInSection(sectionPosition, adapterPosition);
            TypedListHolder section = getSections().get(sectionPosition);
            if (CollectionUtils.isNotEmpty(section.items)) {
                return (T) section.items.get(itemPosition);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

}
