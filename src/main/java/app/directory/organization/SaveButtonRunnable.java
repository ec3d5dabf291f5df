/*
 * Sets up the category list screen's footer save button when run. Visibility follows the flag
 * given at construction, and the text is reset to the Save label. Each run installs a new
 * CategorySaveClickListener for the activity.
 */
package app.directory.organization;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.directory.addeditorganization.OrgCatListActivity;

import app.ui.ViewUtils;

public final class SaveButtonRunnable implements Runnable {
    public final OrgCatListActivity activity;
    public final boolean showSaveButton;

    public SaveButtonRunnable(OrgCatListActivity this$0, boolean z) {
        this.activity = this$0;
        this.showSaveButton = z;
    }

    @Override
    public final void run() {
        ViewUtils.setVisibleFlag(this.showSaveButton, this.activity.binding.footer.saveButton);
        this.activity.binding.footer.saveButton.setText(this.activity.getString(R.string.label_save));
        this.activity.binding.footer.saveButton.setOnClickListener(new CategorySaveClickListener(this.activity));
    }
}
