/*
 * Listens for dash line broadcasts on behalf of a CardTemp24Fragment. It hides all five outlines
 * on "dash_line_hide". On "dash_line_visible", it shows the outlines tied to the editor screen
 * named in "dash_line_type". It reads the fragment's dashLineViews list and binding directly.
 */
package app.card.dashline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.carddesign.ui.CardThemeFragment;
import app.carddesign.ui.DesignTaglineFragment;
import app.carddesign.ui.FontColorFragment;
import app.util.AppUtils;

public class Temp24DashLineReceiver extends BroadcastReceiver {
    public final CardTemp24Fragment fragment;

    public Temp24DashLineReceiver(CardTemp24Fragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.hasExtra("action")) {
            // Matched without case; any other action value leaves the views unchanged.
            if (intent.getStringExtra("action").equalsIgnoreCase("dash_line_hide")) {
                for (int i = 0; i < fragment.dashLineViews.size(); i++) {
                    // Null entries are skipped instead of stopping the loop.
                    if (fragment.dashLineViews.get(i) != null) {
                        fragment.dashLineViews.get(i).setVisibility(View.GONE);
                    }
                }
            } else if (intent.getStringExtra("action").equalsIgnoreCase("dash_line_visible")) {
                String fragmentName = intent.getStringExtra("dash_line_type");
                // A type that fails isValidString, or a name other than the three checked, changes
                // nothing; a visible broadcast never hides outlines shown earlier.
                if (AppUtils.isValidString(fragmentName)) {
                    // One editor screen can light several outlines: e.g. "cardthemefragment" shows
                    // the icon, back and middle dash lines together.
                    if (fragmentName.equalsIgnoreCase(CardThemeFragment.class.getSimpleName())) {
                        fragment.binding.iconDashLine.setVisibility(View.VISIBLE);
                        fragment.binding.backDashLine.setVisibility(View.VISIBLE);
                        fragment.binding.middleDashLine.setVisibility(View.VISIBLE);
                    } else if (fragmentName.equalsIgnoreCase(FontColorFragment.class.getSimpleName())) {
                        fragment.binding.textDashLine.setVisibility(View.VISIBLE);
                    } else if (fragmentName.equalsIgnoreCase(DesignTaglineFragment.class.getSimpleName())) {
                        fragment.binding.taglineDashLine.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }
}
