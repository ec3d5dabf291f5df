/*
 * View click handler that dismisses the CommentsDialog given at construction. The clicked view
 * itself plays no part.
 */
package app.directory.organization.list;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final CommentsDialog dialog;

    public DialogDismissClickListener(CommentsDialog commentsDialog) {
        this.dialog = commentsDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
