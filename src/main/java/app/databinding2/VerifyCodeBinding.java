package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import binding.support.BindingComponent;
import com.QUASATEC.WeCards.R;
import com.chaos.view.PinView;
import com.belrovio.customviews.CustomTextView;

public class VerifyCodeBinding extends VerifyCodeBindingBase {
    public static final ViewDataBinding.c_2 INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.c_2(12);
        // The first number is 0, the root slot. The included title bar lands in slot 1, which is
        // read below as ProfileHeaderBinding3.
        INCLUDES.a(0
                , new String[] {"layout_app_title_bar"}
                , new int[] {1}
                , new int[] {R.layout.layout_app_title_bar});
        VIEW_IDS = new SparseIntArray();
        // Starts at 2 since slot 0 is the root and slot 1 is the included title bar.
        VIEW_IDS.put(R.id.scrollView, 2);
        VIEW_IDS.put(R.id.ctv_verify_title, 3);
        VIEW_IDS.put(R.id.ctv_verify_sub_title, 4);
        VIEW_IDS.put(R.id.ctv_phone_number, 5);
        VIEW_IDS.put(R.id.pinview, 6);
        VIEW_IDS.put(R.id.ctv_take_moment, 7);
        VIEW_IDS.put(R.id.cbtn_resend_code, 8);
        VIEW_IDS.put(R.id.cbtn_call_me, 9);
        VIEW_IDS.put(R.id.ctv_wait_time, 10);
        VIEW_IDS.put(R.id.progress_bar, 11);
    }

    // views
    public final ConstraintLayout rootLayout;

    public VerifyCodeBinding(BindingComponent bindingComponent, View root) {
        // The 12 covers slots 0 through 11.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }
    private VerifyCodeBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven CustomTextView arguments come first, in superclass order (slots 9, 8, 5, 7, 4, 3,
        // 10); keep that order when adding one.
        super(bindingComponent, root, 1
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[10]
            , (ProfileHeaderBinding3) bindings[1]
            , (PinView) bindings[6]
            , (ProgressBar) bindings[11]
            , (ScrollView) bindings[2]
            );
        if (this.appTitleBar != null) {
            this.appTitleBar.m = this;
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.g();
    }

    @Override
    public void c() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        appTitleBar.d();
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if either this binding's flags or the title bar report pending changes.
        if (appTitleBar.f()) {
            return true;
        }
        return false;
    }

    @Override
    public void g() {
        synchronized(this) {
                // Flag 0x2 is 1 << 1, one bit above the single local field passed to super.
                mDirtyFlags = 0x2L;
        }
        // The included title bar is reset before this binding's own l() call.
        appTitleBar.g();
        l();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
