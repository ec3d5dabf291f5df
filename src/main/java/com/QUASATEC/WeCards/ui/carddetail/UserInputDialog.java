/*
 * Bottom-sheet dialog that asks for one text value: a Skype name, a LinkedIn or Pinterest profile
 * link, or a custom label for a card, chosen by the type argument. initArguments reads type and an
 * optional Card; initViews and setListeners both read type, so initArguments must run first.
 * initViews sets the hint, titles and any prefilled value, and setListeners adds focus and text
 * listeners for the two link types only. On Done, onViewClicked validates the input and either
 * passes it to resultListener and closes, or for a custom label sends a nick-name update request.
 */
package com.QUASATEC.WeCards.ui.carddetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.ApiInterface;
import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomRelativeLayout;
import com.belrovio.customviews.CustomTextView;

import app.util.AppUtils;
import app.image.request.BaseDialogFragment;
import app.callbacks2.ItemActionListener;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.ui.Validator;
import app.ui.ViewUtils;
import app.card.model.Card;
import app.rest.RestClient;
import app.card.listeners.CardUpdateCallback;
import app.card.listeners.LinkedInFocusListener;
import app.card.listeners.LinkedInTextWatcher;
import app.card.listeners.PinterestFocusListener;
import app.card.listeners.PinterestTextWatcher;
import app.card.actions2.CardUtils;
import app.network.request.RequestParams;

public class UserInputDialog extends BaseDialogFragment {
    @BindView(R.id.cbtn_cancel)
    public CustomTextView cbtnCancel;
    @BindView(R.id.cbtn_done)
    public CustomTextView cbtnDone;
    @BindView(R.id.cet_social_link)
    public CustomEditText cetSocialLink;
    @BindView(R.id.ctv_sub_title)
    public CustomTextView ctvSubTitle;
    @BindView(R.id.ctv_title)
    public CustomTextView ctvTitle;
    @BindView(R.id.layout_bottom_sheet)
    public CustomRelativeLayout layoutBottomSheet;
    @BindView(R.id.layout_coor)
    public CoordinatorLayout layoutCoor;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    /**
     * Receives the Done result for Skype, LinkedIn and Pinterest; while it is null, Done does
     * nothing at all, not even the custom-label save.
     */
    public ItemActionListener resultListener;
    /**
     * Stays null unless the arguments carry a Card; the custom-label save reads card.cardId, so
     * that path needs it set.
     */
    public Card card;
    /** What is edited: "skype_texts", "linkedin_url", "pinterest_url" or the custom label. */
    public String type = "";
    @BindView(R.id.view_helper)
    public View viewHelper;

    @Override
    public int getLayoutId() {
        return R.layout.layout_user_input;
    }

    @Override
    public void initArguments() {
        // An "api" argument takes precedence; "type" is only the fallback, with "" as the last
        // default.
        type = CollectionUtils.getStringArgument(getArguments(), "api", CollectionUtils.getStringArgument(getArguments(), "type", ""));
        // instanceof also rejects null, so when no Card is passed the field keeps its previous
        // value.
        if (CollectionUtils.isNotNull(getArguments()) && CollectionUtils.getCard(getArguments()) instanceof Card) {
            this.card = (Card) CollectionUtils.getCard(getArguments());
        }
    }

    @Override
    public void initViews() {
        setupBottomSheet(this.layoutBottomSheet);
        if (CardUtils.isSkype(this.type)) {
            this.cetSocialLink.setHint(R.string.placeholder_enter_your_skype_name);
            this.ctvTitle.setText(R.string.label_skype);
            this.ctvSubTitle.setText(R.string.label_type_your_skype_name);
        } else if (CardUtils.isLinkedIn(this.type)) {
            this.cetSocialLink.setHint(R.string.link_linkedin_hint);
            this.ctvTitle.setText(R.string.label_linkedin);
            this.ctvSubTitle.setText(R.string.label_type_your_linkedin_username);
        } else if (CardUtils.isPinterest(this.type)) {
            this.cetSocialLink.setHint("https://www.pinterest.com/");
            this.ctvTitle.setText(getString(R.string.label_pinterest));
            this.ctvSubTitle.setText(R.string.label_type_your_pinterest_user_name);
        } else if (getActivity() != null && CardUtils.isCustomLabel(getActivity(), this.type)) {
            this.cetSocialLink.setHint(getString(R.string.label_add_label));
            this.ctvTitle.setText(getString(R.string.label_add_label));
            this.ctvSubTitle.setText(getString(R.string.label_only_you_can_see_the_label));
        }
        Bundle arguments = getArguments();
        // Prefilling happens only when the arguments hold a non-empty "value".
        if (arguments != null && arguments.containsKey("value") && AppUtils.isNotEmpty(CollectionUtils.<String>getValue(getArguments()))) {
            // Skype and custom-label values go into the field unchanged; this path is also taken
            // when the activity is gone, since the custom-label check needs it.
            if (CardUtils.isSkype(this.type) || getActivity() == null || CardUtils.isCustomLabel(getActivity(), this.type)) {
                if (getActivity() != null) {
                    CardUtils.isCustomLabel(getActivity(), this.type);
                }
                this.cetSocialLink.setText(CollectionUtils.getValue(getArguments()));
                return;
            }
            // Keep the link prefix from the hint and append the stored user name after it.
            EditText editText = this.cetSocialLink;
            String replace = String.valueOf(editText.getHint()).replace(getString(R.string.placeholder_username), "");
            editText.setVisibility(View.VISIBLE);
            editText.setText(AppUtils.nonNullOrDefault(replace, ""));
            this.cetSocialLink.append(CollectionUtils.getValue(getArguments()));
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onRequestResult(boolean z, int i, String str, boolean z2) {
    }

    @Override
    public void setWindowSize() {
        if (this.dialog != null) {
            Window window = this.dialog.getWindow();
            if (window != null) {
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the window spans the full width
                // and 78% of the screen height, e.g. 1560 px on a 2000 px tall screen.
                window.setLayout(-1, (int) (AppUtils.getScreenHeight(getActivity()) * 0.78d));
            }
        }
    }

    @Override
    public void setListeners() {
        // Each listener gets this dialog; Skype and custom-label input get neither a focus
        // listener nor a text watcher.
        if (CardUtils.isLinkedIn(this.type)) {
            this.cetSocialLink.setOnFocusChangeListener(new LinkedInFocusListener(this));
        } else if (CardUtils.isPinterest(this.type)) {
            this.cetSocialLink.setOnFocusChangeListener(new PinterestFocusListener(this));
        }
        if (CardUtils.isLinkedIn(this.type)) {
            this.cetSocialLink.addTextChangedListener(new LinkedInTextWatcher(this));
        } else if (CardUtils.isPinterest(this.type)) {
            this.cetSocialLink.addTextChangedListener(new PinterestTextWatcher(this));
        }
    }

    @Override
    public void setupWindow(Window window) {
    }

    @OnClick
    public void onViewClicked(View view) {
        int id = view.getId();
        // Cancel falls through to dismissDialog; any other id, or Done while no listener is set,
        // returns and leaves the dialog open.
        if (id != R.id.cbtn_cancel) {
            if (id != R.id.cbtn_done || this.resultListener == null) {
                return;
            }
            Intent intent = new Intent();
            if (CardUtils.isLinkedIn(this.type)) {
                // The trimmed text must be longer than the LinkedIn link prefix, i.e. something
                // must follow it; if the prefix has N characters, input of N or fewer shows the
                // "enter your username" error.
                if (this.cetSocialLink.getText() == null || this.cetSocialLink.getText().toString().trim().length() <= getString(R.string.link_linkedin).length()) {
                    ToastHelper.showErrorToast(getActivity(), getString(R.string.error_please_enter_your_linkedin_username));
                    return;
                }
                // The whole text must also be a well-formed URL, and removing every occurrence of
                // the prefix must leave non-blank text.
                if (!Validator.isWellFormedUrl(AppUtils.getTrimmedText(this.cetSocialLink)) || AppUtils.getTrimmedText(this.cetSocialLink).replace(getString(R.string.link_linkedin), "").trim().length() == 0) {
                    ToastHelper.showErrorToast(getActivity(), getString(R.string.error_please_enter_valid_detail));
                    return;
                }
                // The value passed on is the untrimmed text with the prefix removed, under the
                // extra "id", together with the Done view and position -1.
                this.resultListener.onItemAction(this.cbtnDone, -1, intent.putExtra("id", String.valueOf(this.cetSocialLink.getText()).replace(getString(R.string.link_linkedin), "")));
            } else if (CardUtils.isPinterest(this.type)) {
                if (this.cetSocialLink.getText() == null || this.cetSocialLink.getText().toString().trim().length() <= 26) {
                    ToastHelper.showErrorToast(getActivity(), getString(R.string.error_please_enter_your_pinterest_username));
                    return;
                }
                if (!Validator.isWellFormedUrl(AppUtils.getTrimmedText(this.cetSocialLink)) || AppUtils.getTrimmedText(this.cetSocialLink).replace("https://www.pinterest.com/", "").trim().length() == 0) {
                    ToastHelper.showErrorToast(getActivity(), getString(R.string.error_please_enter_valid_detail));
                    return;
                }
                this.resultListener.onItemAction(this.cbtnDone, -1, intent.putExtra("id", String.valueOf(this.cetSocialLink.getText()).replace("https://www.pinterest.com/", "")));
            } else if (CardUtils.isSkype(this.type)) {
                // Skype needs only non-empty text; empty input shows an error and keeps the dialog
                // open.
                if (AppUtils.hasText(this.cetSocialLink)) {
                    this.resultListener.onItemAction(this.cbtnDone, -1, intent.putExtra("id", String.valueOf(this.cetSocialLink.getText())));
                } else if (CardUtils.isSkype(this.type)) {
                    ToastHelper.showErrorToast(getActivity(), getString(R.string.error_please_enter_your_skype_name));
                    return;
                } else {
                    this.resultListener.onItemAction(this.cbtnDone, -1, intent.putExtra("id", ""));
                }
            } else {
                if (getActivity() != null && CardUtils.isCustomLabel(getActivity(), this.type)) {
                    // Saves the entered label as the card's nick name; the callback closes the dialog.
                    FragmentActivity activity = getActivity();
                    Card card = this.card;
                    String nickName = AppUtils.getTrimmedText(this.cetSocialLink);
                    // Swaps the Done button for the progress bar while the request is in flight.
                    ViewUtils.setVisibilityFlag(false, this.cbtnDone);
                    ViewUtils.setVisibilityFlag(true, this.progressBar);
                    CardUpdateCallback callback = new CardUpdateCallback(this, activity, card, nickName);
                    RestClient restClient = new RestClient();
                    ApiInterface apiInterface = RestClient.getApiInterface();
                    RequestParams params = new RequestParams();
                    // The request sends the user id and login token read through the activity, the
                    // card id, the trimmed label, and "receive" as "0" for the user's own card and
                    // "1" for any other card.
                    params.addString("user_id", CollectionUtils.getUserId(activity));
                    params.addString("login_token", CollectionUtils.getLoginToken(activity));
                    params.addNumber("card_id", card.cardId);
                    params.addString("nick_name", nickName);
                    params.addString("receive", activity != null ? CardUtils.isOwnCard(activity, card) ? "0" : "1" : "");
                    restClient.callApi(activity, callback, apiInterface.cardUpdateNickName(params), false);
                }
                // Returning here skips dismissDialog, both after sending the request and when the
                // type matches no known kind.
                return;
            }
        }
        // Reached by Cancel and by each accepted LinkedIn, Pinterest or Skype result.
        dismissDialog();
    }
}
