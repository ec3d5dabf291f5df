package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;

/**
 * Binding for a row with an edit field, a remove icon, a label and a bottom view. It tracks one
 * dirty bit.
 */
public class EmailWebItemBinding extends InputBinding {
    public static final SparseIntArray viewIndexById;

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.civ_remove, 1);
        viewIndexById.put(R.id.cet_email_web, 2);
        viewIndexById.put(R.id.ctv_label, 3);
        viewIndexById.put(R.id.vd_bottom, 4);
    }
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with all bits set; g() in the constructor sets it to 1.
     */
    public long dirtyFlags = -1;

    public EmailWebItemBinding(b.k.c_2 bindingComponent, View root) {
        // 5 slots: the root at 0 and ids 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexById));
    }

    private EmailWebItemBinding(b.k.c_2 bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. A type that no longer matches the layout
        // fails here with ClassCastException.
        super(bindingComponent, root, 0, (CustomEditText) bindings[2], (CustomImageView) bindings[1], (CustomTextView) bindings[3], (View) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.g();
    }

    @Override
    public void g() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.l();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void c() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
