/*
 * On a successful share, tags the payload with api 1003, returns it as SocialMediaActivity's
 * result and closes the activity.
 */
package app.social.profile;

import android.content.Intent;
import android.view.View;

import com.belrovio.ui.activities.SocialMediaActivity;

import app.callbacks2.ItemActionListener;
import app.ui.CollectionUtils;

public final class ShareSuccessListener implements ItemActionListener {
    public final SocialMediaActivity activity;

    @Override
    public final void onSuccess(View view, int id, Intent payload, Object[] extras) {
        SocialMediaActivity host = this.activity;
        CollectionUtils.checkIntent(payload).putExtra("api", 1003);
        // Set before finishing so that SocialMediaDismissListener does not replace this result
        // with 0.
        host.resultDelivered = true;
        host.setResult(-1, payload);
        host.finish();
    }

    public ShareSuccessListener(SocialMediaActivity activity) {
        this.activity = activity;
    }
}
