/*
 * Holds final references to a small layout: a title text view, an edit text, an icon image and a
 * RecyclerView. A subclass constructor sets them once, and the static bind returns the binding for
 * an inflated view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;

/**
 * Generated Data Binding class for SearchBarBinding3 views
 */
abstract public class SearchBarBinding3 extends ViewDataBinding {

    /**
     * The text view, edit text and icon arguments become titleText, searchInput and searchIcon,
     * and the RecyclerView becomes resultsRecycler; the int goes to ViewDataBinding as its local
     * field count.
     */
    public SearchBarBinding3(Object bindingComponent, View rootView, int viewIndex,
                              CustomTextView notesLabel, CustomEditText notesInput,
                              CustomImageView notesIcon, ConstraintLayout contentArea,
                              ConstraintLayout actionButtons, RecyclerView tableList,
                              View dividerLine1, View dividerLine2) {
        super(bindingComponent, rootView, viewIndex);
        this.titleText = notesLabel;
        this.searchInput = notesInput;
        this.searchIcon = notesIcon;
        this.resultsRecycler = tableList;
    }

    // Bound resources
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomEditText searchInput;
    @NonNull
    public final CustomImageView searchIcon;
    @NonNull
    public final RecyclerView resultsRecycler;

    public static final int NO_ID = 0;

    /** Binds a view inflated from one of this binding's layouts. */
    public static SearchBarBinding3 bind(View view) {
        // Returns the view's existing binding or creates one from its layout tag; a view from
        // another layout throws ClassCastException on the cast.
        return DataBindingUtil.bind(view);
    }
}
