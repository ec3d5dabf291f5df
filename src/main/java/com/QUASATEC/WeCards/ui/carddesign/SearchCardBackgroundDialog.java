/*
 * Shows a dialog where the user types text and presses done to search for card background photos
 * over the network. Pressing done swaps the done button for a progress bar, reads the typed text
 * and sends an asynchronous search. The search goes through a Retrofit instance kept in
 * SharedConfig, and its reply goes to SearchCardBackgroundCallback along with this dialog. Cancel
 * sets the cancelled flag and closes the dialog. Text changes are watched by a SearchTextWatcher
 * attached in setListeners.
 */
package com.QUASATEC.WeCards.ui.carddesign;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomTextView;

import app.callbacks.ViewActionListener;
import app.carddesign.ui.SearchCardBackgroundCallback;
import app.carddesign.ui.SearchTextWatcher;
import app.carddesign.ui.SharedConfig;
import app.image.request.BaseDialogFragment;
import app.util.AppUtils;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SearchCardBackgroundDialog extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.cbtn_cancel)
    public CustomTextView cbtnCancel;

    @BindView(R.id.cbtn_done)
    public CustomTextView cbtnDone;

    @BindView(R.id.cet_search)
    public CustomEditText cetSearch;

    @BindView(R.id.ctv_search_bg)
    public CustomTextView ctvSearchBg;

    @BindView(R.id.ctv_search_msg)
    public CustomTextView ctvSearchMsg;

    @BindView(R.id.iv_pin)
    public ImageView ivPin;

    @BindView(R.id.layout_main)
    public CustomConstraintLayout layoutMain;

    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    public ViewActionListener photoSearchHelper;
    /** Set when the search is cancelled; a reply arriving later is then dropped. */
    public boolean cancelled;

    @Override
    public void onActionResult(boolean result, int action, String tag, boolean fromClick) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_search_card_background;
    }

    @Override
    public void initViews() {
        setupRootLayout(this.layoutMain);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initObservers() {
    }

    @Override
    public void setDialogSize() {

        Dialog dialog = this.dialog;
        if (dialog != null) {

            Window window = dialog.getWindow();

            if (window != null) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full screen
                // width and its height fits its content.
                window.setLayout(-1, -2);
                // Flag value 2 is FLAG_DIM_BEHIND, so clearing it stops the screen behind the
                // dialog from being darkened.
                window.clearFlags(2);
            }
        }
    }

    @Override
    public void setListeners() {
        // Each of these calls dereferences a bound view, so this must run after the views are
        // bound; otherwise cetSearch and the buttons are still null.
        cetSearch.addTextChangedListener(new SearchTextWatcher(this));
        cbtnCancel.setOnClickListener(this);
        cbtnDone.setOnClickListener(this);
    }

    @Override
    public void configureWindow(final Window window) {
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();

        // Cancel sets cancelled and closes, and done starts a search. A click from any other view
        // does nothing.
        if (id != R.id.cbtn_cancel) {

            if (id == R.id.cbtn_done) {

                // The done button stays hidden while the request runs, so it cannot be tapped to
                // send a second search from this dialog.
                this.cbtnDone.setVisibility(View.GONE);
                this.progressBar.setVisibility(View.VISIBLE);

                String searchText = AppUtils.getEditTextValue(this.cetSearch);

                // BODY level logs full requests and responses, including headers and bodies.
                HttpLoggingInterceptor logBuilder = new HttpLoggingInterceptor();
                logBuilder.setLevel(HttpLoggingInterceptor.Level.BODY);

                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.addInterceptor(logBuilder);

                OkHttpClient client = builder.build();

                // The Retrofit instance is built once and then reused
                if (SharedConfig.sharedConfig == null) {
                    // This branch runs only while SharedConfig.sharedConfig is null, so the
                    // OkHttpClient built on the first search is the one every later search uses.
                    // Clients built on later clicks are not attached to anything.
                    Retrofit.Builder builder2 = new Retrofit.Builder();
                    builder2.baseUrl("https://api.unsplash.com/");

                    Gson gson = new Gson();
                    GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);

                    builder2.addConverterFactory(converterFactory);
                    builder2.client(client);
                    SharedConfig.sharedConfig = builder2.build();
                }

                // enqueue returns at once and delivers the reply through the callback, so onClick
                // finishes before any result arrives. The typed text is sent as the query even
                // when it is empty, since nothing here checks it.
                SharedConfig.sharedConfig
                        .create(GetUnSplashPhotosDataApi.UnSplashPhotoAPI.class)
                        .getSearchPhotos("YOUR_UNSPLASH_ACCESS_KEY", searchText, 1, 100)
                        .enqueue(new SearchCardBackgroundCallback(this));
            }

        } else {
            // The flag stays set on this object after dismissDialog, so a reply that arrives later
            // can still read it.
            cancelled = true;
            dismissDialog();
        }
    }

    /** The found photos went to the card designer, so the search is over. */
    public void onSearchFinished() {
        dismissDialog();
    }
}
