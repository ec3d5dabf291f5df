/*
 * Handles the Retrofit response of a background-photo search. It turns the JSON results array into
 * UnsplashPhoto entries, each holding the small image URL, the download_location link and the
 * user's name, and passes them to the dialog's photoSearchHelper. It then tells the dialog the
 * search finished. A missing or empty result and a network failure both show the same error toast.
 * Each branch that updates the UI shows the Done button again and hides the progress bar, when
 * both views exist.
 */
package app.carddesign.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.carddesign.SearchCardBackgroundDialog;

import app.card.model.UnsplashPhoto;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;

import java.util.ArrayList;

public class SearchCardBackgroundCallback implements retrofit2.Callback<com.google.gson.JsonObject> {
	public final SearchCardBackgroundDialog dialog;

	@Override
	public void onResponse(retrofit2.Call<com.google.gson.JsonObject> call, retrofit2.Response<com.google.gson.JsonObject> response) {
		// A detached or cancelled dialog gets no UI update at all, so its progress bar is left as
		// it was.
		if (dialog.getActivity() != null && !dialog.cancelled) {
			com.google.gson.JsonObject body = response.body();
			// A null body, a missing results key or an empty array all take the error-toast branch
			// below.
			if (CollectionUtils.isNotNull(body) && body.has("results") && body.getAsJsonArray("results").size() > 0) {
				ArrayList<UnsplashPhoto> photos = new ArrayList<>();
				for (com.google.gson.JsonElement element : body.getAsJsonArray("results")) {
					com.google.gson.JsonObject object = element.getAsJsonObject();
					// Entries lacking urls or links are skipped silently instead of failing the
					// whole list.
					if (CollectionUtils.isNotNull(object) && object.has("urls") && object.has("links")) {
						com.google.gson.JsonObject urlData = object.getAsJsonObject("urls");
						com.google.gson.JsonObject linkData = object.getAsJsonObject("links");
						// getAsJsonObject yields null when user is absent, which the null check
						// below covers.
						com.google.gson.JsonObject userData = object.getAsJsonObject("user");
						// Keeps an entry only when urls.small, links.download_location and
						// user.name are all present; with three results where one lacks user.name,
						// two photos are kept.
						if (CollectionUtils.isNotNull(urlData) && urlData.has("small") &&
								CollectionUtils.isNotNull(linkData) && linkData.has("download_location") &&
								CollectionUtils.isNotNull(userData) && userData.has("name")) {
							photos.add(new UnsplashPhoto(
									urlData.get("small").getAsString(),
									linkData.get("download_location").getAsString(),
									userData.get("name").getAsString()));
						}
					}
				}

				// When every entry was filtered out nothing is handed over and no toast appears,
				// yet onSearchFinished still runs.
				if (CollectionUtils.isNotEmpty(photos) && dialog.photoSearchHelper != null) {
					Intent intent2 = new Intent();
					// source_screen tells the receiver the photos come from this dialog; the photo
					// list travels as the last argument.
					intent2.putExtra("source_screen", SearchCardBackgroundDialog.class.getSimpleName());
					dialog.photoSearchHelper.onViewAction(null, 0, null, intent2, photos);
				}
				// Called whether or not photos were delivered, as long as results was non-empty.
				dialog.onSearchFinished();
				if (dialog.cbtnDone != null && dialog.progressBar != null) {
					dialog.cbtnDone.setVisibility(View.VISIBLE);
					dialog.progressBar.setVisibility(View.GONE);
				}
			} else {
				ToastHelper.showErrorToast(dialog.getActivity(), dialog.getString(R.string.error_msg_empty_unsplash_photos));
				if (dialog.cbtnDone != null && dialog.progressBar != null) {
					dialog.cbtnDone.setVisibility(View.VISIBLE);
					dialog.progressBar.setVisibility(View.GONE);
				}
			}
		}
	}

	@Override
	public void onFailure(retrofit2.Call<com.google.gson.JsonObject> call, Throwable t) {
		// Unlike onResponse, this does not check the cancelled flag, so a cancelled but attached
		// dialog still shows the toast.
		if (dialog.getActivity() != null) {
			Log.d("SearchCardDialog", "onFailure: " + t.getMessage());
			ToastHelper.showErrorToast(dialog.getActivity(), dialog.getString(R.string.error_msg_empty_unsplash_photos));
			if (dialog.cbtnDone != null && dialog.progressBar != null) {
				dialog.cbtnDone.setVisibility(View.VISIBLE);
				dialog.progressBar.setVisibility(View.GONE);
			}
		}
	}

	public SearchCardBackgroundCallback(SearchCardBackgroundDialog dialog) {
		this.dialog = dialog;
	}
}
