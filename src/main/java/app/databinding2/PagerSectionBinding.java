/*
 * Abstract holder for a paged section: a view pager, three text labels, two divider views and an
 * included title bar binding, plus a static bind helper.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomLinearLayout;
import com.belrovio.customviews.CustomTextView;
import com.belrovio.customviews.CustomViewPager;

public abstract class PagerSectionBinding extends ViewDataBinding {
  public static final int defaultIncludeIndex = 0;
  public final CustomViewPager viewPager;
  public final CustomTextView titleText;
  public final View dividerTop;
  public final CustomTextView subtitleText;
  public final View dividerBottom;
  public final CustomTextView captionText;
  public final ProfileHeaderBinding3 appTitleBar;
  /**
   * Parameters arrive as title, subtitle, caption, title bar, an unkept linear layout, top
   * divider, bottom divider and pager. This order, not the field order, is what callers must
   * follow.
   */
  public PagerSectionBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView titleText, CustomTextView subtitleText, CustomTextView captionText, ProfileHeaderBinding3 appTitleBar, CustomLinearLayout customLinearLayout6, View dividerTop, View dividerBottom, CustomViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.titleText=titleText;
    this.subtitleText=subtitleText;
    this.captionText=captionText;
    this.appTitleBar=appTitleBar;
    this.dividerTop=dividerTop;
    this.dividerBottom=dividerBottom;
    this.viewPager=viewPager;
  }

  /** Binds a view inflated from one of this binding's layouts. */
  public static PagerSectionBinding bind(View view) {
    // Reuses any binding already attached to the view, cast to this class.
    return DataBindingUtil.bind(view);
  }
}
