/*
 * Abstract binding for a main content layout holding an included progress-overlay binding and a
 * frame layout, each stored under two names.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CustomRelativeLayout;

public abstract class MainContentBinding extends ViewDataBinding {
    public final ProgressOverlayBinding titleBarInclude;
    public final FrameLayout contentFrame;
    public final FrameLayout dialogContainer;
    public final ProgressOverlayBinding progressOverlay;


    public MainContentBinding(Object dataBindingComponent, View view, int i, ProgressOverlayBinding titleBarBinding,
                              CustomRelativeLayout customRelativeLayout, FrameLayout frameLayout, RecyclerView recyclerView) {
        // i is passed as ViewDataBinding's local observable field count.
        super(dataBindingComponent, view, i);
        // progressOverlay and titleBarInclude alias one include binding; dialogContainer and
        // contentFrame alias one FrameLayout.
        this.progressOverlay = titleBarBinding;
        this.dialogContainer = frameLayout;
        this.titleBarInclude = titleBarBinding;
        this.contentFrame = frameLayout;
    }
}
