/*
 * Lets the user share one card: it shows the card's QR code and access-code state, lets the user
 * pick an expiry, and hands the share text to the platform share sheet. The card comes from the
 * fragment arguments. It is read in setupPicker and again in onViewReady, which also applies the
 * card's stored statuses and asks the server for the share data. applyAccessCode updates the QR
 * image and code text, then saveAccessCode writes both statuses to the local database, broadcasts
 * a refresh and passes the card to resultListener. Expiry picks from MinutesDayDialog come back
 * through onViewAction into setExpiration, which updates the labels and sends the new expiry to
 * the server.
 */
package com.QUASATEC.WeCards.ui.cardstab;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.sqlite.db.SupportSQLiteStatement;

import butterknife.BindView;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.database.AppDatabase;
import com.QUASATEC.WeCards.ui.carddetail.CardViewDetailsActivity;
import com.QUASATEC.WeCards.ui.cardswipe.CardSwipeActivity;
import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomRelativeLayout;
import com.belrovio.customviews.CustomTextView;
import com.suke.widget.SwitchButton;

import app.callbacks.ViewActionListener;
import app.card.model.Card;
import app.card.actions.QrCodeShareResponse;
import app.card.actions.QrCodeShareToastResponse;
import app.card.actions.ToggleListenerBinder;
import app.card.actions2.CardUtils;
import app.data.dao.CardDao;
import app.data.dao.CardDaoImpl;
import app.image.request.BaseDialogFragment;
import app.rest.RestClient;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.util.AppUtils;

import com.google.gson.JsonObject;

import java.util.List;

public class QrCodeShareDialog extends BaseDialogFragment implements View.OnClickListener, ViewActionListener {

    @BindView(R.id.layout_main)
    public CustomConstraintLayout layoutMain;
    @BindView(R.id.sw_quick_res)
    public SwitchButton swQuickRes;
    @BindView(R.id.iv_qr_code)
    public ImageView ivQrCode;
    @BindView(R.id.iv_pin)
    public ImageView ivPin;
    @BindView(R.id.layout_qr_code)
    public ConstraintLayout layoutQrCode;
    @BindView(R.id.layout_access_code)
    public ConstraintLayout layoutAccessCode;
    @BindView(R.id.line_qr_code)
    public View lineQrCode;
    @BindView(R.id.ctv_personal_access_code_title)
    public CustomTextView ctvPersonalAccessCodeTitle;
    @BindView(R.id.ctv_contacts)
    public CustomTextView ctvContacts;
    @BindView(R.id.ctv_quick_response)
    public CustomTextView ctvQuickResponse;
    @BindView(R.id.ctv_code)
    public CustomTextView ctvCode;
    @BindView(R.id.ctv_expire)
    public CustomTextView ctvExpire;
    @BindView(R.id.ctv_number)
    public CustomTextView ctvNumber;
    @BindView(R.id.layout_number)
    public CustomRelativeLayout layoutNumber;
    @BindView(R.id.ctv_minutes)
    public CustomTextView ctvMinutes;
    @BindView(R.id.layout_minutes)
    public CustomRelativeLayout layoutMinutes;
    @BindView(R.id.sw_access_code)
    public SwitchButton swAccessCode;
    @BindView(R.id.cciv_photo)
    public CircleImageView ccivPhoto;
    @BindView(R.id.cbtn_cancel)
    public CustomTextView cbtnCancel;
    @BindView(R.id.cbtn_share)
    public CustomTextView cbtnShare;

    @BindView(R.id.cbtn_done)
    public CustomTextView cbtnDone;

    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;

    @BindView(R.id.line_code)
    public View lineCode;

    @BindView(R.id.line_contacts)
    public View lineContacts;

    /**
     * Receives the updated card from saveAccessCode, as the object argument of onViewAction with a
     * "source_screen" extra naming this class; when null, the update is only stored locally and
     * broadcast.
     */
    public ViewActionListener resultListener;

    /**
     * Passed into the share text built when the share button is pressed.
     */
    public String accessCode = "";

    /**
     * Current number chosen in the expiry picker; it is also handed back to MinutesDayDialog as
     * its starting value.
     */
    public int expireNumber;

    /**
     * String form of expireNumber, sent as "expire_time" and used in the share text and expiry
     * note.
     */
    public String expireValue = "";
    /**
     * Unit key compared against "minutes", "hours" and "days" in setExpiration; other values leave
     * the unit label as it was.
     */
    public String expireUnit;

    public String description = "";
    public String note = "";


    /**
     * Server code for the shown unit: "2" for minutes, "3" for hours, "4" for days, or empty when
     * the label matches none of them.
     */
    public String expireUnitCode ="";

    public boolean expanded;

    /** The card's sharing state as the share route last gave it. */
    public String qrCodeStatus = "";
    public String cardKeyStatus = "";
    public String expireTime = "";


    /**
     * Card being shared. It stays null when the arguments carry none, and then every
     * card-dependent step here is skipped.
     */
    public Card card;

    @Override
    public void setupPicker() {
        bindViews(layoutMain);
        // The views are set up before onViewReady runs: the card comes from the arguments here too.
        if (card == null && CollectionUtils.hasData(getArguments())) {
            card = (Card) CollectionUtils.getData(getArguments());
        }

        //region Set QR code to views
        ViewUtils.setVisibilityFlag(card != null && CardUtils.isQrCodeAllowed(getContext(), card), layoutQrCode, swAccessCode);

        if(card != null && AppUtils.isValidString(card.qrcodePath)){
            String qrPath = card.qrcodePath;
            if (getContext() != null && card != null && CardUtils.isQrCodeAllowed(getContext(), card)) {
                // The grey rectangle drawable serves as both the placeholder and the error image.
                ViewUtils.loadImageWithResources(getActivity(), false, card.qrcodePath, R.drawable.dra_rect_grey_btn, R.drawable.dra_rect_grey_btn, ivQrCode);
            }
        }
        //endregion

        // Set initial time
        expireUnit = "days";
        ctvMinutes.setText( "days");
        setExpiration(1, false);
        setExpiration(3, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_qr_code_share;
    }

    @Override
    public void onDialogResult(boolean allRefreshed, int requestId, String result, boolean comingBack) {

    }

    @Override
    public void resizeWindow() {
        // Reads the card from the arguments directly rather than from the card field, so the
        // height is right even if this runs before setupPicker.
        boolean isCardQrAllowed = false;
        if(CollectionUtils.hasData(getArguments())){
            Card card = (Card)CollectionUtils.getData(getArguments());
            if(card != null) {
                isCardQrAllowed = CardUtils.isQrCodeAllowed(getActivity(), card);
            }
        }

        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Full width, with 87% of the screen height when a QR code is shown and 83%
                // otherwise; with a screen height of 2000 px that is 1740 px or 1660 px, and the
                // int cast truncates any fraction.
                if (isCardQrAllowed)
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (AppUtils.getScreenHeight(getActivity()) * 0.87));
                else
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (AppUtils.getScreenHeight(getActivity()) * 0.83));
            }
        }

    }

    @Override
    public void onDialogShown() {

    }

    @Override
    public void onViewReady() {

        if(CollectionUtils.hasData(getArguments())){
            Card card = (Card)CollectionUtils.getData(getArguments());
            if(card != null) {
                this.card = card;
                // The switches start from the card's stored statuses as read by
                // CollectionUtils.isEnabled.
                swQuickRes.setChecked(CollectionUtils.isEnabled(card.qrCodeStatus));
                swAccessCode.setChecked(CollectionUtils.isEnabled(card.cardKeyStatus));

                // Passing true also posts ToggleListenerBinder. The call goes on to
                // saveAccessCode, so opening the dialog writes the current statuses to the
                // database and notifies resultListener.
                applyAccessCode(card.qrCodeStatus, card.cardKeyStatus, true);
            }
        }

        // The bar is shown here; QrCodeShareResponse receives the reply to the request below.
        progressBar.setVisibility(View.VISIBLE);

        QrCodeShareResponse callback = new QrCodeShareResponse(this);
        RestClient restClient = new RestClient();
        JsonObject params = new JsonObject();
        // Without a card the request is still sent, with an empty card_id.
        params.addProperty("card_id", card != null ? String.valueOf(card.cardId) : "");
        params.addProperty("sender_user_id", CollectionUtils.getUserId(getActivity()));
        params.addProperty("login_token", CollectionUtils.getLoginToken(getActivity()));
        restClient.callApi(getActivity(), callback, RestClient.getApiInterface().cardShare(params), false);
    }

    /**
     * Shows the number and the singular or plural unit label. It then derives expireValue and
     * expireUnitCode from the label now on screen, and only when isFromButton is true sends the
     * new expiry to the server.
     */
    public final void setExpiration(int expireNumber, boolean isFromButton) {
        this.expireNumber = expireNumber;
        ctvNumber.setText(String.valueOf(expireNumber));
        // Only 1 or less takes the singular label: 3 with "days" shows label_days, 1 with "days"
        // shows label_day.
        if (expireNumber > 1) {
            if (expireUnit.equalsIgnoreCase("minutes"))
                ctvMinutes.setText(getString(R.string.label_minutes));
            else if (expireUnit.equalsIgnoreCase("hours"))
                ctvMinutes.setText(getString(R.string.label_hours));
            else if (expireUnit.equalsIgnoreCase("days"))
                ctvMinutes.setText(getString(R.string.label_days));
        } else {
            if (expireUnit.equalsIgnoreCase("minutes"))
                ctvMinutes.setText(getString(R.string.label_minute));
            else if (expireUnit.equalsIgnoreCase("hours"))
                ctvMinutes.setText(getString(R.string.label_hour));
            else if (expireUnit.equalsIgnoreCase("days"))
                ctvMinutes.setText(getString(R.string.label_day));
        }

        expireValue = String.valueOf(expireNumber);
        Context context = getActivity();
        // The unit code comes from the displayed label, not from expireUnit, so it follows
        // whatever setText left in ctvMinutes.
        String shareExpire = AppUtils.getViewText(ctvMinutes);
        String unitCode = shareExpire;
       if(AppUtils.isValidString(unitCode)) {
           // Tests whether each plural label contains the shown text, checking minutes, then
           // hours, then days; the first match sets the code, so the order decides which code a
           // shown label gets.
           if (AppUtils.containsIgnoreCase(context.getString(R.string.label_minutes), unitCode))
               unitCode = "2";
           else if (AppUtils.containsIgnoreCase(context.getString(R.string.label_hours), unitCode))
               unitCode = "3";
           else if (AppUtils.containsIgnoreCase(context.getString(R.string.label_days), unitCode))
               unitCode = "4";
           else
               unitCode = "";
       }else{
           unitCode = "";
       }

        expireUnitCode = unitCode;

        // Setup calls pass false, so only picker results reach the server;
        // QrCodeShareToastResponse handles the reply.
        if (isFromButton) {
            QrCodeShareToastResponse callback = new QrCodeShareToastResponse(this);
            RestClient restClient = new RestClient();
            JsonObject params = new JsonObject();
            CollectionUtils.addCommonParams(getContext(), params);
            params.addProperty("card_sender_id", CollectionUtils.getUserId(getActivity()));
            params.addProperty("expire_time", expireValue);
            params.addProperty("expire_unit", expireUnitCode);
            // The description is always sent empty; the description field is not used.
            params.addProperty("description", "");
            restClient.callApi(getActivity(), callback, RestClient.getApiInterface().cardUpdateSharedCard(params), false);
        }
    }

    /**
     * Sets both statuses on the card, persists them, then tells the rest of the app and
     * resultListener; nothing happens when card is null.
     */
    public final void saveAccessCode(String qrCodeStatus, String coreKeyStatus){
        if(card != null) {
            card.qrCodeStatus = qrCodeStatus;
            card.cardKeyStatus = coreKeyStatus;

            // Store both statuses for this card in the local database
            CardDao cardDao = AppDatabase.getInstance(getActivity()).getCardDao();
            long cardId = card.cardId;
            // Uses the prepared update statement on CardDaoImpl directly, so the DAO returned must
            // be that class or the cast throws ClassCastException.
            CardDaoImpl cardDaoImpl = (CardDaoImpl) cardDao;
            cardDaoImpl.database.assertNotSuspendingTransaction();
            // Statement parameters are 1 for the QR status, 2 for the key status and 3 for the
            // card id; a null status is stored as SQL NULL.
            SupportSQLiteStatement statement = cardDaoImpl.updateQrCodeStatusStatement.acquire();
            if (qrCodeStatus == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, qrCodeStatus);
            }
            if (coreKeyStatus == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, coreKeyStatus);
            }
            statement.bindLong(3, cardId);
            cardDaoImpl.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                cardDaoImpl.database.setTransactionSuccessful();
            } finally {
                cardDaoImpl.database.endTransaction();
                cardDaoImpl.updateQrCodeStatusStatement.release(statement);
            }
            // Local broadcast so in-process receivers of this action can reload the card data.
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("broadcast_refresh_my_card_database"));

            //region Pass the updated card to the listener
            Intent intent = new Intent();
            intent.putExtra("source_screen", QrCodeShareDialog.class.getSimpleName());

            if(resultListener != null)
                resultListener.onViewAction(null, 0, card, intent, null);
            //endregion
        }
    }

    @Override
    public void bindListeners() {
        ViewUtils.setClickListeners(this, cbtnCancel, cbtnDone, cbtnShare, layoutNumber, layoutMinutes);
    }

    @Override
    public void onClick(View v) {
        // args and fragment are shared by the cases below; each case sets what it uses.
        Bundle args = null;
        MinutesDayDialog fragment = null;
        switch (v.getId()) {
            case R.id.cbtn_share:
                // Nothing is shared once the dialog is gone or detached, since the share paths
                // need an activity.
                if (getActivity() == null || dismissed)
                    return;
                args = getArguments();
                if (args != null) {
                    String callerName = CollectionUtils.getSourceScreen(args);
                    // For these two callers the share depends on the "screen_shot" Uri in the
                    // arguments. Without it nothing is shared, and the method returns either way
                    // instead of falling through to the plain text share.
                    if(callerName.equalsIgnoreCase(CardSwipeActivity.class.getSimpleName()) || callerName.equalsIgnoreCase(CardViewDetailsActivity.class.getSimpleName())) {
                            if(args.containsKey("screen_shot")) {
                                Uri bitmapPath = (Uri)args.getParcelable("screen_shot");
                                Context context = getActivity();
                                String text = CardUtils.getShareText(getActivity(), card, accessCode,expireValue,CardUtils.getExpireNote(getActivity(), expireValue, expireUnitCode));
                                Intent share = new Intent(Intent.ACTION_SEND);
                                share.setType("image/*");
                                share.setType("text/plain");
                                share.putExtra(Intent.EXTRA_SUBJECT, "");
                                share.putExtra(Intent.EXTRA_TEXT, text);

                                share.putExtra(Intent.EXTRA_STREAM, bitmapPath);
                                // The chooser's target app can only read the screenshot Uri with
                                // this read grant.
                                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                context.startActivity(Intent.createChooser(share, context.getResources().getString(R.string.label_share)));
                            }
                        return;
                    }
                }
                // Every other caller, or a dialog without arguments, shares text only.
                AppUtils.shareText(getActivity(), CardUtils.getShareText(getActivity(), card, accessCode,expireValue,CardUtils.getExpireNote(getActivity(), expireValue, expireUnitCode)));

                break;
            case R.id.cbtn_done:
            // Done and Cancel both just close the dialog.
            case R.id.cbtn_cancel:
                dismissDialog();
                break;

            case R.id.layout_number:
                // Number picker, seeded with the current number and unit; its pick returns through
                // onViewAction with type "number".
                fragment = new MinutesDayDialog();
                fragment.resultCallback = this;
                fragment.pickerType = "number";
                fragment.pickerValue = expireNumber;
                fragment.pickerUnit = expireUnit;
                fragment.showDialog(getChildFragmentManager(), fragment.getTag());
                break;
            case R.id.layout_minutes:
                // Unit picker, seeded with the current unit; its pick returns through onViewAction
                // as a unit string.
                fragment = new MinutesDayDialog();
                fragment.resultCallback = this;
                fragment.pickerType = "format";
                fragment.selectedFormat = expireUnit;
                fragment.showDialog(getChildFragmentManager(), fragment.getTag());
                break;
        }
    }

    /**
     * A disabled status dims the QR image or the code text to 20% opacity. The code colour also
     * switches between green and black, but only while attached, since the colour lookup needs the
     * activity.
     */
    public final void applyAccessCode(String qrCodeStatus, String coreKeyStatus, boolean allowToggleAction){
        if(CollectionUtils.isEnabled(qrCodeStatus))
            ivQrCode.setAlpha(1.0f);
        else
            ivQrCode.setAlpha(0.2f);

        if(getActivity() != null){
            if(CollectionUtils.isEnabled(coreKeyStatus)){
                ctvCode.applyColors(false, ContextCompat.getColor(getActivity(), R.color.colorGreen65),  0,0);
                ctvCode.setAlpha(1.0f);
            }
            else {
                ctvCode.applyColors(false, ContextCompat.getColor(getActivity(), R.color.colorBlack00),  0,0);
                ctvCode.setAlpha(0.2f);
            }
        }

        // Posting to a Handler on this thread's looper runs ToggleListenerBinder after the current
        // work on that looper, which is after the switches were set in onViewReady.
        if(allowToggleAction) {
            Handler handler = new Handler();
            handler.post(new ToggleListenerBinder(this));
        }

        saveAccessCode(qrCodeStatus, coreKeyStatus);
    }

    @Override
    public void onViewAction(View view, int action, Object object, Intent intent, List list) {
        // Only results from MinutesDayDialog are handled; any other caller is ignored.
        if(intent != null && intent.hasExtra("source_screen") && intent.getStringExtra("source_screen").equalsIgnoreCase(MinutesDayDialog.class.getSimpleName()) ){

            if(intent.getStringExtra("type").equalsIgnoreCase("number")){
                // A number pick with no "share_data" extra gives 0, which shows the singular
                // label.
                int num = intent.getIntExtra("share_data", 0);

                setExpiration(num, true);
            }else{
                // A unit pick replaces the unit and resets the number to 1, so the change is sent
                // to the server as one of the new unit.
                expireUnit = intent.getStringExtra("share_data");
                ctvMinutes.setText(expireUnit);

                setExpiration(1, true);
            }
        }
    }

    @Override
    public void onWindowReady(Window window) {

    }
}
