/*
 * Shows an organization's membership settings: one switch controls the primary fields, and a
 * second auto switch controls secondary fields that hold a question edit box. The initial state
 * comes from the Organization argument's yes flag and its askQuestion value. Both switches and the
 * edit box have listeners that call back into this fragment. Each change reaches
 * parentCallback.onItemEvent, and the source view tells the parent which setting changed.
 */
package app.org.membership.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.QUASATEC.WeCards.R;

import app.base.viewstub.BaseViewStubFragment;
import app.card.actions2.CardUtils;
import app.card.model.Organization;
import app.databinding2.SwitchSettingsBinding;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;

public class MembershipFragment extends BaseViewStubFragment {

    public SwitchSettingsBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_membership;
    }

    @Override
    public void bindViews(View baseView) {
        binding = SwitchSettingsBinding.bind(baseView);
    }

    @Override
    public void setupToolbar() {

    }

    @Override
    public void setupArguments() {

    }

    @Override
    public void setupCallbacks() {
        if (CollectionUtils.isNotNull(getArguments())) {
            if (CollectionUtils.getArgument(getArguments()) instanceof Organization) {
                final Organization dataItem = CollectionUtils.getArgument(getArguments());
                if (binding != null && dataItem != null) {
                    binding.membershipSwitch.setChecked(CardUtils.isYes(dataItem));
                    setPrimaryFieldsVisible(CardUtils.isYes(dataItem));
                    // The value is compared to "1" ignoring case; any other value, including null,
                    // leaves the auto switch off and the question empty.
                    if ("1".equalsIgnoreCase(dataItem.askQuestion)) {
                        ViewUtils.setVisibilityFlag(true, binding.primaryFields, binding.secondaryFields);
                        binding.autoSwitch.setChecked(true);
                        setSecondaryFieldsVisible(true);
                        // If the text watcher is already attached, this setText also reports the
                        // prefilled question to the parent.
                        binding.questionEdit.setText(dataItem.membershipQuestion);
                    }
                }
            }
        }
    }

    @Override
    public void onAttach(FragmentActivity activity) {

    }

    @Override
    public void onDetach(FragmentActivity activity) {

    }

    @Override
    public void setupAdapter() {
        binding.membershipSwitch.setOnCheckedChangeListener(new MembershipFlagSwitchListener(this));
        binding.autoSwitch.setOnCheckedChangeListener(new MembershipAutoSwitchListener(this));
        binding.questionEdit.addTextChangedListener(new SearchTextWatcher(this));
    }

    @Override
    public void initListeners() {
        ViewUtils.setVisibilityFlag(false, binding.primaryFields, binding.secondaryFields);
    }

    public final void setSecondaryFieldsVisible(boolean visible) {
        ViewUtils.setVisibilityFlag(visible, binding.secondaryFields);
        if (!visible) {
            if (parentCallback != null) {
                // Turning the auto option off reports an empty question to the parent, while the
                // edit box itself keeps its text.
                Intent event = CollectionUtils.appendText(createBaseIntent(), "");
                parentCallback.onItemEvent(binding.autoSwitch, -1, event);
            }
        }
    }

    public final void setPrimaryFieldsVisible(boolean visible) {
        if (!visible) {
            // Hiding the primary fields unchecks the auto switch first, so the auto option is not
            // left on behind a hidden section.
            binding.autoSwitch.setChecked(false);
        }
        ViewUtils.setVisibilityFlag(visible, binding.primaryFields);
        // The parent is told on every call, whether the fields are shown or hidden, with a null
        // intent and the membership switch as source.
        if (parentCallback != null) {
            parentCallback.onItemEvent(binding.membershipSwitch, -1, null);
        }
    }
}
