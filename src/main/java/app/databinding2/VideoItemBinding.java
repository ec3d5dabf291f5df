/*
 * Binds a video list item with a scalable video view, a title and a subtitle, passed to the
 * superclass after mapBindings fills a four-slot array. The root tag is cleared and replaced by
 * this binding. A single dirty bit, set by invalidateAll and cleared by executeBindings, tracks
 * pending work; no values are bound.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;
import com.yqritc.scalablevideoview.ScalableVideoView;

public class VideoItemBinding extends VideoPreviewBinding2 {
    /**
     * Video at slot 1, title at 2, subtitle at 3; slot 0 is the root.
     */
    public static final SparseIntArray viewIndexById;

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.video_view, 1);
        viewIndexById.put(R.id.ctv_title, 2);
        viewIndexById.put(R.id.ctv_sub_title, 3);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public VideoItemBinding(DataBindingComponent bindingComponent, View root) {
        // 4 covers slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexById));
    }

    private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse, 3, 2, 1: subtitle, title, then video view.
        super(bindingComponent, root, 0, (CustomTextView) bindings[3], (CustomTextView) bindings[2], (ScalableVideoView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Located by tag during mapping, then cleared.
        this.rootLayout.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first executeBindings.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flag; the views are left as they are.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
