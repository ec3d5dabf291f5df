/*
 * Page-change listener that makes the given pager measure and lay itself out again each time a new
 * page is selected.
 */
package app.view.pager;

import androidx.viewpager.widget.ViewPager;

import com.belrovio.customviews.dynamicsizeviewpager.HeightWrappingViewPager;

public class HeightWrappingPageListener extends ViewPager.SimpleOnPageChangeListener {

    public final HeightWrappingViewPager pager;

    public HeightWrappingPageListener(HeightWrappingViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onPageSelected(int state) {
        pager.requestLayout();
    }
}
