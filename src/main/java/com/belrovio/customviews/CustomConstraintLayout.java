/*
 * Builds a rounded background that reacts to presses from three styled attributes read once at
 * construction. Either colour setter rebuilds that background later. The radius is fixed after
 * construction. Each rebuild asks PressedBackground.create for a new drawable, which shows the
 * pressed colour only while the layout is pressed.
 */
package com.belrovio.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.QUASATEC.WeCards.R;

/**
 * A constraint layout on a rounded background (app:rrRadius) of the default colour
 * (app:rrDefaultBgColor) that turns to the pressed colour (app:rrPressBgColor) while pressed.
 * Without either colour the layout keeps its own background.
 */
public class CustomConstraintLayout extends ConstraintLayout {

    private int defaultBgColor;
    private int pressBgColor;
    private final float radius;

    public CustomConstraintLayout(Context context) {
        this(context, null);
    }

    public CustomConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomConstraintLayout);
        // hasColor must be taken from hasValue, because getColor below always returns something.
        // Without this check, a layout with no colour attributes would lose its own background to
        // a transparent one.
        boolean hasColor = a.hasValue(R.styleable.CustomConstraintLayout_rrDefaultBgColor)
                || a.hasValue(R.styleable.CustomConstraintLayout_rrPressBgColor);
        defaultBgColor = a.getColor(R.styleable.CustomConstraintLayout_rrDefaultBgColor, 0);
        // The pressed colour falls back to the default colour. So giving only rrDefaultBgColor
        // yields a background that does not change when pressed.
        pressBgColor = a.getColor(R.styleable.CustomConstraintLayout_rrPressBgColor, defaultBgColor);
        // The radius is final, so the setters can change colours but never the corner size.
        radius = a.getDimension(R.styleable.CustomConstraintLayout_rrRadius, 0);
        a.recycle();
        if (hasColor) {
            updateBackground();
        }
    }

    public void setRrDefaultBgColor(int color) {
        defaultBgColor = color;
        updateBackground();
    }

    public void setRrPressBgColor(int color) {
        pressBgColor = color;
        updateBackground();
    }

    private void updateBackground() {
        setBackground(PressedBackground.create(radius, defaultBgColor, pressBgColor));
    }
}
