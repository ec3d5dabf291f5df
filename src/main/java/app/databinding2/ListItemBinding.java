/*
 * Exposes a list row's name text, icon, container and nested RecyclerView as typed fields; the
 * constructor fills them once, and bind attaches an instance to an inflated view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CustomTextView;

public abstract class ListItemBinding extends ViewDataBinding {
    public final ConstraintLayout rowLayout;
    public final ImageView iconView;
    public final CustomTextView titleView;

    public ListItemBinding(Object bindingComponent, View root, int localFieldCount,
                              CustomTextView nameText, ImageView imageView, ImageView arrowImage,
                              ConstraintLayout containerFrame, RecyclerView recyclerView,
                              View separatorLine) {
        super(bindingComponent, root, localFieldCount);
        // titleView, iconView and rowLayout share views with nameText, imageView and
        // containerFrame; recyclerView has one name, and arrowImage and separatorLine are not
        // kept.
        this.titleView = nameText;
        this.iconView = imageView;
        this.rowLayout = containerFrame;
        this.nameText = nameText;
        this.imageView = imageView;
        this.containerFrame = containerFrame;
        this.recyclerView = recyclerView;
    }

    public static final int DEFAULT_ID = 0;

    public final CustomTextView nameText;
    public final ImageView imageView;
    public final ConstraintLayout containerFrame;
    public final RecyclerView recyclerView;

    /** Binds a view inflated from one of this binding's layouts. */
    public static ListItemBinding bind(View view) {
        // An already attached binding is returned as is; otherwise DataBindingUtil builds one from
        // the layout tag on the view.
        return DataBindingUtil.bind(view);
    }
}
