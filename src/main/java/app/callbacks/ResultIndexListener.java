/*
 * Reports the success or failure of an API result together with the position of the item it
 * concerns.
 */
package app.callbacks;

import android.content.Intent;

import com.QUASATEC.WeCards.api.APICallHandler.Result;

public interface ResultIndexListener {

    void onSuccessAt(Result result, int pos, Intent intent);

    void onFailureAt(Result result, int pos, Intent intent);

}
