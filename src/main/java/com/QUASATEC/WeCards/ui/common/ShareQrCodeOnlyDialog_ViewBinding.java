/*
 * Attaches ShareQrCodeOnlyDialog's view fields to views found by id under a root view, and sends
 * clicks on the cancel, share and download views to the dialog's onViewClicked. The constructor
 * does all the binding and unbind reverses it, after which the binding cannot be used again. Each
 * lookup uses findRequiredView and castView, which throw if an id is missing or the view has the
 * wrong type, so the layout must contain every listed id.
 */
package com.QUASATEC.WeCards.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.RoundRectView;

public class ShareQrCodeOnlyDialog_ViewBinding implements Unbinder {
    /**
     * Dialog being bound; set to null by unbind, which marks the binding as cleared.
     */
    public ShareQrCodeOnlyDialog target;

    /**
     * The clickable views are kept so unbind can remove their listeners after the dialog's fields
     * are cleared.
     */
    public View cancelView;

    public View shareView;

    public View downloadView;

    public ShareQrCodeOnlyDialog_ViewBinding(final ShareQrCodeOnlyDialog target, View source) {
        this.target = target;

        target.ivPin = Utils.castView(Utils.findRequiredView(source, R.id.iv_pin, "field 'ivPin'"), R.id.iv_pin, "field 'ivPin'", ImageView.class);
        // The same view fills the cbtnCancel field and receives the click listener; the
        // description text is used in the error if the view is missing.
        View view = Utils.findRequiredView(source, R.id.cbtn_cancel, "field 'cbtnCancel' and method 'onViewClicked'");
        target.cbtnCancel = Utils.castView(view, R.id.cbtn_cancel, "field 'cbtnCancel'", CustomTextView.class);
        cancelView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick, so a
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ctvTitle = Utils.castView(Utils.findRequiredView(source, R.id.ctv_title, "field 'ctvTitle'"), R.id.ctv_title, "field 'ctvTitle'", CustomTextView.class);
        target.ivQrCode = Utils.castView(Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode'"), R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.cbtnShare = Utils.castView(Utils.findRequiredView(source, R.id.cbtn_share, "field 'cbtnShare'"), R.id.cbtn_share, "field 'cbtnShare'", CustomTextView.class);
        // The share area, not the share label, is the clickable view, matching R.id.layout_share
        // in onViewClicked.
        View view1 = Utils.findRequiredView(source, R.id.layout_share, "field 'layoutShare' and method 'onViewClicked'");
        target.layoutShare = Utils.castView(view1, R.id.layout_share, "field 'layoutShare'", RelativeLayout.class);
        shareView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.sovRoundRectShare = Utils.castView(Utils.findRequiredView(source, R.id.sov_round_rect_share, "field 'sovRoundRectShare'"), R.id.sov_round_rect_share, "field 'sovRoundRectShare'", RoundRectView.class);
        target.cbtnDownload = Utils.castView(Utils.findRequiredView(source, R.id.cbtn_download, "field 'cbtnDownload'"), R.id.cbtn_download, "field 'cbtnDownload'", CustomTextView.class);
        // The download area is the clickable view whose clickability the dialog turns on or off by
        // QR status.
        View view2 = Utils.findRequiredView(source, R.id.layout_download, "field 'layoutDownload' and method 'onViewClicked'");
        target.layoutDownload = Utils.castView(view2, R.id.layout_download, "field 'layoutDownload'", RelativeLayout.class);
        downloadView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.sovRoundRectDownload = Utils.castView(Utils.findRequiredView(source, R.id.sov_round_rect_download, "field 'sovRoundRectDownload'"), R.id.sov_round_rect_download, "field 'sovRoundRectDownload'", RoundRectView.class);
        target.layoutMain = Utils.castView(Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain'"), R.id.layout_main, "field 'layoutMain'", CustomConstraintLayout.class);
    }

    @Override
    public void unbind() {
        ShareQrCodeOnlyDialog targetObject = target;
        // A second unbind throws because target was nulled by the first.
        if (targetObject == null) throw new IllegalStateException("Bindings already cleared.");

        // The target is cleared before its fields, so the binding no longer holds the dialog.
        target = null;

        targetObject.ivPin = null;
        targetObject.cbtnCancel = null;
        targetObject.ctvTitle = null;
        targetObject.ivQrCode = null;
        targetObject.progressBar = null;
        targetObject.cbtnShare = null;
        targetObject.layoutShare = null;
        targetObject.sovRoundRectShare = null;
        targetObject.cbtnDownload = null;
        targetObject.layoutDownload = null;
        targetObject.sovRoundRectDownload = null;
        targetObject.layoutMain = null;

        // Listeners are removed so the views no longer hold the listeners that reference the
        // dialog.
        cancelView.setOnClickListener(null);
        cancelView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        downloadView.setOnClickListener(null);
        downloadView = null;
    }
}
