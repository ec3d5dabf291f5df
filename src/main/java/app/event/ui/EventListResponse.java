/*
 * Handles replies for several event list endpoints for an EventListState. It picks a branch by the
 * state's apiPath and passes parsed Event lists to the state's view through onListsSelected, or
 * calls onDismiss. Replies from a handler that the state no longer holds as its responseListener
 * are dropped. The my-events and interested-list branches also rewrite the Room cache through
 * CardDaoImpl, clearing rows with a prepared delete statement before inserting the new events.
 * Page counting and the hasMore flag live on the state and are updated here.
 */
package app.event.ui;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.google.gson.internal.LinkedTreeMap;

import app.card.model.Event;
import app.data.dao.CardDaoImpl;
import app.data.dao.DatabaseHolder;
import app.ui.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class EventListResponse implements ApiResponse
{
    /**
     * The EventListState that started the request, which owns page, hasMore, apiPath and the view.
     */
    public final EventListState presenter ;
    //---------------------------------------------------------------------------------------------
    public EventListResponse(EventListState presenter)
    {
        this.presenter = presenter ;
    }
    //---------------------------------------------------------------------------------------------
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onSuccess(Result result)
    {
        // a reply to a request that a later first page replaced
        if (presenter.responseListener != this)
            return;
        if (presenter.apiPath.equalsIgnoreCase("api/?r=v2_0_10/event/list"))
        {
            // This endpoint replies with a map holding nearest and random arrays, and either key
            // may be missing.
            LinkedTreeMap data = (LinkedTreeMap) result.getData();
            if (data != null)
            {
                List nearestList = new ArrayList<>();
                List randomList = new ArrayList<>();
                if (data.containsKey("nearest"))
                    nearestList = (List) data.get("nearest");
                if (data.containsKey("random"))
                    randomList = (List) data.get("random");
                // A nearest key whose value is null gives an empty list instead of a conversion.
                List nearestEvents = nearestList != null ? CollectionUtils.convertList(nearestList, Event.class) : new ArrayList<>();
                List randomEvents = new ArrayList<>();
                // Only the random list drives paging. Exactly 20 random items keeps hasMore true,
                // fewer sets it false, and an empty or missing random list leaves hasMore
                // unchanged.
                if (randomList != null && randomList.size() > 0)
                {
                    // a short page means there is nothing more to load
                    if (randomList.size() != 20)
                        presenter.hasMore = false;
                    randomEvents = CollectionUtils.convertList(randomList, Event.class);
                }
                presenter.view.onListsSelected(nearestEvents, randomEvents, null, presenter.page, presenter.getApiIntent());
            }
            // Moves forward even when data is null.
            presenter.page++;
        }
        else if (presenter.apiPath.equalsIgnoreCase("api/?r=v2_0_10/event/myevents"))
        {
            // This endpoint replies with a map of joined, hosting and created arrays, all sent to
            // the view in a single call.
            LinkedTreeMap data = (LinkedTreeMap) result.getData();
            if (data != null)
            {
                List joinedList = new ArrayList<>();
                List hostingList = new ArrayList<>();
                List createdList = new ArrayList<>();
                if (data.containsKey("joined"))
                    joinedList = (List) data.get("joined");
                if (data.containsKey("hosting"))
                    hostingList = (List) data.get("hosting");
                if (data.containsKey("created"))
                    createdList = (List) data.get("created");
                List joinedEvents = CollectionUtils.convertList(joinedList, Event.class);
                List hostingEvents = CollectionUtils.convertList(hostingList, Event.class);
                List createdEvents = CollectionUtils.convertList(createdList, Event.class);

                // each non-empty group replaces its cached events
                if (CollectionUtils.isNotEmpty(joinedEvents))
                {
                    CardDaoImpl dao = (CardDaoImpl) DatabaseHolder.getDatabase(presenter.activity).getCardDao();
                    // The joined group clears with deleteByTypeStatement bound to "2". The
                    // interested branch below uses the same statement bound to "1".
                    clearEvents(dao, dao.deleteByTypeStatement, "2");
                    ((CardDaoImpl) DatabaseHolder.getDatabase(presenter.activity).getCardDao()).insertEvents(joinedEvents);
                }
                if (CollectionUtils.isNotEmpty(hostingEvents))
                {
                    CardDaoImpl dao = (CardDaoImpl) DatabaseHolder.getDatabase(presenter.activity).getCardDao();
                    // Hosting and created each use their own delete statement, both bound to "1".
                    clearEvents(dao, dao.deleteHostingStatement, "1");
                    ((CardDaoImpl) DatabaseHolder.getDatabase(presenter.activity).getCardDao()).insertEvents(hostingEvents);
                }
                if (CollectionUtils.isNotEmpty(createdEvents))
                {
                    CardDaoImpl dao = (CardDaoImpl) DatabaseHolder.getDatabase(presenter.activity).getCardDao();
                    clearEvents(dao, dao.deleteCreatedStatement, "1");
                    ((CardDaoImpl) DatabaseHolder.getDatabase(presenter.activity).getCardDao()).insertEvents(createdEvents);
                }
                // This branch neither moves page forward nor changes hasMore, and any group that
                // came back empty keeps its cached rows.
                presenter.view.onListsSelected(joinedEvents, hostingEvents, createdEvents, presenter.page, presenter.getApiIntent());
            }
        }
        else if (presenter.apiPath.equalsIgnoreCase("api/?r=v2_0_10/event/interestedlist"))
        {
            List data = (List) result.getData();
            if (data != null)
            {
                if (data.size() > 0)
                {
                    // The same 20-item page rule as the list endpoint: 20 keeps hasMore true, and
                    // anything from 1 to 19 clears it.
                    if (data.size() != 20)
                        presenter.hasMore = false;
                    // the first page replaces the cached interested events
                    if (presenter.page == 1)
                    {
                        CardDaoImpl dao = (CardDaoImpl) DatabaseHolder.getDatabase(presenter.activity).getCardDao();
                        clearEvents(dao, dao.deleteByTypeStatement, "1");
                    }
                    List events = CollectionUtils.convertList(data, Event.class);
                    ((CardDaoImpl) DatabaseHolder.getDatabase(presenter.activity).getCardDao()).insertEvents(events);
                    presenter.view.onListsSelected(events, null, null, presenter.page, presenter.getApiIntent());
                } else {
                    // An empty page leaves the cache untouched and tells the view to dismiss.
                    presenter.view.onDismiss();
                }
            }
            presenter.page++;
        }
        else
        {
            // Any other apiPath is treated as a plain array of events, paged like the interested
            // list but not cached.
            List data = (List) result.getData();
            if (data != null)
            {
                if (data.size() > 0)
                {
                    if (data.size() != 20)
                        presenter.hasMore = false;
                    List events = CollectionUtils.convertList(data, Event.class);
                    presenter.view.onListsSelected(events, null, null, presenter.page, presenter.getApiIntent());
                } else {
                    presenter.view.onDismiss();
                }
            }
            presenter.page++;
        }
    }
    @Override
    public void onFail(Result result)
    {
    }
    //---------------------------------------------------------------------------------------------
    private void clearEvents(CardDaoImpl dao, SharedSQLiteStatement clearStatement, String value)
    {
        // Room's check against running inside a suspending transaction comes first. The value is
        // then bound to the statement's first placeholder, and the delete runs inside its own
        // transaction.
        dao.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = clearStatement.acquire();
        statement.bindString(1, value);
        // Without setTransactionSuccessful before endTransaction the delete rolls back, so an
        // exception from executeUpdateDelete leaves the cached rows in place.
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
            // Runs in finally so the acquired statement goes back to its SharedSQLiteStatement
            // even after a failure and can be acquired again.
            clearStatement.release(statement);
        }
    }
}
