package app.ui.profile.editprofile;

import com.QUASATEC.WeCards.ui.profile.editprofile.EditProfileActivity;

import d.a0.a.d.g_2;
import app.util.AppUtils;

public class EditProfileDateSetListener implements g_2.b_2
{
	public final EditProfileActivity activity;

	public EditProfileDateSetListener(EditProfileActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void C(g_2 dialog, int year, int month, int day)
	{
		// month is zero-based
		String dateString = day + "/" + (month + 1) + "/" + year;

		activity.binding.birthDateText.setText(AppUtils.reformatDate(dateString, "dd/MM/yyyy", "MMM dd, yyyy", false));
	}
}
