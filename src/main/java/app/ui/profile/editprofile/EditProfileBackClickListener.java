/*
 * Routes a click on its view to EditProfileActivity.onBackPressed, so the on-screen back control
 * matches the system back key.
 */
package app.ui.profile.editprofile;

import android.view.View;

import com.QUASATEC.WeCards.ui.profile.editprofile.EditProfileActivity;

public final class EditProfileBackClickListener implements View.OnClickListener
{
	public final EditProfileActivity activity;

	public EditProfileBackClickListener(EditProfileActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.onBackPressed();
	}
}
