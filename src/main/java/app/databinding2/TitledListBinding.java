package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

/**
 * Binds a titled list: a title bar include and a no-data include over a RecyclerView, in five
 * slots.
 */
public class TitledListBinding extends ListBinding {

    /**
     * Size 5 matches j's count: 0 is the root, 1 the container, 2 and 3 the includes, and 4 the
     * RecyclerView.
     */
    public static final androidx.databinding.ViewDataBinding.c_2 INCLUDES =
    new ViewDataBinding.c_2(5);

    static {
        // Included layouts take slots 2 and 3. The leading 0 and 1 line up with the root and the
        // RelativeLayout container.
        INCLUDES.a(0, new String[] {"layout_app_title_bar"}, new int[] {2}, new int[] {R.layout.layout_app_title_bar});
        INCLUDES.a(1, new String[] {"layout_no_data"}, new int[] {3}, new int[] {R.layout.layout_no_data});
    }

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.recycler_view, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TitledListBinding(@Nullable b.k.c_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 5, INCLUDES, viewIds));
    }
    private TitledListBinding(b.k.c_2 bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to RelativeLayout and slot 4 to RecyclerView. The layout must match these
        // types or construction throws.
        super(bindingComponent, root, 2
            , (ProfileHeaderBinding3) bindings[2]
            , (NoDataBinding2) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        if (titleBarBinding != null) {
            titleBarBinding.m = this;
        }
        if (searchBinding != null) {
            searchBinding.m = this;
        }
        containerLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        searchBinding.d();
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
        if (searchBinding.f()) {
            return true;
        }
        return false;
    }

    @Override
    public void g() {
        synchronized (this) {
            // 0x4 is 1 << 2, just above the super count of 2.
            mDirtyFlags = 0x4L;
        }
        titleBarBinding.g();
        searchBinding.g();
        l();
    }

}
