/*
 * Shows a swipeable pager of cards and a toolbar of actions on whichever card is current.
 * initViews reads the launch intent and either shows one card (passed in directly, fetched by id,
 * or fetched by key) or a passed-in list at an optional position. setupPager rebuilds every page
 * from the shared fields cards and currentPosition, then derives card from them. Page swipes,
 * deletes and edit results rewrite those three fields and rebuild the pager. Local broadcast
 * receivers are registered in initFromBundle and unregistered in onDestroy, and a shake detector
 * started in onCreate can press the share button while the screen is in the foreground.
 */
package com.QUASATEC.WeCards.ui.cardswipe;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.database.AppDatabase;
import com.QUASATEC.WeCards.ui.carddesign.CardDesignActivity;
import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;
import com.QUASATEC.WeCards.ui.carddetail.CardViewDetailsActivity;
import com.QUASATEC.WeCards.ui.cardstab.QrCodeShareDialog;
import com.QUASATEC.WeCards.ui.intentforward.IntentForwardingActivity;

import app.common.AnalyticsLogger;
import app.base.viewstub.BaseViewStubActivity;
import app.data.dao.CardDao;
import app.data.dao.DatabaseHolder;
import app.data.dao.DateFormatter;
import app.card.model.Card;
import app.rest.RestClient;
import app.cardswipe.ui.BackPressClickListener;
import app.cardswipe.ui.CardDataReceiver;
import app.cardswipe.ui.CardFetchResponse;
import app.cardswipe.ui.CardIdReceiver;
import app.cardswipe.ui.CardPagerAdapter;
import app.cardswipe.ui.CardShareReceiver;
import app.cardswipe.ui.CardSwipeSuccessHandler;
import app.cardswipe.ui.ScreenshotTask;
import app.cardswipe.ui.UserInputResultListener;
import app.card.actions2.CardUtils;
import app.card.actions2.TypeOneFilter;
import app.databinding2.MainPagerBinding;
import app.callbacks2.ItemStateListener;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.ui.ViewUtils;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.OffsetDateTime;

import safety.com.br.android_shake_detector.core.ShakeCallback;
import safety.com.br.android_shake_detector.core.ShakeDetector;
import safety.com.br.android_shake_detector.core.ShakeOptions;

import safety.com.br.android_shake_detector.core.ShakeService;

public class CardSwipeActivity extends BaseViewStubActivity implements View.OnClickListener, ShakeCallback {

    /**
     * Fallback index used when an intent or result carries no position, and the only index of a
     * one-card list.
     */
    public static final int DEFAULT_POSITION = 0;

    /**
     * The card every toolbar action in onClick works on; page swipes, single-card loads, deletes
     * and edit results reassign it.
     */
    public Card card;
    /**
     * Backing list for the pager; setupPager creates one page for each non-null entry, in list
     * order.
     */
    public List<Card> cards = new ArrayList<>();

    public MainPagerBinding binding;

    public CardPagerAdapter pagerAdapter;

    public ShakeDetector shakeDetector;

    public QrCodeShareDialog shareDialog;

    public BroadcastReceiver cardSwipeReceiver;

    public BroadcastReceiver cardDeleteReceiver;

    public BroadcastReceiver shareReceiver;

    /**
     * Index into cards of the shown page; setupPager reads it both to select the page and to pick
     * card, so it must be a valid index before that call.
     */
    public int currentPosition = 0;

    /**
     * True between onPause and onResume; onShake checks it so a shake while the screen is not in
     * front does not start a share.
     */
    public boolean paused = false;

    /**
     * {@inheritDoc}
     */
    @Override
    public int getLayoutResource() {

        // The base activity inflates this layout; bindViewsFrom then binds its views into binding.
        return R.layout.activity_card_swipe;
    }

    /**
     * These title and toolbar hooks return null or false; this screen fills its own title bar in
     * initListeners and updateCardInfo.
     */
    @Override
    public Class getActivityClass() {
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
    public String getRightText() {
        return null;
    }

    @Override
    public boolean hasCustomToolbar() {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initFromBundle(Bundle savedInstanceState) {

        // Each receiver is built around this activity and registered on the same
        // LocalBroadcastManager that onDestroy unregisters it from.
        cardSwipeReceiver = new CardIdReceiver(CardSwipeActivity.this);

        LocalBroadcastManager.getInstance(CardSwipeActivity.this).registerReceiver(cardSwipeReceiver, new IntentFilter("broadcast_notification_card_swipe_refresh"));

        cardDeleteReceiver = new CardDataReceiver(CardSwipeActivity.this);

        LocalBroadcastManager.getInstance(CardSwipeActivity.this).registerReceiver(cardDeleteReceiver, new IntentFilter("broadcast_card_delete_refresh"));

        shareReceiver = new CardShareReceiver(CardSwipeActivity.this);

        // The share receiver is registered through a helper for the action
        // "broadcast_card_share_export" but is unregistered directly in onDestroy.
        AnalyticsLogger.registerLocalReceiver("broadcast_card_share_export", LocalBroadcastManager.getInstance(this), shareReceiver);
    }

    @Override
    public void loadSavedState(Bundle savedInstanceState) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initViews() {

        // Every toolbar and title bar button sends its click to onClick, which branches on the
        // view id.
        binding.toolbar.layoutCall.setOnClickListener(this);

        binding.toolbar.layoutMessage.setOnClickListener(this);

        binding.toolbar.layoutEmail.setOnClickListener(this);

        binding.toolbar.layoutGetCard.setOnClickListener(this);

        binding.toolbar.layoutEditDetails.setOnClickListener(this);

        binding.toolbar.layoutCardDesign.setOnClickListener(this);

        binding.toolbar.layoutExport.setOnClickListener(this);

        binding.toolbar.layoutShare.setOnClickListener(this);

        binding.toolbar.layoutSave.setOnClickListener(this);

        binding.toolbar.layoutAddEditLabel.setOnClickListener(this);

        binding.toolbar.layoutDelete.setOnClickListener(this);

        binding.titleBar.civRightOne.setOnClickListener(this);

        binding.titleBar.civRightTwo.setOnClickListener(this);

        // A details call shows a single card; any other launch is treated as a list of cards.
        final Intent intent = getIntent();

        if (intent != null) {

            if (intent.hasExtra("is_details_call")) {

                // If the extra is present but false, nothing is loaded and no pager is built.
                if (intent.getBooleanExtra("is_details_call", false)) {

                    if (intent.hasExtra("parcel")) {

                        showSingleCard((Card) CollectionUtils.getParcelExtra(intent));

                    } else if (intent.hasExtra("card_id")) {

                        // The request id is 1003 when the inherited title equals
                        // IntentForwardingActivity's simple name and 1001 otherwise; both show the
                        // fetched card alone, and 1003 also checks the local database.
                        loadCardById(intent.getStringExtra("card_id"), title.equalsIgnoreCase(IntentForwardingActivity.class.getSimpleName()) ? 1003 : 1001);

                    } else if (intent.hasExtra("card_key")) {

                        // The lookup by key is answered by CardFetchResponse, which gets the key;
                        // this class does not read that result here.
                        final String cardCode = intent.getStringExtra("card_key");

                        final JsonObject params = new JsonObject();

                        params.addProperty("card_key", cardCode);

                        CollectionUtils.addRequestParams(CardSwipeActivity.this, params);

                        final CardFetchResponse response = new CardFetchResponse(CardSwipeActivity.this, cardCode);

                        new RestClient().callApi(CardSwipeActivity.this, response, RestClient.getApiInterface().callCardDetailsByCode(params), true);
                    }
                }

            } else {

                // Without a position extra, currentPosition keeps its starting value of 0.
                cards = CollectionUtils.getCardListExtra(intent);

                if (intent.hasExtra("position")) {

                    currentPosition = intent.getIntExtra("position", DEFAULT_POSITION);
                }

                setupPager();
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void bindViewsFrom(View view) {

        // binding must be set before initViews, initListeners or setupPager run, since they reach
        // every view through it.
        binding = MainPagerBinding.bind(view);
    }

    @Override
    public void setNetworkState(boolean isConnected) {


    }

    /**
     * Fetches one card by id and acts on it according to requestId: 1001 and 1003 replace the
     * screen with that card alone, and any other id refreshes the current card in place.
     */
    public final void loadCardById(final String cardId, final int requestId) {

        final JsonObject params = new JsonObject();

        params.addProperty("card_id", cardId);

        CollectionUtils.addRequestParams(CardSwipeActivity.this, params);

        final ApiResponse apiResponse = new ApiResponse() {

            @Override
            public void onSuccess(Result result) {

                // The response data is read as Gson's LinkedTreeMap and turned back into a Card;
                // when the data is null, nothing on screen changes.
                final LinkedTreeMap apiResponseData = (LinkedTreeMap) result.getData();

                if (CollectionUtils.isNotNull(apiResponseData)) {

                    final Card responseCard = (Card) AnalyticsLogger.fromJson(apiResponseData, Card.class);

                    if (requestId == 1003 || requestId == 1001) {

                        showSingleCard(responseCard);

                        if (requestId == 1003) {

                            final Card localCard = DatabaseHolder.getDatabase(CardSwipeActivity.this).getCardDao().getCard(responseCard.cardId);

                            // Cards not stored locally yet are offered to the user right away
                            if (localCard == null) {

                                binding.toolbar.layoutGetCard.performClick();
                            }
                        }

                    } else {

                        // In-place refresh: with cards [A, B, C] and card B, B's local row is
                        // deleted, the fetched B' is stored, index 1 becomes B', currentPosition
                        // becomes 1 and the pager is rebuilt on B'.
                        final CardDao cardDao = DatabaseHolder.getDatabase(CardSwipeActivity.this).getCardDao();

                        cardDao.deleteById(card.cardId);

                        final ArrayList<Card> receivedCards = new ArrayList<>();

                        receivedCards.add(responseCard);

                        CardUtils.addCards(CardSwipeActivity.this, receivedCards, "2");

                        // The index has to be found before card is reassigned, because indexOf
                        // looks for the old card.
                        final int position = cards.indexOf(card);

                        currentPosition = cards.indexOf(card);

                        card = responseCard;

                        cards.set(position, responseCard);

                        setupPager();

                        // Tells other screens that listen for "broadcast_refresh_my_contact" that
                        // the stored contact changed.
                        AnalyticsLogger.sendLocalBroadcast("broadcast_refresh_my_contact", LocalBroadcastManager.getInstance(CardSwipeActivity.this));
                    }
                }
            }

            // A failed request is ignored and the screen stays as it was.
            @Override
            public void onFail(Result result) {

            }
        };

        new RestClient().callApi(CardSwipeActivity.this, apiResponse, RestClient.getApiInterface().callCardDetailsById(params), true);
    }

    /**
     * Builds a new adapter on every call, with one fragment per non-null card; each fragment gets
     * source_screen, its index as position, the list size as total and the card as parcel, and its
     * tag is the index as text.
     */
    public final void setupPager() {

        pagerAdapter = new CardPagerAdapter(getSupportFragmentManager());

        if (CollectionUtils.isNotEmpty(cards)) {

            for (int i = 0; i < cards.size(); i++) {

                if (cards.get(i) != null) {

                    final Fragment fragment = CardUtils.createCardFragment(cards.get(i));

                    final Bundle arguments = new Bundle();

                    arguments.putString("source_screen", CardSwipeActivity.class.getSimpleName());

                    arguments.putInt("position", i);

                    if (cards != null) {

                        arguments.putInt("total", cards.size());
                    }

                    arguments.putParcelable("parcel", cards.get(i));

                    pagerAdapter.addFragment(fragment, String.valueOf(i), arguments);
                }
            }
        }

        // A lone page gets 16 pixels of horizontal padding; View.setPadding takes pixels, not dp.
        if (pagerAdapter.getCount() == 1) {

            binding.viewPager.setPadding(16, 0, 16, 0);
        }

        binding.viewPager.setPagingEnabled(true);

        binding.viewPager.setAdapter(pagerAdapter);

        // The new adapter is attached before its page is selected, because setCurrentItem only
        // works on the attached adapter.
        binding.viewPager.setCurrentItem(currentPosition, true);

        // card is taken from the list entry through CardUtils.getCardParcel and is not read from
        // the list directly; this needs a non-empty list and a valid currentPosition.
        card = CardUtils.getCardParcel(CardSwipeActivity.this, cards.get(currentPosition));

        updateCardView();

        updateCardInfo();

        // The listener keeps currentPosition, card, the toolbar and the title in step with swipes;
        // the fragment at the selected position must implement ItemStateListener for the cast to
        // pass.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

                currentPosition = position;

                ((ItemStateListener) pagerAdapter.fragments.get(position)).onAttached(CardSwipeActivity.this);

                card = CardUtils.getCardParcel(CardSwipeActivity.this, cards.get(position));

                updateCardView();

                updateCardInfo();

                // The background is checked again because the new page can have a different height
                // from the one before it.
                updateSwipeBackground(CardSwipeActivity.this);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Shows the header background and logo when the current card is taller than its page.
     */
    public static void updateSwipeBackground(final CardSwipeActivity activity) {

        // A card loaded by id or key has no pages until the server answers.
        if (activity.pagerAdapter == null) {
            return;
        }

        // The fragment's view is null until it is created, and then nothing changes.
        final View content = activity.pagerAdapter.getFragment(activity.currentPosition).getView();

        if (content != null) {

            final RelativeLayout rootView = (RelativeLayout) content.findViewById(R.id.layout_root);

            if (rootView != null) {

                // Example: a root layout 1200 px tall inside content 1000 px tall gets the
                // day/night background color and a visible logo; 900 px inside 1000 px gets a
                // transparent header and the logo is hidden.
                if (rootView.getHeight() > content.getHeight()) {

                    activity.binding.headerLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorBackDayNight));

                    activity.binding.logoImage.setVisibility(View.VISIBLE);

                } else {

                    activity.binding.headerLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorTransparent));

                    activity.binding.logoImage.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Removes a deleted card from the pager and moves to the next or previous card, or leaves when none is left.
     */
    public static void onCardDeleted(final CardSwipeActivity activity, final Card deletedCard) {

        // The contact refresh is broadcast first, whether or not any card is left.
        AnalyticsLogger.sendLocalBroadcast("broadcast_refresh_my_contact", LocalBroadcastManager.getInstance(activity));

        // previousIndex + 1 equals deletedIndex, so the card that slides into the freed slot is
        // tried first; deleting C from [A, B, C] leaves [A, B], index 2 is out of range, and B at
        // index 1 is shown.
        final int deletedIndex = activity.cards.indexOf(deletedCard);

        activity.cards.remove(deletedCard);

        final int previousIndex = deletedIndex - 1;

        if (CollectionUtils.isNotEmpty(activity.cards)) {

            final int nextIndex = previousIndex + 1;

            if (CollectionUtils.isValidIndex(activity.cards, nextIndex)) {

                activity.currentPosition = nextIndex;

                activity.card = activity.cards.get(nextIndex);

            } else if (CollectionUtils.isValidIndex(activity.cards, previousIndex)) {

                activity.currentPosition = previousIndex;

                activity.card = activity.cards.get(previousIndex);
            }

            activity.setupPager();

        } else {

            // With no cards left this goes through onBackPressed, so at the task root the exit
            // dialog opens instead of the screen closing.
            activity.onBackPressed();
        }
    }

    public final void shareCard(final boolean isExport) {

        // Only a status equal to "1", ignoring case, can be shared; any other value shows the
        // error toast.
        if (card.status.equalsIgnoreCase("1")) {

            // The screenshot task runs 200 ms later on this thread's looper, with true as its
            // first flag and isExport as its second.
            new Handler().postDelayed(new ScreenshotTask(CardSwipeActivity.this, true, isExport), 200);

        } else {

            ToastHelper.showErrorToast(CardSwipeActivity.this, getString(R.string.error_msg_card_not_approves));
        }
    }

    public final void updateCardInfo() {

        // Works on card as it stands when called, so callers set card first.
        final Card currentCard = card;

        // Only cards saved on the device get their viewed date set to now in DateFormatter's
        // format.
        if (CardUtils.isCardSaved(CardSwipeActivity.this, currentCard)) {

            final CardDao cardDao = AppDatabase.getInstance(CardSwipeActivity.this).getCardDao();

            cardDao.updateViewedDate(currentCard.cardId, DateFormatter.format(OffsetDateTime.now()));
        }

        // The card-database refresh is broadcast even when nothing was written.
        AnalyticsLogger.sendLocalBroadcast("broadcast_refresh_my_card_database", LocalBroadcastManager.getInstance(CardSwipeActivity.this));

        // A category that matches none of the three checks leaves the type text from the previous
        // card.
        if (CardUtils.isBusinessCard(currentCard.categoryStatus)) {

            binding.titleBar.cardTypeText.setText(getString(R.string.label_business_card));

        } else if (CardUtils.isPersonalCard(currentCard.categoryStatus)) {

            binding.titleBar.cardTypeText.setText(getString(R.string.label_personal_card));

        } else if (CardUtils.isMembershipCard(currentCard.categoryStatus)) {

            binding.titleBar.cardTypeText.setText(getString(R.string.label_member_card));
        }

        binding.titleBar.cardNameText.setText(currentCard.getFullName());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPostInit() {

        // Posted to run after the current setup finishes, because views report zero height until
        // they have been laid out.
        new Handler().post(new Runnable() {

            @Override
            public void run() {

                updateSwipeBackground(CardSwipeActivity.this);
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initListeners() {

        binding.titleBar.backButton.setOnClickListener(new BackPressClickListener(CardSwipeActivity.this));

        // Shows the card type, card name and both right icons; clicks on those icons go to
        // onClick.
        ViewUtils.setVisible(true, new View[]{binding.titleBar.cardTypeText, binding.titleBar.cardNameText, binding.titleBar.civRightOne, binding.titleBar.civRightTwo});

        binding.titleBar.civRightOne.setImageResource(R.drawable.ic_card_swipe_qr_code);

        binding.titleBar.civRightOne.setBackgroundColor(ContextCompat.getColor(CardSwipeActivity.this, R.color.white));

        binding.titleBar.civRightOne.setPadding(5, 5, 5, 5);

        binding.titleBar.civRightTwo.setImageResource(R.drawable.ic_card_swipe_card_info);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBackPressed() {

        // When this is the only activity in its task, the exit dialog is shown in place of the
        // default back behavior.
        if (isTaskRoot()) {

            CardUtils.showExitDialog(this);

        } else {

            super.onBackPressed();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setupViewListeners() {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void handleIntent(Intent intent) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(View view) {

        // Only the save and details cases set intent and break to the startActivity at the end;
        // every other case returns by itself.
        final Intent intent;

        switch (view.getId()) {

            case R.id.layout_save: {

                intent = CardUtils.createSaveContactIntent(CardSwipeActivity.this, card);

                break;
            }

            case R.id.layout_call: {

                CardUtils.startCallOrMessage(CardSwipeActivity.this, true, card);

                return;
            }

            case R.id.layout_message: {

                CardUtils.startCallOrMessage(CardSwipeActivity.this, false, card);

                return;
            }

            case R.id.layout_email: {

                CardUtils.sendEmail(CardSwipeActivity.this, card);

                return;
            }

            case R.id.layout_get_card: {

                CardUtils.showGetCardOptions(CardSwipeActivity.this, binding.toolbar, card);

                return;
            }

            case R.id.layout_edit_details: {

                // Membership cards get their phone numbers, emails and addresses reloaded and
                // their websites filtered through TypeOneFilter, all written back into the shared
                // card, and they open the editor with organization extras; other cards open it
                // with just the parcel.
                if (CardUtils.isMembershipCard(card.categoryStatus)) {

                    card.phoneNumbers = CardUtils.loadPhoneNumbers(CardSwipeActivity.this, card, true);

                    card.emails = CardUtils.loadEmails(CardSwipeActivity.this, card, true);

                    card.addresses = CardUtils.loadAddresses(CardSwipeActivity.this, card, true);

                    card.websites = CollectionUtils.filter(CardUtils.getWebsites(CardSwipeActivity.this, card), TypeOneFilter.INSTANCE);

                    final Intent updateIntent = new Intent(CardSwipeActivity.this, CardCreateEditActivity.class);

                    updateIntent.putExtra("source_screen", "membership_card_create");

                    updateIntent.putExtra("parcel", card);

                    updateIntent.putExtra("organization_id", card.organizationId);

                    updateIntent.putExtra("organization_name", card.companyName);

                    startActivity(updateIntent);

                    return;
                }

                startActivity(createParcelIntent(card, CardCreateEditActivity.class));

                return;
            }

            case R.id.layout_delete: {

                // Deletion goes through a confirmation dialog, and CardSwipeSuccessHandler gets
                // this activity for the follow-up.
                CardUtils.confirmDeleteCard(CardSwipeActivity.this, card, new CardSwipeSuccessHandler(this));

                return;
            }

            case R.id.layout_share: {

                shareCard(false);

                return;
            }

            case R.id.layout_export: {

                // Export posts the same screenshot task as sharing, but with both flags false and
                // with no status check.
                new Handler().postDelayed(new ScreenshotTask(CardSwipeActivity.this, false, false), 200);

                return;
            }

            case R.id.layout_add_edit_label: {

                CardUtils.showAddEditLabelDialog(CardSwipeActivity.this, card, new UserInputResultListener(CardSwipeActivity.this));

                return;
            }

            case R.id.civ_right_one: {

                // Same status gate as shareCard before the card is shared to other apps.
                if (card.status.equalsIgnoreCase("1")) {

                    CardUtils.shareCardToApps(CardSwipeActivity.this, card, getSourceScreenName(), "");

                } else {

                    ToastHelper.showErrorToast(CardSwipeActivity.this, getString(R.string.error_msg_card_not_approves));
                }

                return;
            }

            case R.id.civ_right_two: {

                intent = new Intent(CardSwipeActivity.this, CardViewDetailsActivity.class);

                intent.putExtra("parcel", CardUtils.getCardParcel(CardSwipeActivity.this, card));

                break;
            }

            case R.id.layout_card_design: {

                // The current pager index is sent with request 101 so that onActivityResult can
                // put the edited card back at that index.
                if (cards != null && card != null) {

                    final Intent cardDesignIntent = createParcelIntent(card, CardDesignActivity.class);

                    cardDesignIntent.putExtra("position", binding.viewPager.getCurrentItem());

                    startActivityForResult(cardDesignIntent, 101);
                }

                return;
            }

            default: {

                return;
            }
        }

        startActivity(intent);
    }

    public final void updateCardView() {

        // Binds the current card's data into the toolbar and title bar; it passes false and null
        // as its last two arguments.
        CardUtils.bindCardViews(CardSwipeActivity.this, card, binding.toolbar, binding.titleBar, false, null);
    }

    /**
     * A deleted card leaves the carousel. The one after it (or before, at the end) shows next, and
     * the screen closes when no card is left.
     */
    public static void removeCard(CardSwipeActivity activity, Card removed) {
        // Match by cardId; null entries and a null removed card never match. Example: removing
        // index 2 of three cards leaves two, and min(2, 1) selects index 1; a card that is not
        // found changes nothing, and removing the last card finishes the screen directly.
        int index = -1;
        for (int i = 0; activity.cards != null && i < activity.cards.size(); i++) {
            Card item = activity.cards.get(i);
            if (item != null && removed != null && item.cardId == removed.cardId) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            return;
        }
        activity.cards.remove(index);
        if (activity.cards.isEmpty()) {
            activity.finish();
            return;
        }
        activity.currentPosition = Math.min(index, activity.cards.size() - 1);
        activity.setupPager();
    }

    /**
     * Replaces the whole list with a new one-card list at position 0, so setupPager builds exactly
     * one page.
     */
    public final void showSingleCard(final Card singleCard) {

        final ArrayList<Card> singleCards = new ArrayList<>();

        singleCards.add(singleCard);

        card = singleCard;

        currentPosition = CardSwipeActivity.DEFAULT_POSITION;

        cards = singleCards;

        setupPager();

    }

    @Override
    public void onSaveInstanceState(final Bundle savedInstanceState) {

        // Saves nothing of its own; loadSavedState is empty as well.
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {

        super.onActivityResult(requestCode, resultCode, resultData);

        // Only result 101 with RESULT_OK and both extras is used; the returned position is the
        // index whose card is replaced before the pager is rebuilt on it.
        if (requestCode == 101 && resultCode == RESULT_OK && resultData != null) {

            if (resultData.hasExtra("parcel") && resultData.hasExtra("position")) {

                final Card resultCard = resultData.getParcelableExtra("parcel");

                final int resultPosition = resultData.getIntExtra("position", DEFAULT_POSITION);

                card = resultCard;

                currentPosition = resultPosition;

                cards.set(resultPosition, card);

                setupPager();
            }
        }
    }

    @Override
    public void onPause() {

        super.onPause();

        paused = true;
    }

    @Override
    public void onResume() {

        super.onResume();

        paused = false;
    }

    @Override
    public void onDestroy() {

        // The detector is torn down before super.onDestroy, and the three receivers are
        // unregistered after it.
        if (shakeDetector != null) {

            shakeDetector.destroy(this);
        }

        super.onDestroy();

        LocalBroadcastManager.getInstance(CardSwipeActivity.this).unregisterReceiver(cardSwipeReceiver);

        LocalBroadcastManager.getInstance(CardSwipeActivity.this).unregisterReceiver(cardDeleteReceiver);

        LocalBroadcastManager.getInstance(CardSwipeActivity.this).unregisterReceiver(shareReceiver);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Settings handed to the shake-detector library: background off, interval 1000, shake
        // count 2, sensibility 2.
        final ShakeOptions shakeConfig = new ShakeOptions();

        shakeConfig.background(Boolean.FALSE);

        shakeConfig.interval(1000);

        shakeConfig.shakeCount(2);

        shakeConfig.sensibility(2f);

        final ShakeDetector shakeDetector = new ShakeDetector(shakeConfig);

        // This activity is both the context and the ShakeCallback; the field keeps the detector
        // for onStop and onDestroy.
        shakeDetector.start(CardSwipeActivity.this, CardSwipeActivity.this);

        this.shakeDetector = shakeDetector;
    }

    @Override
    public void onShake() {

        // A shake presses share only while the share button is visible, the screen is not paused
        // and no share dialog is visible.
        if (binding.toolbar.layoutShare.getVisibility() == View.VISIBLE && !paused) {

            if (shareDialog == null || !shareDialog.isVisible()) {

                Log.d("CardSwipeActivity", "onShakeAA: START");

                binding.toolbar.layoutShare.performClick();
            }
        }
    }

    @Override
    public void onStop() {

        // Whenever a detector exists, ShakeService is stopped on every stop; the detector itself
        // is only destroyed in onDestroy.
        if (shakeDetector != null) {

            final Intent intent = new Intent(CardSwipeActivity.this, ShakeService.class);

            stopService(intent);
        }

        super.onStop();
    }
}
