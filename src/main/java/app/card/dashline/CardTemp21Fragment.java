/*
 * Renders one card template from a Card read out of the fragment arguments and lets a local
 * broadcast show or hide its dashed guide lines. onCreate reads cardKey and card, bindViews
 * creates the binding every later step reads, and setupData registers DashLineReceiver21 for
 * broadcast_on_dash_line_view. setupCallbacks binds texts, images and design colors and fills
 * dashLines, which the receiver walks; setupAdapter wires clicks, and onDestroy unregisters the
 * receiver. The receiver reads dashLines without a null check, so the list has to exist before a
 * hide broadcast arrives.
 */
package app.card.dashline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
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
import app.databinding2.ProfileBinding2;
import app.ui.ViewUtils;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CardTemp21Fragment extends BaseStubFragment {

    /**
     * Empty until onCreate replaces it with the key read from the arguments; passed on to
     * setupCardActions.
     */
    public String cardKey = "";
    /**
     * May be null; setupCallbacks then skips every card-specific step but still builds dashLines.
     */
    public Card card;
    public ProfileBinding2 binding;
    /**
     * The six guide-line views that DashLineReceiver21 hides as a group; that receiver also shows
     * each of them for one design screen or another.
     */
    public List<View> dashLines;
    /**
     * Kept so onDestroy can unregister the same instance that setupData registered.
     */
    public BroadcastReceiver dashLineReceiver;

    @Override
    public void setupToolbar() {//do nothing
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_card_temp21;
    }

    @Override
    public void bindViews(View contentView) {
        binding = ProfileBinding2.bind(contentView);
    }

    @Override
    public void setupListeners() {// do nothing
    }

    @Override
    public void setupData() {
        dashLineReceiver = new DashLineReceiver21(this);
        // LocalBroadcastManager.getInstance returns one shared instance per application, so
        // onDestroy unregistering through getContext() reaches the manager used here.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(dashLineReceiver, new IntentFilter("broadcast_on_dash_line_view"));
    }

    @Override
    public void setupCallbacks() {
        // Runs before the null check on card, so the icons are bound for a null card too.
        CardUtils.bindCardIcons(card, binding.layoutHeader, binding.iconFirst, binding.iconSecond, binding.iconThird, binding.iconFourth, binding.iconSixth);
        if (card != null) {
            CardUtils.bindCardInfo(getContext(), card, binding.titleSixth, binding.titleFifth, binding.titleSecond, binding.titleFourth,
                    binding.titleFirst, binding.titleEighth, binding.layoutStats, binding.layoutContact, binding.layoutTags, binding.layoutFooter);

            ViewUtils.loadImage(getContext(), false, card.photo,
                    R.drawable.ic_placeholder_user_card, R.drawable.ic_placeholder_user_card, binding.backgroundAvatar);

            // The banner image is used only when both URL and style are set. This branch also
            // paints backgroundView from cardDesign.rawBackColor when it is set.
            if (AppUtils.isValidString(card.cardDesign.rawBackImage) && AppUtils.isValidString(card.cardDesign.rawImgStyle)) {
                CardUtils.loadBanner(getContext(), binding.bannerImage, card.cardDesign.rawBackImage);
                CardUtils.applyBannerStyle(getContext(), binding.bannerImage, card.cardDesign.rawImgStyle, card.cardDesign.rawBackImage);
                if (AppUtils.isValidString(card.cardDesign.rawBackColor)) {
                    int color = Color.parseColor(card.cardDesign.rawBackColor);
                    binding.backgroundView.setBackgroundColor(color);
                }
            } else {
                // Without a usable banner, a valid background color paints backgroundView and
                // clears the banner image; with no color either, the template's default banner
                // drawable is shown instead.
                if (AppUtils.isValidString(card.cardDesign.rawBackColor)) {
                    int color = Color.parseColor(card.cardDesign.rawBackColor);
                    binding.backgroundView.setBackgroundColor(color);
                    binding.bannerImage.setImageDrawable(null);
                } else {
                    binding.bannerImage.setImageDrawable(getContext().getDrawable(R.drawable.ic_temp_21_default_banner));
                }
            }


            // Color.parseColor takes strings such as #RRGGBB, so firstColor #FFCC00 becomes
            // 0xFFFFCC00 with full alpha, and an unparseable value throws
            // IllegalArgumentException. An empty or invalid string falls back to the colorYellow97
            // resource.
            applyPrimaryColor(AppUtils.isValidString(card.cardDesign.firstColor) ? Color.parseColor(card.cardDesign.firstColor) : ContextCompat.getColor(getContext(), R.color.colorYellow97));

            int layoutBgColor = AppUtils.isValidString(card.cardDesign.secondColor) ? Color.parseColor(card.cardDesign.secondColor) : ContextCompat.getColor(getContext(), R.color.colorGrey26);
            binding.backgroundLayout.setBackgroundColor(layoutBgColor);

            // The full-name font color goes to subtitleText and shareText, which below receive the
            // company name and the tagline.
            int subTitleColor = AppUtils.isValidString(card.cardDesign.fullNameFontColor) ? Color.parseColor(card.cardDesign.fullNameFontColor) : ContextCompat.getColor(getContext(), R.color.white);
            TextView subTitleText = binding.subtitleText;
            TextView shareText = binding.shareText;
            subTitleText.setTextColor(subTitleColor);
            shareText.setTextColor(subTitleColor);

            int layoutLabelColor = AppUtils.isValidString(card.cardDesign.companyNameFontColor) ? Color.parseColor(card.cardDesign.companyNameFontColor) : ContextCompat.getColor(getContext(), R.color.white);
            TextView likeView = binding.titleSixth;
            TextView followView = binding.titleFifth;
            likeView.setTextColor(layoutLabelColor);
            followView.setTextColor(layoutLabelColor);

            int layoutValueColor = AppUtils.isValidString(card.cardDesign.contentFontColor) ? Color.parseColor(card.cardDesign.contentFontColor) : ContextCompat.getColor(getContext(), R.color.white);
            CardUtils.applyTextColor(layoutValueColor, binding.titleSecond, binding.titleFourth, binding.titleEighth, binding.titleFirst);


            // Company photo, name and tagline replace what the views hold only when the value is
            // valid; otherwise the existing content stays.
            if (AppUtils.isValidString(card.companyPhoto)) {
                CardUtils.loadCompanyPhoto(getContext(), binding.avatarImage, card.companyPhoto);
            }
            if (AppUtils.isValidString(card.companyName)) {
                binding.subtitleText.setText(card.companyName);
            }
            if (AppUtils.isValidString(card.cardDesign.tagline)) {
                binding.shareText.setText(card.cardDesign.tagline);
            }


        }

        // Built on every call whether or not card is null, and each call replaces the list the
        // receiver reads.
        dashLines = new ArrayList<>();
        dashLines.add(binding.dashLineFontAlt);
        dashLines.add(binding.dashLineRowBack);
        dashLines.add(binding.dashLineTheme);
        dashLines.add(binding.dashLineThemeAlt);
        dashLines.add(binding.dashLineTagline);
        dashLines.add(binding.dashLineFont);

    }

    /**
     * Applies the first design color to the accent views, both round-rectangle states and the
     * avatar border; because the normal and pressed backgrounds get the same color, pressing shows
     * no color change.
     */
    public final void applyPrimaryColor(int iconThemeColor) {
        CardUtils.applyThemeColor(iconThemeColor, binding.accentLabel, binding.accentIcon, binding.accentDivider,
                binding.accentBorder);

        binding.roundRect.setRrDefaultBgColor(iconThemeColor);
        binding.roundRect.setRrPressBgColor(iconThemeColor);
        binding.backgroundAvatar.setBorderColor(iconThemeColor);
    }

    @Override
    public void setupAdapter() {
        // backgroundLayout carries the card actions; the next calls wire the same four layouts and
        // five icons that setupCallbacks bound.
        CardUtils.setupCardActions(getActivity(), cardKey, card, binding.backgroundLayout, getScreenName());
        CardUtils.setupLayoutClicks(getActivity(), card, binding.layoutStats, binding.layoutContact, binding.layoutTags, binding.layoutFooter);
        CardUtils.setupIconClicks(getActivity(), card,binding.iconFirst,binding.iconSecond,binding.iconThird,binding.iconFourth, binding.iconSixth);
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
        // cardKey and card are read here, before any view exists, so setupCallbacks and
        // setupAdapter can use them later.
        cardKey = CardUtils.getCardKey(getArguments());
        Context context = getContext();
        card = CardUtils.loadCard(context,getArguments());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(dashLineReceiver);
    }
}
