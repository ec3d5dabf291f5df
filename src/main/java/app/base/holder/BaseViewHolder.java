/*
 * Subclasses expose their views through the getter hooks and call init() once, after those views
 * exist. init attaches one click listener to every view in seven getter groups and gives each edit
 * text a watcher that feeds four text hooks. A tap then reaches onClick unless a listener field
 * was set first. onClick may flip a SelectableItem's selected flag before it reports the position
 * to the shared adapter.
 */
package app.base.holder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import ui.paging.BaseRecyclerAdapter;

/**
 * Row holder of a BaseRecyclerAdapter. init() (under any of its names) sets the click listener on
 * the views the row names for clicks and a text watcher on its edit texts; a click with no
 * override goes to the adapter's listener with the row's item. Each hook has several names, one
 * per row kind; all default to nothing.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * The adapter that owns this row. onClick reads the tapped item from it and reports both
     * changes and clicks back to it.
     */
    public BaseRecyclerAdapter adapter;
    /** Set by rows to themselves before init(); the click listener used, when it is one. */
    public Object holder, currentHolder, itemHolder, onCancelActions;
    /**
     * Both must be set before init() to take effect. clickListener wins over onClickListener, and
     * either one replaces this holder's own onClick for every click view.
     */
    public View.OnClickListener clickListener, onClickListener;

    public BaseViewHolder(View itemView, BaseRecyclerAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
    }

    public void init() {
        // Example: with both fields null, the holder itself listens and taps reach onClick. With
        // only onClickListener set, that listener gets every tap and onClick never runs.
        View.OnClickListener listener = clickListener != null ? clickListener : onClickListener != null ? onClickListener : this;
        // Only these seven groups receive the listener; the other view getters further down are
        // not read here. A null entry is skipped. A view listed in two groups just has the same
        // listener set twice.
        View[][] groups = {getClickableViews(), getClickViews(), getClickTargets(), getViews(), getAnimatedViews(),
                getToggleViews(), getTargetViews()};
        for (View[] group : groups) {
            for (View view : group) {
                if (view != null) {
                    view.setOnClickListener(listener);
                }
            }
        }
        // Every call to init adds another watcher to the same edit text. Calling init twice, or
        // calling two of its aliases, makes each text hook fire twice per edit.
        for (final EditText editText : getEditTexts()) {
            if (editText != null) {
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // The text is read after the edit has been applied. All four hooks receive
                        // the same editable and the same string, in this fixed order.
                        String text = editable.toString();
                        // The call is qualified because, inside the anonymous TextWatcher, a bare
                        // onTextChanged name would resolve only to the watcher's own four-argument
                        // method and would not compile with these arguments.
                        BaseViewHolder.this.onTextChanged(editText, editable, text);
                        onEditTextChanged(editText, editable, text);
                        onTextEdited(editText, editable, text);
                        onInputChanged(editText, editable, text);
                    }
                });
            }
        }
    }

    /**
     * All six of these aliases just run init. A row should call exactly one of them, and only
     * once.
     */
    public void initViews() { init(); }

    public void initialize() { init(); }

    public void initHolder() { init(); }

    public void setupViews() { init(); }

    public void setupListeners() { init(); }

    public void bindListeners() { init(); }

    @Override
    public void onClick(View view) {
        // A row that picks its item (isCheckEnabled, isSelectable or isExpandable, as each row names
        // it) checks or unchecks the item before it is handed on.
        Object item = adapter.getItem(getAdapterPosition());
        // Only these three capability flags matter to this class. The item must also be an
        // app.model.SelectableItem; any other item is handed on without being toggled.
        if ((isCheckEnabled() || isSelectable() || isExpandable()) && item instanceof app.model.SelectableItem) {
            ((app.model.SelectableItem) item).selected = !((app.model.SelectableItem) item).selected;
            // The row is redrawn so it shows the new checked state before the click is reported.
            adapter.notifyItemChanged(getAdapterPosition());
        }
        // Every click is reported, whether or not the item was toggled, using the row's adapter
        // position at the moment of the tap.
        adapter.notifyItemClick(view, getAdapterPosition());
    }

    // ---- views for clicks ----
    public View[] getClickableViews() { return new View[0]; }

    /**
     * Each default returns a fresh empty array, so init's loops do nothing for a group the row
     * does not override.
     */
    public View[] getClickViews() { return new View[0]; }

    public View[] getClickTargets() { return new View[0]; }

    public View[] getViews() { return new View[0]; }

    public View[] getAnimatedViews() { return new View[0]; }

    public View[] getToggleViews() { return new View[0]; }

    public View[] getTargetViews() { return new View[0]; }

    // ---- other view groups rows name ----
    public View[] getTextViews() { return new View[0]; }

    /**
     * The getters from here to getInputViews are never read by init or onClick. Overriding them
     * only matters to code that asks for them.
     */
    public View[] getLongClickViews() { return new View[0]; }

    public View[] getLongClickableViews() { return new View[0]; }

    public View[] getTouchViews() { return new View[0]; }

    public View[] getHiddenViews() { return new View[0]; }

    public View[] getDisabledViews() { return new View[0]; }

    public View[] getFrozenViews() { return new View[0]; }

    public View[] getExtraViews() { return new View[0]; }

    public View[] getOptionalViews() { return new View[0]; }

    public View[] getFocusViews() { return new View[0]; }

    public View[] getFocusableViews() { return new View[0]; }

    public View[] getInputViews() { return new View[0]; }

    /**
     * This is init's only source of text watchers. A null entry in the array is skipped.
     */
    public EditText[] getEditTexts() { return new EditText[0]; }

    // ---- text typed in the row's edit texts ----
    public void onTextChanged(EditText editText, Editable editable, String text) { }

    /**
     * This hook runs right after onTextChanged for the same edit. A row that overrides several of
     * the four hooks gets every one of them called on each change.
     */
    public void onEditTextChanged(EditText editText, Editable editable, String text) { }

    public void onTextEdited(EditText editText, Editable editable, String text) { }

    public void onInputChanged(EditText editText, Editable editable, String text) { }

    // ---- what the row allows ----
    public boolean isSelectable() { return false; }

    /**
     * Of all these capability flags, only isCheckEnabled, isSelectable and isExpandable change
     * what this class does, and only inside onClick.
     */
    public boolean isSelectionEnabled() { return false; }

    public boolean canSelect() { return false; }

    public boolean canMultiSelect() { return false; }

    public boolean canShowCheckBox() { return false; }

    public boolean hasSelection() { return false; }

    public boolean isCheckable() { return false; }

    public boolean isCheckEnabled() { return false; }

    public boolean isClickable() { return false; }

    public boolean isClickEnabled() { return false; }

    public boolean isLongClickable() { return false; }

    public boolean isLongClickEnabled() { return false; }

    public boolean isLongPressEnabled() { return false; }

    public boolean useLongClick() { return false; }

    public boolean useTextWatcher() { return false; }

    public boolean useFocusChange() { return false; }

    public boolean isDraggable() { return false; }

    public boolean isDragEnabled() { return false; }

    public boolean isMovable() { return false; }

    public boolean isMoveAllowed() { return false; }

    public boolean isSwipeable() { return false; }

    public boolean isSwipeEnabled() { return false; }

    public boolean isSnapEnabled() { return false; }

    public boolean isExpandable() { return false; }

    public boolean isCollapsible() { return false; }

    public boolean isTogglable() { return false; }

    public boolean isDeletable() { return false; }

    public boolean isRemoveAllowed() { return false; }

    public boolean canDelete() { return false; }

    public boolean hasRemoval() { return false; }

    public boolean isEditable() { return false; }

    public boolean isEditAllowed() { return false; }

    public boolean canEdit() { return false; }

    public boolean hasEditing() { return false; }

    public boolean isReadOnly() { return false; }

    public boolean isFrozen() { return false; }

    public boolean isHighlightable() { return false; }

    public boolean isSearchEnabled() { return false; }
}
