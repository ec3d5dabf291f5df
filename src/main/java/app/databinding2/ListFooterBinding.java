package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListFooterBinding extends ViewDataBinding {
    @NonNull
    public final app.databinding2.AppBarBinding3 headerBinding;
    @NonNull
    public final app.databinding2.QuadLabelBinding toolbarBinding;
    @NonNull
    public final app.databinding2.OrgDetailBinding2 emptyBinding;
    @NonNull
    public final android.widget.LinearLayout leftContainer;
    @NonNull
    public final android.widget.LinearLayout rightContainer;
    public final app.databinding2.OrgDetailBinding2 sectionViews;
    public final app.databinding2.OrgDetailBinding2 sections;

    public ListFooterBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , app.databinding2.AppBarBinding3 headerBinding
            , app.databinding2.QuadLabelBinding toolbarBinding
            , app.databinding2.OrgDetailBinding2 emptyBinding
            , android.widget.LinearLayout leftContainer
            , android.widget.LinearLayout rightContainer
    ) {
        // The superclass gets only the component, root and field count; the included bindings and
        // containers are stored here.
        super(bindingComponent, root, localFieldCount
        );
        this.sections = emptyBinding;
        this.sectionViews = emptyBinding;
        this.headerBinding = headerBinding;
        this.toolbarBinding = toolbarBinding;
        this.emptyBinding = emptyBinding;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
    }

}
