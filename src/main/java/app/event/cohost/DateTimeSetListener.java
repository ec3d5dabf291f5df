/*
 * Completes an end date and time: after a date is picked it opens a time picker, and the chosen
 * time is appended to the same date string, shown in the end date field and parsed into the
 * activity's eventEndCal. The calendar given at construction supplies the starting hour and minute
 * and the lower bound.
 */
package app.event.cohost;

import com.QUASATEC.WeCards.ui.events.createeditevent.CreateEditEventActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import app.ui.ViewUtils;

import java.util.Calendar;

public class DateTimeSetListener implements DatePickerDialog.OnDateSetListener {
    public final CreateEditEventActivity activity;
    public final Calendar calendar;

    public DateTimeSetListener(CreateEditEventActivity activity, Calendar calendar) {
        this.activity = activity;
        this.calendar = calendar;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        final StringBuilder dateBuilder = CreateEditEventActivity.formatDate(activity, dayOfMonth, monthOfYear, year);
        // The last argument false opens the picker in 12-hour mode.
        TimePickerDialog timePicker = TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
                CreateEditEventActivity.appendTime(activity, dateBuilder, hourOfDay, minute, second);

                activity.binding.endDateText.setText(ViewUtils.formatRelativeDateTime(activity, dateBuilder.toString(), "dd/MM/yyyy HH:mm:ss", false));
                activity.parseDateInto(activity.eventEndCal, dateBuilder.toString());
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);

        // The minimum time is set only when isDateAtLeast accepts the picked date against the
        // calendar.
        if (CreateEditEventActivity.isDateAtLeast(activity, calendar, dayOfMonth, monthOfYear, year)) {
            // Five minutes after the calendar's time, capped at 23:59 (1439 minutes): 14:57 gives
            // 902, so 15:02; 23:58 gives 1443, capped to 1439, so 23:59.
            int minMinutes = Math.min(calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE) + 5, 23 * 60 + 59);
            timePicker.setMinTime(minMinutes / 60, minMinutes % 60, 0);
        }
        // Hours step by 1 and minutes by 5.
        timePicker.setTimeInterval(1, 5);
        timePicker.setVersion(TimePickerDialog.Version.VERSION_2);
        timePicker.show(activity.getSupportFragmentManager(), timePicker.getTag());
    }
}
