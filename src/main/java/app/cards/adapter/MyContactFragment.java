/*
 * Shows the user's saved contacts as a list split into letter sections, with a letter side bar
 * beside it. The list is filled first from the local Room database and later from a contact sync
 * endpoint. setupArguments registers two local broadcast receivers and preloads offlineContacts,
 * and createAdapter builds the CardListAdapter over that list, so it only sees the preload if
 * setupArguments ran first. Both loadOfflineContacts and the sync controller deliver their cards
 * through onItemsPicked. onItemsPicked regroups the cards, rebuilds the side bar, and for a
 * non-empty local result starts a page load from the sync path. Searching runs a hand-built SQL
 * query on the calling thread and swaps the adapter's lists, and a blank query falls back to
 * offlineContacts; the receivers are unregistered again in onDetach.
 */
package app.cards.adapter;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.database.AppDatabase;
import com.QUASATEC.WeCards.ui.home.HomeActivity;
import com.gjiazhe.wavesidebar.WaveSideBar;

import app.card.actions2.CardUtils;
import app.api.ApiRequest;
import app.data.dao.CardDao;
import app.data.dao.CardDaoImpl;
import app.data.dao.DateFormatter;
import app.card.model.ExtendedCard;
import app.card.model.TypedListHolder;
import app.search.PagedListFragment;
import app.directory.DirectoryFragment;
import app.util.AppUtils;
import app.ui.CollectionUtils;
import app.ui.PrefsHelper;
import app.ui.ViewUtils;
import app.databinding2.SideBarBinding;
import androidx.room.util.CursorUtil;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.zakariya.stickyheaders.StickyHeaderLayoutManager;
import org.zakariya.stickyheaders.SectioningAdapter;
import app.data.dao.Converters;

/**
 * The fragment is its own click listener for the two title bar labels that setupAdapter wires up,
 * and onClick dispatches on the view id.
 */
public class MyContactFragment extends PagedListFragment implements View.OnClickListener {

    public static final int DEFAULT_CODE = 0x00;

    /**
     * Set in bindViews, and every view access below goes through it, so any method that touches
     * views must run after bindViews.
     */
    public SideBarBinding binding;

    /**
     * Set in createAdapter and null until then, which is why onItemsPicked, setRefreshing and
     * onSearchQueryChanged check it first. Wherever this class assigns the adapter's items and
     * itemList fields directly, it assigns both the same list.
     */
    public CardListAdapter adapter3;
    /**
     * Set by createLayoutManager and handed to setupIndexBar, which passes it on to the side bar's
     * letter listener.
     */
    public StickyHeaderLayoutManager layoutManager2;

    /**
     * Both receivers are created and registered in setupArguments and unregistered in onDetach,
     * and each receiver object is given this fragment.
     */
    public BroadcastReceiver refreshReceiver;
    public BroadcastReceiver deleteReceiver;

    /**
     * The full, unfiltered grouped contact list. It is preloaded from the database in
     * setupArguments, replaced by onItemsPicked and setContacts, and put back into the adapter
     * when the search text is cleared. Search results never overwrite it.
     */
    public List<TypedListHolder> offlineContacts = new ArrayList<>();

    /**
     * Reads every contact that CardUtils.getAllContactsQuery selects, on the calling thread, and
     * passes the cards to onItemsPicked with tag 1 and is_offline set to true. That combination is
     * the only one that makes onItemsPicked start a sync request, and it does so only when at
     * least one contact was found.
     */
    public static void loadOfflineContacts(MyContactFragment fragment) {
        CardDao cardDao = AppDatabase.getInstance(fragment.getContext()).getCardDao();

        SimpleSQLiteQuery select = CardUtils.getAllContactsQuery();
        List<ExtendedCard> offlineItems = cardDao.queryCards(select);

        // The is_offline extra marks the cards as a local result; onItemsPicked treats any intent
        // without this extra set to true as a non-local result.
        Intent extras = fragment.createBaseIntent();
        extras.putExtra("is_offline", true);

        fragment.onItemsPicked(offlineItems, 1, extras);
    }

    /**
     * Groups the cards into labelled sections with CardUtils.toTypedListHolders and puts the
     * sections into the adapter. It then points the side bar and offlineContacts at whatever the
     * adapter holds. A null or empty list leaves the adapter's lists untouched, so the previous
     * contacts and their side bar letters stay on screen.
     */
    @Override
    public void onItemsPicked(List items, int tag, Intent extras) {
        hideRefreshing();
        showLoadingState();

        // The list container is made visible for every result, including an empty one.
        binding.listContainer.setVisibility(View.VISIBLE);

        if (CollectionUtils.isNotEmpty(items)) {
            // Each holder carries a label, and setupIndexBar later turns that label into one side
            // bar entry.
            List<TypedListHolder> groupedItems = CardUtils.toTypedListHolders(items, null);

            if (adapter3 != null) {
                // Loading mode is switched off before the new list is set. Otherwise the adapter
                // would keep its loading state and the recycler view would stay frozen over the
                // new rows.
                setRefreshing(false);

                adapter3.items = groupedItems;
                adapter3.itemList = groupedItems;
                adapter3.notifyListChanged();
            }
        }

        // This checks the adapter's list, not the incoming one, so it also runs when items was
        // empty but the adapter already held contacts from an earlier call.
        if (adapter3 != null && CollectionUtils.isNotEmpty(adapter3.items)) {
            // This covers an empty incoming list: the setRefreshing(false) above was skipped in
            // that case, so a loading state left over from createAdapter is cleared here.
            if (adapter3.loading) {
                setRefreshing(false);
            }

            // Makes the side bar visible again, since initListeners hides it until a list with
            // contacts is present.
            setBusy(true);

            setupIndexBar(layoutManager2, adapter3.items);

            // offlineContacts now refers to the same list object the adapter holds, so clearing a
            // later search restores exactly this list.
            offlineContacts = adapter3.items;
        }

        boolean isOffline = false;

        // The extra is only read when it is present. A null intent, or one without the extra,
        // leaves isOffline false.
        if (extras != null && extras.hasExtra("is_offline")) {
            isOffline = extras.getBooleanExtra("is_offline", false);
        }

        // A sync request starts only for a non-empty local result with tag 1, so the result of
        // that sync cannot start another request from here unless it carries the same tag and
        // extra. Example: loadOfflineContacts finding 3 contacts passes tag 1 and is_offline true,
        // so page 1 of the sync path is requested. Finding 0 contacts requests nothing.
        if (tag == 1 && CollectionUtils.hasItems(items) && isOffline) {
            String networkUrl = "api/?r=v2_0_10/contact/sync";
            // Page 1 is requested from the same sync path that setupCallbacks, createAdapter and
            // createController use.
            loadPage(1, networkUrl, false);
        }
    }

    /**
     * Registers the refresh receiver and the delete receiver, then preloads offlineContacts with a
     * blocking database read on the calling thread. Without an activity, neither receiver is
     * registered, but both receiver objects are still created.
     */
    @Override
    public void setupArguments() {
        refreshReceiver = new ContactsUpdateReceiver(this);

        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity())
                    .registerReceiver(refreshReceiver, new IntentFilter("broadcast_refresh_my_contact"));
        }

        deleteReceiver = new ContactsSyncReceiver(this);

        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity())
                    .registerReceiver(deleteReceiver, new IntentFilter("broadcast_card_delete_refresh"));
        }

        // The preload groups cards the same way onItemsPicked does, so createAdapter can show
        // letter sections before any sync result arrives. It does not touch the adapter or the
        // side bar.
        CardDao cardDao = AppDatabase.getInstance(getContext()).getCardDao();

        SimpleSQLiteQuery select = CardUtils.getAllContactsQuery();
        List<ExtendedCard> offlineItems = cardDao.queryCards(select);

        this.offlineContacts = CardUtils.toTypedListHolders(offlineItems, null);
    }

    @Override
    public void bindViews(View rootLayout) {
        // The generated binding has to match the layout that getLayoutId returns, or bind fails on
        // the root view.
        binding = SideBarBinding.bind(rootLayout);
    }

    /**
     * Hands the base class what it pages with: the sync request body, the refresh layout, the sync
     * path, an empty starting query and a base intent. The three view arrays hold the recycler
     * view, the views from getStateViews and the frame layout, in the positions initFields
     * expects. The recycler view is built afterwards.
     */
    @Override
    public void setupCallbacks() {
        FragmentActivity activity = getActivity();
        RecyclerView recyclerView = binding.recyclerView;
        SearchView searchView = binding.searchBarBinding.searchView;
        // The body is built once here from the sync date stored at this moment. buildParams builds
        // a fresh object each time it is called.
        JsonObject params = buildSyncParams();
        SwipeRefreshLayout refreshLayout = binding.refreshLayout;
        String apiPath = "api/?r=v2_0_10/contact/sync";
        String emptyQuery = getInitialQuery();
        Intent extras = createBaseIntent();

        initFields(
                activity,
                recyclerView,
                false,
                searchView,
                false,
                false,
                false,

                params,
                refreshLayout,

                apiPath,
                emptyQuery,
                extras,

                false, false, false,

                new View[] { binding.recyclerView },
                getStateViews(),
                new View[] { binding.frameLayout }
        );

        // Runs after initFields, which has already received the recycler view that this setup
        // works on.
        setupRecyclerView(true);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // The sticky header layout manager keeps each letter section's header pinned while its
        // rows scroll. The shared StickyElevationListener instance is told whenever a header's
        // position changes.
        layoutManager2 = new StickyHeaderLayoutManager();
        layoutManager2.setHeaderPositionChangedCallback(StickyElevationListener.INSTANCE);

        return layoutManager2;
    }

    /**
     * Filters contacts locally. A non-blank query runs a SQL search over each card and its joined
     * detail tables on the calling thread, then replaces the adapter's lists with the grouped
     * matches. A blank query restores offlineContacts. Before createAdapter has run, the method
     * returns at once, because both paths need the adapter.
     */
    @Override
    public void onSearchQueryChanged(String searchQuery) {
        if (adapter3 != null) {
            // The adapter receives the raw, untrimmed query; only the SQL term is trimmed and
            // lowercased.
            adapter3.searchQuery = searchQuery;
        } else {
            return;
        }

        // The loading state is shown and the side bar kept visible before the database is queried.
        showLoadingState();
        setBusy(true);

        // Whatever AppUtils.isValidString rejects takes the else branch and shows the full contact
        // list.
        if (AppUtils.isValidString(searchQuery)) {
            CardDao cardDao = AppDatabase.getInstance(getActivity()).getCardDao();

            // Quotes are doubled so the term stays inside the SQL string literals below.
            String searchTerm = searchQuery.trim().toLowerCase().replace("'", "''");

            // Matches the term against name, nickname, company, job title, e-mail, website, address and phone.
            StringBuilder queryBuilder = new StringBuilder();
            // The query returns only the card columns listed here plus displayName and searchText.
            // The cursor mapping below therefore fills just those fields and leaves every other
            // ExtendedCard field at its default.
            queryBuilder.append("SELECT\n");
            queryBuilder.append(" C.firstName,\n");
            queryBuilder.append(" C.lastName,\n");
            queryBuilder.append(" C.cardDesign,\n");
            queryBuilder.append(" C.tempId,\n");
            queryBuilder.append(" C.photo,\n");
            queryBuilder.append(" C.cardType,\n");
            queryBuilder.append(" C.cardId,\n");
            queryBuilder.append(" C.companyName,\n");
            queryBuilder.append(" C.jobTitle,\n");
            queryBuilder.append(" C.nickName,\n");
            queryBuilder.append(" C.permissionStatus,\n");
            queryBuilder.append(" C.categoryStatus,\n");
            queryBuilder.append(" C.headerChar,");
            queryBuilder.append("(\n");
            // displayName is the nickname when one is set. Otherwise it is the first name,
            // followed by a space and the last name only when the last name is non-empty. Example:
            // nickName '', firstName 'Ana', lastName 'Ruiz' gives 'Ana Ruiz', and with lastName ''
            // it gives 'Ana'.
            queryBuilder.append(" CASE WHEN nickName != '' THEN nickName ELSE ( firstName || ( CASE WHEN lastName != '' THEN (' ' || lastName) ELSE '' END ) ) END ");
            queryBuilder.append(" ) AS displayName,\n");
            // Each combination of joined phone, address, e-mail and website rows goes through the
            // CASE. The CASE has no ELSE, so a row that matches nothing yields NULL. MAX ignores
            // NULLs and keeps the largest matching text among the card's rows.
            queryBuilder.append(" MAX(\n");
            // The first matching WHEN wins, so a card whose name matches reports its name even if
            // its e-mail also matches. INSTR returns the 1-based position of the term or 0, so > 0
            // means the lowercased field contains the term anywhere. Example: the term 'ana'
            // against 'Ana Ruiz' searches 'ana ruiz', INSTR gives 1, and searchText becomes 'Ana
            // Ruiz' in its stored casing.
            queryBuilder.append(" CASE WHEN (INSTR(LOWER(firstName || ' ' || lastName), '").append(searchTerm).append("') > 0) THEN (firstName || ' ' || lastName)");
            queryBuilder.append(" WHEN (INSTR(LOWER(nickName), '").append(searchTerm).append("') > 0) THEN nickName");
            queryBuilder.append(" WHEN (INSTR(LOWER(companyName), '").append(searchTerm).append("') > 0) THEN companyName");
            queryBuilder.append(" WHEN (INSTR(LOWER(jobTitle), '").append(searchTerm).append("') > 0) THEN jobTitle");
            queryBuilder.append(" WHEN (INSTR(LOWER(E.email), '").append(searchTerm).append("') > 0) THEN E.email");
            queryBuilder.append(" WHEN (INSTR(LOWER(W.website), '").append(searchTerm).append("') > 0) THEN W.website");
            // The address parts are joined with spaces and lowercased before searching. On a
            // match, the text returned below is that lowercased form, not the stored casing.
            queryBuilder.append(" WHEN (\n");
            queryBuilder.append(" INSTR(\n");
            queryBuilder.append(" REPLACE(\n");
            queryBuilder.append(" LOWER(\n");
            queryBuilder.append(" A.streetOne || ' ' || A.streetTwo || ' ' || A.city || ' ' || A.state || ' ' || A.fullCountryname || ' ' || A.postalCode\n");
            queryBuilder.append(" ),\n");
            queryBuilder.append(" ' ',\n");
            queryBuilder.append(" ' '\n");
            queryBuilder.append(" ),\n");
            queryBuilder.append(" '").append(searchTerm).append("'\n");
            queryBuilder.append(" ) > 0\n");
            queryBuilder.append(" )");
            queryBuilder.append(" THEN REPLACE(\n");
            queryBuilder.append(" LOWER(\n");
            queryBuilder.append(" A.streetOne || ' ' || A.streetTwo || ' ' || A.city || ' ' || A.state || ' ' || A.fullCountryname || ' ' || A.postalCode\n");
            queryBuilder.append(" ),\n");
            queryBuilder.append(" ' ',\n");
            queryBuilder.append(" ' '\n");
            queryBuilder.append(" )");
            // The phone is matched as a plus sign, the country code, a space and the number, and
            // unlike the other fields it is not lowercased. Example: country code 44 and number
            // 2071234567 form '+44 2071234567', which the term '44 207' matches but '44207' does
            // not.
            queryBuilder.append(" WHEN (\n");
            queryBuilder.append(" INSTR(\n");
            queryBuilder.append(" (\n");
            queryBuilder.append(" '+' || P.countryCode || ' ' || P.phoneNumber\n");
            queryBuilder.append(" ),\n");
            queryBuilder.append(" '").append(searchTerm).append("'\n");
            queryBuilder.append(" ) > 0\n");
            queryBuilder.append(" )");
            queryBuilder.append(" THEN '+' || P.countryCode || ' ' || P.phoneNumber");
            queryBuilder.append(" END\n");
            queryBuilder.append(" ) AS searchText\n");
            queryBuilder.append("FROM\n");
            // The LEFT JOINs keep cards that have no phone, address, e-mail or website. Their
            // joined columns are NULL, so INSTR on them yields NULL and that WHEN test is not
            // taken.
            queryBuilder.append(" Card AS C\n");
            queryBuilder.append(" LEFT JOIN Phone AS P ON P.cardId = C.cardId\n");
            queryBuilder.append(" LEFT JOIN Address AS A ON A.cardId = C.cardId\n");
            queryBuilder.append(" LEFT JOIN Email AS E ON E.cardId = C.cardId\n");
            queryBuilder.append(" LEFT JOIN Website AS W ON W.cardId = C.cardId\n");
            queryBuilder.append("WHERE\n");
            // Only cards with cardType '2' are searched; the cardType value ends up in each
            // result's tagLine field.
            queryBuilder.append(" C.cardType = '2'\n");
            // Grouping by cardId folds the joined rows back into one result per card, which is
            // what makes the MAX above an aggregate over that card's rows.
            queryBuilder.append("GROUP BY\n");
            queryBuilder.append(" C.cardId\n");
            // A card where nothing matched has a NULL searchText, and NULL != '' is not true, so
            // the whole group is dropped. A match whose text is empty is dropped as well.
            queryBuilder.append("HAVING\n");
            queryBuilder.append(" searchText != ''\n");
            // Sorting on the lowercased display name puts 'ana' before 'Ben' regardless of case.
            queryBuilder.append("ORDER BY\n");
            queryBuilder.append(" LOWER(displayName) ASC\n");

            SimpleSQLiteQuery select = new SimpleSQLiteQuery(queryBuilder.toString());
            // The query runs straight on the Room database that CardDaoImpl holds, so the cast
            // throws ClassCastException if the DAO is some other implementation. Room's
            // transaction check comes first, as it does before its own blocking queries.
            CardDaoImpl cardDaoImpl = (CardDaoImpl) cardDao;
            cardDaoImpl.database.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(cardDaoImpl.database, select, false);
            List<ExtendedCard> searchedItems;
            // The finally block closes the cursor even when a read or a Converters call throws, so
            // the cursor is never left open by this method.
            try {
                // CursorUtil.getColumnIndex gives -1 for a column the query did not select, and
                // each field below is set only when its index is not -1. With the SELECT above,
                // most indices are -1, so only the names, company, job title, photo, card id,
                // statuses, design, temp id, header character, card type and the two computed
                // texts are filled.
                int displayNameIndex = CursorUtil.getColumnIndex(cursor, "displayName");
                int searchTextIndex = CursorUtil.getColumnIndex(cursor, "searchText");
                int primaryIdIndex = CursorUtil.getColumnIndex(cursor, "primaryId");
                int cardIdIndex = CursorUtil.getColumnIndex(cursor, "cardId");
                int userIdIndex = CursorUtil.getColumnIndex(cursor, "userId");
                int categoryStatusIndex = CursorUtil.getColumnIndex(cursor, "categoryStatus");
                int statusIndex = CursorUtil.getColumnIndex(cursor, "status");
                int permissionStatusIndex = CursorUtil.getColumnIndex(cursor, "permissionStatus");
                int creationTypeIndex = CursorUtil.getColumnIndex(cursor, "creationType");
                int fullNameIndex = CursorUtil.getColumnIndex(cursor, "fullName");
                int firstNameIndex = CursorUtil.getColumnIndex(cursor, "firstName");
                int lastNameIndex = CursorUtil.getColumnIndex(cursor, "lastName");
                int companyNameIndex = CursorUtil.getColumnIndex(cursor, "companyName");
                int jobTitleIndex = CursorUtil.getColumnIndex(cursor, "jobTitle");
                int photoIndex = CursorUtil.getColumnIndex(cursor, "photo");
                int birthdateIndex = CursorUtil.getColumnIndex(cursor, "birthdate");
                int organizationIdIndex = CursorUtil.getColumnIndex(cursor, "organizationId");
                int organizationDesignationIdIndex = CursorUtil.getColumnIndex(cursor, "organizationDesignationId");
                int organizationCodeIndex = CursorUtil.getColumnIndex(cursor, "organizationCode");
                int hastagIndex = CursorUtil.getColumnIndex(cursor, "hastag");
                int cooeeStatusIndex = CursorUtil.getColumnIndex(cursor, "cooeeStatus");
                int cooeePhoneNumbersIndex = CursorUtil.getColumnIndex(cursor, "cooeePhoneNumbers");
                int whatsappStatusIndex = CursorUtil.getColumnIndex(cursor, "whatsappStatus");
                int whatsappPhoneNumbersIndex = CursorUtil.getColumnIndex(cursor, "whatsappPhoneNumbers");
                int telegramStatusIndex = CursorUtil.getColumnIndex(cursor, "telegramStatus");
                int telegramPhoneNumbersIndex = CursorUtil.getColumnIndex(cursor, "telegramPhoneNumbers");
                int viberStatusIndex = CursorUtil.getColumnIndex(cursor, "viberStatus");
                int viberPhoneNumbersIndex = CursorUtil.getColumnIndex(cursor, "viberPhoneNumbers");
                int facebookMessengerStatusIndex = CursorUtil.getColumnIndex(cursor, "facebookMessengerStatus");
                int facebookMessengerLinksIndex = CursorUtil.getColumnIndex(cursor, "facebookMessengerLinks");
                int facebookMessengerNameIndex = CursorUtil.getColumnIndex(cursor, "facebookMessengerName");
                int lineStatusIndex = CursorUtil.getColumnIndex(cursor, "lineStatus");
                int linePhoneNumbersIndex = CursorUtil.getColumnIndex(cursor, "linePhoneNumbers");
                int wechatStatusIndex = CursorUtil.getColumnIndex(cursor, "wechatStatus");
                int wechatPhoneNumberIndex = CursorUtil.getColumnIndex(cursor, "wechatPhoneNumber");
                int skypeStatusIndex = CursorUtil.getColumnIndex(cursor, "skypeStatus");
                int skypeTextsIndex = CursorUtil.getColumnIndex(cursor, "skypeTexts");
                int facebookUrlIndex = CursorUtil.getColumnIndex(cursor, "facebookUrl");
                int facebookNameIndex = CursorUtil.getColumnIndex(cursor, "facebookName");
                int facebookUrlForIndex = CursorUtil.getColumnIndex(cursor, "facebookUrlFor");
                int linkedinUrlIndex = CursorUtil.getColumnIndex(cursor, "linkedinUrl");
                int instagramUrlIndex = CursorUtil.getColumnIndex(cursor, "instagramUrl");
                int twitterUrlIndex = CursorUtil.getColumnIndex(cursor, "twitterUrl");
                int snapchatUrlIndex = CursorUtil.getColumnIndex(cursor, "snapchatUrl");
                int pinterestUrlIndex = CursorUtil.getColumnIndex(cursor, "pinterestUrl");
                int customLogoIndex = CursorUtil.getColumnIndex(cursor, "customLogo");
                int downloadIndex = CursorUtil.getColumnIndex(cursor, "download");
                int dateIndex = CursorUtil.getColumnIndex(cursor, "date");
                int qrcodePathIndex = CursorUtil.getColumnIndex(cursor, "qrcodePath");
                int cardDesignIndex = CursorUtil.getColumnIndex(cursor, "cardDesign");
                int refCategoryStatusIndex = CursorUtil.getColumnIndex(cursor, "refCategoryStatus");
                int refStatusIndex = CursorUtil.getColumnIndex(cursor, "refStatus");
                int refPermissionStatusIndex = CursorUtil.getColumnIndex(cursor, "refPermissionStatus");
                int customHoriPhotoIndex = CursorUtil.getColumnIndex(cursor, "customHoriPhoto");
                int customVerPhotoIndex = CursorUtil.getColumnIndex(cursor, "customVerPhoto");
                int kinIndex = CursorUtil.getColumnIndex(cursor, "kin");
                int nickNameIndex = CursorUtil.getColumnIndex(cursor, "nickName");
                int noteIndex = CursorUtil.getColumnIndex(cursor, "note");
                int senderUserIdIndex = CursorUtil.getColumnIndex(cursor, "senderUserId");
                int receiverUserIdIndex = CursorUtil.getColumnIndex(cursor, "receiverUserId");
                int cardTypeIndex = CursorUtil.getColumnIndex(cursor, "cardType");
                int lastViewedIndex = CursorUtil.getColumnIndex(cursor, "lastViewed");
                int tempIdIndex = CursorUtil.getColumnIndex(cursor, "tempId");
                int isEventEntryPassIndex = CursorUtil.getColumnIndex(cursor, "isEventEntryPass");
                int hasAnsweredIndex = CursorUtil.getColumnIndex(cursor, "hasAnswered");
                int organizationMembershipAnswerIdIndex = CursorUtil.getColumnIndex(cursor, "organizationMembershipAnswerId");
                int deletePhoneNumberIndex = CursorUtil.getColumnIndex(cursor, "deletePhoneNumber");
                int deleteEmailIndex = CursorUtil.getColumnIndex(cursor, "deleteEmail");
                int deleteWebsiteIndex = CursorUtil.getColumnIndex(cursor, "deleteWebsite");
                int deleteAddressIndex = CursorUtil.getColumnIndex(cursor, "deleteAddress");
                int deleteKinIndex = CursorUtil.getColumnIndex(cursor, "deleteKin");
                int removePhotoIndex = CursorUtil.getColumnIndex(cursor, "removePhoto");
                int headerCharIndex = CursorUtil.getColumnIndex(cursor, "headerChar");
                int cardKeyStatusIndex = CursorUtil.getColumnIndex(cursor, "cardKeyStatus");
                int qrCodeStatusIndex = CursorUtil.getColumnIndex(cursor, "qrCodeStatus");
                int companyPhotoIndex = CursorUtil.getColumnIndex(cursor, "companyPhoto");
                int membershipIdIndex = CursorUtil.getColumnIndex(cursor, "membershipId");
                // The result list is sized from the cursor's row count before the rows are read.
                int count = cursor.getCount();
                searchedItems = new ArrayList<>(count);
                while (cursor.moveToNext()) {
                    ExtendedCard card = new ExtendedCard();
                    // displayName goes into detailA and the matched searchText into detailB, so
                    // each result carries the text that made it match.
                    if (displayNameIndex != -1) {
                        card.detailA = cursor.getString(displayNameIndex);
                    }
                    if (searchTextIndex != -1) {
                        card.detailB = cursor.getString(searchTextIndex);
                    }
                    if (primaryIdIndex != -1) {
                        card.localId = cursor.getLong(primaryIdIndex);
                    }
                    if (cardIdIndex != -1) {
                        card.cardId = cursor.getLong(cardIdIndex);
                    }
                    if (userIdIndex != -1) {
                        card.userId = cursor.getString(userIdIndex);
                    }
                    if (categoryStatusIndex != -1) {
                        card.categoryStatus = cursor.getString(categoryStatusIndex);
                    }
                    if (statusIndex != -1) {
                        card.status = cursor.getString(statusIndex);
                    }
                    if (permissionStatusIndex != -1) {
                        card.permissionStatus = cursor.getString(permissionStatusIndex);
                    }
                    if (creationTypeIndex != -1) {
                        card.creationType = cursor.getString(creationTypeIndex);
                    }
                    // fullName and firstName both write card.firstName. When both columns are
                    // present, firstName is read second and wins.
                    if (fullNameIndex != -1) {
                        card.firstName = cursor.getString(fullNameIndex);
                    }
                    if (firstNameIndex != -1) {
                        card.firstName = cursor.getString(firstNameIndex);
                    }
                    if (lastNameIndex != -1) {
                        card.lastName = cursor.getString(lastNameIndex);
                    }
                    if (companyNameIndex != -1) {
                        card.companyName = cursor.getString(companyNameIndex);
                    }
                    if (jobTitleIndex != -1) {
                        card.jobTitle = cursor.getString(jobTitleIndex);
                    }
                    if (photoIndex != -1) {
                        card.photo = cursor.getString(photoIndex);
                    }
                    if (birthdateIndex != -1) {
                        card.birthdate = cursor.getString(birthdateIndex);
                    }
                    if (organizationIdIndex != -1) {
                        card.organizationId = cursor.getString(organizationIdIndex);
                    }
                    if (organizationDesignationIdIndex != -1) {
                        card.organizationDesignationId = cursor.getString(organizationDesignationIdIndex);
                    }
                    if (organizationCodeIndex != -1) {
                        card.organizationCode = cursor.getString(organizationCodeIndex);
                    }
                    if (hastagIndex != -1) {
                        card.hashtag = cursor.getString(hastagIndex);
                    }
                    if (cooeeStatusIndex != -1) {
                        card.cooeeStatus = cursor.getString(cooeeStatusIndex);
                    }
                    if (cooeePhoneNumbersIndex != -1) {
                        // Converters turns the stored text of this column back into a phone number
                        // list; the other messenger number columns are handled the same way.
                        card.cooeePhoneNumbers = Converters.toPhoneNumbers(cursor.getString(cooeePhoneNumbersIndex));
                    }
                    if (whatsappStatusIndex != -1) {
                        card.whatsappStatus = cursor.getString(whatsappStatusIndex);
                    }
                    if (whatsappPhoneNumbersIndex != -1) {
                        card.whatsappPhoneNumbers = Converters.toPhoneNumbers(cursor.getString(whatsappPhoneNumbersIndex));
                    }
                    if (telegramStatusIndex != -1) {
                        card.telegramStatus = cursor.getString(telegramStatusIndex);
                    }
                    if (telegramPhoneNumbersIndex != -1) {
                        card.telegramPhoneNumbers = Converters.toPhoneNumbers(cursor.getString(telegramPhoneNumbersIndex));
                    }
                    if (viberStatusIndex != -1) {
                        card.viberStatus = cursor.getString(viberStatusIndex);
                    }
                    if (viberPhoneNumbersIndex != -1) {
                        card.viberPhoneNumbers = Converters.toPhoneNumbers(cursor.getString(viberPhoneNumbersIndex));
                    }
                    if (facebookMessengerStatusIndex != -1) {
                        card.facebookMessengerStatus = cursor.getString(facebookMessengerStatusIndex);
                    }
                    if (facebookMessengerLinksIndex != -1) {
                        card.facebookMessengerLinks = cursor.getString(facebookMessengerLinksIndex);
                    }
                    if (facebookMessengerNameIndex != -1) {
                        card.facebookMessengerName = cursor.getString(facebookMessengerNameIndex);
                    }
                    if (lineStatusIndex != -1) {
                        card.lineStatus = cursor.getString(lineStatusIndex);
                    }
                    if (linePhoneNumbersIndex != -1) {
                        card.linePhoneNumbers = Converters.toPhoneNumbers(cursor.getString(linePhoneNumbersIndex));
                    }
                    if (wechatStatusIndex != -1) {
                        card.wechatStatus = cursor.getString(wechatStatusIndex);
                    }
                    if (wechatPhoneNumberIndex != -1) {
                        card.wechatPhoneNumbers = Converters.toPhoneNumbers(cursor.getString(wechatPhoneNumberIndex));
                    }
                    if (skypeStatusIndex != -1) {
                        card.skypeStatus = cursor.getString(skypeStatusIndex);
                    }
                    if (skypeTextsIndex != -1) {
                        card.skypeTexts = Converters.toContentItems(cursor.getString(skypeTextsIndex));
                    }
                    if (facebookUrlIndex != -1) {
                        card.facebookUrl = cursor.getString(facebookUrlIndex);
                    }
                    if (facebookNameIndex != -1) {
                        card.facebookName = cursor.getString(facebookNameIndex);
                    }
                    if (facebookUrlForIndex != -1) {
                        card.facebookUrlFor = cursor.getString(facebookUrlForIndex);
                    }
                    if (linkedinUrlIndex != -1) {
                        card.linkedinUrl = cursor.getString(linkedinUrlIndex);
                    }
                    if (instagramUrlIndex != -1) {
                        card.instagramUrl = cursor.getString(instagramUrlIndex);
                    }
                    if (twitterUrlIndex != -1) {
                        card.twitterUrl = cursor.getString(twitterUrlIndex);
                    }
                    if (snapchatUrlIndex != -1) {
                        card.snapchatUrl = cursor.getString(snapchatUrlIndex);
                    }
                    if (pinterestUrlIndex != -1) {
                        card.pinterestUrl = cursor.getString(pinterestUrlIndex);
                    }
                    if (customLogoIndex != -1) {
                        card.customLogo = cursor.getString(customLogoIndex);
                    }
                    if (downloadIndex != -1) {
                        card.download = cursor.getString(downloadIndex);
                    }
                    if (dateIndex != -1) {
                        card.modifiedDate = cursor.getString(dateIndex);
                    }
                    if (qrcodePathIndex != -1) {
                        card.qrcodePath = cursor.getString(qrcodePathIndex);
                    }
                    if (cardDesignIndex != -1) {
                        card.cardDesign = Converters.toCardTheme(cursor.getString(cardDesignIndex));
                    }
                    if (refCategoryStatusIndex != -1) {
                        card.refCategoryStatus = cursor.getString(refCategoryStatusIndex);
                    }
                    if (refStatusIndex != -1) {
                        card.refStatus = cursor.getString(refStatusIndex);
                    }
                    if (refPermissionStatusIndex != -1) {
                        card.refPermissionStatus = cursor.getString(refPermissionStatusIndex);
                    }
                    if (customHoriPhotoIndex != -1) {
                        card.customHoriPhoto = cursor.getString(customHoriPhotoIndex);
                    }
                    if (customVerPhotoIndex != -1) {
                        card.customVerPhoto = cursor.getString(customVerPhotoIndex);
                    }
                    if (kinIndex != -1) {
                        card.kinList = Converters.toMembers(cursor.getString(kinIndex));
                    }
                    if (nickNameIndex != -1) {
                        card.nickName = cursor.getString(nickNameIndex);
                    }
                    if (noteIndex != -1) {
                        card.note = cursor.getString(noteIndex);
                    }
                    if (senderUserIdIndex != -1) {
                        card.senderUserId = cursor.getString(senderUserIdIndex);
                    }
                    if (receiverUserIdIndex != -1) {
                        card.receiverUserId = cursor.getString(receiverUserIdIndex);
                    }
                    // The cardType column is stored in tagLine.
                    if (cardTypeIndex != -1) {
                        card.tagLine = cursor.getString(cardTypeIndex);
                    }
                    // lastViewed is parsed with DateFormatter.toDate and stored in extraData.
                    if (lastViewedIndex != -1) {
                        card.extraData = DateFormatter.toDate(cursor.getString(lastViewedIndex));
                    }
                    if (tempIdIndex != -1) {
                        card.tempId = cursor.getString(tempIdIndex);
                    }
                    if (isEventEntryPassIndex != -1) {
                        // isEventEntryPass is read as an integer, and any non-zero value sets
                        // pendingFlag.
                        card.pendingFlag = cursor.getInt(isEventEntryPassIndex) != 0;
                    }
                    if (hasAnsweredIndex != -1) {
                        card.hasAnswered = cursor.getString(hasAnsweredIndex);
                    }
                    if (organizationMembershipAnswerIdIndex != -1) {
                        card.organizationMembershipAnswerId = cursor.getString(organizationMembershipAnswerIdIndex);
                    }
                    if (deletePhoneNumberIndex != -1) {
                        card.deletePhoneNumber = cursor.getString(deletePhoneNumberIndex);
                    }
                    if (deleteEmailIndex != -1) {
                        card.deleteEmail = cursor.getString(deleteEmailIndex);
                    }
                    if (deleteWebsiteIndex != -1) {
                        card.deleteWebsite = cursor.getString(deleteWebsiteIndex);
                    }
                    if (deleteAddressIndex != -1) {
                        card.deleteAddress = cursor.getString(deleteAddressIndex);
                    }
                    if (deleteKinIndex != -1) {
                        card.deleteKin = cursor.getString(deleteKinIndex);
                    }
                    if (removePhotoIndex != -1) {
                        card.removePhoto = cursor.getString(removePhotoIndex);
                    }
                    if (headerCharIndex != -1) {
                        card.headerChar = cursor.getString(headerCharIndex);
                    }
                    if (cardKeyStatusIndex != -1) {
                        card.cardKeyStatus = cursor.getString(cardKeyStatusIndex);
                    }
                    if (qrCodeStatusIndex != -1) {
                        card.qrCodeStatus = cursor.getString(qrCodeStatusIndex);
                    }
                    if (companyPhotoIndex != -1) {
                        card.companyPhoto = cursor.getString(companyPhotoIndex);
                    }
                    if (membershipIdIndex != -1) {
                        card.membershipId = cursor.getString(membershipIdIndex);
                    }
                    searchedItems.add(card);
                }
            } finally {
                cursor.close();
            }

            // An empty result goes through onIntentCode with tag 1, which hides the list and state
            // views and shows the frame layout. The empty result is still grouped and set below,
            // so the side bar is rebuilt from it too.
            if (!CollectionUtils.isNotEmpty(searchedItems)) {
                onIntentCode(createBaseIntent(), 1);
            }

            // Search results replace the adapter's lists but not offlineContacts, so the full list
            // is still there when the query is cleared.
            List<TypedListHolder> groupedItems = CardUtils.toTypedListHolders(searchedItems, null);

            setupIndexBar(layoutManager2, groupedItems);

            adapter3.items = groupedItems;
            adapter3.itemList = groupedItems;
            adapter3.notifyListChanged();
        } else {
            // A blank query rebuilds the side bar from the full list and hands that list back to
            // the adapter through setItems2.
            setupIndexBar(layoutManager2, offlineContacts);

            adapter3.setItems2(offlineContacts);
        }
    }

    /**
     * Builds the sync request body from the stored login token, the user id and the last contact
     * sync date. When no sync date is stored, it is sent as an empty string.
     */
    public final JsonObject buildSyncParams() {
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("login_token", CollectionUtils.getLoginToken(getActivity()));
        requestParams.addProperty("user_id", CollectionUtils.getUserId(getActivity()));
        requestParams.addProperty("contact_last_sync_date", PrefsHelper.getString2(getActivity(), "contact_last_sync_date", ""));

        return requestParams;
    }

    /**
     * Puts the adapter into or out of loading mode and redraws every row. ViewUtils.setFrozenAll
     * is applied to the recycler view with the same flag, and the search view's visibility flag is
     * set to its opposite, so the search view is shown only when not refreshing. Before
     * createAdapter it does nothing.
     */
    public final void setRefreshing(boolean refreshing) {
        if (adapter3 != null) {
            adapter3.loading = refreshing;
            adapter3.notifyDataSetChanged();

            ViewUtils.setFrozenAll(refreshing, binding.recyclerView);

            ViewUtils.setVisibilityFlag(!refreshing, binding.searchBarBinding.searchView);
        }
    }

    /**
     * Builds the side bar from the section labels, one entry per holder in list order. A list
     * grouped into A, C and M shows exactly those three letters, and a null or empty list gives an
     * empty bar. The letter listener is replaced on every call and receives this fragment and the
     * given layout manager.
     */
    public final void setupIndexBar(StickyHeaderLayoutManager layoutManager, List<TypedListHolder> items) {
        WaveSideBar indexBar = binding.waveSideBar;

        List<String> indexItems = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(items)) {
            for (TypedListHolder item : items) {
                indexItems.add(item.label);
            }
        }

        indexBar.setIndexItems(indexItems.toArray(new String[0]));

        indexBar.setOnSelectIndexItemListener(new SideBarLetterListener(this, layoutManager));
    }

    /**
     * Called with the whole list after a contact left it: offlineContacts follows it, and the list
     * shows only while it still holds contacts.
     */
    public void setContacts(RecyclerView recyclerView, List<TypedListHolder> contacts) {
        // The list object is stored as given, so later changes to it through the caller's
        // reference also show in offlineContacts.
        offlineContacts = contacts;
        // A null or empty list clears the recycler view's visibility flag.
        ViewUtils.setVisibilityFlag(CollectionUtils.isNotEmpty(contacts), recyclerView);
    }

    /** The contact list is searched locally, so the list starts with no search text. */
    public String getInitialQuery() {
        return "";
    }

    /**
     * No toolbar is set up; the title bar texts are set in onShowContent instead.
     */
    @Override
    public void setupToolbar() { }

    /**
     * Dispatches on the view id. One id opens the scanner when the host activity is a
     * HomeActivity, and the other calls the add handler when the parent fragment is a
     * DirectoryFragment. With any other host, any other parent or any other id, the click does
     * nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cbtn_clickable_text:
                if (getActivity() != null && getActivity() instanceof HomeActivity) {
                    ((HomeActivity) getActivity()).openScanner();
                }
                break;
            case R.id.cbtn_blue:
                if (getParentFragment() != null && getParentFragment() instanceof DirectoryFragment) {
                    ((DirectoryFragment) getParentFragment()).onAddButtonClicked();
                }
                break;
            default:
                // Intentionally left blank
                break;
        }
    }

    /**
     * After the base handling, hides the spinner, the recycler view and the state views, and shows
     * the frame layout and list container. onSearchQueryChanged calls it when a search finds
     * nothing.
     */
    @Override
    public void onIntentCode(Intent extras, int tag) {
        super.onIntentCode(extras, tag);

        hideRefreshing();

        ViewUtils.setVisibilityFlag(false, binding.recyclerView);

        ViewUtils.setVisibilityFlag(false, getStateViews());
        ViewUtils.setVisibilityFlag(true, binding.frameLayout, binding.listContainer);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_contact;
    }

    /**
     * Returns a new array on each call. These are the views that initFields receives as state
     * views and that onIntentCode hides.
     */
    @Override
    public View[] getStateViews() {
        return new View[] { binding.rootLayout, binding.waveSideBar };
    }

    /**
     * Attaching and detaching need no work here; the receivers are handled in setupArguments and
     * onDetach.
     */
    @Override
    public void onAttached(FragmentActivity activity) {

    }

    @Override
    public void onDetached(FragmentActivity activity) {

    }

    /**
     * searchQuery and page are ignored. The body is rebuilt on every call, so each request carries
     * the sync date stored at that moment.
     */
    @Override
    public JsonObject buildParams(String searchQuery, int page) {
         return buildSyncParams();
    }

    /**
     * Colours the refresh spinner and clears the side bar's visible flag until a list arrives. It
     * then styles the search text, links the search view's clear control to the title text and
     * sets the no-result texts.
     */
    @Override
    public void initListeners() {
        if (getActivity() != null) {
            binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorBlue007));
        }

        setBusy(false);

        ViewUtils.setSearchTextFont(getContext(), binding.searchBarBinding.searchView);
        ViewUtils.setupSearchClear(getActivity(), binding.searchBarBinding.searchView, binding.searchBarBinding.titleText);

        showNoResultMessage();
    }

    /**
     * Connects the search view to the recycler view through CardUtils. It also makes this fragment
     * the click listener of the title bar's first two labels, and onClick handles those clicks.
     */
    @Override
    public void setupAdapter() {
        CardUtils.setupRecyclerSearch(binding.recyclerView, binding.searchBarBinding.searchView);

        ViewUtils.setFragmentClickListeners(this, false, binding.titleBarBinding.labelOne, binding.titleBarBinding.labelTwo);
    }

    /**
     * Builds the adapter over offlineContacts and the sync path, with a CardDetailResultListener
     * bound to this fragment. Whenever that list has items, the adapter starts in loading mode,
     * and the next call to onItemsPicked that leaves contacts in the adapter switches it off.
     */
    @Override
    public RecyclerView.Adapter<SectioningAdapter.ViewHolder> createAdapter() {
        adapter3 = new CardListAdapter(getActivity(), "api/?r=v2_0_10/contact/sync", this.offlineContacts, new CardDetailResultListener(this));

        setRefreshing(CollectionUtils.hasItems(this.offlineContacts));

        return adapter3;
    }

    /**
     * Pages from the sync path are fetched by a ContactSyncTask bound to this fragment, with the
     * class's simple name as its last argument.
     */
    @Override
    public ApiRequest createController() {
        return new ContactSyncTask(getActivity(), this, "api/?r=v2_0_10/contact/sync", MyContactFragment.class.getSimpleName());
    }

    /**
     * Besides the base loading state, hides the frame layout that onIntentCode shows.
     */
    @Override
    public void showLoadingState() {
        super.showLoadingState();

        ViewUtils.setVisibilityFlag(false, binding.frameLayout);
    }

    /**
     * Hides the list, the side bar and the list container and shows the root layout. The title bar
     * then carries the discover-people prompt and the discover and scan labels, which are the
     * labels that onClick handles.
     */
    @Override
    public void onShowContent() {
        hideRefreshing();

        ViewUtils.setVisibilityFlag(false, binding.recyclerView, binding.waveSideBar, binding.listContainer);
        ViewUtils.setVisibilityFlag(true, binding.rootLayout);

        binding.titleBarBinding.labelThree.setText(getString(R.string.label_click_the_discover_people_button_to));

        binding.titleBarBinding.labelOne.setText(getString(R.string.label_discover_people));
        binding.titleBarBinding.labelTwo.setText(getString(R.string.label_scan_card));
    }

    /**
     * When paging stops, the spinner is hidden and the no-result texts are set again.
     */
    @Override
    public void onPagingEnd() {
        hideRefreshing();
        showNoResultMessage();
    }

    /**
     * After the base empty state, also hides the spinner and the frame layout.
     */
    @Override
    public void showEmptyState() {
        super.showEmptyState();
        hideRefreshing();

        ViewUtils.setVisibilityFlag(false, binding.frameLayout);
    }

    /**
     * Sets the two texts of the search binding's no-result area; initListeners and onPagingEnd
     * both call it.
     */
    public final void showNoResultMessage() {
        binding.searchBinding.labelTwo.setText(getString(R.string.label_no_result_found));
        binding.searchBinding.labelOne.setText(getString(R.string.label_we_cant_find_any));
    }

    @Override
    public void onDetach() {
        // Both receivers are unregistered before the base detach. Without an activity, neither one
        // is unregistered.
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshReceiver);
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(deleteReceiver);
        }

        super.onDetach();
    }

    /**
     * Only the side bar is affected: true sets its visible flag and false clears it.
     */
    public final void setBusy(boolean busy) {
        ViewUtils.setVisibleFlag(busy, binding.waveSideBar);
    }
}
