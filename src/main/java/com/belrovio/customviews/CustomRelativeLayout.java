/*
 * Keeps the last default and pressed colours so that each setter can rebuild a square-cornered
 * (radius 0) pressed background from both of them. Until a setter runs, the layout keeps the
 * background it was inflated with. A colour that was never set stays 0.
 */
package com.belrovio.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A relative layout whose background can take a default colour and another colour while pressed.
 */
public class CustomRelativeLayout extends RelativeLayout {

    private int defaultBgColor;
    private int pressBgColor;

    public CustomRelativeLayout(Context context) {
        super(context);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRrDefaultBgColor(int color) {
        defaultBgColor = color;
        // Both colours are passed on every call, so setting the default colour keeps a pressed
        // colour set earlier.
        setBackground(PressedBackground.create(0, defaultBgColor, pressBgColor));
    }

    public void setRrPressBgColor(int color) {
        pressBgColor = color;
        setBackground(PressedBackground.create(0, defaultBgColor, pressBgColor));
    }
}
