/*
 * Holds the views of a row with a checkbox, two text views, an expansion panel and a nested list.
 * The constructor copies the views into fields, and bind finds the binding for an inflated view.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CustomTextView;
import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;

public abstract class ExpansionListBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView subtitleText;
    @NonNull
    public final ExpansionLayout expansionLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Fields are filled by position, not by name: editNumber is stored as titleText and the
     * titleText parameter as subtitleText, so callers must pass views in parameter order.
     */
    public ExpansionListBinding(Object bindingComponent, View root, int localFieldCount, CheckBox cbMain,
                                   CustomTextView editNumber, CustomTextView titleText,
                                   ExpansionHeader expHeader, ExpansionLayout expLayout, ImageView expImage,
                                   RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);

        this.checkBox = cbMain;
        this.titleText = editNumber;
        this.subtitleText = titleText;
        this.expansionLayout = expLayout;
        this.recyclerView = recyclerView;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static ExpansionListBinding bind(View view) {
        // Reuses the binding already attached to the view when there is one; otherwise
        // DataBindingUtil builds one from the view's layout tag, and the result is cast to
        // ExpansionListBinding.
        return DataBindingUtil.bind(view);
    }
}
