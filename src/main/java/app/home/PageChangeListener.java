/*
 * Keeps the bottom navigation and the pager fragments in step when the home pager changes page. On
 * each selection it moves the check mark to the menu item for the new page. It tells the old
 * page's fragment it is detached and the new one it is attached, then remembers the page index for
 * the next change.
 */
package app.home;

import android.util.Log;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import com.QUASATEC.WeCards.ui.home.HomeActivity;

import app.callbacks2.ItemStateListener;

public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final HomeActivity activity;
    public int position;

    public PageChangeListener(HomeActivity activity) {
        this.activity = activity;
        this.position = 0;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        Log.d("HomeActivity", "onPageSelected: " + position);
        // pages after the second one sit one menu item further on
        int menuIndex;
        // For example, page 3 is menu item 4, while pages 0 and 1 keep their index.
        if (position > 1) {
            menuIndex = position + 1;
        } else {
            menuIndex = position;
        }
        HomeActivity home = this.activity;
        MenuItem menuItem = home.selectedMenuItem;
        if (menuItem != null) {
            menuItem.setChecked(false);
        } else {
            // Before any selection has been recorded, item 0 is taken to be the checked one.
            home.binding.bottomNavigation.getMenu().getItem(0).setChecked(false);
        }
        this.activity.binding.bottomNavigation.getMenu().getItem(menuIndex).setChecked(true);
        home.selectedMenuItem = home.binding.bottomNavigation.getMenu().getItem(menuIndex);
        ((ItemStateListener) this.activity.pagerAdapter.getItem(this.position)).onDetached(this.activity);
        ((ItemStateListener) this.activity.pagerAdapter.fragments.get(position)).onAttached(this.activity);
        this.position = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
