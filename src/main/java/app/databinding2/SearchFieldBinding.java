/*
 * Abstract binding for a search field made of an edit text and an image view, each exposed under
 * two names. bind(View) returns the binding of an inflated view.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomImageView;

public abstract class SearchFieldBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CustomEditText searchInput;
    public final CustomImageView searchIcon;
    public final CustomEditText jobTitleInput;
    public final CustomImageView removeButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public SearchFieldBinding(Object dataBindingComponent, View view, int i, CustomEditText customEditText,
                              CustomImageView customImageView, ConstraintLayout constraintLayout, View view2) {
        // i is passed to ViewDataBinding as its local observable field count.
        super(dataBindingComponent, view, i);
        // removeButton and searchIcon are the same image view, and jobTitleInput and searchInput
        // the same edit text. A click listener set through either name therefore replaces the one
        // set through its partner.
        this.removeButton = customImageView;
        this.jobTitleInput = customEditText;
        this.searchInput = customEditText;
        this.searchIcon = customImageView;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static SearchFieldBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
