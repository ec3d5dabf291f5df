/*
 * Keeps the backing list, the selection list and the paging flags for RecyclerView lists whose
 * subclasses bind the rows. Pages arrive through addPageItems, which removes loading rows and
 * replaces or extends the items; after a full page it queues a LoadMoreRunnable to add the next
 * loading row. stopLoading, resetPages and the empty-state methods move the same flags back.
 * Clicks become an Intent copied from the adapter's intent and go to itemListener, or to
 * bindListener when no itemListener is set. Most short public methods are aliases that forward to
 * one of these paths.
 */
package ui.paging;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.ItemActionListener;
import app.callbacks2.ItemBindListener;
import app.model.SelectableItem;
import app.ui.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the paged lists: holds the items, a null item at the end (or top) stands for the loading
 * row, and a page of fewer than PAGE_SIZE items ends loading. View types: 1 an item, 2 the loading
 * row, 3 a shimmer placeholder (shown while the first page of a reset list is on its way).
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A full page has this many items; shimmer mode also shows this many placeholder rows.
     */
    public static final int PAGE_SIZE = 20;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_LOADING = 2;
    public static final int TYPE_SHIMMER = 3;

    public Activity context;
    public RecyclerView recyclerView;
    public List<T> items;
    public List<T> selectedItems = new ArrayList<>();
    /** selectedItems under the name some callers use. */
    public List<T> itemList = selectedItems;
    public Intent intent;
    public Intent baseIntent;
    /** The two labels each subclass passes first and second (a screen name and a type, endpoint, ...). */
    public String screenName, sourceScreen, sourceName, screenTag, category, titleText;
    public String type, listType, tabType, endpoint, hintText;
    public boolean selectable, multiSelect, selectionMode, showCheckBox;
    public boolean draggable, expandable;
    public ItemActionListener itemListener;
    public ItemBindListener bindListener;

    public boolean isLoading;
    public boolean hasMore = true;
    /**
     * Set by resetPages; the next addPageItems treats its page as page 1 and clears this flag.
     */
    public boolean resetOnLoad;
    public boolean showShimmer;
    public boolean focusRequested;
    /**
     * Index of the row addItem added last, used up once by shouldFocus.
     */
    public int focusPosition = RecyclerView.NO_POSITION;
    public EditText[] editTexts;
    /**
     * For itemLimit, displayLimit and maxItems, NO_POSITION (-1) means no cap; getItemCount uses
     * the first of them that is set.
     */
    public int itemLimit = RecyclerView.NO_POSITION;
    public int displayLimit = RecyclerView.NO_POSITION;
    public int maxItems = RecyclerView.NO_POSITION;
    public List filterGroups;
    public int viewType = TYPE_ITEM;
    public int selectedIndex = RecyclerView.NO_POSITION;
    public int visiblePosition = RecyclerView.NO_POSITION;

    public BaseRecyclerAdapter(Context context, RecyclerView recyclerView, List<T> items, Intent intent, String screenName, String type,
                               boolean selectable, boolean multiSelect, boolean selectionMode, boolean showCheckBox, ItemActionListener listener) {
        // Chains to the bind-listener constructor with a null bind listener, then sets the action
        // listener, so an adapter made this way has only itemListener.
        this(context, recyclerView, items, intent, screenName, type, selectable, multiSelect, selectionMode, showCheckBox, (ItemBindListener) null);
        this.itemListener = listener;
    }

    public BaseRecyclerAdapter(Context context, RecyclerView recyclerView, List<T> items, Intent intent, String screenName, String type,
                               boolean selectable, boolean multiSelect, boolean selectionMode, boolean showCheckBox, ItemBindListener listener) {
        // Walks the wrapper chain down to the hosting Activity, because a view's context may wrap
        // it. The context must be or wrap an Activity, or the cast below throws
        // ClassCastException.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        this.context = (Activity) context;
        this.recyclerView = recyclerView;
        // A null list or intent is replaced by an empty one, so later code never null-checks items
        // or intent.
        this.items = items != null ? items : new ArrayList<>();
        this.intent = this.baseIntent = intent != null ? intent : new Intent();
        // Chained assignment gives all six label fields the screen name, and the line below gives
        // all five type fields the type; they start equal and can be changed apart later.
        this.screenName = this.sourceScreen = this.sourceName = this.screenTag = this.category = this.titleText = screenName;
        this.type = this.listType = this.tabType = this.endpoint = this.hintText = type;
        this.selectable = selectable;
        this.multiSelect = multiSelect;
        this.selectionMode = selectionMode;
        this.showCheckBox = showCheckBox;
        this.bindListener = listener;
    }

    // ---- counts and view types ----

    @Override
    public int getItemCount() {
        if (showShimmer) {
            // While shimmer shows, the row count ignores the items so that a full page of
            // placeholders appears.
            return PAGE_SIZE;
        }
        // The first cap that isn't NO_POSITION wins, in the order displayLimit, itemLimit,
        // maxItems. With no display limit, itemLimit 5 and 12 items, the list shows 5 rows; with
        // itemLimit 30 it shows all 12.
        int limit = displayLimit != RecyclerView.NO_POSITION ? displayLimit : itemLimit != RecyclerView.NO_POSITION ? itemLimit : maxItems;
        return limit != RecyclerView.NO_POSITION ? Math.min(limit, items.size()) : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (showShimmer) {
            return TYPE_SHIMMER;
        }
        // A null entry in items is a loading row; a position outside the list also reads as null
        // here.
        return getItem(position) == null ? TYPE_LOADING : TYPE_ITEM;
    }

    /** Rows are bound by the subclasses; a list that adds no row content binds nothing. */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    // ---- items ----

    public T getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public T getListItem(int position) { return getItem(position); }

    public List<T> getItems() { return items; }

    public List<T> getItemList() { return items; }

    public List<T> getList() { return items; }

    public List<T> getSelectedItems() { return selectedItems; }

    public boolean contains(T item) { return items.contains(item); }

    public void setItems(List<T> list) {
        this.items = list != null ? list : new ArrayList<>();
        showShimmer = false;
        notifyDataSetChanged();
    }

    public void replaceItems(List<T> list) { setItems(list); }

    public void clearItems() {
        items.clear();
        selectedItems.clear();
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        items.add(item);
        // Remembers the new last index so that shouldFocus lets that row take focus once.
        focusPosition = items.size() - 1;
        notifyItemInserted(focusPosition);
    }

    public void add(T item) { addItem(item); }

    public void insertItem(int position, T item) {
        items.add(position, item);
        // position must lie from 0 to items.size(), as List.add requires.
        notifyItemInserted(position);
    }

    public void updateItem(T item, int position) {
        // Out-of-range positions are ignored, here and in removeItem.
        if (CollectionUtils.isValidIndex(items, position)) {
            items.set(position, item);
            notifyItemChanged(position);
        }
    }

    public void refreshItem(int position) { notifyItemChanged(position); }

    public void refresh() { notifyDataSetChanged(); }

    /** Redraws the list, first unselecting every item when clearSelection. */
    public void refresh(boolean clearSelection) {
        // Keeps the current selection settings and always notifies; only clearSelection changes
        // anything else.
        setSelectionMode(selectable, multiSelect, selectionMode, showCheckBox, clearSelection, true);
    }

    public void scrollTo(int position) {
        if (recyclerView != null && position >= 0) {
            recyclerView.scrollToPosition(position);
        }
    }

    public void removeItem(int position, boolean notify) {
        if (CollectionUtils.isValidIndex(items, position)) {
            // The removed item also leaves the selection if it was in it.
            selectedItems.remove(items.remove(position));
            // With notify false the list changes but the RecyclerView isn't told, so the caller
            // must notify before the next layout.
            if (notify) {
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, items.size());
            }
        }
    }

    public void removeItem(int position) { removeItem(position, true); }

    public void removeItemAt(int position) { removeItem(position, true); }

    public void removeAt(int position) { removeItem(position, true); }

    /**
     * An item that isn't in the list gives index -1, which removeItem ignores.
     */
    public void removeItem(T item) { removeItem(items.indexOf(item), true); }

    // ---- paging ----

    /**
     * Puts a page in: page 1 (or a reset list) replaces the items, later pages are added after them
     * (before them when atTop). A full page leaves a loading row for the next one; a page of fewer
     * than PAGE_SIZE items ends loading.
     */
    public void addPageItems(int page, List list, boolean atTop, boolean scrollToEnd) {
        // Loading rows go first so that the new page never lands beside a stale null row.
        removeLoadingRows();
        // A reset list takes the next page as a fresh first page whatever its number, and the
        // selection is dropped along with the old items.
        if (page <= 1 || resetOnLoad) {
            items.clear();
            selectedItems.clear();
            resetOnLoad = false;
        }
        if (list != null) {
            // atTop inserts at index 0, keeping the page's own order above the current items. The
            // cast is unchecked, so each element must be a T; a wrong type only fails where an
            // element is later read as T.
            items.addAll(atTop ? 0 : items.size(), (List<T>) list);
        }
        isLoading = false;
        showShimmer = false;
        // A full page means more may follow: 20 items keep paging on, while 7 items or a null page
        // end it.
        hasMore = list != null && list.size() >= PAGE_SIZE;
        notifyDataSetChanged();
        if (hasMore) {
            // Mode 1 asks LoadMoreRunnable to scroll as well. When paging ends, the scroll is done
            // here instead, to index 0 or to the last item.
            showLoading(atTop, scrollToEnd ? 1 : 0);
        } else if (scrollToEnd && recyclerView != null && !items.isEmpty()) {
            recyclerView.scrollToPosition(atTop ? 0 : items.size() - 1);
        }
    }

    public void updateItems(int page, List list, boolean atTop, boolean scrollToEnd) { addPageItems(page, list, atTop, scrollToEnd); }

    public void setData(int page, List list, boolean atTop, boolean scrollToEnd) { addPageItems(page, list, atTop, scrollToEnd); }

    public void addItems(int page, List list, boolean atTop, boolean scrollToEnd) { addPageItems(page, list, atTop, scrollToEnd); }

    public void addPage(int page, List list, boolean atTop, boolean scrollToEnd) { addPageItems(page, list, atTop, scrollToEnd); }

    /** Adds the list after the items the adapter already holds (the first call replaces them). */
    public void addItems(List list) { addPageItems(resetOnLoad || items.isEmpty() ? 1 : 2, list, false, false); }

    public void updateItems(List list) { addItems(list); }

    /** Puts the loading row at the end (or top) through LoadMoreRunnable; mode 1 also scrolls to the end. */
    public void showLoading(boolean atTop, int mode) {
        // isLoading turns true at once, while the row itself is added later when the runnable
        // runs.
        isLoading = true;
        Runnable runnable = new LoadMoreRunnable(this, atTop, mode);
        if (recyclerView != null) {
            // Posting runs the insertion after the current layout or scroll pass, since
            // RecyclerView rejects adapter changes made during one; with no RecyclerView it runs
            // right away.
            recyclerView.post(runnable);
        } else {
            runnable.run();
        }
    }

    public void setLoading(boolean loading) {
        if (loading) {
            showLoading(false, 0);
        } else {
            stopLoading();
        }
    }

    /** No further page: the loading row goes. */
    public void finishLoading(boolean atTop) {
        // hasMore stays false until resetPages or a later full page sets it again.
        hasMore = false;
        stopLoading();
    }

    public void stopLoading() {
        isLoading = false;
        showShimmer = false;
        removeLoadingRows();
        // This is a full notify, because the removed loading rows can sit at either end.
        notifyDataSetChanged();
    }

    public void removeLoadingRows() {
        // List.remove(null) drops the first null and reports whether it found one, so the loop
        // clears every loading row, for example one at each end.
        while (items.remove(null)) {
            // every null item is a loading row
        }
    }

    /** The list starts again from page 1: the next page replaces the items, placeholders show meanwhile. */
    public void resetPages(boolean showShimmer) {
        // The items stay until the next page arrives; clearing them is left to addPageItems.
        resetOnLoad = true;
        hasMore = true;
        this.showShimmer = showShimmer;
        notifyDataSetChanged();
    }

    public void setResetOnLoad(boolean reset) {
        if (reset) {
            // Turning reset on always shows the shimmer placeholders.
            resetPages(true);
        } else {
            resetOnLoad = false;
        }
    }

    public void reloadItems() { resetPages(true); }

    /**
     * Clears the items and the selection at once, then marks a reset without shimmer.
     */
    public void reset() { clearItems(); resetPages(false); }

    public void resetState() { isLoading = false; showShimmer = false; }

    public void refreshState() { notifyDataSetChanged(); }

    public void showEmptyState() {
        // Clearing the items before stopLoading means the notify inside it shows an empty list.
        items.clear();
        stopLoading();
    }

    public void showEmptyView() { stopLoading(); }

    public void setEmptyState(boolean empty) {
        if (empty) {
            showEmptyState();
        } else {
            stopLoading();
        }
    }

    public void setHasData(boolean hasData) { setEmptyState(!hasData); }

    /** Keeps the groups (designations) the list may be filtered by. */
    public void setFilterGroups(List groups) {
        this.filterGroups = groups;
        notifyDataSetChanged();
    }

    // ---- binding guards: a row is bound only at a valid position with an item ----

    public boolean canBind(RecyclerView.ViewHolder holder, int position) {
        // Rejects a missing holder, NO_POSITION (a holder no longer in the adapter) and loading
        // rows, whose item is null.
        return holder != null && position != RecyclerView.NO_POSITION && getItem(position) != null;
    }

    public boolean isValidHolder(RecyclerView.ViewHolder holder, int position) { return canBind(holder, position); }

    public boolean isPositionValid(RecyclerView.ViewHolder holder, int position) { return canBind(holder, position); }

    public boolean canBindHolder(RecyclerView.ViewHolder holder, int position) { return canBind(holder, position); }

    public boolean isBindable(RecyclerView.ViewHolder holder, int position) { return canBind(holder, position); }

    public boolean shouldBind(RecyclerView.ViewHolder holder, Object item, int position) {
        return item != null && canBind(holder, position);
    }

    public boolean canBind(RecyclerView.ViewHolder holder, Object item, int position) { return shouldBind(holder, item, position); }

    public boolean isBindable(RecyclerView.ViewHolder holder, Object item, int position) { return shouldBind(holder, item, position); }

    public boolean shouldBindItem(RecyclerView.ViewHolder holder, Object item, int position) { return shouldBind(holder, item, position); }

    public boolean dispatchItemBind(RecyclerView.ViewHolder holder, Object item, int position) { return shouldBind(holder, item, position); }

    public boolean isValidBinding(RecyclerView.ViewHolder holder, Object item, int position) { return shouldBind(holder, item, position); }

    public boolean bindItem(RecyclerView.ViewHolder holder, Object item, int position) { return shouldBind(holder, item, position); }

    public boolean bindBaseView(RecyclerView.ViewHolder holder, Object item, int position) { return shouldBind(holder, item, position); }

    public boolean prepareCard(RecyclerView.ViewHolder holder, Object item, int position) { return shouldBind(holder, item, position); }

    public boolean canBindItem(RecyclerView.ViewHolder holder, Object item) {
        // The position is read from the holder itself, so holder must not be null here even though
        // canBind checks it.
        return item != null && canBind(holder, holder.getAdapterPosition());
    }

    /** The row added last asks for focus once. */
    public boolean shouldFocus(int position) {
        // Only one call returns true: a match resets focusPosition to NO_POSITION, so a later
        // rebind of the same row doesn't take focus again.
        boolean focus = position == focusPosition;
        if (focus) {
            focusPosition = RecyclerView.NO_POSITION;
        }
        return focus;
    }

    public boolean shouldRequestFocus(int position) { return shouldFocus(position); }

    // ---- selection ----

    public void setSelectionMode(boolean selectable, boolean multiSelect, boolean selectionMode, boolean showCheckBox, boolean clearSelection, boolean notify) {
        this.selectable = selectable;
        this.multiSelect = multiSelect;
        this.selectionMode = selectionMode;
        this.showCheckBox = showCheckBox;
        if (clearSelection) {
            // Only SelectableItem elements carry a flag to clear; elements of other types are left
            // as they are.
            for (T item : items) {
                if (item instanceof SelectableItem) {
                    ((SelectableItem) item).selected = false;
                }
            }
            selectedItems.clear();
        }
        if (notify) {
            notifyDataSetChanged();
        }
    }

    public void setOptions(boolean selectable, boolean multiSelect, boolean selectionMode, boolean showCheckBox, boolean clearSelection, boolean notify) {
        setSelectionMode(selectable, multiSelect, selectionMode, showCheckBox, clearSelection, notify);
    }

    public void setOtherSelected(boolean selected) { notifyDataSetChanged(); }

    public void toggleSelection(boolean multiSelect, boolean showCheckBox, SelectableItem item, int position, boolean notify) {
        if (item == null) {
            return;
        }
        item.selected = !item.selected;
        // The flag and selectedItems move together: flipping on adds and flipping off removes, so
        // two toggles on one item leave both as they were.
        if (item.selected) {
            selectedItems.add((T) item);
        } else {
            selectedItems.remove(item);
        }
        if (notify) {
            notifyItemChanged(position);
        }
    }

    // ---- clicks: the item goes to the listener inside a copy of the adapter's intent ----

    public Intent createIntentFor(Object item) {
        // The copy keeps per-item extras out of the shared intent used for the next click.
        Intent data = new Intent(intent);
        CollectionUtils.putDataExtra(item, data);
        return data;
    }

    public Intent getItemData(Object item) { return createIntentFor(item); }

    /** An intent for another screen carrying the value, from this list's screen. */
    public Intent buildIntent(Object value, Class<?> classObj) {
        // Starts from an explicit intent to classObj and records this list's sourceScreen under
        // "source_screen" before adding the value.
        Intent data = new Intent(context, classObj);
        data.putExtra("source_screen", sourceScreen);
        CollectionUtils.putDataExtra(value, data);
        return data;
    }

    public Intent buildEventArgs(Object item) { return createIntentFor(item); }

    public Intent buildExtras(Object item) { return createIntentFor(item); }

    public Intent getClickData(Object item) { return createIntentFor(item); }

    public Intent getItemIntent(Object item) { return createIntentFor(item); }

    public void notifyItemAction(View view, int position, Intent data) {
        if (itemListener != null) {
            // itemListener wins. bindListener gets the event only when no itemListener is set,
            // with both trailing flags false, and with neither set the action is dropped.
            itemListener.onItemAction(view, position, data, getItem(position));
        } else if (bindListener != null) {
            bindListener.onItemBind(view, position, getItem(position), items, data, false, false);
        }
    }

    public void onItemClick(View view, int position, Intent data) { notifyItemAction(view, position, data); }

    public void onItemClick(View view, int position) { notifyItemClick(view, position); }

    public void dispatchItemEvent(View view, int position, Intent data) { notifyItemAction(view, position, data); }

    public void onItemClickWithIntent(View view, int position, Intent data) { notifyItemAction(view, position, data); }

    /** An item action from outside the list is passed on to the list's listener. */
    public void onItemAction(View view, int position, Intent data, Object... args) {
        if (itemListener != null) {
            // Unlike notifyItemAction, this looks up no item and never calls bindListener.
            itemListener.onItemAction(view, position, data, args);
        }
    }

    /**
     * The item, null for a loading row or a bad position, goes to createIntentFor and to the
     * listener as it is.
     */
    public void notifyItemClick(View view, int position) { notifyItemAction(view, position, createIntentFor(getItem(position))); }

    public void handleItemClick(View view, int position) { notifyItemClick(view, position); }

    public void handleClick(View view, int position) { notifyItemClick(view, position); }

    public String getString(int resId) { return context.getString(resId); }

    public String getString(int resId, Object... args) { return context.getString(resId, args); }
}
