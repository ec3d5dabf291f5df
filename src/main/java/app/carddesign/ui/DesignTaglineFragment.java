/*
 * Edits a card's company name, tagline and logo. The logo is picked through a
 * CustomCameraGalleryDialog with circular crop, and its result arrives in onStringIntent. There it
 * is stored as companyPhoto and the parent CardDesignDialog reloads the card. Text edits go to
 * CompanyNameTextWatcher and TaglineTextWatcher, which are given this fragment. setupCallbacks
 * hides the logo controls for card types 5 and 25 and pre-fills both fields.
 */
package app.carddesign.ui;

import androidx.fragment.app.FragmentActivity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.customdialog.CustomCameraGalleryDialog;
import com.QUASATEC.WeCards.ui.carddesign.CardDesignDialog;

import app.base.viewstub.BaseStubFragment;
import app.callbacks.StringIntentListener;
import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.databinding2.SettingsFormBinding2;
import app.ui.CollectionUtils;
import app.util.AppUtils;

/**
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 */
public class DesignTaglineFragment extends BaseStubFragment
        implements View.OnClickListener, StringIntentListener {
    /**
     * Set by bindViews and used by every setup method, so binding has to happen before them.
     */
    public SettingsFormBinding2 binding;
    /**
     * Card from the fragment arguments, changed in place and handed to the parent on reload.
     */
    public Card                 cardDesign;

    @Override
    public void onStringIntent(Intent intent, String value) {
        // The value from the picker dialog becomes the company photo as it is, with no check.
        cardDesign.companyPhoto = value;
        if (getParentFragment() != null) {
            ((CardDesignDialog) getParentFragment()).reloadCardDesign(cardDesign);
        }
    }

    @Override
    public void setupToolbar() {

    }

    @Override
    public void setupListeners() {

    }

    @Override
    public void setupData() {
        cardDesign = (Card) CollectionUtils.getItemFromBundle(getArguments());
    }

    @Override
    public void setupAdapter() {
        // Each watcher receives this fragment, so edits can reach cardDesign.
        binding.companyNameEdit.addTextChangedListener(new CompanyNameTextWatcher(this));
        binding.taglineEdit.addTextChangedListener(new TaglineTextWatcher(this));
        binding.uploadLogoView.setOnClickListener(this);
    }

    @Override
    public void bindViews(View view) {
        binding = (SettingsFormBinding2) DataBindingUtil.bind(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_design_tegline;
    }

    @Override
    public void onAttached(FragmentActivity activity) {

    }

    @Override
    public void onDetached(FragmentActivity activity) {

    }

    @Override
    public void onClick(View v) {
        // Circular crop is on and the remove option is hidden, so a logo can be replaced but not
        // cleared from here.
        if (v.getId() == R.id.ctv_upload_logo) {
            CustomCameraGalleryDialog dialog = new CustomCameraGalleryDialog();
            dialog.circularCrop = true;
            dialog.showRemovePhoto = false;
            dialog.listener = this;
            dialog.show(getChildFragmentManager(), dialog.getTag());
        }
    }

    @Override
    public void setupCallbacks() {
        // Type 5 hides only the logo layout, and all other types show it.
        if (CardUtils.getCardType(cardDesign) == 5) {
            binding.logoLayout.setVisibility(View.GONE);
        } else {
            binding.logoLayout.setVisibility(View.VISIBLE);
        }
        // Type 25 also hides the logo view. Because this check runs after the type 5 branch, it
        // overrides the visibility set there.
        if (CardUtils.getCardType(cardDesign) == 25) {
            binding.logoView.setVisibility(View.GONE);
            binding.logoLayout.setVisibility(View.GONE);
        }
        // Only non-empty stored values are written into the fields, so empty fields keep their
        // layout defaults.
        if (AppUtils.isValidString(cardDesign.companyName)) {
            binding.companyNameEdit.setText(cardDesign.companyName);
        }
        if (AppUtils.isValidString(cardDesign.cardDesign.tagline)) {
            binding.taglineEdit.setText(cardDesign.cardDesign.tagline);
        }
    }

}
