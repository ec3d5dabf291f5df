/*
 * A factory with no instances. Each call returns a new GradientDrawable with the given corner
 * radius and a two-entry colour list. The pressed entry comes first, so it wins over the
 * empty-state fallback that holds the default colour.
 */
package com.belrovio.customviews;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

/**
 * The rounded background of the custom layouts: the default colour, and the pressed colour while
 * pressed.
 */
final class PressedBackground {

    private PressedBackground() {
    }

    static GradientDrawable create(float radius, int defaultColor, int pressedColor) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(radius);
        background.setColor(new ColorStateList(
                new int[][] {{android.R.attr.state_pressed}, {}},
                new int[] {pressedColor, defaultColor}));
        return background;
    }
}
