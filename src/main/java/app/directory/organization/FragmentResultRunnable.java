/*
 * Appends one empty CardEmail row to the organization contact fragment's email adapter when run.
 * It does nothing if that adapter has not been created yet.
 */
package app.directory.organization;

import ui.paging.BaseRecyclerAdapter;
import app.card.model.CardEmail;

public final class FragmentResultRunnable implements Runnable {
    public final OrgContactFragment fragment;

    public FragmentResultRunnable(OrgContactFragment this$0) {
        this.fragment = this$0;
    }

    @Override
    public final void run() {
        BaseRecyclerAdapter emailAdapter = this.fragment.emailAdapter;
        if (emailAdapter != null) {
            emailAdapter.add(new CardEmail());
        }
    }
}
