/*
 * Abstract binding for a screen with a view pager, an image and text views, stored as public final
 * fields in the constructor and reachable from an inflated root through bind. Pairs of names share
 * a view: backButton and titleText, removeButton and iconView, and passPager and viewPager.
 * footerText is kept only as eventNameText.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;
import com.belrovio.customviews.CustomViewPager;

public abstract class ViewPagerBinding2 extends ViewDataBinding {
    public final CustomTextView captionText;

    public final CustomImageView iconView;

    public final CustomTextView titleText;

    public final CustomViewPager viewPager;
    public final CustomTextView eventNameText;
    public final CustomViewPager passPager;
    public final CustomImageView removeButton;
    public final CustomTextView backButton;

    public ViewPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView titleText, CustomImageView iconView, CustomTextView captionText, CustomTextView footerText, ConstraintLayout view, CustomViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = titleText;
        this.removeButton = iconView;
        this.passPager = viewPager;
        this.eventNameText = footerText;
        this.titleText = titleText;
        this.iconView = iconView;
        this.captionText = captionText;
        this.viewPager = viewPager;
    }

    public static final int defaultIndex = 0;

    /** Binds a view inflated from one of this binding's layouts. */
    public static ViewPagerBinding2 bind(View view) {
        // Returns the binding already tagged on the view, or builds one, and casts it to
        // ViewPagerBinding2 at this return, so the view must come from a layout bound to this
        // type.
        return DataBindingUtil.bind(view);
    }
}
