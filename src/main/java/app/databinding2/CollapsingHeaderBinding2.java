/*
 * Abstract binding for a screen that nests an app bar include binding and a tab pager include
 * binding beside a ConstraintLayout. Each nested binding is kept under two field names:
 * mAppBarInclude is the same object as appBarInclude, and mProfileInclude is the same object as
 * profileInclude.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CollapsingHeaderBinding2 extends ViewDataBinding {

    public final AppBarBinding3 appBarInclude;

    public final TabPagerBinding profileInclude;

    public final ConstraintLayout contentLayout;
    public final AppBarBinding3 mAppBarInclude;
    public final TabPagerBinding mProfileInclude;

    public CollapsingHeaderBinding2(Object obj, View view, int i,
        AppBarBinding3 appBarInclude,
        TabPagerBinding profileInclude,
        ConstraintLayout contentLayout) {
        super(obj, view, i);
        this.mProfileInclude = profileInclude;
        this.mAppBarInclude = appBarInclude;
        this.appBarInclude = appBarInclude;
        this.profileInclude = profileInclude;
        this.contentLayout = contentLayout;
    }

}
