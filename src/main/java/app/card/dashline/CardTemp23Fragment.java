/*
 * Renders a third card template from a Card read out of the fragment arguments. onCreate loads
 * cardKey and card, bindViews sets the binding, setupData registers DashLineReceiver23,
 * setupCallbacks fills texts, address, avatar and three design colors and builds dashLines,
 * setupAdapter wires clicks, and onDestroy unregisters the receiver.
 */
package app.card.dashline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.QUASATEC.WeCards.R;

import app.base.viewstub.BaseStubFragment;
import app.card.actions2.CardUtils;
import app.card.model.Address2;
import app.card.model.Card;
import app.databinding2.ProfileCardBinding;
import app.ui.ViewUtils;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CardTemp23Fragment extends BaseStubFragment {

    /**
     * Empty until onCreate fills it from the arguments.
     */
    public String cardKey = "";
    public Card card;
    public ProfileCardBinding binding;
    /**
     * The three dividers that DashLineReceiver23 hides together and also shows together for the
     * card theme screen.
     */
    public List<View> dashLines;
    public BroadcastReceiver dashLineReceiver;


    @Override
    public void setupToolbar() {//do nothing
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_card_temp23;
    }

    @Override
    public void bindViews(View contentView) {
        binding = ProfileCardBinding.bind(contentView);
    }

    @Override
    public void setupListeners() {

    }

    @Override
    public void setupData() {
        dashLineReceiver = new DashLineReceiver23(this);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(dashLineReceiver, new IntentFilter("broadcast_on_dash_line_view"));
    }

    @Override
    public void setupCallbacks() {

        if (card != null) {

            CardUtils.bindCardInfo(getContext(), card, binding.addressText, binding.cityText, binding.roleText, binding.phoneText,
                    binding.nameText, binding.notesText, binding.layoutMiddle, binding.layoutStats, binding.layoutTop, binding.layoutFooter);

            // Runs after bindCardInfo, so addressText ends up showing the card's first address
            // whatever bindCardInfo wrote into it.
            Address2 address = CardUtils.firstAddress(card);
            binding.addressText.setText(CardUtils.getAddressText(address));
            // With no first address, countryText is set empty rather than keeping earlier text.
            binding.countryText.setText(address != null ? address.country : "");

            ViewUtils.loadImage(getContext(), false, card.photo,
                    R.drawable.ic_placeholder_user_card, R.drawable.ic_placeholder_user_card, binding.avatarImage);

            // firstColor colors the dividers and contact layouts and also the six text views bound
            // by bindCardInfo; empty falls back to colorYellowC9, and #00AA55 becomes 0xFF00AA55.
            int iconColor = AppUtils.isValidString(card.cardDesign.firstColor) ? Color.parseColor(card.cardDesign.firstColor) : ContextCompat.getColor(getContext(), R.color.colorYellowC9);
            applyPrimaryColor(iconColor);

            // secondColor paints layoutBottom, which also carries the card actions, and tints
            // badgeIcon with SRC_IN so the icon keeps its shape but takes that color.
            int valueColor = AppUtils.isValidString(card.cardDesign.secondColor) ? Color.parseColor(card.cardDesign.secondColor) : ContextCompat.getColor(getContext(), R.color.colorGrey33);
            binding.layoutBottom.setBackgroundColor(valueColor);
            binding.badgeIcon.setColorFilter(valueColor, PorterDuff.Mode.SRC_IN);
            // thirdColor, defaulting to colorRedC7, reaches statusIcon, dividerEnd and countryText
            // through applyAccentColor.
            int highlightColor = AppUtils.isValidString(card.cardDesign.thirdColor) ? Color.parseColor(card.cardDesign.thirdColor) : ContextCompat.getColor(getContext(), R.color.colorRedC7);
            applyAccentColor(highlightColor);

            // emailText shows the company name only when it is valid; otherwise its current text
            // stays.
            if (AppUtils.isValidString(card.companyName)) {
                binding.emailText.setText(card.companyName);
            }
        }


        // Built even when card is null, so the receiver finds a list after setupCallbacks.
        dashLines = new ArrayList<>();
        dashLines.add(binding.dividerLeft);
        dashLines.add(binding.dividerUpper);
        dashLines.add(binding.dividerLower);

    }


    public final void applyPrimaryColor(int color) {
        CardUtils.applyThemeColor(color, binding.dividerMiddle, binding.dividerBottom, binding.dividerTop, binding.dividerSpare);
        binding.layoutContact.setBackgroundColor(color);
        binding.layoutTags.setBackgroundColor(color);
        binding.dividerRight.setBackgroundColor(color);
        binding.dividerStart.setBackgroundColor(color);

        binding.addressText.setTextColor(color);
        binding.cityText.setTextColor(color);
        binding.roleText.setTextColor(color);
        binding.phoneText.setTextColor(color);
        binding.nameText.setTextColor(color);
        binding.notesText.setTextColor(color);

    }

    public final void applyAccentColor(int color) {
        binding.statusIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        binding.dividerEnd.setBackgroundColor(color);
        binding.countryText.setTextColor(color);

    }

    @Override
    public void setupAdapter() {
        // layoutBottom carries the card actions; the four layouts passed to bindCardInfo get click
        // handling.
        CardUtils.setupCardActions(getActivity(), cardKey, card, binding.layoutBottom, getScreenName());
        CardUtils.setupLayoutClicks(getActivity(), card, binding.layoutMiddle, binding.layoutStats, binding.layoutTop, binding.layoutFooter);
    }

    @Override
    public void onAttached(FragmentActivity activity) {

    }

    @Override
    public void onDetached(FragmentActivity activity) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cardKey = CardUtils.getCardKey(getArguments());
        Context context = getContext();

        // Loaded before any view exists so setupCallbacks and setupAdapter can read it.
        card = CardUtils.loadCard(context, getArguments());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // LocalBroadcastManager shares one instance per application, so getContext() here reaches
        // the manager used with getActivity() in setupData.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(dashLineReceiver);
    }
}
