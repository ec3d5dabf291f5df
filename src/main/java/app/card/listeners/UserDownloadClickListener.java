/*
 * Opens the user download list for the current card, unless the download count shown on screen is
 * zero.
 */
package app.card.listeners;

import android.view.View;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.carddetail.CardViewDetailsActivity;
import com.QUASATEC.WeCards.ui.carddetail.userdownload.UserDownloadListActivity;

import app.ui.ToastHelper;

public final class UserDownloadClickListener implements View.OnClickListener {
    private final CardViewDetailsActivity activity;

    public UserDownloadClickListener(CardViewDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CardViewDetailsActivity activity = this.activity;
        // The decision reads the count text currently displayed. Exactly "0" shows an error toast;
        // any other text, including an empty one, starts UserDownloadListActivity with an intent
        // built from the card by createParcelIntent.
        if (activity.binding.userDownloadCount.getText().toString().equalsIgnoreCase("0")) {
            ToastHelper.showErrorToast(activity, activity
                    .getString(R.string.no_data_sub_title_msg_empty_user_download_list));
        } else {
            activity.startActivity(activity.createParcelIntent(activity.card, UserDownloadListActivity.class));
        }
    }
}
