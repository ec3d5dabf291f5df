/*
 * Abstract base binding that holds the views of a card-settings screen as public final fields,
 * which a subclass constructor sets once. The class also has a bind helper that returns the
 * binding for a view that has already been inflated. There is no rebinding logic here:
 * executeBindings and the dirty-state methods belong to whichever ViewDataBinding subclass extends
 * it.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomRelativeLayout;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.RoundRectView;
import com.suke.widget.SwitchButton;

public abstract class CardSettingsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final CustomImageView photo;

    public final CustomTextView title;

    public final CustomTextView subtitle;

    public final ImageView coverImage;

    public final RoundRectView roundedCard;

    public final ConstraintLayout contentLayout;

    public final CustomRelativeLayout headerLayout;

    public final AppCompatSeekBar seekBar;

    public final SwitchButton toggleSwitch;
    public final CustomTextView addressInput;
    public final CustomTextView addressText;
    public final AppCompatSeekBar distanceSeekBar;
    public final CustomTextView distanceText;
    public final ConstraintLayout locationLayout;
    public final SwitchButton locationSwitch;
    public final SwitchButton logEntrySwitch;
    public final ImageView qrImage;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Several fields share one argument. title, addressText and addressInput all get the fifth
     * text view, and subtitle and distanceText get the seventh. coverImage and qrImage,
     * contentLayout and locationLayout, and seekBar and distanceSeekBar each hold one shared view,
     * and toggleSwitch, locationSwitch and logEntrySwitch hold the same switch. Changing a view
     * through one name therefore changes it under the others.
     */
    public CardSettingsBinding(Object paramObject, View paramView, int paramInt, CustomImageView paramCustomImageView, CustomTextView paramCustomTextView1, CustomTextView paramCustomTextView2, CustomTextView paramCustomTextView3, CustomTextView paramCustomTextView4, CustomTextView paramCustomTextView5, CustomTextView paramCustomTextView6, CustomTextView paramCustomTextView7, CustomTextView paramCustomTextView8, CustomTextView paramCustomTextView9, ImageView paramImageView, RoundRectView paramRoundRectView, ConstraintLayout paramConstraintLayout, CustomRelativeLayout paramCustomRelativeLayout, AppCompatSeekBar paramAppCompatSeekBar, SwitchButton paramSwitchButton) {
        // paramObject is passed on as the binding component and paramInt as the count of local
        // observable fields.
        super(paramObject, paramView, paramInt);
        this.qrImage = paramImageView;
        this.logEntrySwitch = paramSwitchButton;
        this.locationSwitch = paramSwitchButton;
        this.locationLayout = paramConstraintLayout;
        this.distanceText = paramCustomTextView7;
        this.distanceSeekBar = paramAppCompatSeekBar;
        this.addressText = paramCustomTextView5;
        this.addressInput = paramCustomTextView5;
        this.photo = paramCustomImageView;
        this.title = paramCustomTextView5;
        this.subtitle = paramCustomTextView7;
        this.coverImage = paramImageView;
        this.roundedCard = paramRoundRectView;
        this.contentLayout = paramConstraintLayout;
        this.headerLayout = paramCustomRelativeLayout;
        this.seekBar = paramAppCompatSeekBar;
        this.toggleSwitch = paramSwitchButton;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static CardSettingsBinding bind(View view) {
        // DataBindingUtil.bind returns the binding already stored on the view, or creates one. The
        // result is cast to CardSettingsBinding at this call, so a view whose layout maps to a
        // different binding class fails with a ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
