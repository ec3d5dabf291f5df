/*
 * Animator update listener whose callback does nothing on every animation frame.
 */
package app.view;

import android.animation.ValueAnimator;

public class EmptyAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

    }
}
