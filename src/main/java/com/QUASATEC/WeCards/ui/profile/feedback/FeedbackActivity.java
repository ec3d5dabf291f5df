/*
 * Collects a star rating, a comment, an email address and up to three photos, then sends them as
 * one multipart feedback request. The base activity's hooks bind the layout, set up a three-column
 * photo grid and pre-fill the email field with the stored user email. Photos chosen in the picker
 * dialog come back through onStringIntent, and delete taps in the grid come back through
 * onViewAction. On submit, the checks run in a fixed order and stop at the first failure. If they
 * all pass, a loading state is shown and RestClient sends the request, with
 * FeedbackResponseHandler receiving the reply.
 */
package com.QUASATEC.WeCards.ui.profile.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.customdialog.CustomCameraGalleryDialog;

import app.util.AppUtils;
import app.dialog.LoadingDialog;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.ui.Validator;
import app.databinding2.EditProfileBinding2;
import app.base.viewstub.BaseViewStubActivity;
import app.callbacks.StringIntentListener;
import app.callbacks.ViewActionListener;
import app.card.model.MediaItem;
import app.rest.RestClient;
import app.event.ui.MediaGridAdapter;
import app.ui.profile.feedback.FeedbackBackClickListener;
import app.ui.profile.feedback.FeedbackResponseHandler;
import app.card.actions2.CardUtils;

import com.google.gson.JsonObject;

import okhttp3.MultipartBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import androidx.databinding.DataBindingUtil;

public class FeedbackActivity extends BaseViewStubActivity implements ViewActionListener, View.OnClickListener, StringIntentListener {

    /**
     * Assigned in bindViewsFrom, and every later hook reads it, so it must be bound before
     * initViews runs. The field firstNameInput holds the email address and lastNameInput holds the
     * comment.
     */
    public EditProfileBinding2 binding;
    /**
     * Its items list is exactly what gets uploaded on submit, one file part per item, in list
     * order.
     */
    public MediaGridAdapter photoAdapter;
    /**
     * Passed back into CardUtils.showLoading and replaced by its return value, so later submits
     * hand the same dialog back in.
     */
    public LoadingDialog loadingDialog;

    /**
     * Called by the gallery dialog opened in onClick, which has this activity as its listener; the
     * picked path becomes a non-video grid item added at the end of the list.
     */
    @Override
    public void onStringIntent(Intent intent, String value) {
        photoAdapter.showAddButton = true;
        final MediaItem media = new MediaItem();
        media.path = value;
        media.isVideo = "0";
        photoAdapter.items.add(media);
        photoAdapter.notifyDataSetChanged();
    }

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
        return R.layout.activity_feedback;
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
    public void bindViewsFrom(View view) {
        binding = (EditProfileBinding2) DataBindingUtil.bind(view);
    }

    @Override
    public void initFromBundle(Bundle bundle) {

    }

    @Override
    public void loadSavedState(Bundle savedInstance) {

    }

    @Override
    public void initViews() {
        binding.list.setHasFixedSize(true);
        binding.list.setNestedScrollingEnabled(false);
        // Three columns, which matches the three-photo limit, so a full set fits in one row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.list.setLayoutManager(layoutManager);
        photoAdapter = new MediaGridAdapter(this, this);
        binding.list.setAdapter(photoAdapter);

        // Pre-fills the email field with the stored user email, with an empty string as the
        // fallback value.
        binding.firstNameInput.setText(AppUtils.firstNonEmpty(CollectionUtils.getUserEmail(this), ""));
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void initListeners() {
        // The toolbar title acts as the back control, and the subtitle becomes the submit label
        // that setupViewListeners wires to onClick.
        binding.toolbarInclude.titleText.setOnClickListener(new FeedbackBackClickListener(this));
        binding.toolbarInclude.phoneText.setVisibility(View.VISIBLE);
        binding.toolbarInclude.phoneText.setText(getString(R.string.label_feedback));
        binding.toolbarInclude.subtitleText.setVisibility(View.VISIBLE);
        binding.toolbarInclude.subtitleText.setText(getString(R.string.label_submit));
    }

    @Override
    public void setupViewListeners() {
        binding.toolbarInclude.subtitleText.setOnClickListener(this);
        binding.container.setOnClickListener(this);
    }

    @Override
    public void setNetworkState(boolean isConnected) {

    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The picker opens unless the grid already holds three items; at the limit, the "#"
            // placeholder in the error message is replaced by 3.
            case R.id.layout_add_photo:
                // Ignores taps that arrive before initViews has created the adapter.
                if (photoAdapter != null) {
                    if (photoAdapter.items.size() != 3) {
                        CustomCameraGalleryDialog galleryDialog = new CustomCameraGalleryDialog();
                        galleryDialog.circularCrop = false;
                        galleryDialog.showRemovePhoto = false;
                        galleryDialog.listener = this;
                        galleryDialog.show(getSupportFragmentManager(), galleryDialog.getTag());
                    } else {
                        ToastHelper.showErrorToast(this, getString(R.string.error_maximum_media).replace("#", "3"));
                    }
                }
                break;
            case R.id.cbtn_right:
                // The else-if chain shows only the first failing check, in this order: connection,
                // rating, comment, email present, email valid; for example, a zero rating with an
                // empty comment shows only the rating error.
                boolean readyForSubmission = true;
                if (!AppUtils.isInternetConnected(this)) {
                    ToastHelper.showErrorToast(this, getString(R.string.error_no_internet));
                    readyForSubmission = false;
                } else if (binding.ratingBar.getRating() <= 0f) {
                    ToastHelper.showErrorToast(this, getString(R.string.error_msg_feedback_empty_rate));
                    readyForSubmission = false;
                } else if (AppUtils.getEditTextValue(binding.lastNameInput).isEmpty()) {
                    ToastHelper.showErrorToast(this, getString(R.string.error_msg_feedback_empty_feedback));
                    readyForSubmission = false;
                } else if(AppUtils.getEditTextValue(binding.firstNameInput).isEmpty()) {
                    ToastHelper.showErrorToast(this, getString(R.string.error_msg_please_enter_your_email_address));
                    readyForSubmission = false;
                } else if(!Validator.isValidEmail(binding.firstNameInput.getText())) {
                    ToastHelper.showErrorToast(this, getString(R.string.error_msg_invalid_email_address));
                    readyForSubmission = false;
                }

                if (readyForSubmission) {
                    // Puts the toolbar into its loading state before the request is built and
                    // sent.
                    loadingDialog = CardUtils.showLoading(this, binding.toolbarInclude.titleText, binding.toolbarInclude.subtitleText, binding.toolbarInclude.loadingBar, loadingDialog);
                    JsonObject postData = new JsonObject();
                    postData.addProperty("user_id", CollectionUtils.getUserId(this));
                    postData.addProperty("login_token", CollectionUtils.getLoginToken(this));
                    postData.addProperty("comment", AppUtils.getEditTextValue(binding.lastNameInput));
                    // The float rating is cast to int, which drops the fraction, so 3.5 is sent as
                    // "3".
                    postData.addProperty("rating", String.valueOf((int) binding.ratingBar.getRating()));
                    postData.addProperty("email", AppUtils.getEditTextValue(binding.firstNameInput));

                    ArrayList<MultipartBody.Part> bodyItems = new ArrayList<>();

                    // With no photos, the request has no file parts and no photo_count field.
                    if (photoAdapter != null && CollectionUtils.isNotEmpty(photoAdapter.items)) {
                        List<String> photos = new ArrayList<>();
                        photos.add("photo1");
                        photos.add("photo2");
                        photos.add("photo3");

                        // Part names follow list position, so the first item is sent as photo1 and
                        // the third as photo3, and photo_count tells the server how many were
                        // sent.
                        for (int i = 0; i < photoAdapter.items.size(); i++) {
                            bodyItems.add(CardUtils.createFilePart(photoAdapter.items.get(i).path, photos.get(i)));
                        }
                        postData.addProperty("photo_count", photoAdapter.items.size());
                    }
                    FeedbackResponseHandler responseHandler = new FeedbackResponseHandler(this);
                    // The JSON fields travel under the single key post_data, next to the file
                    // parts.
                    HashMap<String, JsonObject> inputParams = new HashMap<>();
                    inputParams.put("post_data", postData);

                    RestClient restClient = new RestClient();
                    restClient.callApi(this, responseHandler, RestClient.getApiInterface().callFeedbackCreate(inputParams, bodyItems), false);
                }
                break;
        }
    }


    /**
     * Only reacts to events the grid adapter tags with its own class name, compared ignoring case,
     * and only to taps on the delete icon; other views and sources are ignored.
     */
    @Override
    public void onViewAction(View view, int position, Object parameter, Intent intent, List dataSet) {
        if (intent != null && intent.hasExtra("source_screen")) {
            String sourceScreen = intent.getStringExtra("source_screen");
            if (sourceScreen.equalsIgnoreCase(MediaGridAdapter.class.getSimpleName())) {
                if (view.getId() == R.id.civ_delete) {
                    photoAdapter.items.remove(photoAdapter.items.get(position));
                    // Notifies only the removed position, so the grid animates that one cell
                    // instead of rebinding every item.
                    photoAdapter.notifyItemRemoved(position);
                }
            }
        }
    }
}
