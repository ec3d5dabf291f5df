/*
 * Reads a barcode either live from the camera or from an image picked from the gallery. For the
 * camera, a ZXing CaptureManager is built from the launching intent and saved state, started with
 * decode(), and kept in step with the activity by forwarding each lifecycle, permission and
 * state-saving call to it. For the gallery, the picked image is decoded locally with
 * MultiFormatReader, and a successful read is returned to the caller as a RESULT_OK intent.
 * Depending on the base class's title value, a card shows the current check-in with the
 * organization's name, time and logo; tapping it or its links opens detail, log-entry or
 * organization screens. A toolbar button turns the torch on and off.
 */
package com.QUASATEC.WeCards.ui.scan;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;
import com.QUASATEC.WeCards.ui.logentry.LogEntryDetailsActivity;
import com.QUASATEC.WeCards.ui.logentry.user.UserLogEntryActivity;
import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;
import com.customviews.MyScanningIndicator;
import com.google.android.material.card.MaterialCardView;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import app.util.AppUtils;
import app.text.StyledTypefaceSpan;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.base.viewstub.BaseViewStubActivity;
import app.card.model.CheckInOutInfo;
import app.card.model.Organization;
import app.ui.scan.ScanHeaderDecodedListener;
import app.card.actions2.CardUtils;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.CaptureManager;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;

public class ScanActivity extends BaseViewStubActivity implements DecoratedBarcodeView.TorchListener, View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;

    public CustomImageView flashIcon;
    public CustomImageView closeIcon;
    public CustomImageView qrCodeIcon;
    public CustomTextView accessKeyText;
    public MyScanningIndicator scanningIndicator;
    /**
     * Created in initViews, while onResume, onPause, onDestroy and the permission and save-state
     * callbacks call it without a null check, so they rely on initViews having run.
     */
    public CaptureManager captureManager;
    public DecoratedBarcodeView barcodeScanner;
    public MaterialCardView checkInOutCard;
    public CustomTextView orgNameText;
    public CustomTextView dateText;
    public CircleImageView ringImage;
    public CircleImageView orgPhoto;
    /**
     * Kept so that initViews can pass the saved bundle to the capture manager.
     */
    public Bundle savedState;

    public CustomTextView detailsText, logEntryText;

    /**
     * Mirrors the torch state only as set by the flash button, because the torch listener
     * callbacks below do nothing.
     */
    public boolean flashOn = false;

    @Override
    public Class getActivityClass() {
        return null;
    }


    @Override
    public boolean isRootScreen() {
        return false;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_scan;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public String getLeftText() {
        return null;
    }

    @Override
    public void bindViewsFrom(View view) {
        flashIcon = findViewById(R.id.civ_flash);
        closeIcon = findViewById(R.id.civ_close);
        qrCodeIcon = findViewById(R.id.civ_show_qrcode);
        accessKeyText = findViewById(R.id.ctv_access_key);
        barcodeScanner = findViewById(R.id.zxing_barcode_scanner);
        scanningIndicator = findViewById(R.id.view_indicator);
        checkInOutCard = findViewById(R.id.layout_check_in_check_out_details);
        orgNameText = findViewById(R.id.ctv_org_name);
        dateText = findViewById(R.id.ctv_date);
        ringImage = findViewById(R.id.cciv_ring);
        orgPhoto = findViewById(R.id.cciv_org_photo);

        detailsText = findViewById(R.id.ctv_details);
        logEntryText = findViewById(R.id.ctv_log_entry);

        // Turns on the indicator's rotation and animation; invalidate redraws it so the new flags
        // take effect.
        scanningIndicator.isRotationEnabled = true;
        scanningIndicator.isAnimationEnabled = true;
        scanningIndicator.invalidate();
    }

    @Override
    public void initFromBundle(Bundle bundle) {

    }

    @Override
    public void loadSavedState(Bundle savedInstance) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stored so initViews can read it; this assignment runs after super.onCreate returns.
        savedState = savedInstanceState;

        // Slide-in animation on entry; onPause clears the transition with zero animations.
        overridePendingTransition(R.anim.slide_up, R.anim.slide_down);

        // ShortcutManager only exists from API level 25 (N_MR1), so the lookup is guarded by the
        // version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager manager = getSystemService(ShortcutManager.class);

            final int maxIconSizeInPx = manager.getIconMaxHeight();
        }
    }

    @Override
    public void initViews() {
        if (!getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            // The device does not have flash, so hide the respective button
            flashIcon.setVisibility(View.GONE);
        }

        // Needs barcodeScanner already bound by bindViewsFrom; initializeFromIntent reads the scan
        // options from the launching intent and restores state from the saved bundle.
        captureManager = new CaptureManager(this, barcodeScanner);
        captureManager.initializeFromIntent(getIntent(), savedState);

        // Start decoding a single barcode
        // The capture manager's own callback is wrapped by the scanner view before being installed
        // on the inner BarcodeView.
        captureManager.decode();
    }

    @Override
    public void onPostInit() {
        // Only these two title values change the card; for any other title, the card keeps the
        // visibility set by the layout.
        if (title.equalsIgnoreCase("receive_card_and_check_in_out_both")) {
            if (CardUtils.isCheckedIn(this)) {
                CheckInOutInfo info = CardUtils.getCheckInInfo(this);
                // If the user is checked in but no info is stored, the card is left as the layout
                // set it.
                if (info != null) {
                    checkInOutCard.setVisibility(View.VISIBLE);
                    String prefixText = getString(R.string.label_checked_in_to) + " ";
                    // The organization name is wrapped in quotes, so a name Org becomes "Org" and
                    // the bold span runs from the end of the prefix to the end of the text.
                    String suffixText = "\"" + info.organizationName + "\"";
                    Typeface tfRegular = ResourcesCompat.getFont(this, R.font.roboto_regular);
                    Typeface tfBold = ResourcesCompat.getFont(this, R.font.roboto_bold);

                    SpannableString s = new SpannableString(prefixText + suffixText);
                    if (tfRegular != null) {
                        // EXCLUSIVE_INCLUSIVE means text added at a span's end takes that span's
                        // font, while text added at its start does not.
                        s.setSpan(new StyledTypefaceSpan("", tfRegular), 0, prefixText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                    }
                    if (tfBold != null) {
                        s.setSpan(new StyledTypefaceSpan("", tfBold), prefixText.length(), s.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    orgNameText.setText(s);
                    // Converts between the two patterns given, so a stored time of 14:05:00 is
                    // shown as 2:05 PM.
                    dateText.setText(AppUtils.formatDate(info.checkInTime, "yyyy-MM-dd HH:mm:ss", "h:mm a"));

                    // The same placeholder drawable is passed for both fallback image slots.
                    ViewUtils.loadImage(this, false, info.organizationLogo, R.drawable.ic_placeholder_business_card, R.drawable.ic_placeholder_business_card, orgPhoto);
                    // A green multiply tint on the ring marks the checked-in state.
                    ringImage.setColorFilter(ContextCompat.getColor(this, R.color.logColorGreen), PorterDuff.Mode.MULTIPLY);
                }
            } else {
                checkInOutCard.setVisibility(View.GONE);
            }
        } else if (title.equalsIgnoreCase("receive_card_only")) {
            checkInOutCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void setNetworkState(boolean isConnected) {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void setupViewListeners() {
        barcodeScanner.setTorchListener(this);
        flashIcon.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        qrCodeIcon.setOnClickListener(this);
        accessKeyText.setOnClickListener(this);
        detailsText.setOnClickListener(this);
        logEntryText.setOnClickListener(this);
        checkInOutCard.setOnClickListener(this);
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the camera preview in step with the activity, which onPause stops.
        captureManager.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1010 is the request code used when the gallery picker is launched from onClick.
        if (requestCode == 1010 && resultCode == RESULT_OK) {
            if (data != null && data.getData() != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    Bitmap bitmap = null;
                    try {
                        // ImageDecoder only exists from API 28 (P); older devices use MediaStore's
                        // getBitmap instead.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                            bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                        } else {
                            ImageDecoder.Source source = ImageDecoder.createSource(this.getContentResolver(), uri);
                            bitmap = ImageDecoder.decodeBitmap(source, ScanHeaderDecodedListener.INSTANCE);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (bitmap != null) {
                        // Holds one packed ARGB int per pixel, so a 1000 by 800 image needs 800000
                        // entries.
                        int[] intArray = new int[bitmap.getWidth() * bitmap.getHeight()];
                        //copy pixel data from the Bitmap into the 'intArray' array
                        bitmap.getPixels(intArray, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                        // Converts the pixels to luminance, then HybridBinarizer thresholds them
                        // into the black-and-white grid that MultiFormatReader decodes.
                        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), intArray);
                        BinaryBitmap bBitmap = new BinaryBitmap(new HybridBinarizer(source));
                        MultiFormatReader reader = new MultiFormatReader();
                        Result result = null;
                        try {
                            // decodeWithState reuses whatever hints were set before, so hints are
                            // set first; null leaves the reader on its default formats.
                            reader.setHints(null);
                            result = reader.decodeWithState(bBitmap);
                        } catch (NotFoundException e) {
                            e.printStackTrace();
                            showMessage(R.string.error_please_check_there_is_valid_qr_code);
                        }

                        // A result with text that AppUtils rejects is dropped just like a failed
                        // decode.
                        if (result != null && AppUtils.isValidString(result.getText())) {
                            // Returns the decoded text to the caller and closes the scanner.
                            Intent returnIntent = createBaseIntent();
                            CollectionUtils.putScanResult(returnIntent, result.getText());
                            setResult(RESULT_OK, returnIntent);
                            finish();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.civ_flash:
                // Each tap flips flashOn, swaps the icon and sends the new state to the inner
                // BarcodeView.
                if (flashOn) {
                    flashIcon.setImageDrawable(getDrawable(R.drawable.ic_flash_off));
                    flashOn = false;
                    barcodeScanner.getBarcodeView().setTorch(flashOn);
                } else {
                    flashIcon.setImageDrawable(getDrawable(R.drawable.ic_flash_on));
                    flashOn = true;
                    barcodeScanner.getBarcodeView().setTorch(flashOn);
                }
                break;
            case R.id.civ_close:
                onBackPressed();
                break;
            case R.id.civ_show_qrcode:
                try {
                    // The picker's result comes back in onActivityResult under request code 1010.
                    // If no app can handle it, the exception is caught and the tap does nothing.
                    Intent intent1 = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent1.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent1.setType("image/*");
                    startActivityForResult(Intent.createChooser(intent1, "Complete action using"), 1010);
                } catch (ActivityNotFoundException anfe) {
                    anfe.printStackTrace();
                }
                break;
            case R.id.ctv_access_key:
                // Ends with RESULT_CANCELED like a back press, but the result carries an action
                // extra naming the key-in option.
                Intent resultIntent = new Intent();
                resultIntent.putExtra("action", "on_select_key_in_access");
                setResult(RESULT_CANCELED, resultIntent);
                finish();
                break;
            case R.id.ctv_details:
                CheckInOutInfo info = CardUtils.getCheckInInfo(this);
                // Opens the log entry details screen, passing the stored check-in info as its
                // parcel.
                intent = createParcelIntent(info, LogEntryDetailsActivity.class);
                break;
            case R.id.ctv_log_entry:
                intent = createIntent(UserLogEntryActivity.class);
                break;
            case R.id.layout_check_in_check_out_details:
                info = CardUtils.getCheckInInfo(this);
                Organization org = new Organization();
                // The stored organization id is a string parsed to long, so it must hold a decimal
                // number or parseLong throws.
                org.organizationId = Long.parseLong(info.organizationId);
                intent = createIntent(OrganizationDetailsActivity.class);
                intent = CardUtils.applyIntentFlag(intent, false);
                intent.putExtra("parcel", org);
                break;
        }

        // Only the details, log-entry and card cases build an intent; the other cases start no
        // activity here.
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Gives the scanner view the first chance at each key press; only keys it does not consume
        // reach the default handling.
        return barcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        captureManager.onPause();
        // Clears the exit transition so leaving this screen plays no animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the capture manager receives the result of the camera permission request.
        captureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The capture manager's state goes into the same bundle that later returns as savedState.
        captureManager.onSaveInstanceState(outState);
    }

    /**
     * The torch callbacks are left empty, so flashOn and the icon change only through the flash
     * button.
     */
    @Override
    public void onTorchOn() {
    }

    @Override
    public void onTorchOff() {
    }
}
