/*
 * Lists the hosts of one event from a single request, with no paging. The event comes from the
 * launch intent, initViews sets up GuestListLoader and an AttendeeAdapter tagged with this
 * screen's name, and onPostInit switches on placeholder rows and asks for the cohost list. The
 * result comes back in onListsSelected, which turns off the placeholders and fills the list; row
 * actions and dismissals do nothing here.
 */
package com.QUASATEC.WeCards.ui.events.eventdetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.base.viewstub.BaseViewStubActivity;
import app.callbacks.MultiSelectListener;
import app.callbacks.ViewActionListener;
import app.card.model.Event;
import app.event.attendees.GuestListLoader;
import app.event.attendees.AttendeeAdapter;
import app.events.eventdetails.CoHostBackClickListener;
import app.ui.CollectionUtils;
import app.databinding2.RecyclerSectionBinding;
import com.google.gson.JsonObject;

import java.util.List;

public class EventCoHostListActivity extends BaseViewStubActivity implements MultiSelectListener, ViewActionListener {

    /**
     * Set in bindViewsFrom; initViews, onPostInit and initListeners all rely on it.
     */
    public RecyclerSectionBinding binding;

    /**
     * Loads the cohost list and reports to onListsSelected, since this activity is passed in as
     * its listener.
     */
    public GuestListLoader presenter;
    public AttendeeAdapter adapter;

    public Event eventInfo;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_event_co_host_list;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public Class getActivityClass() {
        return null;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void initFromBundle(Bundle bundle) {
        eventInfo = (Event) CollectionUtils.getFromIntent(getIntent());
    }

    @Override
    public void setNetworkState(boolean isConnected) {

    }

    @Override
    public void initViews() {

        presenter = new GuestListLoader(this, this);
        binding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // Gives the adapter this screen's simple class name as its source tag.
        adapter = new AttendeeAdapter(this, this, this.getClass().getSimpleName());
        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    public void bindViewsFrom(View view) {

        binding = RecyclerSectionBinding.bind(view);
    }

    @Override
    public void setupViewListeners() {

    }

    @Override
    public void onPostInit() {

        // Show the loading state and freeze the list while the hosts are fetched
        adapter.isShimmerMode = true;
        binding.recyclerView.setLayoutFrozen(true);
        adapter.notifyDataSetChanged();
        // The list is emptied here, so the later addAll in onListsSelected replaces earlier
        // contents rather than adding to them.
        adapter.items.clear();

        JsonObject params = new JsonObject();
        params.addProperty("event_id", eventInfo.eventId);

        // eventId is the only request parameter, so eventInfo from the intent has to be present by
        // now.
        presenter.fetchList(params, "api/?r=v2_0_10/event/cohostlist");

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onListsSelected(List listOne, List listTwo, List listThree, int totalItemCount, Intent resultIntent) {

        // Gets the RecyclerView that was frozen in onPostInit; the results are appended
        // afterwards, so an empty result leaves the list empty.
        adapter.disableShimmer(binding.recyclerView);

        adapter.items.addAll(listOne);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onViewAction(View view, int absoluteAdapterPosition, Object item, Intent intent, List values) {

    }

    @Override
    public void initListeners() {
        // The back button gets its own listener, and the title bar shows the hosts label.
        binding.includeTitle.backButton.setOnClickListener(new CoHostBackClickListener(this));
        binding.includeTitle.titleText.setVisibility(View.VISIBLE);
        binding.includeTitle.titleText.setText(getString(R.string.label_hosts));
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

    @Override
    public void loadSavedState(Bundle savedInstanceState) {

    }
}
