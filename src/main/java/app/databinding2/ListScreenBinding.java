/*
 * Abstract binding for a screen made of three nested include bindings (ProfileHeaderBinding3,
 * GestureImageBinding and ItemImageBinding) and two FrameLayouts beside a RecyclerView. Each
 * constructor argument is stored under its own name.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {

    public final ProfileHeaderBinding3 toolbarInclude;

    public final GestureImageBinding headerInclude;

    public final ItemImageBinding footerInclude;

    public final FrameLayout contentFrame;

    public final FrameLayout emptyFrame;

    public final RecyclerView recyclerView;

    /**
     * contentFrame and emptyFrame share the FrameLayout type, so their order is enforced only by
     * position and not by the compiler.
     */
    public ListScreenBinding(Object obj, View view, int i,
                                ProfileHeaderBinding3 toolbarInclude,
                                GestureImageBinding headerInclude,
                                ItemImageBinding footerInclude,
                                FrameLayout contentFrame,
                                FrameLayout emptyFrame,
                                RecyclerView recyclerView) {
        super(obj, view, i);
        this.toolbarInclude = toolbarInclude;
        this.headerInclude = headerInclude;
        this.footerInclude = footerInclude;
        this.contentFrame = contentFrame;
        this.emptyFrame = emptyFrame;
        this.recyclerView = recyclerView;
    }

    public static final int NO_ID = 0 ;

    /** Binds a view inflated from one of this binding's layouts. */
    public static ListScreenBinding bind(View view) {
        // Generic inference casts the result to ListScreenBinding, so a view bound to another
        // binding class throws ClassCastException here.
        return DataBindingUtil.bind(view);
    }
}
