package app.home;

import com.QUASATEC.WeCards.ui.home.HomeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class NavigationListener implements BottomNavigationView.b_2 {
    public final HomeActivity activity;

    public NavigationListener(HomeActivity activity) {
        this.activity = activity;
    }
}
