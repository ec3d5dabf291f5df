package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class FrameBinding extends FrameBindingBase {
    public long mDirtyFlags;

    public FrameBinding(b.k.c_2 bindingComponent, View view) {
        // No id map is passed, so only slot 0, the root FrameLayout, is collected.
        super(bindingComponent, view, 0,
                (FrameLayout) ViewDataBinding.j(bindingComponent, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.frameContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty right away, and f() stays true until c() runs.
        g();
    }

    @Override
    public void c() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void g() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        l();
    }

}
