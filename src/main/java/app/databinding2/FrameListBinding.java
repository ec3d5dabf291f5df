/*
 * Abstract binding that holds a linear layout, a frame layout and two included bindings for a list
 * screen, all set once in the constructor. Each kept object has two names: noDataContainer and
 * frameContainer hold mainFrame, noDataButtonContainer and contentLayout hold contentLayout,
 * noDataButton and labelBinding hold the QuadLabelBinding, and noData and emptyBinding hold the
 * NoDataBinding2.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FrameListBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;

    public final FrameLayout frameContainer;

    public final NoDataBinding2 emptyBinding;

    public final QuadLabelBinding labelBinding;
    public final NoDataBinding2 noData;
    public final QuadLabelBinding noDataButton;
    public final LinearLayout noDataButtonContainer;
    public final FrameLayout noDataContainer;

    public FrameListBinding(Object _bindingComponent, View _root, int _localFieldCount, QuadLabelBinding labelFrame, NoDataBinding2 emptyFrame, LinearLayout contentLayout, FrameLayout mainFrame, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataContainer = mainFrame;
        this.noDataButtonContainer = contentLayout;
        this.noDataButton = labelFrame;
        this.noData = emptyFrame;
        this.labelBinding = labelFrame;
        this.emptyBinding = emptyFrame;
        this.contentLayout = contentLayout;
        this.frameContainer = mainFrame;
    }
}
