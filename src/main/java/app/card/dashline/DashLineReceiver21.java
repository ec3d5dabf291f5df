/*
 * Broadcast receiver that shows or hides the dashed guide lines of CardTemp21Fragment. The action
 * extra dash_line_hide hides every view in the fragment's dashLines. dash_line_visible shows the
 * lines for the design screen whose simple class name arrives in dash_line_type, compared without
 * case, so cardthemefragment matches CardThemeFragment.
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

public class DashLineReceiver21 extends BroadcastReceiver {

    public final CardTemp21Fragment fragment;

    public DashLineReceiver21(CardTemp21Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {


        if (intent != null && intent.hasExtra("action")) {
            // Both action names are compared ignoring case; any other action value does nothing.
            if (intent.getStringExtra("action").equalsIgnoreCase("dash_line_hide")) {
                for (int i = 0; i < fragment.dashLines.size(); i++) {
                    if (fragment.dashLines.get(i) != null) {
                        fragment.dashLines.get(i).setVisibility(View.GONE);
                    }
                }
            } else if (intent.getStringExtra("action").equalsIgnoreCase("dash_line_visible")) {
                String type = intent.getStringExtra("dash_line_type");

                if (AppUtils.isValidString(type)) {
                    // Showing only ever sets VISIBLE, so lines shown by earlier broadcasts stay
                    // until a hide arrives. A type matching none of the four screens shows
                    // nothing, and the theme and font screens each show two lines.
                    View viewToShow = null;
                    // Senders must pass getSimpleName of these classes, so renaming one of them
                    // changes the string expected here.
                    if (type.equalsIgnoreCase(DesignRowBackFragment.class.getSimpleName())) {
                        viewToShow = fragment.binding.dashLineRowBack;
                    } else if (type.equalsIgnoreCase(CardThemeFragment.class.getSimpleName())) {
                        fragment.binding.dashLineTheme.setVisibility(View.VISIBLE);
                        viewToShow = fragment.binding.dashLineThemeAlt;
                    } else if (type.equalsIgnoreCase(FontColorFragment.class.getSimpleName())) {
                        fragment.binding.dashLineFont.setVisibility(View.VISIBLE);
                        viewToShow = fragment.binding.dashLineFontAlt;
                    } else if (type.equalsIgnoreCase(DesignTaglineFragment.class.getSimpleName())) {
                        viewToShow = fragment.binding.dashLineTagline;
                    }
                    if (viewToShow != null) {
                        viewToShow.setVisibility(View.VISIBLE);
                    }
                }
            }

        }

    }

}
