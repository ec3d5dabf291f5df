/*
 * Opens the see-all screen from the header's action text, passing "nearby" as the source and the
 * header's current items as a parcelable list.
 */
package app.ui.events.all;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.events.EventSeeAllActivity;

import java.util.ArrayList;

public final class SeeAllClickListener implements View.OnClickListener {
    public final AllEventsFragment fragment;

    @Override
    public final void onClick(View view) {
        if (this.fragment.headerAdapter != null) {
            Intent intent = new Intent(this.fragment.getContext(), EventSeeAllActivity.class);
            intent.putExtra("source_screen", "nearby");
            // These are the items the header strip currently shows, stored by onListsSelected on
            // page 1.
            intent.putParcelableArrayListExtra("parcel_list", (ArrayList) this.fragment.headerAdapter.items);
            this.fragment.startActivity(intent);
        }

    }

    public SeeAllClickListener(AllEventsFragment fragment) {
        this.fragment = fragment;
    }

}
