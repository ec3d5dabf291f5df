/*
 * Binds a log filter sheet. It has a pinned header with cancel and reset buttons, and a
 * horizontally scrolling row of log type choices: all, check in, check out and remote out. Below
 * these sit from and to date-time fields with divider lines, and a filter button. The public
 * constructor maps 28 slots with no includes. The private constructor casts 27 of them in the
 * order the superclass takes and keeps the root, a coordinator layout, in its own field.
 * executeBindings only clears the dirty flag, since there are no variables or observed fields to
 * push into the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomRelativeLayout;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.RoundRectView;

public class LogFilterBinding extends ContactCardBinding2 {

    public static final SparseIntArray viewIdIndex;

    static {
        // Ids take slots 1 to 27; slot 0 is the root.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.layout_main, 1);
        viewIdIndex.put(R.id.iv_pin, 2);
        viewIdIndex.put(R.id.cbtn_cancel_dialog, 3);
        viewIdIndex.put(R.id.cbtn_reset, 4);
        viewIdIndex.put(R.id.ctv_filter_lists, 5);
        viewIdIndex.put(R.id.ctv_logs_type, 6);
        viewIdIndex.put(R.id.horizontal_scroll_view, 7);
        viewIdIndex.put(R.id.layout_all, 8);
        viewIdIndex.put(R.id.ctv_all, 9);
        viewIdIndex.put(R.id.layout_check_in, 10);
        viewIdIndex.put(R.id.ctv_check_in, 11);
        viewIdIndex.put(R.id.layout_check_out, 12);
        viewIdIndex.put(R.id.ctv_check_out, 13);
        viewIdIndex.put(R.id.layout_remote_out, 14);
        viewIdIndex.put(R.id.ctv_remote_out, 15);
        viewIdIndex.put(R.id.view_line_log_type, 16);
        viewIdIndex.put(R.id.ctv_date_time, 17);
        viewIdIndex.put(R.id.layout_from, 18);
        viewIdIndex.put(R.id.ctv_from, 19);
        viewIdIndex.put(R.id.ctv_from_time, 20);
        viewIdIndex.put(R.id.view_line_from, 21);
        viewIdIndex.put(R.id.layout_to, 22);
        viewIdIndex.put(R.id.ctv_to, 23);
        viewIdIndex.put(R.id.ctv_to_time, 24);
        viewIdIndex.put(R.id.view_line_to, 25);
        viewIdIndex.put(R.id.btn_filter, 26);
        viewIdIndex.put(R.id.ctv_filter, 27);
    }

    public final CoordinatorLayout rootLayout4;
    public long dirtyFlags;

    public LogFilterBinding(DataBindingComponent bindingComponent, View root){
        // 28 is the highest slot (27) plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, viewIdIndex));
    }

    private LogFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // The order follows the superclass. The filter button container (slot 26) comes first,
        // then the text views, and the three divider views come last in the order 21, 16, 25.
        // Neighbouring arguments of the same type can be swapped without a compile error, so any
        // change must be checked against the superclass parameters.
        super(bindingComponent, root, 0,
                (CustomRelativeLayout) bindings[26],
                (CustomTextView) bindings[3],
                (CustomTextView) bindings[4],
                (CustomTextView) bindings[9],
                (CustomTextView) bindings[11],
                (CustomTextView) bindings[13],
                (CustomTextView) bindings[17],
                (CustomTextView) bindings[27],
                (CustomTextView) bindings[5],
                (CustomTextView) bindings[19],
                (CustomTextView) bindings[20],
                (CustomTextView) bindings[6],
                (CustomTextView) bindings[15],
                (CustomTextView) bindings[23],
                (CustomTextView) bindings[24],
                (HorizontalScrollView) bindings[7],
                (ImageView) bindings[2],
                (RoundRectView) bindings[8],
                (RoundRectView) bindings[10],
                (RoundRectView) bindings[12],
                (ConstraintLayout) bindings[18],
                (CustomConstraintLayout) bindings[1],
                (RoundRectView) bindings[14],
                (ConstraintLayout) bindings[22],
                (View) bindings[21],
                (View) bindings[16],
                (View) bindings[25]);
        this.dirtyFlags = -1L;
        // Slot 0 is cast to CoordinatorLayout, so the layout root must be that type or this cast
        // throws ClassCastException.
        rootLayout4 = (CoordinatorLayout) bindings[0];
        rootLayout4.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Requested after all fields are set, which leaves the flag at 0x1 until the scheduled
        // executeBindings runs.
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
                // Returns true between invalidateAll and the next executeBindings, and false after
                // that.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll(){
        synchronized (this){
            // 0x1 is the only flag bit this class uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is reported as set and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed, so no change triggers a rebind.
        return false;
    }
}
