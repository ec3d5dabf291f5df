/*
 * Inflates a layout with the parent's context, passing root and attachToRoot to LayoutInflater
 * unchanged, so with attachToRoot true the view returned is root itself.
 */
package app.ui.view.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflating a row layout for a list.
 */
public final class LayoutUtils {

    private LayoutUtils() {
    }

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }
}
