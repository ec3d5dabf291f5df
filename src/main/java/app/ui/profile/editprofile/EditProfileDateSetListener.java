/*
 * Receives the date chosen in the picker dialog and writes it into the birth date field in display
 * form.
 */
package app.ui.profile.editprofile;

import com.QUASATEC.WeCards.ui.profile.editprofile.EditProfileActivity;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import app.util.AppUtils;

public class EditProfileDateSetListener implements DatePickerDialog.OnDateSetListener
{
	public final EditProfileActivity activity;

	public EditProfileDateSetListener(EditProfileActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onDateSet(DatePickerDialog dialog, int year, int month, int day)
	{
		// month is zero-based
		String dateString = day + "/" + (month + 1) + "/" + year;

		// Example: year 1990, month 2 and day 5 build "5/3/1990", which is read as dd/MM/yyyy and
		// shown as "Mar 05, 1990" in an English locale.
		activity.binding.birthDateText.setText(AppUtils.reformatDate(dateString, "dd/MM/yyyy", "MMM dd, yyyy", false));
	}
}
