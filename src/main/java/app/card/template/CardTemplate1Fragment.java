/*
 * Shows a stored card in the template 1 layout, colors it from the card's design settings, and
 * lets local broadcasts toggle three dash-line markers. onCreate loads the card and key from the
 * arguments, and bindViews creates the binding. setupCallbacks fills in the details, applies the
 * background, name and icon colors, and records the dash-line views. setupAdapter wires the click
 * actions. setupData registers a DashLineReceiver that reads this fragment's binding and
 * dashLineViews directly, and onDestroy unregisters it.
 */
package app.card.template;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.QUASATEC.WeCards.R;

import app.base.viewstub.BaseStubFragment;
import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.databinding2.ProfileBinding;
import app.ui.ViewUtils;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/*
Fragment with card template 1
 */
public class CardTemplate1Fragment extends BaseStubFragment {

    /**
     * Empty until onCreate sets it, and read only by setupCardActions.
     */
    public String cardKey = "";

    public ProfileBinding binding;

    /**
     * When null, the details, image and all coloring are skipped, but the dash-line list is still
     * built.
     */
    public Card card;

    /**
     * Created and registered in setupData, then unregistered in onDestroy. It holds a reference
     * back to this fragment.
     */
    public BroadcastReceiver dashLineReceiver;

    /**
     * Built at the end of setupCallbacks from the theme, font-color and row-back dash lines.
     * DashLineReceiver loops over it on a hide broadcast without checking the list for null, so it
     * must exist before such a broadcast arrives.
     */
    public List<View> dashLineViews;

    @Override
    public void setupData() {
        dashLineReceiver = new DashLineReceiver(CardTemplate1Fragment.this);
        // Only intents sent through LocalBroadcastManager with action broadcast_on_dash_line_view
        // reach this receiver.
        LocalBroadcastManager.getInstance(getActivity())
                .registerReceiver(dashLineReceiver, new IntentFilter("broadcast_on_dash_line_view"));
    }

    @Override
    public void bindViews(final View view) {
        binding = ProfileBinding.bind(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_card_temp1;
    }

    @Override
    public void setupCallbacks() {
        CardUtils.bindLinks(card, binding.linksLayout, binding.firstLinkView, binding.secondLinkView, binding.thirdLinkView, binding.fourthLinkView, binding.fifthLinkView);
        if (card != null) {
            CardUtils.bindCardDetails(getContext(), card, binding.firstNameText, binding.lastNameText, binding.designationText, binding.companyText, binding.departmentText, binding.aboutText, binding.phoneLayout, binding.emailLayout, binding.websiteLayout, binding.addressLayout);
            ViewUtils.loadImage(getContext(), false, card.photo, R.drawable.ic_placeholder_user_card, R.drawable.ic_placeholder_user_card, binding.photoImage);
            int color;

            // The back image is loaded and styled only when both the image and style strings are
            // valid. In every branch the background color becomes the parsed rawBackColor if it is
            // valid, or colorBlue4A otherwise. For example, an image with an empty style skips the
            // image and falls to the color checks. Color.parseColor throws
            // IllegalArgumentException on a string it cannot parse. This code assumes cardDesign
            // is non-null whenever card is.
            if (AppUtils.isValidString(card.cardDesign.rawBackImage)
                    && AppUtils.isValidString(card.cardDesign.rawImgStyle)) {
                CardUtils.loadBackImage(getContext(), binding.backImage, card.cardDesign.rawBackImage);
                CardUtils.applyImageStyle(getContext(), binding.backImage, card.cardDesign.rawImgStyle, card.cardDesign.rawBackImage);
                color = AppUtils.isValidString(card.cardDesign.rawBackColor) ? Color.parseColor(card.cardDesign.rawBackColor) : ContextCompat.getColor(getContext(), R.color.colorBlue4A);
            } else if (!AppUtils.isValidString(card.cardDesign.rawBackColor)) {
                color = ContextCompat.getColor(getContext(), R.color.colorBlue4A);
            } else {
                color = Color.parseColor(card.cardDesign.rawBackColor);
            }
            binding.cardBackground.setBackgroundColor(color);
            // Both name views get the same color, which defaults to white when no name font color
            // is set.
            if (AppUtils.isValidString(card.cardDesign.fullNameFontColor)) {
                final int color11 = Color.parseColor(card.cardDesign.fullNameFontColor);
                CardUtils.applyNameColor(color11, binding.firstNameText, binding.lastNameText);
            } else {
                final int color12 = ContextCompat.getColor(getContext(), R.color.white);
                CardUtils.applyNameColor(color12, binding.firstNameText, binding.lastNameText);
            }

            final int color2;
            // The icon tint falls back to colorBlue4A, the same default used for the background.
            if (AppUtils.isValidString(card.cardDesign.iconColor)) {
                color2 = Color.parseColor(card.cardDesign.iconColor);
            } else {
                color2 = ContextCompat.getColor(getContext(), R.color.colorBlue4A);
            }

            final ImageView gProfile = binding.profileIcon;
            final ImageView office = binding.officeIcon;
            final ImageView home = binding.homeIcon;
            final ImageView others = binding.othersIcon;

            // MULTIPLY scales each icon pixel by color2, so white areas take the exact color and
            // transparent areas stay transparent.
            gProfile.setColorFilter(color2, PorterDuff.Mode.MULTIPLY);
            office.setColorFilter(color2, PorterDuff.Mode.MULTIPLY);
            home.setColorFilter(color2, PorterDuff.Mode.MULTIPLY);
            others.setColorFilter(color2, PorterDuff.Mode.MULTIPLY);
        }
        // Built outside the card check, so the three dash lines are registered even without a
        // card.
        dashLineViews = new ArrayList<>();
        dashLineViews.add(binding.themeDashLine);
        dashLineViews.add(binding.fontColorDashLine);
        dashLineViews.add(binding.rowBackDashLine);
    }

    @Override
    public void setupAdapter() {
        // Only the card actions receive cardKey and the screen name.
        CardUtils.setupCardActions(getActivity(), cardKey, card, binding.cardActionsView, getScreenName());
        CardUtils.setupContactActions(getActivity(), card, binding.phoneLayout, binding.emailLayout, binding.websiteLayout, binding.addressLayout);
        CardUtils.setupLinkActions(getActivity(), card, binding.firstLinkView, binding.secondLinkView, binding.thirdLinkView, binding.fourthLinkView, binding.fifthLinkView);
    }

    @Override
    public void setupListeners() {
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
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in setupData, so broadcasts stop reaching this fragment
        // once it is destroyed.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(dashLineReceiver);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getContext();
        // Both values come from the same arguments, and the Context for getCard is already
        // attached here.
        cardKey = CardUtils.getCardKey(getArguments());
        card = CardUtils.getCard(getContext(), getArguments());
    }
}
