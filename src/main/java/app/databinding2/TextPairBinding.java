/*
 * Keeps two text views and their constraint layout from an inflated layout.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;

public abstract class TextPairBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView firstText;
    @NonNull
    public final CustomTextView secondText;
    @NonNull
    public final ConstraintLayout rootLayout;


    /**
     * textThree becomes firstText, textFive becomes secondText and textLayout becomes rootLayout,
     * so callers pass them in that order.
     */
    public TextPairBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView textThree,
                              CustomTextView textFive, ConstraintLayout textLayout) {
        super(bindingComponent, root, localFieldCount);

        this.firstText = textThree;
        this.secondText = textFive;
        this.rootLayout = textLayout;
    }
}
