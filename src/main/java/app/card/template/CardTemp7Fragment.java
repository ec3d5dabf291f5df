/*
 * Renders a card layout with three social icons that show or hide by whether the matching profile
 * URL is valid, a photo avatar, and a two-color name caption. onCreate reads the card and card
 * type from the arguments, bindViews binds the layout, and setupAdapter attaches the row actions
 * and one click listener per icon. setupCallbacks then sets the icon visibility and fills the
 * details and caption only when the card is non-null. No broadcast receiver is registered here.
 */
package app.card.template;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.QUASATEC.WeCards.R;

import app.base.viewstub.BaseStubFragment;
import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.databinding2.CardProfileBinding2;
import app.ui.ViewUtils;
import app.util.AppUtils;

public class CardTemp7Fragment extends BaseStubFragment {
    public CardProfileBinding2 binding;
    public Card card;
    public String cardType = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_card_temp7;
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
     * Rows are passed as content, action, header, bottom, the same order bindDetails receives them
     * later.
     */
    @Override
    public void setupAdapter() {
        CardUtils.setupActions(getActivity(), cardType, card, binding.footerLayout, getScreenName());
        CardUtils.setupRows(getActivity(), card, binding.contentLayout, binding.actionLayout, binding.headerLayout, binding.bottomLayout);

        // Each listener receives this fragment rather than a copied value, so it sees the
        // fragment's fields at the moment of the click.
        binding.bannerImage.setOnClickListener(new SecondaryActionClickListener(this));
        binding.logoImage.setOnClickListener(new PrimaryActionClickListener(this));
        binding.coverImage.setOnClickListener(new TertiaryActionClickListener(this));
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context ctx = getContext();

        Bundle bundle = getArguments();
        cardType = CardUtils.getCardType(bundle);
        card = CardUtils.getCard(ctx, bundle);
    }

    @Override
    public void bindViews(final View view) {
        binding = CardProfileBinding2.bind(view);
    }

    @Override
    public void setupData() {
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void setupCallbacks() {
        // Banner, logo and cover follow the Facebook, Instagram and Twitter URLs in turn; GONE
        // also removes their space, and a null card leaves all three as the layout sets them.
        if (card != null) {
            if (AppUtils.isValidString(card.facebookUrl)) {
                binding.bannerImage.setVisibility(View.VISIBLE);
            } else {
                binding.bannerImage.setVisibility(View.GONE);
            }

            if (AppUtils.isValidString(card.instagramUrl)) {
                binding.logoImage.setVisibility(View.VISIBLE);
            } else {
                binding.logoImage.setVisibility(View.GONE);
            }

            if (AppUtils.isValidString(card.twitterUrl)) {
                binding.coverImage.setVisibility(View.VISIBLE);
            } else {
                binding.coverImage.setVisibility(View.GONE);
            }
        }

        if (card != null) {
            // Passes null for the first text slot, so bindDetails gets no view there for this
            // template.
            CardUtils.bindDetails(getContext(), card,
                    null,
                    binding.valueText,
                    binding.subtitleText,
                    binding.detailText,
                    binding.titleText,
                    binding.footerText,
                    binding.contentLayout,
                    binding.actionLayout,
                    binding.headerLayout,
                    binding.bottomLayout);

            // The same placeholder drawable goes into both placeholder arguments.
            ViewUtils.loadImage(
                    getContext(),
                    false,
                    card.photo,
                    R.drawable.ic_placeholder_user_card,
                    R.drawable.ic_placeholder_user_card,
                    binding.avatarImage
            );
            // First name in white, last name in #FF9100, with one space between; string
            // concatenation turns a null name into the text "null".
            String captionText = "<font color='#FFFFFF'>"
                    + card.firstName
                    + "</font> <font color='#FF9100'>"
                    + card.lastName
                    + "</font>";
            binding.captionText.setText(Html.fromHtml(captionText));
        }
    }

}
