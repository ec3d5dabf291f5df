/*
 * ViewActionListener that ignores every action; the adapter passed to its constructor is not
 * stored.
 */
package app.org.employee.list;

import android.content.Intent;
import android.view.View;

import java.util.List;

import app.callbacks.ViewActionListener;

public class NoOpItemListener implements ViewActionListener {

    public NoOpItemListener(EmployeeListAdapter presenter) {
    }

    @Override
    public void onViewAction(View view, int i, Object obj, Intent intent, List list) {

    }
}
