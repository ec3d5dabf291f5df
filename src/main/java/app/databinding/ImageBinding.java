package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.alexvasilkov.gestures.views.GestureImageView;
import com.belrovio.customviews.CustomImageView;

public class ImageBinding extends ImageBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.giv_image, 1);
        // Slot 2 uses app.ViewIds.civ_play rather than R.id, and the view with that id must be a
        // CustomImageView or the cast below throws.
        sViewsWithIds.put(app.ViewIds.civ_play, 2);
    }

    public ImageBinding(b.k.c_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.j(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private ImageBinding(b.k.c_2 bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base-class order, image view first and gesture view second, so slot
        // 2 is passed before slot 1.
        super(bindingComponent, view, 0,
                (CustomImageView) bindings[2],
                (GestureImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Flags become 1 here and stay set until c() runs.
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
