/*
 * Click listener that hands a tap on its view to the held activity's back handling, so the
 * on-screen back control acts like the system back key.
 */
package app.ui.profile.aboutandhelp;

import android.view.View;

import com.QUASATEC.WeCards.ui.profile.aboutandhelp.AboutAndHelpActivity;

public final class AboutAndHelpBackClickListener implements View.OnClickListener {
    public final AboutAndHelpActivity activity;

    public AboutAndHelpBackClickListener(AboutAndHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
