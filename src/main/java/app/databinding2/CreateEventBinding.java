/*
 * Binds a large form layout with 64 mapped views and one included title-bar layout, and holds no
 * variables of its own. The static includes table tells mapBindings to bind layout_app_title_bar
 * into slot 2 under the view at slot 1. sparseIds places 61 id-matched views into slots 3 to 63.
 * The constructor links the included binding as a child, clears the mapping tags and invalidates
 * both bindings. After that, executeBindings clears this binding's flags and runs the child's
 * pending work, and hasPendingBindings reports true while either binding has work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomRelativeLayout;
import com.belrovio.customviews.CustomTextView;
import com.suke.widget.SwitchButton;

public class CreateEventBinding extends SettingsFormBinding  {

    /**
     * Sized to the same 64 slots as the bindings array, so slot numbers in both tables refer to
     * one array.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(64);
    public static final SparseIntArray sparseIds;
    /**
     * Bit 0 is left for the included binding, and bit 1 (0x2) is the invalidate-all bit that
     * invalidateAll sets.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout root;

    static {
        // Argument 1 is the slot of the include's parent view, {2} is the slot that receives the
        // included binding, and the layout resource tells mapBindings which binding to build for
        // it.
        includes.setIncludes(1, new String[] {"layout_app_title_bar"}, new int[] {2},new int[] {R.layout.layout_app_title_bar});
        sparseIds = new SparseIntArray();
        // Ids start at slot 3 because slots 0 to 2 hold the root, the include parent and the
        // included binding.
        sparseIds.put(R.id.iv_event_cover, 3);
        sparseIds.put(R.id.ctv_event_for_org, 4);
        sparseIds.put(R.id.sw_business_ft, 5);
        sparseIds.put(R.id.civ_sw_business_ft, 6);
        sparseIds.put(R.id.cet_event_title, 7);
        sparseIds.put(R.id.ctv_event_cat, 8);
        sparseIds.put(R.id.ctv_select_category, 9);
        sparseIds.put(R.id.line_category, 10);
        sparseIds.put(R.id.layout_cover, 11);
        sparseIds.put(R.id.ctv_cover, 12);
        sparseIds.put(R.id.civ_camera, 13);
        sparseIds.put(R.id.rv_cover, 14);
        sparseIds.put(R.id.line_cover, 15);
        sparseIds.put(R.id.ctv_co_host, 16);
        sparseIds.put(R.id.ctv_browse_cont, 17);
        sparseIds.put(R.id.layout_co_host, 18);
        sparseIds.put(R.id.rv_co_host, 19);
        sparseIds.put(R.id.ctv_co_host_edit_info, 20);
        sparseIds.put(R.id.sw_co_host_edit_info, 21);
        sparseIds.put(R.id.ctv_co_host_inv_people, 22);
        sparseIds.put(R.id.sw_co_host_inv_people, 23);
        sparseIds.put(R.id.ctv_only_inv_join, 24);
        sparseIds.put(R.id.sw_only_inv_join, 25);
        sparseIds.put(R.id.ctv_send_inv_emp, 26);
        sparseIds.put(R.id.sw_send_inv_emp, 27);
        sparseIds.put(R.id.line_co_host, 28);
        sparseIds.put(R.id.ctv_reg_timeframe, 29);
        sparseIds.put(R.id.layout_reg_start, 30);
        sparseIds.put(R.id.cv_start_reg, 31);
        sparseIds.put(R.id.ctv_start_reg_time, 32);
        sparseIds.put(R.id.layout_reg_end, 33);
        sparseIds.put(R.id.cv_end_reg, 34);
        sparseIds.put(R.id.ctv_end_reg_time, 35);
        sparseIds.put(R.id.line_reg_timeframe, 36);
        sparseIds.put(R.id.ctv_event_timeframe, 37);
        sparseIds.put(R.id.layout_event_start, 38);
        sparseIds.put(R.id.cv_start_event, 39);
        sparseIds.put(R.id.ctv_start_event_time, 40);
        sparseIds.put(R.id.layout_event_end, 41);
        sparseIds.put(R.id.cv_end_event, 42);
        sparseIds.put(R.id.ctv_end_event_time, 43);
        sparseIds.put(R.id.line_event_timeframe, 44);
        sparseIds.put(R.id.ctv_location, 45);
        sparseIds.put(R.id.cet_street_one, 46);
        sparseIds.put(R.id.cet_street_two, 47);
        sparseIds.put(R.id.cet_city, 48);
        sparseIds.put(R.id.line_city_post_code, 49);
        sparseIds.put(R.id.cet_post_code, 50);
        sparseIds.put(R.id.vd_below_city_p_code, 51);
        sparseIds.put(R.id.cet_state, 52);
        sparseIds.put(R.id.ctv_country, 53);
        sparseIds.put(R.id.line_country, 54);
        sparseIds.put(R.id.ctv_event_details, 55);
        sparseIds.put(R.id.cet_event_details, 56);
        sparseIds.put(R.id.layout_upload_media, 57);
        sparseIds.put(R.id.ctv_upload_photo_video, 58);
        sparseIds.put(R.id.layout_media, 59);
        sparseIds.put(R.id.ctv_photos_and_video, 60);
        sparseIds.put(R.id.ctv_media_add, 61);
        sparseIds.put(R.id.rv_media, 62);
        sparseIds.put(R.id.view_trans, 63);
    }

    public CreateEventBinding(DataBindingComponent bindingComponent, View view) {
        // 64 is the highest slot in sparseIds (63) plus one.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 64, includes, sparseIds));
    }

    private CreateEventBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 passed on equals the number of included layouts. Slot 2 arrives already as a
        // ProfileHeaderBinding3 because mapBindings builds included bindings rather than plain
        // views.
        super(bindingComponent, view, 1, (AutoCompleteTextView) bindings[48], (CustomEditText) bindings[56], (CustomEditText) bindings[7], (CustomEditText) bindings[50], (CustomEditText) bindings[52], (CustomEditText) bindings[46], (CustomEditText) bindings[47], (CustomImageView) bindings[13], (CustomImageView) bindings[6], (CustomTextView) bindings[17], (CustomTextView) bindings[16], (CustomTextView) bindings[20], (CustomTextView) bindings[22], (CustomTextView) bindings[53], (CustomTextView) bindings[12], (CustomTextView) bindings[43], (CustomTextView) bindings[35], (CustomTextView) bindings[8], (CustomTextView) bindings[55], (CustomTextView) bindings[4], (CustomTextView) bindings[37], (CustomTextView) bindings[45], (CustomTextView) bindings[61], (CustomTextView) bindings[24], (CustomTextView) bindings[60], (CustomTextView) bindings[29], (CustomTextView) bindings[9], (CustomTextView) bindings[26], (CustomTextView) bindings[40], (CustomTextView) bindings[32], (CustomTextView) bindings[58], (CustomTextView) bindings[42], (CustomTextView) bindings[34], (CustomTextView) bindings[39], (CustomTextView) bindings[31], (ProfileHeaderBinding3) bindings[2], (ImageView) bindings[3], (RelativeLayout) bindings[18], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[41], (ConstraintLayout) bindings[38], (ConstraintLayout) bindings[59], (ConstraintLayout) bindings[33], (ConstraintLayout) bindings[30], (RelativeLayout) bindings[1], (CustomRelativeLayout) bindings[57], (View) bindings[10], (View) bindings[49], (View) bindings[28], (View) bindings[54], (View) bindings[15], (View) bindings[44], (View) bindings[36], (RecyclerView) bindings[19], (RecyclerView) bindings[14], (RecyclerView) bindings[62], (SwitchButton) bindings[5], (SwitchButton) bindings[21], (SwitchButton) bindings[23], (SwitchButton) bindings[25], (SwitchButton) bindings[27], (View) bindings[51], (View) bindings[63]);

        // bind toolbar
        ViewDataBinding binding1 = toolbarInclude;
        // Registering the include as contained routes its rebind requests through this binding, so
        // executeBindings can run it in the same pass.
        if (binding1 != null) {
            setContainedBinding(binding1);
        }
        
        // Clears the mapping tag on the include's parent view, as is done for the root below.
        this.formView.setTag(null);
        // initialize views
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        
        // Lets DataBindingUtil.getBinding(view) find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        
        // invalidate all
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The lock keeps this clear from interleaving with an invalidateAll on another thread.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // bind inner binding
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own dirty bits are checked first; the included title bar is asked only when they are
            // clear.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included title bar counts as pending here too, even when
        // dirtyFlags is 0.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With one include holding bit 0 (0x1), the invalidate-all flag sits one bit higher,
            // at 0x2.
            dirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so the single rebind pass, which runs the
        // child through executeBindingsOn, also refreshes the title bar.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any change, so the contained include does not trigger a rebind through
        // this path.
        return false;
    }
}
