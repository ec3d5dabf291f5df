/*
 * Binds a card-template layout whose root is a NestedScrollView and which declares no variables.
 * mapBindings collects twenty-three mapped views and the root into a 24-slot array. The private
 * constructor casts each slot to the type the superclass expects and hands them over in that
 * parameter order. It then tags the root with this binding and calls invalidateAll, which sets the
 * dirty flag and requests a rebind. executeBindings only clears that flag. The flag is shared by
 * every lifecycle method and always guarded by this object's monitor.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CircleImageView;

public class CardTemplateBindingImpl2 extends ProfileDetailBinding {

    /**
     * Maps view resource ids to array slots 1 to 23. Slot 0 always holds the root
     * NestedScrollView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_root, 1);
        sViewsWithIds.put(R.id.layout_card, 2);
        sViewsWithIds.put(R.id.layout_top, 3);
        sViewsWithIds.put(R.id.cciv_photo, 4);
        sViewsWithIds.put(R.id.ctv_name, 5);
        sViewsWithIds.put(R.id.ctv_job_title, 6);
        sViewsWithIds.put(R.id.iv_pattern, 7);
        sViewsWithIds.put(R.id.view_top_back_dash_line, 8);
        sViewsWithIds.put(R.id.layout_scrolling_content, 9);
        sViewsWithIds.put(R.id.layout_call, 10);
        sViewsWithIds.put(R.id.ctv_call, 11);
        sViewsWithIds.put(R.id.layout_email, 12);
        sViewsWithIds.put(R.id.ctv_email, 13);
        sViewsWithIds.put(R.id.layout_address, 14);
        sViewsWithIds.put(R.id.ctv_address, 15);
        sViewsWithIds.put(R.id.layout_website, 16);
        sViewsWithIds.put(R.id.ctv_website, 17);
        sViewsWithIds.put(R.id.layout_social_media, 18);
        sViewsWithIds.put(R.id.civ_fb, 19);
        sViewsWithIds.put(R.id.civ_insta, 20);
        sViewsWithIds.put(R.id.civ_linkedin, 21);
        sViewsWithIds.put(R.id.civ_pinterest, 22);
        sViewsWithIds.put(R.id.civ_twitter, 23);
    }

    public final NestedScrollView mboundView0;
    public long mDirtyFlags;

    public CardTemplateBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // 24 is the root slot plus the twenty-three ids above. Adding an id to the map without
        // raising this count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private CardTemplateBindingImpl2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots go in superclass parameter order. The photo in slot 4 comes first. Next come the
        // five social icons in slots 19 to 23, then the text views, then the layouts. The
        // dash-line view in slot 8 comes last.
        super(bindingComponent, root, 0, (CircleImageView) bindings[4], (com.belrovio.customviews.CustomImageView) bindings[19],
                (com.belrovio.customviews.CustomImageView) bindings[20], (com.belrovio.customviews.CustomImageView) bindings[21],
                (com.belrovio.customviews.CustomImageView) bindings[22], (com.belrovio.customviews.CustomImageView) bindings[23], (com.belrovio.customviews.CustomTextView) bindings[15],
                (com.belrovio.customviews.CustomTextView) bindings[11], (com.belrovio.customviews.CustomTextView) bindings[13], (com.belrovio.customviews.CustomTextView) bindings[6],
                (com.belrovio.customviews.CustomTextView) bindings[5], (com.belrovio.customviews.CustomTextView) bindings[17], (ImageView) bindings[7],
                (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[10],
                (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[12],
                (RelativeLayout) bindings[1], (LinearLayout) bindings[9],
                (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[16], (View) bindings[8]);
        // All bits set as a starting value. invalidateAll below replaces this with 0x1 before the
        // constructor returns.
        this.mDirtyFlags = -1;
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the tag that located the root during mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later lookup from the view returns this same
        // instance.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no variables to apply, so clearing the flag completes the pass.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is still due. This includes the 0x1 set by
            // invalidateAll and the -1 starting value.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is 1 shifted by the local field count of 0, which is the flag meaning the whole
            // layout needs binding.
            this.mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value and keeps nothing, always reporting success to the
        // caller.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every field change is reported as unchanged and triggers no
        // rebind.
        return false;
    }
}
