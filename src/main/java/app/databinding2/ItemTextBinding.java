/*
 * Exposes three text views of an item layout as typed fields that the constructor sets once.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;

public abstract class ItemTextBinding extends ViewDataBinding {
    public final CustomTextView cbtnPrivate;
    public final CustomTextView cbtnPublic;
    public final CustomTextView cbtnSharable;

    public ItemTextBinding(Object bindingComponent, View root, int localFieldCount,
                              CustomTextView plateText, CustomTextView titleText, CustomTextView dateText,
                              CustomTextView daysText, CustomTextView fuelText, View container) {
        super(bindingComponent, root, localFieldCount);
        // Each kept view has two names: cbtnSharable is dateText, cbtnPublic is titleText and
        // cbtnPrivate is plateText; the other three arguments are not stored.
        this.cbtnSharable = dateText;
        this.cbtnPublic = titleText;
        this.cbtnPrivate = plateText;
        this.plateText = plateText;
        this.titleText = titleText;
        this.dateText = dateText;
    }

    /**
     * These hold the same three views as the cbtn fields.
     */
    public final CustomTextView plateText;
    public final CustomTextView titleText;
    public final CustomTextView dateText;
}
