/*
 * Switches the media grid in and out of selection mode on each click, swapping the toolbar label
 * between "select" and "cancel". The content frame is shown only while selection is on.
 */
package app.ui.media.listeners;

import android.view.View;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.common.MediaListActivity;

import app.util.AppUtils;
import app.ui.ViewUtils;

public final class SelectToggleListener implements View.OnClickListener {
    public final MediaListActivity activity;

    public SelectToggleListener(MediaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The current label decides the direction: text containing the select label, ignoring
        // case, turns selection on; any other text turns it off.
        if (AppUtils.containsIgnoreCase(AppUtils.getViewText(activity.binding.toolbarInclude.selectText),
                activity.getString(R.string.label_select))) {
            activity.binding.toolbarInclude.selectText.setText(activity.getString(R.string.label_cancel));
            // Only the first and third flags differ between the two branches, true here and false
            // when leaving; the last two are true both times.
            if (activity.adapter2 != null)
                activity.adapter2.setSelectionMode(true,
                        false,
                        true,
                        false,
                        true,
                        true);
            // Changes the view state even when the grid adapter is null.
            ViewUtils.setVisibilityFlag(true, activity.binding.contentFrame);
        } else {
            activity.binding.toolbarInclude.selectText.setText(activity.getString(R.string.label_select));
            if (activity.adapter2 != null)
                activity.adapter2.setSelectionMode(false,
                        false,
                        false,
                        false,
                        true,
                        true);
            ViewUtils.setVisibilityFlag(false, activity.binding.contentFrame);
        }
    }
}
