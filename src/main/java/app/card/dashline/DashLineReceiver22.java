/*
 * Broadcast receiver that shows or hides the dashed dividers of CardTemp22Fragment.
 * dash_line_hide, compared without case, hides every view in the fragment's dashLines.
 * dash_line_visible reads dash_line_type, the simple class name of one of four design screens, and
 * makes that screen's dividers visible.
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

public class DashLineReceiver22 extends BroadcastReceiver {

    public final CardTemp22Fragment fragment;

    public DashLineReceiver22(CardTemp22Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.hasExtra("action")) {
            if (intent.getStringExtra("action").equalsIgnoreCase("dash_line_hide")) {
                for (int i = 0; i < fragment.dashLines.size(); i++) {
                    if (fragment.dashLines.get(i) != null) {
                        fragment.dashLines.get(i).setVisibility(View.GONE);
                    }
                }
            } else if (intent.getStringExtra("action").equalsIgnoreCase("dash_line_visible")) {
                String type = intent.getStringExtra("dash_line_type");

                if (AppUtils.isValidString(type)) {
                    View viewToShow = null;
                    // Matching uses getSimpleName, so the sender must pass that exact class name
                    // in any letter case; a renamed class changes the expected string.
                    if (type.equalsIgnoreCase(DesignRowBackFragment.class.getSimpleName())) {
                        viewToShow = fragment.binding.dividerTenth;
                    } else if (type.equalsIgnoreCase(CardThemeFragment.class.getSimpleName())) {
                        fragment.binding.dividerSeventh.setVisibility(View.VISIBLE);
                        fragment.binding.dividerThird.setVisibility(View.VISIBLE);
                        viewToShow = fragment.binding.dividerEleventh;
                    } else if (type.equalsIgnoreCase(FontColorFragment.class.getSimpleName())) {
                        fragment.binding.dividerNinth.setVisibility(View.VISIBLE);
                        viewToShow = fragment.binding.dividerFifth;
                    } else if (type.equalsIgnoreCase(DesignTaglineFragment.class.getSimpleName())) {
                        viewToShow = fragment.binding.dividerEighth;
                    }
                    // Only VISIBLE is ever set here, so dividers shown earlier remain until a hide
                    // broadcast; an unknown type leaves viewToShow null and changes nothing.
                    if (viewToShow != null) {
                        viewToShow.setVisibility(View.VISIBLE);
                    }
                }
            }

        }
    }

}
