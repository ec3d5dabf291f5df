/*
 * When the dialog shown by SocialMediaActivity is dismissed before any result was delivered,
 * closes the activity with result 0. After a delivered result, it does nothing.
 */
package app.social.profile;

import android.content.DialogInterface;

import com.belrovio.ui.activities.SocialMediaActivity;

public final class SocialMediaDismissListener implements DialogInterface.OnDismissListener {
    public final SocialMediaActivity activity;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        SocialMediaActivity host = activity;
        if (!host.resultDelivered) {
            host.setResult(0);
            host.finish();
        }

    }

    public SocialMediaDismissListener(SocialMediaActivity activity) {
        this.activity = activity;
    }
}
