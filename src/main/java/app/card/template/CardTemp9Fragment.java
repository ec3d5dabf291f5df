/*
 * Renders an image-style card layout from the card and card type in the fragment arguments.
 * onCreate reads the arguments, bindViews binds the layout, setupAdapter attaches row actions,
 * rows and five icons, and setupCallbacks binds icon content, text details and the photo. Details
 * and photo are set only for a non-null card, and no broadcast receiver is used.
 */
package app.card.template;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.QUASATEC.WeCards.R;

import app.base.viewstub.BaseStubFragment;
import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.databinding2.ImageCardBinding;
import app.ui.ViewUtils;

public class CardTemp9Fragment extends BaseStubFragment {
    public ImageCardBinding binding;
    public Card card;
    public String cardType = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_card_temp9;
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
     * Rows are passed as two, four, one, six, matching the order bindDetails receives them in
     * setupCallbacks.
     */
    @Override
    public void setupAdapter() {
        CardUtils.setupActions(getActivity(), cardType, card, binding.layoutThree, getScreenName());
        CardUtils.setupRows(getActivity(), card, binding.layoutTwo, binding.layoutFour, binding.layoutOne, binding.layoutSix);
        CardUtils.setupIcons(getActivity(), card, binding.imageOne, binding.imageTwo, binding.imageThree, binding.imageFour, binding.imageFive);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context ctx = getContext();
        Bundle bundle = getArguments();
        cardType = CardUtils.getCardType(bundle);
        // Can be null; setupCallbacks guards the detail and image binding on it.
        card = CardUtils.getCard(ctx, bundle);
    }

    @Override
    public void bindViews(final View view) {
        binding = ImageCardBinding.bind(view);
    }

    @Override
    public void setupData() {
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void setupCallbacks() {
        // Called before the null check, so bindIcons can receive a null card.
        CardUtils.bindIcons(card, binding.layoutFive, binding.imageOne, binding.imageTwo, binding.imageThree, binding.imageFour, binding.imageFive);

        if (card != null) {
            CardUtils.bindDetails(getContext(), card,
                    binding.textFive,
                    binding.textFour,
                    binding.textTwo,
                    binding.textThree,
                    binding.textOne,
                    binding.textSix,
                    binding.layoutTwo,
                    binding.layoutFour,
                    binding.layoutOne,
                    binding.layoutSix);
            // The card photo goes into the view named qrImage, using the banner placeholder rather
            // than the user-card one.
            ViewUtils.loadImage(getContext(), false, card.photo, R.drawable.ic_placeholder_banner_card, R.drawable.ic_placeholder_banner_card, binding.qrImage);
        }
    }

}
