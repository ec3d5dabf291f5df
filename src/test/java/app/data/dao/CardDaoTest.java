/*
 * Runs the card DAO against a new Room database for each test: before clears the static instance
 * and opens one, after closes it and clears the instance again. The single test stores a card with
 * two phones and an email and reads them back together. It then changes the card's status, deletes
 * the card, and checks that its child rows went with it.
 */
package app.data.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.QUASATEC.WeCards.database.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.card.model.Card;
import app.card.model.CardEmail;
import app.card.model.PhoneNumber;

@RunWith(RobolectricTestRunner.class)
public class CardDaoTest {

    private AppDatabase database;
    private CardDao dao;

    @Before
    public void openDatabase() {
        // Without this, getInstance would hand back the database that the previous test closed.
        AppDatabase.instance = null;
        database = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        dao = database.getCardDao();
    }

    @After
    public void closeDatabase() {
        database.close();
        AppDatabase.instance = null;
    }

    /**
     * Every phone belongs to card "42", which is the card's cardId written as a string.
     */
    private static PhoneNumber phone(String number) {
        PhoneNumber phone = new PhoneNumber();
        phone.cardId = "42";
        phone.label = "1";
        phone.countryCode = "44";
        phone.phoneNumber = number;
        phone.type = "Work";
        return phone;
    }

    @Test
    public void keepsACardWithItsPhonesAndEmailsThenArchivesAndDeletesIt() {
        Card card = new Card();
        card.cardId = 42;
        card.tagLine = "1";
        card.categoryStatus = "1";
        card.status = "1";
        card.firstName = "Ann";
        card.lastName = "Lee";
        CardEmail email = new CardEmail();
        email.cardId = "42";
        email.emailType = "1";
        email.email = "ann@example.com";
        dao.insertTags(Collections.singletonList(card));
        dao.insertPhotos(Arrays.asList(phone("7700900001"), phone("7700900002")));
        dao.insertMemberships(Collections.singletonList(email));

        // findCard takes the id and the tag line; the card was stored with tagLine "1", so the
        // same id with "2" finds nothing.
        Card stored = dao.findCard(42, "1");
        assertEquals("Ann", stored.firstName);
        assertEquals(2, stored.phoneNumbers.size());
        // Index 1 holds the second phone inserted, so the children come back in insertion order.
        assertEquals("7700900002", stored.phoneNumbers.get(1).phoneNumber);
        assertEquals("ann@example.com", stored.emails.get(0).email);
        assertNull("a received card of the same id is another card", dao.findCard(42, "2"));

        // After updateStatus the card is still listed in its category, now carrying the new status
        // value.
        dao.updateStatus(42, "5");
        List<Card> archived = dao.findCardsByCategory("1");
        assertEquals(1, archived.size());
        assertEquals("5", archived.get(0).status);

        dao.deleteById(42);
        assertNull(dao.findCard(42, "1"));
        assertTrue(dao.findCardsByCategory("1").isEmpty());
        // The same card object is inserted again after the delete, to check that no leftover
        // phones or emails attach to the new row.
        card.status = "1";
        dao.insertTags(Collections.singletonList(card));
        Card again = dao.findCard(42, "1");
        assertTrue("the deleted card's phones and emails went with it", again.phoneNumbers.isEmpty() && again.emails.isEmpty());
    }
}
