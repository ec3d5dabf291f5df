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

/**
 * Turns a photo search response into UnsplashPhoto entries for the dialog. It does nothing once
 * the dialog has no activity or was cancelled.
 */
public class SearchCardBackgroundCallback implements l.d_2<d.o.d.t> {
	public final SearchCardBackgroundDialog dialog;

	@Override
	public void a(l.b_2<d.o.d.t> call, l.x<d.o.d.t> response) {
		if (dialog.getActivity() != null && !dialog.cancelled) {
			d.o.d.t body = response.b;
			// A null body, a missing results key or an empty results array shows the empty-photos
			// toast instead.
			if (CollectionUtils.isNotNull(body) && body.p("results") && ((d.o.d.n) body.a.c("results").h).b.size() > 0) {
				ArrayList<UnsplashPhoto> photos = new ArrayList<>();
				for (d.o.d.q element : (d.o.d.n) body.a.c("results").h) {
					d.o.d.t object = element.a();
					if (CollectionUtils.isNotNull(object) && object.p("urls") && object.p("links")) {
						d.o.d.t urlData = object.o("urls");
						d.o.d.t linkData = object.o("links");
						d.o.d.t userData = object.o("user");
						// Entries without a small url, download_location or user name are dropped,
						// so photos can end up empty even when results were not.
						if (CollectionUtils.isNotNull(urlData) && urlData.p("small") &&
								CollectionUtils.isNotNull(linkData) && linkData.p("download_location") &&
								CollectionUtils.isNotNull(userData) && userData.p("name")) {
							photos.add(new UnsplashPhoto(
									urlData.n("small").e(),
									linkData.n("download_location").e(),
									userData.n("name").e()));
						}
					}
				}

				// With no usable photos the helper is not called, but the search still finishes
				// and the button comes back.
				if (CollectionUtils.isNotEmpty(photos) && dialog.photoSearchHelper != null) {
					Intent intent2 = new Intent();
					intent2.putExtra("source_screen", SearchCardBackgroundDialog.class.getSimpleName());
					dialog.photoSearchHelper.onViewAction(null, 0, null, intent2, photos);
				}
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
	public void b(l.b_2<d.o.d.t> call, Throwable t) {
		// Failure shows the same empty-photos toast, and checks only the activity, not the
		// cancelled flag.
		if (dialog.getActivity() != null) {
			Log.d("SearchCardDialog", "onFailure: " + t.getMessage());
			ToastHelper.showErrorToast(dialog.getActivity(), dialog.getString(R.string.error_msg_empty_unsplash_photos));
		}
	}

	public SearchCardBackgroundCallback(SearchCardBackgroundDialog dialog) {
		this.dialog = dialog;
	}
}
