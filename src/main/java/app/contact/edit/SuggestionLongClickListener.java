/*
 * On a long press, calls controller.handleTap with the holder and no motion event, then returns
 * false so the long press is not consumed.
 */
package app.contact.edit;

import android.content.Context;
import android.view.View;

public final class SuggestionLongClickListener implements View.OnLongClickListener {
    public final MediaPagerAdapter controller;
    public final Context context;
    public final MediaPagerAdapter.MediaHolder holder;

    public SuggestionLongClickListener(MediaPagerAdapter controller, Context context, MediaPagerAdapter.MediaHolder holder) {
        this.controller = controller;
        this.context = context;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        controller.handleTap(holder, null);
        return false;
    }
}
