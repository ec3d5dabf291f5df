package app.callbacks;

import android.content.Intent;

import com.QUASATEC.WeCards.api.APICallHandler.Result;

import java.util.List;

/**
 * Callbacks for intents, API success or error, activity result codes and picked items.
 */
public interface ResultCallback {

    void onIntent(Intent intent);

    void onApiResult(Result result, Intent intent);

    void onApiError(Result error, Intent intent);

    void onCodeResult(int resultCode, Intent intent);

    void onIntentCode(Intent intent, int reqCode);

    void onItemsPicked(List selectedItems, int requestCode, Intent intent);

}
