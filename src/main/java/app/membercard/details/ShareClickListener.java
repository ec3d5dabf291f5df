/*
 * Shares the member card through StringUtils.shareCard with the fragment's screen name and the
 * membership id, falling back to an empty string; the second argument is always null.
 */
package app.membercard.details;

import android.view.View;

import app.card.actions2.StringUtils;
import app.util.AppUtils;

public final class ShareClickListener implements View.OnClickListener {
    public final MemberCardDetailsFragment fragment;

    public ShareClickListener(MemberCardDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View p0) {
        StringUtils.shareCard(this.fragment.getActivity(), null, fragment.getScreenName(), AppUtils.firstNonEmpty(this.fragment.memberCard.membershipId, ""));
    }


}
