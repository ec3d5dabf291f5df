/*
 * Holds a view pager and a nested title-bar binding for a paged screen. The constructor keeps
 * those two and does not store the layoutMain container.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomViewPager;

public abstract class PagerBinding extends ViewDataBinding {
    public final AppBarBinding3 titleBarInclude;
    public final CustomViewPager pager;

    /**
     * The nested title-bar binding comes in already built, ahead of the layout and pager
     * arguments.
     */
    public PagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarBinding3 titleBarInclude,ConstraintLayout layoutMain,CustomViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBarInclude = titleBarInclude;
        this.pager = pager;
    }
}
