/*
 * Holds the views of a tabbed screen: a title-bar include, three text views, two marker views and
 * a view pager. The constructor stores seven of its eight arguments in fields with matching names,
 * leaving out the tab container.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomLinearLayout;
import com.belrovio.customviews.CustomTextView;
import com.belrovio.customviews.CustomViewPager;

public abstract class TabsBinding extends ViewDataBinding {
    public final CustomTextView titleText;
    public final CustomTextView countText;
    /**
     * The nested title-bar binding is received already built. This type does not register it as a
     * child.
     */
    public final AppBarBinding3 titleBarInclude;
    public final View viewBottom;
    public final CustomTextView subtitleText;
    public final CustomViewPager pager;
    public final View viewTop;

    /**
     * Subclasses must follow this parameter order: titleText, countText, subtitleText, then
     * titleBarInclude, the tabs layout, viewBottom, viewTop and the pager.
     */
    public TabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView titleText,CustomTextView countText,CustomTextView subtitleText
        , AppBarBinding3 titleBarInclude,CustomLinearLayout layoutTabs,View viewBottom
        , View viewTop,CustomViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.countText = countText;
        this.titleBarInclude = titleBarInclude;
        this.viewBottom = viewBottom;
        this.subtitleText = subtitleText;
        this.pager = pager;
        this.viewTop = viewTop;
    }
}
