package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;

public class TitleBinding extends TextBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 is the title text view and slot 2 the view below it, while slot 0 is the root
        // LinearLayout.
        sparseIntArray.put(R.id.ctv_title, 1);
        sViewsWithIds.put(R.id.vd_below_title, 2);
    }

    public TitleBinding(b.k.c_2 bindingComponent, View view) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, view, ViewDataBinding.j(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private TitleBinding(b.k.c_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (CustomTextView) bindings[1],
                (View) bindings[2]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // g() sets the flags to 1, so f() reports pending work until c() clears them.
        g();
    }

    @Override
    public void c() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void g() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        l();
    }
}
