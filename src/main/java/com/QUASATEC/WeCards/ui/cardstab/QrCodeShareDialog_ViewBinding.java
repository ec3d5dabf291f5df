/*
 * Connects the dialog's view fields to the inflated layout. The constructor looks up every
 * @BindView field of QrCodeShareDialog by id in the source view and assigns it to the target.
 * unbind clears those fields again so the dialog no longer holds the views. Construction and
 * unbind must happen once each, in that order.
 */
package com.QUASATEC.WeCards.ui.cardstab;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomRelativeLayout;
import com.belrovio.customviews.CustomTextView;
import com.suke.widget.SwitchButton;

public class QrCodeShareDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; it is set to null by unbind, which is how a second unbind is detected.
   */
  public QrCodeShareDialog target;

  /**
   * Must be given the dialog's root view, or a view containing every id below, since each lookup
   * is required.
   */
  public QrCodeShareDialog_ViewBinding(QrCodeShareDialog target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException when the id is missing from source, and
    // castView throws when the view is not of the given class; the quoted field name goes into
    // those error messages.
    target.ivPin = Utils.castView(Utils.findRequiredView(source, R.id.iv_pin, "field 'ivPin'"), R.id.iv_pin, "field 'ivPin'", ImageView.class);
    target.cbtnCancel = Utils.castView(Utils.findRequiredView(source, R.id.cbtn_cancel, "field 'cbtnCancel'"), R.id.cbtn_cancel, "field 'cbtnCancel'", CustomTextView.class);
    target.cbtnDone = Utils.castView(Utils.findRequiredView(source, R.id.cbtn_done, "field 'cbtnDone'"), R.id.cbtn_done, "field 'cbtnDone'", CustomTextView.class);
    target.ctvContacts = Utils.castView(Utils.findRequiredView(source, R.id.ctv_contacts, "field 'ctvContacts'"), R.id.ctv_contacts, "field 'ctvContacts'", CustomTextView.class);
    // The line fields are declared as plain View, so they need no cast.
    target.lineContacts = Utils.findRequiredView(source, R.id.line_contacts, "field 'lineContacts'");
    target.ctvQuickResponse = Utils.castView(Utils.findRequiredView(source, R.id.ctv_quick_response, "field 'ctvQuickResponse'"), R.id.ctv_quick_response, "field 'ctvQuickResponse'", CustomTextView.class);
    target.swQuickRes = Utils.castView(Utils.findRequiredView(source, R.id.sw_quick_res, "field 'swQuickRes'"), R.id.sw_quick_res, "field 'swQuickRes'", SwitchButton.class);
    target.ivQrCode = Utils.castView(Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode'"), R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.lineQrCode = Utils.findRequiredView(source, R.id.line_qr_code, "field 'lineQrCode'");
    target.ctvPersonalAccessCodeTitle = Utils.castView(Utils.findRequiredView(source, R.id.ctv_personal_access_code_title, "field 'ctvPersonalAccessCodeTitle'"), R.id.ctv_personal_access_code_title, "field 'ctvPersonalAccessCodeTitle'", CustomTextView.class);
    target.swAccessCode = Utils.castView(Utils.findRequiredView(source, R.id.sw_access_code, "field 'swAccessCode'"), R.id.sw_access_code, "field 'swAccessCode'", SwitchButton.class);
    target.ctvCode = Utils.castView(Utils.findRequiredView(source, R.id.ctv_code, "field 'ctvCode'"), R.id.ctv_code, "field 'ctvCode'", CustomTextView.class);
    target.lineCode = Utils.findRequiredView(source, R.id.line_code, "field 'lineCode'");
    target.ctvExpire = Utils.castView(Utils.findRequiredView(source, R.id.ctv_expire, "field 'ctvExpire'"), R.id.ctv_expire, "field 'ctvExpire'", CustomTextView.class);
    target.ctvNumber = Utils.castView(Utils.findRequiredView(source, R.id.ctv_number, "field 'ctvNumber'"), R.id.ctv_number, "field 'ctvNumber'", CustomTextView.class);
    target.layoutNumber = Utils.castView(Utils.findRequiredView(source, R.id.layout_number, "field 'layoutNumber'"), R.id.layout_number, "field 'layoutNumber'", CustomRelativeLayout.class);
    target.ctvMinutes = Utils.castView(Utils.findRequiredView(source, R.id.ctv_minutes, "field 'ctvMinutes'"), R.id.ctv_minutes, "field 'ctvMinutes'", CustomTextView.class);
    target.layoutMinutes = Utils.castView(Utils.findRequiredView(source, R.id.layout_minutes, "field 'layoutMinutes'"), R.id.layout_minutes, "field 'layoutMinutes'", CustomRelativeLayout.class);
    target.ccivPhoto = Utils.castView(Utils.findRequiredView(source, R.id.cciv_photo, "field 'ccivPhoto'"), R.id.cciv_photo, "field 'ccivPhoto'", CircleImageView.class);
    target.layoutMain = Utils.castView(Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain'"), R.id.layout_main, "field 'layoutMain'", CustomConstraintLayout.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.layoutQrCode = Utils.castView(Utils.findRequiredView(source, R.id.layout_qr_code, "field 'layoutQrCode'"), R.id.layout_qr_code, "field 'layoutQrCode'", ConstraintLayout.class);
    target.layoutAccessCode = Utils.castView(Utils.findRequiredView(source, R.id.layout_access_code, "field 'layoutAccessCode'"), R.id.layout_access_code, "field 'layoutAccessCode'", ConstraintLayout.class);
    target.cbtnShare = Utils.castView(Utils.findRequiredView(source, R.id.cbtn_share, "field 'cbtnShare'"), R.id.cbtn_share, "field 'cbtnShare'", CustomTextView.class);
  }

  /**
   * Releases every view reference taken in the constructor so the views can be collected after the
   * dialog's view is destroyed.
   */
  @Override
  public void unbind() {
    QrCodeShareDialog target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding itself no longer refers to the dialog.
    this.target = null;

    // Each field set in the constructor is set back to null here; code that reads these fields
    // afterwards gets null.
    target.ivPin = null;
    target.cbtnCancel = null;
    target.cbtnDone = null;
    target.ctvContacts = null;
    target.lineContacts = null;
    target.ctvQuickResponse = null;
    target.swQuickRes = null;
    target.ivQrCode = null;
    target.lineQrCode = null;
    target.ctvPersonalAccessCodeTitle = null;
    target.swAccessCode = null;
    target.ctvCode = null;
    target.lineCode = null;
    target.ctvExpire = null;
    target.ctvNumber = null;
    target.layoutNumber = null;
    target.ctvMinutes = null;
    target.layoutMinutes = null;
    target.ccivPhoto = null;
    target.layoutMain = null;
    target.progressBar = null;
    target.layoutQrCode = null;
    target.layoutAccessCode = null;
    target.cbtnShare = null;
  }
}
