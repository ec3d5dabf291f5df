/*
 * Each click passes the fragment's activity and the card's two Facebook URL fields to
 * AppUtils.openFacebookProfile.
 */
package app.card.template;

import android.view.View;

import app.util.AppUtils;

//click listener for secondary action
public final class SecondaryActionClickListener implements View.OnClickListener
{
    public final CardTemp7Fragment cardFragment;

    public SecondaryActionClickListener(CardTemp7Fragment cfg) {cardFragment = cfg;}

    @Override
    public final void onClick(View v)
    {
        // Two URL fields go in, facebookUrlFor first; the card is read from the fragment at click
        // time.
        AppUtils.openFacebookProfile(cardFragment.getActivity(), cardFragment.card.facebookUrlFor,
                cardFragment.card.facebookUrl, true);
    }
}
