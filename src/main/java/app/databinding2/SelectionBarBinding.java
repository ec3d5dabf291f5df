/*
 * Binds a selection bar with cancel and done buttons, a title, a subtitle, a selected text, an end
 * frame and a progress bar. The root, a RelativeLayout in slot 0, is passed to the superclass with
 * the other views. This class therefore keeps no root field and clears the tag through the
 * inherited contentLayout. Nothing is observed and no variables exist. invalidateAll sets the
 * dirty flag to 0x1 and executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;

public class SelectionBarBinding extends ProgressOverlayBinding {

    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        // Eight slots in all: the root at 0 and these ids at 1 to 7.
        viewIdIndex.put(R.id.cbtn_cancel, 1);
        viewIdIndex.put(R.id.layout_end, 2);
        viewIdIndex.put(R.id.progress_bar, 3);
        viewIdIndex.put(R.id.cbtn_done, 4);
        viewIdIndex.put(R.id.ctv_title, 5);
        viewIdIndex.put(R.id.ctv_selected, 6);
        viewIdIndex.put(R.id.ctv_sub_title, 7);
    }

    public long dirtyFlags;

    public SelectionBarBinding(DataBindingComponent bindingComponent, View root){
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndex));
    }

    private SelectionBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // The text views are passed in slot order 1, 4, 6, 7, 5, followed by the frame, the root
        // and the progress bar, matching the superclass parameters.
        super(bindingComponent, root, 0,
                (CustomTextView) bindings[1],
                (CustomTextView) bindings[4],
                (CustomTextView) bindings[6],
                (CustomTextView) bindings[7],
                (CustomTextView) bindings[5],
                (FrameLayout) bindings[2],
                (RelativeLayout) bindings[0],
                (ProgressBar) bindings[3]);
        this.dirtyFlags = -1L;
        // Clears the tag on the inherited contentLayout field; the next line stores this binding
        // under the data binding key on the root.
        contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings(){
        synchronized (this){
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
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // it to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is accepted as set without being stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed.
        return false;
    }
}
