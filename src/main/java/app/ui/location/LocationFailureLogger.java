package app.ui.location;

import android.util.Log;

public final class LocationFailureLogger implements d.o.a.b.p.f_2 {

    public static final LocationFailureLogger INSTANCE = new LocationFailureLogger();

    @Override
    public final void onFailure(Exception exception) {
        // Only b_2 exceptions are logged; any other failure type is dropped silently.
        if (exception instanceof d.o.a.b.e.l.b_2) {
            d.o.a.b.e.l.b_2 e = (d.o.a.b.e.l.b_2) exception;
            Log.d("LocationDialog", "apiCallLocation: " + e.getMessage());
        }
    }
}
