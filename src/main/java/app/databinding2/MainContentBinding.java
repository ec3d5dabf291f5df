package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CustomRelativeLayout;

public abstract class MainContentBinding extends ViewDataBinding {
    public final TitleBarBinding titleBarInclude;
    public final FrameLayout contentFrame;
    /**
     * The CustomRelativeLayout and RecyclerView arguments are not stored. Only the title bar
     * binding and the frame are kept.
     */
    public MainContentBinding(Object dataBindingComponent, View view, int i, TitleBarBinding titleBarBinding,
                              CustomRelativeLayout customRelativeLayout, FrameLayout frameLayout, RecyclerView recyclerView) {
        super(dataBindingComponent, view, i);
        this.titleBarInclude = titleBarBinding;
        this.contentFrame = frameLayout;
    }
}
