/*
 * Fills the camera/gallery dialog's fourteen view fields from an inflated layout and clears the
 * same fourteen on unbind. Each lookup goes through Butterknife's findRequiredView and, for typed
 * fields, castView. A missing id or a view of the wrong class throws IllegalStateException naming
 * the field, so a broken layout fails when binding rather than later. All fields are set before
 * the constructor returns, which is why the dialog's initViews and bindListeners can use them.
 * unbind works once and throws on a second call.
 */
package com.QUASATEC.WeCards.customdialog;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;

public class CustomCameraGalleryDialog_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the dialog's fields; null means the bindings are already
   * cleared.
   */
  public CustomCameraGalleryDialog target;

  public CustomCameraGalleryDialog_ViewBinding(CustomCameraGalleryDialog target, View source) {
    this.target = target;

    target.ivOptionOne = Utils.castView(Utils.findRequiredView(source, R.id.iv_option_one, "field 'ivOptionOne'"), R.id.iv_option_one, "field 'ivOptionOne'", ImageView.class);
    target.ctvOptionOne = Utils.castView(Utils.findRequiredView(source, R.id.ctv_option_one, "field 'ctvOptionOne'"), R.id.ctv_option_one, "field 'ctvOptionOne'", CustomTextView.class);
    target.layoutOptionOne = Utils.castView(Utils.findRequiredView(source, R.id.layout_option_one, "field 'layoutOptionOne'"), R.id.layout_option_one, "field 'layoutOptionOne'", ConstraintLayout.class);
    target.ivOptionTwo = Utils.castView(Utils.findRequiredView(source, R.id.iv_option_two, "field 'ivOptionTwo'"), R.id.iv_option_two, "field 'ivOptionTwo'", ImageView.class);
    target.ctvOptionTwo = Utils.castView(Utils.findRequiredView(source, R.id.ctv_option_two, "field 'ctvOptionTwo'"), R.id.ctv_option_two, "field 'ctvOptionTwo'", CustomTextView.class);
    target.layoutOptionsTwo = Utils.castView(Utils.findRequiredView(source, R.id.layout_options_two, "field 'layoutOptionsTwo'"), R.id.layout_options_two, "field 'layoutOptionsTwo'", ConstraintLayout.class);
    // viewLine is declared as a plain View, so it is assigned without a cast.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ivClose = Utils.castView(Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose'"), R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.ctvCancel = Utils.castView(Utils.findRequiredView(source, R.id.ctv_cancel, "field 'ctvCancel'"), R.id.ctv_cancel, "field 'ctvCancel'", CustomTextView.class);
    target.layoutClose = Utils.castView(Utils.findRequiredView(source, R.id.layout_close, "field 'layoutClose'"), R.id.layout_close, "field 'layoutClose'", ConstraintLayout.class);
    // layoutMain is the root the dialog passes to setupRoot in initViews, so it must be present in
    // the layout.
    target.layoutMain = Utils.castView(Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain'"), R.id.layout_main, "field 'layoutMain'", ConstraintLayout.class);
    target.ivDeletePhoto = Utils.castView(Utils.findRequiredView(source, R.id.iv_delete_photo, "field 'ivDeletePhoto'"), R.id.iv_delete_photo, "field 'ivDeletePhoto'", ImageView.class);
    target.ctvDeletePhoto = Utils.castView(Utils.findRequiredView(source, R.id.ctv_delete_photo, "field 'ctvDeletePhoto'"), R.id.ctv_delete_photo, "field 'ctvDeletePhoto'", CustomTextView.class);
    // layoutRemovePhoto is bound even when it will be hidden, because initViews always sets its
    // visibility.
    target.layoutRemovePhoto = Utils.castView(Utils.findRequiredView(source, R.id.layout_remove_photo, "field 'layoutRemovePhoto'"), R.id.layout_remove_photo, "field 'layoutRemovePhoto'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CustomCameraGalleryDialog target = this.target;
    // Guards against a second unbind, which would otherwise null fields that are already null
    // without any error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means the fields are dropped once, and any later call hits the guard
    // above.
    this.target = null;

    // Every bound field is reset to null so the dialog keeps no references to views from a
    // destroyed layout.
    target.ivOptionOne = null;
    target.ctvOptionOne = null;
    target.layoutOptionOne = null;
    target.ivOptionTwo = null;
    target.ctvOptionTwo = null;
    target.layoutOptionsTwo = null;
    target.viewLine = null;
    target.ivClose = null;
    target.ctvCancel = null;
    target.layoutClose = null;
    target.layoutMain = null;
    target.ivDeletePhoto = null;
    target.ctvDeletePhoto = null;
    target.layoutRemovePhoto = null;
  }
}
