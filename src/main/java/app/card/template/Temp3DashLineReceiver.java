/*
 * Toggles the dividers of a CardTemp3Fragment in response to local broadcasts carrying an "action"
 * extra. A hide action sets every view in dashLineViews to GONE. A visible action picks views by
 * the "dash_line_type" extra: CardThemeFragment shows five, four and one, and
 * DesignTaglineFragment shows six.
 */
package app.card.template;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.carddesign.ui.CardThemeFragment;
import app.carddesign.ui.DesignTaglineFragment;
import app.util.AppUtils;

public class Temp3DashLineReceiver extends BroadcastReceiver {

    /**
     * Gives access to the fragment's dashLineViews and binding.
     */
    public final CardTemp3Fragment fragment;

    public Temp3DashLineReceiver(CardTemp3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Need to set visibility of all dash-line hide/show on card
        if (intent != null && intent.hasExtra("action")) {
            // Action values are matched ignoring case; any other value is ignored.
            if (intent.getStringExtra("action").equalsIgnoreCase("dash_line_hide")) {
                // Null entries are skipped; dashLineViews must already exist, which setupCallbacks
                // provides.
                for (int indexView = 0; indexView < fragment.dashLineViews.size(); indexView++) {
                    View view = fragment.dashLineViews.get(indexView);
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }
            } else if (intent.getStringExtra("action").equalsIgnoreCase("dash_line_visible")) {
                // Matched against simple class names ignoring case; any other or invalid name
                // shows nothing.
                String fragmentName = intent.getStringExtra("dash_line_type");
                if (AppUtils.isValidString(fragmentName)) {
                    if (fragmentName.equalsIgnoreCase(CardThemeFragment.class.getSimpleName())) {
                        // Shows the three dividers the theme screen uses, leaving viewSix as it
                        // was.
                        fragment.binding.viewFive.setVisibility(View.VISIBLE);
                        fragment.binding.viewFour.setVisibility(View.VISIBLE);
                        fragment.binding.viewOne.setVisibility(View.VISIBLE);
                    } else if (fragmentName.equalsIgnoreCase(DesignTaglineFragment.class.getSimpleName())) {
                        fragment.binding.viewSix.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

}
