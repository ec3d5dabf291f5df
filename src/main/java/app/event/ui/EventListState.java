/*
 * Holds the paging and request state for an event list and reads saved events from the local Room
 * database. prepareParams writes the current page and the user's session values into a request
 * body. On the first page it also swaps in a fresh EventListResponse bound to this state, and
 * getApiIntent wraps apiPath in an intent. The three load methods run the same SELECT on the Event
 * table, each with a different filter. Each maps every row field by field into an Event and closes
 * the cursor and pooled query before returning.
 */
package app.event.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import app.callbacks.MultiSelectListener;
import app.card.model.Event;
import app.data.dao.CardDaoImpl;
import app.data.dao.Converters;
import app.data.dao.DatabaseHolder;
import app.ui.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.JsonObject;

/**
 * Event List methods are maintained in this state
 */
public class EventListState {
    /**
     * Host activity, used for the user id and login token lookups in prepareParams and to reach
     * the Room database in every load method.
     */
    public Activity activity;
    /**
     * Replaced whenever prepareParams runs with page 1, so a caller must read it after
     * prepareParams to get the listener paired with that request.
     */
    public ApiResponse responseListener;

    // List view operations
    public String apiPath;
    /**
     * One-based page number sent as page_number; this class only reads it, and the value 1 is what
     * triggers the listener reset.
     */
    public int page = 1;
    /**
     * Starts true and is not changed anywhere in this class.
     */
    public boolean hasMore = true;

    /**
     * Listener given to the constructor and kept as is, without a null check.
     */
    public MultiSelectListener view;

    /**
     * Default constructor
     *
     * @param activity Host activity
     */
    public EventListState(Activity activity, MultiSelectListener callback) {
        this.activity = activity;
        this.view = callback;
        // Empty until a caller sets a path, so getApiIntent carries an empty string rather than
        // null.
        this.apiPath = "";

        // Created here so responseListener is never null, even before the first prepareParams
        // call.
        responseListener = new EventListResponse(this);
    }

    /**
     * Adds paging and session params
     *
     * @param params request params
     */
    public final void prepareParams(JsonObject params) {
        // A first page starts the list anew, so the replies to the requests sent before it are
        // dropped (EventListResponse handles only the current listener's).
        if (page == 1)
            responseListener = new EventListResponse(this);
        // Example: with page 3 the body gains page_number "3"; the page goes out as a string, not
        // a JSON number.
        params.addProperty("page_number", String.valueOf(page));
        // user_id and login_token are added on every call, whatever the page, so each page request
        // carries the session values.
        params.addProperty("user_id", CollectionUtils.getUserId(activity));
        params.addProperty("login_token", CollectionUtils.getLoginToken(activity));
    }

    /**
     * Creates the intent carrying the api path
     *
     * @return intent with the api path
     */
    public final Intent getApiIntent() {
        // A new Intent is built on each call, so changing apiPath later does not affect an intent
        // already handed out.
        return new Intent().putExtra("api", apiPath);
    }

    /**
     * Load events from database
     *
     * @return events marked as created
     */
    public final List<Event> loadCreatedEvents() {
        // The cast requires getCardDao to return a CardDaoImpl, otherwise it throws
        // ClassCastException; the DAO's database field is what the query runs against.
        CardDaoImpl dao = (CardDaoImpl) DatabaseHolder.getDatabase(activity).getCardDao();
        // acquire takes a pooled query sized for one bind argument; it must be given back with
        // release, which the finally block does even on failure.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Event WHERE isCreated =?", 1);
        // Binds the text "1" to the single placeholder, so only rows whose isCreated equals 1 come
        // back.
        query.bindString(1, "1");
        // Room's check against running this blocking read from within a suspending transaction; it
        // has to come before the query is opened.
        dao.database.assertNotSuspendingTransaction();
        // The query runs on the calling thread, and the whole result is walked before the method
        // returns.
        Cursor cursor = DBUtil.query(dao.database, query, false);
        List<Event> events;
        try {
            // column positions of the Event table
            int primaryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primaryId");
            // Each lookup throws IllegalArgumentException when a column is missing from the
            // result; because the lookups sit inside try, the cursor and query are still released.
            int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
            int eventNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventName");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int streetOneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streetOne");
            int streetTwoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streetTwo");
            int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
            int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            int postalCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "postalCode");
            int countryCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
            int fullCountryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fullCountryName");
            int photoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photo");
            int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
            int eventStartDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventStartDate");
            int eventEndDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventEndDate");
            int eventCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventCode");
            int permissionStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permissionStatus");
            int canCoHostEditInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canCoHostEditInfo");
            int canCoHostInvitePeopleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canCoHostInvitePeople");
            int canOnlyInvitedJoinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canOnlyInvitedJoin");
            int sendInviteToAllEmpIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sendInviteToAllEmp");
            int userEventStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userEventStatus");
            int cardIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardId");
            int cardEventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardEventId");
            int eventCreatedUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventCreatedUser");
            int eventShareUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventShareUrl");
            int isCreatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCreated");
            int isInvitedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isInvited");
            int isHostingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isHosting");
            int cardNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardName");
            int cardPhotoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardPhoto");
            // Sized from the row count. With no matching rows the loop never runs, and an empty
            // list, never null, is returned.
            events = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext both advances it and ends the
            // loop after the last row.
            while (cursor.moveToNext()) {
                Event event = new Event();
                // The primaryId column is read as a long into createdAtMillis; every other column
                // except eventCreatedUser is copied as a plain string.
                event.createdAtMillis = cursor.getLong(primaryIdIndex);
                event.eventId = cursor.getString(eventIdIndex);
                event.eventName = cursor.getString(eventNameIndex);
                event.categoryId = cursor.getString(categoryIdIndex);
                event.street = cursor.getString(streetOneIndex);
                event.street2 = cursor.getString(streetTwoIndex);
                event.city = cursor.getString(cityIndex);
                event.state = cursor.getString(stateIndex);
                event.postalCode = cursor.getString(postalCodeIndex);
                event.countryCode = cursor.getString(countryCodeIndex);
                event.fullCountryName = cursor.getString(fullCountryNameIndex);
                event.photo = cursor.getString(photoIndex);
                event.startTime = cursor.getString(startTimeIndex);
                event.endTime = cursor.getString(endTimeIndex);
                event.eventStartDate = cursor.getString(eventStartDateIndex);
                event.eventEndDate = cursor.getString(eventEndDateIndex);
                event.eventCode = cursor.getString(eventCodeIndex);
                event.permissionStatus = cursor.getString(permissionStatusIndex);
                event.canCoHostEditInfo = cursor.getString(canCoHostEditInfoIndex);
                event.canCoHostInvitePeople = cursor.getString(canCoHostInvitePeopleIndex);
                event.canOnlyInvitedJoin = cursor.getString(canOnlyInvitedJoinIndex);
                event.sendInviteToAllEmployee = cursor.getString(sendInviteToAllEmpIndex);
                event.userEventStatus = cursor.getString(userEventStatusIndex);
                event.cardId = cursor.getString(cardIdIndex);
                event.cardEventId = cursor.getString(cardEventIdIndex);
                // eventCreatedUser is stored as text and turned back into the creator object by
                // Converters.toEventCreator.
                event.createdUser = Converters.toEventCreator(cursor.getString(eventCreatedUserIndex));
                event.eventShareUrl = cursor.getString(eventShareUrlIndex);
                // The flags stay strings, so every event in this list reads back isCreated as "1"
                // rather than as a boolean.
                event.isCreated = cursor.getString(isCreatedIndex);
                event.isInvited = cursor.getString(isInvitedIndex);
                event.isHosting = cursor.getString(isHostingIndex);
                event.cardName = cursor.getString(cardNameIndex);
                event.cardPhoto = cursor.getString(cardPhotoIndex);
                events.add(event);
            }
        } finally {
            // Runs on both success and exception: the cursor is closed first, then the query is
            // handed back to the pool.
            cursor.close();
            query.release();
        }
        // events is assigned only inside try, so the method returns normally only after the loop
        // completes; any failure propagates after cleanup.
        return events;
    }

    /**
     * Load events from database
     * @return events with user event status 2
     */
    public final List<Event> loadInvitedEvents() {
        // Same lookup as loadCreatedEvents; only the WHERE clause and the bound value differ.
        CardDaoImpl dao = (CardDaoImpl) DatabaseHolder.getDatabase(activity).getCardDao();
        // Filters on userEventStatus, not on the isInvited column. A row with isInvited "1" but
        // another status is left out, and any row with status "2" is included whatever its flags.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Event WHERE userEventStatus =?", 1);
        // Bound as the text "2", matching the string form in which userEventStatus is read back
        // below.
        query.bindString(1, "2");
        // Same Room transaction check as in loadCreatedEvents, made before the cursor is opened.
        dao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(dao.database, query, false);
        List<Event> events;
        try {
            // column positions of the Event table
            int primaryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primaryId");
            // The column set and the mapping below are identical to loadCreatedEvents, so a column
            // added to the Event table must be mapped in all three methods to reach these lists.
            int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
            int eventNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventName");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int streetOneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streetOne");
            int streetTwoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streetTwo");
            int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
            int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            int postalCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "postalCode");
            int countryCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
            int fullCountryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fullCountryName");
            int photoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photo");
            int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
            int eventStartDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventStartDate");
            int eventEndDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventEndDate");
            int eventCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventCode");
            int permissionStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permissionStatus");
            int canCoHostEditInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canCoHostEditInfo");
            int canCoHostInvitePeopleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canCoHostInvitePeople");
            int canOnlyInvitedJoinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canOnlyInvitedJoin");
            int sendInviteToAllEmpIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sendInviteToAllEmp");
            int userEventStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userEventStatus");
            int cardIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardId");
            int cardEventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardEventId");
            int eventCreatedUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventCreatedUser");
            int eventShareUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventShareUrl");
            int isCreatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCreated");
            int isInvitedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isInvited");
            int isHostingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isHosting");
            int cardNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardName");
            int cardPhotoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardPhoto");
            // Empty list when no row has status "2".
            events = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Event event = new Event();
                event.createdAtMillis = cursor.getLong(primaryIdIndex);
                event.eventId = cursor.getString(eventIdIndex);
                event.eventName = cursor.getString(eventNameIndex);
                event.categoryId = cursor.getString(categoryIdIndex);
                event.street = cursor.getString(streetOneIndex);
                event.street2 = cursor.getString(streetTwoIndex);
                event.city = cursor.getString(cityIndex);
                event.state = cursor.getString(stateIndex);
                event.postalCode = cursor.getString(postalCodeIndex);
                event.countryCode = cursor.getString(countryCodeIndex);
                event.fullCountryName = cursor.getString(fullCountryNameIndex);
                event.photo = cursor.getString(photoIndex);
                event.startTime = cursor.getString(startTimeIndex);
                event.endTime = cursor.getString(endTimeIndex);
                event.eventStartDate = cursor.getString(eventStartDateIndex);
                event.eventEndDate = cursor.getString(eventEndDateIndex);
                event.eventCode = cursor.getString(eventCodeIndex);
                event.permissionStatus = cursor.getString(permissionStatusIndex);
                event.canCoHostEditInfo = cursor.getString(canCoHostEditInfoIndex);
                event.canCoHostInvitePeople = cursor.getString(canCoHostInvitePeopleIndex);
                event.canOnlyInvitedJoin = cursor.getString(canOnlyInvitedJoinIndex);
                event.sendInviteToAllEmployee = cursor.getString(sendInviteToAllEmpIndex);
                // Reads back as "2" on every returned row, since that is the filter.
                event.userEventStatus = cursor.getString(userEventStatusIndex);
                event.cardId = cursor.getString(cardIdIndex);
                event.cardEventId = cursor.getString(cardEventIdIndex);
                // Same creator conversion as in the other two load methods; the result is stored
                // in createdUser.
                event.createdUser = Converters.toEventCreator(cursor.getString(eventCreatedUserIndex));
                event.eventShareUrl = cursor.getString(eventShareUrlIndex);
                event.isCreated = cursor.getString(isCreatedIndex);
                event.isInvited = cursor.getString(isInvitedIndex);
                event.isHosting = cursor.getString(isHostingIndex);
                event.cardName = cursor.getString(cardNameIndex);
                event.cardPhoto = cursor.getString(cardPhotoIndex);
                events.add(event);
            }
        } finally {
            // Cleanup mirrors loadCreatedEvents: close, then release, whether or not the mapping
            // threw.
            cursor.close();
            query.release();
        }
        // Returns a new list on each call; repeated calls re-query the database rather than
        // sharing results.
        return events;
    }

    /**
     * Load events from database
     * @return events marked as hosting
     */
    public final List<Event> loadHostingEvents() {
        // Third copy of the same lookup; here the filter is the isHosting flag.
        CardDaoImpl dao = (CardDaoImpl) DatabaseHolder.getDatabase(activity).getCardDao();
        // A row can also be created or have status "2", so the same event may appear in more than
        // one of the three lists.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Event WHERE isHosting =?", 1);
        // Bound as the text "1", like the isCreated filter in loadCreatedEvents.
        query.bindString(1, "1");
        dao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(dao.database, query, false);
        List<Event> events;
        try {
            // column positions of the Event table
            int primaryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primaryId");
            int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
            int eventNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventName");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int streetOneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streetOne");
            int streetTwoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streetTwo");
            int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
            int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            int postalCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "postalCode");
            int countryCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
            int fullCountryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fullCountryName");
            int photoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photo");
            int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
            int eventStartDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventStartDate");
            int eventEndDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventEndDate");
            int eventCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventCode");
            int permissionStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permissionStatus");
            int canCoHostEditInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canCoHostEditInfo");
            int canCoHostInvitePeopleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canCoHostInvitePeople");
            int canOnlyInvitedJoinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canOnlyInvitedJoin");
            int sendInviteToAllEmpIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sendInviteToAllEmp");
            int userEventStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userEventStatus");
            int cardIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardId");
            int cardEventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardEventId");
            int eventCreatedUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventCreatedUser");
            int eventShareUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventShareUrl");
            int isCreatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCreated");
            int isInvitedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isInvited");
            int isHostingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isHosting");
            int cardNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardName");
            int cardPhotoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardPhoto");
            // Presized from getCount; with no hosting rows the list stays empty.
            events = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Event event = new Event();
                event.createdAtMillis = cursor.getLong(primaryIdIndex);
                event.eventId = cursor.getString(eventIdIndex);
                event.eventName = cursor.getString(eventNameIndex);
                event.categoryId = cursor.getString(categoryIdIndex);
                event.street = cursor.getString(streetOneIndex);
                event.street2 = cursor.getString(streetTwoIndex);
                event.city = cursor.getString(cityIndex);
                event.state = cursor.getString(stateIndex);
                event.postalCode = cursor.getString(postalCodeIndex);
                event.countryCode = cursor.getString(countryCodeIndex);
                event.fullCountryName = cursor.getString(fullCountryNameIndex);
                event.photo = cursor.getString(photoIndex);
                event.startTime = cursor.getString(startTimeIndex);
                event.endTime = cursor.getString(endTimeIndex);
                event.eventStartDate = cursor.getString(eventStartDateIndex);
                event.eventEndDate = cursor.getString(eventEndDateIndex);
                event.eventCode = cursor.getString(eventCodeIndex);
                event.permissionStatus = cursor.getString(permissionStatusIndex);
                event.canCoHostEditInfo = cursor.getString(canCoHostEditInfoIndex);
                event.canCoHostInvitePeople = cursor.getString(canCoHostInvitePeopleIndex);
                event.canOnlyInvitedJoin = cursor.getString(canOnlyInvitedJoinIndex);
                event.sendInviteToAllEmployee = cursor.getString(sendInviteToAllEmpIndex);
                event.userEventStatus = cursor.getString(userEventStatusIndex);
                event.cardId = cursor.getString(cardIdIndex);
                event.cardEventId = cursor.getString(cardEventIdIndex);
                event.createdUser = Converters.toEventCreator(cursor.getString(eventCreatedUserIndex));
                event.eventShareUrl = cursor.getString(eventShareUrlIndex);
                event.isCreated = cursor.getString(isCreatedIndex);
                event.isInvited = cursor.getString(isInvitedIndex);
                // Reads back as "1" on every returned row, matching the bound filter.
                event.isHosting = cursor.getString(isHostingIndex);
                event.cardName = cursor.getString(cardNameIndex);
                event.cardPhoto = cursor.getString(cardPhotoIndex);
                events.add(event);
            }
        } finally {
            // The cursor must be closed before release, as in the other two methods.
            cursor.close();
            query.release();
        }
        // The caller owns the returned list; each Event holds copied values, and none refers back
        // to the closed cursor.
        return events;
    }
}
