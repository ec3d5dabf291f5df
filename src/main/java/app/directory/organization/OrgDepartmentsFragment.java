/*
 * Shows the organization's departments (OrganizationDesignation items) in a RecyclerView through
 * DepartmentAdapter. An Organization can arrive from the fragment arguments or from a local
 * broadcast with action "org_department"; both go through setOrganization, which pushes
 * designations into the adapter when it exists or otherwise keeps them in departments so
 * initListeners builds the adapter with them later. When no departments are known, setupCallbacks
 * adds one blank designation, and most updates end with resetFocus, which refreshes the adapter
 * and moves focus to the container.
 */
package app.directory.organization;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.QUASATEC.WeCards.R;

import app.base.viewstub.BaseViewStubFragment;
import app.callbacks.ViewActionListener;
import app.card.model.Organization;
import app.card.model.OrganizationDesignation;
import app.databinding2.SectionListBinding;
import app.model.ContentItem;
import app.ui.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @usage : fragment class to provide department list
 */
public class OrgDepartmentsFragment extends BaseViewStubFragment implements ViewActionListener, View.OnClickListener {

    public SectionListBinding binding;
    public DepartmentAdapter adapter;
    /**
     * List the adapter is built from in initListeners; it is replaced by organization.designations
     * only while no adapter exists.
     */
    public List<OrganizationDesignation> departments = new ArrayList<>();
    public Organization organization;
    public BroadcastReceiver receiver;

    @Override
    public void initListeners() {
        binding.rvSection.setNestedScrollingEnabled(false);
        binding.rvSection.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives whatever departments holds at this moment, and
        // DesignationBindListener gets this fragment so item binds can call back into it.
        adapter = new DepartmentAdapter(getActivity(), binding.rvSection, departments, getScreenName(), argumentData, new DesignationBindListener(this));
        binding.rvSection.setAdapter(adapter);
        // resetFocus touches binding.llContainer, so bindViews must already have run.
        resetFocus();
    }

    @Override
    public void bindViews(View rootView) {
        binding = SectionListBinding.bind(rootView);
    }

    /**
     * to add department
     */
    public final void addDepartment() {
        // Does nothing before initListeners has created the adapter.
        if (adapter != null) {
            OrganizationDesignation designation = new OrganizationDesignation();
            // Each new designation starts with exactly one empty ContentItem as its job title.
            ArrayList<ContentItem> jobTitle = new ArrayList<>();
            jobTitle.add(new ContentItem());
            designation.jobTitle = jobTitle;
            adapter.addItem(designation);
        }
    }

    /**
     * to set organization details found
     *
     * @param organization
     */
    public void setOrganization(Organization organization) {
        this.organization = organization;
        // A null organization or one with no designations leaves the current list untouched, yet
        // the organization field is still replaced above and resetFocus still runs.
        if (organization != null) {
            if (CollectionUtils.isNotEmpty(organization.designations)) {
                if (adapter != null) {
                    adapter.updateItems(organization.designations);
                } else {
                    // Kept only in the field so the adapter created later in initListeners starts
                    // with these designations.
                    departments = organization.designations;
                }
            }
        }
        // Runs on every call and dereferences binding, so this must not be called before
        // bindViews.
        resetFocus();
    }

    @Override
    public void setupArguments() {
        // Only an Organization payload is used; any other argument object is ignored.
        if (CollectionUtils.hasArgumentData(getArguments())) {
            Object o = CollectionUtils.getArgumentData(getArguments());
            if (o instanceof Organization) {
                setOrganization((Organization) o);
            }
        }
    }

    @Override
    public void setupCallbacks() {
        // Tests the departments field, which changes only while no adapter exists, so designations
        // given to an existing adapter through updateItems do not count here.
        if (CollectionUtils.isEmpty(departments)) {
            addDepartment();
        }
    }

    @Override
    public void onAttached(FragmentActivity context) {

    }

    @Override
    public void onDetached(FragmentActivity context) {

    }

    @Override
    public void setupToolbar() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_org_departments;
    }

    @Override
    public void setupAdapter() {
        // Clicks go to onClick, which acts only on a view whose id is cbtn_add.
        binding.tvSectionTitle.setOnClickListener(this);
    }

    /**
     * Setting both focusable flags first lets requestFocusFromTouch succeed in touch mode, so
     * focus leaves any focused item inside the list.
     */
    public final void resetFocus() {
        if (adapter != null) {
            adapter.refresh();
        }
        binding.llContainer.setFocusable(true);
        binding.llContainer.setFocusableInTouchMode(true);
        binding.llContainer.requestFocusFromTouch();
        binding.llContainer.requestFocus();
    }

    @Override
    public void onViewAction(View view, int position, Object object, Intent extras, List list) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cbtn_add:
                addDepartment();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDetach or when the view is recreated. An
        // Organization sent with action "org_department" replaces the designations; any other
        // payload is ignored.
        if (receiver != null && getActivity() != null) {
            // Drops the receiver from an earlier view creation so the same fragment never holds
            // two registrations and handles each broadcast once.
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        }
        receiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                if (CollectionUtils.hasIntentData(intent)) {
                    Object o = CollectionUtils.getIntentData(intent);
                    if (o instanceof Organization) {
                        setOrganization((Organization) o);
                    }
                }
            }
        };
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, new IntentFilter("org_department"));
        }
        // The receiver is registered before the base class builds the view, so a broadcast can
        // arrive while binding or adapter is still null.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        if (getActivity() != null) {
            // Unregisters the current receiver only when an activity is still reachable.
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        }
        super.onDetach();
    }

    /**
     * Resolves the string resource and hands the text to the base class showError(String).
     */
    public final void showError(int messageId) {
        showError(getString(messageId));
    }

    public final void showErrorMessage(String message) {
        showError(message);
    }
}
