/*
 * Renders a card layout that, beyond the shared rows, icons and details, tints its decorations
 * with two design colors and shows the company photo, company name and tagline. onCreate reads the
 * card and card type from the arguments, bindViews binds the layout, and setupAdapter and
 * setupCallbacks fill the bound views. setupCallbacks parses each color, falling back to a
 * resource color, and hands it to applyPrimaryColor or applySecondaryColor. setupData registers a
 * Temp3DashLineReceiver that works on the four views in dashLineViews, and onDestroy unregisters
 * it.
 */
package app.card.template;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.QUASATEC.WeCards.R;

import app.base.viewstub.BaseStubFragment;
import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.databinding2.CheckInBindingBase;
import app.common.AnalyticsLogger;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CardTemp3Fragment extends BaseStubFragment {
    /**
     * Set by bindViews; Temp3DashLineReceiver also reads it directly to re-show single dividers.
     */
    public CheckInBindingBase binding;
    public Card card;
    /**
     * Starts empty and is replaced in onCreate by the value read from the arguments.
     */
    public String cardType = "";
    /**
     * Views the hide broadcast sets to GONE; null until setupCallbacks builds it, so a hide
     * broadcast relies on setupCallbacks having run.
     */
    public List<View> dashLineViews;
    /**
     * Kept so onDestroy unregisters the same instance that setupData registered.
     */
    public BroadcastReceiver receiver;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_card_temp3;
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
     * Rows are passed as two, four, one, six, the same order bindDetails receives them in
     * setupCallbacks.
     */
    @Override
    public void setupAdapter() {
        FragmentActivity activity = getActivity();
        CardUtils.setupIcons(activity, card, binding.iconOne, binding.iconTwo, binding.iconThree, binding.iconFour, binding.iconFive);
        CardUtils.setupActions(activity, cardType, card, binding.layoutThree, getScreenName());
        CardUtils.setupRows(activity, card, binding.layoutTwo, binding.layoutFour, binding.layoutOne, binding.layoutSix);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context ctx = getContext();
        Bundle bundle = getArguments();
        cardType = CardUtils.getCardType(bundle);
        // The card may be null; setupCallbacks checks it before binding details, colors and
        // company fields.
        card = CardUtils.getCard(ctx, bundle);
    }

    @Override
    public void bindViews(final View view) {
        binding = CheckInBindingBase.bind(view);
    }

    @Override
    public void setupData() {
        receiver = new Temp3DashLineReceiver(this);
        AnalyticsLogger.registerReceiver("broadcast_on_dash_line_view", LocalBroadcastManager.getInstance(getActivity()), receiver);
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void setupCallbacks() {
        // Called before the null check, so bindIcons also receives a null card.
        CardUtils.bindIcons(card, binding.layoutFive, binding.iconOne, binding.iconTwo, binding.iconThree, binding.iconFour, binding.iconFive);

        if (card != null) {
            CardUtils.bindDetails(getContext(), card,
                    binding.labelFour,
                    binding.labelFive,
                    binding.labelTwo,
                    binding.labelOne,
                    binding.textOne,
                    binding.textTwo,
                    binding.layoutTwo,
                    binding.layoutFour,
                    binding.layoutOne,
                    binding.layoutSix);

            // A valid design color is parsed, for example "#FF9100"; otherwise a resource color is
            // used. A value that passes isValidString but is not a color string makes
            // Color.parseColor throw IllegalArgumentException.
            int primaryColor = AppUtils.isValidString(card.cardDesign.firstColor)
                    ? Color.parseColor(card.cardDesign.firstColor) : ContextCompat.getColor(getContext(), R.color.colorOrangeEC);
            applyPrimaryColor(primaryColor);

            int secondaryColor = AppUtils.isValidString(card.cardDesign.secondColor)
                    ? Color.parseColor(card.cardDesign.secondColor) : ContextCompat.getColor(getContext(), R.color.colorGrey39);
            applySecondaryColor(secondaryColor);

            // Company photo, company name and tagline each change their view only when valid;
            // otherwise the view keeps whatever the layout defines.
            if (AppUtils.isValidString(card.companyPhoto)) {
                CardUtils.loadCompanyPhoto(getContext(), binding.avatarView, card.companyPhoto);
            }
            if (AppUtils.isValidString(card.companyName)) {
                binding.labelThree.setText(card.companyName);
            }
            if (AppUtils.isValidString(card.cardDesign.tagline)) {
                binding.labelSix.setText(card.cardDesign.tagline);
            }
        }
        // dash lines hidden by the dash-line broadcast
        dashLineViews = new ArrayList<>();
        // Four dividers form the hide list; the receiver's visible branch re-shows them in two
        // groups, five, four and one for the theme screen and six for the tagline screen.
        dashLineViews.add(binding.viewSix);
        dashLineViews.add(binding.viewFive);
        dashLineViews.add(binding.viewOne);
        dashLineViews.add(binding.viewFour);
    }

    /**
     * Colors the four round images through CardUtils, fills viewTwo, and tints imageFour and
     * imageTwo; SRC_IN keeps each image's shape and replaces its pixels with the given color.
     */
    public final void applyPrimaryColor(int color) {
        CardUtils.applyColor(color, binding.roundImageTwo, binding.roundImageThree, binding.roundImageOne, binding.roundImageFour);
        binding.viewTwo.setBackgroundColor(color);
        binding.imageFour.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        binding.imageTwo.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Fills viewThree and tints imageThree and imageOne with SRC_IN, so the secondary color only
     * reaches these three views.
     */
    public final void applySecondaryColor(int color) {
        binding.viewThree.setBackgroundColor(color);
        binding.imageThree.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        binding.imageOne.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in setupData so the local broadcast manager drops its reference
        // to the receiver and this fragment.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
    }

}
