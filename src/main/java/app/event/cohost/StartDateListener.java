/*
 * Handles a date picked for the start time. A 12-hour time picker opens at startCalendar's hour
 * and minute, and the chosen date and time go to startTimeText as a relative label and into
 * startTimeCal. When isDateAtLeast holds for startCalendar and the picked date, startCalendar's
 * time is the earliest the picker allows.
 */
package app.event.cohost;

import com.QUASATEC.WeCards.ui.events.createeditevent.CreateEditEventActivity;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import app.ui.ViewUtils;

import java.util.Calendar;

public class StartDateListener implements DatePickerDialog.OnDateSetListener {
    public final CreateEditEventActivity activity;
    public final Calendar startCalendar;

    public StartDateListener(CreateEditEventActivity activity, Calendar startCalendar) {
        this.activity = activity;
        this.startCalendar = startCalendar;
    }

    @Override
    public void onDateSet(DatePickerDialog v, int year, int month, int day) {
        // The time callback appends to this builder and parses it as dd/MM/yyyy HH:mm:ss, so both
        // must agree on that shape.
        StringBuilder dateTimeSb = CreateEditEventActivity.formatDate(activity, day, month, year);
        TimePickerDialog tpd = TimePickerDialog.newInstance(
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
                        CreateEditEventActivity.appendTime(activity, dateTimeSb, hourOfDay, minute, second);

                        activity.binding.startTimeText.setText(ViewUtils.formatRelativeDateTime(activity,
                                dateTimeSb.toString(), "dd/MM/yyyy HH:mm:ss", false));
                        activity.parseDateInto(activity.startTimeCal, dateTimeSb.toString());

                        // A start after the stored end invalidates it: endTimeCal becomes the
                        // current time and the end label is cleared, so the end must be picked
                        // again.
                        if (activity.startTimeCal.getTime().after(activity.endTimeCal.getTime())) {
                            activity.endTimeCal = Calendar.getInstance();
                            activity.binding.endTimeText.setText("");
                        }
                    }
                },
                startCalendar.get(Calendar.HOUR_OF_DAY),
                startCalendar.get(Calendar.MINUTE), false);
        if (CreateEditEventActivity.isDateAtLeast(activity, startCalendar, day, month, year)) {
            tpd.setMinTime(startCalendar.get(Calendar.HOUR_OF_DAY), startCalendar.get(Calendar.MINUTE), 0);
        }
        // Hours step by one and minutes by five.
        tpd.setTimeInterval(1, 5);
        tpd.setVersion(TimePickerDialog.Version.VERSION_2);
        tpd.show(activity.getSupportFragmentManager(), tpd.getTag());
    }
}
