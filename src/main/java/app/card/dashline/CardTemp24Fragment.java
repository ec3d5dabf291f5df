/*
 * Renders a company card template from a Card read out of the fragment arguments, and lets a
 * design editor highlight parts of it with dashed outlines. onCreate loads source and card, and
 * bindViews creates the binding. setupAdapter wires the click handling, and setupCallbacks fills
 * in text, colors and the company photo and builds dashLineViews. setupData registers a
 * Temp24DashLineReceiver on the local "broadcast_on_dash_line_view" action, and onDestroy
 * unregisters it. The receiver reads the public binding and dashLineViews fields, so both must be
 * set before a broadcast arrives.
 */
package app.card.dashline;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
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
import app.databinding2.CompanyCardBinding;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CardTemp24Fragment extends BaseStubFragment {
    public CompanyCardBinding binding;
    public Card card;
    public String source = "";
    /**
     * Kept as a field so onDestroy can unregister the same instance that setupData registered.
     */
    public BroadcastReceiver dashLineReceiver;
    /**
     * Holds the five dashed outline views that are hidden together on a "dash_line_hide"
     * broadcast; it stays null until setupCallbacks builds it.
     */
    public List<View> dashLineViews;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_card_temp24;
    }

    @Override
    public void onAttached(final FragmentActivity activity) {
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getContext();
        // Both values come from the arguments bundle through CardUtils; card may end up null,
        // which setupCallbacks checks before it reads any design fields.
        source = CardUtils.getSource(getArguments());
        card = CardUtils.getCard(getContext(), getArguments());
    }

    @Override
    public void onDetached(final FragmentActivity activity) {
    }

    @Override
    public void bindViews(final View view) {
        binding = CompanyCardBinding.bind(view);

    }

    @Override
    public void setupAdapter() {
        // cardLayout is the tap target for the whole card; source and the screen name are passed
        // along with card.
        CardUtils.setCardClickListener(getActivity(), source, card, binding.cardLayout, getScreenName());
        // The four layouts are positional: call, email, address and website, in the same order
        // bindContactInfo receives them in setupCallbacks.
        CardUtils.setContactClickListeners(getActivity(), card, binding.callLayout, binding.emailLayout, binding.addressLayout, binding.websiteLayout);
    }

    @Override
    public void setupToolbar() {
    }

    @Override
    public void setupData() {
        dashLineReceiver = new Temp24DashLineReceiver(this);
        // getInstance returns the process-wide manager, so this registration and the removal in
        // onDestroy through getContext() reach the same manager.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(dashLineReceiver, new IntentFilter("broadcast_on_dash_line_view"));

    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void setupCallbacks() {
        if (card != null) {
            // Fills the first name, job title and the four contact lines, and receives the same
            // four layouts as the click wiring in setupAdapter.
            CardUtils.bindContactInfo(getContext(), card, binding.firstNameText, binding.jobTitleText, binding.callText, binding.emailText, binding.addressText, binding.websiteText, binding.callLayout, binding.emailLayout, binding.addressLayout, binding.websiteLayout);
            binding.firstNameText.setText(card.firstName);
            binding.lastNameText.setText(card.lastName);

            int accentColor;
            // Each color below follows one rule: a design string that passes isValidString is
            // parsed with Color.parseColor, and otherwise a color resource is used; e.g.
            // firstColor "#1E88E5" tints the icon and circle borders that blue, while a firstColor
            // that fails the check gives colorBlue077.
            if (AppUtils.isValidString(card.cardDesign.firstColor)) {
                accentColor = Color.parseColor(card.cardDesign.firstColor);
            } else {
                accentColor = ContextCompat.getColor(getContext(), R.color.colorBlue077);
            }
            // firstColor sets the middle-line icon tint and the borders of the five social
            // circles.
            applyBorderColor(accentColor);

            int circleColor;
            if (AppUtils.isValidString(card.cardDesign.secondColor)) {
                circleColor = Color.parseColor(card.cardDesign.secondColor);
            } else {
                circleColor = ContextCompat.getColor(getContext(), R.color.colorBlue03);
            }
            // secondColor sets the middle line, the last name and the title-line icon.
            applyAccentColor(circleColor);

            int backColor;
            if (AppUtils.isValidString(card.cardDesign.thirdColor)) {
                backColor = Color.parseColor(card.cardDesign.thirdColor);
            } else {
                backColor = ContextCompat.getColor(getContext(), R.color.colorBlue15);
            }
            // thirdColor fills the whole card background.
            binding.cardLayout.setBackgroundColor(backColor);

            int fontColor;
            if (AppUtils.isValidString(card.cardDesign.fullNameFontColor)) {
                fontColor = Color.parseColor(card.cardDesign.fullNameFontColor);
            } else {
                fontColor = ContextCompat.getColor(getContext(), R.color.white);
            }
            // The name font color covers only the first name and job title; lastNameText keeps the
            // color set by applyAccentColor above.
            binding.firstNameText.setTextColor(fontColor);
            binding.jobTitleText.setTextColor(fontColor);


            int contentFontColor;
            if (AppUtils.isValidString(card.cardDesign.contentFontColor)) {
                contentFontColor = Color.parseColor(card.cardDesign.contentFontColor);
            } else {
                contentFontColor = ContextCompat.getColor(getContext(), R.color.white);
            }
            CardUtils.setContactTextColor(contentFontColor, binding.callText, binding.emailText, binding.websiteText, binding.addressText);

            if (AppUtils.isValidString(card.companyPhoto)) {
                // The photo view stays invisible until Glide delivers a bitmap to
                // CardBitmapTarget; Glide.with(this) ties the request to this fragment's
                // lifecycle.
                binding.companyPhoto.setVisibility(View.INVISIBLE);
                Glide.with(this)
                        .asBitmap()
                        .load(card.companyPhoto)
                        .into(new CardBitmapTarget(this));
            } else {
                // Without a company photo, the placeholder icon is shown in its place.
                binding.placeholderIcon.setVisibility(View.VISIBLE);
                binding.companyPhoto.setVisibility(View.INVISIBLE);
            }
            if (AppUtils.isValidString(card.companyName)) {
                binding.companyNameText.setText(card.companyName);
            }
            if (AppUtils.isValidString(card.cardDesign.tagline)) {
                binding.taglineText.setText(card.cardDesign.tagline);
            }
        }
        // Built whether or not card is null, so once setupCallbacks has run the hide broadcast has
        // a list to walk; it holds every dashed view the receiver can show.
        dashLineViews = new ArrayList<>();
        dashLineViews.add(binding.taglineDashLine);
        dashLineViews.add(binding.iconDashLine);
        dashLineViews.add(binding.textDashLine);
        dashLineViews.add(binding.middleDashLine);
        dashLineViews.add(binding.backDashLine);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, the manager would keep the receiver, and through it this fragment, after
        // destruction.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(dashLineReceiver);
    }

    public final void applyAccentColor(int color) {
        binding.middleLine.setBackgroundColor(color);
        binding.lastNameText.setTextColor(color);
        // SRC_IN keeps the icon's shape and replaces its pixels with the given color.
        binding.titleLineIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public final void applyBorderColor(int color) {
        // The icon gets the same SRC_IN tint, while the social circles take the color as their
        // border.
        binding.middleLineIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        binding.instagramCircle.setBorderColor(color);
        binding.facebookCircle.setBorderColor(color);
        binding.twitterCircle.setBorderColor(color);
        binding.linkedinCircle.setBorderColor(color);
        binding.pinterestCircle.setBorderColor(color);
    }
}
