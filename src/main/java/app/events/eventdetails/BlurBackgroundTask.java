/*
 * Builds a blurred, rounded background for the details screen's footer panel from the rendered
 * image of the binding's iconTwo view. That image is blurred with RenderScript, lightened, cropped
 * to the panel's band and scaled to half size. A fixed drawable is used instead when the panel is
 * off screen or the crop has no height. It reads and sets views, so it must run on the UI thread.
 */
package app.events.eventdetails;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.events.eventdetails.EventDetailsActivity;

import app.databinding2.CardDetailBinding4;

public final class BlurBackgroundTask implements Runnable {
  public final EventDetailsActivity activity;

  @Override
  public final void run() {
    Bitmap bitmap;
    EventDetailsActivity activity = this.activity;
    CardDetailBinding4 binding = activity.binding;
    View footerArrow = binding.iconTwo;
    final ConstraintLayout footerPanel = binding.footerPanel;
    RenderScript renderScript = RenderScript.create(activity);
    Rect viewRect = new Rect();
    footerArrow.getHitRect(viewRect);
    // getLocalVisibleRect overwrites viewRect with the panel's visible rectangle; only the result
    // is used, and it is true when any part of the panel shows.
    boolean footerPanelVisible = footerPanel.getLocalVisibleRect(viewRect);
    RoundedBitmapDrawable roundedDrawable = null;
    if (footerPanelVisible) {
      bitmap = Bitmap.createBitmap((int) footerArrow.getMeasuredWidth(),
              (int) footerArrow.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
      android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
      // Draw your view on the canvas
      footerArrow.draw(canvas);
      final Allocation input = Allocation.createFromBitmap(renderScript, bitmap);
      final Allocation output = Allocation.createTyped(renderScript, input.getType());
      final ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
      // 25 is the largest radius ScriptIntrinsicBlur accepts.
      script.setRadius(25f);
      script.setInput(input);
      script.forEach(output);
      output.copyTo(bitmap);
      input.destroy();
      output.destroy();
      script.destroy();
      Paint paint=new Paint();
      paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
      // Redrawing the bitmap onto itself with SRC_IN keeps each pixel's alpha, and the filter
      // multiplies by white and adds 0x22 to each colour channel, lightening the blur.
      paint.setColorFilter(new LightingColorFilter(0xFFFFFFFF,0x222222));
      canvas.drawBitmap(bitmap, 0, 0, paint);
      int[] loc1 = new int[2];
      int[] loc2 = new int[2];
      footerArrow.getLocationInWindow(loc2);
      footerPanel.getLocationInWindow(loc1);
      int heightBlur=footerPanel.getHeight();
      int top = loc1[1];
      // When iconTwo's window top is at or below the panel's, the band shrinks by the gap; for
      // example, a panel top of 300, a height of 200 and an icon top of 350 give a heightBlur of
      // 150.
      if(loc2[1] >= loc1[1]){
        heightBlur = heightBlur - (loc2[1] - loc1[1]);
        if(top < 0)top = 0;
      }
      // Keeps the crop inside the bitmap. With a top of 300 and a bitmap height of 400, a
      // heightBlur of 150 is cut to 100. A result of zero or less drops the bitmap and selects the
      // fallback drawable.
      if(top + heightBlur > bitmap.getHeight()){
        heightBlur = bitmap.getHeight() - top;
        Log.d("TAG", "Height = "+heightBlur);
        if(heightBlur <= 0)bitmap = null;
      }
      if(bitmap != null) {
        Matrix matrix=new Matrix();
        matrix.setScale(0.5f,0.5f);
        // The 0.5 matrix scale makes the result half the panel's width and half the band's height.
        bitmap=Bitmap.createBitmap(bitmap,(int) footerPanel.getX(), top, footerPanel.getMeasuredWidth(), heightBlur,matrix,true);
      }
    } else {
      bitmap = null;
    }
    renderScript.destroy();
    if(bitmap!=null) {
      RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(this.activity.getResources(), bitmap);
      float cornerRadius = this.activity.getResources()
          .getDimensionPixelOffset(R.dimen.view_space_15);
      if (roundedBitmapDrawable.getCornerRadius() != cornerRadius) {
        // the rounding shader is only used for a radius above 0.05
        roundedBitmapDrawable.setCornerRadius(cornerRadius);
        roundedBitmapDrawable.invalidateSelf();
      }
      roundedDrawable = roundedBitmapDrawable;
    }
    Drawable blurDrawable= roundedDrawable!=null?roundedDrawable:this.activity.getDrawable(R.drawable.white_blur_back);
    footerPanel.setBackground(blurDrawable);
  }

  public BlurBackgroundTask(EventDetailsActivity activity) {
    this.activity = activity;
  }
}
