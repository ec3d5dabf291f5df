/*
 * Holds typed references to the views of a two-tab pager layout, and exposes each one under two
 * field names.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomLinearLayout;
import com.belrovio.customviews.CustomTextView;
import com.belrovio.customviews.CustomViewPager;

public abstract class TabPagerBinding extends ViewDataBinding {

    public final CustomTextView ctvTitle;
    public final CustomTextView ctvSubtitle;
    public final CustomViewPager viewPager;
    public final CustomTextView ctvMyContact;
    public final CustomTextView ctvMyOrg;
    public final CustomViewPager pager;
    public final CustomTextView tabLogs;
    public final CustomTextView tabSettings;

    /**
     * tabSettings and ctvMyContact alias ctvTitle, tabLogs and ctvMyOrg alias ctvSubtitle, and
     * pager aliases viewPager; the layoutTab argument is not kept.
     */
    public TabPagerBinding(Object bindingComponent, View view, int i, CustomTextView ctvTitle, CustomTextView ctvSubtitle, CustomLinearLayout layoutTab, CustomViewPager viewPager) {
        super(bindingComponent, view, i);
        this.tabSettings = ctvTitle;
        this.tabLogs = ctvSubtitle;
        this.pager = viewPager;
        this.ctvMyOrg = ctvSubtitle;
        this.ctvMyContact = ctvTitle;
        this.ctvTitle = ctvTitle;
        this.ctvSubtitle = ctvSubtitle;
        this.viewPager = viewPager;
    }

}
