/*
 * Abstract ViewDataBinding base that stores the one ProgressBar it is given in two final fields,
 * so progressBar and loadingView always refer to the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBindingBase extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final ProgressBar loadingView;

    public ProgressBindingBase(Object obj, View view, int localFieldCount, ProgressBar progressBar) {
        super(obj, view, localFieldCount);
        this.loadingView = progressBar;
        this.progressBar = progressBar;
    }
}
