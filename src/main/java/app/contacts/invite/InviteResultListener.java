/*
 * Item action listener for InviteActivity that handles two kinds of intent. For a result of the
 * invitebyqrcode request, it finishes the activity with RESULT_OK when the result is accepted. For
 * any other intent whose action is open_scan, it opens the QR scanner.
 */
package app.contacts.invite;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.invite.InviteActivity;

import app.callbacks2.ItemActionListener;
import app.ui.CollectionUtils;

public final class InviteResultListener implements ItemActionListener {

    public final InviteActivity activity;

    public InviteResultListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemAction(View view, int position, Intent intent, Object[] params) {
        InviteActivity activity = this.activity;
        if ("api/?r=v2_0_10/organization/invitebyqrcode"
                .equalsIgnoreCase(CollectionUtils.getRequestPath(intent))) {

            // Accepted either through the "boolean" extra or a "value" extra of "1".
            boolean isSender = CollectionUtils.isBooleanResult(intent)
                    && intent.getBooleanExtra("boolean", false)
                    || intent != null && intent.hasExtra("value")
                    && "1".equalsIgnoreCase(intent.getStringExtra("value"));

            // A rejected result leaves the activity open.
            if (isSender) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        } else {
            // This branch needs a non-null intent; getStringExtra is reached only after hasExtra
            // confirms the action extra.
            if (intent.hasExtra("action") && intent.getStringExtra("action")
                    .equalsIgnoreCase("open_scan")) {
                activity.openQrScanner();
            }
        }
    }
}
