package app.card.dashline;

import android.content.BroadcastReceiver;
import android.graphics.Color;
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
import app.databinding2.ProfileHeaderBinding2;
import app.ui.ViewUtils;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * card template 5, with dash lines that are hidden or shown on broadcasts
 */
public class CardTemp5Fragment extends BaseStubFragment
{
    /*
     fields
    */
    // layout binding
    public ProfileHeaderBinding2 dataBinding;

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
        dataBinding = (ProfileHeaderBinding2) DataBindingUtil.bind(view);
    }

    // register the dash line receiver
    @Override
    public void setupData()
    {
        // make the instances of the receiver, listening to the visibility change of the dash line
        visibilityReceiver = new PlainCardDashLineReceiver(this);
        // Listens for the "broadcast_on_dash_line_view" action. onDestroy unregisters only the
        // receiver last assigned here.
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
            // A background image is used only when both the image and its style are non-empty.
            // Otherwise the raw colour is used, and otherwise colorGreen65.
            if (AppUtils.isValidString(card.cardDesign.rawBackImage) &&
                    AppUtils.isValidString(card.cardDesign.rawImgStyle))
            {
                CardUtils.loadBackgroundImage(getContext(), dataBinding.cardBackground, card.cardDesign.rawBackImage);
                // The style is applied after the image load and takes the same image value.
                CardUtils.applyBackgroundStyle(getContext(), dataBinding.cardBackground, card.cardDesign.rawImgStyle, card.cardDesign.rawBackImage);
            }
            else if (AppUtils.isValidString(card.cardDesign.rawBackColor)) dataBinding.cardBackground.setBackgroundColor(Color.parseColor(card.cardDesign.rawBackColor));
            else dataBinding.cardBackground.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorGreen65));
            // Name and designation share one colour, white when none is set. Color.parseColor
            // throws IllegalArgumentException for text it cannot read: "#FF0000" or "red" parse,
            // but "ff0000" without "#" does not.
            if (AppUtils.isValidString(card.cardDesign.fullNameFontColor)) CardUtils.applyTextColor(Color.parseColor(card.cardDesign.fullNameFontColor),
                    dataBinding.nameText, dataBinding.designationText);
            else
            {
                int fontColor = ContextCompat.getColor(getContext(), R.color.white);
                CardUtils.applyTextColor(fontColor, dataBinding.nameText, dataBinding.designationText);
            }
            // company logo
            if (AppUtils.isValidString(card.companyPhoto)) CardUtils.loadCompanyLogo(getContext(), dataBinding.companyLogo, card.companyPhoto);
            // company name
            if (AppUtils.isValidString(card.companyName)) dataBinding.companyNameText.setText(card.companyName);
        }
        // add the view element links to the dash lines
        dashLineViews = new ArrayList<>();
        // The list keeps the order dashLineOne to dashLineThree. It is assigned only here, so it
        // stays null until setupCallbacks runs.
        dashLineViews.add(dataBinding.dashLineOne);
        dashLineViews.add(dataBinding.dashLineTwo);
        dashLineViews.add(dataBinding.dashLineThree);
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
    public int getLayoutId() {return R.layout.fragment_card_temp5;}

    // setup the bottom sheet, the socials and the detail items
    @Override
    public void setupAdapter()
    {
        // setup the bottom sheet
        CardUtils.setupBottomSheet(getActivity(), cardType, card, dataBinding.bottomSheetView, getScreenName());
        // socials
        CardUtils.setupSocialLinks(getActivity(), card, dataBinding.socialFirst, dataBinding.socialSecond, dataBinding.socialThird, dataBinding.socialFourth);
        // details items
        CardUtils.setupDetailItems(getActivity(), card, dataBinding.detailItemFirst, dataBinding.detailItemSecond, dataBinding.detailItemThird,
                dataBinding.detailItemFourth, dataBinding.detailItemFifth);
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
        // Card type and card come from the fragment arguments. The card may still be null, and
        // setupCallbacks allows for that.
        cardType = CardUtils.getCardType(getArguments());
        card = CardUtils.getCard(getContext(), getArguments());
    }

    @Override
    public void onActivityDetached(FragmentActivity activity) {}
}
