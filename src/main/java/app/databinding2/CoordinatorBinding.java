/*
 * Gives callers typed references to the views of a coordinator-based layout; the constructor
 * passes setup to ViewDataBinding and then stores each kept view in two public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomRelativeLayout;

public abstract class CoordinatorBinding extends ViewDataBinding {
    public final FrameLayout contentFrame;
    public final CoordinatorLayout coordinatorLayout;
    public final ProgressOverlayBinding toolbarInclude;

    public CoordinatorBinding(Object bindingComponent, View root, int localFieldCount,
                                 CustomEditText fullNameEdit, ProgressOverlayBinding loadingOverlay,
                                 CustomRelativeLayout recyclerContainer, FrameLayout recyclerView,
                                 CoordinatorLayout foodImage, View imageExtract) {
        super(bindingComponent, root, localFieldCount);
        // Fields come in pairs on one object: toolbarInclude and loadingOverlay share the included
        // overlay binding, coordinatorLayout and foodImage the CoordinatorLayout, and contentFrame
        // and recyclerView the FrameLayout.
        this.toolbarInclude = loadingOverlay;
        this.coordinatorLayout = foodImage;
        this.contentFrame = recyclerView;
        this.loadingOverlay = loadingOverlay;
        this.recyclerView = recyclerView;
        this.foodImage = foodImage;
    }

    public final ProgressOverlayBinding loadingOverlay;
    public final FrameLayout recyclerView;
    public final CoordinatorLayout foodImage;
}
