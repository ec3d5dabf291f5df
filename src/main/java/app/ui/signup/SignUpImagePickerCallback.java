package app.ui.signup;

import com.QUASATEC.WeCards.ui.signup.SignUpActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import d.t.a.a.h_2;
import d.y.a.a.e_2;

import java.util.List;

public class SignUpImagePickerCallback implements d.p.a.b_2
{
	public final SignUpActivity activity;

	public SignUpImagePickerCallback(SignUpActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void a()
	{
		b.m.a.d_2 activity = this.activity;

		// Oval crop with a square aspect ratio
		e_2 builder = h_2.a();
		CropImageView.c_2 shape = CropImageView.c_2.OVAL;
		d.y.a.a.h_2 options = builder.b;
		options.b_4 = shape;
		options.f = CropImageView.j_2.CENTER_CROP;
		options.e = CropImageView.d_2.OFF;
		builder.b(1, 1);
		builder.b.a();

		activity.startActivityForResult(builder.a(activity), 203);
	}

	@Override
	public void b(List<String> deniedPermissions)
	{

	}
}
