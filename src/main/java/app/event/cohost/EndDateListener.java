/*
 * Handles a date picked for the event start. A 12-hour time picker opens at endCalendar's hour and
 * minute, and the chosen date and time go to eventStartText as a relative label and into
 * eventStartCal. When isDateAtLeast holds for endCalendar and the picked date, endCalendar's time
 * is also the earliest the picker allows.
 */
package app.event.cohost;

import com.QUASATEC.WeCards.ui.events.createeditevent.CreateEditEventActivity;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import app.ui.ViewUtils;

import java.util.Calendar;

public class EndDateListener implements DatePickerDialog.OnDateSetListener {
    public final CreateEditEventActivity activity;
    public final Calendar endCalendar;

    public EndDateListener(CreateEditEventActivity activity, Calendar endCalendar) {
        this.activity = activity;
        this.endCalendar = endCalendar;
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

                        activity.binding.eventStartText.setText(ViewUtils.formatRelativeDateTime(activity,
                                dateTimeSb.toString(), "dd/MM/yyyy HH:mm:ss", false));
                        activity.parseDateInto(activity.eventStartCal, dateTimeSb.toString());

                        // A start after the stored end invalidates it: eventEndCal becomes the
                        // current time and the end label is cleared, so the end must be picked
                        // again.
                        if (activity.eventStartCal.getTime().after(activity.eventEndCal.getTime())) {
                            activity.eventEndCal = Calendar.getInstance();
                            activity.binding.eventEndText.setText("");
                        }

                    }
                },
                endCalendar.get(Calendar.HOUR_OF_DAY),
                endCalendar.get(Calendar.MINUTE), false);
        if (CreateEditEventActivity.isDateAtLeast(activity, endCalendar, day, month, year)) {
            tpd.setMinTime(endCalendar.get(Calendar.HOUR_OF_DAY), endCalendar.get(Calendar.MINUTE), 0);
        }
        tpd.setTimeInterval(1, 5);
        tpd.setVersion(TimePickerDialog.Version.VERSION_2);
        tpd.show(activity.getSupportFragmentManager(), tpd.getTag());
    }
}
