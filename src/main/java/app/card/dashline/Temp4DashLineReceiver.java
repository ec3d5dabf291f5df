/*
 * Handles dash line broadcasts for a CardTemp4Fragment. It hides all four outlines on
 * "dash_line_hide". On "dash_line_visible" it shows the single outline for the editor screen named
 * in "dash_line_type". Each of the four screens it checks maps to exactly one outline.
 */
package app.card.dashline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.carddesign.ui.CardThemeFragment;
import app.carddesign.ui.DesignRowBackFragment;
import app.carddesign.ui.DesignTaglineFragment;
import app.carddesign.ui.FontColorFragment;
import app.util.AppUtils;

public class Temp4DashLineReceiver extends BroadcastReceiver {
    public final CardTemp4Fragment fragment;

    public Temp4DashLineReceiver(CardTemp4Fragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.hasExtra("action")) {
            // Action names are matched without case; other actions are ignored.
            if (intent.getStringExtra("action").equalsIgnoreCase("dash_line_hide")) {
                for (int i = 0; i < fragment.dashLineViews.size(); i++) {
                    // Null entries are skipped instead of failing the loop.
                    if (fragment.dashLineViews.get(i) != null) {
                        fragment.dashLineViews.get(i).setVisibility(View.GONE);
                    }
                }
            } else if (intent.getStringExtra("action").equalsIgnoreCase("dash_line_visible")) {
                // E.g. "FontColorFragment" or "fontcolorfragment" shows only fontColorDashLine;
                // outlines shown earlier stay until a hide broadcast, and an invalid or unmatched
                // name does nothing.
                String fragmentName = intent.getStringExtra("dash_line_type");
                if (AppUtils.isValidString(fragmentName)) {
                    if (fragmentName.equalsIgnoreCase(DesignRowBackFragment.class.getSimpleName())) {
                        fragment.binding.rowBackDashLine.setVisibility(View.VISIBLE);
                    } else if (fragmentName.equalsIgnoreCase(CardThemeFragment.class.getSimpleName())) {
                        fragment.binding.themeDashLine.setVisibility(View.VISIBLE);
                    } else if (fragmentName.equalsIgnoreCase(FontColorFragment.class.getSimpleName())) {
                        fragment.binding.fontColorDashLine.setVisibility(View.VISIBLE);
                    } else if (fragmentName.equalsIgnoreCase(DesignTaglineFragment.class.getSimpleName())) {
                        fragment.binding.taglineDashLine.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }
}
