/*
 * Captures the screen and the search outcome when it is created. When run, it hands both to a new
 * SaveButtonRunnable and runs that at once, on whatever thread runs this task.
 */
package app.directory.organization;

import com.QUASATEC.WeCards.ui.directory.addeditorganization.OrgCatListActivity;

/**
 * Runs on the UI thread after a category search: the save button shows while the results hold
 * sub-categories to choose from.
 */
public final class OrgCatStateTask implements Runnable {
    public final OrgCatListActivity activity;
    public final boolean hasSubCategories;

    public OrgCatStateTask(OrgCatListActivity activity, boolean hasSubCategories) {
        this.activity = activity;
        this.hasSubCategories = hasSubCategories;
    }

    @Override
    public void run() {
        new SaveButtonRunnable(activity, hasSubCategories).run();
    }
}
