/*
 * Creates the binding for a card template with company and personal sections. The static table
 * gives 49 view ids slots 1 to 49, ViewDataBinding.mapBindings fills a 50-entry array from the
 * inflated tree, and the private constructor casts each slot and forwards it to CardsBaseBinding.
 * Only the root NestedScrollView is kept locally. There are no includes, variables or observed
 * fields, so invalidation schedules a pass that does nothing beyond clearing the dirty flag.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public class FragmentCardTemp22Binding extends CardsBaseBinding {

    /**
     * Maps each view id to its slot in the mapped array. Slot 0 is left out because the root
     * NestedScrollView fills it.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    @NonNull
    public final NestedScrollView scrollView;
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot numbers must be unique and below the 50 passed to mapBindings. A new view needs a
        // slot here, a larger array size and an argument in the base call.
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.layout_root, 1);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.layout_card, 2);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.layout_top, 3);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.iv_top_back, 4);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.iv_top_right, 5);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.layout_company_name, 6);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.cciv_company_photo, 7);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.ctv_company_name, 8);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.ctv_tagline, 9);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.view_company_name_dash_line, 10);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.view_top_back_dash_line, 11);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.view_tagline_dash_line, 12);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.view_top_right_dash_line, 13);
        // The guideline gets a slot like any view, so it reaches the base class as a typed
        // Guideline.
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.guideline_horizontal, 14);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.layout_back, 15);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.iv_back_left, 16);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.iv_back_right, 17);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.iv_middle_top, 18);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.iv_back_bottom, 19);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.iv_middle_bottom, 20);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.layout_scrolling_content, 21);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.layout_call, 22);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.cv_call, 23);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.view_call, 24);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.iv_white_call, 25);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.ctv_call, 26);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.layout_email, 27);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.cv_email, 28);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.view_email, 29);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.iv_white_email, 30);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.ctv_email, 31);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.layout_address, 32);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.cv_address, 33);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.view_address, 34);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.iv_white_address, 35);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.ctv_address, 36);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.layout_website, 37);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.cv_website, 38);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.view_website, 39);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.iv_white_website, 40);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.ctv_website, 41);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.layout_name, 42);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.cciv_photo, 43);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.ctv_name, 44);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.ctv_job_title, 45);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.view_icon_dash_line, 46);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.view_text_dash_line, 47);
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.view_back_dash_line, 48);
        // Slot 49 is the highest, which is why the array size is 50.
        VIEWS_WITH_IDS.put(com.QUASATEC.WeCards.R.id.layout_bottom_line, 49);
    }

    public FragmentCardTemp22Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing null for includes means the tree walk maps only the ids in the table plus the
        // root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, null, VIEWS_WITH_IDS));
    }

    private FragmentCardTemp22Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the view id names, not slot order.
        // cciv_company_photo (7) and cciv_photo (43) come first, guideline_horizontal (14) follows
        // the cv_ views, and the last eleven are view_address (34) through view_website (39). A
        // slot placed at the wrong position gives the base field another view or fails the cast.
        super(bindingComponent, root, 0,
                (com.belrovio.customviews.CircleImageView) bindings[7],
                (com.belrovio.customviews.CircleImageView) bindings[43],
                (com.belrovio.customviews.CustomTextView) bindings[36],
                (com.belrovio.customviews.CustomTextView) bindings[26],
                (com.belrovio.customviews.CustomTextView) bindings[8],
                (com.belrovio.customviews.CustomTextView) bindings[31],
                (com.belrovio.customviews.CustomTextView) bindings[45],
                (com.belrovio.customviews.CustomTextView) bindings[44],
                (com.belrovio.customviews.CustomTextView) bindings[9],
                (com.belrovio.customviews.CustomTextView) bindings[41],
                (io.github.florent37.shapeofview.shapes.CircleView) bindings[33],
                (io.github.florent37.shapeofview.shapes.CircleView) bindings[23],
                (io.github.florent37.shapeofview.shapes.CircleView) bindings[28],
                (io.github.florent37.shapeofview.shapes.CircleView) bindings[38],
                (Guideline) bindings[14],
                (android.widget.ImageView) bindings[19],
                (android.widget.ImageView) bindings[16],
                (android.widget.ImageView) bindings[17],
                (android.widget.ImageView) bindings[20],
                (android.widget.ImageView) bindings[18],
                (android.widget.ImageView) bindings[4],
                (android.widget.ImageView) bindings[5],
                (android.widget.ImageView) bindings[35],
                (android.widget.ImageView) bindings[25],
                (android.widget.ImageView) bindings[30],
                (android.widget.ImageView) bindings[40],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[32],
                (android.widget.RelativeLayout) bindings[15],
                (View) bindings[49],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[22],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[27],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[42],
                (android.widget.RelativeLayout) bindings[1],
                (android.widget.LinearLayout) bindings[21],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[37],
                (View) bindings[34],
                (View) bindings[48],
                (View) bindings[24],
                (View) bindings[10],
                (View) bindings[29],
                (View) bindings[46],
                (View) bindings[12],
                (View) bindings[47],
                (View) bindings[11],
                (View) bindings[13],
                (View) bindings[39]);
        this.scrollView = (NestedScrollView) bindings[0];
        // Clears the tag mapBindings used to locate the root view.
        this.scrollView.setTag(null);
        // Attaching this binding to the root lets DataBindingUtil return this instance for the
        // same view.
        root.setTag(com.QUASATEC.WeCards.R.id.dataBinding, this);
        // Replaces the initial -1 with 0x1 and schedules a pass, so the binding stays pending
        // until executeBindings resets the flags.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The layout binds no expressions, so resetting the flags under the lock is all a pass
        // does.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in executeBindings and invalidateAll, so a check on
        // another thread sees the latest flag value.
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
            // A single bit is used; any nonzero value means a pass is pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, so callers see every variable as
        // accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notice is reported as causing no rebind.
        return false;
    }
}
