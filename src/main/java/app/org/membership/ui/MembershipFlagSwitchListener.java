/*
 * Forwards each membership-switch change to the fragment, which shows or hides the primary fields
 * and unchecks the auto switch when hiding them.
 */
package app.org.membership.ui;

import com.suke.widget.SwitchButton;

public final class MembershipFlagSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final MembershipFragment fragment;

    public MembershipFlagSwitchListener(MembershipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        fragment.setPrimaryFieldsVisible(isChecked);
    }
}
