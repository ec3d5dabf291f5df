/*
 * Renders a second card template from a Card read out of the fragment arguments: onCreate loads
 * cardKey and card, bindViews sets the binding, setupData registers DashLineReceiver22,
 * setupCallbacks fills views, colors and the dashLines list, setupAdapter wires clicks, and
 * onDestroy unregisters the receiver. Design colors come from card.cardDesign with resource colors
 * as fallbacks and are spread through applyPrimaryColor and applySecondaryColor.
 */
package app.card.dashline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.QUASATEC.WeCards.R;

import app.base.viewstub.BaseStubFragment;
import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.databinding2.CardsBaseBinding;
import app.ui.ViewUtils;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CardTemp22Fragment extends BaseStubFragment {

    /**
     * Empty until onCreate reads it from the arguments.
     */
    public String cardKey = "";
    /**
     * May be null; setupCallbacks then only builds dashLines.
     */
    public Card card;
    public CardsBaseBinding binding;
    /**
     * Seven divider views that DashLineReceiver22 hides together; that receiver also shows each of
     * them for one design screen or another.
     */
    public List<View> dashLines;
    /**
     * Held so onDestroy unregisters the instance registered in setupData.
     */
    public BroadcastReceiver dashLineReceiver;

    @Override
    public void setupToolbar() {//do nothing
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_card_temp22;
    }

    @Override
    public void bindViews(View contentView) {
        binding = CardsBaseBinding.bind(contentView);
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void setupData() {
        dashLineReceiver = new DashLineReceiver22(this);
        // Registered only for broadcast_on_dash_line_view; broadcasts with any other action string
        // never reach the receiver.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(dashLineReceiver, new IntentFilter("broadcast_on_dash_line_view"));
    }

    @Override
    public void setupCallbacks() {
        if (card != null) {
            CardUtils.bindCardInfo(getContext(), card, binding.titleSixth, binding.titleFifth, binding.titleSecond, binding.titleFourth,
                    binding.titleFirst, binding.titleEighth, binding.layoutSecond, binding.layoutFourth, binding.layoutFirst, binding.layoutSixth);

            ViewUtils.loadImage(getContext(), false, card.photo,
                    R.drawable.ic_placeholder_user_card, R.drawable.ic_placeholder_user_card, binding.secondAvatarView);

            // The banner goes into iconSixth only when both URL and style are set. That branch
            // also paints layoutFifth from cardDesign.rawBackColor when that is set.
            if (AppUtils.isValidString(card.cardDesign.rawBackImage) && AppUtils.isValidString(card.cardDesign.rawImgStyle)) {
                CardUtils.loadBanner(getContext(), binding.iconSixth, card.cardDesign.rawBackImage);
                CardUtils.applyBannerStyle(getContext(), binding.iconSixth, card.cardDesign.rawImgStyle, card.cardDesign.rawBackImage);
                if (AppUtils.isValidString(card.cardDesign.rawBackColor)) {
                    int color = Color.parseColor(card.cardDesign.rawBackColor);
                    binding.layoutFifth.setBackgroundColor(color);
                }
            } else {
                // Without a usable banner, a valid rawBackColor paints layoutFifth and empties
                // iconSixth; otherwise iconSixth shows the template's default banner drawable.
                if (AppUtils.isValidString(card.cardDesign.rawBackColor)) {
                    int color = Color.parseColor(card.cardDesign.rawBackColor);
                    binding.layoutFifth.setBackgroundColor(color);
                    binding.iconSixth.setImageDrawable(null);
                } else {
                    binding.iconSixth.setImageDrawable(getContext().getDrawable(R.drawable.ic_temp_22_default_banner));
                }
            }

            // Fallback example: an empty firstColor gives the colorYellowCC resource, while
            // #336699 gives 0xFF336699 from Color.parseColor. A malformed string makes parseColor
            // throw IllegalArgumentException.
            int iconColor = AppUtils.isValidString(card.cardDesign.firstColor) ? Color.parseColor(card.cardDesign.firstColor) : ContextCompat.getColor(getContext(), R.color.colorYellowCC);
            applyPrimaryColor(iconColor);

            int color2 = AppUtils.isValidString(card.cardDesign.secondColor) ? Color.parseColor(card.cardDesign.secondColor) : ContextCompat.getColor(getContext(), R.color.colorGrey33);
            applySecondaryColor(color2);

            // fullNameFontColor goes to titleThird and titleSeventh, which below show the company
            // name and tagline when those are valid.
            int color3 = AppUtils.isValidString(card.cardDesign.fullNameFontColor) ? Color.parseColor(card.cardDesign.fullNameFontColor) : ContextCompat.getColor(getContext(), R.color.white);
            TextView titleThirdView = binding.titleThird;
            TextView titleSeventhView = binding.titleSeventh;
            titleThirdView.setTextColor(color3);
            titleSeventhView.setTextColor(color3);

            int layoutValueColor = AppUtils.isValidString(card.cardDesign.contentFontColor) ? Color.parseColor(card.cardDesign.contentFontColor) : ContextCompat.getColor(getContext(), R.color.white);
            CardUtils.applyTextColor(layoutValueColor, binding.titleSecond, binding.titleFourth, binding.titleEighth, binding.titleFirst);

            // Each of these overwrites only with a valid value; otherwise the view keeps its
            // current content.
            if (AppUtils.isValidString(card.companyPhoto)) {
                CardUtils.loadCompanyPhoto(getContext(), binding.avatarView, card.companyPhoto);
            }
            if (AppUtils.isValidString(card.companyName)) {
                binding.titleThird.setText(card.companyName);
            }
            if (AppUtils.isValidString(card.cardDesign.tagline)) {
                binding.titleSeventh.setText(card.cardDesign.tagline);
            }
        }

        // Built whether or not card is null, so the receiver has a list once setupCallbacks has
        // run.
        dashLines = new ArrayList<>();
        dashLines.add(binding.dividerFifth);
        dashLines.add(binding.dividerTenth);
        dashLines.add(binding.dividerSeventh);
        dashLines.add(binding.dividerNinth);
        dashLines.add(binding.dividerEleventh);
        dashLines.add(binding.dividerThird);
        dashLines.add(binding.dividerEighth);

    }

    /**
     * PorterDuff SRC_IN keeps each icon's shape (its alpha) and replaces its pixels with the given
     * color; the four theme views go through CardUtils, and dividerFirst is filled as a plain
     * background.
     */
    public final void applyPrimaryColor(int color) {
        CardUtils.applyThemeColor(color, binding.dividerFourth, binding.dividerSixth, binding.dividerSecond, binding.dividerTwelfth);
        binding.iconSeventh.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        binding.iconFifth.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        binding.iconFourth.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        binding.dividerFirst.setBackgroundColor(color);
    }

    /**
     * Paints layoutRelative and tints three icons with the same secondary color.
     */
    public final void applySecondaryColor(int color) {
        binding.layoutRelative.setBackgroundColor(color);
        binding.iconSecond.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        binding.iconThird.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        binding.iconFirst.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void setupAdapter() {
        // layoutThird carries the card actions and the four layouts bound in setupCallbacks get
        // click handling; no icon clicks are wired here.
        CardUtils.setupCardActions(getActivity(), cardKey, card, binding.layoutThird, getScreenName());
        CardUtils.setupLayoutClicks(getActivity(), card, binding.layoutSecond, binding.layoutFourth, binding.layoutFirst, binding.layoutSixth);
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

        // Loaded before any view exists, so card is ready for setupCallbacks and setupAdapter.
        card = CardUtils.loadCard(context, getArguments());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(dashLineReceiver);
    }


}
