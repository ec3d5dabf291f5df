/*
 * Binds a five-slot media view: a ConstraintLayout root kept in rootLayout, plus an ExoPlayer
 * PlayerView, a GestureImageView, an image view and a ProgressBar passed to the superclass. The
 * constructor maps views by id, hands them over, registers this binding on the root and marks it
 * dirty; with no variables, a rebind only clears the flag.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class VideoImageBinding extends VideoPreviewBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    
    static {
        sViewsWithIds.put(R.id.exo_player, 1);
        sViewsWithIds.put(R.id.giv_image, 2);
        sViewsWithIds.put(R.id.civ_video, 3);
        // Slots 1 to 4 plus the root make the five passed to mapBindings.
        sViewsWithIds.put(R.id.spinnerVideoDetails, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VideoImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Takes the views mapped from the layout and hands them to the superclass
    private VideoImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order: the image from slot 3 comes first, ahead of the player in slot 1.
        super(bindingComponent, root, 0
                , (com.belrovio.customviews.CustomImageView) bindings[3]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
                , (com.alexvasilkov.gestures.views.GestureImageView) bindings[2]
                , (android.widget.ProgressBar) bindings[4]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated; the rebind only resets the flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change schedules a rebind.
        return false;
    }
}
