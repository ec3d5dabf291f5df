package app.card.dashline;

import android.content.BroadcastReceiver;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.QUASATEC.WeCards.R;

import app.base.viewstub.BaseStubFragment;
import app.common.AnalyticsLogger;
import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.databinding2.SocialHeaderBinding;
import app.ui.ViewUtils;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * card template 6, with dash lines that are hidden or shown on broadcasts
 */
public class CardTemp6Fragment extends BaseStubFragment
{
    /*
     fields
    */
    // layout binding
    public SocialHeaderBinding dataBinding;

    // to receive the actions for affecting the display of the content over the dash line
    public BroadcastReceiver visibilityReceiver;

    // the current card
    public Card card;

    // type of the card
    public String cardType = "";

    // list of the dashlines views to work with
    public List<View> dashLineViews;

    // setup the structure of data view
    @Override
    public void bindViews(View view)
    {
        // bind the layout
        // The layout id here is the same one getLayoutId returns; change both together.
        dataBinding = (SocialHeaderBinding) DataBindingUtil.bind(view);
    }

    // register the dash line receiver
    @Override
    public void setupData()
    {
        // make the instances of the receiver, listening to the visibility change of the dash line
        visibilityReceiver = new DashLineReceiver(this);
        // DashLineReceiver reads dataBinding and dashLineViews; only setupCallbacks assigns the
        // list. onDestroy unregisters only the receiver last assigned here.
        AnalyticsLogger.registerLocalReceiver("broadcast_on_dash_line_view", LocalBroadcastManager.getInstance(getActivity()), visibilityReceiver);
    }

    // show the card data
    @Override
    public void setupCallbacks()
    {
        // This runs before the card null check, so the detail items get the card even when it is
        // null.
        CardUtils.showDetailItems(card, dataBinding.detailsLayout, dataBinding.detailItemFirst, dataBinding.detailItemSecond,
                dataBinding.detailItemThird, dataBinding.detailItemFourth, dataBinding.detailItemFifth);
        if (card != null)
        {
            CardUtils.showCardInfo(getContext(), card, dataBinding.nameText, dataBinding.designationText, dataBinding.phoneText,
                    dataBinding.emailText, dataBinding.addressText, dataBinding.websiteText, dataBinding.socialFirst,
                    dataBinding.socialSecond, dataBinding.socialThird, dataBinding.socialFourth);
            ViewUtils.loadImage(getContext(), false, card.photo, R.drawable.ic_placeholder_user_card,
                    R.drawable.ic_placeholder_user_card, dataBinding.userPhoto);
            // set the color fields
            int color = AppUtils.isValidString(card.cardDesign.firstColor) ? Color.parseColor(card.cardDesign.firstColor)
                    : ContextCompat.getColor(getContext(), R.color.colorOrangeEC);
            // firstColor, or colorOrangeEC by default, tints the action buttons and the accent
            // icon. Color.parseColor throws IllegalArgumentException on unreadable text such as
            // "ff0000" without "#".
            applyAccentColor(color);
            // phone and email icons coloring
            color = AppUtils.isValidString(card.cardDesign.secondColor) ? Color.parseColor(card.cardDesign.secondColor)
                    : ContextCompat.getColor(getContext(), R.color.colorGrey39);
            // SRC_IN keeps each icon's shape and replaces its colours with secondColor, or with
            // colorGrey39 by default.
            dataBinding.phoneIcon.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN);
            dataBinding.emailIcon.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN);
            // address and company icons coloring
            color = AppUtils.isValidString(card.cardDesign.thirdColor) ? Color.parseColor(card.cardDesign.thirdColor)
                    : ContextCompat.getColor(getContext(), R.color.colorOrangeCA);
            // Address and company icons take thirdColor, or colorOrangeCA by default.
            dataBinding.addressIcon.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN);
            dataBinding.companyIcon.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN);
            // font color of the company name and the tagline
            int fontColor = AppUtils.isValidString(card.cardDesign.companyNameFontColor) ? Color.parseColor(card.cardDesign.companyNameFontColor)
                    : ContextCompat.getColor(getContext(), R.color.white);
            // Company name and tagline share companyNameFontColor, white when it is not set.
            dataBinding.companyNameText.setTextColor(fontColor);
            dataBinding.taglineText.setTextColor(fontColor);
            // company logo
            if (AppUtils.isValidString(card.companyPhoto)) CardUtils.loadCompanyLogo(getContext(), dataBinding.companyLogo, card.companyPhoto);
            // company name
            if (AppUtils.isValidString(card.companyName)) dataBinding.companyNameText.setText(card.companyName);
            // set the tagline
            if (AppUtils.isValidString(card.cardDesign.tagline)) dataBinding.taglineText.setText(card.cardDesign.tagline);
        }
        // add the view element links to the dash lines
        dashLineViews = new ArrayList<>();
        // Template 6 has four dash lines, and the receiver's hide loop covers all four. The list
        // is null until setupCallbacks runs.
        dashLineViews.add(dataBinding.dashLineOne);
        dashLineViews.add(dataBinding.dashLineTwo);
        dashLineViews.add(dataBinding.dashLineThree);
        dashLineViews.add(dataBinding.dashLineFour);
    }

    // setup the click listeners
    @Override
    public void setupListeners() {}

    // setup the toolbar
    @Override
    public void setupToolbar() {}

    // destroy the sources and all registered callbacks
    @Override
    public void onDestroy()
    {
        // LocalBroadcastManager.getInstance returns one instance per application, so unregistering
        // through getContext reaches the manager that was registered through getActivity.
        super.onDestroy();
        // unregister the receivers
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(visibilityReceiver);
    }

    /**
     * Must name the same layout that bindViews passes.
     */
    @Override
    public int getLayoutId() {return R.layout.fragment_card_temp6;}

    // setup the detail items, the bottom sheet and the socials
    @Override
    public void setupAdapter()
    {
        // details items
        CardUtils.setupDetailItems(getActivity(), card, dataBinding.detailItemFirst, dataBinding.detailItemSecond, dataBinding.detailItemThird,
                dataBinding.detailItemFourth, dataBinding.detailItemFifth);
        // setup the bottom sheet
        CardUtils.setupBottomSheet(getActivity(), cardType, card, dataBinding.bottomSheetView, getScreenName());
        // socials
        CardUtils.setupSocialLinks(getActivity(), card, dataBinding.socialFirst, dataBinding.socialSecond, dataBinding.socialThird, dataBinding.socialFourth);
    }

    /*
     method to set the accent color to the card action buttons group
    */
    public final void applyAccentColor(int color)
    {
        // apply the color values to the shape background of the nav buttons of the card
        CardUtils.applyButtonTint(color, dataBinding.actionButtonFirst, dataBinding.actionButtonSecond, dataBinding.actionButtonThird,
                dataBinding.actionButtonFourth);
        // The accent icon gets the same colour as the buttons, and SRC_IN keeps its shape.
        dataBinding.accentIcon.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void onActivityAttached(FragmentActivity activity) {}

    /**
     * Fragment lifecycle methods
     */

    @Override
    @SuppressWarnings("ConstantConditions")
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getContext();
        cardType = CardUtils.getCardType(getArguments());
        // Card type and card come from the fragment arguments. The card may be null, and
        // setupCallbacks checks for it.
        card = CardUtils.getCard(getContext(), getArguments());
    }

    @Override
    public void onActivityDetached(FragmentActivity activity) {}
}
