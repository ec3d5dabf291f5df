package app.contact.edit;

import android.util.Log;

/**
 * A single stateless instance. Only d.o.a.b.e.l.b_2 failures are logged; any other exception is
 * ignored.
 */
public final class PredictionFailureLogger implements d.o.a.b.p.f_2 {
    public static final PredictionFailureLogger INSTANCE = new PredictionFailureLogger();

    @Override
    public final void onFailure(Exception e) {
        int viewType = AddAddressListAdapter.SearchViewHolder.viewType;
        if (e instanceof d.o.a.b.e.l.b_2) {
            Log.d("AddAddressListAdapter", "placeApiException: " + ((d.o.a.b.e.l.b_2) e).getMessage());
        }
    }
}
