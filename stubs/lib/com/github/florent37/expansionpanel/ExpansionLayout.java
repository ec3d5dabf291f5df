// Stand-in for com.github.florent37:expansionpanel ExpansionLayout (not served by the registry): a panel that shows or hides its content.
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ExpansionLayout extends FrameLayout {

    public interface Listener {
        void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded);
    }

    private final List<Listener> listeners = new ArrayList<>();
    private boolean expanded;

    public ExpansionLayout(Context context) {
        super(context);
    }

    public ExpansionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpansionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Starts collapsed, as the library does by default.
        applyState();
    }

    public void addListener(Listener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * The animated flag is ignored in this stub, which shows or hides the whole layout at once,
     * while the library animates the height change when it is true.
     */
    public void expand(boolean animated) {
        if (!isEnabled() || expanded) {
            return;
        }
        expanded = true;
        applyState();
        notifyListeners();
    }

    public void collapse(boolean animated) {
        if (!isEnabled() || !expanded) {
            return;
        }
        expanded = false;
        applyState();
        notifyListeners();
    }

    public void toggle(boolean animated) {
        if (expanded) {
            collapse(animated);
        } else {
            expand(animated);
        }
    }

    private void applyState() {
        setVisibility(expanded ? View.VISIBLE : View.GONE);
    }

    private void notifyListeners() {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onExpansionChanged(this, expanded);
        }
    }
}
