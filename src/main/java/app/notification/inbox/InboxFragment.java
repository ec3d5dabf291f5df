/*
 * Shows the notifications inbox as the single page of a pager, under a collapsing header titled
 * with the notifications label and with both action buttons hidden. The base class hooks build the
 * pager adapter, which holds one NotificationListFragment, and register InboxPageChangeListener on
 * the pager. Each time the inbox is attached, it clears the inbox badge on HomeActivity's bottom
 * navigation. It then asks the list to reload, unless the list has no view yet or is still showing
 * its first-load placeholders.
 */
package app.notification.inbox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.home.HomeActivity;

import app.base.viewstub.BaseViewStubFragment;
import app.card.actions2.CardUtils;
import app.databinding2.PagerBinding;
import app.notification.inbox.list.NotificationListFragment;
import ui.paging.TabPagerAdapter;

public class InboxFragment
        extends BaseViewStubFragment
{
    /**
     * Set in onCreateView. The hooks below use it without a null check, so they must run after
     * inflation.
     */
    public PagerBinding            binding;
    public TabPagerAdapter         pagerAdapter;

    @Override
    public void initListeners()
    {
        // Uses the child fragment manager because the pages live inside this fragment.
        this.pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        this.pagerAdapter.addFragment(new NotificationListFragment(), getString(R.string.label_notifications), null);
        this.binding.pager.setAdapter(this.pagerAdapter);
        this.binding.pager.setPagingEnabled(false);
        // The page count is 1, so the single page is kept even when it is offscreen.
        this.binding.pager.setOffscreenPageLimit(this.pagerAdapter.getCount());

    }

    @Override
    public void onDetached(FragmentActivity activity) {

    }

    @Override
    public void setupAdapter()
    {
        // The listener passes each page change on to the pages as onDetached and onAttached calls.
        this.binding.pager.addOnPageChangeListener(new InboxPageChangeListener(InboxFragment.this));
    }

    @Override
    public void bindViews(View parent)
    {

    }

    @Override
    public void onAttached(FragmentActivity activity) {
        // With no activity, or an activity that is not HomeActivity, nothing happens.
        if(getActivity() != null) {
            if (getActivity() instanceof HomeActivity) {
                final HomeActivity homeActivity = (HomeActivity) getActivity();
                // Updating notification Icon
                homeActivity.binding.bottomNavigation.removeBadge(R.id.action_inbox);

                // Null until the pager has added its page.
                if (getListFragment() != null) {
                    final NotificationListFragment fragment = getListFragment();
                    // Skipped while the list's view is not created yet, or its first page is
                    // still loading. True here, while infinite scroll passes false.
                    if (fragment.binding != null && !fragment.adapter.showShimmer)
                        fragment.loadNotifications(true);
                }
            }
        }
    }

    @Override
    public void setupCallbacks()
    {

    }

    @Override
    public void setupToolbar()
    {

    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_inbox;
    }

    @Override
    public void setupArguments()
    {
        CardUtils.setupHeader(getContext(), binding.titleBarInclude.collapsingToolbar,
                getString(R.string.label_notifications), binding.titleBarInclude.appBar);
        binding.titleBarInclude.actionButton.setVisibility(View.GONE);
        binding.titleBarInclude.secondActionButton.setVisibility(View.GONE);
    }

    public final NotificationListFragment getListFragment()
    {
        // Tag under which the pager adapter keeps its first page
        final Fragment fragment = getChildFragmentManager().findFragmentByTag("android:switcher:2131363703:0");
        // instanceof is false for null, so both a missing fragment and a fragment of another type
        // give null.
        if (fragment instanceof NotificationListFragment)
        {
            return (NotificationListFragment) fragment;
        }

        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated before super.onCreateView runs, so binding already exists for anything the base
        // class calls from there.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inbox, container, false);
        super.onCreateView(inflater, container, savedInstanceState);
        return this.binding.getRoot();
    }
}
