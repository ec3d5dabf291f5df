// Stand-in for com.theartofdev.edmodo.cropper.CropImageView (Android-Image-Cropper, not served by the registry): the option enums and the crop result.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds the crop settings' enums and the result type. The cropping itself is done by
 * CropImageActivity, so the view shows nothing of its own.
 */
public class CropImageView extends FrameLayout {

    /**
     * This view draws nothing of its own. The library's CropImageView shows the image with a
     * movable crop window over it.
     */
    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public enum CropShape {
        RECTANGLE,
        OVAL
    }

    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }

    public enum ScaleType {
        FIT_CENTER,
        CENTER,
        CENTER_CROP,
        CENTER_INSIDE
    }

    /**
     * The outcome of a crop: the picked image, the cropped file and the error, if any.
     */
    public static class CropResult {

        private final Uri mOriginalUri;
        private final Uri mUri;
        private final Exception mError;

        public CropResult(Uri originalUri, Uri uri, Exception error) {
            mOriginalUri = originalUri;
            mUri = uri;
            mError = error;
        }

        public Uri getOriginalUri() {
            return mOriginalUri;
        }

        public Uri getUri() {
            return mUri;
        }

        public Exception getError() {
            return mError;
        }

        public boolean isSuccessful() {
            return mError == null;
        }
    }
}
