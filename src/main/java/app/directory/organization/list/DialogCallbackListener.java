/*
 * Item-bind callback tied to one CommentsDialog. Its bind method uses none of the row data, intent
 * or flags it receives.
 */
package app.directory.organization.list;

import android.content.Intent;
import android.view.View;

import app.callbacks2.ItemBindListener;

import java.util.List;
import java.util.Objects;

public final class DialogCallbackListener implements ItemBindListener {
    public final CommentsDialog dialog;

    public DialogCallbackListener(CommentsDialog commentsDialog) {
        this.dialog = commentsDialog;
    }

    @Override
    public final void onItemBind(View view, int position, Object item, List items, Intent intent, boolean firstOption, boolean secondOption) {
        CommentsDialog commentsDialog = this.dialog;
        // Only checks the stored dialog, and throws NullPointerException when the listener was
        // built with null.
        Objects.requireNonNull(commentsDialog);
    }
}
