/*
 * Draws one anti-aliased filled circle centred in the view, with a diameter equal to the view's
 * shorter side. The colour comes from circleColor at inflation, or opaque black when that
 * attribute is absent. setCircleColor can change it later and repaints the view.
 */
package com.belrovio.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.QUASATEC.WeCards.R;

/**
 * A filled circle of one colour (app:circleColor), as a colour swatch.
 */
public class CustomCircleView extends View {

    /**
     * This paint holds the only copy of the colour, so getCircleColor reads it back from here and
     * the getter and setter always agree.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomCircleView(Context context) {
        this(context, null);
    }

    public CustomCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomCircleView);
        paint.setColor(a.getColor(R.styleable.CustomCircleView_circleColor, 0xFF000000));
        a.recycle();
    }

    public int getCircleColor() {
        return paint.getColor();
    }

    public void setCircleColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a 100 by 60 view gets its centre at (50, 30) and a radius of 30, so the circle
        // touches the top and bottom edges.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }
}
