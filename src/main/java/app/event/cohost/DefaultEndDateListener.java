package app.event.cohost;

import com.QUASATEC.WeCards.ui.events.createeditevent.CreateEditEventActivity;

import d.a0.a.d.g_2;
import d.a0.a.e.r;

import app.ui.ViewUtils;

import java.util.Calendar;

/**
 * Picks the end date and time, writing endTimeText and endTimeCal. The new end is not checked
 * against the start here.
 */
public class DefaultEndDateListener implements g_2.b_2 {
    public final CreateEditEventActivity activity;

    public DefaultEndDateListener(CreateEditEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void C(g_2 v, int year, int month, int day) {
        StringBuilder dateTimeSb = CreateEditEventActivity.formatDate(activity, day, month, year);

        // The first hour and minute come from startTimeCal, not from any earlier end value.
        r tpd = r.O(
                new r.d_2() {
                    @Override
                    public void a(r view, int hourOfDay, int minute, int second) {

                        CreateEditEventActivity.appendTime(activity, dateTimeSb, hourOfDay, minute, second);

                        activity.binding.endTimeText.setText(ViewUtils.formatRelativeDateTime(activity,
                                dateTimeSb.toString(), "dd/MM/yyyy HH:mm:ss", false));

                        activity.parseDateInto(activity.endTimeCal, dateTimeSb.toString());

                    }
                },
                activity.startTimeCal.get(Calendar.HOUR_OF_DAY),
                activity.startTimeCal.get(Calendar.MINUTE), false);
        if (CreateEditEventActivity.isDateAtLeast(activity, activity.startTimeCal, day, month, year)) {
            // The minute passed on can go past 59: a start at 10:58 gives 63.
            tpd.T(activity.startTimeCal.get(Calendar.HOUR_OF_DAY), activity.startTimeCal.get(Calendar.MINUTE) + 5, 0);
        }
        tpd.W(1, 5);
        tpd.V = r.e_2.VERSION_2;
        tpd.F(activity.getSupportFragmentManager(), tpd.getTag());
    }
}
