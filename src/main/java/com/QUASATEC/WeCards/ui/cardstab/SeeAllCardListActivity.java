/*
 * Shows one paged list that holds either hosted events or extended cards, picked by whether the
 * launching intent's list type contains the entry passes label. In entry pass mode the list uses
 * the event adapter and EntryPassesLoader, and otherwise the card adapter and MembersLoader.
 * initFromBundle creates both loaders and registers a refresh receiver, createAdapter builds both
 * adapters, and onPostInit connects the adapter and controller for the current mode, starting
 * paging at page 2. handleIntent can replace the list from an intent extra, buildParams adds a
 * stored cursor for membership and entry pass lists, and onDestroy unregisters the receiver.
 */
package com.QUASATEC.WeCards.ui.cardstab;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.common.StringUtils;
import ui.paging.BaseRecyclerAdapter;
import app.util.AppUtils;
import app.ui.PrefsHelper;
import app.ui.ViewUtils;
import app.databinding2.ListScreenBinding2;
import app.search.PagedListActivity;
import app.card.model.Card;
import app.card.model.ExtendedCard;
import app.card.model.HostedEvent;
import app.api.ApiRequest;
import app.card.actions.AddCardClickListener;
import app.card.actions.CardsAdapter;
import app.card.actions.CardsListAdapter;
import app.card.actions.EntryPassesLoader;
import app.card.actions.MembersLoader;
import app.card.actions.PersonalCardsReceiver;
import app.card.actions.SeeAllBackClickListener;
import app.card.actions.SeeAllCardClickListener;
import app.card.actions.ShareItemListener;
import app.card.actions2.CardUtils;
import app.network.request.RequestParams;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.JsonObject;
import android.os.SystemClock;
import app.ui.CollectionUtils;

public class SeeAllCardListActivity
        extends PagedListActivity {

    public static final int DEFAULT_VALUE = 0;

    public CardsAdapter cardListAdapter;
    public CardsListAdapter eventCardListAdapter;
    public ListScreenBinding2 binding;
    public EntryPassesLoader entryPresenter;
    public MembersLoader cardPresenter;


    /**
     * Starts empty and is handed to the card adapter when createAdapter runs. handleIntent later
     * assigns a new list to this field, so it must also call setItems to make the adapter show it.
     */
    public List<ExtendedCard> cards = new ArrayList();
    public List<HostedEvent> eventCards = new ArrayList();
    public BroadcastReceiver refreshReceiver;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_see_all_card_list;
    }

    @Override
    public void onPostInit() {
        // buildParams ignores both of its arguments, so the request params depend only on the
        // intent's list type and the stored cursor.
        initFields(this, binding.recyclerView, false, null, false, false,
                buildParams(subtitle, getCurrentPage()), null, subtitle, getSourceScreenName(),
                createBaseIntent(), true, false, false,
                new View[]{binding.recyclerView}, new View[0], new View[0]);
        final List items;

        if (isEntryPassMode()) {
            items = eventCards;

        } else {
            items = cards;
        }


        // Giving the adapter the field's current list covers the case where handleIntent replaced
        // the list before any adapter existed and returned early.
        if (adapter == null) {
            adapter = createAdapter();
        }
        adapter.setItems(items);

        if (controller == null) {
            // createController returns one of the loaders made in initFromBundle, so it yields
            // null until that method has run.
            controller = createController();
        }

        // The controller and the screen page are both set to 2, the same value initFromBundle
        // gives both loaders.
        controller.pageNumber = 2;
        setPage(2);
        // The flag is true for entry pass lists and for lists whose type contains the membership
        // cards label.
        setupViews(isEntryPassMode() || StringUtils.containsIgnoreCase(AppUtils.getListType(getIntent()), getString(R.string.label_membership_cards)));
    }


    @Override
    public void handleIntent(final Intent intent) {
        if (AppUtils.hasTitleExtra(intent)) {
            binding.titleBarBinding.titleText.setVisibility(View.VISIBLE);
            binding.titleBarBinding.titleText.setText(AppUtils.getListType(intent));
        }

        if (AppUtils.hasListExtra(intent)) {

            // The cast is unchecked, so the extra must hold the element type that the mode
            // expects. An extra with no items, or an adapter not yet built, ends here, and
            // onPostInit passes the field to the adapter later.
            if (isEntryPassMode()) {
                eventCards = (List<HostedEvent>) AppUtils.getListExtra(intent);
                if (!AppUtils.hasItems(eventCards)) {
                    return;
                }

                if (eventCardListAdapter == null) {
                    return;
                }
                eventCardListAdapter.setItems(eventCards);

            } else {
                cards = (List<ExtendedCard>) AppUtils.getListExtra(intent);
                if (!AppUtils.hasItems(cards)) {
                    return;
                }

                if (cardListAdapter == null) {
                    return;
                }
                cardListAdapter.setItems(cards);
            }
        }
    }

    @Override
    public void onDataShown() {
    }

    @Override
    public void onNoMoreData() {

    }

    @Override
    public boolean isRefreshEnabled() {
        // Pull-to-refresh stays off. List refreshes arrive through the broadcast receiver
        // registered in initFromBundle.
        return false;
    }

    @Override
    public boolean isScrollEnabled() {
        return true;
    }

    @Override
    public void initFromBundle(Bundle extras) {
        // Both loaders are built whatever the mode, so createController can return either one.
        entryPresenter = new EntryPassesLoader(
                this, this, subtitle, title
        );
        cardPresenter = new MembersLoader(
                this, this, subtitle, title
        );

        entryPresenter.pageNumber = 2;
        cardPresenter.pageNumber = 2;
        setPage(2);

        // Listens on "broadcast_refresh_my_card". onDestroy unregisters the same instance, so this
        // field must not be replaced while registered.
        refreshReceiver = new PersonalCardsReceiver(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver,
                new IntentFilter("broadcast_refresh_my_card"));
    }

    @Override
    public void bindViewsFrom(View rootView) {
        binding = ListScreenBinding2.bind(rootView);
    }

    @Override
    public void initViews() {
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        // Both adapters are created in every mode because handleCardResult and onItemSelected read
        // cardListAdapter's items even in entry pass mode.
        cardListAdapter = new CardsAdapter(
                this, binding.recyclerView, cards, getSourceScreenName(), subtitle,
                new ShareItemListener(this)
        );

        eventCardListAdapter = new CardsListAdapter(
                this, binding.recyclerView, eventCards, title, subtitle,
                new SeeAllCardClickListener(this)
        );

        return isEntryPassMode() ? eventCardListAdapter : cardListAdapter;
    }

    @Override
    public void initListeners() {
        binding.titleBarBinding.backButton.setOnClickListener(
                new SeeAllBackClickListener(this)
        );

        binding.titleBarBinding.addButton.setImageResource(
                R.drawable.ic_blue_plus
        );
        // A later setVisibleFlag call on the same button tests the subtitle, and that call is the
        // one that stands.
        ViewUtils.setVisibleFlag(!isEntryPassMode(), binding.titleBarBinding.addButton);

        binding.titleBarBinding.addButton.setOnClickListener(
                new AddCardClickListener(this)
        );


        // For example, an entry pass list whose subtitle contains the business label still ends
        // with the add button flagged visible.
        ViewUtils.setVisibleFlag(StringUtils.containsIgnoreCase(subtitle, getString(R.string.label_personal_card))

                        || StringUtils.containsIgnoreCase(subtitle, getString(R.string.label_business)),
                binding.titleBarBinding.addButton);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initFromBundle.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
    }


    // Applies a card returned in a result intent to the card list.
    public final void handleCardResult(final int requestCode, final Intent data) {
        // The request code goes unchanged to CardUtils.updateCard, which receives the card
        // adapter's item list.
        if (AppUtils.hasCardExtra(data)) {
            final Card updatedCard = (Card) AppUtils.getParcelExtra(data);
            if (updatedCard != null) {
                CardUtils.updateCard(this,
                        requestCode,
                        updatedCard,
                        cardListAdapter.getItems()
                );
            }
        }
    }

    public final boolean isEntryPassMode() {
        // Recomputed from the intent on each call as a case-insensitive substring test, so any
        // list type that contains the label counts.
        return StringUtils.containsIgnoreCase(AppUtils.getListType(getIntent()), getString(R.string.label_entry_passes));
    }


    @Override
    public ApiRequest createController() {
        return isEntryPassMode() ? entryPresenter : cardPresenter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return AppUtils.createLinearLayoutManager(this);
    }

    @Override
    public JsonObject buildParams(String query, int page) {
        JsonObject params = AppUtils.applyDefaults(this, new JsonObject());
        String accountType = AppUtils.getListType(getIntent());
        String nextKey, cursor;
        // The membership test runs first, so a list type that contains both labels sends
        // last_card_id.
        if (StringUtils.containsIgnoreCase(accountType, getString(R.string.label_membership_cards))) {
            nextKey = "last_card_id";
        } else if (isEntryPassMode()) {
            nextKey = "last_card_event_id";
        } else {
            // Other list types get only the default params, with no cursor.
            return params;
        }

        // The cursor is read from preferences under the same key that is sent. When nothing is
        // stored, the default string is sent.
        cursor = PrefsHelper.getString2(this, nextKey, "");
        params.addProperty(nextKey, cursor);
        return params;

    }

    /**
     * Zero means no tap has been accepted yet.
     */
    private long lastClickTime;

    /** A tap within a second of the last one taken is ignored, so a double tap opens one screen. */
    public boolean isClickBlocked() {
        long now = SystemClock.elapsedRealtime();
        // elapsedRealtime is monotonic, so a clock change cannot shift the window. For taps at
        // 5000, 5600 and 6100 ms, the second is blocked and leaves lastClickTime at 5000, so the
        // third passes.
        if (lastClickTime != 0 && now - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** A tapped card opens the carousel on this list's cards, at that card. */
    public void onItemSelected(int position, Intent intent) {
        // The card is read from the intent, then CardUtils.applyCardAction receives its position
        // and the card adapter's full item list.
        Card card = CollectionUtils.getParcelExtra(intent);
        if (card != null) {
            CardUtils.applyCardAction(this, position, card, cardListAdapter.getItems());
        }
    }

    @Override
    public void loadSavedState(Bundle savedInstanceState) {

    }

    @Override
    public Class getActivityClass() {
        // These base-class hooks all return null. This screen sets its title text in handleIntent.
        return null;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public String getLeftText() {
        return null;
    }

    @Override
    public void setupViewListeners() {

    }

    @Override
    public void setNetworkState(boolean networkAvailable) {

    }
}
