package app.event.cohost;

import com.QUASATEC.WeCards.ui.events.createeditevent.CreateEditEventActivity;

import d.a0.a.d.g_2;
import d.a0.a.e.r;

import app.ui.ViewUtils;

import java.util.Calendar;

/**
 * After a start date is picked, asks for a time and writes the combined value to startTimeText and
 * startTimeCal.
 */
public class StartDateListener implements g_2.b_2 {
    public final CreateEditEventActivity activity;
    public final Calendar startCalendar;

    public StartDateListener(CreateEditEventActivity activity, Calendar startCalendar) {
        this.activity = activity;
        this.startCalendar = startCalendar;
    }

    @Override
    public void C(g_2 v, int year, int month, int day) {
        // This builder is shared with the time callback, which appends the time to the date text
        // before parsing it.
        StringBuilder dateTimeSb = CreateEditEventActivity.formatDate(activity, day, month, year);
        r tpd = r.O(
                new r.d_2() {
                    @Override
                    public void a(r view, int hourOfDay, int minute, int second) {
                        CreateEditEventActivity.appendTime(activity, dateTimeSb, hourOfDay, minute, second);

                        activity.binding.startTimeText.setText(ViewUtils.formatRelativeDateTime(activity,
                                dateTimeSb.toString(), "dd/MM/yyyy HH:mm:ss", false));
                        activity.parseDateInto(activity.startTimeCal, dateTimeSb.toString());

                        // A start later than the end wipes the end: endTimeCal becomes the current
                        // time and its text is blanked, so the end must be picked again.
                        if (activity.startTimeCal.getTime().after(activity.endTimeCal.getTime())) {
                            activity.endTimeCal = Calendar.getInstance();
                            activity.binding.endTimeText.setText("");
                        }
                    }
                },
                startCalendar.get(Calendar.HOUR_OF_DAY),
                startCalendar.get(Calendar.MINUTE), false);
        // startCalendar's hour and minute are passed on here only when isDateAtLeast holds for the
        // chosen day.
        if (CreateEditEventActivity.isDateAtLeast(activity, startCalendar, day, month, year)) {
            tpd.T(startCalendar.get(Calendar.HOUR_OF_DAY), startCalendar.get(Calendar.MINUTE), 0);
        }
        tpd.W(1, 5);
        tpd.V = r.e_2.VERSION_2;
        tpd.F(activity.getSupportFragmentManager(), tpd.getTag());
    }
}
