/*
 * Renders a card layout from the card and card type in the fragment arguments: row actions, rows,
 * five logo icons, text details and an avatar photo. onCreate reads the arguments, bindViews binds
 * the layout, setupAdapter attaches actions, rows and icons, and setupCallbacks binds icon
 * content, details and the photo. Details and photo are set only when the card is non-null; no
 * broadcast receiver is used here.
 */
package app.card.template;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.QUASATEC.WeCards.R;

import app.base.viewstub.BaseStubFragment;
import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.databinding2.HomeCardBinding;
import app.ui.ViewUtils;

public class CardTemp8Fragment extends BaseStubFragment {
    public HomeCardBinding binding;
    public Card card;
    public String cardType = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_card_temp8;
    }

    @Override
    public void onAttached(final FragmentActivity activity) {
    }

    @Override
    public void onDetached(final FragmentActivity activity) {
    }

    @Override
    public void setupToolbar() {
    }

    /**
     * Rows are passed as middle, side, top, root, the same order bindDetails receives them in
     * setupCallbacks.
     */
    @Override
    public void setupAdapter() {
        CardUtils.setupActions(getActivity(), this.cardType, this.card, this.binding.layoutBottom, getScreenName());
        CardUtils.setupRows(getActivity(), this.card, this.binding.layoutMiddle, this.binding.layoutSide, this.binding.layoutTop, this.binding.layoutRoot);
        CardUtils.setupIcons(getActivity(), this.card, this.binding.ivLogoOne, this.binding.ivLogoTwo, this.binding.ivLogoThree, this.binding.ivLogoFour, binding.ivLogoFive);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context ctx = getContext();
        Bundle bundle = getArguments();
        this.cardType = CardUtils.getCardType(bundle);
        // May yield null; setupCallbacks checks for it before binding details and the avatar.
        this.card = CardUtils.getCard(ctx, bundle);
    }

    @Override
    public void bindViews(final View view) {
        binding = HomeCardBinding.bind(view);
    }

    @Override
    public void setupData() {
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void setupCallbacks() {
        // Runs ahead of the null check with the scroll strip as container, so bindIcons also
        // receives a null card.
        CardUtils.bindIcons(card, binding.scrollStrip, binding.ivLogoOne, binding.ivLogoTwo, binding.ivLogoThree, binding.ivLogoFour, binding.ivLogoFive);

        if (card != null) {
            // Six text views, then the four row layouts in the same order setupRows used.
            CardUtils.bindDetails(getContext(), card,
                    binding.tvNote,
                    binding.tvCaption,
                    binding.tvSubtitle,
                    binding.tvDetail,
                    binding.tvTitle,
                    binding.tvTag,
                    binding.layoutMiddle,
                    binding.layoutSide,
                    binding.layoutTop,
                    binding.layoutRoot);
            // Loads the card photo into the avatar with the user-card placeholder in both
            // placeholder arguments.
            ViewUtils.loadImage(getContext(), false, card.photo, R.drawable.ic_placeholder_user_card, R.drawable.ic_placeholder_user_card, binding.ivAvatar);
        }
    }

}
