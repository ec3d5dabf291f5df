/*
 * Forwards each auto-switch change to the fragment, which shows or hides the secondary fields and,
 * on hiding, reports an empty question text to its parent.
 */
package app.org.membership.ui;

import com.suke.widget.SwitchButton;

public final class MembershipAutoSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final MembershipFragment fragment;

    public MembershipAutoSwitchListener(MembershipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        fragment.setSecondaryFieldsVisible(isChecked);
    }
}
