/*
 * Shows the user's cards in five sections (recently used, personal, business, membership and entry
 * passes), read from the local Room database, and keeps that data in step with the server.
 * setupCallbacks and onAttached both call refreshMyCardList, which first draws the sections from
 * what is stored. When the card_download preference is "1" it then downloads the whole card list;
 * otherwise it requests counts. A full download deletes the stored cards and entry passes, saves
 * the server's, passes the recently viewed entries captured before the delete back to the DAO, and
 * redraws. Two local broadcast receivers, registered in setupArguments and removed in onDetach,
 * let other screens trigger a refresh.
 */
package app.card.actions;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.database.AppDatabase;
import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;
import com.QUASATEC.WeCards.ui.cardstab.ArchivedListActivity;
import com.QUASATEC.WeCards.ui.cardstab.SeeAllCardListActivity;
import com.belrovio.customviews.CustomTextView;
import app.base.viewstub.BaseViewStubFragment;
import app.callbacks.ViewActionListener;
import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.card.model.CardExtras;
import app.card.model.ExtendedCard;
import app.card.model.HostedEvent;
import app.data.dao.CardDao;
import app.data.dao.CardDaoImpl;
import app.data.dao.DatabaseHolder;
import app.data.dao.DateFormatter;
import app.databinding2.ListFooterBinding;
import app.rest.RestClient;
import app.shared.BroadcastUtils;
import app.ui.CollectionUtils;
import app.ui.PrefsHelper;
import app.ui.ToastHelper;
import app.ui.ViewUtils;
import app.util.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.fragment.app.FragmentActivity;
import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.text.FirebaseVisionText;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import androidx.databinding.DataBindingUtil;
import app.data.dao.Converters;

/**
 * Acts as the click listener for the see-all links and header images, and as the
 * ViewActionListener handed to card rows. Every method that touches the views goes through
 * binding, so it must be inflated before any of them runs.
 */
public class CardsFragment extends BaseViewStubFragment implements View.OnClickListener, ViewActionListener {

    /**
     * Assigned in onCreateView. onAttached checks it for null before refreshing, because
     * loadCardSections reads it.
     */
    public ListFooterBinding binding;
    /**
     * The adapters are rebuilt on each loadCardSections call. onClick reads their current items,
     * so a see-all tap opens whatever the last load produced.
     */
    public CardListAdapter recentAdapter;
    public CardsAdapter personalAdapter, businessAdapter, membershipAdapter;
    public CardsListAdapter entryPassAdapter;
    /**
     * Created fresh on each setupArguments call. The instances held here are the ones onDetach
     * later unregisters.
     */
    public BroadcastReceiver cardRefreshReceiver, dataChangeReceiver;

    @Override
    public void setupArguments() {

        // The toolbar title comes from the plural cards label. The header's two images are then
        // given the plus and archive icons, and the avatar is made visible.
        CardUtils.setupHeader(getContext(), binding.headerBinding.collapsingToolbar, getString(R.string.label_cards), binding.headerBinding.appBar);

        binding.headerBinding.backgroundImage.setImageResource(R.drawable.ic_blue_plus);
        binding.headerBinding.coverImage.setImageResource(R.drawable.ic_go_to_archive_list);
        binding.headerBinding.avatar.setVisibility(View.VISIBLE);

        // The same placeholder drawable is passed for both the loading and the error image. The
        // user photo comes from CollectionUtils.
        ViewUtils.loadImage(getContext(), false, CollectionUtils.getUserPhoto(getContext()), R.drawable.ic_placeholder_user_card, R.drawable.ic_placeholder_user_card, binding.headerBinding.avatar);
        binding.headerBinding.avatar.setOnClickListener(new ProfileClickListener(this));

        // Both receivers are registered only while an activity is present. onDetach, or this
        // method when the view is recreated, unregisters them under the same check.
        if (cardRefreshReceiver != null && getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(cardRefreshReceiver);
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(dataChangeReceiver);
        }
        // Each receiver listens for its own action string. The refresh receiver uses
        // "broadcast_refresh_my_card" and the data-change receiver uses
        // "broadcast_refresh_my_card_database".
        cardRefreshReceiver = new RefreshReceiver(this);
        if (getActivity() != null) {
            BroadcastUtils.registerReceiver("broadcast_refresh_my_card", LocalBroadcastManager.getInstance(getActivity()), cardRefreshReceiver);
        }

        dataChangeReceiver = new ActivityReloadReceiver(this);
        if (getActivity() != null) {
            BroadcastUtils.registerReceiver("broadcast_refresh_my_card_database", LocalBroadcastManager.getInstance(getActivity()), dataChangeReceiver);
        }
    }

    /**
     * Draws the stored data first, so the screen fills at once, and then starts exactly one
     * network call. Which call it is depends on the card_download preference.
     */
    public final void refreshMyCardList() {
        Log.d(" :wecards: ", "CardsFragment: callApiToRefreshMyCardList: ");

        loadCardSections();

        // A missing preference reads as "" and so takes the counts branch. The match is
        // case-insensitive, so only "1" triggers the full download.
        if (PrefsHelper.getPrefs(getContext()).getString("card_download", "").equalsIgnoreCase("1")) {
            fetchMyCardsFromServer();
        } else {
            // The counts request sends the user id, the login token and the current latitude and
            // longitude as text. HomeCardsResponse handles the reply.
            ApiResponse apiResponse = new HomeCardsResponse(this);

            JsonObject requestParams = new JsonObject();
            requestParams.addProperty("user_id", CollectionUtils.getUserId(getActivity()));
            requestParams.addProperty("login_token", CollectionUtils.getLoginToken(getActivity()));
            // fetchCurrentLatLng is called once for the latitude and again for the longitude. The
            // false flag is passed both times.
            requestParams.addProperty("lat", CollectionUtils.toText(AppUtils.fetchCurrentLatLng(getActivity(), false).latitude));
            requestParams.addProperty("lng", CollectionUtils.toText(AppUtils.fetchCurrentLatLng(getActivity(), false).longitude));

            new RestClient().callApi(getActivity(), apiResponse, RestClient.getApiInterface().userGetCounts(requestParams), false);
        }
    }

    /**
     * Downloads the full card list and rebuilds the local tables from it. The response is a map
     * that may hold the "cards", "member_cards" and "event_entry_cards" sections.
     */
    public final void fetchMyCardsFromServer() {
        ApiResponse apiResponse = new ApiResponse() {
            @Override
            public void onSuccess(Result result) {

                // The flag is cleared as soon as any success arrives, before the data is checked.
                // An empty response therefore also stops later refreshes from re-downloading.
                PrefsHelper.putString(getContext(), "card_download", "0");

                final LinkedTreeMap apiResponseData = (LinkedTreeMap) result.getData();
                // When the data is null or empty, nothing is deleted and the stored cards stay as
                // they were.
                if (apiResponseData != null && apiResponseData.size() > 0) {

                    // Remember recently viewed entries so their last-viewed dates survive the reload
                    CardDao cardDao = DatabaseHolder.getDatabase(getContext()).getCardDao();
                    // Both halves of the UNION pad the columns they lack with '', so they share
                    // one column list that maps onto CardExtras. Only rows with a non-empty
                    // lastViewed are kept, one per cardEventId or cardId. The Card half is also
                    // filtered on the status and cardType values written into the string. Rows are
                    // newest first, and in SQLite LIMIT -1 means no upper bound.
                    SimpleSQLiteQuery instance = new SimpleSQLiteQuery("SELECT\n" +
                        "  '' as cardId,\n" +
                        "  '' as userId,\n" +
                        "  '' as firstName,\n" +
                        "  '' as lastName,\n" +
                        "  '' as nickName,\n" +
                        "  '' as photo,\n" +
                        "  '' as categoryStatus,\n" +
                        "  '' as status,\n" +
                        "  '' as organizationId,\n" +
                        "  '' as companyName,\n" +
                        "  '' as cardDesign,\n" +
                        "  '' as tempId,\n" +
                        "  '' as jobTitle,\n" +
                        "  '' as cardType,\n" +
                        "  eventId,\n" +
                        "  cardEventId,\n" +
                        "  startTime,\n" +
                        "  endTime,\n" +
                        "  eventName,\n" +
                        "  cardPhoto,\n" +
                        "  cardName,\n" +
                        "  lastViewed as lastViewedDate\n" +
                        "FROM\n" +
                        "  EventEntryCard \n" +
                        "WHERE\n" +
                        "  lastViewed != ''\n" +
                        "group BY\n" +
                        "  cardEventId\n" +
                        "having\n" +
                        "  lastViewedDate != ''\n" +
                        "UNION\n" +
                        "SELECT\n" +
                        "  cardId,\n" +
                        "  userId,\n" +
                        "  firstName,\n" +
                        "  lastName,\n" +
                        "  nickName,\n" +
                        "  photo,\n" +
                        "  categoryStatus,\n" +
                        "  status,\n" +
                        "  organizationId,\n" +
                        "  companyName,\n" +
                        "  cardDesign,\n" +
                        "  tempId,\n" +
                        "  jobTitle,\n" +
                        "  cardType,\n" +
                        "  '' as eventId,\n" +
                        "  '' as cardEventId,\n" +
                        "  '' as startTime,\n" +
                        "  '' as endTime,\n" +
                        "  '' as eventName,\n" +
                        "  '' as cardPhoto,\n" +
                        "  '' as cardName,\n" +
                        "  lastViewed as lastViewedDate\n" +
                        "FROM\n" +
                        "  Card\n" +
                        "WHERE\n" +
                        "  lastViewed != ''\n" +
                        "  AND status !=" + "5" + "   AND cardType =" + "1" + " group BY\n" +
                        "  cardId\n" +
                        "having\n" +
                        "  lastViewedDate != ''\n" +
                        "ORDER BY\n" +
                        "  (lastViewedDate) DESC\n" +
                        "LIMIT\n" + -1);
                    // This snapshot must be taken before the deletes below, since those remove the
                    // rows it reads from.
                    final List<CardExtras> arrayList = ((CardDaoImpl) cardDao).queryRecentCards(instance);

                    ((CardDaoImpl) AppDatabase.getInstance(getActivity()).getCardDao()).deleteByUserId("1");
                    // Runs the DAO's shared delete statement by hand, the same way Room's
                    // generated code does. The statement is acquired and executed inside a
                    // transaction, and it is released in the finally block so it can be reused
                    // even if the update throws.
                    CardDaoImpl cardDaoImpl = (CardDaoImpl) AppDatabase.getInstance(getActivity()).getCardDao();
                    cardDaoImpl.database.assertNotSuspendingTransaction();
                    SupportSQLiteStatement acquire = cardDaoImpl.deleteAllEventEntryCards.acquire();
                    cardDaoImpl.database.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        cardDaoImpl.database.setTransactionSuccessful();
                    } finally {
                        cardDaoImpl.database.endTransaction();
                        cardDaoImpl.deleteAllEventEntryCards.release(acquire);
                    }

                    // Each section is converted to model objects and saved only when both the raw
                    // list and the converted list are non-empty. Cards and member cards both go
                    // through saveCards with the same "1" argument.
                    Object section = apiResponseData.get("cards");
                    List cardList = (List) section;
                    if (CollectionUtils.isNotEmpty(cardList)) {
                        List<Card> filteredCardList = CollectionUtils.convertList(cardList, Card.class);
                        if (CollectionUtils.isNotEmpty(filteredCardList)) {
                            CardUtils.saveCards(getActivity(), filteredCardList, "1");
                        }
                    }

                    Object section2 = apiResponseData.get("member_cards");
                    List memberCardsList = (List) section2;
                    if (CollectionUtils.isNotEmpty(memberCardsList)) {
                        List<Card> filteredCardList2 = CollectionUtils.convertList(memberCardsList, Card.class);
                        if (CollectionUtils.isNotEmpty(filteredCardList2)) {
                            CardUtils.saveCards(getActivity(), filteredCardList2, "1");
                        }
                    }

                    // Entry passes are stored through saveEventCards, which takes HostedEvent
                    // objects rather than Card.
                    Object section3 = apiResponseData.get("event_entry_cards");
                    List mEventList = (List) section3;
                    if (CollectionUtils.isNotEmpty(mEventList)) {
                        List<HostedEvent> filteredHstedEventList = CollectionUtils.convertList(mEventList, HostedEvent.class);
                        if (CollectionUtils.isNotEmpty(filteredHstedEventList)) {
                            CardUtils.saveEventCards(getActivity(), filteredHstedEventList);
                        }
                    }

                    // Runs after the new rows are saved. Each remembered entry's cardId and
                    // formatted last-viewed date are passed to the DAO against the fresh data.
                    if (CollectionUtils.isNotEmpty(arrayList)) {
                        for (final CardExtras cardExtras : arrayList) {
                            ((CardDaoImpl) DatabaseHolder.getDatabase(getContext()).getCardDao()).deleteByCardIdAndTypeOther(cardExtras.cardId, DateFormatter.format(cardExtras.detailData));
                        }
                    }

                    // The sections are redrawn only if at least one of the three lists arrived
                    // non-empty. Otherwise the view keeps what refreshMyCardList drew from the old
                    // data.
                    if (CollectionUtils.isNotEmpty(cardList) ||
                        CollectionUtils.isNotEmpty(memberCardsList) ||
                        CollectionUtils.isNotEmpty(mEventList)) {
                        loadCardSections();
                    }
                }
            }

            @Override
            public void onFail(Result result) {

            }
        };

        // The full download sends only the user id and login token, with no location.
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("user_id", CollectionUtils.getUserId(getActivity()));
        requestParams.addProperty("login_token", CollectionUtils.getLoginToken(getActivity()));

        new RestClient().callApi(getActivity(), apiResponse, RestClient.getApiInterface().cardMyCardList(requestParams), false);
    }

    /**
     * Routes a tap on a card row. Share controls open the action dialog; any other view opens the
     * card options, but only when the intent carries a card extra.
     */
    public final void handleCardAction(View view, int position, Intent intent, List dataList, boolean clicked) {
        if (view != null) {
            if (view.getId() == R.id.layout_share || view.getId() == R.id.ccv_share || view.getId() == R.id.iv_share) {
                Card card = (Card) CollectionUtils.getParcelExtra(intent);
                if (card != null) {
                    // Only a card whose status equals "1", ignoring case, gets the action dialog.
                    // Any other status shows an error toast instead.
                    if (card.status.equalsIgnoreCase("1")) {
                        CardUtils.showCardActionDialog(getChildFragmentManager(), intent, new EmptyCardListener(this));
                    } else {
                        ToastHelper.showErrorToast(getActivity(), getString(R.string.error_msg_card_not_approves));
                    }
                }
            } else {
                if (CollectionUtils.hasCardExtra(intent)) {
                    Card card = (Card) CollectionUtils.getParcelExtra(intent);
                    if (card != null) {
                        // A direct click opens the options at position 0 with a one-item list
                        // holding only this card. Otherwise the caller's position and full list
                        // are passed on.
                        if (clicked) {
                            CardUtils.openCardOptions(this, 0, card, new ArrayList<>(Arrays.asList(card)));
                        } else {
                            CardUtils.openCardOptions(this, position, card, dataList);
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds all five sections from local storage. It shows the list container first, then
     * switches to the empty container at the end if no section turned out visible. Each section
     * limits its adapter to 3 items and shows its see-all link only when more than 3 exist.
     */
    public final void loadCardSections() {

        binding.rightContainer.setVisibility(View.GONE);
        binding.leftContainer.setVisibility(View.VISIBLE);

        // Fixed size and no nested scrolling are set because each recycler sits inside the outer
        // scrolling layout.
        binding.emptyBinding.rvRecentlyUsed.setHasFixedSize(true);
        binding.emptyBinding.rvRecentlyUsed.setNestedScrollingEnabled(false);
        // Recent cards come from CardUtils rather than a direct query. This section has no see-all
        // link and no count label.
        recentAdapter = new CardListAdapter(getActivity(), binding.emptyBinding.rvRecentlyUsed, CardUtils.getRecentCards(getActivity()), getScreenName(), getString(R.string.label_recently_used), new CardSelectListener(this));
        recentAdapter.itemLimit = 3;
        ViewUtils.setupRecyclerView(binding.emptyBinding.rvRecentlyUsed, CollectionUtils.createLayoutManager(getActivity()), recentAdapter);
        ViewUtils.setVisibleIfNotEmpty(recentAdapter, binding.emptyBinding.layoutRecentlyUsed);

        binding.emptyBinding.rvPersonalCards.setHasFixedSize(true);
        binding.emptyBinding.rvPersonalCards.setNestedScrollingEnabled(false);
        CardDao cardDao = AppDatabase.getInstance(getActivity()).getCardDao();
        // The personal, business and membership queries differ only in the second and third
        // arguments to buildCardQuery. Each passes -1 as the last one.
        final List<ExtendedCard> personalCardList = ((CardDaoImpl) cardDao).queryCards(CardUtils.buildCardQuery("1", "1", "1", -1));
        personalAdapter = new CardsAdapter(getActivity(), binding.emptyBinding.rvPersonalCards, personalCardList, getScreenName(), getString(R.string.label_personal_cards), new CardMoveListener(this));
        personalAdapter.itemLimit = 3;
        ViewUtils.setupRecyclerView(binding.emptyBinding.rvPersonalCards, CollectionUtils.createLayoutManager(getActivity()), personalAdapter);
        ViewUtils.setVisibleIfNotEmpty(personalAdapter, binding.emptyBinding.layoutPersonalCards);
        setSeeAllVisible(personalCardList, binding.emptyBinding.ctvPersonalSeeAll);
        // The title's singular or plural form depends on how many items the adapter holds.
        setCountLabel(personalAdapter.getItems().size(), getString(R.string.label_personal_card), binding.emptyBinding.ctvPersonalTitle);

        binding.emptyBinding.rvBusinessCards.setHasFixedSize(true);
        binding.emptyBinding.rvBusinessCards.setNestedScrollingEnabled(false);
        CardDao cardDao2 = AppDatabase.getInstance(getActivity()).getCardDao();
        final List<ExtendedCard> businessCardList = ((CardDaoImpl) cardDao2).queryCards(CardUtils.buildCardQuery("1", "2", "1,6", -1));
        businessAdapter = new CardsAdapter(getActivity(), binding.emptyBinding.rvBusinessCards, businessCardList, getScreenName(), getString(R.string.label_business_cards), new ItemClickListener(this));
        businessAdapter.itemLimit = 3;
        ViewUtils.setupRecyclerView(binding.emptyBinding.rvBusinessCards, CollectionUtils.createLayoutManager(getActivity()), businessAdapter);
        ViewUtils.setVisibleIfNotEmpty(businessAdapter, binding.emptyBinding.layoutBusinessCards);
        setSeeAllVisible(businessCardList, binding.emptyBinding.ctvBusinessSeeAll);
        setCountLabel(businessAdapter.getItems().size(), getString(R.string.label_business_card), binding.emptyBinding.ctvBusinessTitle);

        binding.emptyBinding.rvMembershipCards.setHasFixedSize(true);
        binding.emptyBinding.rvMembershipCards.setNestedScrollingEnabled(false);
        CardDao cardDao3 = AppDatabase.getInstance(getActivity()).getCardDao();
        final List<ExtendedCard> membershipCardList = ((CardDaoImpl) cardDao3).queryCards(CardUtils.buildCardQuery("1", "3", "1,7", -1));
        membershipAdapter = new CardsAdapter(getActivity(), binding.emptyBinding.rvMembershipCards, membershipCardList, getScreenName(), getString(R.string.label_membership_cards), new CardItemSelectListener(this));
        membershipAdapter.itemLimit = 3;
        ViewUtils.setupRecyclerView(binding.emptyBinding.rvMembershipCards, CollectionUtils.createLayoutManager(getActivity()), membershipAdapter);
        ViewUtils.setVisibleIfNotEmpty(membershipAdapter, binding.emptyBinding.layoutMembershipCards);
        setSeeAllVisible(membershipCardList, binding.emptyBinding.ctvMembershipSeeAll);
        setCountLabel(membershipAdapter.getItems().size(), getString(R.string.label_membership_card), binding.emptyBinding.ctvMembershipTitle);

        binding.emptyBinding.rvEntryPasses.setHasFixedSize(true);
        binding.emptyBinding.rvEntryPasses.setNestedScrollingEnabled(false);
        CardDaoImpl cardDaoImpl3 = (CardDaoImpl) AppDatabase.getInstance(getActivity()).getCardDao();
        // Reads every stored entry pass, highest cardEventId first. The single LIMIT argument is
        // bound to -1, which SQLite treats as no limit.
        RoomSQLiteQuery loadAllEntryPassesQuery = RoomSQLiteQuery.acquire("SELECT *FROM EventEntryCard ORDER BY cardEventId DESC LIMIT ?", 1);
        loadAllEntryPassesQuery.bindLong(1, -1);
        cardDaoImpl3.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(cardDaoImpl3.database, loadAllEntryPassesQuery, false);
        final List<HostedEvent> entryPassesList;
        try {
            // getColumnIndexOrThrow throws if a column is absent, so a table without any of these
            // columns fails here rather than reading wrong data.
            final int LastViewed = CursorUtil.getColumnIndexOrThrow(cursor, "lastViewed");
            final int PrimaryId = CursorUtil.getColumnIndexOrThrow(cursor, "primaryId");
            final int EventId = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
            final int EventName = CursorUtil.getColumnIndexOrThrow(cursor, "eventName");
            final int CategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            final int StreetOne = CursorUtil.getColumnIndexOrThrow(cursor, "streetOne");
            final int StreetTwo = CursorUtil.getColumnIndexOrThrow(cursor, "streetTwo");
            final int City = CursorUtil.getColumnIndexOrThrow(cursor, "city");
            final int State = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            final int PostalCode = CursorUtil.getColumnIndexOrThrow(cursor, "postalCode");
            final int CountryCode = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
            final int FullCountryName = CursorUtil.getColumnIndexOrThrow(cursor, "fullCountryName");
            final int Photo = CursorUtil.getColumnIndexOrThrow(cursor, "photo");
            final int StartTime = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            final int EndTime = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
            final int EventStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "eventStartDate");
            final int EventEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "eventEndDate");
            final int EventCode = CursorUtil.getColumnIndexOrThrow(cursor, "eventCode");
            final int PermissionStatus = CursorUtil.getColumnIndexOrThrow(cursor, "permissionStatus");
            final int CanCoHostEditInfo = CursorUtil.getColumnIndexOrThrow(cursor, "canCoHostEditInfo");
            final int CanCoHostInvitePeople = CursorUtil.getColumnIndexOrThrow(cursor, "canCoHostInvitePeople");
            final int CanOnlyInvitedJoin = CursorUtil.getColumnIndexOrThrow(cursor, "canOnlyInvitedJoin");
            final int SendInviteToAllEmp = CursorUtil.getColumnIndexOrThrow(cursor, "sendInviteToAllEmp");
            final int UserEventStatus = CursorUtil.getColumnIndexOrThrow(cursor, "userEventStatus");
            final int CardId = CursorUtil.getColumnIndexOrThrow(cursor, "cardId");
            final int CardEventId = CursorUtil.getColumnIndexOrThrow(cursor, "cardEventId");
            final int EventCreatedUser = CursorUtil.getColumnIndexOrThrow(cursor, "eventCreatedUser");
            final int EventShareUrl = CursorUtil.getColumnIndexOrThrow(cursor, "eventShareUrl");
            final int IsCreated = CursorUtil.getColumnIndexOrThrow(cursor, "isCreated");
            final int IsInvited = CursorUtil.getColumnIndexOrThrow(cursor, "isInvited");
            final int IsHosting = CursorUtil.getColumnIndexOrThrow(cursor, "isHosting");
            final int CardName = CursorUtil.getColumnIndexOrThrow(cursor, "cardName");
            final int CardPhoto = CursorUtil.getColumnIndexOrThrow(cursor, "cardPhoto");
            // The list is sized from the cursor's row count. Each row becomes one HostedEvent in
            // cursor order.
            final List<HostedEvent> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final HostedEvent hostedEvent = new HostedEvent();
                final String conversation_list_text = cursor.getString(LastViewed);
                // The stored lastViewed text is parsed into detail, and primaryId is read as a
                // long into createdAtMillis.
                hostedEvent.detail = DateFormatter.parse(conversation_list_text);
                hostedEvent.createdAtMillis = cursor.getLong(PrimaryId);
                hostedEvent.eventId = cursor.getString(EventId);
                hostedEvent.eventName = cursor.getString(EventName);
                hostedEvent.categoryId = cursor.getString(CategoryId);
                hostedEvent.street = cursor.getString(StreetOne);
                hostedEvent.street2 = cursor.getString(StreetTwo);
                hostedEvent.city = cursor.getString(City);
                hostedEvent.state = cursor.getString(State);
                hostedEvent.postalCode = cursor.getString(PostalCode);
                hostedEvent.countryCode = cursor.getString(CountryCode);
                hostedEvent.fullCountryName = cursor.getString(FullCountryName);
                hostedEvent.photo = cursor.getString(Photo);
                hostedEvent.startTime = cursor.getString(StartTime);
                hostedEvent.endTime = cursor.getString(EndTime);
                hostedEvent.eventStartDate = cursor.getString(EventStartDate);
                hostedEvent.eventEndDate = cursor.getString(EventEndDate);
                hostedEvent.eventCode = cursor.getString(EventCode);
                hostedEvent.permissionStatus = cursor.getString(PermissionStatus);
                hostedEvent.canCoHostEditInfo = cursor.getString(CanCoHostEditInfo);
                hostedEvent.canCoHostInvitePeople = cursor.getString(CanCoHostInvitePeople);
                hostedEvent.canOnlyInvitedJoin = cursor.getString(CanOnlyInvitedJoin);
                hostedEvent.sendInviteToAllEmployee = cursor.getString(SendInviteToAllEmp);
                hostedEvent.userEventStatus = cursor.getString(UserEventStatus);
                hostedEvent.cardId = cursor.getString(CardId);
                hostedEvent.cardEventId = cursor.getString(CardEventId);
                // The stored creator text is converted back into an object by
                // Converters.toEventCreator.
                hostedEvent.createdUser = Converters.toEventCreator(cursor.getString(EventCreatedUser));
                hostedEvent.eventShareUrl = cursor.getString(EventShareUrl);
                hostedEvent.isCreated = cursor.getString(IsCreated);
                hostedEvent.isInvited = cursor.getString(IsInvited);
                hostedEvent.isHosting = cursor.getString(IsHosting);
                hostedEvent.cardName = cursor.getString(CardName);
                hostedEvent.cardPhoto = cursor.getString(CardPhoto);
                list.add(hostedEvent);
            }
            entryPassesList = list;
        } finally {
            // The cursor is closed and the pooled query released even if a column lookup or a row
            // read throws.
            cursor.close();
            loadAllEntryPassesQuery.release();
        }

        // Entry passes use a different adapter type, since their items are HostedEvent rather than
        // ExtendedCard.
        entryPassAdapter = new CardsListAdapter(getActivity(), binding.emptyBinding.rvEntryPasses, entryPassesList, getScreenName(), getString(R.string.label_entry_passes), new CardItemClickListener(this));
        entryPassAdapter.itemLimit = 3;
        ViewUtils.setupRecyclerView(binding.emptyBinding.rvEntryPasses, CollectionUtils.createLayoutManager(getActivity()), entryPassAdapter);
        ViewUtils.setVisibleIfNotEmpty(entryPassAdapter, binding.emptyBinding.layoutEntryPasses);
        setSeeAllVisible(entryPassesList, binding.emptyBinding.ctvEntrySeeAll);
        setCountLabel(entryPassAdapter.getItems().size(), getString(R.string.label_entry_pass), binding.emptyBinding.ctvEntryTitle);

        // If all five section layouts are hidden, the empty-state container replaces the list.
        if (!ViewUtils.anyVisible(binding.emptyBinding.layoutRecentlyUsed, binding.emptyBinding.layoutPersonalCards, binding.emptyBinding.layoutBusinessCards, binding.emptyBinding.layoutMembershipCards, binding.emptyBinding.layoutEntryPasses)) {
            binding.rightContainer.setVisibility(View.VISIBLE);
            binding.leftContainer.setVisibility(View.GONE);
        }

        // The empty-state title, subtitle and create button are set up on every load, whether or
        // not they end up visible.
        binding.toolbarBinding.emptyTitle.setVisibility(View.VISIBLE);
        binding.toolbarBinding.emptyTitle.setText(getString(R.string.label_no_cards_found));
        binding.toolbarBinding.emptySubtitle.setText(getString(R.string.label_you_havent_created_any_card));
        binding.toolbarBinding.createCardButton.setText(getString(R.string.label_create_card));
        binding.toolbarBinding.emptyIcon.setVisibility(View.GONE);
        binding.toolbarBinding.createCardButton.setOnClickListener(new CreateCardClickListener(this));
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void bindViews(View v) {

    }

    /**
     * Triggers the first load: stored data, then the server call chosen in refreshMyCardList.
     */
    @Override
    public void setupCallbacks() {
        refreshMyCardList();
    }

    @Override
    public void setupToolbar() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cards;
    }

    /**
     * Registers this fragment as the click handler for the four see-all links and the two header
     * images.
     */
    @Override
    public void setupAdapter() {
        ViewUtils.setClickListeners(this, binding.emptyBinding.ctvPersonalSeeAll, binding.emptyBinding.ctvBusinessSeeAll, binding.emptyBinding.ctvMembershipSeeAll, binding.emptyBinding.ctvEntrySeeAll, binding.headerBinding.backgroundImage, binding.headerBinding.coverImage);
    }

    public void openCreateCard() {
        startActivity(createIntent(CardCreateEditActivity.class));
    }

    /**
     * The see-all screen receives the full item list along with a title.
     */
    public final void openSeeAll(List dataList, String itemTitle) {
        startActivity(CollectionUtils.putTitle(createListIntent(dataList, SeeAllCardListActivity.class), itemTitle));
    }

    /**
     * Chooses the singular or plural label from itemCount and writes it to textView. For example,
     * a count of 3 gives the plural form, while 1 or 0 gives the singular. Each plural label is
     * checked against itemTitle with AppUtils.containsIgnoreCase. If no section matches, or the
     * title is not a valid string, the text is left unchanged.
     */
    public final void setCountLabel(int itemCount, String itemTitle, CustomTextView textView) {
        if (AppUtils.isValidString(itemTitle)) {
            String description;
            if (AppUtils.containsIgnoreCase(getString(R.string.label_personal_cards), itemTitle)) {
                description = (itemCount > 1) ? getString(R.string.label_personal_cards) : getString(R.string.label_personal_card);
            } else if (AppUtils.containsIgnoreCase(getString(R.string.label_business_cards), itemTitle)) {
                description = (itemCount > 1) ? getString(R.string.label_business_cards) : getString(R.string.label_business_card);
            } else if (AppUtils.containsIgnoreCase(getString(R.string.label_membership_cards), itemTitle)) {
                description = (itemCount > 1) ? getString(R.string.label_membership_cards) : getString(R.string.label_membership_card);
            } else if (AppUtils.containsIgnoreCase(getString(R.string.label_entry_passes), itemTitle)) {
                description = (itemCount > 1) ? getString(R.string.label_entry_passes) : getString(R.string.label_entry_pass);
            } else {
                return;
            }
            textView.setText(description);
        }
    }

    /**
     * Matches the adapters' item limit of 3. For example, 4 items shows the links and 3 hides
     * them; an empty list also hides them.
     */
    public final void setSeeAllVisible(final List dataList, final View... views) {
        ViewUtils.setVisibilityFlag(CollectionUtils.isNotEmpty(dataList) && dataList.size() > 3, views);
    }

    @Override
    public void onAttached(FragmentActivity activity) {

        // Guards the refresh, because loadCardSections reads binding. It may still be unset if
        // attachment happens before onCreateView.
        if (binding == null) {
            return;
        }

        getContext();
        refreshMyCardList();
    }

    @Override
    public void onClick(final View view) {
        // Ids with no matching case are ignored.
        switch (view.getId()) {
            case R.id.civ_right_one:
                openCreateCard();
                break;
            case R.id.civ_right_two:
                startActivity(createIntent(ArchivedListActivity.class));
                break;
            case R.id.ctv_personal_see_all:
                // Each see-all passes its adapter's current items together with the plural label
                // as the title.
                openSeeAll(personalAdapter.getItems(), getString(R.string.label_personal_cards));
                break;
            case R.id.ctv_business_see_all:
                openSeeAll(businessAdapter.getItems(), getString(R.string.label_business_cards));
                break;
            case R.id.ctv_membership_card_see_all:
                openSeeAll(membershipAdapter.getItems(), getString(R.string.label_membership_cards));
                break;
            case R.id.ctv_entry_see_all:
                openSeeAll(entryPassAdapter.getItems(), getString(R.string.label_entry_passes));
                break;
        }
    }

    @Override
    public void onCardItemClick(View v, int position, Intent intent, Object... data) {
    }

    @Override
    public void onViewAction(View v, int position, Object item, Intent intent, List dataList) {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(cardRefreshReceiver);
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(dataChangeReceiver);
        }
    }

    @Override
    public void onDetached(FragmentActivity activity) {
        getContext();
    }

    /**
     * Only request code 105 is handled. When the result has a uri extra, that image goes through
     * on-device text recognition, and both listeners run on the main thread.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (requestCode == 105) {
            // A result with no data or no extras shows the corrupted-file toast. A result that has
            // extras but no uri does nothing.
            if (data != null && data.getExtras() != null) {
                final Uri imageUri = (Uri) data.getParcelableExtra("uri");
                if (imageUri != null) {
                    try {
                        // fromFilePath can throw IOException while reading the image. It is
                        // printed, and no recognition starts.
                        final FirebaseVisionImage image = FirebaseVisionImage.fromFilePath(getContext(), imageUri);
                        Task<FirebaseVisionText> result = FirebaseVision.getInstance().getOnDeviceTextRecognizer().processImage(image);
                        Executor executor = TaskExecutors.MAIN_THREAD;
                        result.addOnSuccessListener(executor, new OcrSuccessListener(this));
                        result.addOnFailureListener(executor, new OcrFailureListener(this));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                ToastHelper.showErrorToast(getActivity(), getString(R.string.error_msg_corrupted_file));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // binding is assigned before super.onCreateView runs, so it is already set if the base
        // class's view setup reaches the methods here that use it.
        binding = (ListFooterBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_cards, container, false);
        super.onCreateView(inflater, container, savedInstanceState);
        return binding.getRoot();
    }

}
