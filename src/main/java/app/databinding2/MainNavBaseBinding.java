/*
 * Abstract data-binding base exposing a BottomNavigationView, its ConstraintLayout container and a
 * CustomViewPager. bind(View) returns the binding attached to an inflated view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MainNavBaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContainer;
    @NonNull
    public final com.belrovio.customviews.CustomViewPager viewPager;
    public final com.google.android.material.bottomnavigation.BottomNavigationView layoutRoot;

    public MainNavBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation
        , androidx.constraintlayout.widget.ConstraintLayout layoutContainer
        , com.belrovio.customviews.CustomViewPager viewPager
        , android.view.View dividerView) {
        // dividerView is received but kept in no field.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = bottomNavigation;
        this.bottomNavigation = bottomNavigation;
        this.layoutContainer = layoutContainer;
        this.viewPager = viewPager;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static MainNavBaseBinding bind(View view) {
        // Reuses a binding already tagged on the view, or creates one. The cast to
        // MainNavBaseBinding is inferred from the return type and fails for any other binding
        // class.
        return DataBindingUtil.bind(view);
    }
}
