/*
 * Clips its normal image drawing to the largest circle centred in the view, then strokes an
 * optional ring on top. The colour can be changed later, but the width is fixed when the view is
 * created.
 */
package com.belrovio.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.QUASATEC.WeCards.R;

/**
 * An image view drawn as a circle, with a ring of the border colour (app:civ_border_color,
 * app:civ_border_width) around it.
 */
public class CircleImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float borderWidth;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView);
        // Unset attributes default to opaque black and a width of 0, which draws no ring.
        borderPaint.setColor(a.getColor(R.styleable.CircleImageView_civ_border_color, 0xFF000000));
        borderWidth = a.getDimension(R.styleable.CircleImageView_civ_border_width, 0);
        a.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // A 200 by 100 view has its centre at (100, 50) and a radius of 50, the smaller half.
        float radius = Math.min(cx, cy);
        clipPath.reset();
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        // save and restore limit the clip to the image, so the ring drawn afterwards is not
        // clipped.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            borderPaint.setStrokeWidth(borderWidth);
            // A stroke is centred on its circle, so shrinking the radius by half the width keeps
            // the ring inside: width 4 at radius 50 draws at 48, covering 46 to 50.
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
        }
    }
}
