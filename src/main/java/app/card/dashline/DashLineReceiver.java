package app.card.dashline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.carddesign.ui.CardThemeFragment;
import app.carddesign.ui.DesignTaglineFragment;
import app.carddesign.ui.FontColorFragment;
import app.util.AppUtils;

/**
 * a receiver class that hides all dash lines of the card template 6 or shows the ones of a given dash line type
 */
public class DashLineReceiver extends BroadcastReceiver
{
    // instance for the owner fragment
    public final CardTemp6Fragment owner;

    // constructor for passing the owner fragment
    public DashLineReceiver(CardTemp6Fragment fragment){owner = fragment;}

    // hides or shows the dash lines according to the received action
    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Intents without an "action" extra are ignored.
        if (intent == null || !intent.hasExtra("action")) return;
        // Actions are matched case-insensitively; "dash_line_hide" hides every dash line in the
        // owner's list.
        if (intent.getStringExtra("action").equalsIgnoreCase("dash_line_hide"))
        {
            // This needs owner.dashLineViews, which setupCallbacks builds. Null entries are
            // skipped, and GONE also frees the space each line took.
            for (int i = 0; i < owner.dashLineViews.size(); ++i)
                if (owner.dashLineViews.get(i) != null) owner.dashLineViews.get(i).setVisibility(View.GONE);
        }
        else if (intent.getStringExtra("action").equalsIgnoreCase("dash_line_visible"))
        {
            // the type of the dash line to show
            String redirectTo = intent.getStringExtra("dash_line_type");
            // A missing, empty or unknown type shows nothing. Showing never hides other lines, so
            // lines stay visible until a hide action arrives.
            if (AppUtils.isValidString(redirectTo))
            {
                // show the dash lines belonging to the type
                if (redirectTo.equalsIgnoreCase(CardThemeFragment.class.getSimpleName()))
                {
                    // The type is compared with the simple class names of the design fragments.
                    // CardThemeFragment shows two lines, the others one each.
                    owner.dataBinding.dashLineFour.setVisibility(View.VISIBLE);
                    owner.dataBinding.dashLineThree.setVisibility(View.VISIBLE);
                }
                else if (redirectTo.equalsIgnoreCase(FontColorFragment.class.getSimpleName()))
                    owner.dataBinding.dashLineTwo.setVisibility(View.VISIBLE);
                else if (redirectTo.equalsIgnoreCase(DesignTaglineFragment.class.getSimpleName()))
                    owner.dataBinding.dashLineOne.setVisibility(View.VISIBLE);
            }
        }
    }
}
