package d.e.a;

import android.animation.ValueAnimator;

import com.chaos.view.PinView;

public class a_2 implements ValueAnimator.AnimatorUpdateListener {
    public final PinView a;

    public a_2(PinView view) {
        a = view;
    }

    // Scales the text size and alpha of the pin text with the animated value
    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animated value must be a Float. For example, 0.5 gives half the text size and alpha
        // 127.
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        PinView view = a;
        view.n_2.setTextSize(view.getTextSize() * floatValue);
        int alpha = (int) (floatValue * 255.0f);
        a.n_2.setAlpha(alpha);
        a.postInvalidate();
    }
}
