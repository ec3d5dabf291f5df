package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

/**
 * Binds a constraint root that holds a tab container and two included layouts, stored in a 4-slot
 * array.
 */
public class TitleTabsBinding extends ToolbarBinding {

    /**
     * Size 4 matches the count passed to j: slot 0 is rootLayout, slot 1 is tabContainer, and
     * slots 2 and 3 hold the included bindings.
     */
    public static final androidx.databinding.ViewDataBinding.c_2 INCLUDES =
    new ViewDataBinding.c_2(4);

    static {
        // j gets null for its view-id map here, so every slot comes from INCLUDES or is cast
        // directly below.
        INCLUDES.a(0, new String[] {"layout_app_title_bar"}, new int[] {2}, new int[] {R.layout.layout_app_title_bar});
        INCLUDES.a(1, new String[] {"layout_tab_btns_pager"}, new int[] {3}, new int[] {R.layout.layout_tab_btns_pager});
    }

    public long mDirtyFlags = -1L;
    // rootLayout
    @NonNull
    public final ConstraintLayout rootLayout;
    // tabContainer
    @NonNull
    public final FrameLayout tabContainer;


    public TitleTabsBinding(@Nullable b.k.c_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 4, INCLUDES, null));
    }
    private TitleTabsBinding(b.k.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ProfileHeaderBinding3) bindings[2]
            , (TabPagerBinding) bindings[3]
            );
        // Linked before g() runs, because g() calls into both includes.
        if (titleBarBinding != null) {
            titleBarBinding.m = this;
        }
        if (contentBinding != null) {
            contentBinding.m = this;
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabContainer = (FrameLayout) bindings[1];
        this.tabContainer.setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        g();
    }

    @Override
    public void c() {
        synchronized (this) {
                mDirtyFlags = 0;
        }
        titleBarBinding.d();
        contentBinding.d();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.f()) {
            return true;
        }
        if (contentBinding.f()) {
            return true;
        }
        return false;
    }

    @Override
    public void g() {
        synchronized (this) {
            // 0x4 is 1 << 2, the bit just above the count of 2 passed to super.
            mDirtyFlags = 0x4L;
        }
        titleBarBinding.g();
        contentBinding.g();
        l();
    }

}
