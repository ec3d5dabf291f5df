/*
 * Click handler for the login screen that passes its LoginActivity to CollectionUtils.openHelp;
 * the clicked view is ignored, so any view can share one instance.
 */
package app.login.listeners;

import android.view.View;

import com.QUASATEC.WeCards.ui.login.LoginActivity;

import app.ui.CollectionUtils;

public final class ActionClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public ActionClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View p0) {
        CollectionUtils.openHelp(this.activity);
    }

}
