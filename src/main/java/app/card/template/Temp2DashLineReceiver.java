/*
 * Toggles the dividers of a CardTemp2Fragment in response to local broadcasts carrying an "action"
 * extra. A hide action sets every view in the fragment's dashLineViews to GONE, and a visible
 * action shows the divider only when "dash_line_type" names DesignRowBackFragment.
 */
package app.card.template;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.carddesign.ui.DesignRowBackFragment;
import app.util.AppUtils;

public class Temp2DashLineReceiver extends BroadcastReceiver {

    /**
     * Gives access to the fragment's dashLineViews and binding.
     */
    public final CardTemp2Fragment fragment;

    public Temp2DashLineReceiver(CardTemp2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Need to set visibility of all dash-line hide/show on card
        if (intent != null && intent.hasExtra("action")) {
            // Action values are matched ignoring case; any other value is ignored.
            if (intent.getStringExtra("action").equalsIgnoreCase("dash_line_hide")) {
                // Null entries are skipped; the list itself must already be built by
                // setupCallbacks.
                for (int indexView = 0; indexView < fragment.dashLineViews.size(); indexView++) {
                    View view = fragment.dashLineViews.get(indexView);
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }
            } else if (intent.getStringExtra("action").equalsIgnoreCase("dash_line_visible")) {
                // Compared with the simple class name ignoring case, so "designrowbackfragment"
                // also matches; an invalid value does nothing.
                String fragmentName = intent.getStringExtra("dash_line_type");
                if (AppUtils.isValidString(fragmentName)) {
                    if (fragmentName.equalsIgnoreCase(DesignRowBackFragment.class.getSimpleName())) {
                        fragment.binding.divider.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

}
