/*
 * Adds no behaviour to LinearLayout. Both constructors pass straight through, so it inflates and
 * lays out exactly like the base class.
 */
package com.belrovio.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A linear layout of the app's screens.
 */
public class CustomLinearLayout extends LinearLayout {

    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
