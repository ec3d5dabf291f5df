/*
 * Logs each checked-state change reported by the Matisse picker at error level under the tag
 * "isChecked". It is stateless, and the static block creates its single shared instance.
 */
package app.card.actions2;

import android.util.Log;

public final class CheckChangeLogger
        implements com.zhihu.matisse.listener.OnCheckedListener {

    public static final CheckChangeLogger INSTANCE;

    @Override
    public final void onCheck(boolean isChecked) {
        Log.e("isChecked", "onCheck: isChecked=" + isChecked);
    }

    static {
        INSTANCE = new CheckChangeLogger();
    }
}
