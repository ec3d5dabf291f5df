/*
 * Binds an organisation card layout inside a scroll view to its views. The public constructor has
 * mapBindings fill 25 slots: slot 0 is the root NestedScrollView and slots 1 to 24 are the views
 * listed in viewIdMap. The private constructor casts those slots and passes them to the
 * superclass. No data is bound: setVariable stores nothing, onFieldChange never asks for a rebind,
 * and executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.RoundRectView;

public class OrgCardBinding extends ShopDetailBinding {

    /**
     * Each id maps to one slot of the bindings array. The constructor does not pass slots in this
     * order: slot 10, id cciv_card_photo, is the first view given to the superclass, and slot 4,
     * id cciv_org_logo, is the second.
     */
    public static final SparseIntArray viewIdMap;

    public final NestedScrollView scrollView;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_root, 1);
        viewIdMap.put(R.id.layout_card, 2);
        viewIdMap.put(R.id.layout_top, 3);
        viewIdMap.put(R.id.cciv_org_logo, 4);
        viewIdMap.put(R.id.ctv_org_name, 5);
        viewIdMap.put(R.id.ctv_org_address, 6);
        viewIdMap.put(R.id.ctv_org_phone_number, 7);
        viewIdMap.put(R.id.ctv_org_email, 8);
        viewIdMap.put(R.id.layout_bottom, 9);
        viewIdMap.put(R.id.cciv_card_photo, 10);
        viewIdMap.put(R.id.ctv_name, 11);
        viewIdMap.put(R.id.ctv_job_title, 12);
        viewIdMap.put(R.id.layout_scrolling_content, 13);
        viewIdMap.put(R.id.layout_phone, 14);
        viewIdMap.put(R.id.iv_phone, 15);
        viewIdMap.put(R.id.rv_phone, 16);
        viewIdMap.put(R.id.layout_email, 17);
        viewIdMap.put(R.id.iv_email, 18);
        viewIdMap.put(R.id.rv_email, 19);
        viewIdMap.put(R.id.layout_qr_code, 20);
        viewIdMap.put(R.id.iv_qr_code, 21);
        viewIdMap.put(R.id.layout_member_id, 22);
        viewIdMap.put(R.id.ctv_lb_member_id, 23);
        viewIdMap.put(R.id.ctv_member_id_no, 24);
    }

    public OrgCardBinding(DataBindingComponent bindingComponent, View root) {
        // 25 is one slot for the root plus the 24 mapped ids, so the count covers the highest slot
        // index in viewIdMap, which is 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, viewIdMap));
    }

    private OrgCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CircleImageView) bindings[10],
                (CircleImageView) bindings[4],
                (CustomTextView) bindings[12],
                (CustomTextView) bindings[23],
                (CustomTextView) bindings[24],
                (CustomTextView) bindings[11],
                (CustomTextView) bindings[6],
                (CustomTextView) bindings[8],
                (CustomTextView) bindings[5],
                (CustomTextView) bindings[7],
                (ImageView) bindings[18],
                (ImageView) bindings[15],
                (ImageView) bindings[21],
                (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[17],
                (CustomConstraintLayout) bindings[22],
                (ConstraintLayout) bindings[14],
                (RoundRectView) bindings[20],
                (RelativeLayout) bindings[1],
                (ConstraintLayout) bindings[13],
                (ConstraintLayout) bindings[3],
                (RecyclerView) bindings[19],
                (RecyclerView) bindings[16]);

        // The root scroll view is kept in this class, not passed to the superclass, and its tag is
        // cleared once mapping is done.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);

        // Lets DataBindingUtil find this instance from the root view.
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag and schedules the first rebind pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings runs, and again after each invalidateAll.
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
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
