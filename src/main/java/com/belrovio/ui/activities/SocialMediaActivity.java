/*
 * Starts exactly one provider's sign-in in onCreate, chosen by the "api" extra. The provider's
 * reply comes back either through onActivityResult, which routes it to whichever client onCreate
 * set up, or through the callback objects given this activity. The public fields hold the
 * per-provider clients that those later steps need, and the Pinterest user they read.
 */
package com.belrovio.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.QUASATEC.WeCards.R;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.gson.JsonObject;
import com.pinterest.android.pdk.PDKClient;
import com.pinterest.android.pdk.PDKUser;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import java.util.Arrays;

import app.databinding.WebViewBinding;
import app.rest.RestClient;
import app.social.profile.ActivityCallback;
import app.social.profile.AuthCallback;
import app.social.profile.ProfileLoginCallback;
import app.social.profile.ShareSuccessListener;
import app.social.profile.SocialMediaDismissListener;
import app.social.profile.TaskCompleteListener;
import app.ui.CollectionUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Signs in with the social network that the extra "api" names and hands the account back as the
 * activity result: 1001 Google (the sign-in reply as it came), 1002 Facebook (profile, or the
 * pages when "type" is "2"), 1003 Instagram, 1004 Twitter, 1006 Pinterest (id and username).
 */
public class SocialMediaActivity extends AppCompatActivity {

    /**
     * Passed to PDKClient.configureInstance before the Pinterest login starts.
     */
    public static final String PINTEREST_APP_ID = "YOUR_PINTEREST_APP_ID";

    /**
     * The app's Instagram client id and the address Instagram's sign-in sends the user back to.
     */
    public static final String INSTAGRAM_CLIENT_ID = "YOUR_INSTAGRAM_CLIENT_ID";
    public static final String INSTAGRAM_REDIRECT_URI = "https://localhost/instagram";

    /**
     * The Twitter sign-in in progress.
     */
    public TwitterAuthClient authClient;

    /**
     * The Pinterest user read by UserParseCallback.
     */
    public PDKUser user;

    /**
     * Set once a result was handed back, so closing the Instagram dialog does not cancel it.
     */
    public boolean resultDelivered;

    /**
     * Set only in the Facebook flow. Its being non-null is what routes onActivityResult replies to
     * the Facebook SDK.
     */
    public CallbackManager callbackManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity already has its sign-in running, so starting it again would open a
        // second sign-in.
        if (savedInstanceState != null) {
            return;
        }
        // An unknown or missing "api" value (read as 0) cancels at once.
        switch (getIntent().getIntExtra("api", 0)) {
            case 1001:
                GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .requestProfile()
                        .build();
                GoogleSignInClient client = GoogleSignIn.getClient(this, options);
                // Signing out first lets the user pick the account every time.
                client.signOut().addOnCompleteListener(this, new TaskCompleteListener(this));
                // Request code 1001 matches the branch in onActivityResult that passes the reply
                // straight back.
                startActivityForResult(client.getSignInIntent(), 1001);
                break;
            case 1002:
                callbackManager = CallbackManager.Factory.create();
                // The callback is registered before login starts, so the SDK has somewhere to
                // deliver the outcome, which arrives through onActivityResult and callbackManager.
                LoginManager.getInstance().registerCallback(callbackManager, new ActivityCallback(this));
                // A type of "2" asks for the page list instead of the email address. Any other
                // type value asks for email.
                LoginManager.getInstance().logInWithReadPermissions(this,
                        "2".equals(CollectionUtils.getTypeExtra(getIntent()))
                                ? Arrays.asList("public_profile", "pages_show_list")
                                : Arrays.asList("public_profile", "email"));
                break;
            case 1003:
                showInstagramDialog();
                break;
            case 1004:
                // Kept in a field because onActivityResult must hand the Twitter reply to this
                // same client.
                authClient = new TwitterAuthClient();
                authClient.authorize(this, new AuthCallback(this));
                break;
            case 1006:
                // The shared instance is configured before getInstance is used. The last branch of
                // onActivityResult relies on that same instance.
                PDKClient.configureInstance(this, PINTEREST_APP_ID);
                PDKClient.getInstance().login(this, Arrays.asList("read_public"), new ProfileLoginCallback(this));
                break;
            default:
                setResult(RESULT_CANCELED);
                finish();
        }
    }

    /**
     * Opens Instagram's sign-in page in a dialog. The page sends the user back to the redirect
     * address with the access token, with which the account is read and handed back by
     * ShareSuccessListener; Cancel, or closing the dialog otherwise, cancels.
     */
    public void showInstagramDialog() {
        WebViewBinding binding = new WebViewBinding(null, getLayoutInflater().inflate(R.layout.layout_web_view, null));
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(binding.getRoot())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // Every dismissal reaches this listener, whether it comes from the Cancel button or from
        // the dismiss calls below.
        dialog.setOnDismissListener(new SocialMediaDismissListener(this));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any other address, such as Instagram's own sign-in pages, loads normally in the
                // web view.
                if (!url.startsWith(INSTAGRAM_REDIRECT_URI)) {
                    return false;
                }
                // The redirect reads REDIRECT#access_token=TOKEN.
                String token = url.substring(url.indexOf("access_token=") + "access_token=".length());
                // The account lookup runs asynchronously, and the dialog stays open until it
                // answers.
                RestClient.getApiInterface().getUserInfo("https://api.instagram.com/v1/users/self/", token).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // A reply without a data object hands nothing back. The dialog still
                        // closes below, so the dismiss listener decides the outcome.
                        if (response.body() != null && response.body().has("data")) {
                            JsonObject account = response.body().getAsJsonObject("data");
                            Intent payload = new Intent();
                            payload.putExtra("id", account.get("id").getAsString());
                            payload.putExtra("username", account.get("username").getAsString());
                            // Request code 1003 marks the payload as Instagram's, matching the
                            // codes listed for this class.
                            new ShareSuccessListener(SocialMediaActivity.this).onSuccess(null, 1003, payload, new Object[0]);
                        }
                        // Dismissing on both success and an empty reply means the dialog never
                        // stays open after the lookup ends.
                        dialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        dialog.dismiss();
                    }
                });
                // Returning true stops the web view from loading the redirect address itself.
                return true;
            }
        });
        // The Retrofit call is never executed. It only builds the authorize address from the
        // client id, the redirect address and the "token" response type, and the web view loads
        // that request's URL.
        binding.webView.loadUrl(RestClient.getApiInterface().getInstagramAccessToken("https://api.instagram.com/oauth/authorize/",
                INSTAGRAM_CLIENT_ID, INSTAGRAM_REDIRECT_URI, "token").request().url().toString());
        dialog.show();
    }

    /**
     * Hands the signed-in Twitter account back as id and username.
     */
    public void handleTwitterSession(TwitterSession session) {
        Intent intent = new Intent();
        // The numeric user id is sent as a string.
        intent.putExtra("id", String.valueOf(session.getUserId()));
        intent.putExtra("username", session.getUserName());
        // Marks the result as Twitter's with api 1004.
        CollectionUtils.checkIntent(intent).putExtra("api", 1004);
        resultDelivered = true;
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Google reply is picked out by its request code. The other providers are told apart
        // by which client field onCreate set, and at most one of those is non-null in a run;
        // anything left goes to Pinterest.
        if (requestCode == 1001) {
            // The caller reads the Google account from the sign-in reply itself.
            setResult(resultCode, data);
            finish();
        } else if (callbackManager != null) {
            // The Facebook SDK delivers the outcome to the ActivityCallback registered in
            // onCreate.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        } else if (authClient != null) {
            // The Twitter client then reports to the AuthCallback given in onCreate.
            authClient.onActivityResult(requestCode, resultCode, data);
        } else {
            PDKClient.getInstance().onOauthResponse(requestCode, resultCode, data);
        }
    }
}
