/*
 * On click, shares the fragment's entry pass through CardUtils, passing its cardEventId (falling
 * back to an empty string via firstNonEmpty), the fragment's screen name, and null for the second
 * argument.
 */
package app.ui.entrypass;

import android.view.View;

import app.card.actions2.CardUtils;
import app.util.AppUtils;

public final class EntryPassShareListener implements View.OnClickListener {
    public final EntryPassDetailsFragment fragment;

    public EntryPassShareListener(EntryPassDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String eventId = AppUtils.firstNonEmpty(fragment.entryPass.cardEventId, "");
        CardUtils.shareEntryPass(fragment.getActivity(), null, fragment.getScreenName(), eventId);
    }
}
