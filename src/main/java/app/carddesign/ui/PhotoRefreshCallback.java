package app.carddesign.ui;

import android.util.Log;

import app.text.AnalyticsLogger;

/**
 * Only a response is logged. Failures are dropped, and the fragment passed to the constructor is
 * not kept.
 */
public  class PhotoRefreshCallback implements l.d_2<d.o.d.t> {
    @Override
    public void a(l.b_2<d.o.d.t> call, l.x<d.o.d.t> response) {
        Log.d("DesignRowBackFragment", AnalyticsLogger.asString("onResponse: ").append(call.h0().a).toString());
    }

    public PhotoRefreshCallback(DesignRowBackFragment designRowBackFragment) {
    }

    @Override
    public void b(l.b_2<d.o.d.t> call,  Throwable t) {

    }
}
