/*
 * Abstract view-binding base for a card layout. The constructor receives the layout's child views
 * and stores them in public final fields, and several fields point at the same view. Subclasses
 * pass the root view and each child view, and other code then reads the fields directly.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;

public abstract class CardInfoBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final CustomImageView iconFirst;
    public final CustomImageView iconSecond;
    public final CustomConstraintLayout cardLayout;
    public final CustomTextView cancelButton;
    public final CustomImageView currentLocationButton;
    public final CustomTextView doneButton;
    public final CustomTextView infoContainer;
    public final CustomImageView searchButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public CardInfoBinding(Object dataBindingComponent, View view, int i, CustomTextView customTextView, CustomTextView customTextView2,
                           CustomImageView customImageView, CustomImageView customImageView2, CustomTextView customTextView3,
                           CustomConstraintLayout customConstraintLayout, LinearLayout linearLayout, ConstraintLayout constraintLayout) {
        // The component, the root view and i go to ViewDataBinding, which treats i as its count of
        // local observable fields.
        super(dataBindingComponent, view, i);
        this.searchButton = customImageView2;
        // infoContainer, cancelButton and titleText all receive the first text view argument, and
        // doneButton and subtitleText the second. Text or visibility set through one name
        // therefore shows under its partners too.
        this.infoContainer = customTextView;
        this.doneButton = customTextView2;
        this.currentLocationButton = customImageView;
        this.cancelButton = customTextView;
        this.titleText = customTextView;
        this.subtitleText = customTextView2;
        // iconFirst shares the first image view with currentLocationButton, and iconSecond shares
        // the second with searchButton.
        this.iconFirst = customImageView;
        this.iconSecond = customImageView2;
        this.cardLayout = customConstraintLayout;
    }
}
