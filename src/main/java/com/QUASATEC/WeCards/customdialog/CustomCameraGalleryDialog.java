/*
 * A bottom sheet that lets the user pick an image from the gallery, take one with the camera,
 * remove the current photo, or cancel. Both pick options start ImageSelectActivity with request
 * code 105 and flags for the source and crop shape. The chosen file path comes back in
 * onActivityResult and goes to listener with an empty Intent. Removal sends an Intent from
 * createResultIntent carrying is_delete=true, with an empty string. Callers set showRemovePhoto,
 * circularCrop and listener before the views are built.
 */
package com.QUASATEC.WeCards.customdialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;
import com.belrovio.ui.activities.ImageSelectActivity;

import app.image.request.BaseDialogFragment;
import app.ui.ToastHelper;
import app.ui.ViewUtils;
import app.callbacks.StringIntentListener;

public class CustomCameraGalleryDialog extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.layout_main)
    public ConstraintLayout layoutMain;
    @BindView(R.id.layout_option_one)
    public ConstraintLayout layoutOptionOne;
    @BindView(R.id.iv_option_one)
    public ImageView ivOptionOne;
    @BindView(R.id.ctv_option_one)
    public CustomTextView ctvOptionOne;
    @BindView(R.id.layout_options_two)
    public ConstraintLayout layoutOptionsTwo;
    @BindView(R.id.iv_option_two)
    public ImageView ivOptionTwo;
    @BindView(R.id.ctv_option_two)
    public CustomTextView ctvOptionTwo;
    @BindView(R.id.view_line)
    public View viewLine;
    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.ctv_cancel)
    public CustomTextView ctvCancel;
    @BindView(R.id.layout_close)
    public ConstraintLayout layoutClose;
    @BindView(R.id.layout_remove_photo)
    public ConstraintLayout layoutRemovePhoto;
    @BindView(R.id.iv_delete_photo)
    public ImageView ivDeletePhoto;
    @BindView(R.id.ctv_delete_photo)
    public CustomTextView ctvDeletePhoto;

    /**
     * Read only in initViews; it decides whether the remove-photo row is shown.
     */
    public boolean showRemovePhoto;
    /**
     * Gets either (empty Intent, image path) after a pick or (Intent with is_delete, "") after
     * removal.
     */
    public StringIntentListener listener;
    /**
     * Sent to ImageSelectActivity as flag_circular_crop for both gallery and camera picks.
     */
    public boolean circularCrop;


    @Override
    public void onDialogStart() {
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null)
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Only the cases that break reach dismissDialog. Pick options return so the sheet stays
        // open for the result, and unknown ids do nothing.
        switch (v.getId()) {
            case R.id.ctv_option_one:
                // Gallery only: flag_camera false, flag_gallery true, opened with no transition
                // animation.
                intent = new Intent(getContext(), ImageSelectActivity.class);
                intent.putExtra("flag_circular_crop", circularCrop);
                intent.putExtra("flag_camera", false);
                intent.putExtra("flag_gallery", true);
                // Started from the fragment, so the result comes back to this fragment's
                // onActivityResult with code 105.
                startActivityForResult(intent, 105);
                getActivity().overridePendingTransition(0, 0);
                return;
            case R.id.ctv_option_two:
                // Camera only, opened with a slide-up animation.
                intent = new Intent(getContext(), ImageSelectActivity.class);
                intent.putExtra("flag_circular_crop", circularCrop);
                intent.putExtra("flag_camera", true);
                intent.putExtra("flag_gallery", false);
                startActivityForResult(intent, 105);
                getActivity().overridePendingTransition(R.anim.slide_up, 0);
                return;
            case R.id.ctv_delete_photo:
                if (listener != null) {
                    intent = createResultIntent();
                    intent.putExtra("is_delete", true);
                    listener.onStringIntent(intent, "");
                    // The break sits inside the null check, so the sheet is dismissed only when a
                    // listener got the removal.
                    break;
                }
                return;
            case R.id.ctv_cancel:
                break;
            default:
                return;
        }
        dismissDialog();
    }

    @Override
    public void onResult(boolean isOK, int requestCode, String message, boolean isTimeOut) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_camera_gallery;
    }

    @Override
    public void initViews() {
        setupRoot(layoutMain);
        // GONE also frees the row's space, so the sheet shrinks when removal is not offered.
        layoutRemovePhoto.setVisibility(showRemovePhoto ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onInit() {

    }

    @Override
    public void onRelease() {

    }

    @Override
    public void bindListeners() {
        // Only these four text views get clicks; the icons and layoutClose have no listener here.
        ViewUtils.setClickListeners(this, ctvOptionOne, ctvOptionTwo, ctvDeletePhoto, ctvCancel);
    }

    @Override
    public void configureWindow(Window window) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only requestCode and the presence of extras gate this; other codes and results without
        // extras are ignored.
        if (requestCode == 105 && data != null && data.getExtras() != null) {
            String path = "";
            Uri imagePath = data.getParcelableExtra("uri");
            if (imagePath != null)
                path = imagePath.getPath();
            // A missing Uri or empty path shows the corrupted-file toast and leaves the sheet
            // open.
            if (path != null && !path.isEmpty()) {
                // With no listener, a valid path is dropped and the sheet stays open.
                if (listener != null) {
                    listener.onStringIntent(new Intent(), path);
                    dismissDialog();
                }
            } else {
                ToastHelper.showErrorToast(getActivity(),
                        getString(R.string.error_msg_corrupted_file));
            }
        }
    }
}
