package app.card.actions2;

import android.util.Log;

import d.c0.a.f.a_2;

public final class CheckedChangeLogger implements a_2 {

    public static final CheckedChangeLogger INSTANCE = new CheckedChangeLogger();

    @Override
    public final void a(boolean z) {
        Log.e("isChecked", "onCheck: isChecked=" + z);
    }
}
