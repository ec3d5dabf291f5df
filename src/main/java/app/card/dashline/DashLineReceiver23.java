/*
 * Broadcast receiver for CardTemp23Fragment's dashed dividers: dash_line_hide hides every view in
 * dashLines, and dash_line_visible with a dash_line_type equal to CardThemeFragment's simple name,
 * case ignored, shows all three of them.
 */
package app.card.dashline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.carddesign.ui.CardThemeFragment;
import app.util.AppUtils;

public class DashLineReceiver23 extends BroadcastReceiver {

    public final CardTemp23Fragment fragment;

    public DashLineReceiver23(CardTemp23Fragment fragment) {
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
                    // CardThemeFragment is the only recognised type; any other screen name leaves
                    // the dividers as they are. The three views shown here are exactly the ones in
                    // dashLines, so the theme screen and a hide broadcast toggle the same set.
                    if (type.equalsIgnoreCase(CardThemeFragment.class.getSimpleName())) {
                        fragment.binding.dividerLeft.setVisibility(View.VISIBLE);
                        fragment.binding.dividerUpper.setVisibility(View.VISIBLE);
                        fragment.binding.dividerLower.setVisibility(View.VISIBLE);
                    }

                }
            }

        }
    }

}
