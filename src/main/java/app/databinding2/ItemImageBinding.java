/*
 * Exposes an item's image, label and container as typed fields that the constructor sets once.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;

public abstract class ItemImageBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final CustomImageView actionIcon;
    public final CustomImageView deleteButton;
    public final CustomTextView selectedCountText;
    public final CustomTextView selectionLabel;

    public ItemImageBinding(Object bindingComponent, View root, int localFieldCount,
                               CustomImageView imageView, CustomTextView titleText,
                               ConstraintLayout container, View divider) {
        super(bindingComponent, root, localFieldCount);
        // The title text view is stored three times, as selectionLabel, selectedCountText and
        // titleText, so all three names change the same view.
        this.selectionLabel = titleText;
        this.selectedCountText = titleText;
        // deleteButton, actionIcon and imageView are likewise one image view, and rootLayout and
        // container are one layout.
        this.deleteButton = imageView;
        this.actionIcon = imageView;
        this.rootLayout = container;
        this.imageView = imageView;
        this.titleText = titleText;
        this.container = container;
    }

    public final CustomImageView imageView;
    public final CustomTextView titleText;
    public final ConstraintLayout container;
}
