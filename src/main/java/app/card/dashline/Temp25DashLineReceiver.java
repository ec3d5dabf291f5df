/*
 * Handles dash line broadcasts for a CardTemp25Fragment. "dash_line_hide" hides dividerSix and
 * dividerSeven through dashLineViews, and "dash_line_visible" shows one of them depending on the
 * screen named in "dash_line_type".
 */
package app.card.dashline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.carddesign.ui.CardThemeFragment;
import app.carddesign.ui.DesignTaglineFragment;
import app.util.AppUtils;

public class Temp25DashLineReceiver extends BroadcastReceiver {
    public final CardTemp25Fragment fragment;

    public Temp25DashLineReceiver(CardTemp25Fragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.hasExtra("action")) {
            if (intent.getStringExtra("action").equalsIgnoreCase("dash_line_hide")) {
                for (int i = 0; i < fragment.dashLineViews.size(); i++) {
                    // Null entries are skipped, and the action is matched without case.
                    if (fragment.dashLineViews.get(i) != null)
                        fragment.dashLineViews.get(i).setVisibility(View.GONE);
                }
            } else if (intent.getStringExtra("action").equalsIgnoreCase("dash_line_visible")) {
                String fragmentName = intent.getStringExtra("dash_line_type");
                if (AppUtils.isValidString(fragmentName)) {
                    // Only the theme and tagline screens have outlines in this template; any other
                    // name, including the font color screen, does nothing here.
                    if (fragmentName.equalsIgnoreCase(CardThemeFragment.class.getSimpleName())) {
                        fragment.binding.dividerSix.setVisibility(View.VISIBLE);
                    } else if (fragmentName.equalsIgnoreCase(DesignTaglineFragment.class.getSimpleName())) {
                        fragment.binding.dividerSeven.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }
}
