/*
 * Runnable that clears focus from the owning OrgContactFragment's phone field and then its email
 * field.
 */
package app.directory.organization;

public final class FocusClearRunnable implements Runnable {
    public final OrgContactFragment owner;

    public FocusClearRunnable(OrgContactFragment orgContactFragment) {
        this.owner = orgContactFragment;
    }

    @Override
    public final void run() {
        OrgContactFragment orgContactFragment = this.owner;
        orgContactFragment.binding.etPhone.clearFocus();
        orgContactFragment.binding.etEmail.clearFocus();
    }
}
