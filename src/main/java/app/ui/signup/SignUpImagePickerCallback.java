/*
 * Permission callback for choosing a sign-up photo. Once access is granted it configures the image
 * cropper and launches it for a result, and a denial does nothing.
 */
package app.ui.signup;

import com.QUASATEC.WeCards.ui.signup.SignUpActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import androidx.fragment.app.FragmentActivity;

import java.util.List;
import com.gun0912.tedpermission.PermissionListener;

public class SignUpImagePickerCallback implements PermissionListener
{
	public final SignUpActivity activity;

	public SignUpImagePickerCallback(SignUpActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onPermissionGranted()
	{
		FragmentActivity activity = this.activity;

		// Oval crop with a square aspect ratio
		CropImage.ActivityBuilder builder = CropImage.activity();
		CropImageView.CropShape shape = CropImageView.CropShape.OVAL;
		CropImageOptions options = builder.options;
		options.cropShape = shape;
		// The image scales with center crop and the guides stay hidden. validate() runs after
		// every option is set, so the builder checks the final combination before the intent is
		// built.
		options.scaleType = CropImageView.ScaleType.CENTER_CROP;
		options.guidelines = CropImageView.Guidelines.OFF;
		builder.setAspectRatio(1, 1);
		builder.options.validate();

		// The cropped result comes back to the activity's onActivityResult under request code 203,
		// which that handler has to match.
		activity.startActivityForResult(builder.getIntent(activity), 203);
	}

	@Override
	public void onPermissionDenied(List<String> deniedPermissions)
	{

	}
}
