/*
 * Covers the flow in which another app asks to sign in through this one, with a request intent
 * that carries a registered api key and a package name. The setup registers that key for that
 * package on the in-process server. A signed-in user is routed to the confirm screen, which on OK
 * broadcasts the account to the other app; a signed-out user is routed to the login screen with
 * the key passed along.
 */
package com.QUASATEC.WeCards.ui.loginwithwecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.login.LoginActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import host.AppHost;
import server.AccountRoutes;
import server.Store;

/** Another app asks to sign in with this account; the user allows it and the app gets the account. */
@RunWith(RobolectricTestRunner.class)
public class LoginWithWeCardsJobTest {

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        AppHost.server.part(AccountRoutes.class).registerApp("key-1", "com.example.other", "Other app", null);
    }

    @After
    public void tearDown() {
        AppHost.stop();
    }

    /** What the other app sends: its key and package. */
    private static Intent request() {
        // The key and the package match the registration made in setUp.
        return new Intent(RuntimeEnvironment.getApplication(), LoginWithWeCardsActivity.class)
                .putExtra("api_key", "key-1").putExtra("packagename", "com.example.other");
    }

    @Test
    public void allowsTheOtherAppAndHandsItTheAccount() throws Exception {
        Store.User user = AppHost.user("1", "5551234", "Ann Lee", "secret12");
        AppHost.logIn(user, "secret12");
        Activity entry = Robolectric.buildActivity(LoginWithWeCardsActivity.class, request()).setup().get();
        // The entry activity only routes: with a logged-in user, its next started activity is the
        // confirm screen, and that intent is reused to build it.
        Intent confirm = shadowOf(entry).getNextStartedActivity();
        assertEquals(LoginWithWeCardsConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(LoginWithWeCardsConfirmActivity.class, confirm).setup().get();
        // The idle lets the confirm screen load the registered app's name before its message is
        // read.
        AppHost.idle(1000);
        assertEquals("Other app would like to sign in with your account Ann Lee.",
                ((TextView) screen.findViewById(R.id.ctv_message)).getText().toString());
        screen.findViewById(R.id.layout_ok).performClick();
        // The answer is the last broadcast. Its action is the api key and its package is the
        // caller's, so only that package receives it; its data extra is the account as JSON.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent answer = sent.get(sent.size() - 1);
        assertEquals("key-1", answer.getAction());
        assertEquals("com.example.other", answer.getPackage());
        JsonObject account = JsonParser.parseString(answer.getStringExtra("data")).getAsJsonObject();
        assertEquals(String.valueOf(user.id), account.get("user_id").getAsString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aSignedOutUserLogsInFirst() {
        Activity entry = Robolectric.buildActivity(LoginWithWeCardsActivity.class, request()).setup().get();
        // Without a login, the entry activity goes to the login screen and forwards api_key in the
        // intent.
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("key-1", next.getStringExtra("api_key"));
    }
}
