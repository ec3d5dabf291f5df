/*
 * Exercises RestClient against a BackendStandIn HTTP server started for each test on loopback.
 * Each test points RestClient at it through a system property and clears the static apiService
 * before and after, so no service built for another test's server carries over. Replies come back
 * off the main thread, so awaitReply pumps the main looper until one of the two callback fields is
 * set or the activity finishes. The tests cover a first call that obtains an auth token, a failed
 * login whose message is shown, and a session the server rejects, which logs the user out.
 */
package app.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ui.CollectionUtils;
import app.ui.PrefsHelper;
import server.BackendStandIn;

/** Requests through the app's RestClient to the backend stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public class RestClientTest {

    private BackendStandIn server;
    private Activity activity;
    private Result success;
    private Result failure;

    /**
     * Records whichever outcome arrives; each test expects at most one of success and failure to
     * be set.
     */
    private final ApiResponse callback = new ApiResponse() {
        @Override
        public void onSuccess(Result result) {
            success = result;
        }

        @Override
        public void onFail(Result result) {
            failure = result;
        }
    };

    @Before
    public void startServer() throws Exception {
        server = new BackendStandIn().start();
        System.setProperty(RestClient.BASE_URL_PROPERTY, server.baseUrl());
        RestClient.apiService = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(RestClient.BASE_URL_PROPERTY);
        RestClient.apiService = null;
    }

    /** Lets replies arrive and the main looper run their callbacks. */
    private void awaitReply(long millis) throws InterruptedException {
        // Polls until the deadline, a result, or the activity finishing; the last condition
        // matters because the logout path sets neither callback. The final idle runs anything
        // still queued when the loop exits.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && success == null && failure == null && !activity.isFinishing()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device already holds an auth token from the server, as after its first request. */
    private void storeAuthToken() {
        // Registers a fresh token in the server's authTokens and writes the same value to private
        // prefs under auth_token, so requests go out with a token the server accepts.
        String token = server.store.newToken();
        server.store.authTokens.add(token);
        PrefsHelper.getPrivateEditor(activity).putString("auth_token", token).commit();
    }

    private static JsonObject phone(String number) {
        JsonObject params = new JsonObject();
        params.addProperty("country_code", "44");
        params.addProperty("phone_number", number);
        return params;
    }

    @Test
    public void fetchesAnAuthTokenThenAnswersTheCall() throws Exception {
        JsonObject params = phone("7700900123");
        params.addProperty("used_for", "1");

        new RestClient().callApi(activity, callback, RestClient.getApiInterface().smsCreate(params), false);
        awaitReply(10000);

        assertNull(failure);
        // The reply data arrives as Gson's LinkedTreeMap. sms_sent "0" and a four-digit
        // verification_code come from the server, and a non-empty auth_token in prefs shows the
        // token was fetched and stored along the way.
        LinkedTreeMap data = (LinkedTreeMap) success.getData();
        assertEquals("0", data.get("sms_sent"));
        assertTrue(String.valueOf(data.get("verification_code")).matches("\\d{4}"));
        assertFalse(PrefsHelper.getPrivatePrefs(activity).getString("auth_token", "").isEmpty());
    }

    @Test
    public void failsWithTheServersMessageShown() throws Exception {
        storeAuthToken();
        JsonObject params = phone("7700900999");
        // The server rejects this phone and password pair, and its message must reach both the
        // failure result and a toast.
        params.addProperty("password", "secret1");

        new RestClient().callApi(activity, callback, RestClient.getApiInterface().userLogin(params), false);
        awaitReply(10000);

        assertNull(success);
        assertEquals("Invalid phone number or password.", failure.getMessage());
        assertEquals("Invalid phone number or password.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void invalidTokenLogsTheUserOut() throws Exception {
        storeAuthToken();
        // The stored session pairs a user id with a login token the server never issued, and
        // addCommonParams builds the logout params from the stored session.
        PrefsHelper.putString(activity, "user_id", "1001");
        PrefsHelper.putString(activity, "login_token", "expired");
        JsonObject params = CollectionUtils.addCommonParams(activity, new JsonObject());

        new RestClient().callApi(activity, callback, RestClient.getApiInterface().callLogout(params), false);
        awaitReply(10000);

        // Neither callback fires. Instead the client clears the login, finishes the activity and
        // toasts the session-expired string, while the auth token stays in prefs.
        assertNull(success);
        assertNull(failure);
        assertFalse(CollectionUtils.isLoggedIn(activity));
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.error_login_session_expired), ShadowToast.getTextOfLatestToast());
        assertNotNull(PrefsHelper.getPrivatePrefs(activity).getString("auth_token", null));
    }
}
