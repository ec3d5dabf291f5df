/*
 * Gives the text and the compound drawables one shared ColorStateList built from a normal, a
 * pressed and a disabled colour. setPressedColors does the work. The other four public methods
 * only forward their arguments to it, so any of them gives the same result.
 */
package com.belrovio.customviews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

/**
 * A text view whose text and compound drawables can show another colour while pressed.
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Colours the text and the compound drawables with color. When pressable, pressedColor shows
     * while the view is pressed; disabledColor shows while it is disabled. A colour of 0 keeps
     * color for that state.
     */
    public void setPressedColors(boolean pressable, int color, int pressedColor, int disabledColor) {
        // Order matters here. A ColorStateList picks the first entry that matches, so disabled
        // wins over pressed, and the empty set is the fallback for every other state.
        int[][] states = {{-android.R.attr.state_enabled}, {android.R.attr.state_pressed}, {}};
        // Example: pressable false, color red, pressedColor blue, disabledColor 0 gives {red, red,
        // red}, so pressing or disabling changes nothing. Because 0 means "use color", fully
        // transparent black can't be chosen for the pressed or disabled state.
        int[] colors = {disabledColor != 0 ? disabledColor : color,
                pressable && pressedColor != 0 ? pressedColor : color, color};
        ColorStateList list = new ColorStateList(states, colors);
        setTextColor(list);
        // The same list tints the compound drawables, so icons follow the text colour in every
        // state. TextViewCompat applies that tint across platform versions.
        TextViewCompat.setCompoundDrawableTintList(this, list);
    }

    /** Same as {@link #setPressedColors(boolean, int, int, int)}. */
    public void applyStyle(boolean pressable, int color, int pressedColor, int disabledColor) {
        setPressedColors(pressable, color, pressedColor, disabledColor);
    }

    /** Same as {@link #setPressedColors(boolean, int, int, int)}. */
    public void applyColors(boolean pressable, int color, int pressedColor, int disabledColor) {
        setPressedColors(pressable, color, pressedColor, disabledColor);
    }

    /** Same as {@link #setPressedColors(boolean, int, int, int)}. */
    public void setDrawableTint(boolean pressable, int color, int pressedColor, int disabledColor) {
        setPressedColors(pressable, color, pressedColor, disabledColor);
    }

    /** Same as {@link #setPressedColors(boolean, int, int, int)}. */
    public void setColors(boolean pressable, int color, int pressedColor, int disabledColor) {
        setPressedColors(pressable, color, pressedColor, disabledColor);
    }
}
