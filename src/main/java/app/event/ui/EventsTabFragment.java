/*
 * Hosts three event tabs (all, my events, interested) in a pager with swiping turned off, so pages
 * change only through taps on three header text views. Each tap styles the chosen text as selected
 * and the other two as unselected, sets the indicator views, and moves the pager. The header's
 * right icons open event creation or a join-by-code dialog that reports back to this fragment.
 * onCreateView sets the binding before calling super, and the hook methods below all read that
 * binding.
 */
package app.event.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.events.EventCodeJoinDialog;
import com.QUASATEC.WeCards.ui.events.createeditevent.CreateEditEventActivity;

import app.base.viewstub.BaseViewStubFragment;
import app.callbacks.ViewActionListener;
import app.card.actions2.CardUtils;
import app.databinding2.TabsBinding;
import app.ui.events.all.AllEventsFragment;
import app.interested.InterestedFragment;
import app.myevents.MyEventsFragment;
import ui.paging.TabPagerAdapter;

import java.util.List;

public class EventsTabFragment extends BaseViewStubFragment implements View.OnClickListener, ViewActionListener {

    public TabsBinding binding;
    public TabPagerAdapter pagerAdapter;

    @Override
    public void onAttached(FragmentActivity activity) {

    }

    @Override
    public void onDetached(FragmentActivity activity) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view super.onCreateView returns is ignored; this binding's root becomes the
        // fragment's view.
        binding = (TabsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_events, container, false);
        super.onCreateView(inflater, container, savedInstanceState);
        return binding.getRoot();
    }

    @Override
    public void setupArguments() {
        CardUtils.setupHeader(getContext(), binding.titleBarInclude.collapsingToolbar, getString(R.string.label_events), binding.titleBarInclude.appBar);
    }

    @Override
    public void bindViews(View root) {

    }

    @Override
    public void initListeners() {
        // The child fragment manager is used because the tab fragments live inside this fragment;
        // the add order fixes the positions 0, 1 and 2 that onClick and selectTab rely on.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(new AllEventsFragment(), getString(R.string.label_all), null);
        pagerAdapter.addFragment(new MyEventsFragment(), getString(R.string.label_my_events), null);
        pagerAdapter.addFragment(new InterestedFragment(), getString(R.string.label_interested), null);
        binding.pager.setAdapter(pagerAdapter);
        // With paging off, the header taps are the only way to switch pages.
        binding.pager.setPagingEnabled(false);
        // The limit equals the tab count, 3, so all three tab fragments are kept rather than
        // recreated when switching.
        binding.pager.setOffscreenPageLimit(pagerAdapter.getCount());
    }

    @Override
    public void setupCallbacks() {

    }

    @Override
    public void setupToolbar() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_events;
    }

    @Override
    public void setupAdapter() {
        // The first right icon becomes a plus; both right icons and the three tab texts share this
        // fragment's onClick.
        binding.titleBarInclude.rightOneView.setImageResource(R.drawable.ic_blue_plus);
        binding.titleBarInclude.rightOneView.setOnClickListener(this);
        binding.titleBarInclude.rightTwoView.setOnClickListener(this);

        // tab clicks
        binding.titleText.setOnClickListener(this);
        binding.countText.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // -1 marks clicks that are not tab taps, so the pager stays where it is for them.
        int position = -1;
        switch (view.getId()) {
            case R.id.civ_right_one:
                startActivity(createIntent(CreateEditEventActivity.class));
                break;

            case R.id.civ_right_two:
                EventCodeJoinDialog dialog = new EventCodeJoinDialog();
                // The dialog receives this fragment as its result listener and this class's simple
                // name as its source screen.
                dialog.resultListener = this;
                dialog.sourceScreen = EventsTabFragment.class.getSimpleName();
                dialog.show(getChildFragmentManager(), dialog.getTag());
                break;

            // Tab ids map to pager positions: all is 0, my events 1, interested 2; for example a
            // tap on ctv_my_events styles countText as selected, the other two as unselected,
            // hides both indicators and shows page 1.
            case R.id.ctv_all:
                position = 0;
                updateTabIndicators(position);
                CardUtils.applySelectedStyle(getContext(), binding.titleText);
                CardUtils.applyUnselectedStyle(getContext(), binding.countText);
                CardUtils.applyUnselectedStyle(getContext(), binding.subtitleText);
                break;

            case R.id.ctv_my_events:
                position = 1;
                updateTabIndicators(position);
                CardUtils.applySelectedStyle(getContext(), binding.countText);
                CardUtils.applyUnselectedStyle(getContext(), binding.titleText);
                CardUtils.applyUnselectedStyle(getContext(), binding.subtitleText);
                break;

            case R.id.ctv_interested:
                position = 2;
                updateTabIndicators(position);
                CardUtils.applySelectedStyle(getContext(), binding.subtitleText);
                CardUtils.applyUnselectedStyle(getContext(), binding.titleText);
                CardUtils.applyUnselectedStyle(getContext(), binding.countText);
                break;
        }
        if (position > -1) {
            binding.pager.setCurrentItem(position);
        }
    }

    /**
     * Selects a tab from code by simulating a click on its header text, reusing onClick's styling
     * and paging; positions outside 0 to 2 do nothing.
     */
    public void selectTab(int position) {
        TextView tab = null;
        switch (position) {
            case 0:
                tab = binding.titleText;
                break;

            case 1:
                tab = binding.countText;
                break;

            case 2:
                tab = binding.subtitleText;
                break;
        }

        if (tab != null) {
            tab.performClick();
        }
    }

    /**
     * Position 0 shows only the bottom indicator, 2 only the top one, and 1 hides both; any other
     * value leaves visibility unchanged.
     */
    public final void updateTabIndicators(int position) {
        switch (position) {
            case 0:
                binding.viewTop.setVisibility(View.GONE);
                binding.viewBottom.setVisibility(View.VISIBLE);
                break;

            case 1:
                binding.viewTop.setVisibility(View.GONE);
                binding.viewBottom.setVisibility(View.GONE);
                break;

            case 2:
                binding.viewTop.setVisibility(View.VISIBLE);
                binding.viewBottom.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onViewAction(View view, int position, Object object, Intent data, List params) {

    }
}
