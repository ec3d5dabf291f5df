/*
 * Declares the card store's operations in four groups: cards with their four kinds of detail rows,
 * organizations, events with entry passes, and notifications. A card and its details sit in
 * separate tables joined by cardId and card type. A full card is therefore saved by inserting the
 * card and then each detail list, and it is read back whole only through findCard or getCard. The
 * comments here and the code of CardDaoImpl show which table each method writes.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteQuery;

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

import java.util.List;

/**
 * The app's local store: cards ("1" mine, "2" received) with their phones, emails, websites and
 * addresses, organizations, events, entry passes and the notifications inbox. Room DAO of
 * AppDatabase; CardDaoImpl is its implementation.
 */
public interface CardDao {

    // Cards

    void insertTags(List<Card> cards);

    /**
     * Writes Phone rows. With insertMemberships, insertTemplates and insertAttachments below, it
     * stores the detail lists that insertTags leaves out of the Card table.
     */
    void insertPhotos(List<PhoneNumber> phoneNumbers);

    void insertMemberships(List<CardEmail> emails);

    void insertTemplates(List<ContactField> websites);

    void insertAttachments(List<Address2> addresses);

    /** The card of that id and type, with its phones, emails, websites and addresses. */
    Card findCard(long cardId, String cardType);

    /** The card of that id, whichever its type, with its phones, emails, websites and addresses. */
    Card getCard(long cardId);

    /**
     * Runs the caller's query and reads each row as an ExtendedCard. Only the columns the query
     * selects are filled, and no detail lists are added.
     */
    List<ExtendedCard> queryCards(SupportSQLiteQuery query);

    /**
     * Reads rows exactly as queryCards does; only the caller's query differs.
     */
    List<ExtendedCard> queryContacts(SupportSQLiteQuery query);

    /** Rows of the recently used list: cards and entry passes, as a query of CardsFragment gives them. */
    List<CardExtras> queryRecentCards(SupportSQLiteQuery query);

    /** Archived cards (status "5") of a category. */
    List<Card> findCardsByCategory(String categoryStatus);

    /** Archived cards whose entry-pass flag is the given one. */
    List<Card> findEntryPassList(int isEventEntryPass);

    void updateStatus(long cardId, String status);

    /**
     * Sets the status of the card with that id, just as updateStatus does; no row is deleted.
     */
    void deleteByCardIdAndType(long cardId, String status);

    void updateViewedDate(long cardId, String lastViewed);

    /**
     * Sets lastViewed of the card with that id, just as updateViewedDate does; nothing is deleted.
     */
    void deleteByCardIdAndTypeOther(long cardId, String lastViewed);

    void updateCardNote(long cardId, String note);

    /** Deletes the card and its phones, emails, websites and addresses. */
    void deleteById(long cardId);

    /** Deletes every card of that type ("1" mine, "2" received) and its phones, emails, websites and addresses. */
    void deleteByUserId(String cardType);

    /**
     * Deletes Card rows whose cardId is in the list and whose type matches. A null or empty list
     * changes nothing, and the detail tables need the four calls below.
     */
    void deleteCards(List<String> cardIds, String cardType);

    void deleteAddresses(List<String> cardIds, String cardType);

    void deletePhoneNumbers(List<String> cardIds, String cardType);

    void deleteEmails(List<String> cardIds, String cardType);

    void deleteWebsites(List<String> cardIds, String cardType);

    /** Rewrites the stored row of the card (found by its local id, else by its card id and type). */
    void update(Card card);

    /** Deletes the phones of the card of that id, of either type. */
    void deletePhoneNumber(String cardId);

    /** Deletes the emails of the card of that id, of either type. */
    void deleteByTempId(String cardId);

    /** Deletes the websites of the card of that id, of either type. */
    void deleteByHeaderChar(String cardId);

    /** Deletes the addresses of the card of that id, of either type. */
    void deleteNotification(String cardId);

    // Organizations

    void insertOrganizations(List<Organization> organizations);

    void insertOrganizationArray(Organization... organizations);

    /**
     * Rewrites the stored row. With no local id the row is looked up by organizationId, and when
     * none exists nothing is written.
     */
    void updateOrganization(Organization organization);

    Organization findOrganizationById(long organizationId);

    /** Organizations of a list: "created" or "joined". */
    List<Organization> getOrganizationsByType(String type);

    void deleteByHeader(String type);

    // Events and entry passes

    void insertEvents(List<Event> events);

    HostedEvent findEventEntryCard(String eventId);

    /**
     * Same lookup as findEventEntryCard: the entry pass of that eventId, or null.
     */
    HostedEvent findByEventId(String eventId);

    /** Deletes the entry pass of that event. */
    void deleteByCardKey(String eventId);

    // Notifications

    void insertNotifications(List<Notification2> notifications);

    /**
     * All notifications, sorted by their date text with the highest first.
     */
    List<Notification2> getNotifications();

    void deleteNotificationById(String notificationLogId);

    void removeAllNotifications();
}
