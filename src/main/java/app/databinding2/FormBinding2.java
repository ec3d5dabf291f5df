/*
 * Abstract binding for a form layout that keeps text views, edit texts, an avatar, an included
 * SearchTagsBinding, a fragment container and a list as final fields. Six extra fields with et and
 * tv prefixes give second names to views the constructor already stores. A subclass supplies
 * fifteen views in fixed order, and bind() returns the binding for an inflated view.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomTextView;

public abstract class FormBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final CustomEditText inputName;
    public final CustomEditText inputEmail;
    public final CircleImageView avatarImage;
    public final CustomTextView labelOne;
    public final CustomTextView labelTwo;
    public final CustomTextView labelThree;
    /**
     * Holds a binding, not a view, so its own views are reached through its fields.
     */
    public final SearchTagsBinding toolbarInclude;
    public final FrameLayout fragmentContainer;
    public final ConstraintLayout rootLayout;
    public final RecyclerView listRecycler;
    public final CustomEditText etDescription;
    public final CustomEditText etEmail;
    public final CustomEditText etOrganizationName;
    public final CustomTextView etPhone;
    public final SearchTagsBinding phoneSection;
    public final CustomTextView tvCategory;

    /**
     * Ten CustomTextView and CustomEditText parameters lead the list. A swapped pair of the same
     * type compiles silently and binds the wrong view.
     */
    public FormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView titleText
        , CustomTextView subtitleText
        , CustomEditText inputName
        , CustomEditText inputEmail
        , CircleImageView avatarImage
        , CustomTextView extraLabelOne
        , CustomTextView labelOne
        , CustomTextView extraLabelTwo
        , CustomTextView labelTwo
        , CustomTextView labelThree
        , SearchTagsBinding toolbarInclude
        , ImageView toolbarIcon
        , FrameLayout fragmentContainer
        , ConstraintLayout rootLayout
        , RecyclerView listRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // These six lines alias existing views. tvCategory is labelTwo, phoneSection is
        // toolbarInclude, and etPhone is titleText. etOrganizationName and etEmail are both
        // inputEmail, and etDescription is inputName. Text set through one name shows through its
        // twin.
        this.tvCategory = labelTwo;
        this.phoneSection = toolbarInclude;
        this.etPhone = titleText;
        this.etOrganizationName = inputEmail;
        this.etEmail = inputEmail;
        this.etDescription = inputName;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.inputName = inputName;
        this.inputEmail = inputEmail;
        this.avatarImage = avatarImage;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.toolbarInclude = toolbarInclude;
        this.fragmentContainer = fragmentContainer;
        this.rootLayout = rootLayout;
        this.listRecycler = listRecycler;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static FormBinding2 bind(View view) {
        // Returns the existing or newly made binding, typed by inference.
        return DataBindingUtil.bind(view);
    }
}
