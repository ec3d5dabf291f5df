/*
 * Glide bitmap target for CardTemp25Fragment's company photo: on success it reveals avatarOne with
 * the bitmap and hides the iconView fallback, and on clear it puts Glide's placeholder into
 * avatarOne.
 */
package app.card.dashline;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class Temp25ImageTarget extends CustomTarget<Bitmap> {
    public final CardTemp25Fragment fragment;

    public Temp25ImageTarget(CardTemp25Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Swaps the last bitmap for the placeholder so the view no longer draws it.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
        fragment.binding.avatarOne.setImageDrawable(placeholder);
    }

    @Override public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        // Undoes the invisible state set before the load started, then hides the fallback icon so
        // the two never show together.
        fragment.binding.avatarOne.setVisibility(View.VISIBLE);
        fragment.binding.avatarOne.setImageBitmap(bitmap);
        fragment.binding.iconView.setVisibility(View.GONE);
    }
}
