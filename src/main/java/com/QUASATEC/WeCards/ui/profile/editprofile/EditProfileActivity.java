/*
 * Edits the signed-in user's profile, covering name, email, birth date, city, photo and a link to
 * the phone-number screen. initViews fills the form from the stored profile. Tapping fields opens
 * a photo dialog, a city picker or a date picker, whose results return through onStringIntent,
 * onViewAction and EditProfileDateSetListener. The Done action checks the name and then posts the
 * fields as JSON under post_data, plus an optional photo file, to callUserEdit. removePhoto,
 * photoPath and isEditing carry the photo state between the dialog callbacks and that submit.
 */
package com.QUASATEC.WeCards.ui.profile.editprofile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.customdialog.CustomCameraGalleryDialog;
import com.QUASATEC.WeCards.ui.profile.changenumber.ChangeNumberActivity;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.gson.JsonObject;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.base.viewstub.BaseViewStubActivity;
import app.callbacks.StringIntentListener;
import app.callbacks.ViewActionListener;
import app.card.actions2.CardUtils;
import app.card.model.PhoneNumber;
import app.databinding2.EditFormBinding2;
import app.dialog.LoadingDialog;
import app.image.request.BaseDialogFragment;
import app.rest.RestClient;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.ui.ViewUtils;
import app.ui.location.LocationDialogFragment;
import app.ui.profile.editprofile.EditProfileBackClickListener;
import app.ui.profile.editprofile.EditProfileDateSetListener;
import app.ui.profile.editprofile.EditProfileResponseHandler;
import app.util.AppUtils;
import okhttp3.MultipartBody;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class EditProfileActivity extends BaseViewStubActivity implements View.OnClickListener, StringIntentListener, ViewActionListener {

    public EditFormBinding2 binding;
    /**
     * Set when the photo dialog reports a deletion and cleared when a new photo is picked. Submit
     * sends remove_photo=1 only while it is true.
     */
    public boolean removePhoto = false;
    /**
     * Path of a newly picked image, empty when none is picked or after a deletion. Submit passes
     * it to createFilePart.
     */
    public String photoPath = "";
    /**
     * True while a photo URL or path is shown, as set by showProfilePhoto. It decides whether the
     * photo dialog offers a remove option.
     */
    public boolean isEditing = false;
    /**
     * The loading dialog from initLoadingDialog, passed back in on each submit.
     */
    public LoadingDialog apiCall;

    @Override
    public void initFromBundle(Bundle bundle) {

    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void loadSavedState(Bundle savedInstanceState) {

    }

    @Override
    public void initViews() {
        // A stored number is shown formatted with its country code. Without one, the label becomes
        // a blue add-phone prompt with a right arrow.
        if (AppUtils.isValidString(CollectionUtils.getPhoneNumber(this))) {
            PhoneNumber phoneNumber = new PhoneNumber();
            phoneNumber.phoneNumber = CollectionUtils.getPhoneNumber(this);
            phoneNumber.countryCode = CollectionUtils.getCountryCode(this);
            binding.fourthLabel.setText(CardUtils.formatPhoneNumber(EditProfileActivity.this, phoneNumber));
        } else {
            binding.fourthLabel.setText(getString(R.string.label_add_phone_number));
            binding.fourthLabel.setTextColor(ContextCompat.getColor(this, R.color.colorBlue007));
            binding.fourthLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_card_item_right_arrow, 0);
        }
        binding.secondInput.setText(CollectionUtils.getFullName(this));
        binding.firstInput.setText(CollectionUtils.getEmail(this));
        String birthDate = CollectionUtils.getBirthDate(this);
        // The stored yyyy-MM-dd date is shown as MMM dd, yyyy, so 1990-03-07 becomes Mar 07, 1990.
        // Submit converts it back.
        binding.firstLabel.setText(AppUtils.reformatDate(birthDate, "yyyy-MM-dd", "MMM dd, yyyy", false));
        binding.thirdLabel.setText(CollectionUtils.getLocation(this));
        // Besides loading the image, this sets the initial Add/Edit label and isEditing.
        showProfilePhoto(CollectionUtils.getPhotoUrl(this));
    }

    @Override
    public void setupViewListeners() {
        // Every view wired here reaches onClick, which dispatches by view id.
        binding.secondLabel.setOnClickListener(this);
        binding.avatarImage.setOnClickListener(this);
        binding.firstLabel.setOnClickListener(this);
        binding.thirdLabel.setOnClickListener(this);
        binding.toolbarInclude.subtitleText.setOnClickListener(this);
        binding.fourthLabel.setOnClickListener(this);
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void initListeners() {
        binding.toolbarInclude.titleText.setOnClickListener(new EditProfileBackClickListener(this));
        binding.toolbarInclude.phoneText.setVisibility(View.VISIBLE);
        binding.toolbarInclude.phoneText.setText(getString(R.string.label_edit_profile));
        binding.toolbarInclude.subtitleText.setVisibility(View.VISIBLE);
        binding.toolbarInclude.subtitleText.setText(getString(R.string.label_done));
    }

    @Override
    public void setNetworkState(boolean isConnected) {

    }

    @Override
    public void bindViewsFrom(View viewRoot) {
        binding =
                EditFormBinding2.bind(viewRoot);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_edit_profile;
    }

    @Override
    public String getLeftText() {
        return null;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public Class getActivityClass() {
        return null;
    }

    @Override
    public boolean showBackButton() {
        return false;
    }

    @Override
    public void onStringIntent(Intent intent, String value) {

        // A deletion clears the path and shows the placeholder. Because the value check runs
        // afterwards, a non-empty value in the same call wins and resets removePhoto to false.
        if (intent.hasExtra("is_delete") && intent.getBooleanExtra("is_delete", false)) {
            removePhoto = true;
            this.photoPath = "";
            showProfilePhoto("");
        }

        if (AppUtils.isValidString(value)) {
            this.photoPath = value;
            showProfilePhoto(value);
            removePhoto = false;
        }
    }

    @Override
    public void onClick(View view) {
        // Dialog fragments are collected here and shown once after the switch. Cases that start an
        // activity or the date picker leave it null.
        BaseDialogFragment fragment = null;
        switch (view.getId()) {

            case R.id.ctv_edit:
            case R.id.cciv_photo:
                // Requests a circular crop and offers removal only while a photo is shown. The
                // chosen path or deletion returns through onStringIntent.
                fragment = new CustomCameraGalleryDialog();
                ((CustomCameraGalleryDialog) fragment).circularCrop = true;
                ((CustomCameraGalleryDialog) fragment).showRemovePhoto = isEditing;
                ((CustomCameraGalleryDialog) fragment).listener = this;
                break;

            case R.id.ctv_location:
                // The picker is limited to cities, and the chosen place comes back through
                // onViewAction.
                fragment = new LocationDialogFragment();
                ((LocationDialogFragment) fragment).selectionListener = this;
                ((LocationDialogFragment) fragment).citiesOnly = true;
                break;

            case R.id.ctv_phone_number:
                startActivity(createIntent(ChangeNumberActivity.class));
                break;

            case R.id.cbtn_right:
                boolean valid = true;
                String fullName = AppUtils.getEditTextValue(binding.secondInput);
                // Full name is the only required field. Email, location and birth date are sent as
                // they are.
                if (!AppUtils.isValidString(fullName)) {
                    valid = false;
                    ToastHelper.showErrorToast(this, getString(R.string.error_empty_name));
                }
                //Every validation Success
                if (valid) {
                    apiCall = CardUtils.initLoadingDialog(this, binding.toolbarInclude.titleText, binding.toolbarInclude.subtitleText, binding.toolbarInclude.loadingBar, apiCall);

                    //PostDataForUpdate Profile
                    JsonObject params = new JsonObject();
                    params.addProperty("full_name", AppUtils.getEditTextValue(binding.secondInput));
                    params.addProperty("user_id", CollectionUtils.getUserId(this));
                    params.addProperty("login_token", CollectionUtils.getLoginToken(this));
                    params.addProperty("email", AppUtils.getEditTextValue(binding.firstInput));
                    params.addProperty("location", AppUtils.getViewText(binding.thirdLabel));
                    // Converts the shown date back to the stored form, so "Mar 07, 1990" becomes
                    // "1990-03-07".
                    params.addProperty("birth_date", AppUtils.reformatDate(binding.firstLabel.getText().toString(), "MMM dd, yyyy", "yyyy-MM-dd", false));
                    if (removePhoto) {
                        params.addProperty("remove_photo", "1");
                    }
                    MultipartBody.Part filePart = CardUtils.createFilePart(photoPath, "photo");

                    //EditProfile Rest Call
                    EditProfileResponseHandler handler = new EditProfileResponseHandler(this);
                    HashMap<String, JsonObject> requestParamsMap = new HashMap<>();
                    // The JSON parameters travel under the key post_data, next to the photo part,
                    // in one multipart call.
                    requestParamsMap.put("post_data", params);
                    new RestClient().callApi(this, handler, RestClient.getApiInterface().callUserEdit(requestParamsMap, filePart), false);
                }
                break;

            case R.id.ctv_birth_date:
                String previousDate;
                String originalFormat;
                Calendar cal = Calendar.getInstance();

                //the birth date
                if (!AppUtils.getViewText(binding.firstLabel).isEmpty()) {
                    previousDate = AppUtils.getViewText(binding.firstLabel);
                    originalFormat = "MMM dd, yyyy";
                    cal.setTime(ViewUtils.parseDate(previousDate, originalFormat));
                } else if (CollectionUtils.getBirthDate(this).isEmpty()) {
                    int yearDifference = 20;
                    // Only the year is changed, so the month and day stay at today's values.
                    cal.set(Calendar.YEAR, Integer.parseInt(ViewUtils.currentYear()) - yearDifference);
                } else {
                    previousDate = CollectionUtils.getBirthDate(this);
                    originalFormat = "yyyy-MM-dd";
                    cal.setTime(ViewUtils.parseDate(previousDate, originalFormat));
                }

                //Open the dialogue
                DatePickerDialog dialog = DatePickerDialog.newInstance(new EditProfileDateSetListener(this), cal);
                Calendar now = Calendar.getInstance();
                // Capping at today keeps future birth dates from being picked.
                dialog.setMaxDate(now);
                dialog.setVersion(DatePickerDialog.Version.VERSION_2);
                dialog.show(getSupportFragmentManager(), dialog.getTag());

                break;
        }

        if (fragment != null) {
            // Shows whichever dialog the tapped case created.
            fragment.show(getSupportFragmentManager(), fragment.getTag());
        }
    }

    /**
     * Loads the image into the avatar, using the user placeholder when there is no image. An empty
     * url labels the control Add and clears isEditing, and any other url labels it Edit and sets
     * isEditing.
     */
    public final void showProfilePhoto(String url) {
        ViewUtils.loadCircleImage(EditProfileActivity.this, false,
                url, R.drawable.ic_placeholder_user_card, R.drawable.ic_placeholder_user_card,
                binding.avatarImage);

        boolean isEmptyPhoto = AppUtils.isEmptyString(url);
        if (isEmptyPhoto) {
            binding.secondLabel.setText(getString(R.string.label_add));
            isEditing = false;
        } else {
            binding.secondLabel.setText(getString(R.string.label_edit));
            isEditing = true;
        }
    }

    @Override
    public void onViewAction(View view, int actionId, Object data, Intent bundle, List list) {
        // Acts only on results whose source_screen matches LocationDialogFragment's simple name.
        // The prediction's full text, read with no styling, becomes the location label.
        if (bundle != null && bundle.hasExtra("source_screen") && bundle.getStringExtra("source_screen").equalsIgnoreCase(LocationDialogFragment.class.getSimpleName())) {
            if (data instanceof AutocompletePrediction) {
                AutocompletePrediction autoCompletePlace = (AutocompletePrediction) data;
                binding.thirdLabel.setText(autoCompletePlace.getFullText(null));
            }
        }
    }
}
