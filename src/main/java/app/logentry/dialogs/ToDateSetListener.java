/*
 * Completes the end of the filter range. After a date is picked it opens a time picker, then
 * writes the combined date and time into the dialog's end label and toDate. When the picked date
 * passes the start-day check, the time picker's earliest time is the start time.
 */
package app.logentry.dialogs;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;

import app.util.AppUtils;

public class ToDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final LogEntryFilterDialog dialog;

    public ToDateSetListener(LogEntryFilterDialog logEntryFilterDialog) {
        this.dialog = logEntryFilterDialog;
    }

    @Override // com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener
    public void onDateSet(DatePickerDialog view, int year, int month, int day) {
        StringBuilder dateBuilder = LogEntryFilterDialog.formatDate(this.dialog, day, month, year);
        // The time picker opens at the start's hour and minute in 12-hour mode. Its callback
        // appends "H:m:s" to the captured builder and parses the whole text into toDate.
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
            @Override // com.wdullaer.materialdatetimepicker.time.TimePickerDialog.OnTimeSetListener
            public void onTimeSet(TimePickerDialog view, int hour, int minute, int second) {
                dateBuilder.append(" ").append(hour).append(":").append(minute).append(":").append(second);
                ToDateSetListener.this.dialog.binding.taglineText.setText(AppUtils.reformatDate(dateBuilder.toString(), "dd/MM/yyyy HH:mm:ss", "MMM dd, yyyy hh:mm a", false));
                LogEntryFilterDialog.parseDateInto(ToDateSetListener.this.dialog, ToDateSetListener.this.dialog.toDate, dateBuilder.toString());
            }
        }, this.dialog.fromDate.get(11), this.dialog.fromDate.get(12), false);
        Calendar fromDate = this.dialog.fromDate;
        boolean today = false;
        // The start's day, month and year are each compared separately with the picked ones. With
        // the start on day 10 of month 3 and that same day, month and year picked, all three
        // comparisons hold.
        if (fromDate.get(5) >= day && fromDate.get(2) + 1 >= month + 1 && fromDate.get(1) >= year) {
            today = true;
        }
        // On the start day the end time may not be before the start time
        if (today) {
            // Fields 11 and 12 are HOUR_OF_DAY and MINUTE; seconds are limited from zero.
            timePickerDialog.setMinTime(this.dialog.fromDate.get(11), this.dialog.fromDate.get(12), 0);
        }
        // Hours step by one and minutes by five.
        timePickerDialog.setTimeInterval(1, 5);
        timePickerDialog.setVersion(TimePickerDialog.Version.VERSION_2);
        timePickerDialog.show(this.dialog.getChildFragmentManager(), timePickerDialog.getTag());
    }
}
