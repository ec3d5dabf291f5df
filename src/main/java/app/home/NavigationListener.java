/*
 * Maps bottom navigation selections onto pages of the home view pager, except the scan item, which
 * opens the scanner instead of a page.
 */
package app.home;

import android.view.Menu;
import android.view.MenuItem;

import com.QUASATEC.WeCards.ui.home.HomeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class NavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final HomeActivity activity;

    public NavigationListener(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Item 2 is the centre Scan button: it opens the scanner and the current tab stays selected.
     * The items after it stand for the pages one lower (PageChangeListener maps back).
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Menu menu = activity.binding.bottomNavigation.getMenu();
        // The selected item's index is found by matching item IDs across the menu. For example,
        // menu index 4 selects page 3.
        int index = 0;
        while (index < menu.size() && menu.getItem(index).getItemId() != item.getItemId()) {
            index++;
        }
        if (index == 2) {
            activity.openScanner();
            return false;
        }
        // Indices 0 and 1 map to the page with the same number.
        activity.binding.viewPager.setCurrentItem(index > 2 ? index - 1 : index);
        return true;
    }
}
