/*
 * Forwards every touch on an EnterCodeDialog to the dialog, and lets the dialog's touchView decide
 * whether the event is consumed.
 */
package app.entercode;

import android.view.MotionEvent;
import android.view.View;

import com.QUASATEC.WeCards.customviews.EnterCodeDialog;

public class CodeTouchListener implements View.OnTouchListener {
    public final EnterCodeDialog dialog;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        dialog.handleTouch();
        // handleTouch runs for every action, while handleTouchRelease runs only when the finger
        // lifts.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            dialog.handleTouchRelease();
        }
        return dialog.binding.touchView.onTouchEvent(event);
    }

    public CodeTouchListener(EnterCodeDialog dialog) {
        this.dialog = dialog;
    }
}
