/*
 * Renders a profile-style card template with a header image, social circles and contact rows from
 * a Card in the fragment arguments, and lets a design editor highlight four dashed outlines.
 * onCreate reads source and card, and bindViews creates the binding. setupAdapter wires the card,
 * contact and social taps. setupCallbacks binds the social links, contact info, header, colors and
 * company data, and builds dashLineViews. setupData registers a Temp4DashLineReceiver for
 * "broadcast_on_dash_line_view", and onDestroy unregisters it; the receiver reads the public
 * binding and dashLineViews fields.
 */
package app.card.dashline;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.QUASATEC.WeCards.R;

import app.base.viewstub.BaseStubFragment;
import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.databinding2.ProfileDetailBinding2;
import app.ui.ViewUtils;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CardTemp4Fragment extends BaseStubFragment {
    public ProfileDetailBinding2 binding;
    public Card card;
    public String source = "";
    public BroadcastReceiver dashLineReceiver;
    /**
     * Holds the four dashed outlines the receiver hides together; set in setupCallbacks.
     */
    public List<View> dashLineViews;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_card_temp4;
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
        binding = ProfileDetailBinding2.bind(view);

    }

    @Override
    public void setupAdapter() {
        CardUtils.setCardClickListener(getActivity(), source, card, binding.cardLayout, getScreenName());
        // The call, email, address and website layouts, in the same positional order
        // bindContactInfo receives.
        CardUtils.setContactClickListeners(getActivity(), card, binding.callLayout, binding.emailLayout, binding.addressLayout, binding.websiteLayout);
        // Social circles in the order facebook, instagram, linkedin, pinterest, twitter, the same
        // order bindSocialLinks receives in setupCallbacks.
        CardUtils.setSocialClickListeners(getActivity(), card, binding.facebookCircle, binding.instagramCircle, binding.linkedinCircle, binding.pinterestCircle, binding.twitterCircle);
    }

    @Override
    public void setupToolbar() {
    }

    @Override
    public void setupData() {
        dashLineReceiver = new Temp4DashLineReceiver(this);
        // getActivity() here and getContext() in onDestroy resolve to the same process-wide
        // manager.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(dashLineReceiver, new IntentFilter("broadcast_on_dash_line_view"));

    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void setupCallbacks() {
        // Receives cardBackground plus the five circles, and is called outside the card null
        // check.
        CardUtils.bindSocialLinks(card, binding.cardBackground, binding.facebookCircle, binding.instagramCircle, binding.linkedinCircle, binding.pinterestCircle, binding.twitterCircle);
        if (card != null) {
            CardUtils.bindContactInfo(getContext(), card, binding.firstNameText, binding.jobTitleText, binding.callText, binding.emailText, binding.addressText, binding.websiteText, binding.callLayout, binding.emailLayout, binding.addressLayout, binding.websiteLayout);
            // The profile photo goes into profileImage, with ic_placeholder_user_card passed in
            // both drawable slots.
            ViewUtils.loadImage(getContext(), false, card.photo, R.drawable.ic_placeholder_user_card, R.drawable.ic_placeholder_user_card, binding.profileImage);

            // Header precedence: a back image needs both an image and a style, then a bare back
            // color, then the default drawable. The image branch also applies rawBackColor when
            // the design carries a valid back color.
            if (AppUtils.isValidString(card.cardDesign.rawBackImage) && AppUtils.isValidString(card.cardDesign.rawImgStyle)) {
                CardUtils.setRawBackImage(getContext(), binding.companyLogo, card.cardDesign.rawBackImage);
                // The back image is set first, then the style is applied to the same view, with
                // the image passed again.
                CardUtils.setRawImageStyle(getContext(), binding.companyLogo, card.cardDesign.rawImgStyle, card.cardDesign.rawBackImage);
                if (AppUtils.isValidString(card.cardDesign.rawBackColor)) {
                    int backColor = Color.parseColor(card.cardDesign.rawBackColor);
                    binding.headerBackground.setBackgroundColor(backColor);
                }
            } else if (AppUtils.isValidString(card.cardDesign.rawBackColor)) {
                int backColor = Color.parseColor(card.cardDesign.rawBackColor);
                binding.headerBackground.setBackgroundColor(backColor);
                // Clears any logo so that only the back color shows in the header.
                binding.companyLogo.setImageDrawable(null);
            } else {
                // With neither an image-and-style pair nor a back color, the default business
                // drawable fills the logo view.
                Drawable tempBusiness = getContext().getDrawable(R.drawable.ic_temp_business_default);
                binding.companyLogo.setImageDrawable(tempBusiness);
            }

            int accentColor;
            // firstColor, or colorBlue4A when it fails isValidString, goes to all four accent
            // views; e.g. "#FF5722" tints all four that orange.
            if (AppUtils.isValidString(card.cardDesign.firstColor)) {
                accentColor = Color.parseColor(card.cardDesign.firstColor);
            } else {
                accentColor = ContextCompat.getColor(getContext(), R.color.colorBlue4A);
            }
            CardUtils.setAccentColor(accentColor, binding.accentOne, binding.accentTwo, binding.accentThree, binding.accentFour);

            int fontColor;
            // companyNameFontColor colors both the company name and the tagline, and defaults to
            // white.
            if (AppUtils.isValidString(card.cardDesign.companyNameFontColor)) {
                fontColor = Color.parseColor(card.cardDesign.companyNameFontColor);
            } else {
                fontColor = ContextCompat.getColor(getContext(), R.color.white);
            }
            binding.companyNameText.setTextColor(fontColor);
            binding.taglineText.setTextColor(fontColor);

            if (AppUtils.isValidString(card.companyPhoto)) {
                // Loaded only when companyPhoto passes isValidString; otherwise the photo view
                // keeps its current content.
                CardUtils.loadCompanyPhoto(getContext(), binding.companyPhoto, card.companyPhoto);
            }
            if (AppUtils.isValidString(card.companyName)) {
                binding.companyNameText.setText(card.companyName);
            }
            if (AppUtils.isValidString(card.cardDesign.tagline)) {
                binding.taglineText.setText(card.cardDesign.tagline);
            }
        }
        // Built even without a card; each entry has a matching show case in Temp4DashLineReceiver.
        dashLineViews = new ArrayList<>();
        dashLineViews.add(binding.rowBackDashLine);
        dashLineViews.add(binding.themeDashLine);
        dashLineViews.add(binding.fontColorDashLine);
        dashLineViews.add(binding.taglineDashLine);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver added in setupData so it no longer references this fragment.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(dashLineReceiver);
    }
}
