/*
 * Tells the inbox pager's pages when they leave and enter view. On each selection the previously
 * selected page gets onDetached and the new page gets onAttached, both with the hosting activity.
 * currentPage starts at 0 and records the last selected page. Every page must implement
 * ItemStateListener, or the casts throw ClassCastException.
 */
package app.notification.inbox;

import androidx.viewpager.widget.ViewPager;

import app.callbacks2.ItemStateListener;

public class InboxPageChangeListener implements ViewPager.OnPageChangeListener
{
    public final InboxFragment fragment;
    public int                 currentPage;

    @Override
    public void onPageSelected(final int newPage)
    {
        ((ItemStateListener) this.fragment.pagerAdapter.getItem(this.currentPage)).onDetached(this.fragment.getActivity());
        ((ItemStateListener) this.fragment.pagerAdapter.fragments.get(newPage)).onAttached(this.fragment.getActivity());

        this.currentPage = newPage;
    }

    @Override
    public void onPageScrollStateChanged(final int state)
    {}

    @Override
    public void onPageScrolled(final int position,
                               final float positionOffset,
                               final int positionOffsetPixels)
    {}

    public InboxPageChangeListener(final InboxFragment fragment)
    {
        this.fragment = fragment;
        this.currentPage = 0;
    }
}
