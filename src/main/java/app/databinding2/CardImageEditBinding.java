/*
 * Binds an image editing panel. It holds refresh and delete icons, a back label, an upload area
 * with a progress bar, a color edit row and four image style options: fill, fit, stretch and tile.
 * The public constructor maps 24 slots with no includes. The private constructor casts each slot
 * to the type the superclass expects, passes them in that order, then marks the binding dirty and
 * schedules a rebind. No variables or observed fields exist, so executeBindings only clears the
 * dirty flag and hasPendingBindings only reads it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomCircleView;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.RoundRectView;

public class CardImageEditBinding extends CardProfileBinding {

    /**
     * Gives each id a slot from 1 to 23; slot 0 is the root.
     */
    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.civ_refresh, 1);
        viewIdIndex.put(R.id.civ_delete, 2);
        viewIdIndex.put(R.id.ctv_row_back, 3);
        viewIdIndex.put(R.id.layout_upload, 4);
        viewIdIndex.put(R.id.progress_bar, 5);
        viewIdIndex.put(R.id.layout_edit_color, 6);
        viewIdIndex.put(R.id.iv_edit_oval, 7);
        viewIdIndex.put(R.id.ccv_edit_oval, 8);
        viewIdIndex.put(R.id.ctv_edit_color, 9);
        viewIdIndex.put(R.id.layout_upload_image, 10);
        viewIdIndex.put(R.id.iv_upload, 11);
        viewIdIndex.put(R.id.ctv_upload_image, 12);
        viewIdIndex.put(R.id.layout_images, 13);
        viewIdIndex.put(R.id.ctv_image_style, 14);
        viewIdIndex.put(R.id.layout_fill, 15);
        viewIdIndex.put(R.id.iv_fill, 16);
        viewIdIndex.put(R.id.layout_fit, 17);
        viewIdIndex.put(R.id.iv_fit, 18);
        viewIdIndex.put(R.id.layout_stretch, 19);
        viewIdIndex.put(R.id.iv_stretch, 20);
        viewIdIndex.put(R.id.layout_tile, 21);
        viewIdIndex.put(R.id.iv_tile, 22);
        viewIdIndex.put(R.id.ctv_unsplace_name, 23);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public CardImageEditBinding(DataBindingComponent bindingComponent, View root){
        // 24 is the highest slot (23) plus one; null means the layout has no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIdIndex));
    }

    // Receives the views already mapped from the layout so they can be handed to the superclass
    private CardImageEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // The arguments follow the superclass parameter order, not slot order. For example, slot 8
        // (the oval circle view) comes first and slot 2 comes before slot 1. Swapping two
        // arguments of the same type still compiles but attaches the wrong views, so any change
        // must be checked against the superclass constructor. The 0 means no local fields are
        // observed.
        super(bindingComponent, root, 0,
                (CustomCircleView) bindings[8],
                (CustomImageView) bindings[2],
                (CustomImageView) bindings[1],
                (CustomTextView) bindings[9],
                (CustomTextView) bindings[14],
                (CustomTextView) bindings[3],
                (CustomTextView) bindings[23],
                (CustomTextView) bindings[12],
                (ImageView) bindings[7],
                (ImageView) bindings[16],
                (ImageView) bindings[18],
                (ImageView) bindings[20],
                (ImageView) bindings[22],
                (ImageView) bindings[11],
                (ConstraintLayout) bindings[6],
                (RoundRectView) bindings[15],
                (RoundRectView) bindings[17],
                (ConstraintLayout) bindings[13],
                (RoundRectView) bindings[19],
                (RoundRectView) bindings[21],
                (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[10],
                (ProgressBar) bindings[5]);
        // -1L marks every bit dirty until invalidateAll narrows it to 0x1.
        this.dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called only after every field is assigned, so the requested rebind finds a complete
        // binding.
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
            // 0x1 is the only flag bit used here; hasPendingBindings treats any nonzero value as
            // pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is reported as set and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }
}
