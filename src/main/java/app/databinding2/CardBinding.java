/*
 * Holds the views of a card layout, namely a title text, a content container and the card itself.
 * A subclass constructor hands them in, and they are exposed as public final fields for callers to
 * read.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;

public abstract class CardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;

    public CardBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , CustomTextView titleText
            , LinearLayout contentLayout
            , com.google.android.material.card.MaterialCardView root2
    ) {
        // Only the component, root and local field count go to the superclass; the three views are
        // stored in this class's own fields.
        super(bindingComponent, root, localFieldCount
        );
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        // The card arrives as the root2 argument and is exposed under the name cardView.
        this.cardView = root2;
    }

    public static final int bindingVersion = 0;
}
