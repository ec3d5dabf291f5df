/*
 * Adds no behaviour to NumberPicker. Both constructors pass straight through, so it inflates and
 * behaves exactly like the base class.
 */
package com.belrovio.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * A number picker of the app's dialogs.
 */
public class CustomNumberPicker extends NumberPicker {

    public CustomNumberPicker(Context context) {
        super(context);
    }

    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
