/*
 * Draws a horizontal line across the view at row position. While both flags hold, it keeps
 * redrawing itself by posting a step runnable after every draw, roughly once per frame. The public
 * fields are the state that runnable and the owning screen share; onSizeChanged keeps maxPosition
 * equal to the height, and detaching stops the loop.
 */
package com.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.misc.ScanningIndicatorRunnable;

/**
 * The scan line over the camera preview: a line shown while isAnimationEnabled, that sweeps down
 * and up between 0 and maxPosition (the view's height) while isRotationEnabled too, one
 * ScanningIndicatorRunnable step per frame.
 */
public class MyScanningIndicator extends View {

    private static final long FRAME_MS = 16;

    public int position;
    public boolean increasing = true;
    public int maxPosition;
    public boolean isRotationEnabled;
    public boolean isAnimationEnabled;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScanningIndicatorRunnable step = new ScanningIndicatorRunnable(this);

    public MyScanningIndicator(Context context) {
        this(context, null);
    }

    public MyScanningIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF2E7D32);
        // The stroke is 4 dp, turned into pixels by the screen density, e.g. 8 px at density 2.
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        maxPosition = h;
        // A shrinking view pulls the line back inside it: position 700 with a new height of 600
        // becomes 600.
        position = Math.min(position, maxPosition);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!isAnimationEnabled) {
            return;
        }
        canvas.drawLine(0, position, getWidth(), position, paint);
        // A zero height, as before layout, never starts the loop.
        if (isRotationEnabled && maxPosition > 0) {
            // Removing first keeps at most one step queued, however often the view is redrawn.
            removeCallbacks(step);
            postDelayed(step, FRAME_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending step so nothing runs against a view that has left the window.
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }
}
