/*
 * Renders a four-panel grid card template from a Card in the fragment arguments, and exposes two
 * dashed outlines that a design editor can highlight. onCreate reads source and card, and
 * bindViews creates the binding. setupCallbacks fills the contact labels, the avatar, four panel
 * colors and the company photo, and builds dashLineViews. setupData registers a
 * Temp25DashLineReceiver for "broadcast_on_dash_line_view", and onDestroy unregisters it. The
 * receiver and Temp25ImageTarget both reach back into the public binding field.
 */
package app.card.dashline;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.QUASATEC.WeCards.R;
import com.bumptech.glide.Glide;

import app.base.viewstub.BaseStubFragment;
import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.databinding2.GridMenuBinding;
import app.ui.ViewUtils;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CardTemp25Fragment extends BaseStubFragment {
    public GridMenuBinding binding;
    public Card card;
    public String source = "";
    public BroadcastReceiver dashLineReceiver;
    /**
     * Holds dividerSix and dividerSeven, which are hidden together on a "dash_line_hide"
     * broadcast; set in setupCallbacks.
     */
    public List<View> dashLineViews;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_card_temp25;
    }

    @Override
    public void onAttached(final FragmentActivity activity) {
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getContext();
        source = CardUtils.getSource(getArguments());
        card = CardUtils.getCard(getContext(), getArguments());
    }

    @Override
    public void onDetached(final FragmentActivity activity) {
    }

    @Override
    public void bindViews(final View view) {
        binding = GridMenuBinding.bind(view);

    }

    @Override
    public void setupAdapter() {
        // layoutThree is the tap target for the whole card in this template.
        CardUtils.setCardClickListener(getActivity(), source, card, binding.layoutThree, getScreenName());
        // Positional: layoutTwo, layoutFour, layoutOne and layoutFive take the call, email,
        // address and website slots, matching the layout order passed to bindContactInfo.
        CardUtils.setContactClickListeners(getActivity(), card, binding.layoutTwo, binding.layoutFour, binding.layoutOne, binding.layoutFive);
    }

    @Override
    public void setupToolbar() {
    }

    @Override
    public void setupData() {
        dashLineReceiver = new Temp25DashLineReceiver(this);
        // Paired with the unregister in onDestroy; the receiver reads dashLineViews, which
        // setupCallbacks fills.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(dashLineReceiver, new IntentFilter("broadcast_on_dash_line_view"));
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void setupCallbacks() {
        if (card != null) {
            // Labels map by position: labelSix gets the first name and labelFive the job title,
            // while labelTwo, labelFour, labelOne and labelSeven get the call, email, address and
            // website texts.
            CardUtils.bindContactInfo(getContext(), card, binding.labelSix, binding.labelFive, binding.labelTwo, binding.labelFour, binding.labelOne, binding.labelSeven, binding.layoutTwo, binding.layoutFour, binding.layoutOne, binding.layoutFive);
            // The user photo goes to avatarTwo, with ic_placeholder_user_card passed in both
            // drawable slots.
            ViewUtils.loadImage(getContext(), false, card.photo, R.drawable.ic_placeholder_user_card, R.drawable.ic_placeholder_user_card, binding.avatarTwo);

            int red;
            // Each of the four design colors paints one panel and two dividers, and falls back to
            // a color resource when the design string fails isValidString; e.g. a firstColor that
            // fails the check gives colorBlue2B for cardTwo, dividerTwo and dividerEight.
            if (AppUtils.isValidString(card.cardDesign.firstColor)) {
                red = Color.parseColor(card.cardDesign.firstColor);
            } else {
                red = ContextCompat.getColor(getContext(), R.color.colorBlue2B);
            }
            binding.cardTwo.setBackgroundColor(red);
            binding.dividerTwo.setBackgroundColor(red);
            binding.dividerEight.setBackgroundColor(red);

            int green;
            if (AppUtils.isValidString(card.cardDesign.secondColor)) {
                green = Color.parseColor(card.cardDesign.secondColor);
            } else {
                green = ContextCompat.getColor(getContext(), R.color.colorGreen4C);
            }
            binding.cardThree.setBackgroundColor(green);
            binding.dividerFour.setBackgroundColor(green);
            binding.dividerTen.setBackgroundColor(green);

            int yellow;
            if (AppUtils.isValidString(card.cardDesign.thirdColor)) {
                yellow = Color.parseColor(card.cardDesign.thirdColor);
            } else {
                yellow = ContextCompat.getColor(getContext(), R.color.colorYellowFFD);
            }
            binding.cardOne.setBackgroundColor(yellow);
            binding.dividerThree.setBackgroundColor(yellow);
            binding.dividerNine.setBackgroundColor(yellow);


            int orange;
            // forthColor sets cardFour, dividerOne and dividerFive; the fallback is colorRedF77.
            if (AppUtils.isValidString(card.cardDesign.forthColor)) {
                orange = Color.parseColor(card.cardDesign.forthColor);
            } else {
                orange = ContextCompat.getColor(getContext(), R.color.colorRedF77);
            }
            binding.cardFour.setBackgroundColor(orange);
            binding.dividerOne.setBackgroundColor(orange);
            binding.dividerFive.setBackgroundColor(orange);

            if (AppUtils.isValidString(card.companyPhoto)) {
                // avatarOne stays invisible until Temp25ImageTarget receives the bitmap, shows it
                // and hides iconView.
                binding.avatarOne.setVisibility(View.INVISIBLE);
                Glide.with(this)
                        .asBitmap()
                        .load(card.companyPhoto)
                        .into(new Temp25ImageTarget(this));
            } else {
                // With no company photo, iconView is shown instead and avatarOne stays hidden.
                binding.iconView.setVisibility(View.VISIBLE);
                binding.avatarOne.setVisibility(View.INVISIBLE);
            }
            if (AppUtils.isValidString(card.companyName)) {
                binding.labelThree.setText(card.companyName);
            }
        }
        // Built even when card is null, so the hide branch has a list once setupCallbacks has run.
        dashLineViews = new ArrayList<>();
        dashLineViews.add(binding.dividerSix);
        dashLineViews.add(binding.dividerSeven);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in setupData so it no longer holds this fragment.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(dashLineReceiver);
    }
}
