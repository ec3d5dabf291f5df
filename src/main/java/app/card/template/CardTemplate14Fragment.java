/*
 * Shows one stored card in the template 14 layout. onCreate reads the card and its key from the
 * fragment arguments, and bindViews wraps the inflated view in a ProfileHeaderBinding.
 * setupCallbacks then fills in names, contact rows, links and the photo, and setupAdapter attaches
 * the click actions. The card, cardKey and binding fields are shared across these hooks, so
 * bindViews must run before setupCallbacks or setupAdapter, which both use binding without a null
 * check.
 */
package app.card.template;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.QUASATEC.WeCards.R;

import app.base.viewstub.BaseStubFragment;
import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.databinding2.ProfileHeaderBinding;
import app.ui.ViewUtils;

/*
Template 14
 */
public class CardTemplate14Fragment extends BaseStubFragment {

    /**
     * Starts as an empty string until onCreate replaces it, and is read only by setupCardActions.
     */
    public String cardKey = "";

    public ProfileHeaderBinding binding;

    /**
     * Null when getCard returns no card. setupCallbacks then skips the details and photo, but
     * bindLinks and the setupAdapter calls still receive the null.
     */
    public Card card;

    @Override
    public void bindViews(final View view) {
        binding = ProfileHeaderBinding.bind(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_card_temp14;
    }

    @Override
    public void setupCallbacks() {
        // Runs outside the null check below, so bindLinks gets the card even when it is null.
        CardUtils.bindLinks(card, binding.linksLayout, binding.firstLinkView, binding.secondLinkView, binding.thirdLinkView, binding.fourthLinkView, binding.fifthLinkView);
        if (card != null) {
            CardUtils.bindCardDetails(getContext(), card, binding.firstNameText, binding.lastNameText, binding.designationText, binding.companyText, binding.departmentText, binding.aboutText, binding.phoneLayout, binding.emailLayout, binding.websiteLayout, binding.addressLayout);
            // The same user placeholder drawable is passed twice, and the photo loads into
            // photoImage.
            ViewUtils.loadImage(getContext(), false, card.photo, R.drawable.ic_placeholder_user_card, R.drawable.ic_placeholder_user_card, binding.photoImage);
        }
    }

    @Override
    public void setupData() {
    }

    @Override
    public void setupAdapter() {
        // All three helpers take the activity from getActivity(); cardKey and getScreenName() go
        // only to the card actions.
        CardUtils.setupCardActions(getActivity(), cardKey, card, binding.cardActionsView, getScreenName());
        CardUtils.setupContactActions(getActivity(), card, binding.phoneLayout, binding.emailLayout, binding.websiteLayout, binding.addressLayout);
        CardUtils.setupLinkActions(getActivity(), card, binding.firstLinkView, binding.secondLinkView, binding.thirdLinkView, binding.fourthLinkView, binding.fifthLinkView);
    }

    @Override
    public void setupToolbar() {
    }

    @Override
    public void onAttached(final FragmentActivity activity) {
    }

    @Override
    public void onDetached(final FragmentActivity activity) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getContext();
        // Both values come from the same arguments Bundle. getCard also needs a Context, which is
        // available here because a fragment is attached before onCreate runs.
        cardKey = CardUtils.getCardKey(getArguments());
        card = CardUtils.getCard(getContext(), getArguments());
    }

    @Override
    public void setupListeners() {
    }
}
