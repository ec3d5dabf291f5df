package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

/**
 * Two includes fill slots 2 and 3. Slot 0 is the coordinator root and slot 1 the content layout,
 * four in all.
 */
public class MainTabBinding extends CollapsingHeaderBinding2 {

    public static final ViewDataBinding.c_2 sIncludes;

    static {
        // Sized to 4, the same count passed to j below.
        sIncludes = new ViewDataBinding.c_2(4);
        // The slot in the middle array must match the cast below: slot 2 is read as AppBarBinding3
        // and slot 3 as LayoutTabBtnsPagerBinding.
        sIncludes.a(0, new String[] {"common_collapsing_toolbar_layout"}, new int[] {2},
                new int[] {R.layout.common_collapsing_toolbar_layout});
        sIncludes.a(1, new String[] {"layout_tab_btns_pager"}, new int[] {3},
                new int[] {R.layout.layout_tab_btns_pager});
    }

    public final CoordinatorLayout coordinatorRoot;
    public long mDirtyFlags = -1L;

    public MainTabBinding(b.k.c_2 bindingComponent, View root) {
        // Views are mapped before the superclass constructor receives them.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 4, sIncludes, null));
    }

    private MainTabBinding(b.k.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (AppBarBinding3) bindings[2], (LayoutTabBtnsPagerBinding) bindings[3],
                (ConstraintLayout) bindings[1]);
        if (mAppBarInclude != null) {
            mAppBarInclude.m = this;
        }
        if (mProfileInclude != null) {
            mProfileInclude.m = this;
        }
        contentLayout.setTag(null);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        g();
    }

    @Override
    public void g() {
        synchronized (this) {
            // This is one bit past the two includes counted in the super call: 1 << 2 = 4.
            // Assigning replaces any earlier bits.
            mDirtyFlags = 4;
        }
        mAppBarInclude.g();
        mProfileInclude.g();
        l();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Includes are asked only when this binding's own flags are clear, and outside this
        // object's lock.
        if (mAppBarInclude.f()) {
            return true;
        }
        if (mProfileInclude.f()) {
            return true;
        }
        return false;
    }

    @Override
    public void c() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        mAppBarInclude.d();
        mProfileInclude.d();
    }

}
