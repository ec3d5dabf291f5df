/*
 * Glide target that puts a loaded bitmap into the owning CardTemp24Fragment's card image: on
 * delivery cardImage becomes visible, receives the bitmap, and placeholderView is hidden. Both
 * callbacks read the fragment's binding directly, so that binding must be set before Glide
 * delivers or clears a result.
 */
package app.card.dashline;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class CardBitmapTarget extends CustomTarget<Bitmap> {

    public final CardTemp24Fragment fragment;

    public CardBitmapTarget(CardTemp24Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Bitmap bitmap = resource;
        fragment.binding.cardImage.setVisibility(View.VISIBLE);
        fragment.binding.cardImage.setImageBitmap(bitmap);
        fragment.binding.placeholderView.setVisibility(View.GONE);

    }

    @Override
    public void onLoadCleared(Drawable placeholder) {// swaps the last bitmap for the placeholder so the view no longer draws it
        fragment.binding.cardImage.setImageDrawable(placeholder);
    }
}
