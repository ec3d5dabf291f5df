/*
 * Span that forces a given Typeface on text. It applies the typeface the same way for drawing and
 * for measuring, so measured widths match what is drawn.
 */
package app.text;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class StyledTypefaceSpan extends TypefaceSpan {

    public final Typeface typeface;

    /**
     * @param family   font family passed to {@link TypefaceSpan}
     * @param typeface the typeface to apply
     */
    public StyledTypefaceSpan(String family, Typeface typeface) {
        super(family);
        this.typeface = typeface;
    }

    public static void applyTypeface(Paint paint, Typeface tf) {
        int oldStyle;
        Typeface old = paint.getTypeface();
        if(old == null) oldStyle = 0;
        else oldStyle = old.getStyle();

        // Styles the old typeface had but the new one lacks are faked. An old bold italic (3) with
        // a new normal (0) gives 3, so the text gets fake bold and a -0.25 skew. An old normal
        // with a new bold gives 0.
        int fake = oldStyle & ~tf.getStyle();
        if((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyTypeface(ds, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, typeface);
    }

}
