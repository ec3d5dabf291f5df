/*
 * Holds a header binding, an option binding, two frames and a recycler list for a list screen.
 * Each is stored under two field names, so either name reaches the same object. bind returns the
 * binding of an inflated root.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListScreenBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ProfileHeaderBinding3 headerBinding;
    public final QuadLabelBinding optionBinding;
    public final FrameLayout frameLayout;
    public final FrameLayout frameLayout2;
    public final androidx.recyclerview.widget.RecyclerView rvList;
    public final FrameLayout contentFrame;
    public final FrameLayout emptyFrame;
    public final QuadLabelBinding searchBinding;
    public final ProfileHeaderBinding3 titleBarBinding;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ListScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ProfileHeaderBinding3 headerBinding
            , QuadLabelBinding optionBinding
            , FrameLayout frameLayout
            , FrameLayout frameLayout2
            , androidx.recyclerview.widget.RecyclerView rvList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The pairs are recyclerView with rvList, titleBarBinding with headerBinding,
        // searchBinding with optionBinding, contentFrame with frameLayout, and emptyFrame with
        // frameLayout2.
        this.recyclerView = rvList;
        this.titleBarBinding = headerBinding;
        this.searchBinding = optionBinding;
        this.emptyFrame = frameLayout2;
        this.contentFrame = frameLayout;
        this.headerBinding = headerBinding;
        this.optionBinding = optionBinding;
        this.frameLayout = frameLayout;
        this.frameLayout2 = frameLayout2;
        this.rvList = rvList;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static ListScreenBinding2 bind(View view) {
        // Throws ClassCastException through the inferred cast when the root view carries another
        // binding class.
        return DataBindingUtil.bind(view);
    }
}
