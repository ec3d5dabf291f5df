/*
 * Callback that delivers an intent together with a string result.
 */
package app.callbacks;

import android.content.Intent;

public interface StringIntentListener {

    void onStringIntent(Intent intent, String result);

}
