// Stand-in for com.github.florent37:expansionpanel ExpansionHeader (not served by the registry): a header that toggles its panel when clicked.
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ExpansionHeader extends FrameLayout {

    private ExpansionLayout expansionLayout;
    private boolean toggleOnClick = true;

    public ExpansionHeader(Context context) {
        super(context);
        init();
    }

    /**
     * This stub reads no XML attributes, so the real library's expansion_layout,
     * expansion_headerIndicator and expansion_toggleOnClick settings are ignored and no indicator
     * is rotated.
     */
    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpansionHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ExpansionLayout layout = getExpansionLayout();
                if (toggleOnClick && layout != null) {
                    layout.toggle(true);
                }
            }
        });
    }

    public void setExpansionLayout(ExpansionLayout expansionLayout) {
        this.expansionLayout = expansionLayout;
    }

    public void setToggleOnClick(boolean toggleOnClick) {
        this.toggleOnClick = toggleOnClick;
    }

    /** The panel set on it, else the first ExpansionLayout that follows it in its parent. */
    public ExpansionLayout getExpansionLayout() {
        if (expansionLayout == null && getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = parent.indexOfChild(this) + 1; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) instanceof ExpansionLayout) {
                    expansionLayout = (ExpansionLayout) parent.getChildAt(i);
                    break;
                }
            }
        }
        return expansionLayout;
    }
}
