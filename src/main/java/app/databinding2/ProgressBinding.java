/*
 * Keeps a single reference, to the layout's progress bar, taken from the views its constructor
 * receives.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;

public abstract class ProgressBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Callers pass the progress bar as the last argument, after the text and image views.
     */
    public ProgressBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView textview,
                              ImageView imageview, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);

        this.progressBar = progressBar;
    }
}
