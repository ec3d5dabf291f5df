/*
 * Uploads the card design when onScrollStart fires. It first refreshes the activity's card
 * snapshot. It then loads the card's raw back image as a bitmap with Glide, saves it to a file,
 * optionally compresses it, and appends it to the caller's images list under the part name
 * raw_back_image. Finally it hands the fromTemplate flag, the response and the grown list to
 * postCardDesign. The list is mutated in place, so the caller's list object gains the back-image
 * part. onScrollEnd does nothing.
 */
package app.carddesign.ui;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonObject;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.QUASATEC.WeCards.ui.carddesign.CardDesignActivity;

import app.card.actions2.CardUtils;
import app.callbacks2.ScrollListener;
import app.util.file.FileUtils;
import image.compress.ImageCompressor;

import java.io.File;
import java.util.List;
import java.util.Objects;

public class CardBackImageLoader implements ScrollListener {
	public final JsonObject response;
	public final boolean fromTemplate;
	public final List images;
	public final boolean rawFlag;
	public final CardDesignActivity activity;

	@Override
	public void onScrollStart() {
		// Runs synchronously before the asynchronous image load starts, so the new snapshot is
		// already stored on the activity by the time postCardDesign is called; the previous
		// snapshot is passed in to captureCard.
		activity.cardSnapshot = CardUtils.captureCard(activity, activity.binding.profileHeader.frontView,
				activity.binding.profileHeader.backView, activity.binding.profileHeader.cardView, activity.cardSnapshot);

		Objects.requireNonNull(activity,
				"You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
		Glide.with(activity).asBitmap().load(activity.card.cardDesign.rawBackImage).into(new CustomTarget() {
			@Override
			public void onResourceReady(Object resource, Transition transition) {
				File file = FileUtils.saveBitmap(activity, (Bitmap) resource, true);
				// rawFlag picks which file is attached: the compressor's output when true, the
				// bitmap file as saved when false; both use the same part name.
				if (rawFlag) {
					File compressedImage = ImageCompressor.getInstance(activity).compress(new File(file.getAbsolutePath()));
					images.add(CardUtils.createFilePart(compressedImage.getAbsolutePath(), "raw_back_image"));
				} else {
					images.add(CardUtils.createFilePart(file.getAbsolutePath(), "raw_back_image"));
				}
				// The post happens only here, so a failed or cleared load never posts the design.
				activity.postCardDesign(fromTemplate, response, images);
			}

			@Override
			public void onLoadCleared(Drawable placeholder) {
			}
		});
	}

	@Override
	public void onScrollEnd() {
	}

	public CardBackImageLoader(CardDesignActivity activity, boolean rawFlag, List images, boolean fromTemplate, JsonObject response) {
		this.activity = activity;
		this.rawFlag = rawFlag;
		this.images = images;
		this.fromTemplate = fromTemplate;
		this.response = response;
	}
}
