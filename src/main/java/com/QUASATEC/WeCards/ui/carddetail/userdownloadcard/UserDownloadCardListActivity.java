/*
 * Lists the public cards of the downloaded user passed in the launching intent, using one request
 * without paging. bindViewsFrom sets binding and initViews creates the adapter. onPostInit then
 * shows the adapter's loader, freezes the list and sends card_user_id along with the fields from
 * CollectionUtils.fillParams, and UserDownloadCardsResponse handles the reply. Taps on a card row
 * reach onViewAction, which hands them to CardUtils.
 */
package com.QUASATEC.WeCards.ui.carddetail.userdownloadcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.QUASATEC.WeCards.R;

import app.card.actions2.CardUtils;
import app.base.viewstub.BaseViewStubActivity;
import app.callbacks.ViewActionListener;
import app.card.model.Card;
import app.card.model.DownloadedUser;
import app.rest.RestClient;
import app.usercard.list.UserDownloadBackListener;
import app.usercard.list.UserDownloadCardAdapter;
import app.usercard.list.UserDownloadCardsResponse;
import app.ui.CollectionUtils;
import app.databinding2.ListBinding;
import app.network.request.RequestParams;

import java.util.List;

public class UserDownloadCardListActivity extends BaseViewStubActivity implements ViewActionListener {

    /**
     * Extracted in initFromBundle. onPostInit reads its userId, so it must be set before that
     * call.
     */
    public DownloadedUser user;
    public static final int DEFAULT_VALUE = 0;
    public ListBinding binding;
    public UserDownloadCardAdapter adapter;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_user_download_card_list;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public Class getActivityClass() {
        return null;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return false;
    }

    @Override
    public void initFromBundle(Bundle fromBundle) {
        Intent intent = getIntent();
        if (intent != null) {
            user = (DownloadedUser) CollectionUtils.extractParcel(intent);
        }
    }

    @Override
    public void setNetworkState(boolean isConnected) {

    }

    @Override
    public void initViews() {

        // prepare ui
        binding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new UserDownloadCardAdapter(this, this);
        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    public void bindViewsFrom(View view) {
        // Must run before initViews and initListeners, which both read binding.
        binding = ListBinding.bind(view);
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initListeners() {
        binding.titleBarBinding.backButton.setOnClickListener(new UserDownloadBackListener((this)));
        binding.titleBarBinding.titleText.setVisibility(View.VISIBLE);
        binding.titleBarBinding.titleText.setText(getString(R.string.label_public_cards));
    }

    @Override
    public void setupViewListeners() {

    }

    @Override
    public void onPostInit() {

        // show loader
        adapter.loading = true;
        binding.recyclerView.setLayoutFrozen(true);
        adapter.notifyDataSetChanged();

        // build request params
        final RequestParams params = new RequestParams();
        // fillParams adds the shared request fields first, then card_user_id names the user whose
        // cards are fetched.
        CollectionUtils.fillParams(this, params);
        params.addString("card_user_id", user.userId);

        // load the user's public cards
        UserDownloadCardsResponse requestHandler = new UserDownloadCardsResponse(this);
        final RestClient restClient = new RestClient();
        // This request carries no page_number, so all cards arrive in a single reply.
        restClient.callApi(this, requestHandler, RestClient.getApiInterface().callUserPublicCardList(params), false);
    }

    @Override
    public void loadSavedState(Bundle savedInstanceState) {

    }

    @Override
    public String getLeftText() {
        return null;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public void onViewAction(View view, int position, Object data, Intent sourceIntent, List optionSelected) {
        // Only taps from UserDownloadCardAdapter that carry a Card are acted on. The position and
        // chosen options are forwarded unchanged.
        if (sourceIntent != null && sourceIntent.hasExtra("source_screen")
                && sourceIntent.getStringExtra("source_screen").equalsIgnoreCase(UserDownloadCardAdapter.class.getSimpleName())
                && data instanceof Card) {
            CardUtils.handleCardAction(this, position, (Card) data, optionSelected);
        }
    }
}
