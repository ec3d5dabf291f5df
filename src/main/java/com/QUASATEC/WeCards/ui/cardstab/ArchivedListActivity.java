/*
 * Shows archived cards in three sections (personal, business, membership). Each section is a
 * RecyclerView filled once from a card DAO query built by CardUtils.buildQuery, and an empty-state
 * panel replaces them when no section header is visible. bindViewsFrom must run before
 * initListeners and initViews, because both read the binding it stores. A local broadcast receiver
 * is registered in initFromBundle and removed in onDestroy. Footer clicks reach onClick, which
 * reloads a full category list and opens SeeAllCardListActivity with it. handleShareAction either
 * opens the share dialog or applies a card action to a card carried in an intent.
 */
package com.QUASATEC.WeCards.ui.cardstab;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.database.AppDatabase;
import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;

import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.databinding2.HeaderBinding;
import app.common.AnalyticsLogger;
import app.base.viewstub.BaseViewStubActivity;
import app.card.model.Card;
import app.card.model.ExtendedCard;
import app.card.actions.ArchivedBackClickListener;
import app.card.actions.ArchivedListActivityListener;
import app.card.actions.ArchivedListSelectListener;
import app.card.actions.ArchivedListShareListener;
import app.card.actions.ArchivedRefreshReceiver;
import app.card.actions.NoOpArchivedClickListener;
import app.card.actions.UnarchiveCardAdapter;
import app.card.actions2.CardUtils;

import java.util.List;

public class ArchivedListActivity extends BaseViewStubActivity implements View.OnClickListener {

    /**
     * Set by bindViewsFrom and used for every later view access, so it is null until that call.
     */
    public HeaderBinding binding;

    /**
     * One adapter per section, each built in initViews with its own recycler and click listener
     * class but the same viewType.
     */
    public UnarchiveCardAdapter personalCardsAdapter, businessCardsAdapter, membershipCardsAdapter;

    /**
     * Kept in a field so that onDestroy unregisters the same instance that initFromBundle
     * registered.
     */
    public BroadcastReceiver refreshReceiver;

    public static final int DEFAULT_FLAG = 0;

    @Override
    public void initFromBundle(Bundle savedInstanceState) {

        // The receiver gets broadcasts sent through LocalBroadcastManager under the refresh action
        // name given on the next line.
        refreshReceiver = new ArchivedRefreshReceiver(this);
        AnalyticsLogger.registerBroadcast("broadcast_refresh_my_card", LocalBroadcastManager.getInstance(this), refreshReceiver);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_archived_list;
    }

    @Override
    public void bindViewsFrom(View rootView) {
        binding = HeaderBinding.bind(rootView);
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void setNetworkState(boolean isAvailable) {

    }

    @Override
    public boolean hasToolbar() {
        // With no toolbar, the title is drawn in the header's own title bar, set up in
        // initListeners.
        return false;
    }

    @Override
    public Class getActivityClass() {
        return null;
    }

    @Override
    public void initListeners() {
        // The title view is made visible explicitly before its text is set.
        ViewUtils.setVisibilityFlag(true, binding.titleBarBinding.titleView);
        binding.titleBarBinding.titleView.setText(getString(R.string.label_archive_card));

        binding.titleBarBinding.backButton.setOnClickListener(new ArchivedBackClickListener(this));
    }

    @Override
    public void handleIntent(Intent preFetchIntent) {

    }

    @Override
    public String getLeftText() {
        return null;
    }

    @Override
    public void setupViewListeners() {

        // This activity is the click listener for these four footer views, so their clicks arrive
        // in onClick.
        ViewUtils.setClickListeners(this, binding.footerBinding.tagText, binding.footerBinding.titleText, binding.footerBinding.websiteText,
            binding.footerBinding.phoneText);
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public void initViews() {

        // Starts with the lists shown and the empty-state layout hidden; the check after the three
        // sections may swap the two.
        binding.footerBinding.bodyLayout.setVisibility(View.GONE);
        binding.bottomLayout.setVisibility(View.GONE);
        binding.topLayout.setVisibility(View.VISIBLE);
        binding.footerBinding.recyclerFour.setHasFixedSize(true);

        // With nested scrolling off, the list scrolls with its parent container instead of on its
        // own.
        binding.footerBinding.recyclerFour.setNestedScrollingEnabled(false);
        // The sections' queries differ only in the second argument ("1", "2", "3"), the same
        // strings onClick passes to findCardsByCategory for each section's see-all list.
        List<ExtendedCard> personalCardList = AppDatabase.getInstance(ArchivedListActivity.this).getCardDao().queryContacts(CardUtils.buildQuery("1", "1", "5", -1));

        personalCardsAdapter = new UnarchiveCardAdapter(this, binding.footerBinding.recyclerFour, personalCardList, getSourceScreenName(), getString(R.string.label_personal_cards), new ArchivedListSelectListener(this));
        personalCardsAdapter.viewType = 3;
        ViewUtils.setupRecyclerView(binding.footerBinding.recyclerFour, CollectionUtils.createLinearLayoutManager(this), personalCardsAdapter);
        // Shows or hides the section header layout according to the adapter's contents; the
        // empty-state check below reads these three layouts.
        ViewUtils.setVisibleIfNotEmpty(personalCardsAdapter, binding.footerBinding.actionLayout);
        // The see-all text's visibility follows the list size against the threshold 3, though the
        // hide call at the end of this method runs after it.
        ViewUtils.setVisibleIfSizeAbove(personalCardList, 3, binding.footerBinding.tagText);

        binding.footerBinding.recyclerOne.setHasFixedSize(true);

        binding.footerBinding.recyclerOne.setNestedScrollingEnabled(false);
        List<ExtendedCard> businessCardList = AppDatabase.getInstance(ArchivedListActivity.this).getCardDao().queryContacts(CardUtils.buildQuery("1", "2", "5", -1));

        // The business section repeats the personal steps with its own recycler, header layout and
        // share listener.
        businessCardsAdapter = new UnarchiveCardAdapter(this, binding.footerBinding.recyclerOne, businessCardList, getSourceScreenName(), getString(R.string.label_business_cards), new ArchivedListShareListener(this));
        businessCardsAdapter.viewType = 3;
        ViewUtils.setupRecyclerView(binding.footerBinding.recyclerOne, CollectionUtils.createLinearLayoutManager(this), businessCardsAdapter);
        ViewUtils.setVisibleIfNotEmpty(businessCardsAdapter, binding.footerBinding.headerLayout);
        ViewUtils.setVisibleIfSizeAbove(businessCardList, 3, binding.footerBinding.titleText);

        binding.footerBinding.recyclerThree.setHasFixedSize(true);

        binding.footerBinding.recyclerThree.setNestedScrollingEnabled(false);
        List<ExtendedCard> membershipCardList = AppDatabase.getInstance(ArchivedListActivity.this).getCardDao().queryContacts(CardUtils.buildQuery("1", "3", "5", -1));

        // The membership section uses the same steps, with footerLayout as its header and
        // addressText as its see-all text.
        membershipCardsAdapter = new UnarchiveCardAdapter(this, binding.footerBinding.recyclerThree, membershipCardList, getSourceScreenName(), getString(R.string.label_membership_cards), new ArchivedListActivityListener(this));
        membershipCardsAdapter.viewType = 3;
        ViewUtils.setupRecyclerView(binding.footerBinding.recyclerThree, CollectionUtils.createLinearLayoutManager(this), membershipCardsAdapter);
        ViewUtils.setVisibleIfNotEmpty(membershipCardsAdapter, binding.footerBinding.footerLayout);
        ViewUtils.setVisibleIfSizeAbove(membershipCardList, 3, binding.footerBinding.addressText);

        // No section has cards: show the empty state instead of the lists
        if (!ViewUtils.anyVisible(binding.footerBinding.actionLayout, binding.footerBinding.headerLayout, binding.footerBinding.footerLayout)) {
            // When none of the three section layouts set above is visible, for example when every
            // query returned no cards, the bottom empty-state layout replaces the top list layout.
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.topLayout.setVisibility(View.GONE);
        }

        // The empty-state texts are set whether or not the empty state ends up shown.
        binding.contentBinding.emptyTitleText.setText(getString(R.string.label_no_archived_card));
        binding.contentBinding.emptyMessageText.setText(getString(R.string.label_you_havnt_archived_any_card_yet));

        // Runs last, so its setting wins over the visibility the size checks gave tagText,
        // titleText and addressText.
        ViewUtils.setVisibilityFlag(false,
            binding.footerBinding.tagText,
            binding.footerBinding.titleText,
            binding.footerBinding.addressText,
            binding.footerBinding.phoneText,
            binding.footerBinding.sectionLayout,
            binding.footerBinding.bodyLayout);
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void loadSavedState(Bundle savedInstanceState) {

    }

    /**
     * Packs the given list into an intent for SeeAllCardListActivity and adds the section label as
     * its title before starting it.
     */
    public final void openSeeAllList(List<Card> list, String type) {
        Intent seeAllIntent = createListIntent(list, SeeAllCardListActivity.class);
        seeAllIntent = CollectionUtils.withTitle(seeAllIntent, type);
        startActivity(seeAllIntent);
    }

    public final void handleShareAction(View view, final int tabPosition, Intent intent, List<Card> cardList) {
        // A null view gives no id to dispatch on, so nothing happens.
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.layout_share || view.getId() == R.id.ccv_share ||
            view.getId() == R.id.iv_share) {
            // Any of the three share ids opens the share dialog with the given intent; every other
            // id falls to the card-action branch.
            CardUtils.showShareDialog(getSupportFragmentManager(), intent, new NoOpArchivedClickListener(this));
        } else if (CollectionUtils.hasParcelExtra(intent)) {
            Card visitingCard = CollectionUtils.getParcelExtra(intent);
            if (visitingCard != null) {
                // Runs only when the intent holds a parcelled card that reads back as non-null,
                // and passes the tab position and list through unchanged.
                CardUtils.applyCardAction(ArchivedListActivity.this, tabPosition, visitingCard, cardList);
            }
        }
    }

    @Override
    public void onClick(View view) {

        // Each see-all case rereads its full category from the DAO at click time instead of
        // reusing the adapters' lists.
        switch (view.getId()) {
            case R.id.civ_right_one:
                Intent intent = createIntent(CardCreateEditActivity.class);
                startActivity(intent);
                break;
            case R.id.ctv_business_see_all:
                List<Card> businessCardList = AppDatabase.getInstance(ArchivedListActivity.this).getCardDao().findCardsByCategory("2");
                openSeeAllList(businessCardList, getString(R.string.label_business_cards));
                break;
            case R.id.ctv_entry_see_all:
                // Entry passes use a separate DAO query that takes an int, not a category string.
                List<Card> eventList = AppDatabase.getInstance(ArchivedListActivity.this).getCardDao().findEntryPassList(1);
                openSeeAllList(eventList, getString(R.string.label_entry_passes));
                break;
            case R.id.ctv_membership_card_see_all:
                List<Card> membershipList = AppDatabase.getInstance(ArchivedListActivity.this).getCardDao().findCardsByCategory("3");
                openSeeAllList(membershipList, getString(R.string.label_membership_cards));
                break;
            case R.id.ctv_personal_see_all:
                List<Card> personalList = AppDatabase.getInstance(ArchivedListActivity.this).getCardDao().findCardsByCategory("1");
                openSeeAllList(personalList, getString(R.string.label_personal_cards));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initFromBundle, using this activity as the context again.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
    }
}
