/*
 * Shows cards grouped into labelled sections in a sticky-header list. Each TypedListHolder in
 * items is one section whose rows are ExtendedCard objects. Bind methods fill the header label,
 * then the card's text, image and search highlight. While loading is set, one section of 20
 * shimmer rows replaces all of that. Taps turn the flat adapter position into a card and then
 * confirm a delete, open share actions for the stored card, or put the card into the shared intent
 * and notify listener and sectionConfig. Data changes go through setItems or the filter, which
 * refresh all sections.
 */
package app.cards.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.database.AppDatabase;

import app.callbacks.ViewActionListener;
import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.card.model.ExtendedCard;
import app.card.model.TypedListHolder;
import app.contact.edit.SectionedListAdapter;
import app.data.dao.CardDao;
import app.databinding2.CardsListItemBinding;
import app.databinding2.TitleBinding;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.common.StringUtils;
import app.view.swipe.SwipeRevealManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import org.zakariya.stickyheaders.SectioningAdapter;

/**
 * context, intent, listener, sectionConfig and selectedPosition used below are inherited from
 * SectionedListAdapter.
 */
public class CardListAdapter extends SectionedListAdapter implements Filterable {
    /**
     * One instance serves every row; each row's swipe layout is bound to it under its own flat
     * adapter position as key.
     */
    public final SwipeRevealManager swipeRevealManager = new SwipeRevealManager();

    /**
     * Holds the list passed to the constructor; setItems never replaces it, and the filter returns
     * it when the query is empty.
     */
    public List<TypedListHolder> originalItems;
    /**
     * Current sections: section count, headers and rows are all read from this list, and
     * getSections and getItems return it.
     */
    public List<TypedListHolder> items;

    /**
     * When this and a card's detailB are both non-empty, bound rows get the matching text
     * highlighted.
     */
    public String searchQuery;
    /**
     * While true the adapter reports one section of 20 shimmer rows and every bind method skips
     * real data.
     */
    public boolean loading;

    /**
     * All three list fields start as the same list instance, so until setItems runs, an edit made
     * through one is seen through the others.
     */
    public CardListAdapter(Context context, String query, List<TypedListHolder> items,
                           CardDetailResultListener listener) {
        super(context, query, items, listener);
        this.items = items;
        this.originalItems = items;
        this.itemList = items;
    }

    /**
     * Replaces the shown list in both items and itemList, then refreshes every section;
     * originalItems keeps the constructor's list.
     */
    public void setItems(List items) {
        this.items = items;
        this.itemList = items;
        this.rebuildSections();
    }

    public List<TypedListHolder> getItems() {
        return this.items;
    }

    /** The list shown now, also given to listeners as the whole data. */
    public List<TypedListHolder> itemList;

    @Override
    public List<TypedListHolder> getSections() {
        return this.items;
    }

    public void setItems2(List<TypedListHolder> items) {
        setItems(items);
    }

    /**
     * Full refresh, used after whole-list changes such as removing the last remaining section.
     */
    public void rebuildSections() {
        notifyAllSectionsDataSetChanged();
    }

    public void notifyListChanged() {
        notifyAllSectionsDataSetChanged();
    }

    /**
     * Only notifies the view; the caller must already have removed the row from the section's
     * items, as DeleteCardCallback does.
     */
    public void removeItem(int section, int item) {
        notifySectionItemRemoved(section, item);
    }

    /**
     * Maps a flat adapter position to the index of its section in items.
     */
    public int getSectionIndex(int adapterPosition) {
        return getSectionForAdapterPosition(adapterPosition);
    }

    /**
     * Returns the row's index inside the given section for a flat adapter position.
     */
    public int getItemIndex(int section, int adapterPosition) {
        return getPositionOfItemInSection(section, adapterPosition);
    }

    /**
     * Inverse of the two lookups above: section and row index back to the flat adapter position.
     */
    public int getFlatPosition(int section, int item) {
        return getAdapterPositionForSectionItem(section, item);
    }

    public void setItemSelected(int section, int item, boolean selected) {
        setSectionItemSelected(section, item, selected);
    }

    @Override
    public int getNumberOfSections() {
        // Loading forces exactly one section so the 20 placeholders have a place; otherwise there
        // is one section per TypedListHolder, and items must be non-null.
        return this.loading ? 1 : this.items.size();
    }

    @Override
    public boolean doesSectionHaveHeader(int position) {
        // Headers exist only when items is non-empty, so a load that starts with an empty list
        // shows the shimmer rows without a header.
        return CollectionUtils.isNotEmpty(this.items);
    }

    /**
     * Here position is a section index; a real section has as many rows as its holder's items, and
     * a null or empty items list gives zero.
     */
    @Override
    public int getNumberOfItemsInSection(int position) {
        // 20 shimmer placeholders while loading
        return this.loading ? 20 :
                CollectionUtils.isNotEmpty(this.items) ? this.items.get(position).items.size() : 0;
    }

    /**
     * viewType comes from getSectionHeaderUserType: 1 inflates the titled header, and any other
     * value (3 while loading) inflates the shimmer header.
     */
    @Override
    public SectioningAdapter.HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (1 == viewType) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_header_contact, parent, false);
            return new HeaderHolder(view, TitleBinding.bind(view));
        }
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_header_shimmer, parent, false);
        return new ShimmerHeaderHolder(view);
    }

    /**
     * Returns 3 during loading and 1 otherwise; the create and bind methods only tell 1 apart from
     * everything else.
     */
    @Override
    public int getSectionHeaderUserType(int section) {
        return this.loading ? 3 : 1;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder holder, int section, int viewType) {
        // The loading check keeps shimmer holders from being cast to HeaderHolder, and the size
        // check skips a section index beyond the current list.
        if (!this.loading &&
                section != -1 &&
                CollectionUtils.isNotEmpty(this.items) &&
                this.items.size() > section) {
            TypedListHolder items = this.items.get(section);

            HeaderHolder headerHolder = ((HeaderHolder) holder);

            headerHolder.binding.titleText.setText(items.label);
        }
    }

    /**
     * Same split as headers: type 1 gets a real CardHolder with its binding, and any other type
     * gets a shimmer row with nothing to bind.
     */
    @Override
    public SectioningAdapter.ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (1 == viewType) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_cards_list, parent, false);
            return new CardHolder(view, CardsListItemBinding.bind(view));
        }
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_shimmer_card_list, parent, false);
        return new ShimmerCardHolder(view);
    }

    @Override
    public int getSectionItemUserType(int section, int position) {
        return this.loading ? 3 : 1;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindItemViewHolder(SectioningAdapter.ItemViewHolder holder, int section, int position, int viewType) {
        // Rows are bound only outside loading and for a section that still exists in items;
        // shimmer rows are left as inflated.
        if (!this.loading &&
                section != -1 &&
                position != -1 &&
                CollectionUtils.isNotEmpty(this.items) &&
                this.items.size() > section) {
            TypedListHolder holders = this.items.get(section);

            try {
                // A row that is not an ExtendedCard throws here and is caught below, leaving that
                // view unbound.
                ExtendedCard item = (ExtendedCard) holders.items.get(position);
                if (item != null && holder instanceof CardHolder) {
                    swipeRevealManager.mutuallyExclusive = true;

                    CardHolder cardHolder = (CardHolder) holder;
                    // The key is the flat adapter position as a string, so each visible row has
                    // its own entry in the shared manager.
                    swipeRevealManager.bindLayout(cardHolder.binding.swipeLayout,
                            String.valueOf(getFlatPosition(section, position)));
                    // bindCard has to come first, because applySearchHighlight overwrites the
                    // title or subtitle it sets.
                    bindCard(cardHolder, item, section, position);
                    setItemSelected(section, position, item.selected);
                    // The guard above means items is non-empty here, so the stored value is always
                    // the flat position plus 2; for example, flat position 5 stores 7.
                    if (item.selected) {
                        this.selectedPosition = CollectionUtils.isNotEmpty(
                                items) ? (getFlatPosition(section, position) + 2) :
                                getFlatPosition(section, position);
                    }

                    applySearchHighlight(cardHolder, item, section, position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Puts highlighted text into one line of the row, and only when both the query and detailB are
     * non-empty.
     */
    public final void applySearchHighlight(CardHolder holder, ExtendedCard item, int section,
                                           int position) {
        if (holder != null &&
                section != -1 &&
                position != -1 &&
                StringUtils.allNotEmpty(this.searchQuery, item.detailB)) {
            TextView cardTextView;
            // Example: query "an" with full name "Anna Lee" puts the highlighted name into
            // subtitleText. With full name "Bob Ray", titleText gets detailB instead, highlighted
            // only where detailB contains the query.
            if (StringUtils.containsIgnoreCase(item.getFullName(),
                    this.searchQuery)) {
                holder.binding.subtitleText.setText(
                        highlightText(item.getFullName(),
                                this.searchQuery));
                cardTextView = holder.binding.subtitleText;
            } else {
                holder.binding.titleText.setText(
                        highlightText(item.detailB,
                                this.searchQuery));
                cardTextView = holder.binding.titleText;
            }
            // The scrolling movement method and the selected state let the view scroll highlighted
            // text that does not fit.
            cardTextView.setMovementMethod(new ScrollingMovementMethod());
            cardTextView.setSelected(true);
        }
    }

    /**
     * Fills one real row. The subtitle is set first, then setupCardView, which also receives the
     * title and subtitle views, then the category-based title, then the avatar.
     */
    public final void bindCard(CardHolder holder, ExtendedCard item, int section, int position) {
        if (holder != null &&
                section != -1 &&
                position != -1) {
            holder.binding.subtitleText.setText(item.detailA);

            CardUtils.setupCardView(
                    context,
                    holder.binding.layoutMain,
                    holder.binding.iconImage,
                    holder.binding.subtitleText,
                    item,
                    position,
                    holder.binding.titleText);

            // Runs after setupCardView, so the category-based title set here is what the row shows
            // unless the search highlight replaces it.
            setName(context, holder.binding, item.status, item.categoryStatus,
                    item.jobTitle, item.companyName);

            // The same placeholder drawable is passed twice whether or not a photo path exists;
            // without a valid path an empty path is passed.
            if (StringUtils.isValidString(item.photo)) {
                ViewUtils.loadImageWithDrawables(context,
                        false,
                        item.photo,
                        AppCompatResources.getDrawable(context,
                                R.drawable.ic_placeholder_user_card),
                        AppCompatResources.getDrawable(context,
                                R.drawable.ic_placeholder_user_card),
                        holder.binding.avatar);
            } else {
                ViewUtils.loadImageWithDrawables(context,
                        false,
                        "",
                        context.getDrawable(R.drawable.ic_placeholder_user_card),
                        context.getDrawable(R.drawable.ic_placeholder_user_card),
                        holder.binding.avatar);
            }
        }
    }

    /**
     * Chooses the title by category. Each formatted branch joins three strings with single spaces,
     * the middle one always the label_dot resource. If no category matches, the title is not
     * changed here.
     */
    private void setName(Context context, CardsListItemBinding binding, String status,
                         String categoryStatus, String jobTitle, String companyName) {
        // An empty category shows the job title alone, or an empty title when there is none.
        if (CardUtils.isEmptyCategory(categoryStatus)) {
            if(StringUtils.isEmpty(jobTitle)){
                binding.titleText.setText("");
            }else{
                binding.titleText.setText(jobTitle);
            }
        } else if (CardUtils.isPendingCategory(categoryStatus)) {
            // In both pending and member categories, a status that is pending approval shows the
            // pending label, the dot and the company name.
            if (CardUtils.isPendingApproval(status)) {
                binding.titleText.setText(String.format("%s %s %s",
                        context.getString(R.string.label_pending_for_approval),
                        context.getString(R.string.label_dot),
                        companyName));
            } else {
               // Example: job title "Designer" and company "Acme" give "Designer", the dot string
               // and "Acme", separated by spaces.
               binding.titleText.setText(String.format("%s %s %s",
                       jobTitle,
                       context.getString(R.string.label_dot),
                       companyName));
            }
        } else if (CardUtils.isMemberCategory(categoryStatus)) {
            if (CardUtils.isPendingApproval(status)) {
                binding.titleText.setText(String.format("%s %s %s",
                        context.getString(R.string.label_pending_for_approval),
                        context.getString(R.string.label_dot),
                        companyName));
            } else {
               // Members show the company first and the member label last.
               binding.titleText.setText(String.format("%s %s %s",
                       companyName,
                       context.getString(R.string.label_dot),
                       context.getString(R.string.label_member)));
            }
        }
    }

    /**
     * Wraps every case-insensitive match of query in a coloured font tag and parses the result as
     * HTML. Pattern.quote makes characters like "." or "+" in the query match literally.
     */
    public final Spanned highlightText(String text, String query) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Example: text "John Smith" and query "sm" give "John <font
                // color='#65D1C1'>Sm</font>ith"; $1 keeps the original casing of the match.
                return Html.fromHtml(text.replaceAll("(?i)(" + Pattern.quote(query) + ")", "<font color='#65D1C1'>$1</font>"), Html.FROM_HTML_MODE_LEGACY);
            } else {
                return Html.fromHtml(text.replaceAll("(?i)(" + Pattern.quote(query) + ")", "<font color='#65D1C1'>$1</font>"));
            }
        } catch (Exception e) {
            // If building or parsing the highlighted string throws, the text is parsed as HTML
            // with no highlight.
            return Html.fromHtml(text);
        }
    }

    /**
     * Each call returns a new Filter; its results reach the adapter only through publishResults.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                String s = charSequence.toString();
                List<TypedListHolder> filteredList;
                // An empty query restores the list given to the constructor.
                if (s.isEmpty()) {
                    filteredList = CardListAdapter.this.originalItems;
                } else {
                    filteredList = new ArrayList<TypedListHolder>();
                }
                FilterResults results = new FilterResults();
                results.values = filteredList;
                return results;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // items is assigned inside the argument and then again by setItems, which also
                // updates itemList and refreshes all sections. The cast needs the result list to
                // be an ArrayList.
                CardListAdapter.this.setItems(
                        CardListAdapter.this.items = (ArrayList<TypedListHolder>) results.values);

                // An empty result notifies neither listener. A non-empty one sends listener a
                // position of -1 and no view, and sends sectionConfig the whole current list.
                if (CardListAdapter.this.listener != null &&
                        CollectionUtils.hasItems(items)) {
                    CardListAdapter.this.listener.onItemAction(
                            null,
                            -1,
                            CollectionUtils.copyIntent(CardListAdapter.this.intent));
                }
                if (CardListAdapter.this.sectionConfig != null &&
                        CollectionUtils.hasItems(items)) {
                    CardListAdapter.this.sectionConfig.handleResult(
                            null,
                            -1,
                            -1,
                            -1,
                            null,
                            null,
                            CardListAdapter.this.items,
                            null,
                            CollectionUtils.copyIntent(CardListAdapter.this.intent),
                            false, true
                    );
                }
            }
        };
    }

    /**
     * Placeholder header for loading mode; it holds no binding, so it is never bound.
     */
    public class ShimmerHeaderHolder extends SectioningAdapter.HeaderViewHolder {

        public ShimmerHeaderHolder(View itemView) {
            super(itemView);
        }
    }

    public class ShimmerCardHolder extends SectioningAdapter.ItemViewHolder {

        public ShimmerCardHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Real section header; onBindHeaderViewHolder writes the section label into its title.
     */
    public class HeaderHolder extends SectioningAdapter.HeaderViewHolder {
        public TitleBinding binding;

        public HeaderHolder(View itemView, TitleBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    /**
     * Real card row. Clicks on the row or any of its inner views go to onClick below.
     */
    public class CardHolder extends SectioningAdapter.ItemViewHolder
            implements View.OnClickListener {

        public CardsListItemBinding binding;

        public CardHolder(View itemView, CardsListItemBinding binding) {
            super(itemView);
            this.binding = binding;
            // Click targets are registered only if the adapter has items when the holder is built;
            // a holder built while items is empty gets none.
            View[] clickListener = CollectionUtils.isNotEmpty(CardListAdapter.this.items) ?
                    new View[]{
                            itemView,
                            this.binding.frameMedia,
                            this.binding.layoutMain,
                            this.binding.layoutBottom,
                            this.binding.layoutActions,
                            this.binding.badgeRight,
                            this.binding.imageThree,
                            this.binding.layoutTop,
                            this.binding.badgeLeft,
                            this.binding.imageOne,
                            this.binding.subtitleText,
                            this.binding.titleText,
                            this.binding.imageTwo,
                            this.binding.avatar} :
                    new View[]{};

            ViewUtils.setClickListener(this, clickListener);
        }

        @Override
        public void onClick(View v) {
            CardListAdapter adapter = CardListAdapter.this;
            // The flat adapter position, used to find the card, its section and its indices.
            int position = getAdapterPosition();
            Intent intent = CardListAdapter.this.intent;
            // Nothing happens without the adapter's shared intent.
            if (intent != null) {
                try {
                    ExtendedCard card =
                            (ExtendedCard)
                                    adapter.getItemAt(position);
                    // itemIndex ends up as the section index, and section2 as the row's index
                    // inside that section, or -1 if the position or section is not found.
                    int itemIndex = adapter.getSectionIndex(position);
                    TypedListHolder section =
                            adapter.getSectionAt(position);
                    int section2 = position != -1 &&
                            (itemIndex =
                                    adapter.getSectionIndex(position)) != -1 ?
                            adapter.getItemIndex(itemIndex, position) : -1;
                    if (card != null) {
                        String status = section.label;
                        int items = section.items.size();
                        // Three view ids trigger a delete and three others trigger a share; any
                        // other clicked view opens the card.
                        if (v.getId() == R.id.iv_delete ||
                                v.getId() == R.id.ccv_delete || v.getId() == R.id.layout_delete) {
                            confirmDelete(this, position, itemIndex, section2, card);
                        } else if (v.getId() == R.id.iv_share ||
                                v.getId() == R.id.ccv_share || v.getId() == R.id.layout_share) {
                            shareCard(section2, card);
                        } else {
                            // The tapped card and every card in its section go into the adapter's
                            // own intent before both listeners receive it.
                            CollectionUtils.putCardExtra(card, intent);
                            CollectionUtils.putCardsExtra(section.items, intent);

                            if (adapter.listener != null) {
                                adapter.listener.onItemAction(v, section2,
                                        intent);
                            }
                            if (adapter.sectionConfig != null) {
                                // sectionConfig gets the flat position, section index, row index,
                                // section, card, the whole list and the section's cards, with both
                                // flags false.
                                adapter.sectionConfig.handleResult(v, position,
                                        itemIndex, section2, section, card,
                                        adapter.itemList, section.items, intent,
                                        false,
                                        false);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Cast or lookup failures during a click are printed and the click is ignored.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Only Yes acts, handing the holder, indices and card to CardDeleteClickListener; No uses the
     * shared DismissDialogListener.INSTANCE. From onClick, section receives the section index and
     * item the row index.
     */
    public final void confirmDelete(CardHolder holder, int position, int section, int item,
                                    ExtendedCard card) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setMessage(
                context.getString(R.string.label_are_you_sure_you_want_to_delete_this_card));
        alertDialog.setPositiveButton(context.getString(R.string.label_yes),
                new CardDeleteClickListener(this, holder, position, section, item, card));
        alertDialog.setNegativeButton(context.getString(R.string.label_no), DismissDialogListener.INSTANCE);
        AlertDialog createdDialog = alertDialog.create();
        createdDialog.show();
    }

    /**
     * Loads the card from the local database by cardId and does nothing if no row is found. The
     * context must be a FragmentActivity, whose fragment manager hosts the card actions, and the
     * card is put into the shared intent first.
     */
    public final void shareCard(int section2, ExtendedCard item) {
        CardDao cardDao = AppDatabase.getInstance(context).getCardDao();
        Card card = cardDao.findCard(item.cardId, "2");
        if (card != null) {
            FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
            CollectionUtils.putCardExtra(card, intent);
            CardUtils.openCardActions(fragmentManager, intent, new ViewActionListener() {
                @Override
                public void onViewAction(View view, int position, Object objects,
                                         Intent intent, List items) {
                }
            });
        }
    }
}
