/*
 * Keeps the included header binding and a frame layout of a search screen, taken from the views
 * its constructor receives.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomTextView;

public abstract class SearchListBinding extends ViewDataBinding {

    @NonNull
    public final ProfileHeaderBinding3 titleBarBinding;
    @NonNull
    public final FrameLayout frameLayout;
    public final FrameLayout titleBarContainer;

    /**
     * noDataLayout is stored under two names, frameLayout and titleBarContainer, and header is
     * stored as titleBarBinding; callers pass arguments in this parameter order.
     */
    public SearchListBinding(Object bindingComponent, View root, int localFieldCount, CustomEditText searchText,
                                CustomTextView useAsText, CustomTextView cancelText,
                                ProfileHeaderBinding3 header, FrameLayout noDataLayout, NestedScrollView rootLayout,
                                LinearLayout contentLayout, RecyclerView recyclerView, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.titleBarContainer = noDataLayout;

        this.titleBarBinding = header;
        this.frameLayout = noDataLayout;
    }
}
