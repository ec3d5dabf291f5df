package app.card.actions2;

import android.util.Log;

public final class CheckChangeLogger
        implements d.c0.a.f.a_2 {

    public static final CheckChangeLogger INSTANCE;

    /**
     * A shared stateless instance; check changes are only logged, at error level.
     */
    @Override
    public final void a(boolean isChecked) {
        Log.e("isChecked", "onCheck: isChecked=" + isChecked);
    }

    static {
        INSTANCE = new CheckChangeLogger();
    }
}
