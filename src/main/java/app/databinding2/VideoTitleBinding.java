/*
 * Binds a layout with a scalable video view, a title and a subtitle under a ConstraintLayout root.
 * The constructor maps four slots and passes the subtitle, title and video view to the superclass
 * in that order. It then keeps the root in its own field, stores itself on the root view and
 * requests a first rebind. No variables or observed fields exist, so executeBindings only clears
 * the dirty flag that invalidateAll sets.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;
import com.yqritc.scalablevideoview.ScalableVideoView;

public class VideoTitleBinding extends VideoSectionBinding {

    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.video_view, 1);
        viewIdIndex.put(R.id.ctv_title, 2);
        viewIdIndex.put(R.id.ctv_sub_title, 3);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public VideoTitleBinding(DataBindingComponent bindingComponent, View root){
        // Four slots: the root at 0 and the three ids at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndex));
    }

    private VideoTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent, root, 0,
                (CustomTextView) bindings[3],
                (CustomTextView) bindings[2],
                (ScalableVideoView) bindings[1]);
        this.dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding under the data binding key so it can be looked up from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings(){
        synchronized (this){
            // Resetting the flag to 0 is the whole bind; nothing is written to the views.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized (this){
            if(dirtyFlags != 0){
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll(){
        synchronized (this){
            // 0x1 is the only bit used; any nonzero value counts as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id is reported as set and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed, so nothing here triggers a rebind.
        return false;
    }
}
