package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

/**
 * Binds a pull-to-refresh list with a search include and two no-data includes, in a 10-slot array.
 */
public class RefreshListBinding extends SideBarBinding {

    /**
     * INCLUDES begins at index 1. Slot 0 is the ConstraintLayout root, passed straight to super,
     * and slots 1 to 3 are the containers the leading numbers match.
     */
    public static final androidx.databinding.ViewDataBinding.c_2 INCLUDES =
    new ViewDataBinding.c_2(10);

    static {
        // Included bindings land in slots 4 to 6 and viewIds fill 7 to 9, so all ten slots from 0
        // to 9 are used.
        INCLUDES.a(1, new String[] {"layout_search"}, new int[] {4}, new int[] {R.layout.layout_search});
        INCLUDES.a(2, new String[] {"layout_no_data"}, new int[] {5}, new int[] {R.layout.layout_no_data});
        INCLUDES.a(3, new String[] {"layout_no_data_button"}, new int[] {6}, new int[] {R.layout.layout_no_data_button});
    }

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.layout_pull_to_refresh, 7);
        viewIds.put(R.id.rv_cards, 8);
        viewIds.put(R.id.side_bar, 9);
    }

    public long mDirtyFlags = -1L;


    public RefreshListBinding(@Nullable b.k.c_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 10, INCLUDES, viewIds));
    }
    private RefreshListBinding(b.k.c_2 bindingComponent, View root, Object[] bindings) {
        // The root and containers go to super rather than into fields of this class, so the tag
        // clears below use the inherited fields.
        super(bindingComponent, root, 3
            , (QuadLabelBinding) bindings[6]
            , (NoDataBinding2) bindings[5]
            , (SearchBarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.gjiazhe.wavesidebar.WaveSideBar) bindings[9]
            );
        // Linked before g() at the end of the constructor, which calls into all three includes.
        if (titleBarBinding != null) {
            titleBarBinding.m = this;
        }
        if (searchBinding != null) {
            searchBinding.m = this;
        }
        if (searchBarBinding != null) {
            searchBarBinding.m = this;
        }
        rootLayout.setTag(null);
        frameLayout.setTag(null);
        contentLayout.setTag(null);
        listContainer.setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        g();
    }

    @Override
    public void c() {
        synchronized (this) {
                mDirtyFlags = 0;
        }
        searchBarBinding.d();
        searchBinding.d();
        titleBarBinding.d();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchBarBinding.f()) {
            return true;
        }
        if (searchBinding.f()) {
            return true;
        }
        if (titleBarBinding.f()) {
            return true;
        }
        return false;
    }

    @Override
    public void g() {
        synchronized (this) {
            // 0x8 is 1 << 3, just above the super count of 3.
            mDirtyFlags = 0x8L;
        }
        searchBarBinding.g();
        searchBinding.g();
        titleBarBinding.g();
        l();
    }

}
