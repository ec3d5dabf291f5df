/*
 * Exposes a tabbed pager layout (a title, two rounded tab cards, a tab layout and a view pager) as
 * typed fields that the constructor sets once after ViewDataBinding setup.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.RoundRectView;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding2 extends ViewDataBinding {
    public final RoundRectView leftTabCard;
    public final RoundRectView rightTabCard;
    public final TabLayout tabLayout;
    public final CustomTextView titleView;
    public final ViewPager viewPager;

    public TabPagerBinding2(Object bindingComponent, View root, int localFieldCount,
                               CustomTextView titleText, RoundRectView carCard, RoundRectView faqCard,
                               TabLayout tabBar, ViewPager pageViewer) {
        super(bindingComponent, root, localFieldCount);
        // Every view has two names: viewPager and pageViewer, titleView and titleText, tabLayout
        // and tabBar, leftTabCard and carCard, rightTabCard and faqCard.
        this.viewPager = pageViewer;
        this.titleView = titleText;
        this.tabLayout = tabBar;
        this.rightTabCard = faqCard;
        this.leftTabCard = carCard;
        this.titleText = titleText;
        this.carCard = carCard;
        this.faqCard = faqCard;
        this.tabBar = tabBar;
        this.pageViewer = pageViewer;
    }

    public static final int DEFAULT_ID = 0;

    public final CustomTextView titleText;
    public final RoundRectView carCard;
    public final RoundRectView faqCard;
    public final TabLayout tabBar;
    public final ViewPager pageViewer;
}
