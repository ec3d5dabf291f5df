package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.core.BindingComponent;

import com.QUASATEC.WeCards.R;

/**
 * Binds the title list screen from one array of seven slots: a root layout, two frames, three
 * included layouts and a recycler view.
 */
public class ScreenTitleListBinding extends ListScreenBinding {

    public static final c_2 INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    // pending-change flags; -1 marks everything dirty
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ScreenTitleListBinding(BindingComponent bindingComponent, View root) {
        // The 7 must equal the size given to INCLUDES, because the next constructor reads slots 0
        // to 6.
        this(bindingComponent, root, j(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private ScreenTitleListBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 to 5 hold the included bindings and slot 6 holds the recycler, matching the
        // static tables. If a table changes without these casts, a cast fails here.
        super(bindingComponent, root, 3, (ProfileHeaderBinding3) bindings[3], (GestureImageBinding) bindings[5],
                (ItemImageBinding) bindings[4], (FrameLayout) bindings[1], (FrameLayout) bindings[2],
                (RecyclerView) bindings[6]);
        // Each include that is present gets this binding stored in its m field. Null includes are
        // skipped.
        if (toolbarInclude != null) {
            toolbarInclude.m = this;
        }
        if (headerInclude != null) {
            headerInclude.m = this;
        }
        if (footerInclude != null) {
            footerInclude.m = this;
        }

        this.contentFrame.setTag(null);
        this.emptyFrame.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Lets a lookup on the root view with the R.id.dataBinding key return this instance.
        root.setTag(R.id.dataBinding, this);

        // Runs last, after every field is set, because it calls into all three includes.
        g();
    }

    /**
     * Clears this binding's flags under the lock, then calls d() on each include outside the lock.
     */
    @Override
    public void c() {
        synchronized (this) {
            dirtyFlags = 0;
        }

        toolbarInclude.d();
        footerInclude.d();
        headerInclude.d();
    }

    /**
     * True while this binding or any include has pending changes. Checking stops at the first
     * include that reports one.
     */
    @Override
    public boolean f() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.f()) {
            return true;
        }
        if (footerInclude.f()) {
            return true;
        }
        if (headerInclude.f()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags rather than adding to them, so the initial -1 becomes 0x8. Each include
     * and l() follow.
     */
    @Override
    public void g() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }

        toolbarInclude.g();
        footerInclude.g();
        headerInclude.g();

        l();
    }

    static {
        // included layouts and the binding indexes of views with ids
        INCLUDES = new c_2(7);
        // First arguments 0, 1 and 2 are the slots of rootLayout and the two frames. The slots 3,
        // 4 and 5 match the constructor casts.
        INCLUDES.a(0, new String[]{"layout_app_title_bar"}, new int[]{3}, new int[]{R.layout.layout_app_title_bar});
        INCLUDES.a(1, new String[]{"layout_media_bottom_bar"}, new int[]{4}, new int[]{R.layout.layout_media_bottom_bar});
        INCLUDES.a(2, new String[]{"layout_gesture"}, new int[]{5}, new int[]{R.layout.layout_gesture});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.recycler_view, 6);
    }
}
