/*
 * Abstract binding for a stats panel of four text views and two image views, which the constructor
 * exposes under twelve field names.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class StatsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CustomTextView valueFirst;
    public final CustomTextView valueSecond;
    public final CustomImageView iconFirst;
    public final CustomImageView iconSecond;
    public final CustomTextView labelFirst;
    public final CustomTextView labelSecond;
    public final CustomTextView fullName;
    public final CustomTextView labelText;
    public final CustomTextView phone;
    public final CustomImageView photo;
    public final CustomTextView statusIcon;
    public final CustomTextView statusText;

    static {
        DEFAULT_VALUE = 0;
    }

    public StatsBinding(Object dataBindingComponent, View view, int i, CustomTextView customTextView,
                        CustomTextView customTextView2, CustomImageView customImageView, CustomImageView customImageView2,
                        CustomTextView customTextView3, CustomTextView customTextView4, RoundRectView roundRectView,
                        LinearLayout linearLayout, View view2) {
        // i becomes ViewDataBinding's local observable field count.
        super(dataBindingComponent, view, i);
        // statusText, fullName and labelFirst are the third text view argument. statusIcon is a
        // CustomTextView: the first argument, shared with labelText and valueFirst.
        this.statusText = customTextView3;
        this.statusIcon = customTextView;
        // photo and iconFirst are the first image view; phone and labelSecond are the fourth text
        // view.
        this.photo = customImageView;
        this.phone = customTextView4;
        this.labelText = customTextView;
        this.fullName = customTextView3;
        this.valueFirst = customTextView;
        // valueSecond and iconSecond, the second text view and the second image view, have no
        // other names.
        this.valueSecond = customTextView2;
        this.iconFirst = customImageView;
        this.iconSecond = customImageView2;
        this.labelFirst = customTextView3;
        this.labelSecond = customTextView4;
    }
}
