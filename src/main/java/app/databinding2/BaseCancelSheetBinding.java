/*
 * Abstract base binding for a sheet layout. Its constructor stores one LinearLayout argument and
 * forwards the component, root and local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCancelSheetBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    public final LinearLayout layoutRoot;

    public BaseCancelSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.belrovio.customviews.CustomTextView customTextView1,
        com.belrovio.customviews.CustomTextView customTextView2,
        androidx.cardview.widget.CardView cardView,
        LinearLayout linearLayout1,
        LinearLayout linearLayout2,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        LinearLayout linearLayout3,
        View view) {
        super(_bindingComponent, _root, _localFieldCount);
        // layoutRoot and contentLayout both receive linearLayout3, so the two fields name the same
        // view.
        this.layoutRoot = linearLayout3;
        this.contentLayout = linearLayout3;
    }
}
