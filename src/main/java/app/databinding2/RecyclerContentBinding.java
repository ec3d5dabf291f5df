/*
 * Holds a list screen's title text, two included bindings, a search layout, two relative layouts
 * and a recycler view, all copied from the constructor's arguments.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomTextView;

public abstract class RecyclerContentBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final NoDataBinding2 headerBinding;
    @NonNull
    public final SearchBarBinding listBinding;
    @NonNull
    public final CustomConstraintLayout searchLayout;
    @NonNull
    public final RelativeLayout leftLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout bottomLayout;

    /**
     * Stored names differ from parameter names: subtitleText becomes titleText, header becomes
     * headerBinding, listHeader becomes listBinding, scrollLayout becomes leftLayout and emptyText
     * becomes bottomLayout. Callers must therefore pass views by position.
     */
    public RecyclerContentBinding(Object bindingComponent, View root, int localFieldCount,
                                     CustomTextView subtitleText, NoDataBinding2 header,
                                     SearchBarBinding listHeader, ImageView filterImage,
                                     CustomConstraintLayout searchLayout, RelativeLayout scrollLayout, RecyclerView recyclerView,
                                     RelativeLayout emptyText) {
        super(bindingComponent, root, localFieldCount);

        this.titleText = subtitleText;
        this.headerBinding = header;
        this.listBinding = listHeader;
        this.searchLayout = searchLayout;
        this.leftLayout = scrollLayout;
        this.recyclerView = recyclerView;
        this.bottomLayout = emptyText;
    }
}
