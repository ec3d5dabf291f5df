/*
 * One-shot global-layout listener for a CountryListDialog. When the anchor view is the side bar,
 * it reads the dialog's side bar on the first layout pass, then removes itself from the anchor's
 * view tree observer.
 */
package app.countries;

import android.view.View;
import android.view.ViewTreeObserver;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.country.CountryListDialog;

public class SideBarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CountryListDialog dialog;
    public final View anchorView;

    @Override
    public void onGlobalLayout() {
        // The side-bar reads run only when the anchor's id is R.id.side_bar and the dialog's
        // sideBar has been set.
        if (anchorView != null && anchorView.getId() == R.id.side_bar) {
            View sideBar = dialog.sideBar;
            if (sideBar != null) {
                // Reads the side bar's measurements; the values are not used
                dialog.getContext();
                sideBar.getMeasuredHeight();
                dialog.getContext();
                sideBar.getScrollY();
                dialog.getContext();
                sideBar.getScaleY();
            }
        }
        // Removing the listener on the first callback means the body runs once per registration,
        // not on every later layout pass.
        anchorView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    public SideBarLayoutListener(CountryListDialog dialog, View anchorView) {
        super();
        this.dialog = dialog;
        this.anchorView = anchorView;
    }
}
