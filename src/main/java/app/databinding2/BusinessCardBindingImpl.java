/*
 * Binds the views of a card layout without binding any data. The static table gives each view id a
 * slot number. mapBindings fills a 28-slot array from the inflated root, and the private
 * constructor casts each slot to its view type and passes them to OrgDetailBinding. The dirty flag
 * only records whether a rebind is pending, and executeBindings just clears it. setVariable
 * accepts every variable and stores nothing.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.CircleView;

/**
 * Binding of the fragment_card_temp20 layout: its views by id.
 */
public class BusinessCardBindingImpl extends OrgDetailBinding {

    /**
     * Slot numbers 1 to 27 must match the indexes cast in the private constructor; slot 0 is read
     * as the root FrameLayout and has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circle_one, 1);
        sViewsWithIds.put(R.id.circle_two, 2);
        sViewsWithIds.put(R.id.circle_three, 3);
        sViewsWithIds.put(R.id.circle_four, 4);
        sViewsWithIds.put(R.id.circle_five, 5);
        sViewsWithIds.put(R.id.name_text, 6);
        sViewsWithIds.put(R.id.job_title_text, 7);
        sViewsWithIds.put(R.id.org_name_text, 8);
        sViewsWithIds.put(R.id.org_address_text, 9);
        sViewsWithIds.put(R.id.org_phone_text, 10);
        sViewsWithIds.put(R.id.org_email_text, 11);
        sViewsWithIds.put(R.id.phone_image, 12);
        sViewsWithIds.put(R.id.email_image, 13);
        sViewsWithIds.put(R.id.avatar_image, 14);
        sViewsWithIds.put(R.id.logo_image, 15);
        sViewsWithIds.put(R.id.photo_image, 16);
        sViewsWithIds.put(R.id.account_image, 17);
        sViewsWithIds.put(R.id.abn_image, 18);
        sViewsWithIds.put(R.id.top_layout, 19);
        sViewsWithIds.put(R.id.bottom_layout, 20);
        sViewsWithIds.put(R.id.card_layout, 21);
        sViewsWithIds.put(R.id.scroll_layout, 22);
        sViewsWithIds.put(R.id.main_layout, 23);
        sViewsWithIds.put(R.id.circle_layout, 24);
        sViewsWithIds.put(R.id.org_layout, 25);
        sViewsWithIds.put(R.id.phone_layout, 26);
        sViewsWithIds.put(R.id.email_layout, 27);
    }

    public final FrameLayout rootLayout;
    /**
     * Starts as -1 (all bits set) until the constructor's invalidateAll sets it to 1; any non-zero
     * value means bindings are pending.
     */
    public long mDirtyFlags = -1L;

    public BusinessCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 28 is the slot count: the root at index 0 plus the 27 ids in the table. Adding an id
        // without raising this number would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    private BusinessCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleView) bindings[1]
                , (CircleView) bindings[2]
                , (CircleView) bindings[3]
                , (CircleView) bindings[4]
                , (CircleView) bindings[5]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[9]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[13]
                , (ImageView) bindings[14]
                , (ImageView) bindings[15]
                , (ImageView) bindings[16]
                , (ImageView) bindings[17]
                , (ImageView) bindings[18]
                , (ConstraintLayout) bindings[19]
                , (ConstraintLayout) bindings[20]
                , (ConstraintLayout) bindings[21]
                , (ConstraintLayout) bindings[22]
                , (ConstraintLayout) bindings[23]
                , (RelativeLayout) bindings[24]
                , (LinearLayout) bindings[25]
                , (ConstraintLayout) bindings[26]
                , (ConstraintLayout) bindings[27]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clearing the root's tag before setRootTag leaves the root tagged only with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on the binding keeps the writes and reads of mDirtyFlags in invalidateAll,
        // hasPendingBindings and executeBindings from interleaving.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is updated here. Clearing the flag is the whole rebind, so hasPendingBindings
        // returns false afterwards.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, so callers see the variable as accepted even though nothing
        // is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a field change never triggers a rebind.
        return false;
    }
}
