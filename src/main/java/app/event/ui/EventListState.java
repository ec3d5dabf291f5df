package app.event.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;

import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import app.callbacks.MultiSelectListener;
import app.card.model.Event;
import app.data.dao.CardDaoImpl;
import app.data.dao.DatabaseHolder;
import app.ui.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Event List methods are maintained in this state
 */
public class EventListState {
    /**
     * Host activity. It supplies the user id and login token sent with every page request, and the
     * database the load methods read.
     */
    public Activity activity;
    public ApiResponse apiResponse;

    // List view operations
    public String apiPath;
    /**
     * One-based page counter sent as page_number. Nothing in this class advances it.
     */
    public int page = 1;
    /**
     * Starts true so a first page can be requested before any response has been seen.
     */
    public boolean hasMore = true;

    public MultiSelectListener callback;

    /**
     * Default constructor
     *
     * @param activity Host activity
     */
    public EventListState(Activity activity, MultiSelectListener callback) {
        this.activity = activity;
        this.callback = callback;
        // Empty until a caller sets a path, so createApiIntent carries an empty string rather than
        // null.
        this.apiPath = "";

        // Built last and given this state, after activity and callback are already assigned.
        apiResponse = new EventListResponse(this);
    }

    /**
     * Adds paging and session params
     *
     * @param params request params
     */
    public final void addPageParams(d.o.d.t params) {
        // The page is sent as decimal text, so page 3 is sent as "3". The counter itself is not
        // changed here.
        params.l("page_number", String.valueOf(page));
        // User id and token are read from the activity on each call, so the next request picks up
        // a changed login.
        params.l("user_id", CollectionUtils.getUserId(activity));
        params.l("login_token", CollectionUtils.getLoginToken(activity));
    }

    /**
     * Creates the intent carrying the api path
     *
     * @return intent with the api path
     */
    public final Intent createApiIntent() {
        // apiPath is read when this is called, so set it before building the intent.
        return new Intent().putExtra("api", apiPath);
    }

    /**
     * Load events from database
     *
     * @return events marked as created
     */
    public final List<Event> loadCreatedEvents() {
        // Returns every Event row whose isCreated matches the text "1". An empty result gives an
        // empty list, not null.
        CardDaoImpl dao = (CardDaoImpl) DatabaseHolder.getDatabase(activity).cardDao();
        b.w.i_2 query = b.w.i_2.e("SELECT * FROM Event WHERE isCreated =?", 1);
        // The filter value is bound as the string "1". The other loaders bind "2" for
        // userEventStatus and "1" for isHosting.
        query.h(1, "1");
        dao.database.b();
        Cursor cursor = b.w.l.a_2.a(dao.database, query, false);
        List<Event> events;
        try {
            // column positions of the Event table
            int primaryIdIndex = b.u.a_2.g(cursor, "primaryId");
            int eventIdIndex = b.u.a_2.g(cursor, "eventId");
            int eventNameIndex = b.u.a_2.g(cursor, "eventName");
            int categoryIdIndex = b.u.a_2.g(cursor, "categoryId");
            int streetOneIndex = b.u.a_2.g(cursor, "streetOne");
            int streetTwoIndex = b.u.a_2.g(cursor, "streetTwo");
            int cityIndex = b.u.a_2.g(cursor, "city");
            int stateIndex = b.u.a_2.g(cursor, "state");
            int postalCodeIndex = b.u.a_2.g(cursor, "postalCode");
            int countryCodeIndex = b.u.a_2.g(cursor, "countryCode");
            int fullCountryNameIndex = b.u.a_2.g(cursor, "fullCountryName");
            int photoIndex = b.u.a_2.g(cursor, "photo");
            int startTimeIndex = b.u.a_2.g(cursor, "startTime");
            int endTimeIndex = b.u.a_2.g(cursor, "endTime");
            int eventStartDateIndex = b.u.a_2.g(cursor, "eventStartDate");
            int eventEndDateIndex = b.u.a_2.g(cursor, "eventEndDate");
            int eventCodeIndex = b.u.a_2.g(cursor, "eventCode");
            int permissionStatusIndex = b.u.a_2.g(cursor, "permissionStatus");
            int canCoHostEditInfoIndex = b.u.a_2.g(cursor, "canCoHostEditInfo");
            int canCoHostInvitePeopleIndex = b.u.a_2.g(cursor, "canCoHostInvitePeople");
            int canOnlyInvitedJoinIndex = b.u.a_2.g(cursor, "canOnlyInvitedJoin");
            int sendInviteToAllEmpIndex = b.u.a_2.g(cursor, "sendInviteToAllEmp");
            int userEventStatusIndex = b.u.a_2.g(cursor, "userEventStatus");
            int cardIdIndex = b.u.a_2.g(cursor, "cardId");
            int cardEventIdIndex = b.u.a_2.g(cursor, "cardEventId");
            int eventCreatedUserIndex = b.u.a_2.g(cursor, "eventCreatedUser");
            int eventShareUrlIndex = b.u.a_2.g(cursor, "eventShareUrl");
            int isCreatedIndex = b.u.a_2.g(cursor, "isCreated");
            int isInvitedIndex = b.u.a_2.g(cursor, "isInvited");
            int isHostingIndex = b.u.a_2.g(cursor, "isHosting");
            int cardNameIndex = b.u.a_2.g(cursor, "cardName");
            int cardPhotoIndex = b.u.a_2.g(cursor, "cardPhoto");
            // Sized to the row count, so the list does not grow while filling. Column positions
            // are resolved once above, not per row.
            events = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Event event = new Event();
                // primaryId is the only column read as a number. Every other field, the flag
                // columns included, is copied as text.
                event.primaryId = cursor.getLong(primaryIdIndex);
                event.eventId = cursor.getString(eventIdIndex);
                event.eventName = cursor.getString(eventNameIndex);
                event.categoryId = cursor.getString(categoryIdIndex);
                event.streetOne = cursor.getString(streetOneIndex);
                event.streetTwo = cursor.getString(streetTwoIndex);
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
                event.sendInviteToAllEmp = cursor.getString(sendInviteToAllEmpIndex);
                event.userEventStatus = cursor.getString(userEventStatusIndex);
                event.cardId = cursor.getString(cardIdIndex);
                event.cardEventId = cursor.getString(cardEventIdIndex);
                // eventCreatedUser is the only column passed through a conversion instead of being
                // assigned as read.
                event.eventCreatedUser = b.u.a_2.q(cursor.getString(eventCreatedUserIndex));
                event.eventShareUrl = cursor.getString(eventShareUrlIndex);
                event.isCreated = cursor.getString(isCreatedIndex);
                event.isInvited = cursor.getString(isInvitedIndex);
                event.isHosting = cursor.getString(isHostingIndex);
                event.cardName = cursor.getString(cardNameIndex);
                event.cardPhoto = cursor.getString(cardPhotoIndex);
                events.add(event);
            }
        } finally {
            // Runs even when reading a row throws, so the cursor is closed on every path. The
            // exception then propagates and no list is returned.
            cursor.close();
            // Runs after the cursor is closed, on success and on failure alike.
            query.j();
        }
        return events;
    }

    /**
     * Load events from database
     * @return events with user event status 2
     */
    public final List<Event> loadInvitedEvents() {
        // Selects by userEventStatus equal to "2", not by the isInvited column. The row mapping
        // matches loadCreatedEvents.
        CardDaoImpl dao = (CardDaoImpl) DatabaseHolder.getDatabase(activity).cardDao();
        b.w.i_2 query = b.w.i_2.e("SELECT * FROM Event WHERE userEventStatus =?", 1);
        query.h(1, "2");
        dao.database.b();
        Cursor cursor = b.w.l.a_2.a(dao.database, query, false);
        List<Event> events;
        try {
            // column positions of the Event table
            int primaryIdIndex = b.u.a_2.g(cursor, "primaryId");
            int eventIdIndex = b.u.a_2.g(cursor, "eventId");
            int eventNameIndex = b.u.a_2.g(cursor, "eventName");
            int categoryIdIndex = b.u.a_2.g(cursor, "categoryId");
            int streetOneIndex = b.u.a_2.g(cursor, "streetOne");
            int streetTwoIndex = b.u.a_2.g(cursor, "streetTwo");
            int cityIndex = b.u.a_2.g(cursor, "city");
            int stateIndex = b.u.a_2.g(cursor, "state");
            int postalCodeIndex = b.u.a_2.g(cursor, "postalCode");
            int countryCodeIndex = b.u.a_2.g(cursor, "countryCode");
            int fullCountryNameIndex = b.u.a_2.g(cursor, "fullCountryName");
            int photoIndex = b.u.a_2.g(cursor, "photo");
            int startTimeIndex = b.u.a_2.g(cursor, "startTime");
            int endTimeIndex = b.u.a_2.g(cursor, "endTime");
            int eventStartDateIndex = b.u.a_2.g(cursor, "eventStartDate");
            int eventEndDateIndex = b.u.a_2.g(cursor, "eventEndDate");
            int eventCodeIndex = b.u.a_2.g(cursor, "eventCode");
            int permissionStatusIndex = b.u.a_2.g(cursor, "permissionStatus");
            int canCoHostEditInfoIndex = b.u.a_2.g(cursor, "canCoHostEditInfo");
            int canCoHostInvitePeopleIndex = b.u.a_2.g(cursor, "canCoHostInvitePeople");
            int canOnlyInvitedJoinIndex = b.u.a_2.g(cursor, "canOnlyInvitedJoin");
            int sendInviteToAllEmpIndex = b.u.a_2.g(cursor, "sendInviteToAllEmp");
            int userEventStatusIndex = b.u.a_2.g(cursor, "userEventStatus");
            int cardIdIndex = b.u.a_2.g(cursor, "cardId");
            int cardEventIdIndex = b.u.a_2.g(cursor, "cardEventId");
            int eventCreatedUserIndex = b.u.a_2.g(cursor, "eventCreatedUser");
            int eventShareUrlIndex = b.u.a_2.g(cursor, "eventShareUrl");
            int isCreatedIndex = b.u.a_2.g(cursor, "isCreated");
            int isInvitedIndex = b.u.a_2.g(cursor, "isInvited");
            int isHostingIndex = b.u.a_2.g(cursor, "isHosting");
            int cardNameIndex = b.u.a_2.g(cursor, "cardName");
            int cardPhotoIndex = b.u.a_2.g(cursor, "cardPhoto");
            // The mapping matches loadCreatedEvents, so a change to the Event columns must be made
            // in all three loaders.
            events = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Event event = new Event();
                event.primaryId = cursor.getLong(primaryIdIndex);
                event.eventId = cursor.getString(eventIdIndex);
                event.eventName = cursor.getString(eventNameIndex);
                event.categoryId = cursor.getString(categoryIdIndex);
                event.streetOne = cursor.getString(streetOneIndex);
                event.streetTwo = cursor.getString(streetTwoIndex);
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
                event.sendInviteToAllEmp = cursor.getString(sendInviteToAllEmpIndex);
                event.userEventStatus = cursor.getString(userEventStatusIndex);
                event.cardId = cursor.getString(cardIdIndex);
                event.cardEventId = cursor.getString(cardEventIdIndex);
                event.eventCreatedUser = b.u.a_2.q(cursor.getString(eventCreatedUserIndex));
                event.eventShareUrl = cursor.getString(eventShareUrlIndex);
                event.isCreated = cursor.getString(isCreatedIndex);
                event.isInvited = cursor.getString(isInvitedIndex);
                event.isHosting = cursor.getString(isHostingIndex);
                event.cardName = cursor.getString(cardNameIndex);
                event.cardPhoto = cursor.getString(cardPhotoIndex);
                events.add(event);
            }
        } finally {
            cursor.close();
            query.j();
        }
        return events;
    }

    /**
     * Load events from database
     * @return events marked as hosting
     */
    public final List<Event> loadHostingEvents() {
        // Selects rows whose isHosting matches the text "1". The mapping matches the other two
        // loaders.
        CardDaoImpl dao = (CardDaoImpl) DatabaseHolder.getDatabase(activity).cardDao();
        b.w.i_2 query = b.w.i_2.e("SELECT * FROM Event WHERE isHosting =?", 1);
        query.h(1, "1");
        dao.database.b();
        Cursor cursor = b.w.l.a_2.a(dao.database, query, false);
        List<Event> events;
        try {
            // column positions of the Event table
            int primaryIdIndex = b.u.a_2.g(cursor, "primaryId");
            int eventIdIndex = b.u.a_2.g(cursor, "eventId");
            int eventNameIndex = b.u.a_2.g(cursor, "eventName");
            int categoryIdIndex = b.u.a_2.g(cursor, "categoryId");
            int streetOneIndex = b.u.a_2.g(cursor, "streetOne");
            int streetTwoIndex = b.u.a_2.g(cursor, "streetTwo");
            int cityIndex = b.u.a_2.g(cursor, "city");
            int stateIndex = b.u.a_2.g(cursor, "state");
            int postalCodeIndex = b.u.a_2.g(cursor, "postalCode");
            int countryCodeIndex = b.u.a_2.g(cursor, "countryCode");
            int fullCountryNameIndex = b.u.a_2.g(cursor, "fullCountryName");
            int photoIndex = b.u.a_2.g(cursor, "photo");
            int startTimeIndex = b.u.a_2.g(cursor, "startTime");
            int endTimeIndex = b.u.a_2.g(cursor, "endTime");
            int eventStartDateIndex = b.u.a_2.g(cursor, "eventStartDate");
            int eventEndDateIndex = b.u.a_2.g(cursor, "eventEndDate");
            int eventCodeIndex = b.u.a_2.g(cursor, "eventCode");
            int permissionStatusIndex = b.u.a_2.g(cursor, "permissionStatus");
            int canCoHostEditInfoIndex = b.u.a_2.g(cursor, "canCoHostEditInfo");
            int canCoHostInvitePeopleIndex = b.u.a_2.g(cursor, "canCoHostInvitePeople");
            int canOnlyInvitedJoinIndex = b.u.a_2.g(cursor, "canOnlyInvitedJoin");
            int sendInviteToAllEmpIndex = b.u.a_2.g(cursor, "sendInviteToAllEmp");
            int userEventStatusIndex = b.u.a_2.g(cursor, "userEventStatus");
            int cardIdIndex = b.u.a_2.g(cursor, "cardId");
            int cardEventIdIndex = b.u.a_2.g(cursor, "cardEventId");
            int eventCreatedUserIndex = b.u.a_2.g(cursor, "eventCreatedUser");
            int eventShareUrlIndex = b.u.a_2.g(cursor, "eventShareUrl");
            int isCreatedIndex = b.u.a_2.g(cursor, "isCreated");
            int isInvitedIndex = b.u.a_2.g(cursor, "isInvited");
            int isHostingIndex = b.u.a_2.g(cursor, "isHosting");
            int cardNameIndex = b.u.a_2.g(cursor, "cardName");
            int cardPhotoIndex = b.u.a_2.g(cursor, "cardPhoto");
            events = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Event event = new Event();
                event.primaryId = cursor.getLong(primaryIdIndex);
                event.eventId = cursor.getString(eventIdIndex);
                event.eventName = cursor.getString(eventNameIndex);
                event.categoryId = cursor.getString(categoryIdIndex);
                event.streetOne = cursor.getString(streetOneIndex);
                event.streetTwo = cursor.getString(streetTwoIndex);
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
                event.sendInviteToAllEmp = cursor.getString(sendInviteToAllEmpIndex);
                event.userEventStatus = cursor.getString(userEventStatusIndex);
                event.cardId = cursor.getString(cardIdIndex);
                event.cardEventId = cursor.getString(cardEventIdIndex);
                event.eventCreatedUser = b.u.a_2.q(cursor.getString(eventCreatedUserIndex));
                event.eventShareUrl = cursor.getString(eventShareUrlIndex);
                event.isCreated = cursor.getString(isCreatedIndex);
                event.isInvited = cursor.getString(isInvitedIndex);
                event.isHosting = cursor.getString(isHostingIndex);
                event.cardName = cursor.getString(cardNameIndex);
                event.cardPhoto = cursor.getString(cardPhotoIndex);
                events.add(event);
            }
        } finally {
            cursor.close();
            query.j();
        }
        return events;
    }
}
