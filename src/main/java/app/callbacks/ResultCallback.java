/*
 * Defines the callbacks for results that come back from intents, API calls and list picks;
 * onApiError is the only method without a body, so it is the one every implementer must supply.
 * Each other named callback is a default that forwards its arguments to a second, empty default,
 * so overriding either name receives the call.
 */
package app.callbacks;

import android.content.Intent;

import com.QUASATEC.WeCards.api.APICallHandler.Result;

import java.util.List;

public interface ResultCallback {

    default void onIntent(Intent intent) { onRequestFailed(intent); }

    default void onApiResult(Result result, Intent intent) { onApiFailure(result, intent); }

    void onApiError(Result error, Intent intent);

    default void onCodeResult(int resultCode, Intent intent) { onNoData(resultCode, intent); }

    default void onIntentCode(Intent intent, int reqCode) { onNoSearchResult(intent, reqCode); }

    default void onItemsPicked(List selectedItems, int requestCode, Intent intent) { onListLoaded(selectedItems, requestCode, intent); }

    // The same callbacks under the names some implementers give them.

    default void onRequestFailed(Intent intent) { }

    default void onApiFailure(Result result, Intent intent) { }

    default void onNoData(int resultCode, Intent intent) { }

    default void onNoSearchResult(Intent intent, int reqCode) { }

    default void onListLoaded(List selectedItems, int requestCode, Intent intent) { }

}
