/*
 * Dialog that shows one QR code with cancel, share and download actions. readArguments must run
 * before setupViews, because it fills the card, the QR code string and the source screen name that
 * setupViews tests. The source screen picks the title and how the QR image is obtained. Member
 * card and entry pass screens post a QrCodeGenerator. Card swipe and card detail screens load the
 * card's qrcodePath into the image view and also through Glide into a QrBitmapTarget. Share and
 * download each first pass a ShareQrAction or SaveQrAction to a permission request. All these
 * helpers receive this dialog, and the public fields are the state they can reach.
 */
package com.QUASATEC.WeCards.ui.common;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.carddetail.CardViewDetailsActivity;
import com.QUASATEC.WeCards.ui.cardswipe.CardSwipeActivity;
import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.RoundRectView;

import app.util.AppUtils;
import app.image.request.BaseDialogFragment;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.card.model.Card;
import app.ui.entrypass.EntryPassDetailsFragment;
import app.ui.media.listeners.QrBitmapTarget;
import app.ui.media.listeners.QrCodeGenerator;
import app.ui.media.listeners.SaveQrAction;
import app.ui.media.listeners.ShareQrAction;
import app.membercard.details.MemberCardDetailsFragment;
import com.bumptech.glide.Glide;

public class ShareQrCodeOnlyDialog extends BaseDialogFragment {

    @BindView(R.id.iv_pin)
    public ImageView ivPin;
    @BindView(R.id.cbtn_cancel)
    public CustomTextView cbtnCancel;
    @BindView(R.id.ctv_title)
    public CustomTextView ctvTitle;
    @BindView(R.id.iv_qr_code)
    public ImageView ivQrCode;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.cbtn_share)
    public CustomTextView cbtnShare;
    @BindView(R.id.layout_share)
    public RelativeLayout layoutShare;
    @BindView(R.id.sov_round_rect_share)
    public RoundRectView sovRoundRectShare;

    @BindView(R.id.cbtn_download)
    public CustomTextView cbtnDownload;
    @BindView(R.id.layout_download)
    public RelativeLayout layoutDownload;
    @BindView(R.id.sov_round_rect_download)
    public RoundRectView sovRoundRectDownload;
    @BindView(R.id.layout_main)
    public CustomConstraintLayout layoutMain;
    public String sourceScreen = "";
    public Card card;
    /**
     * One-element array built in setupViews from qrBitmap for the card sources.
     */
    public Bitmap[] qrBitmaps;
    public Bitmap qrBitmap;
    public String qrCode = "";

    /**
     * The Layout id.
     *
     * @return the layout id
     */
    @Override
    public int getLayoutId() {
        return R.layout.dialog_qr_code_only;
    }

    @Override
    public void configureWindow(Window window) {

    }

    @Override
    public void onDismissed() {
    }

    /**
     * Reads the card, the QR code and the source screen from the arguments bundle.
     */
    @Override
    public void readArguments() {
        // A null card from the arguments leaves any card already held in place.
        Card dataCard = (Card) CollectionUtils.getCardArgument(getArguments());
        if (dataCard != null) {
            this.card = dataCard;
        }
        // The QR code string falls back to "" when the key is absent.
        qrCode = AppUtils.getBundleString(getArguments(), "qr_code", "");
        sourceScreen = CollectionUtils.getSourceArgument(getArguments());
    }

    /**
     * Sets up the views with their initial state depending on the source screen.
     */
    @Override
    public void setupViews() {
        setupLayout(layoutMain);
        // Only the member card and entry pass sources change the title; any other source keeps the
        // layout's title.
        if (sourceScreen.equalsIgnoreCase(MemberCardDetailsFragment.class.getSimpleName())) {
            ctvTitle.setText(getString(R.string.label_membership_card_qrcode));
        } else if (sourceScreen.equalsIgnoreCase(EntryPassDetailsFragment.class.getSimpleName())) {
            ctvTitle.setText(getString(R.string.label_entrypass_card_qrcode));
        }
        if (sourceScreen.equalsIgnoreCase(MemberCardDetailsFragment.class.getSimpleName())
                || sourceScreen.equalsIgnoreCase(EntryPassDetailsFragment.class.getSimpleName())) {
            // Posting defers QR generation to a later message on the current thread's looper
            // instead of running it inside setupViews.
            new Handler().post(new QrCodeGenerator(this));
        } else if (sourceScreen.equalsIgnoreCase(CardSwipeActivity.class.getSimpleName()) ||
                sourceScreen.equalsIgnoreCase(CardViewDetailsActivity.class.getSimpleName())) {
            if (card != null) {
                // Wraps whatever qrBitmap holds at this moment in a one-element array.
                qrBitmaps = new Bitmap[1];
                qrBitmaps[0] = qrBitmap;
                ViewUtils.loadImageWithResources(getActivity(), false, card.qrcodePath, R.drawable.dra_rect_grey_btn, R.drawable.dra_rect_grey_btn, ivQrCode);
                // A second Glide load delivers the same image as a Bitmap to QrBitmapTarget,
                // separate from the load that fills ivQrCode.
                Glide.with(getContext()).
                        asBitmap().
                        load(card.qrcodePath)
                        .placeholder(R.drawable.dra_rect_grey_btn)
                        .error(R.drawable.dra_rect_grey_btn).
                        into(new QrBitmapTarget(this));
                // The progress bar is hidden at once, without waiting for either image load to
                // finish.
                progressBar.setVisibility(View.GONE);
                // An inactive QR status dims the image to 20% opacity and makes the download area
                // unclickable; share stays clickable either way.
                if (CollectionUtils.isActiveStatus(card.qrCodeStatus)) {
                    ivQrCode.setAlpha(1.0F);
                    layoutDownload.setClickable(true);
                    layoutDownload.setClickable(true);
                } else {
                    ivQrCode.setAlpha(0.2F);
                    layoutDownload.setClickable(false);
                    layoutDownload.setClickable(false);
                }
            }
        }
    }

    @Override
    public void onResult(boolean isSuccess, int responseCode, String responseString, boolean isPositive) {
    }

    /**
     * Sets the window layout params of the dialog.
     */
    @Override
    public void setupWindow() {
        // Does nothing until the dialog and its window exist; otherwise it makes the dialog full
        // width and as tall as its content.
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            int screenWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            int widthOfScreen;
            widthOfScreen = screenWidth;
            window.setLayout(widthOfScreen, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewsReady() {
    }

    @OnClick({R.id.cbtn_cancel,
            R.id.layout_download, R.id.layout_share})
    public void onViewClicked(View view) {
        // Dispatches by view id: cancel closes the dialog, and share or download run only through
        // the permission request.
        switch (view.getId()) {
            case R.id.cbtn_cancel:
                dismissDialog();
                break;
            case R.id.layout_share:
                CollectionUtils.requestPermission(getActivity(), new ShareQrAction(this));
                break;
            case R.id.layout_download:
                CollectionUtils.requestPermission(getActivity(), new SaveQrAction(this));
                break;
        }
    }
}
