/*
 * Click listener that sends every tap on its view to the held InviteActivity's onBackPressed, so
 * the view behaves like the system back key.
 */
package app.contacts.invite;

import android.view.View;

import com.QUASATEC.WeCards.ui.invite.InviteActivity;

public final class BackButtonListener implements View.OnClickListener {

    public final InviteActivity activity;

    public BackButtonListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
