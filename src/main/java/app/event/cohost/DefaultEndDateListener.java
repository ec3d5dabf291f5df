/*
 * Handles a date picked for the end time. It opens a 12-hour time picker seeded with the start
 * time's hour and minute, then writes the combined date and time to endTimeText as a relative
 * label and parses it into endTimeCal. When isDateAtLeast holds for the start calendar and that
 * date, the picker's earliest time is five minutes after the start.
 */
package app.event.cohost;

import com.QUASATEC.WeCards.ui.events.createeditevent.CreateEditEventActivity;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import app.ui.ViewUtils;

import java.util.Calendar;

public class DefaultEndDateListener implements DatePickerDialog.OnDateSetListener {
    public final CreateEditEventActivity activity;

    public DefaultEndDateListener(CreateEditEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePickerDialog v, int year, int month, int day) {
        // The builder holds the formatted date. The time callback appends to it and reads it back
        // with the pattern dd/MM/yyyy HH:mm:ss, so formatDate and appendTime must produce that
        // shape.
        StringBuilder dateTimeSb = CreateEditEventActivity.formatDate(activity, day, month, year);

        TimePickerDialog tpd = TimePickerDialog.newInstance(
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {

                        CreateEditEventActivity.appendTime(activity, dateTimeSb, hourOfDay, minute, second);

                        activity.binding.endTimeText.setText(ViewUtils.formatRelativeDateTime(activity,
                                dateTimeSb.toString(), "dd/MM/yyyy HH:mm:ss", false));

                        activity.parseDateInto(activity.endTimeCal, dateTimeSb.toString());

                    }
                },
                activity.startTimeCal.get(Calendar.HOUR_OF_DAY),
                activity.startTimeCal.get(Calendar.MINUTE), false);
        if (CreateEditEventActivity.isDateAtLeast(activity, activity.startTimeCal, day, month, year)) {
            // Minutes past 59 carry into the hour: a start at 10:58 gives 11:03. The day's last
            // minute is the highest minimum.
            int minMinute = Math.min(activity.startTimeCal.get(Calendar.HOUR_OF_DAY) * 60 + activity.startTimeCal.get(Calendar.MINUTE) + 5, 23 * 60 + 59);
            // For a start at 23:57 the sum is 1442, which is capped to 1439, so the minimum is
            // 23:59.
            tpd.setMinTime(minMinute / 60, minMinute % 60, 0);
        }
        // Hours step by one and minutes by five.
        tpd.setTimeInterval(1, 5);
        tpd.setVersion(TimePickerDialog.Version.VERSION_2);
        tpd.show(activity.getSupportFragmentManager(), tpd.getTag());
    }
}
