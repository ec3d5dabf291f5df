/*
 * Click handler that launches SocialMediaActivity for a result through
 * CollectionUtils.startForResult, passing 1001 both as the "api" extra and as the request code so
 * the returned result can be matched to this launch.
 */
package app.login.listeners;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.login.LoginActivity;
import com.belrovio.ui.activities.SocialMediaActivity;

import app.ui.CollectionUtils;

public final class SocialMediaClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public SocialMediaClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View p0) {
        Intent intent = new Intent(this.activity, SocialMediaActivity.class);
        intent.putExtra("api", 1001);
        CollectionUtils.startForResult(this.activity, intent, 1001);
    }


}
