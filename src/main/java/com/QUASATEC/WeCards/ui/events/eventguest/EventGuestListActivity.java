/*
 * Shows the guest lists of one event as three pages, going, interested and invited, switched only
 * by tapping the three labels above the pager. initFromBundle reads the event from the intent.
 * initViews then fills the labels with the event's counts when opened from EventDetailsActivity
 * and builds one EventAttendeesFragment per list, each given its label as tabType and the same
 * event. onClick maps the tapped label to page 0, 1 or 2, restyles the labels, toggles the extra
 * views through updateTabVisibility and moves the pager.
 */
package com.QUASATEC.WeCards.ui.events.eventguest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;


import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.events.eventdetails.EventDetailsActivity;

import ui.paging.TabPagerAdapter;
import app.ui.CollectionUtils;
import app.databinding2.DualTextPagerBinding;
import app.base.viewstub.BaseViewStubActivity;
import app.card.model.Event;
import app.event.attendees.EventAttendeesFragment;
import app.event.attendees.GuestListBackListener;
import app.card.actions2.CardUtils;

/**
 * Activity class for displaying the guest lists of an event.
 */
public class EventGuestListActivity extends BaseViewStubActivity implements View.OnClickListener {

    /**
     * The pager adapter
     */
    public TabPagerAdapter pagerAdapter;

    /**
     * The binding of the layout.
     */
    public DualTextPagerBinding binding;

    /**
     * Variable to holds the event details.
     */
    public Event event = null;


    @Override
    public int getLayoutResource() {
        return R.layout.activity_event_guest_list;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public Class getTargetActivityClass() {
        return null;
    }

    @Override
    public boolean hasOptionsMenu() {
        return false;
    }

    @Override
    public void setNetworkState(boolean networkState) {

    }

    @Override
    public void initFromBundle(Bundle bundle) {
        // This may leave event null. initViews then skips the count labels, and every fragment
        // gets a null eventInfo.
        this.event = (Event) CollectionUtils.getEventFromIntent(getIntent());
    }

    @Override
    public void loadSavedState(Bundle savedInstanceState) {

    }

    @Override
    public void setupViewListeners() {
        binding.ctvGoing.setOnClickListener(this);
        binding.ctvInterested.setOnClickListener(this);
        binding.ctvInvited.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            // Counts go into the labels only when opened from EventDetailsActivity, matched by its
            // simple class name ignoring case; from any other screen the labels keep their layout
            // text.
            if (intent.hasExtra("source_screen") &&
                    intent.getStringExtra("source_screen").equalsIgnoreCase(EventDetailsActivity.class.getSimpleName())) {

                if (this.event != null) {

                    // A null count shows as 0; every # in each label string is replaced by its
                    // count, so a count of 12 turns # into 12.
                    String going = app.util.AppUtils.orDefault(this.event.joinedUserCount, "0");
                    String interested = app.util.AppUtils.orDefault(this.event.interestedUserCount, "0");
                    String invited = app.util.AppUtils.orDefault(this.event.invitedUserCount, "0");

                    binding.ctvGoing.setText(getString(R.string.label_h_going).replace("#", going));
                    binding.ctvInterested.setText(getString(R.string.label_h_interested).replace("#", interested));
                    binding.ctvInvited.setText(getString(R.string.label_h_invited).replace("#", invited));
                }
            }
        }

        // set upp pager
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        /**
         * Fragment for displaying the guests who are going.
         */
        EventAttendeesFragment goingFragment = new EventAttendeesFragment();
        // tabType holds the localized label text, not a fixed key.
        goingFragment.tabType = getString(R.string.label_h_going);
        goingFragment.eventInfo = this.event;
        // Tabs are added as going, interested, invited, giving page indices 0, 1 and 2; onClick
        // and updateTabVisibility rely on that order.
        pagerAdapter.addTab(goingFragment, getString(R.string.label_h_going), null);

        /**
         * Fragment for displaying the interested guests.
         */
        EventAttendeesFragment supportFragment = new EventAttendeesFragment();
        supportFragment.tabType = getString(R.string.label_h_interested);
        supportFragment.eventInfo = this.event;
        pagerAdapter.addTab(supportFragment, getString(R.string.label_h_interested), null);

        EventAttendeesFragment myCardsFragment = new EventAttendeesFragment();
        myCardsFragment.tabType = getString(R.string.label_h_invited);
        myCardsFragment.eventInfo = this.event;
        pagerAdapter.addTab(myCardsFragment, getString(R.string.label_h_invited), null);


        binding.guestPager.setAdapter(pagerAdapter);
        // Swiping is off, so the page changes only through onClick; an offscreen limit equal to
        // the tab count keeps all three fragments alive instead of recreating them.
        binding.guestPager.setPagingEnabled(false);
        binding.guestPager.setOffscreenPageLimit(pagerAdapter.getCount());
    }

    @Override
    public void bindViewsFrom(View view) {
        binding = DualTextPagerBinding.bind(view);
    }

    @Override
    public void initListeners() {
        binding.toolbar.backButton.setOnClickListener(new GuestListBackListener(this));
        binding.toolbar.titleText.setVisibility(View.VISIBLE);
        binding.toolbar.titleText.setText(getString(R.string.label_guest_lists));
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public String getLeftText() {
        return null;
    }

    @Override
    public String getRightText() {
        return null;
    }

    /**
     * Only the going page shows goingExtraView and only the invited page shows invitedExtraView.
     * The interested page hides both, and any other position leaves them as they were.
     */
    public final void updateTabVisibility(int position) {
        switch (position) {
            case 0: // going
                binding.invitedExtraView.setVisibility(View.GONE);
                binding.goingExtraView.setVisibility(View.VISIBLE);
                break;

            case 1: // interested
                binding.invitedExtraView.setVisibility(View.GONE);
                binding.goingExtraView.setVisibility(View.GONE);
                break;

            case 2: // invited
                binding.invitedExtraView.setVisibility(View.VISIBLE);
                binding.goingExtraView.setVisibility(View.GONE);
                break;

            default:
                return;
        }

    }

    @Override
    public void onClick(View view) {
        // Every handled case overwrites this; an unknown view returns before the pager moves.
        int position = 0;

        switch (view.getId()) {

            // Each case marks the tapped label selected and the other two unselected, so exactly
            // one label looks active.
            case R.id.ctv_going: {
                position = 0;
                updateTabVisibility(position);
                CardUtils.setTabSelected(this, binding.ctvGoing);
                CardUtils.setTabUnselected(this, binding.ctvInterested);
                CardUtils.setTabUnselected(this, binding.ctvInvited);
                break;
            }

            case R.id.ctv_interested: {
                position = 1;
                updateTabVisibility(position);
                CardUtils.setTabSelected(this, binding.ctvInterested);
                CardUtils.setTabUnselected(this, binding.ctvGoing);
                CardUtils.setTabUnselected(this, binding.ctvInvited);
                break;
            }

            case R.id.ctv_invited: {
                position = 2;
                updateTabVisibility(position);
                CardUtils.setTabSelected(this, binding.ctvInvited);
                CardUtils.setTabUnselected(this, binding.ctvGoing);
                CardUtils.setTabUnselected(this, binding.ctvInterested);
                break;
            }

            default:
                return;
        }

        binding.guestPager.setCurrentItem(position);
    }
}
