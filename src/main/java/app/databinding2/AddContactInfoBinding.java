/*
 * Binds a contact-info form layout to its views. The public constructor has
 * ViewDataBinding.mapBindings walk the inflated tree into a 32-slot array, and the private
 * constructor hands those slots to SearchTagsBinding, links the one included layout, clears
 * binding tags and registers itself on the root. invalidateAll marks everything dirty and
 * schedules a pass, executeBindings clears the flag and runs the include's pending work, and
 * hasPendingBindings reports dirty state in either. No variables or observable fields are bound,
 * so a pass sets no view values here.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;
import com.hootsuite.nachos.NachoTextView;

public class AddContactInfoBinding extends SearchTagsBinding {

    /**
     * Tells mapBindings that the view in slot 1 contains one include, built from
     * R.layout.item_add_birth_day, whose binding goes into slot 2; 32 is the total slot count.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the mapBindings array. Slot 0 is the root and slots 1 and 2
     * belong to the include table, so ids start at 3. For example, R.id.rv_phone maps to 3, so
     * objs[3] is the third RecyclerView argument in the superclass call.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1, new String[]{"item_add_birth_day"}, new int[]{2},
                new int[]{R.layout.item_add_birth_day});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_phone, 3);
        sViewsWithIds.put(R.id.layout_add_phone, 4);
        sViewsWithIds.put(R.id.civ_add_phone, 5);
        sViewsWithIds.put(R.id.ctv_add_phone, 6);
        sViewsWithIds.put(R.id.vd, 7);
        sViewsWithIds.put(R.id.rv_email, 8);
        sViewsWithIds.put(R.id.layout_add_email, 9);
        sViewsWithIds.put(R.id.civ_add_email, 10);
        sViewsWithIds.put(R.id.ctv_add_email, 11);
        sViewsWithIds.put(R.id.vd_below_email, 12);
        sViewsWithIds.put(R.id.layout_add_birth_date, 13);
        sViewsWithIds.put(R.id.civ_add_birth_date, 14);
        sViewsWithIds.put(R.id.ctv_add_birth_date, 15);
        sViewsWithIds.put(R.id.vd_below_ctv_add_bd, 16);
        sViewsWithIds.put(R.id.rv_web, 17);
        sViewsWithIds.put(R.id.layout_add_web, 18);
        sViewsWithIds.put(R.id.civ_add_web, 19);
        sViewsWithIds.put(R.id.ctv_add_web, 20);
        sViewsWithIds.put(R.id.vd_below_ctv_add_web, 21);
        sViewsWithIds.put(R.id.rv_address, 22);
        sViewsWithIds.put(R.id.layout_add_address, 23);
        sViewsWithIds.put(R.id.civ_add_address, 24);
        sViewsWithIds.put(R.id.ctv_add_address, 25);
        sViewsWithIds.put(R.id.vd_below_ctv_add_address, 26);
        sViewsWithIds.put(R.id.layout_add_tags, 27);
        sViewsWithIds.put(R.id.ctv_add_tags, 28);
        sViewsWithIds.put(R.id.ctv_input_tags, 29);
        sViewsWithIds.put(R.id.ntv_tag, 30);
        sViewsWithIds.put(R.id.vd_below_tags_input, 31);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Pending-work bits, read and written under this binding's monitor: -1 sets every bit, 2 is
     * the value invalidateAll uses, and 0 means nothing is pending.
     */
    public long mDirtyFlags;

    public AddContactInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 32 must be the highest slot index plus one, or mapBindings would have no room for slot
        // 31.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped by index so they can be passed to the superclass constructor.
    private AddContactInfoBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // The 1 is the local field count given to the superclass. Arguments for id-mapped views
        // follow the alphabetical order of their id names, for example civ_add_address (slot 24)
        // before civ_add_birth_date (slot 14). Adding a view means adding its id, its slot and its
        // argument in step.
        super(bindingComponent, root, 1,
                (CustomImageView) objs[24], (CustomImageView) objs[14],
                (CustomImageView) objs[10], (CustomImageView) objs[5],
                (CustomImageView) objs[19], (CustomTextView) objs[25],
                (CustomTextView) objs[15], (CustomTextView) objs[11],
                (CustomTextView) objs[6], (CustomTextView) objs[28],
                (CustomTextView) objs[20], (CustomTextView) objs[29],
                (AvatarLabelBinding) objs[2], (RelativeLayout) objs[23],
                (RelativeLayout) objs[13], (RelativeLayout) objs[9],
                (RelativeLayout) objs[4], (RelativeLayout) objs[27],
                (RelativeLayout) objs[18], (FrameLayout) objs[1],
                (NachoTextView) objs[30], (RecyclerView) objs[22],
                (RecyclerView) objs[8], (RecyclerView) objs[3],
                (RecyclerView) objs[17], (View) objs[7],
                (View) objs[26], (View) objs[16],
                (View) objs[21], (View) objs[12],
                (View) objs[31]);
        mDirtyFlags = -1L;
        // Links the include to this binding so its rebind requests go through this one; skipped
        // when the include slot came back empty.
        if (tagBinding != null) {
            setContainedBinding(tagBinding);
        }
        contentFrame.setTag(null);
        rootLayout = (ConstraintLayout) objs[0];
        rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where DataBindingUtil.getBinding
        // looks it up.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is bit 1, one above the bit of the single declared local field, so this marks the
            // whole layout without claiming a field change.
            mDirtyFlags = 2;
        }
        // The include is invalidated too, so one rebind refreshes both layouts.
        tagBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the include runs, so an invalidateAll arriving during the
            // include's pass leaves this binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tagBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This layout may be clean while the include still has work, for example after a direct
        // call to the include's invalidateAll.
        if (tagBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing, so every call reports success but changes no
        // view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so a field change never triggers a rebind.
        return false;
    }
}
