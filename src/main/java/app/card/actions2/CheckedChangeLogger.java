/*
 * Stateless check listener shared through INSTANCE; each checked-state change is only written to
 * the error log under the tag isChecked.
 */
package app.card.actions2;

import android.util.Log;

import com.zhihu.matisse.listener.OnCheckedListener;

public final class CheckedChangeLogger implements OnCheckedListener {

    public static final CheckedChangeLogger INSTANCE = new CheckedChangeLogger();

    @Override
    public final void onCheck(boolean z) {
        Log.e("isChecked", "onCheck: isChecked=" + z);
    }
}
