/*
 * Keyboard listener created by BaseViewStubFragment after inflation. Each visibility change is
 * copied into the fragment's destroyed field, which is true while the keyboard is visible.
 */
package app.base.viewstub;

import app.ui.KeyboardVisibilityListener;

public final class FragmentFlagListener implements KeyboardVisibilityListener.KeyboardListener {
    public final BaseViewStubFragment fragment;

    @Override
    public final void onKeyboardVisibilityChanged(boolean visible) {
        this.fragment.destroyed = visible;
    }

    public FragmentFlagListener(BaseViewStubFragment fragment) {
        this.fragment = fragment;
    }
}
