/*
 * Reacts to "broadcast_on_dash_line_view" intents for a CardTemp5Fragment. On "dash_line_hide" it
 * hides every view in the fragment's dashLineViews, and on "dash_line_visible" it shows the one
 * dashed outline that matches the editor screen named in "dash_line_type". It works directly on
 * the fragment's dashLineViews and dataBinding fields, so the fragment must have built them before
 * a broadcast arrives.
 */
package app.card.dashline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.carddesign.ui.DesignRowBackFragment;
import app.carddesign.ui.DesignTaglineFragment;
import app.carddesign.ui.FontColorFragment;
import app.util.AppUtils;

public class PlainCardDashLineReceiver extends BroadcastReceiver {
    public final CardTemp5Fragment fragment;

    public PlainCardDashLineReceiver(CardTemp5Fragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.hasExtra("action")) {
            // Action names compare case-insensitively, e.g. "DASH_LINE_HIDE" also hides; any other
            // action is ignored.
            if (intent.getStringExtra("action").equalsIgnoreCase("dash_line_hide")) {
                for (int i = 0; i < fragment.dashLineViews.size(); i++) {
                    // Null entries are skipped, so the loop hides whichever views exist.
                    if (fragment.dashLineViews.get(i) != null)
                        fragment.dashLineViews.get(i).setVisibility(View.GONE);
                }
            } else if (intent.getStringExtra("action").equalsIgnoreCase("dash_line_visible")) {
                // The type is a simple class name matched without case; an invalid or unknown name
                // changes nothing, and showing one outline leaves the others as they were.
                String fragmentName = intent.getStringExtra("dash_line_type");
                if (AppUtils.isValidString(fragmentName)) {
                    if (fragmentName.equalsIgnoreCase(DesignRowBackFragment.class.getSimpleName())) {
                        fragment.dataBinding.rowBackDashLine.setVisibility(View.VISIBLE);
                    } else if (fragmentName.equalsIgnoreCase(FontColorFragment.class.getSimpleName())) {
                        fragment.dataBinding.fontColorDashLine.setVisibility(View.VISIBLE);
                    } else if (fragmentName.equalsIgnoreCase(DesignTaglineFragment.class.getSimpleName())) {
                        fragment.dataBinding.taglineDashLine.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }
}
