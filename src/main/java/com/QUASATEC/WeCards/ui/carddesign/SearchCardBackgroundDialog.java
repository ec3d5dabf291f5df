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

import d.o.d.k_2;

import i.z;

import l.y;

public class SearchCardBackgroundDialog extends BaseDialogFragment implements View.OnClickListener {

    @BindView
    public CustomTextView cbtnCancel;

    @BindView
    public CustomTextView cbtnDone;

    @BindView
    public CustomEditText cetSearch;

    @BindView
    public CustomTextView ctvSearchBg;

    @BindView
    public CustomTextView ctvSearchMsg;

    @BindView
    public ImageView ivPin;

    @BindView
    public CustomConstraintLayout layoutMain;

    @BindView
    public ProgressBar progressBar;

    public ViewActionListener photoSearchHelper;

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
                // Full width (-1, MATCH_PARENT) and content height (-2, WRAP_CONTENT).
                window.setLayout(-1, -2);
                // Flag value 2 is FLAG_DIM_BEHIND, so clearing it leaves the screen behind the
                // dialog undimmed.
                window.clearFlags(2);
            }
        }
    }

    @Override
    public void setListeners() {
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

        // Cancel dismisses the dialog. Done starts a search. Any other id does nothing.
        if (id != R.id.cbtn_cancel) {

            if (id == R.id.cbtn_done) {

                // Hiding Done while the progress bar shows keeps it from being tapped again while
                // the request runs.
                this.cbtnDone.setVisibility(View.GONE);
                this.progressBar.setVisibility(View.VISIBLE);

                String searchText = AppUtils.getEditTextValue(this.cetSearch);

                i.m0.b_2 logBuilder = new i.m0.b_2();
                logBuilder.d_4 = 4;

                z.b_2 builder = new z.b_2();
                builder.a(logBuilder);

                z client = new z(builder);

                // The Retrofit instance is built once and then reused
                if (SharedConfig.sharedConfig == null) {
                    y.b_2 builder2 = new y.b_2();
                    builder2.a("https://api.unsplash.com/");

                    k_2 gson = new k_2();
                    l.b0.a.a_2 converterFactory = new l.b0.a.a_2(gson);

                    builder2.d.add(converterFactory);
                    // The client built above only takes effect on the first search. Later clicks
                    // reuse the stored instance with its original client.
                    builder2.c(client);
                    SharedConfig.sharedConfig = builder2.b();
                }

                // Asks for page 1 with up to 100 results. SearchCardBackgroundCallback receives
                // the response with this dialog.
                SharedConfig.sharedConfig
                        .b(GetUnSplashPhotosDataApi.UnSplashPhotoAPI.class)
                        .getSearchPhotos("YOUR_UNSPLASH_ACCESS_KEY", searchText, 1, 100)
                        .n0(new SearchCardBackgroundCallback(this));
            }

        } else {
            dismissDialog();
        }
    }
}
