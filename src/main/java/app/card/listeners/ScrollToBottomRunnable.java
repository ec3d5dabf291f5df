/*
 * Runnable that smoothly scrolls the dialog's nested scroll view down to the y value of that
 * view's own bottom edge, with x kept at 0.
 */
package app.card.listeners;

import androidx.core.widget.NestedScrollView;

import com.QUASATEC.WeCards.ui.carddetail.LabelListDialog;

public class ScrollToBottomRunnable implements Runnable {
    public final LabelListDialog dialog;

    @Override
    public void run() {
        NestedScrollView nestedScrollView = this.dialog.layoutNestedScrollView;
        nestedScrollView.smoothScrollTo(0, nestedScrollView.getBottom());
    }

    public ScrollToBottomRunnable(LabelListDialog labelListDialog) {
        this.dialog = labelListDialog;
    }
}
