/*
 * Applies the result of LogEntryFilterDialog to a LogsFragment. When the intent's caller tag
 * matches that dialog's simple class name, ignoring case, it copies the type list and the from and
 * to Calendars from the extras into the fragment, then reloads its logs.
 */
package app.logentry.dialogs;

import android.content.Intent;
import android.view.View;

import app.callbacks.ViewActionListener;
import app.ui.CollectionUtils;

import java.util.Calendar;
import java.util.List;

public class FilterResultListener implements ViewActionListener {

    public final LogsFragment fragment;

    public FilterResultListener(LogsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onViewAction(View view, int position, Object item, Intent data, List items) {
        if (CollectionUtils.getCallerTag(data).equalsIgnoreCase(LogEntryFilterDialog.class.getSimpleName())) {
            fragment.filterTypes = data.getStringArrayListExtra("ft_type_list");
            fragment.fromDate = (Calendar) data.getSerializableExtra("ft_from_date");
            fragment.toDate = (Calendar) data.getSerializableExtra("ft_to_date");
            fragment.loadLogs();
        }
    }
}
