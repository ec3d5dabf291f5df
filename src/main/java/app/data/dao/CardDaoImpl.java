/*
 * Keeps the app's cards with their phones, emails, websites and addresses, plus organizations,
 * events, entry passes and notifications, in the Room database passed to the constructor. Writes
 * go three ways: through insertion adapters whose SQL is INSERT OR REPLACE and whose static bind
 * methods fill each column by position, through shared statements run by execute, or through
 * statements compiled on the spot. Each write runs in its own transaction. Reads hand SQL and
 * values to query, which builds one object per cursor row with a RowReader calling a static read
 * method. Single-card lookups then attach their detail rows through withDetails.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.card.model.Address2;
import app.card.model.Card;
import app.card.model.CardEmail;
import app.card.model.CardExtras;
import app.card.model.ContactField;
import app.card.model.Event;
import app.card.model.ExtendedCard;
import app.card.model.HostedEvent;
import app.card.model.Notification2;
import app.card.model.Organization;
import app.card.model.PhoneNumber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implementation of CardDao in the style Room generates: insertion adapters and shared statements
 * on the database, queries read column by column. List and object columns hold their JSON text
 * (Converters); dates their ISO text (DateFormatter).
 */
public final class CardDaoImpl implements CardDao {

    /**
     * Every adapter and shared statement below is built on this database, and every method here
     * opens its transactions on it.
     */
    public final RoomDatabase database;

    /**
     * Each insertion adapter pairs an INSERT OR REPLACE string with a static bind method. The
     * adapter compiles the string once and binds and executes it again for every item of a list,
     * so one call stores a whole list.
     */
    public final EntityInsertionAdapter<Card> cardInsertionAdapter;
    public final EntityInsertionAdapter<PhoneNumber> phoneInsertionAdapter;
    public final EntityInsertionAdapter<CardEmail> emailInsertionAdapter;
    public final EntityInsertionAdapter<ContactField> websiteInsertionAdapter;
    public final EntityInsertionAdapter<Address2> addressInsertionAdapter;
    public final EntityInsertionAdapter<Organization> organizationInsertionAdapter;
    public final EntityInsertionAdapter<Event> eventInsertionAdapter;
    public final EntityInsertionAdapter<HostedEvent> hostedEventInsertionAdapter;
    public final EntityInsertionAdapter<Notification2> notificationInsertionAdapter;
    /**
     * These three adapters run, through handle, the same INSERT OR REPLACE strings as the
     * insertion ones. An update therefore rewrites every column from the object, not only the
     * changed ones, and nulls in the object overwrite stored values.
     */
    public final EntityDeletionOrUpdateAdapter<HostedEvent> hostedEventAdapter;
    public final EntityDeletionOrUpdateAdapter<Organization> organizationUpdateAdapter;
    public final EntityDeletionOrUpdateAdapter<Card> cardUpdateAdapter;

    /**
     * Shared statements hold fixed SQL that is compiled on first use. execute binds their values
     * in the order of the question marks, so updateStatusStatement takes the status first and the
     * cardId second.
     */
    public final SharedSQLiteStatement nicknameStatement;
    public final SharedSQLiteStatement deleteAttachmentsStatement;
    public final SharedSQLiteStatement downloadStatement;
    public final SharedSQLiteStatement organizationStatement;
    public final SharedSQLiteStatement updateQrCodeStatusStatement;
    public final SharedSQLiteStatement updateTemplateStatement;
    public final SharedSQLiteStatement removeFromQueueStatement;
    public final SharedSQLiteStatement deleteAllEventEntryCards;
    public final SharedSQLiteStatement deleteByTypeStatement;
    public final SharedSQLiteStatement deleteHostingStatement;
    public final SharedSQLiteStatement deleteCreatedStatement;
    public final SharedSQLiteStatement updateStatusStatement;
    public final SharedSQLiteStatement updateViewedDateStatement;
    public final SharedSQLiteStatement updateNoteStatement;
    public final SharedSQLiteStatement deleteOrganizationsByTypeStatement;
    public final SharedSQLiteStatement deleteEntryPassStatement;
    public final SharedSQLiteStatement deleteNotificationStatement;
    public final SharedSQLiteStatement deleteAllNotificationsStatement;
    public final SharedSQLiteStatement deletePhonesStatement;
    public final SharedSQLiteStatement deleteEmailsStatement;
    public final SharedSQLiteStatement deleteWebsitesStatement;
    public final SharedSQLiteStatement deleteAddressesStatement;

    /**
     * Builds every adapter and statement up front. None of them compiles SQL until its first use,
     * so constructing the DAO does no database work.
     */
    public CardDaoImpl(RoomDatabase database) {
        this.database = database;
        // Card rows use INSERT_CARD with bindCard. The 75 bound positions of bindCard must follow
        // the column list of INSERT_CARD one for one.
        this.cardInsertionAdapter = new EntityInsertionAdapter<Card>(database) {
            @Override
            public String createQuery() {
                return INSERT_CARD;
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Card value) {
                bindCard(stmt, value);
            }
        };
        // Phone rows. bindPhone always leaves primaryId NULL.
        this.phoneInsertionAdapter = new EntityInsertionAdapter<PhoneNumber>(database) {
            @Override
            public String createQuery() {
                return INSERT_PHONE;
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PhoneNumber value) {
                bindPhone(stmt, value);
            }
        };
        // Email rows. bindEmail writes the card type from CardEmail.emailType.
        this.emailInsertionAdapter = new EntityInsertionAdapter<CardEmail>(database) {
            @Override
            public String createQuery() {
                return INSERT_EMAIL;
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CardEmail value) {
                bindEmail(stmt, value);
            }
        };
        // Website rows. bindWebsite keeps the object's primaryKey when it is nonzero.
        this.websiteInsertionAdapter = new EntityInsertionAdapter<ContactField>(database) {
            @Override
            public String createQuery() {
                return INSERT_WEBSITE;
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ContactField value) {
                bindWebsite(stmt, value);
            }
        };
        // Address rows, bound the same way as websites, with primaryKey taken from the object.
        this.addressInsertionAdapter = new EntityInsertionAdapter<Address2>(database) {
            @Override
            public String createQuery() {
                return INSERT_ADDRESS;
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Address2 value) {
                bindAddress(stmt, value);
            }
        };
        // Organization rows. This adapter shares INSERT_ORGANIZATION and bindOrganization with
        // organizationUpdateAdapter, so insert and update write identical columns.
        this.organizationInsertionAdapter = new EntityInsertionAdapter<Organization>(database) {
            @Override
            public String createQuery() {
                return INSERT_ORGANIZATION;
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Organization value) {
                bindOrganization(stmt, value);
            }
        };
        // Event rows. bindEvent puts createdAtMillis in the primaryId column.
        this.eventInsertionAdapter = new EntityInsertionAdapter<Event>(database) {
            @Override
            public String createQuery() {
                return INSERT_EVENT;
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Event value) {
                bindEvent(stmt, value);
            }
        };
        // Entry-pass rows in EventEntryCard. That table has one more leading column than Event,
        // lastViewed, so every later bind position is shifted by one.
        this.hostedEventInsertionAdapter = new EntityInsertionAdapter<HostedEvent>(database) {
            @Override
            public String createQuery() {
                return INSERT_EVENTENTRYCARD;
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HostedEvent value) {
                bindEventEntryCard(stmt, value);
            }
        };
        // Notification rows, whose nid comes from notificationLogId.
        this.notificationInsertionAdapter = new EntityInsertionAdapter<Notification2>(database) {
            @Override
            public String createQuery() {
                return INSERT_NOTIFICATION;
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Notification2 value) {
                bindNotification(stmt, value);
            }
        };
        // An entry pass is updated by rewriting its row: the same values as an insert, keyed by primaryId.
        this.hostedEventAdapter = new EntityDeletionOrUpdateAdapter<HostedEvent>(database) {
            @Override
            public String createQuery() {
                return INSERT_EVENTENTRYCARD;
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HostedEvent value) {
                bindEventEntryCard(stmt, value);
            }
        };
        // An organization is updated by rewriting its row, found by its server id when it has no local one.
        this.organizationUpdateAdapter = new EntityDeletionOrUpdateAdapter<Organization>(database) {
            @Override
            public String createQuery() {
                return INSERT_ORGANIZATION;
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Organization value) {
                bindOrganization(stmt, value);
            }
        };
        // A card is updated by rewriting its row: the same values as an insert, keyed by primaryId.
        this.cardUpdateAdapter = new EntityDeletionOrUpdateAdapter<Card>(database) {
            @Override
            public String createQuery() {
                return INSERT_CARD;
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Card value) {
                bindCard(stmt, value);
            }
        };
        // Each statement's placeholders are filled by execute in argument order. For example,
        // updateViewedDateStatement takes (lastViewed, cardId) and updateNoteStatement takes
        // (note, cardId).
        this.nicknameStatement = statement(database, "UPDATE Card SET nickName = ?, headerChar = ? WHERE cardId = ?");
        this.deleteAttachmentsStatement = statement(database, "DELETE FROM Card WHERE cardId = ? AND cardType = ?");
        this.downloadStatement = statement(database, "UPDATE Card SET download = ? WHERE cardId = ?");
        this.organizationStatement = statement(database, "DELETE FROM Organization WHERE organizationId = ?");
        this.updateQrCodeStatusStatement = statement(database, "UPDATE Card SET qrCodeStatus = ?, cardKeyStatus = ? WHERE cardId = ?");
        this.updateTemplateStatement = statement(database, "UPDATE Card SET tempId = ?, cardDesign = ?, companyName = ?, companyPhoto = ? WHERE cardId = ?");
        this.removeFromQueueStatement = statement(database, "DELETE FROM IntentQueue WHERE id = ?");
        this.deleteAllEventEntryCards = statement(database, "DELETE FROM EventEntryCard");
        this.deleteByTypeStatement = statement(database, "DELETE FROM Event WHERE userEventStatus = ?");
        this.deleteHostingStatement = statement(database, "DELETE FROM Event WHERE isHosting = ?");
        this.deleteCreatedStatement = statement(database, "DELETE FROM Event WHERE isCreated = ?");
        this.updateStatusStatement = statement(database, "UPDATE Card SET status = ? WHERE cardId = ?");
        this.updateViewedDateStatement = statement(database, "UPDATE Card SET lastViewed = ? WHERE cardId = ?");
        this.updateNoteStatement = statement(database, "UPDATE Card SET note = ? WHERE cardId = ?");
        this.deleteOrganizationsByTypeStatement = statement(database, "DELETE FROM Organization WHERE type = ?");
        this.deleteEntryPassStatement = statement(database, "DELETE FROM EventEntryCard WHERE eventId = ?");
        this.deleteNotificationStatement = statement(database, "DELETE FROM Notification WHERE nid = ?");
        this.deleteAllNotificationsStatement = statement(database, "DELETE FROM Notification");
        this.deletePhonesStatement = statement(database, "DELETE FROM Phone WHERE cardId = ?");
        this.deleteEmailsStatement = statement(database, "DELETE FROM Email WHERE cardId = ?");
        this.deleteWebsitesStatement = statement(database, "DELETE FROM Website WHERE cardId = ?");
        this.deleteAddressesStatement = statement(database, "DELETE FROM Address WHERE cardId = ?");
    }

    /**
     * Wraps fixed SQL in a SharedSQLiteStatement, which hands out one reusable compiled statement
     * per instance. The sql parameter is final so the anonymous class can return it from
     * createQuery.
     */
    private static SharedSQLiteStatement statement(RoomDatabase database, final String sql) {
        return new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return sql;
            }
        };
    }

    /** Runs a shared statement with its values (String, Long or null) inside a transaction. */
    private void execute(SharedSQLiteStatement shared, Object... values) {
        // Values are bound as follows: null binds NULL, a Long binds an integer, and anything else
        // binds its toString text. Positions are 1-based, so values[0] fills the first question
        // mark. For updateStatus(42, "3") the call passes ("3", 42L), which binds "3" to status
        // and 42 to cardId. An Integer would be bound as text, so ids must arrive as long to be
        // compared as numbers.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = shared.acquire();
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            if (value == null) {
                stmt.bindNull(i + 1);
            } else if (value instanceof Long) {
                stmt.bindLong(i + 1, (Long) value);
            } else {
                stmt.bindString(i + 1, value.toString());
            }
        }
        // The transaction starts only after binding. setTransactionSuccessful is reached only if
        // executeUpdateDelete returns, so a failing statement is rolled back by endTransaction.
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Releasing in the finally block returns the compiled statement to its
            // SharedSQLiteStatement even after a failure, so the next execute on the same
            // statement can acquire it again.
            shared.release(stmt);
        }
    }

    /**
     * Stores every item of values through the adapter in one transaction; if any row fails,
     * endTransaction rolls back the whole list. A null list returns before the database is
     * touched, while an empty list opens and commits an empty transaction.
     */
    private <T> void insert(EntityInsertionAdapter<T> adapter, Iterable<? extends T> values) {
        if (values == null) {
            return;
        }
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            adapter.insert(values);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Runs a query whose values are bound as text, giving one object per row. */
    private <T> List<T> query(String sql, RowReader<T> reader, Object... values) {
        // Takes a pooled RoomSQLiteQuery sized for the values and binds them by the same rule as
        // execute: null to NULL, Long to integer, anything else to text. findEntryPassList relies
        // on this by passing a long, so isEventEntryPass is compared as a number. The string ids
        // of withDetails are bound as text.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, values.length);
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
                statement.bindNull(i + 1);
            } else if (values[i] instanceof Long) {
                statement.bindLong(i + 1, (Long) values[i]);
            } else {
                statement.bindString(i + 1, values[i].toString());
            }
        }
        // The pooled query is released in finally, after the inner query has read every row and
        // closed the cursor, so a read failure still returns it to the pool.
        try {
            return query(statement, reader);
        } finally {
            statement.release();
        }
    }

    /**
     * Runs any prepared query, including the SupportSQLiteQuery objects that callers of
     * queryCards, queryContacts and queryRecentCards build, and reads every row through the
     * reader.
     */
    private <T> List<T> query(SupportSQLiteQuery query, RowReader<T> reader) {
        database.assertNotSuspendingTransaction();
        // The false argument tells DBUtil not to copy the cursor first. Rows are read straight
        // from the database cursor, which the finally block closes even if a reader throws.
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            // Sizing by getCount lets the list hold every row without growing. An empty result
            // gives an empty list, never null, and the find methods turn that into a null result.
            List<T> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(reader.read(cursor));
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    /**
     * Maps the cursor's current row to one object. query moves the cursor, so a reader only reads
     * columns.
     */
    private interface RowReader<T> {
        T read(Cursor cursor);
    }

    /** The SQL "IN (?,?,...)" list for count values. */
    private static String inList(int count) {
        // Builds the parenthesised placeholder list for an IN clause: inList(3) gives "(?,?,?)".
        // With zero it would give "()", which deleteByCardIds never passes because it returns
        // early on an empty list.
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("(");
        StringUtil.appendPlaceholders(builder, count);
        builder.append(")");
        return builder.toString();
    }

    private void deleteByCardIds(String table, List<String> cardIds, String cardType) {
        // Null or empty ids return before any SQL is built or any transaction opens, so the IN
        // list is never empty.
        if (cardIds == null || cardIds.isEmpty()) {
            return;
        }
        // The table name is joined into the SQL text, and each caller below passes one fixed name.
        // Every id takes one bound variable, so a list longer than SQLite's bound-parameter limit
        // fails to compile. Two ids for Phone give DELETE FROM `Phone` WHERE cardId IN (?,?) AND
        // cardType = ?.
        String sql = "DELETE FROM `" + table + "` WHERE cardId IN " + inList(cardIds.size()) + " AND cardType = ?";
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = database.compileStatement(sql);
        // Ids fill positions 1 to n and the card type takes position n+1. With ids ["7", "9"] and
        // type "2", positions 1, 2 and 3 get "7", "9" and "2". A null type binds NULL and so
        // deletes nothing.
        int index = 1;
        for (String cardId : cardIds) {
            bindText(stmt, index++, cardId);
        }
        bindText(stmt, index, cardType);
        // The statement is bound before the transaction opens. The delete commits only if
        // executeUpdateDelete returns.
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Cards

    @Override
    public void insertTags(List<Card> cards) {
        // Rows go to the Card table only. bindCard writes no phone, email, website or address
        // list, so those need the four inserts below.
        insert(cardInsertionAdapter, cards);
    }

    @Override
    public void insertPhotos(List<PhoneNumber> phoneNumbers) {
        // Writes Phone rows. Each row's card type comes from PhoneNumber.label, which withDetails
        // later matches against the card's tagLine.
        insert(phoneInsertionAdapter, phoneNumbers);
    }

    @Override
    public void insertMemberships(List<CardEmail> emails) {
        // Writes Email rows; the card type comes from CardEmail.emailType.
        insert(emailInsertionAdapter, emails);
    }

    @Override
    public void insertTemplates(List<ContactField> websites) {
        // Writes Website rows; the card type comes from ContactField.cardType.
        insert(websiteInsertionAdapter, websites);
    }

    @Override
    public void insertAttachments(List<Address2> addresses) {
        // Writes Address rows; the card type comes from Address2.cardType.
        insert(addressInsertionAdapter, addresses);
    }

    /**
     * Reads plain Card rows for the single-card lookups and the status queries. Detail lists are
     * added only by withDetails.
     */
    private final RowReader<Card> cardReader = new RowReader<Card>() {
        @Override
        public Card read(Cursor cursor) {
            return readCard(cursor, new Card());
        }
    };

    /**
     * Reads a Card plus the detailA and detailB columns that a caller's query may add.
     */
    private final RowReader<ExtendedCard> extendedCardReader = new RowReader<ExtendedCard>() {
        @Override
        public ExtendedCard read(Cursor cursor) {
            ExtendedCard card = readCard(cursor, new ExtendedCard());
            // detailA and detailB are filled only when the caller's SQL selects or aliases columns
            // with those names. Otherwise text leaves them null.
            card.detailA = text(cursor, "detailA");
            card.detailB = text(cursor, "detailB");
            return card;
        }
    };

    /** Card columns, then the entry pass's event columns and the last-viewed date (lastViewedDate). */
    private final RowReader<CardExtras> recentReader = new RowReader<CardExtras>() {
        @Override
        public CardExtras read(Cursor cursor) {
            // readCard fills whatever card columns the query selected. The seven event fields then
            // map in order to detailA through detailG.
            CardExtras card = readCard(cursor, new CardExtras());
            // Event columns absent from a row read as null through text, so a plain card row
            // leaves detailA to detailG null.
            card.detailA = text(cursor, "eventId");
            card.detailB = text(cursor, "cardEventId");
            card.detailC = text(cursor, "startTime");
            card.detailD = text(cursor, "endTime");
            card.detailE = text(cursor, "eventName");
            card.detailF = text(cursor, "cardPhoto");
            card.detailG = text(cursor, "cardName");
            // An empty lastViewedDate becomes null before DateFormatter.parse sees it, so an empty
            // column is handled like a NULL one.
            card.detailData = DateFormatter.parse(emptyToNull(text(cursor, "lastViewedDate")));
            return card;
        }
    };

    /** Adds the card's phones, emails, websites and addresses of its own type. */
    private Card withDetails(Card card) {
        // A null card passes through unchanged, so findCard and getCard can hand it straight back.
        // Each of the four detail queries binds the cardId as the text String.valueOf gives,
        // together with the card type held in tagLine. For cardId 42 and tagLine "2", each query
        // runs with ("42", "2"). Detail rows stored for the same id under the other type are left
        // out.
        if (card != null) {
            String cardId = String.valueOf(card.cardId);
            // tagLine holds the card's cardType column, as readCard maps it. A null tagLine binds
            // NULL, and cardType = NULL is never true in SQL, so such a card gets four empty
            // lists.
            final String cardType = card.tagLine;
            // Each list is replaced outright, so any phones already set on the card object are
            // dropped. An id with no rows yields an empty list, not null.
            card.phoneNumbers = query("SELECT * FROM Phone WHERE cardId = ? AND cardType = ?", new RowReader<PhoneNumber>() {
                @Override
                public PhoneNumber read(Cursor cursor) {
                    return readPhone(cursor, new PhoneNumber());
                }
            }, cardId, cardType);
            card.emails = query("SELECT * FROM Email WHERE cardId = ? AND cardType = ?", new RowReader<CardEmail>() {
                @Override
                public CardEmail read(Cursor cursor) {
                    return readEmail(cursor, new CardEmail());
                }
            }, cardId, cardType);
            card.websites = query("SELECT * FROM Website WHERE cardId = ? AND cardType = ?", new RowReader<ContactField>() {
                @Override
                public ContactField read(Cursor cursor) {
                    return readWebsite(cursor, new ContactField());
                }
            }, cardId, cardType);
            card.addresses = query("SELECT * FROM Address WHERE cardId = ? AND cardType = ?", new RowReader<Address2>() {
                @Override
                public Address2 read(Cursor cursor) {
                    return readAddress(cursor, new Address2());
                }
            }, cardId, cardType);
        }
        return card;
    }

    @Override
    public Card findCard(long cardId, String cardType) {
        // LIMIT 1 keeps only the first row for that id and type. No match gives null; otherwise
        // the card goes through withDetails.
        List<Card> cards = query("SELECT * FROM Card WHERE cardId = ? AND cardType = ? LIMIT 1", cardReader, cardId, cardType);
        return cards.isEmpty() ? null : withDetails(cards.get(0));
    }

    @Override
    public Card getCard(long cardId) {
        // Matches cardId alone. When the id exists as both type "1" and type "2", the row chosen
        // is whichever SQLite returns first, and withDetails then loads the details of that row's
        // own type.
        List<Card> cards = query("SELECT * FROM Card WHERE cardId = ? LIMIT 1", cardReader, cardId);
        return cards.isEmpty() ? null : withDetails(cards.get(0));
    }

    @Override
    public List<ExtendedCard> queryCards(SupportSQLiteQuery query) {
        // The caller's SQL decides which columns exist. readCard skips any it does not find,
        // leaving those fields at their defaults.
        return query(query, extendedCardReader);
    }

    @Override
    public List<ExtendedCard> queryContacts(SupportSQLiteQuery query) {
        // Same reading as queryCards; only the caller's SQL differs.
        return query(query, extendedCardReader);
    }

    @Override
    public List<CardExtras> queryRecentCards(SupportSQLiteQuery query) {
        // Rows mix card columns with entry-pass event columns, and recentReader reads both.
        return query(query, recentReader);
    }

    @Override
    public List<Card> findCardsByCategory(String categoryStatus) {
        // Returns the cards of the given category with status '5' and cardType '1', without
        // details. The list is empty when none match.
        return query("SELECT * FROM Card WHERE categoryStatus = ? AND status = '5' AND cardType = '1'", cardReader, categoryStatus);
    }

    @Override
    public List<Card> findEntryPassList(int isEventEntryPass) {
        // The int is widened to long so query binds it as an integer, matching the 1 or 0 that
        // bindCard stores. Passing 1 selects the cards whose pendingFlag was true.
        return query("SELECT * FROM Card WHERE isEventEntryPass = ? AND status = '5' AND cardType = '1'", cardReader, (long) isEventEntryPass);
    }

    @Override
    public void updateStatus(long cardId, String status) {
        // Sets status on every row with this cardId, of either card type, because the statement
        // does not filter by cardType.
        execute(updateStatusStatement, status, cardId);
    }

    @Override
    public void deleteByCardIdAndType(long cardId, String status) {
        // Runs the same status update as updateStatus. No row is deleted, and the second argument
        // is written as the new status of every row with that cardId.
        execute(updateStatusStatement, status, cardId);
    }

    @Override
    public void updateViewedDate(long cardId, String lastViewed) {
        // Stores the text as given in lastViewed for every row with this cardId. Unlike bindCard,
        // it does not pass the value through DateFormatter, so callers must supply text in the
        // form readCard parses.
        execute(updateViewedDateStatement, lastViewed, cardId);
    }

    @Override
    public void deleteByCardIdAndTypeOther(long cardId, String lastViewed) {
        // Performs the same lastViewed update as updateViewedDate; nothing is deleted.
        execute(updateViewedDateStatement, lastViewed, cardId);
    }

    @Override
    public void updateCardNote(long cardId, String note) {
        // Writes note on every row with this cardId, of either type. A null note binds NULL and
        // clears the column.
        execute(updateNoteStatement, note, cardId);
    }

    @Override
    public void deleteById(long cardId) {
        // Deletes across all card types, because none of the five statements filters by cardType.
        // The id is bound as text for the detail tables, whose cardId columns receive the models'
        // String ids, and as a number for Card.
        List<String> ids = Arrays.asList(String.valueOf(cardId));
        // One transaction covers all five deletes, so the details and the card go together or, on
        // a failure, not at all.
        database.beginTransaction();
        try {
            for (String table : new String[]{"Phone", "Email", "Website", "Address"}) {
                // A statement is compiled for each table inside the loop, because the table name
                // is part of the SQL.
                SupportSQLiteStatement stmt = database.compileStatement("DELETE FROM `" + table + "` WHERE cardId = ?");
                stmt.bindString(1, ids.get(0));
                stmt.executeUpdateDelete();
            }
            SupportSQLiteStatement stmt = database.compileStatement("DELETE FROM Card WHERE cardId = ?");
            stmt.bindLong(1, cardId);
            stmt.executeUpdateDelete();
            // Marked successful only after the Card delete returns. Any exception skips this line,
            // and endTransaction rolls everything back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteByUserId(String cardType) {
        // Clears one card type from all five tables in a single transaction. Detail rows match by
        // the type each model wrote, such as PhoneNumber.label or CardEmail.emailType. A null type
        // binds NULL, which matches no row.
        database.beginTransaction();
        try {
            for (String table : new String[]{"Card", "Phone", "Email", "Website", "Address"}) {
                SupportSQLiteStatement stmt = database.compileStatement("DELETE FROM `" + table + "` WHERE cardType = ?");
                bindText(stmt, 1, cardType);
                stmt.executeUpdateDelete();
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteCards(List<String> cardIds, String cardType) {
        // Deletes only Card rows; the detail tables need the four methods that follow, called with
        // the same ids and type.
        deleteByCardIds("Card", cardIds, cardType);
    }

    @Override
    public void deleteAddresses(List<String> cardIds, String cardType) {
        deleteByCardIds("Address", cardIds, cardType);
    }

    @Override
    public void deletePhoneNumbers(List<String> cardIds, String cardType) {
        deleteByCardIds("Phone", cardIds, cardType);
    }

    @Override
    public void deleteEmails(List<String> cardIds, String cardType) {
        deleteByCardIds("Email", cardIds, cardType);
    }

    @Override
    public void deleteWebsites(List<String> cardIds, String cardType) {
        deleteByCardIds("Website", cardIds, cardType);
    }

    @Override
    public void update(Card card) {
        // A zero localId means the object has no known row key. The row is then looked up by
        // cardId and tagLine; if none exists, the method returns without writing, so update never
        // inserts a new card. findCard also loads the saved card's detail lists, though only its
        // localId is used.
        if (card.localId == 0) {
            Card saved = findCard(card.cardId, card.tagLine);
            if (saved == null) {
                return;
            }
            // Copying the key into the caller's object makes the REPLACE below overwrite that row
            // instead of adding one. The object keeps the key after the call.
            card.localId = saved.localId;
        }
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle runs INSERT_CARD with bindCard, so every column, nulls included, is rewritten
            // from this object. The Phone, Email, Website and Address tables are not touched.
            cardUpdateAdapter.handle(card);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deletePhoneNumber(String cardId) {
        // Runs deletePhonesStatement with the id bound as text, since it arrives as a String.
        execute(deletePhonesStatement, cardId);
    }

    @Override
    public void deleteByTempId(String cardId) {
        // Runs deleteEmailsStatement, so Email rows with this cardId are deleted; the Card row
        // does not change.
        execute(deleteEmailsStatement, cardId);
    }

    @Override
    public void deleteByHeaderChar(String cardId) {
        // Runs deleteWebsitesStatement, so Website rows with this cardId are deleted; Card and the
        // other detail tables are untouched.
        execute(deleteWebsitesStatement, cardId);
    }

    @Override
    public void deleteNotification(String cardId) {
        // Runs deleteAddressesStatement on the Address table; the Notification table is not
        // involved.
        execute(deleteAddressesStatement, cardId);
    }

    // Organizations

    private final RowReader<Organization> organizationReader = new RowReader<Organization>() {
        @Override
        public Organization read(Cursor cursor) {
            // Organization rows are read column by column, and list columns come back through the
            // Converters parsers.
            return readOrganization(cursor, new Organization());
        }
    };

    @Override
    public void insertOrganizations(List<Organization> organizations) {
        // A null list is skipped by insert. Rows whose localId is zero bind primaryId as NULL.
        insert(organizationInsertionAdapter, organizations);
    }

    @Override
    public void insertOrganizationArray(Organization... organizations) {
        // Wraps the varargs array as a list. Calling with no organizations runs an empty
        // transaction.
        insert(organizationInsertionAdapter, Arrays.asList(organizations));
    }

    @Override
    public void updateOrganization(Organization organization) {
        // Without a local key, the row is found by organizationId. If no stored row exists,
        // nothing is written, so this method never inserts.
        if (organization.localId == 0) {
            Organization saved = findOrganizationById(organization.organizationId);
            if (saved == null) {
                return;
            }
            organization.localId = saved.localId;
        }
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle runs INSERT_ORGANIZATION with bindOrganization, rewriting all 44 columns from
            // this object.
            organizationUpdateAdapter.handle(organization);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Organization findOrganizationById(long organizationId) {
        // organizationId is a long, so query binds it as an integer. The first matching row is
        // returned, or null.
        List<Organization> organizations = query("SELECT * FROM Organization WHERE organizationId = ? LIMIT 1", organizationReader, organizationId);
        return organizations.isEmpty() ? null : organizations.get(0);
    }

    @Override
    public List<Organization> getOrganizationsByType(String type) {
        // The type column holds Organization.tag, so this returns the organizations whose tag
        // equals the argument.
        return query("SELECT * FROM Organization WHERE type = ?", organizationReader, type);
    }

    @Override
    public void deleteByHeader(String type) {
        // Deletes every organization whose type column equals the argument; getOrganizationsByType
        // with the same value then returns an empty list.
        execute(deleteOrganizationsByTypeStatement, type);
    }

    // Events and entry passes

    private final RowReader<HostedEvent> entryPassReader = new RowReader<HostedEvent>() {
        @Override
        public HostedEvent read(Cursor cursor) {
            // Reads entry passes from EventEntryCard, with lastViewed landing in
            // HostedEvent.detail.
            return readEventEntryCard(cursor, new HostedEvent());
        }
    };

    @Override
    public void insertEvents(List<Event> events) {
        // Events go to the Event table, while findEventEntryCard reads the separate EventEntryCard
        // table.
        insert(eventInsertionAdapter, events);
    }

    @Override
    public HostedEvent findEventEntryCard(String eventId) {
        // LIMIT 1 keeps the first pass for that eventId; no row gives null.
        List<HostedEvent> passes = query("SELECT * FROM EventEntryCard WHERE eventId = ? LIMIT 1", entryPassReader, eventId);
        return passes.isEmpty() ? null : passes.get(0);
    }

    @Override
    public HostedEvent findByEventId(String eventId) {
        // Delegates to findEventEntryCard, so both names return the same row.
        return findEventEntryCard(eventId);
    }

    @Override
    public void deleteByCardKey(String eventId) {
        // Removes every EventEntryCard row whose eventId matches and leaves the Event table as it
        // is.
        execute(deleteEntryPassStatement, eventId);
    }

    // Notifications

    @Override
    public void insertNotifications(List<Notification2> notifications) {
        // All items are written in one transaction. A missing notificationLogId is stored as empty
        // text rather than NULL.
        insert(notificationInsertionAdapter, notifications);
    }

    @Override
    public List<Notification2> getNotifications() {
        // The date column holds createdAt as text, so DESC orders by text. This is newest first
        // only when the dates are written in a form that sorts as text, such as ISO.
        return query("SELECT * FROM Notification ORDER BY date DESC", new RowReader<Notification2>() {
            @Override
            public Notification2 read(Cursor cursor) {
                return readNotification(cursor, new Notification2());
            }
        });
    }

    @Override
    public void deleteNotificationById(String notificationLogId) {
        // Deletes the row whose nid equals the id; an unknown id deletes nothing.
        execute(deleteNotificationStatement, notificationLogId);
    }

    @Override
    public void removeAllNotifications() {
        // Passes no values, so execute binds nothing before deleting every row.
        execute(deleteAllNotificationsStatement);
    }

    // Columns

    private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        // NULL is bound explicitly because bindString rejects a null value. Every optional text
        // column goes through this helper.
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    /**
     * Returns null both when the column is missing from the result and when its value is NULL, so
     * callers cannot tell the two apart.
     */
    private static String text(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index == -1 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    /**
     * Maps "" to null so that an empty date column is parsed like an absent one.
     */
    private static String emptyToNull(String value) {
        return value == null || value.isEmpty() ? null : value;
    }

    /**
     * 75 columns and 75 placeholders, in the order bindCard binds them. Adding a column means
     * changing the column list, the placeholders and bindCard together, and readCard if it is to
     * be read back.
     */
    public static final String INSERT_CARD = "INSERT OR REPLACE INTO `Card` (`primaryId`, `cardId`, `userId`, `categoryStatus`, `status`, `permissionStatus`, `creationType`, `fullName`, `firstName`, `lastName`, `companyName`, `jobTitle`, `photo`, `birthdate`, `organizationId`, `organizationDesignationId`, `organizationCode`, `hastag`, `cooeeStatus`, `cooeePhoneNumbers`, `whatsappStatus`, `whatsappPhoneNumbers`, `telegramStatus`, `telegramPhoneNumbers`, `viberStatus`, `viberPhoneNumbers`, `facebookMessengerStatus`, `facebookMessengerLinks`, `facebookMessengerName`, `lineStatus`, `linePhoneNumbers`, `wechatStatus`, `wechatPhoneNumber`, `skypeStatus`, `skypeTexts`, `facebookUrl`, `facebookName`, `facebookUrlFor`, `linkedinUrl`, `instagramUrl`, `twitterUrl`, `snapchatUrl`, `pinterestUrl`, `customLogo`, `download`, `date`, `qrcodePath`, `cardDesign`, `refCategoryStatus`, `refStatus`, `refPermissionStatus`, `customHoriPhoto`, `customVerPhoto`, `kin`, `nickName`, `note`, `senderUserId`, `receiverUserId`, `cardType`, `lastViewed`, `tempId`, `isEventEntryPass`, `hasAnswered`, `organizationMembershipAnswerId`, `deletePhoneNumber`, `deleteEmail`, `deleteWebsite`, `deleteAddress`, `deleteKin`, `removePhoto`, `headerChar`, `cardKeyStatus`, `qrCodeStatus`, `companyPhoto`, `membershipId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    public static void bindCard(SupportSQLiteStatement stmt, Card value) {
        // A zero localId binds NULL for primaryId and leaves the key to the database. A nonzero
        // one makes the REPLACE overwrite the row with that key.
        if (value.localId == 0) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.localId);
        }
        // cardId is bound as an integer, matching the long that the lookups pass to query.
        stmt.bindLong(2, value.cardId);
        bindText(stmt, 3, value.userId);
        bindText(stmt, 4, value.categoryStatus);
        bindText(stmt, 5, value.status);
        bindText(stmt, 6, value.permissionStatus);
        bindText(stmt, 7, value.creationType);
        bindText(stmt, 8, value.fullName);
        bindText(stmt, 9, value.firstName);
        bindText(stmt, 10, value.lastName);
        bindText(stmt, 11, value.companyName);
        bindText(stmt, 12, value.jobTitle);
        bindText(stmt, 13, value.photo);
        bindText(stmt, 14, value.birthdate);
        bindText(stmt, 15, value.organizationId);
        bindText(stmt, 16, value.organizationDesignationId);
        bindText(stmt, 17, value.organizationCode);
        // The hashtag field is stored in the column spelled hastag, and readCard reads it back
        // from that same name.
        bindText(stmt, 18, value.hashtag);
        bindText(stmt, 19, value.cooeeStatus);
        // List fields are stored as JSON text from Converters.toJson and read back with the
        // matching Converters parser in readCard.
        bindText(stmt, 20, Converters.toJson(value.cooeePhoneNumbers));
        bindText(stmt, 21, value.whatsappStatus);
        bindText(stmt, 22, Converters.toJson(value.whatsappPhoneNumbers));
        bindText(stmt, 23, value.telegramStatus);
        bindText(stmt, 24, Converters.toJson(value.telegramPhoneNumbers));
        bindText(stmt, 25, value.viberStatus);
        bindText(stmt, 26, Converters.toJson(value.viberPhoneNumbers));
        bindText(stmt, 27, value.facebookMessengerStatus);
        bindText(stmt, 28, value.facebookMessengerLinks);
        bindText(stmt, 29, value.facebookMessengerName);
        bindText(stmt, 30, value.lineStatus);
        bindText(stmt, 31, Converters.toJson(value.linePhoneNumbers));
        bindText(stmt, 32, value.wechatStatus);
        bindText(stmt, 33, Converters.toJson(value.wechatPhoneNumbers));
        bindText(stmt, 34, value.skypeStatus);
        bindText(stmt, 35, Converters.toJson(value.skypeTexts));
        bindText(stmt, 36, value.facebookUrl);
        bindText(stmt, 37, value.facebookName);
        bindText(stmt, 38, value.facebookUrlFor);
        bindText(stmt, 39, value.linkedinUrl);
        bindText(stmt, 40, value.instagramUrl);
        bindText(stmt, 41, value.twitterUrl);
        bindText(stmt, 42, value.snapchatUrl);
        bindText(stmt, 43, value.pinterestUrl);
        bindText(stmt, 44, value.customLogo);
        bindText(stmt, 45, value.download);
        // modifiedDate is kept in the date column.
        bindText(stmt, 46, value.modifiedDate);
        bindText(stmt, 47, value.qrcodePath);
        // cardDesign is an object, also stored as JSON and read back with Converters.toCardTheme.
        bindText(stmt, 48, Converters.toJson(value.cardDesign));
        bindText(stmt, 49, value.refCategoryStatus);
        bindText(stmt, 50, value.refStatus);
        bindText(stmt, 51, value.refPermissionStatus);
        bindText(stmt, 52, value.customHoriPhoto);
        bindText(stmt, 53, value.customVerPhoto);
        bindText(stmt, 54, Converters.toJson(value.kinList));
        bindText(stmt, 55, value.nickName);
        bindText(stmt, 56, value.note);
        bindText(stmt, 57, value.senderUserId);
        bindText(stmt, 58, value.receiverUserId);
        // tagLine fills cardType, the value that findCard, withDetails and the delete-by-type
        // methods filter on.
        bindText(stmt, 59, value.tagLine);
        // extraData fills lastViewed after formatting by DateFormatter, and readCard parses it
        // back.
        bindText(stmt, 60, DateFormatter.format(value.extraData));
        bindText(stmt, 61, value.tempId);
        // pendingFlag fills isEventEntryPass as 1 or 0, the integer that findEntryPassList
        // compares against.
        stmt.bindLong(62, value.pendingFlag ? 1 : 0);
        bindText(stmt, 63, value.hasAnswered);
        bindText(stmt, 64, value.organizationMembershipAnswerId);
        // These six fields are stored as "" when null, never NULL, so after a round trip readCard
        // returns "" for them instead of null.
        bindText(stmt, 65, value.deletePhoneNumber != null ? value.deletePhoneNumber : "");
        bindText(stmt, 66, value.deleteEmail != null ? value.deleteEmail : "");
        bindText(stmt, 67, value.deleteWebsite != null ? value.deleteWebsite : "");
        bindText(stmt, 68, value.deleteAddress != null ? value.deleteAddress : "");
        bindText(stmt, 69, value.deleteKin != null ? value.deleteKin : "");
        bindText(stmt, 70, value.removePhoto != null ? value.removePhoto : "");
        bindText(stmt, 71, value.headerChar);
        bindText(stmt, 72, value.cardKeyStatus);
        bindText(stmt, 73, value.qrCodeStatus);
        bindText(stmt, 74, value.companyPhoto);
        bindText(stmt, 75, value.membershipId);
    }

    /**
     * Generic so that ExtendedCard and CardExtras rows reuse it and get back their own type. Every
     * column is optional: getColumnIndex returns -1 for a column the query did not select, and
     * that field keeps the value the passed object already had. Numeric ids read 0 for NULL; text
     * columns read null for NULL.
     */
    public static <T extends Card> T readCard(Cursor cursor, T value) {
        int index;
        // The index is assigned inside each condition, so one variable serves every column.
        if ((index = cursor.getColumnIndex("primaryId")) != -1) {
            value.localId = cursor.isNull(index) ? 0 : cursor.getLong(index);
        }
        if ((index = cursor.getColumnIndex("cardId")) != -1) {
            value.cardId = cursor.isNull(index) ? 0 : cursor.getLong(index);
        }
        if ((index = cursor.getColumnIndex("userId")) != -1) {
            value.userId = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("categoryStatus")) != -1) {
            value.categoryStatus = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("status")) != -1) {
            value.status = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("permissionStatus")) != -1) {
            value.permissionStatus = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("creationType")) != -1) {
            value.creationType = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("fullName")) != -1) {
            value.fullName = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("firstName")) != -1) {
            value.firstName = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("lastName")) != -1) {
            value.lastName = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("companyName")) != -1) {
            value.companyName = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("jobTitle")) != -1) {
            value.jobTitle = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("photo")) != -1) {
            value.photo = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("birthdate")) != -1) {
            value.birthdate = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("organizationId")) != -1) {
            value.organizationId = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("organizationDesignationId")) != -1) {
            value.organizationDesignationId = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("organizationCode")) != -1) {
            value.organizationCode = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("hastag")) != -1) {
            value.hashtag = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("cooeeStatus")) != -1) {
            value.cooeeStatus = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("cooeePhoneNumbers")) != -1) {
            // JSON phone lists are parsed back with Converters.toPhoneNumbers, the counterpart of
            // toJson in bindCard.
            value.cooeePhoneNumbers = Converters.toPhoneNumbers(cursor.getString(index));
        }
        if ((index = cursor.getColumnIndex("whatsappStatus")) != -1) {
            value.whatsappStatus = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("whatsappPhoneNumbers")) != -1) {
            value.whatsappPhoneNumbers = Converters.toPhoneNumbers(cursor.getString(index));
        }
        if ((index = cursor.getColumnIndex("telegramStatus")) != -1) {
            value.telegramStatus = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("telegramPhoneNumbers")) != -1) {
            value.telegramPhoneNumbers = Converters.toPhoneNumbers(cursor.getString(index));
        }
        if ((index = cursor.getColumnIndex("viberStatus")) != -1) {
            value.viberStatus = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("viberPhoneNumbers")) != -1) {
            value.viberPhoneNumbers = Converters.toPhoneNumbers(cursor.getString(index));
        }
        if ((index = cursor.getColumnIndex("facebookMessengerStatus")) != -1) {
            value.facebookMessengerStatus = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("facebookMessengerLinks")) != -1) {
            value.facebookMessengerLinks = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("facebookMessengerName")) != -1) {
            value.facebookMessengerName = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("lineStatus")) != -1) {
            value.lineStatus = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("linePhoneNumbers")) != -1) {
            value.linePhoneNumbers = Converters.toPhoneNumbers(cursor.getString(index));
        }
        if ((index = cursor.getColumnIndex("wechatStatus")) != -1) {
            value.wechatStatus = cursor.getString(index);
        }
        // The column name is singular, wechatPhoneNumber, while the field is wechatPhoneNumbers;
        // bindCard uses the same pairing.
        if ((index = cursor.getColumnIndex("wechatPhoneNumber")) != -1) {
            value.wechatPhoneNumbers = Converters.toPhoneNumbers(cursor.getString(index));
        }
        if ((index = cursor.getColumnIndex("skypeStatus")) != -1) {
            value.skypeStatus = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("skypeTexts")) != -1) {
            // skypeTexts is parsed with Converters.toContentItems, not the phone-number parser.
            value.skypeTexts = Converters.toContentItems(cursor.getString(index));
        }
        if ((index = cursor.getColumnIndex("facebookUrl")) != -1) {
            value.facebookUrl = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("facebookName")) != -1) {
            value.facebookName = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("facebookUrlFor")) != -1) {
            value.facebookUrlFor = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("linkedinUrl")) != -1) {
            value.linkedinUrl = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("instagramUrl")) != -1) {
            value.instagramUrl = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("twitterUrl")) != -1) {
            value.twitterUrl = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("snapchatUrl")) != -1) {
            value.snapchatUrl = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("pinterestUrl")) != -1) {
            value.pinterestUrl = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("customLogo")) != -1) {
            value.customLogo = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("download")) != -1) {
            value.download = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("date")) != -1) {
            value.modifiedDate = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("qrcodePath")) != -1) {
            value.qrcodePath = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("cardDesign")) != -1) {
            value.cardDesign = Converters.toCardTheme(cursor.getString(index));
        }
        if ((index = cursor.getColumnIndex("refCategoryStatus")) != -1) {
            value.refCategoryStatus = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("refStatus")) != -1) {
            value.refStatus = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("refPermissionStatus")) != -1) {
            value.refPermissionStatus = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("customHoriPhoto")) != -1) {
            value.customHoriPhoto = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("customVerPhoto")) != -1) {
            value.customVerPhoto = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("kin")) != -1) {
            // The kin column holds kinList as JSON, which Converters.toMembers parses.
            value.kinList = Converters.toMembers(cursor.getString(index));
        }
        if ((index = cursor.getColumnIndex("nickName")) != -1) {
            value.nickName = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("note")) != -1) {
            value.note = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("senderUserId")) != -1) {
            value.senderUserId = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("receiverUserId")) != -1) {
            value.receiverUserId = cursor.getString(index);
        }
        // cardType is read into tagLine, the field withDetails uses to pick the matching detail
        // rows.
        if ((index = cursor.getColumnIndex("cardType")) != -1) {
            value.tagLine = cursor.getString(index);
        }
        // lastViewed goes through emptyToNull before parsing, so "" and NULL both reach
        // DateFormatter.parse as null.
        if ((index = cursor.getColumnIndex("lastViewed")) != -1) {
            value.extraData = DateFormatter.parse(emptyToNull(cursor.getString(index)));
        }
        if ((index = cursor.getColumnIndex("tempId")) != -1) {
            value.tempId = cursor.getString(index);
        }
        // NULL and 0 both give false; any other integer gives true.
        if ((index = cursor.getColumnIndex("isEventEntryPass")) != -1) {
            value.pendingFlag = !cursor.isNull(index) && cursor.getInt(index) != 0;
        }
        if ((index = cursor.getColumnIndex("hasAnswered")) != -1) {
            value.hasAnswered = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("organizationMembershipAnswerId")) != -1) {
            value.organizationMembershipAnswerId = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("deletePhoneNumber")) != -1) {
            value.deletePhoneNumber = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("deleteEmail")) != -1) {
            value.deleteEmail = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("deleteWebsite")) != -1) {
            value.deleteWebsite = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("deleteAddress")) != -1) {
            value.deleteAddress = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("deleteKin")) != -1) {
            value.deleteKin = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("removePhoto")) != -1) {
            value.removePhoto = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("headerChar")) != -1) {
            value.headerChar = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("cardKeyStatus")) != -1) {
            value.cardKeyStatus = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("qrCodeStatus")) != -1) {
            value.qrCodeStatus = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("companyPhoto")) != -1) {
            value.companyPhoto = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("membershipId")) != -1) {
            value.membershipId = cursor.getString(index);
        }
        return value;
    }

    /**
     * 10 columns and placeholders, matching the bind order of bindPhone.
     */
    public static final String INSERT_PHONE = "INSERT OR REPLACE INTO `Phone` (`primaryId`, `cardId`, `cardPhoneNumberId`, `countryCode`, `phoneNumber`, `type`, `organizationPhoneNumberId`, `isEditable`, `cardType`, `categoryStatus`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    public static void bindPhone(SupportSQLiteStatement stmt, PhoneNumber value) {
        // primaryId is always NULL, because PhoneNumber carries no local key and readPhone does
        // not read one back.
        stmt.bindNull(1);
        bindText(stmt, 2, value.cardId);
        // A missing cardPhoneNumberId is stored as "" rather than NULL.
        bindText(stmt, 3, value.cardPhoneNumberId != null ? value.cardPhoneNumberId : "");
        bindText(stmt, 4, value.countryCode);
        bindText(stmt, 5, value.phoneNumber);
        bindText(stmt, 6, value.type);
        bindText(stmt, 7, value.organizationPhoneNumberId);
        bindText(stmt, 8, value.editable);
        // label supplies cardType, the value that withDetails and deleteByCardIds match.
        bindText(stmt, 9, value.label);
        bindText(stmt, 10, value.categoryStatus);
    }

    /**
     * Fills only the columns present in the cursor; primaryId is never read.
     */
    public static PhoneNumber readPhone(Cursor cursor, PhoneNumber value) {
        int index;
        if ((index = cursor.getColumnIndex("cardId")) != -1) {
            value.cardId = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("cardPhoneNumberId")) != -1) {
            value.cardPhoneNumberId = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("countryCode")) != -1) {
            value.countryCode = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("phoneNumber")) != -1) {
            value.phoneNumber = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("type")) != -1) {
            value.type = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("organizationPhoneNumberId")) != -1) {
            value.organizationPhoneNumberId = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("isEditable")) != -1) {
            value.editable = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("cardType")) != -1) {
            value.label = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("categoryStatus")) != -1) {
            value.categoryStatus = cursor.getString(index);
        }
        return value;
    }

    /**
     * 9 columns. cardId and cardEmailId are never stored as NULL, and primaryKey is always NULL.
     */
    public static final String INSERT_EMAIL = "INSERT OR REPLACE INTO `Email` (`cardId`, `cardEmailId`, `email`, `categoryStatus`, `cardType`, `organizationEmailId`, `primaryKey`, `type`, `isEditable`) VALUES (?,?,?,?,?,?,?,?,?)";
    public static void bindEmail(SupportSQLiteStatement stmt, CardEmail value) {
        bindText(stmt, 1, value.cardId != null ? value.cardId : "");
        bindText(stmt, 2, value.cardEmailId != null ? value.cardEmailId : "");
        bindText(stmt, 3, value.email);
        bindText(stmt, 4, value.categoryStatus);
        // emailType supplies cardType, which withDetails matches against the card's tagLine.
        bindText(stmt, 5, value.emailType);
        bindText(stmt, 6, value.organizationEmailId);
        // primaryKey is left to the database on every insert, and readEmail does not read it back.
        stmt.bindNull(7);
        bindText(stmt, 8, value.type);
        bindText(stmt, 9, value.isEditable);
    }

    public static CardEmail readEmail(Cursor cursor, CardEmail value) {
        int index;
        if ((index = cursor.getColumnIndex("cardId")) != -1) {
            value.cardId = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("cardEmailId")) != -1) {
            value.cardEmailId = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("email")) != -1) {
            value.email = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("categoryStatus")) != -1) {
            value.categoryStatus = cursor.getString(index);
        }
        // cardType is read into emailType, the same field bindEmail writes from.
        if ((index = cursor.getColumnIndex("cardType")) != -1) {
            value.emailType = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("organizationEmailId")) != -1) {
            value.organizationEmailId = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("type")) != -1) {
            value.type = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("isEditable")) != -1) {
            value.isEditable = cursor.getString(index);
        }
        return value;
    }

    /**
     * 9 columns. Unlike Phone and Email, the object's primaryKey is kept when it is nonzero.
     */
    public static final String INSERT_WEBSITE = "INSERT OR REPLACE INTO `Website` (`cardType`, `cardWebsiteId`, `cardId`, `website`, `organizationWebsiteId`, `categoryStatus`, `primaryKey`, `type`, `isEditable`) VALUES (?,?,?,?,?,?,?,?,?)";
    public static void bindWebsite(SupportSQLiteStatement stmt, ContactField value) {
        bindText(stmt, 1, value.cardType);
        // The field mapping is shifted: ContactField.name fills cardWebsiteId, url fills website,
        // and id fills organizationWebsiteId. readWebsite reverses it exactly.
        bindText(stmt, 2, value.name != null ? value.name : "");
        bindText(stmt, 3, value.cardId != null ? value.cardId : "");
        bindText(stmt, 4, value.url);
        bindText(stmt, 5, value.id);
        bindText(stmt, 6, value.categoryStatus);
        // Zero means no key yet and binds NULL. A nonzero primaryKey that readWebsite read back
        // makes a re-insert replace that row.
        if (value.primaryKey == 0) {
            stmt.bindNull(7);
        } else {
            stmt.bindLong(7, value.primaryKey);
        }
        bindText(stmt, 8, value.type);
        bindText(stmt, 9, value.isEditable);
    }

    public static ContactField readWebsite(Cursor cursor, ContactField value) {
        int index;
        if ((index = cursor.getColumnIndex("cardType")) != -1) {
            value.cardType = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("cardWebsiteId")) != -1) {
            value.name = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("cardId")) != -1) {
            value.cardId = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("website")) != -1) {
            value.url = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("organizationWebsiteId")) != -1) {
            value.id = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("categoryStatus")) != -1) {
            value.categoryStatus = cursor.getString(index);
        }
        // NULL reads as 0, which bindWebsite turns back into NULL.
        if ((index = cursor.getColumnIndex("primaryKey")) != -1) {
            value.primaryKey = cursor.isNull(index) ? 0 : cursor.getLong(index);
        }
        if ((index = cursor.getColumnIndex("type")) != -1) {
            value.type = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("isEditable")) != -1) {
            value.isEditable = cursor.getString(index);
        }
        return value;
    }

    /**
     * 15 columns, with primaryKey second, after cardType.
     */
    public static final String INSERT_ADDRESS = "INSERT OR REPLACE INTO `Address` (`cardType`, `primaryKey`, `cardId`, `cardAddressId`, `organizationAddressId`, `streetOne`, `streetTwo`, `city`, `postalCode`, `state`, `fullCountryName`, `type`, `countryCode`, `isEditable`, `categoryStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    public static void bindAddress(SupportSQLiteStatement stmt, Address2 value) {
        bindText(stmt, 1, value.cardType);
        // Same key rule as websites: 0 binds NULL, and anything else overwrites the row with that
        // key.
        if (value.primaryKey == 0) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, value.primaryKey);
        }
        bindText(stmt, 3, value.cardId);
        // Only addressId is defaulted to ""; the street, city and other text fields may be NULL.
        bindText(stmt, 4, value.addressId != null ? value.addressId : "");
        bindText(stmt, 5, value.organizationAddressId);
        bindText(stmt, 6, value.street1);
        bindText(stmt, 7, value.street2);
        bindText(stmt, 8, value.city);
        bindText(stmt, 9, value.postalCode);
        bindText(stmt, 10, value.state);
        // country fills fullCountryName, and editable fills isEditable.
        bindText(stmt, 11, value.country);
        bindText(stmt, 12, value.type);
        bindText(stmt, 13, value.countryCode);
        bindText(stmt, 14, value.editable);
        bindText(stmt, 15, value.categoryStatus);
    }

    public static Address2 readAddress(Cursor cursor, Address2 value) {
        int index;
        if ((index = cursor.getColumnIndex("cardType")) != -1) {
            value.cardType = cursor.getString(index);
        }
        // NULL reads as 0, so bindAddress treats the address as having no key.
        if ((index = cursor.getColumnIndex("primaryKey")) != -1) {
            value.primaryKey = cursor.isNull(index) ? 0 : cursor.getLong(index);
        }
        if ((index = cursor.getColumnIndex("cardId")) != -1) {
            value.cardId = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("cardAddressId")) != -1) {
            value.addressId = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("organizationAddressId")) != -1) {
            value.organizationAddressId = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("streetOne")) != -1) {
            value.street1 = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("streetTwo")) != -1) {
            value.street2 = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("city")) != -1) {
            value.city = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("postalCode")) != -1) {
            value.postalCode = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("state")) != -1) {
            value.state = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("fullCountryName")) != -1) {
            value.country = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("type")) != -1) {
            value.type = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("countryCode")) != -1) {
            value.countryCode = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("isEditable")) != -1) {
            value.editable = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("categoryStatus")) != -1) {
            value.categoryStatus = cursor.getString(index);
        }
        return value;
    }

    /**
     * 44 columns. bindOrganization binds them in this order, and organizationUpdateAdapter reuses
     * the same string for updates.
     */
    public static final String INSERT_ORGANIZATION = "INSERT OR REPLACE INTO `Organization` (`primaryId`, `deletePhoneNumber`, `deleteEmail`, `deleteWebsite`, `deleteAddress`, `deleteOrganizationAssignedUserId`, `deleteSubOrganizationId`, `deleteDesignationId`, `organizationId`, `organizationCode`, `organizationName`, `photo`, `orgLogo`, `organizationType`, `phoneNumber`, `email`, `website`, `address`, `designation`, `status`, `approvedStatus`, `type`, `categoryId`, `subCategoryId`, `membershipSettings`, `askQuestion`, `description`, `cardDesign`, `subOrganizationList`, `assignedAdminList`, `photoVideoList`, `documentPhotoList`, `membershipQuestion`, `tempId`, `documentPhotosCount`, `deleteDocumentPhotos`, `parentOrganizationId`, `photoVideoCount`, `bannerPhoto`, `categoryStatus`, `isJoined`, `removePhoto`, `removeBannerPhoto`, `cUserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    public static void bindOrganization(SupportSQLiteStatement stmt, Organization value) {
        // localId 0 binds NULL for primaryId. updateOrganization fills localId first so that an
        // update replaces the stored row.
        if (value.localId == 0) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.localId);
        }
        // The seven delete fields are stored as "" when null. removePhoto and removeBannerPhoto
        // below are not defaulted and may be NULL.
        bindText(stmt, 2, value.deletePhoneNumber != null ? value.deletePhoneNumber : "");
        bindText(stmt, 3, value.deleteEmail != null ? value.deleteEmail : "");
        bindText(stmt, 4, value.deleteWebsite != null ? value.deleteWebsite : "");
        bindText(stmt, 5, value.deleteAddress != null ? value.deleteAddress : "");
        bindText(stmt, 6, value.deleteAssignedUserId != null ? value.deleteAssignedUserId : "");
        bindText(stmt, 7, value.deleteSubOrganizationId != null ? value.deleteSubOrganizationId : "");
        bindText(stmt, 8, value.deleteDesignationId != null ? value.deleteDesignationId : "");
        // organizationId and parentOrganizationId are bound as integers even when 0, so 0 is
        // stored, not NULL.
        stmt.bindLong(9, value.organizationId);
        bindText(stmt, 10, value.organizationCode);
        bindText(stmt, 11, value.organizationName);
        bindText(stmt, 12, value.photo);
        bindText(stmt, 13, value.orgLogo);
        bindText(stmt, 14, value.organizationType);
        // The phone, email, website, address and designation lists are stored as JSON text, and
        // readOrganization parses each with its own Converters method.
        bindText(stmt, 15, Converters.toJson(value.phoneNumbers));
        bindText(stmt, 16, Converters.toJson(value.emails));
        bindText(stmt, 17, Converters.toJson(value.websites));
        bindText(stmt, 18, Converters.toJson(value.addresses));
        bindText(stmt, 19, Converters.toJson(value.designations));
        bindText(stmt, 20, value.status);
        bindText(stmt, 21, value.approvedStatus);
        // tag fills the type column that getOrganizationsByType and deleteByHeader filter on.
        bindText(stmt, 22, value.tag);
        bindText(stmt, 23, value.categoryId);
        bindText(stmt, 24, value.subCategoryId);
        bindText(stmt, 25, value.membershipSettings);
        bindText(stmt, 26, value.askQuestion);
        bindText(stmt, 27, value.description);
        bindText(stmt, 28, Converters.toJson(value.cardDesign));
        bindText(stmt, 29, Converters.toJson(value.subOrganizations));
        bindText(stmt, 30, Converters.toJson(value.assignedUsers));
        bindText(stmt, 31, Converters.toJson(value.photoVideos));
        bindText(stmt, 32, Converters.toJson(value.documentPhotos));
        bindText(stmt, 33, value.membershipQuestion);
        bindText(stmt, 34, value.tempId);
        bindText(stmt, 35, value.documentPhotosCount);
        bindText(stmt, 36, value.deleteDocumentPhotos);
        stmt.bindLong(37, value.parentOrganizationId);
        bindText(stmt, 38, value.photoVideoCount);
        bindText(stmt, 39, value.bannerPhoto);
        bindText(stmt, 40, value.categoryStatus);
        bindText(stmt, 41, value.joined);
        bindText(stmt, 42, value.removePhoto);
        bindText(stmt, 43, value.removeBannerPhoto);
        bindText(stmt, 44, value.cUserId);
    }

    /**
     * Same pattern as readCard: missing columns are skipped, NULL ids become 0, and JSON columns
     * are parsed back to lists.
     */
    public static Organization readOrganization(Cursor cursor, Organization value) {
        int index;
        if ((index = cursor.getColumnIndex("primaryId")) != -1) {
            value.localId = cursor.isNull(index) ? 0 : cursor.getLong(index);
        }
        if ((index = cursor.getColumnIndex("deletePhoneNumber")) != -1) {
            value.deletePhoneNumber = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("deleteEmail")) != -1) {
            value.deleteEmail = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("deleteWebsite")) != -1) {
            value.deleteWebsite = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("deleteAddress")) != -1) {
            value.deleteAddress = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("deleteOrganizationAssignedUserId")) != -1) {
            value.deleteAssignedUserId = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("deleteSubOrganizationId")) != -1) {
            value.deleteSubOrganizationId = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("deleteDesignationId")) != -1) {
            value.deleteDesignationId = cursor.getString(index);
        }
        // NULL reads as 0, the same value bindOrganization would then store.
        if ((index = cursor.getColumnIndex("organizationId")) != -1) {
            value.organizationId = cursor.isNull(index) ? 0 : cursor.getLong(index);
        }
        if ((index = cursor.getColumnIndex("organizationCode")) != -1) {
            value.organizationCode = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("organizationName")) != -1) {
            value.organizationName = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("photo")) != -1) {
            value.photo = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("orgLogo")) != -1) {
            value.orgLogo = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("organizationType")) != -1) {
            value.organizationType = cursor.getString(index);
        }
        // The phoneNumber column holds the organization's whole phone list as JSON, which
        // Converters.toPhoneNumbers parses back.
        if ((index = cursor.getColumnIndex("phoneNumber")) != -1) {
            value.phoneNumbers = Converters.toPhoneNumbers(cursor.getString(index));
        }
        if ((index = cursor.getColumnIndex("email")) != -1) {
            value.emails = Converters.toEmails(cursor.getString(index));
        }
        if ((index = cursor.getColumnIndex("website")) != -1) {
            value.websites = Converters.toWebsites(cursor.getString(index));
        }
        if ((index = cursor.getColumnIndex("address")) != -1) {
            value.addresses = Converters.toAddresses(cursor.getString(index));
        }
        if ((index = cursor.getColumnIndex("designation")) != -1) {
            value.designations = Converters.toDesignations(cursor.getString(index));
        }
        if ((index = cursor.getColumnIndex("status")) != -1) {
            value.status = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("approvedStatus")) != -1) {
            value.approvedStatus = cursor.getString(index);
        }
        // type is read into tag, matching bindOrganization.
        if ((index = cursor.getColumnIndex("type")) != -1) {
            value.tag = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("categoryId")) != -1) {
            value.categoryId = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("subCategoryId")) != -1) {
            value.subCategoryId = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("membershipSettings")) != -1) {
            value.membershipSettings = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("askQuestion")) != -1) {
            value.askQuestion = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("description")) != -1) {
            value.description = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("cardDesign")) != -1) {
            value.cardDesign = Converters.toCardTheme(cursor.getString(index));
        }
        if ((index = cursor.getColumnIndex("subOrganizationList")) != -1) {
            value.subOrganizations = Converters.toSubOrganizations(cursor.getString(index));
        }
        if ((index = cursor.getColumnIndex("assignedAdminList")) != -1) {
            value.assignedUsers = Converters.toOrganizationMembers(cursor.getString(index));
        }
        if ((index = cursor.getColumnIndex("photoVideoList")) != -1) {
            value.photoVideos = Converters.toMediaItems(cursor.getString(index));
        }
        if ((index = cursor.getColumnIndex("documentPhotoList")) != -1) {
            value.documentPhotos = Converters.toLabeledValues(cursor.getString(index));
        }
        if ((index = cursor.getColumnIndex("membershipQuestion")) != -1) {
            value.membershipQuestion = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("tempId")) != -1) {
            value.tempId = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("documentPhotosCount")) != -1) {
            value.documentPhotosCount = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("deleteDocumentPhotos")) != -1) {
            value.deleteDocumentPhotos = cursor.getString(index);
        }
        // parentOrganizationId reads 0 for NULL, like organizationId.
        if ((index = cursor.getColumnIndex("parentOrganizationId")) != -1) {
            value.parentOrganizationId = cursor.isNull(index) ? 0 : cursor.getLong(index);
        }
        if ((index = cursor.getColumnIndex("photoVideoCount")) != -1) {
            value.photoVideoCount = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("bannerPhoto")) != -1) {
            value.bannerPhoto = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("categoryStatus")) != -1) {
            value.categoryStatus = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("isJoined")) != -1) {
            value.joined = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("removePhoto")) != -1) {
            value.removePhoto = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("removeBannerPhoto")) != -1) {
            value.removeBannerPhoto = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("cUserId")) != -1) {
            value.cUserId = cursor.getString(index);
        }
        return value;
    }

    /**
     * 32 columns, with primaryId filled from createdAtMillis.
     */
    public static final String INSERT_EVENT = "INSERT OR REPLACE INTO `Event` (`primaryId`, `eventId`, `eventName`, `categoryId`, `streetOne`, `streetTwo`, `city`, `state`, `postalCode`, `countryCode`, `fullCountryName`, `photo`, `startTime`, `endTime`, `eventStartDate`, `eventEndDate`, `eventCode`, `permissionStatus`, `canCoHostEditInfo`, `canCoHostInvitePeople`, `canOnlyInvitedJoin`, `sendInviteToAllEmp`, `userEventStatus`, `cardId`, `cardEventId`, `eventCreatedUser`, `eventShareUrl`, `isCreated`, `isInvited`, `isHosting`, `cardName`, `cardPhoto`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    public static void bindEvent(SupportSQLiteStatement stmt, Event value) {
        // createdAtMillis 0 binds NULL for primaryId. Any other value is used as the row key, so
        // two events with the same createdAtMillis replace each other.
        if (value.createdAtMillis == 0) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.createdAtMillis);
        }
        bindText(stmt, 2, value.eventId);
        bindText(stmt, 3, value.eventName);
        bindText(stmt, 4, value.categoryId);
        bindText(stmt, 5, value.street);
        bindText(stmt, 6, value.street2);
        bindText(stmt, 7, value.city);
        bindText(stmt, 8, value.state);
        bindText(stmt, 9, value.postalCode);
        bindText(stmt, 10, value.countryCode);
        bindText(stmt, 11, value.fullCountryName);
        bindText(stmt, 12, value.photo);
        bindText(stmt, 13, value.startTime);
        bindText(stmt, 14, value.endTime);
        bindText(stmt, 15, value.eventStartDate);
        bindText(stmt, 16, value.eventEndDate);
        bindText(stmt, 17, value.eventCode);
        bindText(stmt, 18, value.permissionStatus);
        bindText(stmt, 19, value.canCoHostEditInfo);
        bindText(stmt, 20, value.canCoHostInvitePeople);
        bindText(stmt, 21, value.canOnlyInvitedJoin);
        bindText(stmt, 22, value.sendInviteToAllEmployee);
        bindText(stmt, 23, value.userEventStatus);
        bindText(stmt, 24, value.cardId);
        bindText(stmt, 25, value.cardEventId);
        // The event creator object is stored as JSON and parsed back with
        // Converters.toEventCreator.
        bindText(stmt, 26, Converters.toJson(value.createdUser));
        bindText(stmt, 27, value.eventShareUrl);
        bindText(stmt, 28, value.isCreated);
        bindText(stmt, 29, value.isInvited);
        bindText(stmt, 30, value.isHosting);
        bindText(stmt, 31, value.cardName);
        bindText(stmt, 32, value.cardPhoto);
    }

    /**
     * Mirror of bindEvent: a NULL primaryId reads as 0 in createdAtMillis, and each column missing
     * from the cursor is skipped.
     */
    public static Event readEvent(Cursor cursor, Event value) {
        int index;
        if ((index = cursor.getColumnIndex("primaryId")) != -1) {
            value.createdAtMillis = cursor.isNull(index) ? 0 : cursor.getLong(index);
        }
        if ((index = cursor.getColumnIndex("eventId")) != -1) {
            value.eventId = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("eventName")) != -1) {
            value.eventName = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("categoryId")) != -1) {
            value.categoryId = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("streetOne")) != -1) {
            value.street = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("streetTwo")) != -1) {
            value.street2 = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("city")) != -1) {
            value.city = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("state")) != -1) {
            value.state = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("postalCode")) != -1) {
            value.postalCode = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("countryCode")) != -1) {
            value.countryCode = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("fullCountryName")) != -1) {
            value.fullCountryName = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("photo")) != -1) {
            value.photo = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("startTime")) != -1) {
            value.startTime = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("endTime")) != -1) {
            value.endTime = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("eventStartDate")) != -1) {
            value.eventStartDate = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("eventEndDate")) != -1) {
            value.eventEndDate = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("eventCode")) != -1) {
            value.eventCode = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("permissionStatus")) != -1) {
            value.permissionStatus = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("canCoHostEditInfo")) != -1) {
            value.canCoHostEditInfo = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("canCoHostInvitePeople")) != -1) {
            value.canCoHostInvitePeople = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("canOnlyInvitedJoin")) != -1) {
            value.canOnlyInvitedJoin = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("sendInviteToAllEmp")) != -1) {
            value.sendInviteToAllEmployee = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("userEventStatus")) != -1) {
            value.userEventStatus = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("cardId")) != -1) {
            value.cardId = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("cardEventId")) != -1) {
            value.cardEventId = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("eventCreatedUser")) != -1) {
            value.createdUser = Converters.toEventCreator(cursor.getString(index));
        }
        if ((index = cursor.getColumnIndex("eventShareUrl")) != -1) {
            value.eventShareUrl = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("isCreated")) != -1) {
            value.isCreated = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("isInvited")) != -1) {
            value.isInvited = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("isHosting")) != -1) {
            value.isHosting = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("cardName")) != -1) {
            value.cardName = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("cardPhoto")) != -1) {
            value.cardPhoto = cursor.getString(index);
        }
        return value;
    }

    /**
     * 33 columns: lastViewed first, then the 32 Event columns in the same order. Each bind
     * position here is therefore one more than in bindEvent; eventId is 2 in Event and 3 here.
     */
    public static final String INSERT_EVENTENTRYCARD = "INSERT OR REPLACE INTO `EventEntryCard` (`lastViewed`, `primaryId`, `eventId`, `eventName`, `categoryId`, `streetOne`, `streetTwo`, `city`, `state`, `postalCode`, `countryCode`, `fullCountryName`, `photo`, `startTime`, `endTime`, `eventStartDate`, `eventEndDate`, `eventCode`, `permissionStatus`, `canCoHostEditInfo`, `canCoHostInvitePeople`, `canOnlyInvitedJoin`, `sendInviteToAllEmp`, `userEventStatus`, `cardId`, `cardEventId`, `eventCreatedUser`, `eventShareUrl`, `isCreated`, `isInvited`, `isHosting`, `cardName`, `cardPhoto`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    public static void bindEventEntryCard(SupportSQLiteStatement stmt, HostedEvent value) {
        // detail fills lastViewed through DateFormatter.format, and readEventEntryCard parses it
        // back after emptyToNull.
        bindText(stmt, 1, DateFormatter.format(value.detail));
        // Same key rule as bindEvent, shifted to position 2.
        if (value.createdAtMillis == 0) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, value.createdAtMillis);
        }
        bindText(stmt, 3, value.eventId);
        bindText(stmt, 4, value.eventName);
        bindText(stmt, 5, value.categoryId);
        bindText(stmt, 6, value.street);
        bindText(stmt, 7, value.street2);
        bindText(stmt, 8, value.city);
        bindText(stmt, 9, value.state);
        bindText(stmt, 10, value.postalCode);
        bindText(stmt, 11, value.countryCode);
        bindText(stmt, 12, value.fullCountryName);
        bindText(stmt, 13, value.photo);
        bindText(stmt, 14, value.startTime);
        bindText(stmt, 15, value.endTime);
        bindText(stmt, 16, value.eventStartDate);
        bindText(stmt, 17, value.eventEndDate);
        bindText(stmt, 18, value.eventCode);
        bindText(stmt, 19, value.permissionStatus);
        bindText(stmt, 20, value.canCoHostEditInfo);
        bindText(stmt, 21, value.canCoHostInvitePeople);
        bindText(stmt, 22, value.canOnlyInvitedJoin);
        bindText(stmt, 23, value.sendInviteToAllEmployee);
        bindText(stmt, 24, value.userEventStatus);
        bindText(stmt, 25, value.cardId);
        bindText(stmt, 26, value.cardEventId);
        bindText(stmt, 27, Converters.toJson(value.createdUser));
        bindText(stmt, 28, value.eventShareUrl);
        bindText(stmt, 29, value.isCreated);
        bindText(stmt, 30, value.isInvited);
        bindText(stmt, 31, value.isHosting);
        bindText(stmt, 32, value.cardName);
        bindText(stmt, 33, value.cardPhoto);
    }

    /**
     * Reads an entry-pass row. Unlike readEvent, it also parses lastViewed into detail.
     */
    public static HostedEvent readEventEntryCard(Cursor cursor, HostedEvent value) {
        int index;
        // An empty lastViewed counts as missing, as in readCard.
        if ((index = cursor.getColumnIndex("lastViewed")) != -1) {
            value.detail = DateFormatter.parse(emptyToNull(cursor.getString(index)));
        }
        if ((index = cursor.getColumnIndex("primaryId")) != -1) {
            value.createdAtMillis = cursor.isNull(index) ? 0 : cursor.getLong(index);
        }
        if ((index = cursor.getColumnIndex("eventId")) != -1) {
            value.eventId = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("eventName")) != -1) {
            value.eventName = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("categoryId")) != -1) {
            value.categoryId = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("streetOne")) != -1) {
            value.street = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("streetTwo")) != -1) {
            value.street2 = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("city")) != -1) {
            value.city = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("state")) != -1) {
            value.state = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("postalCode")) != -1) {
            value.postalCode = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("countryCode")) != -1) {
            value.countryCode = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("fullCountryName")) != -1) {
            value.fullCountryName = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("photo")) != -1) {
            value.photo = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("startTime")) != -1) {
            value.startTime = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("endTime")) != -1) {
            value.endTime = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("eventStartDate")) != -1) {
            value.eventStartDate = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("eventEndDate")) != -1) {
            value.eventEndDate = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("eventCode")) != -1) {
            value.eventCode = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("permissionStatus")) != -1) {
            value.permissionStatus = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("canCoHostEditInfo")) != -1) {
            value.canCoHostEditInfo = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("canCoHostInvitePeople")) != -1) {
            value.canCoHostInvitePeople = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("canOnlyInvitedJoin")) != -1) {
            value.canOnlyInvitedJoin = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("sendInviteToAllEmp")) != -1) {
            value.sendInviteToAllEmployee = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("userEventStatus")) != -1) {
            value.userEventStatus = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("cardId")) != -1) {
            value.cardId = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("cardEventId")) != -1) {
            value.cardEventId = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("eventCreatedUser")) != -1) {
            value.createdUser = Converters.toEventCreator(cursor.getString(index));
        }
        if ((index = cursor.getColumnIndex("eventShareUrl")) != -1) {
            value.eventShareUrl = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("isCreated")) != -1) {
            value.isCreated = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("isInvited")) != -1) {
            value.isInvited = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("isHosting")) != -1) {
            value.isHosting = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("cardName")) != -1) {
            value.cardName = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("cardPhoto")) != -1) {
            value.cardPhoto = cursor.getString(index);
        }
        return value;
    }

    /**
     * 6 columns. The notification's type, imageUrl, message and createdAt fill type, photo, des
     * and date.
     */
    public static final String INSERT_NOTIFICATION = "INSERT OR REPLACE INTO `Notification` (`nid`, `type`, `photo`, `des`, `date`, `notificationRedirect`) VALUES (?,?,?,?,?,?)";
    public static void bindNotification(SupportSQLiteStatement stmt, Notification2 value) {
        // A null notificationLogId becomes "", so deleteNotificationById can reach such a row only
        // with an empty id.
        bindText(stmt, 1, value.notificationLogId != null ? value.notificationLogId : "");
        bindText(stmt, 2, value.notificationType);
        bindText(stmt, 3, value.imageUrl);
        bindText(stmt, 4, value.message);
        bindText(stmt, 5, value.createdAt);
        // redirect is stored as JSON and read back with Converters.toNotificationRedirect.
        bindText(stmt, 6, Converters.toJson(value.redirect));
    }

    /**
     * Fills only the columns present; getNotifications selects them all.
     */
    public static Notification2 readNotification(Cursor cursor, Notification2 value) {
        int index;
        // nid is read as text; an empty value here was stored for a null notificationLogId.
        if ((index = cursor.getColumnIndex("nid")) != -1) {
            value.notificationLogId = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("type")) != -1) {
            value.notificationType = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("photo")) != -1) {
            value.imageUrl = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("des")) != -1) {
            value.message = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("date")) != -1) {
            value.createdAt = cursor.getString(index);
        }
        if ((index = cursor.getColumnIndex("notificationRedirect")) != -1) {
            value.redirect = Converters.toNotificationRedirect(cursor.getString(index));
        }
        return value;
    }

}
