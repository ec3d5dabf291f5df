/*
 * Builds the binding for a static card template layout. A table assigns 39 view ids to slots 1 to
 * 39, mapBindings fills a 40-slot array from the inflated tree, and the private constructor passes
 * those views to ProfileFieldsBaseBinding while keeping the root NestedScrollView itself. The
 * layout has no includes, variables or observed fields, so a binding pass only clears the dirty
 * flag.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class FragmentCardTemp10Binding extends ProfileFieldsBaseBinding {

    /**
     * Slot 0 is absent because the root view occupies it. Every slot index here must stay below
     * the 40 passed to mapBindings.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    @NonNull
    public final NestedScrollView scrollView;
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Adding a view needs three coordinated changes: a new unique slot here, a larger array
        // size in the public constructor, and the slot passed at its position in the base call.
        VIEWS_WITH_IDS.put(R.id.layout_root, 1);
        VIEWS_WITH_IDS.put(R.id.layout_card, 2);
        VIEWS_WITH_IDS.put(R.id.layout_top, 3);
        VIEWS_WITH_IDS.put(R.id.iv_top, 4);
        VIEWS_WITH_IDS.put(R.id.iv_top_ring_one, 5);
        VIEWS_WITH_IDS.put(R.id.iv_top_ring_two, 6);
        VIEWS_WITH_IDS.put(R.id.cciv_photo, 7);
        VIEWS_WITH_IDS.put(R.id.iv_ring, 8);
        VIEWS_WITH_IDS.put(R.id.iv_left_one, 9);
        VIEWS_WITH_IDS.put(R.id.ctv_name, 10);
        VIEWS_WITH_IDS.put(R.id.ctv_job_title, 11);
        VIEWS_WITH_IDS.put(R.id.iv_right_one, 12);
        VIEWS_WITH_IDS.put(R.id.layout_scroll_media, 13);
        VIEWS_WITH_IDS.put(R.id.layout_social_media, 14);
        VIEWS_WITH_IDS.put(R.id.civ_fb, 15);
        VIEWS_WITH_IDS.put(R.id.civ_insta, 16);
        VIEWS_WITH_IDS.put(R.id.civ_linkedin, 17);
        VIEWS_WITH_IDS.put(R.id.civ_pinterest, 18);
        VIEWS_WITH_IDS.put(R.id.civ_twitter, 19);
        VIEWS_WITH_IDS.put(R.id.layout_scrolling_content, 20);
        VIEWS_WITH_IDS.put(R.id.layout_email, 21);
        VIEWS_WITH_IDS.put(R.id.cv_email, 22);
        VIEWS_WITH_IDS.put(R.id.iv_white_email, 23);
        VIEWS_WITH_IDS.put(R.id.ctv_email, 24);
        VIEWS_WITH_IDS.put(R.id.layout_call, 25);
        VIEWS_WITH_IDS.put(R.id.cv_call, 26);
        VIEWS_WITH_IDS.put(R.id.iv_white_call, 27);
        VIEWS_WITH_IDS.put(R.id.ctv_call, 28);
        VIEWS_WITH_IDS.put(R.id.layout_website, 29);
        VIEWS_WITH_IDS.put(R.id.cv_website, 30);
        VIEWS_WITH_IDS.put(R.id.iv_white_website, 31);
        VIEWS_WITH_IDS.put(R.id.ctv_website, 32);
        VIEWS_WITH_IDS.put(R.id.layout_address, 33);
        VIEWS_WITH_IDS.put(R.id.cv_address, 34);
        VIEWS_WITH_IDS.put(R.id.iv_white_address, 35);
        VIEWS_WITH_IDS.put(R.id.ctv_address, 36);
        VIEWS_WITH_IDS.put(R.id.iv_left_two, 37);
        VIEWS_WITH_IDS.put(R.id.iv_right_two, 38);
        VIEWS_WITH_IDS.put(R.id.iv_bottom, 39);
    }

    public FragmentCardTemp10Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The null includes argument means no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, null, VIEWS_WITH_IDS));
    }

    private FragmentCardTemp10Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the view id names, not slot order. cciv_photo
        // (slot 7) comes first, then civ_fb to civ_twitter (15 to 19), and ctv_address (36) comes
        // before ctv_call (28). The local field count 0 means nothing is observed.
        super(bindingComponent, root, 0,
                (com.belrovio.customviews.CircleImageView) bindings[7],
                (com.belrovio.customviews.CustomImageView) bindings[15],
                (com.belrovio.customviews.CustomImageView) bindings[16],
                (com.belrovio.customviews.CustomImageView) bindings[17],
                (com.belrovio.customviews.CustomImageView) bindings[18],
                (com.belrovio.customviews.CustomImageView) bindings[19],
                (com.belrovio.customviews.CustomTextView) bindings[36],
                (com.belrovio.customviews.CustomTextView) bindings[28],
                (com.belrovio.customviews.CustomTextView) bindings[24],
                (com.belrovio.customviews.CustomTextView) bindings[11],
                (com.belrovio.customviews.CustomTextView) bindings[10],
                (com.belrovio.customviews.CustomTextView) bindings[32],
                (io.github.florent37.shapeofview.shapes.CircleView) bindings[34],
                (io.github.florent37.shapeofview.shapes.CircleView) bindings[26],
                (io.github.florent37.shapeofview.shapes.CircleView) bindings[22],
                (io.github.florent37.shapeofview.shapes.CircleView) bindings[30],
                (android.widget.ImageView) bindings[39],
                (android.widget.ImageView) bindings[9],
                (android.widget.ImageView) bindings[37],
                (android.widget.ImageView) bindings[12],
                (android.widget.ImageView) bindings[38],
                (android.widget.ImageView) bindings[8],
                (android.widget.ImageView) bindings[4],
                (android.widget.ImageView) bindings[5],
                (android.widget.ImageView) bindings[6],
                (android.widget.ImageView) bindings[35],
                (android.widget.ImageView) bindings[27],
                (android.widget.ImageView) bindings[23],
                (android.widget.ImageView) bindings[31],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[33],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[25],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[21],
                (android.widget.RelativeLayout) bindings[1],
                (android.widget.HorizontalScrollView) bindings[13],
                (android.widget.LinearLayout) bindings[20],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[14],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]);
        this.scrollView = (NestedScrollView) bindings[0];
        // Clears the tag mapBindings used to locate the root view.
        this.scrollView.setTag(null);
        // Attaching this binding to the root lets DataBindingUtil hand back this instance for the
        // same view later.
        root.setTag(com.QUASATEC.WeCards.R.id.dataBinding, this);
        // Overwrites the initial -1 with 0x1 and schedules the first pass, so hasPendingBindings
        // reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, clearing the flags is the whole pass.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is ever set, so any nonzero value simply means a pass is pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, so no observed change ever triggers a rebind.
        return false;
    }
}
