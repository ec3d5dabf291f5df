package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;

public abstract class NoDataBinding2 extends ViewDataBinding {
    public final CustomTextView titleText;
    public final CustomTextView messageText;
    /**
     * Both arguments share a type, so order alone decides: the first is titleText and the second
     * messageText.
     */
    public NoDataBinding2(Object dataBindingComponent, View view, int i, CustomTextView customTextView,
                          CustomTextView customTextView2) {
        super(dataBindingComponent, view, i);
        this.titleText = customTextView;
        this.messageText = customTextView2;
    }
}
