/*
 * Shows one member card: header images and text, a QR code of the membership id, a list of phone
 * numbers and a list of emails. onCreate reads the source screen and the card from the fragment
 * arguments, and bindViews creates the binding. setupCallbacks dereferences that binding, so it
 * needs bindViews to have run; it wires both RecyclerViews and fills everything from memberCard.
 * setupAdapter adds share and organization click handlers only when the arguments identify the
 * card swipe screen. The QR, share and organization helpers all read memberCard and binding
 * directly from this fragment.
 */
package app.membercard.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.cardswipe.CardSwipeActivity;

import app.base.viewstub.BaseStubFragment;
import app.callbacks.ViewActionListener;
import app.card.actions2.StringUtils;
import app.card.model.Address2;
import app.card.model.Card;
import app.card.model.CardEmail;
import app.card.model.PhoneNumber;
import app.databinding2.ShopDetailBinding;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.util.AppUtils;

import java.util.List;

public class MemberCardDetailsFragment extends BaseStubFragment implements ViewActionListener {
    /**
     * May be null; setupCallbacks then still attaches both adapters but leaves every card view as
     * the layout defines it.
     */
    public Card memberCard;
    public MemberAdapter memberAdapter;
    public OrganizationAdapter organizationAdapter;
    /**
     * Starts as "" and is replaced in onCreate; setupAdapter later passes it to setupShareView.
     */
    public String sourceScreen = "";
    public ShopDetailBinding binding;

    @Override
    public void onAttached(FragmentActivity activity) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        sourceScreen = StringUtils.getSourceScreen(getArguments());
        memberCard = StringUtils.getCard(context, getArguments());
    }

    @Override
    public void bindViews(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    public void onDetached(FragmentActivity activity) {

    }

    @Override
    public void onViewAction(View view, int action, Object data, Intent intent, List objects) {

    }

    @Override
    public void setupCallbacks() {
        // rvReviews carries the phone numbers and rvProducts the emails; both use vertical linear
        // layouts and start with empty adapters.
        this.binding.rvReviews.setHasFixedSize(true);
        this.binding.rvReviews.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.memberAdapter = new MemberAdapter(this.getActivity(), this);
        this.binding.rvReviews.setAdapter(this.memberAdapter);

        this.binding.rvProducts.setHasFixedSize(true);
        this.binding.rvProducts.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.organizationAdapter = new OrganizationAdapter(this.getActivity(), this);
        this.binding.rvProducts.setAdapter(this.organizationAdapter);

        if (memberCard != null) {

            ViewUtils.loadImage(this.getContext(), false, memberCard.companyPhoto, R.drawable.ic_placeholder_business_card, R.drawable.ic_placeholder_business_card, binding.ivShopBanner);
            ViewUtils.loadImage(this.getContext(), false, memberCard.photo, R.drawable.ic_placeholder_user_card, R.drawable.ic_placeholder_user_card, binding.ivShopLogo);
            this.binding.tvShopTags.setText(AppUtils.nonNullOrDefault(memberCard.companyName, ""));
            // Address, phone and email all follow one rule: an empty or null first value hides its
            // text view, and any other value is shown in it. Each helper is called twice,
            // rebuilding its list both times.
            if (AppUtils.nonNullOrDefault(getFirstAddress(), "").isEmpty()) {
                binding.tvShopPhone.setVisibility(View.GONE);
            } else {
                binding.tvShopPhone.setText(AppUtils.nonNullOrDefault(getFirstAddress(), ""));
            }
            if (AppUtils.nonNullOrDefault(getFirstPhone(), "").isEmpty()) {
                binding.tvShopPrice.setVisibility(View.GONE);
            } else {
                binding.tvShopPrice.setText(AppUtils.nonNullOrDefault(getFirstPhone(), ""));
            }

            if (AppUtils.nonNullOrDefault(getFirstEmail(), "").isEmpty()) {
                binding.tvShopHours.setVisibility(View.GONE);
            } else {
                binding.tvShopHours.setText(AppUtils.nonNullOrDefault(getFirstEmail(), ""));
            }
            binding.tvShopHours.setText(AppUtils.nonNullOrDefault(getFirstEmail(), ""));
            this.binding.tvShopAddress.setText(AppUtils.nonNullOrDefault(memberCard.getFullName(), ""));
            this.binding.tvShopName.setText(this.getString(R.string.label_member));
            this.binding.tvShopRating.setText(AppUtils.nonNullOrDefault(memberCard.membershipId, ""));
            // Posting defers QR generation to a later pass of this thread's message loop, so the
            // rest of this setup finishes first.
            new Handler().post(new QrCodeGenerator(this));
            // The lists here are built with true, while the getFirst helpers pass false for the
            // same flag. An empty phone list hides the whole phone section; otherwise the
            // adapter's list is replaced and redrawn.
            List<PhoneNumber> items = StringUtils.getPhoneList(getContext(), memberCard, true);
            if (CollectionUtils.isNotEmpty(items)) {
                this.binding.layoutShopReviews.setVisibility(View.VISIBLE);
                this.memberAdapter.members = items;
                this.memberAdapter.notifyDataSetChanged();
            } else {
                this.binding.layoutShopReviews.setVisibility(View.GONE);
            }

            // Emails follow the same pattern, and their section is shown only when the list has
            // entries.
            List<CardEmail> emailList = StringUtils.getEmailList(getContext(), memberCard, true);
            if (CollectionUtils.isNotEmpty(emailList)) {
                this.binding.layoutShopActions.setVisibility(View.VISIBLE);
                this.organizationAdapter.organizations = emailList;
                this.organizationAdapter.notifyDataSetChanged();
            } else {
                this.binding.layoutShopActions.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the formatted text of the first address, or "" when there are none.
     */
    public final String getFirstAddress() {
        List<Address2> list = StringUtils.getAddressList(getContext(), memberCard, false);
        if (CollectionUtils.isNotEmpty(list)) {
            Address2 membress = list.get(0);
            return StringUtils.getAddressText(membress);
        }
        return "";
    }

    /**
     * Returns the raw email string of the first entry, which may itself be null; callers wrap it
     * in nonNullOrDefault.
     */
    public final String getFirstEmail() {
        List<CardEmail> list = StringUtils.getEmailList(getContext(), memberCard, false);
        if (CollectionUtils.isNotEmpty(list)) {
            CardEmail membress = list.get(0);
            return membress.email;
        }
        return "";
    }

    /**
     * Returns the first phone number formatted by getPhoneDisplay, or "" when the list is empty.
     */
    public final String getFirstPhone() {
        List<PhoneNumber> members = StringUtils.getPhoneList(getContext(), memberCard, false);
        if (CollectionUtils.isNotEmpty(members)) {
            PhoneNumber membress = members.get(0);
            return StringUtils.getPhoneDisplay(getContext(), membress);
        }
        return "";
    }

    @Override
    public void setupData() {

    }

    @Override
    public void setupListeners() {

    }

    @Override
    public void setupToolbar() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_member_card_details;
    }

    @Override
    public void setupAdapter() {
        // getSafeString on the arguments is compared, ignoring case, with the card swipe
        // activity's simple name. Only that match shows the share view and makes the badge and the
        // map area clickable.
        if (CollectionUtils.getSafeString(getArguments()).equalsIgnoreCase(CardSwipeActivity.class.getSimpleName())) {
            StringUtils.setupShareView(getActivity(), sourceScreen, memberCard, this.binding.layoutShopInfo, getScreenName());
            this.binding.ivShopBadge.setOnClickListener(new ShareClickListener(this));
            this.binding.layoutShopMap.setOnClickListener(new OrganizationClickListener(this));
        }
    }
}
