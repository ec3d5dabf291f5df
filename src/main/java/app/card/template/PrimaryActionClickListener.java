/*
 * Each click passes the fragment's activity and its current card's instagramUrl to
 * AppUtils.openInstagramProfile.
 */
package app.card.template;

import android.view.View;

import app.util.AppUtils;

//click listener for primary action
public final class PrimaryActionClickListener implements View.OnClickListener
{
    public final CardTemp7Fragment cardFragment;

    public PrimaryActionClickListener(CardTemp7Fragment cfg) {cardFragment = cfg;}

    @Override
    public final void onClick(View v)
    {
        // The card is read from the fragment at click time, not captured when the listener is
        // built.
        AppUtils.openInstagramProfile(cardFragment.getActivity(), cardFragment.card.instagramUrl, true);
    }
}
