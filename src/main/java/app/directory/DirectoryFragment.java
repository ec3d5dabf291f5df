/*
 * Directory screen with two pages, My Contacts at index 0 and My Organization at index 1, held in
 * a view pager with swiping disabled. Two tab views switch the page and their selected style. Two
 * header buttons act by page: the first is shown only on the organization page and opens the
 * add-organization screen, and the second opens the people or organization directory list. The
 * setup hooks from BaseViewStubFragment do the wiring: initListeners builds the pager,
 * setupArguments configures the header and setupAdapter attaches the click listeners.
 */
package app.directory;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.directory.addeditorganization.AddEditOrganizationActivity;
import com.QUASATEC.WeCards.ui.directory.organizationdirectory.OrganizationDirectoryListActivity;
import com.QUASATEC.WeCards.ui.directory.peopledirectory.PeopleDirectoryListActivity;

import app.base.viewstub.BaseViewStubFragment;
import app.cards.adapter.MyContactFragment;
import app.directory.organizations.MyOrganizationFragment;
import app.card.actions2.CardUtils;
import app.callbacks2.ScrollListener;
import app.ui.CollectionUtils;
import app.ui.KeyboardVisibilityListener;
import app.databinding2.CollapsingHeaderBinding2;
import ui.paging.TabPagerAdapter;

@SuppressWarnings("deprecation")
public class DirectoryFragment extends BaseViewStubFragment implements View.OnClickListener {

    public CollapsingHeaderBinding2 binding;

    @Override
    public void bindViews(View view) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is assigned before the base onCreateView runs, so it already exists if that
        // call invokes the hooks below that use it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_directory, container, false);
        super.onCreateView(inflater, container, savedInstanceState);
        return binding.getRoot();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_directory;
    }

    @Override
    public void setupToolbar() {

    }

    @Override
    public void initListeners() {
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new MyContactFragment(), getString(R.string.label_my_contacts), null);
        adapter.addFragment(new MyOrganizationFragment(), getString(R.string.label_my_organization), null);
        binding.profileInclude.viewPager.setAdapter(adapter);
        // With paging disabled, the page changes only through the tab clicks handled in onClick.
        binding.profileInclude.viewPager.setPagingEnabled(false);
        // The limit equals the page count, two here, so both child fragments stay alive when the
        // page switches.
        binding.profileInclude.viewPager.setOffscreenPageLimit(adapter.getPageCount());
    }

    @Override
    public void setupCallbacks() {
    }

    @Override
    public void setupArguments() {
        CardUtils.setupHeader(getContext(), binding.appBarInclude.collapsingToolbar, getString(R.string.label_directory), binding.appBarInclude.appBar);
        // The add-organization button starts hidden because the pager opens on the contacts page.
        binding.appBarInclude.civRightOne.setVisibility(View.GONE);
        binding.appBarInclude.civRightTwo.setImageResource(R.drawable.ic_directory_discover);
    }

    @Override
    public void setupAdapter() {
        binding.appBarInclude.civRightOne.setOnClickListener(this);
        binding.appBarInclude.civRightTwo.setOnClickListener(this);
        binding.profileInclude.ctvMyContact.setOnClickListener(this);
        binding.profileInclude.ctvMyOrg.setOnClickListener(this);
    }

    @Override
    public void onAttached(FragmentActivity activity) {

    }

    @Override
    public void onDetached(FragmentActivity activity) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.civ_right_one:
                openAddOrganization();
                break;
            case R.id.civ_right_two:
                onAddButtonClicked();
                break;
            case R.id.ctv_my_contact:
                // Selecting contacts restyles both tabs, moves to page 0 and hides the
                // add-organization button.
                CardUtils.setSelectedTab(getContext(), binding.profileInclude.ctvMyContact);
                CardUtils.setUnselectedTab(getContext(), binding.profileInclude.ctvMyOrg);
                binding.profileInclude.viewPager.setCurrentItem(0);
                binding.appBarInclude.civRightOne.setVisibility(View.GONE);
                break;
            case R.id.ctv_my_org:
                CardUtils.setSelectedTab(getContext(), binding.profileInclude.ctvMyOrg);
                CardUtils.setUnselectedTab(getContext(), binding.profileInclude.ctvMyContact);
                binding.profileInclude.viewPager.setCurrentItem(1);
                // On the organization page the first header button is shown and given the
                // add-organization icon.
                binding.appBarInclude.civRightOne.setVisibility(View.VISIBLE);
                binding.appBarInclude.civRightOne.setImageResource(R.drawable.sel_ic_directory_add_org);
                // hasInflated, set by the base class, keeps the keyboard toggle from running
                // before the view stub is inflated or while detached.
                if (hasInflated && getActivity() != null) {
                    KeyboardVisibilityListener.toggleKeyboard(getActivity());
                }
                break;
        }
    }

    public void openAddOrganization() {
        // The add-organization screen opens only from page 1, using request code 1.
        if (binding.profileInclude.viewPager.getCurrentItem() == 1) {
            startActivityForResult(new Intent(getContext(), AddEditOrganizationActivity.class), 1);
        }
    }

    public void onAddButtonClicked() {
        if (binding.profileInclude.viewPager.getCurrentItem() == 0) {
            // Both callbacks run the same action, so the directory opens whichever one checkAndRun
            // invokes.
            CollectionUtils.checkAndRun(getActivity(), new ScrollListener() {
                @Override
                public void onScrollStart() {
                    openPeopleDirectory();
                }

                @Override
                public void onScrollEnd() {
                    openPeopleDirectory();
                }
            });
        } else if (binding.profileInclude.viewPager.getCurrentItem() == 1) {
            CollectionUtils.checkAndRun(getActivity(), new ScrollListener() {
                @Override
                public void onScrollStart() {
                    startActivity(createIntent(OrganizationDirectoryListActivity.class));
                }

                @Override
                public void onScrollEnd() {
                    startActivity(createIntent(OrganizationDirectoryListActivity.class));
                }
            });
        }
    }

    public void openPeopleDirectory() {
        startActivity(createIntent(PeopleDirectoryListActivity.class));
    }
}
