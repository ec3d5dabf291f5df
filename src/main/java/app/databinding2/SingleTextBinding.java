/*
 * Keeps one text view from an inflated layout; it is passed to the constructor as partnerText and
 * exposed as titleText.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;

public abstract class SingleTextBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView titleText;

    public SingleTextBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView partnerText) {
        super(bindingComponent, root, localFieldCount);

        this.titleText = partnerText;
    }
}
