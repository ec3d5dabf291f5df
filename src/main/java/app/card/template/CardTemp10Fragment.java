package app.card.template;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.QUASATEC.WeCards.R;

import app.base.viewstub.BaseStubFragment;
import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.databinding2.ProfileFieldsBaseBinding;
import app.ui.ViewUtils;

/**
 * card view 10
 */
public class CardTemp10Fragment extends BaseStubFragment
{
    /*
     fields
    */
    // layout binding
    public ProfileFieldsBaseBinding dataBinding;

    // the current card
    public Card card;

    // type of the card
    public String cardType = "";

    // setup the structure of data view
    @Override
    public void bindViews(View view)
    {
        // bind the layout
        // The layout id here is the same one getLayoutId returns; change both together.
        dataBinding = (ProfileFieldsBaseBinding) DataBindingUtil.bind(view);
    }

    // setup the data structure
    @Override
    public void setupData() {}

    // show the card data
    @Override
    public void setupCallbacks()
    {
        // This runs before the card null check, so the detail items get the card even when it is
        // null.
        CardUtils.showDetailItems(card, dataBinding.detailsLayout, dataBinding.detailItemFirst, dataBinding.detailItemSecond,
                dataBinding.detailItemThird, dataBinding.detailItemFourth, dataBinding.detailItemFifth);
        // Without a card, only the detail items are processed. The name, contact fields, socials
        // and photo are left as the layout has them.
        if (card == null) return;
        CardUtils.showCardInfo(getContext(), card, dataBinding.nameText, dataBinding.designationText, dataBinding.phoneText,
                dataBinding.emailText, dataBinding.addressText, dataBinding.websiteText, dataBinding.socialFirst,
                dataBinding.socialSecond, dataBinding.socialThird, dataBinding.socialFourth);
        // The user placeholder is passed for both drawable arguments.
        ViewUtils.loadImage(getContext(), false, card.photo, R.drawable.ic_placeholder_user_card,
                R.drawable.ic_placeholder_user_card, dataBinding.userPhoto);
    }

    // setup the click listeners
    @Override
    public void setupListeners() {}

    // setup the toolbar
    @Override
    public void setupToolbar() {}

    /**
     * Must name the same layout that bindViews passes.
     */
    @Override
    public int getLayoutId() {return R.layout.fragment_card_temp10;}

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
        cardType = CardUtils.getCardType(getArguments());
        // Card type and card come from the fragment arguments. The card may be null, and
        // setupCallbacks checks for it.
        card = CardUtils.getCard(getContext(), getArguments());
    }

    @Override
    public void onActivityDetached(FragmentActivity activity) {}
}
