/*
 * Renders one card layout from the card and card type in the fragment arguments, filling its rows,
 * icons, avatar and badge through CardUtils and ViewUtils. onCreate reads the arguments, bindViews
 * binds the layout, and setupAdapter and setupCallbacks then read both the binding and the card,
 * so they need those set first. setupData registers a Temp2DashLineReceiver that hides or shows
 * the divider held in dashLineViews, and onDestroy unregisters that same receiver.
 */
package app.card.template;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.QUASATEC.WeCards.R;

import app.base.viewstub.BaseStubFragment;
import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.databinding2.ProfileDetailBinding;
import app.common.AnalyticsLogger;
import app.ui.ViewUtils;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CardTemp2Fragment extends BaseStubFragment {
    /**
     * Set by bindViews; every method that touches a view reads it, and Temp2DashLineReceiver
     * reaches into it directly to show the divider.
     */
    public ProfileDetailBinding binding;
    public Card card;
    /**
     * Starts empty and is replaced in onCreate by the value read from the arguments.
     */
    public String cardType = "";
    /**
     * Views the hide broadcast sets to GONE; it stays null until setupCallbacks builds it, so a
     * hide broadcast needs setupCallbacks to have run.
     */
    public List<View> dashLineViews;
    /**
     * Kept in a field so onDestroy can unregister the exact instance that setupData registered.
     */
    public BroadcastReceiver receiver;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_card_temp2;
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
     * The rows go to setupRows in the order second, fourth, first, sixth, the same order
     * bindDetails receives them in setupCallbacks, so the two calls agree on which layout is which
     * slot.
     */
    @Override
    public void setupAdapter() {
        CardUtils.setupActions(getActivity(), cardType, card, binding.thirdRow, getScreenName());
        CardUtils.setupRows(getActivity(), card, binding.secondRow, binding.fourthRow, binding.firstRow, binding.sixthRow);
        CardUtils.setupIcons(getActivity(), card, binding.iconFirst, binding.iconSecond, binding.iconThird, binding.iconFourth, binding.iconFifth);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context ctx = getContext();

        Bundle bundle = getArguments();
        cardType = CardUtils.getCardType(bundle);
        // The card can come back null; setupCallbacks checks for that before binding details,
        // images and the badge.
        card = CardUtils.getCard(ctx, bundle);
        Log.d("CardDesignLife", "onCreate: ");
    }

    @Override
    public void bindViews(final View view) {
        binding = ProfileDetailBinding.bind(view);
    }

    @Override
    public void setupData() {
        // The receiver holds this fragment so it can reach dashLineViews and binding when a
        // broadcast arrives.
        receiver = new Temp2DashLineReceiver(this);
        AnalyticsLogger.registerReceiver("broadcast_on_dash_line_view", LocalBroadcastManager.getInstance(getActivity()), receiver);

    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void setupCallbacks() {
        // Runs before the null check, so the card is handed to bindIcons even when it is null.
        CardUtils.bindIcons(card, binding.fifthRow, binding.iconFirst, binding.iconSecond, binding.iconThird, binding.iconFourth, binding.iconFifth);

        if (card != null) {
            CardUtils.bindDetails(getContext(), card,
                    binding.detailText,
                    binding.labelText,
                    binding.subtitleText,
                    binding.valueText,
                    binding.titleText,
                    binding.footerText,
                    binding.secondRow,
                    binding.fourthRow,
                    binding.firstRow,
                    binding.sixthRow);

            ViewUtils.loadImage(
                    getContext(),
                    false,
                    card.photo,
                    R.drawable.ic_placeholder_user_card,
                    R.drawable.ic_placeholder_user_card,
                    binding.avatarView
            );

            // An image needs both a valid back image and a valid image style; with only one of
            // them the color branch is tried instead. Color.parseColor accepts forms like
            // "#RRGGBB" and throws IllegalArgumentException for a value it cannot parse.
            if (AppUtils.isValidString(card.cardDesign.rawBackImage) && AppUtils.isValidString(card.cardDesign.rawImgStyle)) {
                CardUtils.loadBackImage(getContext(), binding.badgeImage, card.cardDesign.rawBackImage);
                CardUtils.applyImageStyle(getContext(), binding.badgeImage, card.cardDesign.rawImgStyle, card.cardDesign.rawBackImage);
            } else if (AppUtils.isValidString(card.cardDesign.rawBackColor)) {
                binding.badgeImage.setBackgroundColor(Color.parseColor(card.cardDesign.rawBackColor));
            } else {
                // Fixed green used when the design has neither a usable image pair nor a back
                // color.
                binding.badgeImage.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorGreen65));
            }
        }
        // dash lines hidden by the dash-line broadcast
        dashLineViews = new ArrayList<>();
        // Only the divider belongs to this template's hide list.
        dashLineViews.add(binding.divider);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in setupData; LocalBroadcastManager keeps a registered
        // receiver, and with it this fragment, until it is unregistered.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
    }
}
