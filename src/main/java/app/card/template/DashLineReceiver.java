/*
 * Changes the visibility of dash-line views in one CardTemplate1Fragment in response to local
 * broadcasts. A dash_line_hide action hides every entry of the fragment's dashLineViews. A
 * dash_line_visible action shows the single line named by the dash_line_type extra. Both paths
 * read the fragment's fields directly, so its binding and list must be set before a matching
 * broadcast arrives.
 */
package app.card.template;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.carddesign.ui.CardThemeFragment;
import app.carddesign.ui.DesignRowBackFragment;
import app.carddesign.ui.FontColorFragment;
import app.util.AppUtils;

/*
Broadcast receiver to hide all dash lines or show the dash line of one design screen
 */
public class DashLineReceiver extends BroadcastReceiver {

    /**
     * Held for the receiver's whole lifetime, and its binding and dashLineViews are read on each
     * broadcast.
     */
    public final CardTemplate1Fragment fragment;

    public DashLineReceiver(final CardTemplate1Fragment fragment1) {
        this.fragment = fragment1;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Intents without an action extra are ignored. Actions compare case-insensitively, so
        // DASH_LINE_HIDE also hides.
        if (intent != null && intent.hasExtra("action")) {
            final boolean isActionDashItemHide = intent.getStringExtra("action")
                    .equalsIgnoreCase("dash_line_hide");
            if (isActionDashItemHide) {
                int count = 0;
                while (count < this.fragment.dashLineViews.size()) {
                    // Null entries are skipped instead of stopping the loop.
                    if (this.fragment.dashLineViews.get(count) != null) {
                        this.fragment.dashLineViews.get(count)
                                .setVisibility(View.GONE);
                    }
                    count++;
                }
            } else if (intent.getStringExtra("action")
                    .equalsIgnoreCase("dash_line_visible")) {
                // Showing one line leaves the others as they were; only a hide broadcast resets
                // them all.
                final String dashViewTag = intent.getStringExtra("dash_line_type");
                if (AppUtils.isValidString(dashViewTag)) {
                    // The tag is the simple class name of the screen whose dash line is shown
                    final View dashLine;
                    // For example, a tag of fontcolorfragment matches FontColorFragment and shows
                    // fontColorDashLine.
                    if (dashViewTag.equalsIgnoreCase(CardThemeFragment.class.getSimpleName())) {
                        dashLine = this.fragment.binding.themeDashLine;
                    } else if (dashViewTag.equalsIgnoreCase(DesignRowBackFragment.class.getSimpleName())) {
                        dashLine = this.fragment.binding.rowBackDashLine;
                    } else if (dashViewTag.equalsIgnoreCase(FontColorFragment.class.getSimpleName())) {
                        dashLine = this.fragment.binding.fontColorDashLine;
                    } else {
                        // An unrecognised tag leaves every dash line unchanged.
                        return;
                    }
                    dashLine.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
