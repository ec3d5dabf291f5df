/*
 * Collects sign-up details, checks them in order, then asks for location permission before the SMS
 * code request. It also handles a profile image chosen through a camera and storage permission
 * flow, and Google or Facebook login. onClick routes each tap: the create button validates the
 * form and hands off to SignUpPermissionCallback, and the avatar starts SignUpImagePickerCallback.
 * onActivityResult takes the image, crop and social-login results and shows the compressed image
 * in the avatar. The static helpers requestSmsOtp and savePendingSignUp read the bound fields of
 * the instance passed in.
 */
package com.QUASATEC.WeCards.ui.signup;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.ApiInterface;
import com.belrovio.ui.activities.SocialMediaActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.maps.model.LatLng;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.base.viewstub.BaseViewStubActivity;
import app.card.actions2.CardUtils;
import app.databinding2.ProfileFormBinding;
import app.rest.RestClient;
import app.ui.signup.SignUpBackClickListener;
import app.ui.signup.SignUpImagePickerCallback;
import app.ui.signup.SignUpPermissionCallback;
import app.ui.signup.SignUpResponseHandler;
import app.util.AppUtils;
import image.compress.ImageCompressor;
import locale.CountryLookup;
import app.ui.CollectionUtils;
import app.ui.PrefsHelper;
import app.ui.ToastHelper;
import app.ui.Validator;
import app.ui.ViewUtils;
import app.util.file.FileUtils;

import com.google.gson.JsonObject;
import com.gun0912.tedpermission.TedPermission;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import androidx.databinding.DataBindingUtil;

/**
 * Sign-up screen: collects the profile details and requests an SMS code.
 */
public class SignUpActivity extends BaseViewStubActivity implements View.OnClickListener {

    /**
     * Created in initFromBundle; savePendingSignUp uses it to turn the stored country code into a
     * country name.
     */
    public CountryLookup countryResolver;

    /**
     * Kept across results, so once an image has been picked the image block in onActivityResult
     * runs again after later results, social-login ones included.
     */
    public Uri imageUri;
    public String imagePath;
    public ProfileFormBinding binding;

    public static final int INITIAL_VALUE = 0;
    /**
     * Read in onActivityResult to derive a locality and an admin area; nothing in this class
     * assigns it.
     */
    public LatLng location;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_sign_up;
    }

    @Override
    public String getTitleText() {
        return null;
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
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public void initFromBundle(Bundle bundle) {

        // Created here so it exists before savePendingSignUp can dereference it.
        countryResolver = new CountryLookup(this);
    }

    @Override
    public void bindViewsFrom(View view) {
        binding = (ProfileFormBinding) DataBindingUtil.bind(view);
    }

    @Override
    public void loadSavedState(Bundle bundle) {
    }

    @Override
    public void setNetworkState(boolean isConnected) {

    }

    @Override
    public void initViews() {
        ViewUtils.setVisibilityFlag(false, binding.closeImage, binding.avatarImage);
        // phoneInput gets a numeric input type, yet onClick checks it with the empty-name message
        // and savePendingSignUp stores it as full_name.
        AppUtils.setNumericInputType(binding.phoneInput);
    }

    @Override
    public void setupViewListeners() {
        binding.footerBlock.backButton.setOnClickListener(new SignUpBackClickListener(this));
        // All these views share this activity's onClick, which tells them apart by view id.
        ViewUtils.setClickListeners(this, binding.profileAvatar, binding.hintText,
                binding.detailText,
                binding.titleText,
                binding.containerBlock.bodyText,
                binding.containerBlock.titleText);
        // addressInput pairs with closeImage and nameInput with avatarImage; the same two fields
        // are later passed to validatePasswords, and addressInput is what gets saved as the
        // password.
        ViewUtils.setupPasswordToggles(
                this,
                binding.addressInput,
                binding.closeImage,
                binding.nameInput,
                binding.avatarImage,
                R.drawable.sel_ic_password_visible,
                R.drawable.sel_ic_password_hidden);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onPostInit() {
    }

    /**
     * Handles the picked or cropped profile image and the social login results.
     */

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both values are computed for every result, but only the two social-login cases use them.
        String address = CollectionUtils.getLocality(this, location);
        String countryName = CollectionUtils.getAdminArea(this, location);
        // Cancelled or failed results skip everything, including the image block.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Reads the picked image's URI from the returned intent.
                case 200:
                    imageUri = CropImage.getPickImageResultUri(this, data);
                    break;

                case 203:
                    CropImageView.CropResult result =
                            CropImage.getActivityResult(data);
                    // A crop result without a URI leaves the earlier imageUri in place.
                    if (result != null && !(result.getUri() == null)) {
                        imageUri = result.getUri();
                    }
                    break;

                // Request code used by the Google button in onClick; login goes ahead only if a
                // sign-in result with a non-null account can be read, and any exception is printed
                // and otherwise ignored.
                case 1001:
                    if (CollectionUtils.isSignInResult(data)) {
                        try {
                            final GoogleSignInAccount account = (GoogleSignInAccount) CollectionUtils.getSignInAccount(data);
                            if (account != null) {
                                // Log in with the Google account
                                CardUtils.socialLogin(this,
                                        CardUtils.getSocialToken(this,
                                                withSourceScreen(data)),
                                        address,
                                        countryName,
                                        account);
                            }
                        } catch (final Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                // Uses the social token alone, without an account object, when data is present.
                case 1002:
                    if (data != null) {
                        CardUtils.socialLoginWithoutAccount(this,
                                CardUtils.getSocialToken(this,
                                        withSourceScreen(data)),
                                address,
                                countryName);
                    }
                    break;
            }

            // The picked path is compressed and shown as the avatar, with the subtitle hidden;
            // returning early skips the error toast.
            if (imageUri != null) {
                imagePath = imageUri.getPath();
                // When the file at the URI path is missing, or the compressed file's path is not a
                // valid string, execution falls through to the error toast.
                if (FileUtils.fileExists(imagePath)) {
                    File compressedImage = ImageCompressor.getInstance(this)
                            .compress(new File(imagePath));
                    if (AppUtils.isValidString(compressedImage.getAbsolutePath())) {
                        imagePath = compressedImage.getAbsolutePath();
                        if (AppUtils.isValidString(imagePath)) {
                            ViewUtils.loadImage(
                                    this,
                                    false,
                                    imagePath,
                                    R.drawable.circle,
                                    R.drawable.circle,
                                    binding.profileAvatar);
                            binding.subtitleText.setVisibility(View.GONE);
                        }
                        // Returns after any successful compression so the toast below is reached
                        // only on failure.
                        return;
                    }
                }
                ToastHelper.showErrorToast(this, getString(R.string.error_msg_something_went_wrong_with_image));
            }
        }
    }

    /**
     * This method handles click events of the view.
     *
     * @param view view that is clicked.
     */
    @Override
    public void onClick(View view) {
        // Taps are told apart by view id; ids with no case fall to the empty default.
        switch (view.getId()) {
            case R.id.ctv_terms_of_service:
                AppUtils.openCustomTabActivity(this, "https://www.app-vendor.example/terms-condition");
                break;
            case R.id.ctv_privacy_policy:
                AppUtils.openCustomTabActivity(this, "https://www.app-vendor.example/privacy_policy");
                break;
            case R.id.cbtn_create:

                // Checks run as a chain: each one runs only while state is still true, so only the
                // first failing check reports an error.
                boolean state = true;
                // Validate the form
                if (AppUtils.isEmpty(AppUtils.getTrimmedText(binding.phoneInput))) {
                    ToastHelper.showErrorToast(this, getString(R.string.error_empty_name));
                    state = false;
                }

                if (state) {
                    if (!Validator.validatePhone(
                            this, binding.actionBlock.firstEditText, binding.actionBlock.secondEditText)) {
                        state = false;
                    }
                }
                if (state) {
                    // Email is optional: it is checked only when the trimmed text is non-empty, so
                    // a blank field passes.
                    if (!AppUtils.isEmpty(AppUtils.getTrimmedText(binding.emailInput))
                            && !Validator.isValidEmail(AppUtils.getTrimmedText(binding.emailInput))) {
                        ToastHelper.showErrorToast(this, getString(R.string.error_invalid_email));
                        state = false;
                    }
                }

                if (state) {
                    // Unlike the earlier checks, this result is assigned directly, so
                    // validatePasswords decides on its own whether to show an error.
                    state = Validator.validatePasswords(this, binding.addressInput, binding.nameInput);
                }

                if (state) {
                    // Request the location permissions
                    SignUpPermissionCallback permissionCallback = new SignUpPermissionCallback(this);
                    TedPermission.Builder permissionRequest = TedPermission.with(this);
                    permissionRequest.setPermissionListener(permissionCallback);
                    permissionRequest.setDeniedMessage(getString(R.string.permission_denied_msg));
                    permissionRequest.setPermissions(new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION,
                            android.Manifest.permission.ACCESS_FINE_LOCATION});
                    permissionRequest.check();

                }
                break;
            case R.id.civ_user_img:
                // Camera and storage access are requested first, and SignUpImagePickerCallback
                // receives the grant or denial.
                SignUpImagePickerCallback imagePickerCallback = new SignUpImagePickerCallback(this);
                TedPermission.Builder imagePermissionRequest = TedPermission.with(this);
                imagePermissionRequest.setPermissionListener(imagePickerCallback);
                imagePermissionRequest.setDeniedMessage(AppUtils.getPermissionMessage(this));
                imagePermissionRequest.setPermissions(new String[]{android.Manifest.permission.CAMERA,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE});
                imagePermissionRequest.check();
                break;
            case R.id.cbtn_login_with_google:
                // Uses request code 1001, both as an extra and as the result code, so the reply
                // comes back through the 1001 case in onActivityResult.
                Intent intent = new Intent(this, SocialMediaActivity.class);
                intent.putExtra("api", 1001);
                CollectionUtils.startForResult(this, intent, 1001);
                break;
            case R.id.cbtn_login_with_facebook:
                CollectionUtils.startFacebookLogin(this);
                break;
            default:
        }
    }

    /**
     * This method requests SMS OTP
     *
     * @param signUpActivity an object of SignUpActivity class.
     */
    public static void requestSmsOtp(SignUpActivity signUpActivity) {
        // Hides the keyboard, then sends the country code and phone number fields with the fixed
        // value "1" to smsCreate; SignUpResponseHandler receives the response.
        CardUtils.hideKeyboard(signUpActivity, signUpActivity.binding.titleText);
        // Prepare params
        final SignUpResponseHandler handler = new SignUpResponseHandler(signUpActivity);
        final RestClient client = new RestClient();
        final ApiInterface api = RestClient.getApiInterface();
        JsonObject params = new JsonObject();

        // Prepare and make the call
        client.callApi(signUpActivity, handler, api.smsCreate(CollectionUtils.buildSmsParams(
                params,
                signUpActivity.binding.actionBlock.firstEditText,
                signUpActivity.binding.actionBlock.secondEditText,
                "1")), false);

    }

    /**
     * Stores the entered sign-up details in the preferences.
     *
     * @param signUpActivity an object of SignUpActivity class.
     */

    public static void savePendingSignUp(SignUpActivity signUpActivity) {
        // The plus sign is removed, so "+91" is stored as "91", and the same stripped code is used
        // for the country lookup below.
        final String countryCode = AppUtils.getTrimmedText(signUpActivity.binding.actionBlock.firstEditText)
                .replace("+", "");
        PrefsHelper.putString(signUpActivity, "country_code", countryCode);
        PrefsHelper.putString(signUpActivity, "full_name", AppUtils.getTrimmedText(signUpActivity.binding.phoneInput));
        PrefsHelper.putString(signUpActivity, "phone_number", AppUtils.getTrimmedText(signUpActivity.binding.actionBlock.secondEditText));
        PrefsHelper.putString(signUpActivity, "email", AppUtils.getTrimmedText(signUpActivity.binding.emailInput));
        PrefsHelper.putString(signUpActivity, "password", AppUtils.getTrimmedText(signUpActivity.binding.addressInput));
        PrefsHelper.putString(signUpActivity, "lat", AppUtils.getLatitudeString(signUpActivity));
        PrefsHelper.putString(signUpActivity, "lng", AppUtils.getLongitudeString(signUpActivity));
        PrefsHelper.putString(signUpActivity, "device_type", "2");
        PrefsHelper.putString(signUpActivity, "device_token", CollectionUtils.getDeviceToken(signUpActivity));
        // Resolves the country name through countryResolver, which must already exist from
        // initFromBundle or this line throws.
        PrefsHelper.putString(signUpActivity, "country", signUpActivity.countryResolver.findCountry(signUpActivity, countryCode).name);
    }
}
