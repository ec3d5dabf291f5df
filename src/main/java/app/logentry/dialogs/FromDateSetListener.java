/*
 * Handles the start-date pick in the log filter dialog by chaining a time picker to it. The date
 * becomes a "d/M/yyyy" builder, and the time callback appends the time, shows the reformatted text
 * in the start label and parses it into fromDate. If the new start is after toDate, the end is
 * reset to now and its label is cleared, and the filter button then reports that as a missing end.
 */
package app.logentry.dialogs;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;

import app.util.AppUtils;

public class FromDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final LogEntryFilterDialog dialog;

    public FromDateSetListener(LogEntryFilterDialog logEntryFilterDialog) {
        this.dialog = logEntryFilterDialog;
    }

    @Override // com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener
    public void onDateSet(DatePickerDialog view, int year, int month, int day) {
        StringBuilder dateBuilder = LogEntryFilterDialog.formatDate(this.dialog, day, month, year);
        // Opens at fromDate's hour (field 11, HOUR_OF_DAY) and minute (field 12, MINUTE) in
        // 12-hour mode. The builder is captured here and extended once a time is chosen.
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
            @Override // com.wdullaer.materialdatetimepicker.time.TimePickerDialog.OnTimeSetListener
            public void onTimeSet(TimePickerDialog view, int hour, int minute, int second) {
                // Unpadded parts such as 14:5:0 still parse below, because each number ends at a
                // separator.
                dateBuilder.append(" ").append(hour).append(":").append(minute).append(":").append(second);
                // The label uses the same "MMM dd, yyyy hh:mm a" display pattern that the dialog's
                // setupArguments uses.
                FromDateSetListener.this.dialog.binding.websiteText.setText(AppUtils.reformatDate(dateBuilder.toString(), "dd/MM/yyyy HH:mm:ss", "MMM dd, yyyy hh:mm a", false));
                LogEntryFilterDialog.parseDateInto(FromDateSetListener.this.dialog, FromDateSetListener.this.dialog.fromDate, dateBuilder.toString());
                // A start after the end resets the end date
                if (FromDateSetListener.this.dialog.fromDate.getTime().after(FromDateSetListener.this.dialog.toDate.getTime())) {
                    FromDateSetListener.this.dialog.toDate = Calendar.getInstance();
                    FromDateSetListener.this.dialog.binding.taglineText.setText("");
                }
            }
        }, this.dialog.fromDate.get(11), this.dialog.fromDate.get(12), false);
        // Hours step by one and minutes by five.
        timePickerDialog.setTimeInterval(1, 5);
        timePickerDialog.setVersion(TimePickerDialog.Version.VERSION_2);
        timePickerDialog.show(this.dialog.getChildFragmentManager(), timePickerDialog.getTag());
    }
}
