/*
 * Shows the user's contacts page by page from the contact list API, lets the user tick contacts,
 * and passes the ticked set to selectionListener when Done is tapped. A query change resets
 * searchState to page 1 and calls loadContacts, and the scroll listener's onLoadMore calls it for
 * the next page while more pages remain. ContactListCallback hands each non-empty page to
 * onListsSelected and routes an empty page or a failed request to onDismiss. searchState and
 * adapter are both created in initViews, so loadContacts can only run after it.
 */
package app.event.cohost;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.card.model.Attendee;
import app.card.model.Event;
import app.callbacks.MultiSelectListener;
import app.callbacks.ViewActionListener;
import app.databinding2.CollapsingListBinding4;
import app.image.request.BaseDialogFragment;
import app.loadmore.RecyclerViewLoadMoreScroll;
import app.rest.RestClient;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.ui.ViewUtils;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.JsonObject;

public class CoHostContactDialog extends BaseDialogFragment implements View.OnClickListener, ViewActionListener, MultiSelectListener {
    /**
     * Holds the loaded contacts, with a null entry while a later page's loading row is shown, and
     * its own working copy of the selection that Done reports.
     */
    public ContactAdapter adapter;
    public CollapsingListBinding4 binding;
    public Event contactSource;
    /**
     * Selection supplied before the views are built; it is read only in initViews, to seed the
     * adapter's copy and the selected count.
     */
    public List<Attendee> selectedContacts = new ArrayList<>();
    public RecyclerViewLoadMoreScroll scrollListener;
    /**
     * Sent as search_key with each request; whether it is empty picks the empty-state message.
     */
    public String searchQuery = "";
    /**
     * Paging state shared with ContactListCallback and both listeners; its callback field is
     * replaced on every first-page load.
     */
    public ContactSearchState searchState;
    /**
     * Receives the adapter's selection when Done is tapped, so it must be set before then.
     */
    public ViewActionListener selectionListener;

    @Override
    public void initBinding(View view) {
        binding = CollapsingListBinding4.bind(view);
    }

    @Override
    public void setListeners() {
        binding.emptyBinding.searchView.setOnQueryTextListener(new ContactSearchQueryListener(this));
        binding.cbtnCancel.setOnClickListener(this);
        binding.cbtnDone.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        loadContacts();
    }

    @Override
    public void initViews() {
        setHeaderView(binding.header);
        // The state keeps this dialog as the listener that ContactListCallback reports pages,
        // empty pages and failures to.
        searchState = new ContactSearchState(getActivity(), this);
        ViewUtils.setSearchTextFont(getContext(), binding.emptyBinding.searchView);
        ViewUtils.setupSearchClear(getActivity(), binding.emptyBinding.searchView, binding.emptyBinding.titleText);
        binding.rvContacts.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.rvContacts.setLayoutManager(layoutManager);

        adapter = new ContactAdapter(getActivity(), this, contactSource);
        // The adapter gets a separate copy of the initial selection once; taps change it from here.
        adapter.selectedContacts = new ArrayList<>(CollectionUtils.copyList(selectedContacts, Attendee.class));
        binding.rvContacts.setAdapter(adapter);

        scrollListener = new ContactEndlessScrollListener(this, getActivity(), layoutManager);
        scrollListener.visibleThreshold = 3;
        binding.rvContacts.addOnScrollListener(scrollListener);
        // Counted from the supplied list, which has the same size as the adapter's fresh copy at
        // this point.
        updateSelectedCount(selectedContacts.size());
    }

    @Override
    public void setupWindow(Window window) {

    }

    /**
     * Hides the counter at zero; otherwise a count of 3 shows "3 " followed by the label_selected
     * string.
     */
    public final void updateSelectedCount(int count) {
        if (count == 0) {
            binding.tvSelectedCount.setVisibility(View.GONE);
        } else {
            binding.tvSelectedCount.setVisibility(View.VISIBLE);
            binding.tvSelectedCount.setText(String.format("%s %s", String.valueOf(count), getString(R.string.label_selected)));
        }
    }

    @Override
    public void setDialogSize() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT for the width; the height is 88% of the screen, so a 2000 px
                // tall screen gives (int) 1760.0 = 1760 px.
                window.setLayout(-1, (int) (((double) AppUtils.getScreenHeight(getActivity())) * 0.88d));
            }
        }
    }

    @Override
    public void setupObservers() {

    }

    /**
     * On page 1 the list is reset first; the request is then sent only when hasMore is set and the
     * network is available, and its reply arrives in searchState.callback.
     */
    public final void loadContacts() {
        if (this.searchState.pageNumber == 1) {
            // A new first page: the replies to the requests sent before it are dropped.
            this.searchState.callback = new ContactListCallback(this.searchState);
            this.adapter.contacts.clear();
            ContactAdapter contactAdapter = this.adapter;
            RecyclerView list = binding.rvContacts;
            // The shimmer stays on and the list's layout stays frozen until a page, an empty page
            // or a failure clears them.
            contactAdapter.showShimmer = true;
            list.setLayoutFrozen(true);
            contactAdapter.notifyDataSetChanged();
        }
        ContactSearchState state = this.searchState;
        JsonObject params = new JsonObject();
        params.addProperty("search_key", searchQuery);
        // Set before each request because ContactListCallback ignores replies when the api name
        // does not match.
        state.apiName = "api/?r=v2_0_10/contactuser/list";
        if (state.hasMore) {
            if (AppUtils.isNetworkAvailable(state.activity)) {
                params.addProperty("page_number", String.valueOf(state.pageNumber));
                params.addProperty("user_id", CollectionUtils.getUserId(state.activity));
                params.addProperty("login_token", CollectionUtils.getLoginToken(state.activity));
                if (CollectionUtils.isEncryptionRequired(params)) {
                    new RestClient().callApi(state.activity, state.callback, RestClient.getApiInterface().userContactList(params), false);
                } else {
                    new RestClient().callApi(state.activity, state.callback, RestClient.getApiInterface().userContactList(params), false);
                }
            } else {
                // Offline, a toast is shown and page 1's shimmer or a later page's loading row is
                // taken off. The page number and hasMore stay unchanged.
                if (state.pageNumber != 1) {
                    adapter.removeLoadingItem();
                } else {
                    adapter.showShimmer = false;
                    binding.rvContacts.setLayoutFrozen(false);
                    adapter.notifyDataSetChanged();
                }
                Activity activity = state.activity;
                ToastHelper.show(activity, activity.getString(R.string.error_no_internet));
            }
        }
    }

    /**
     * Acts only while on page 1, so an empty later page keeps the rows already loaded. With no
     * query it shows the no-contact-found messages and hides the search layout; with a query it
     * shows the no-result messages and keeps the search layout visible.
     */
    public final void showEmptyState() {
        if (searchState.pageNumber == 1) {
            binding.rvContacts.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);

            if (searchQuery.isEmpty()) {
                binding.searchLayout.getRoot().setVisibility(View.GONE);

                binding.toolbarBinding.tvTitle.setText(getString(R.string.label_no_contact_found));
                binding.toolbarBinding.tvMessage.setText(getString(R.string.label_you_havent_received_or));
            } else {
                binding.searchLayout.getRoot().setVisibility(View.VISIBLE);

                binding.toolbarBinding.tvTitle.setText(getString(R.string.label_no_result_found));
                binding.toolbarBinding.tvMessage.setText(getString(R.string.label_we_cant_find_any));
            }
        }
    }

    /**
     * Called by ContactListCallback for an empty page or a failed request, while pageNumber still
     * holds the requested page because the callback increments it afterwards. Clearing hasMore
     * stops paging: onLoadMore and loadContacts send nothing until a new query sets it again. Page
     * 1 loses its shimmer; a later page loses its loading row.
     */
    @Override
    public void onDismiss() {
        showEmptyState();
        searchState.hasMore = false;
        if (searchState.pageNumber == 1) {
            ContactAdapter contactAdapter = this.adapter;
            RecyclerView list = binding.rvContacts;
            contactAdapter.showShimmer = false;
            list.setLayoutFrozen(false);
        }
        if (searchState.pageNumber != 1)
            adapter.removeLoadingItem();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onListsSelected(List data, List extra, List next, int responseCode, Intent passBack) {
        // Only results tagged with the contact list api name are handled; responseCode carries the
        // page number but is not read.
        if (passBack != null && passBack.hasExtra("api") && passBack.getStringExtra("api").equalsIgnoreCase("api/?r=v2_0_10/contactuser/list")) {
            ContactAdapter contactAdapter = this.adapter;
            RecyclerView list = binding.rvContacts;
            contactAdapter.showShimmer = false;
            list.setLayoutFrozen(false);
            // The loading row added by the scroll listener is taken off before the page is
            // appended.
            if (this.searchState.pageNumber != 1) {
                this.adapter.removeLoadingItem();
            }
            if (data.size() > 0) {
                binding.rvContacts.setVisibility(View.VISIBLE);
                binding.searchLayout.getRoot().setVisibility(View.VISIBLE);
                binding.emptyLayout.setVisibility(View.GONE);
                this.adapter.contacts.addAll(data);
                ContactAdapter selectionAdapter = this.adapter;
                List<Attendee> selected = selectionAdapter.selectedContacts;
                // mark already chosen contacts in the loaded page
                if (CollectionUtils.isNotEmpty(selected)) {
                    // Only the loaded page is scanned against the current selection, matching ids
                    // with case ignored.
                    for (Attendee selectedContact : selected) {
                        for (Attendee contact : (List<Attendee>) data) {
                            // Without this, a contact ticked under an earlier query would show
                            // unticked when it is loaded again.
                            if (contact.id.equalsIgnoreCase(selectedContact.id)) {
                                contact.selected = true;
                            }
                        }
                    }
                }
                this.adapter.notifyDataSetChanged();
            } else {
                showEmptyState();
            }
            // Clears the scroll listener's loading flag once the page is handled, whether or not
            // it had rows.
            scrollListener.isLoading = false;
        }
    }

    /**
     * Cancel closes without reporting; Done sends the adapter's working selection, not
     * selectedContacts, tagged with this class's simple name as source_screen, then closes.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cbtn_cancel) {
            dismiss();
        } else if (id == R.id.cbtn_done) {
            Intent backValue = new Intent();
            backValue.putExtra("source_screen", CoHostContactDialog.class.getSimpleName());
            selectionListener.onViewAction(null, 0, null, backValue, adapter.selectedContacts);
            dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_event_co_host_contact_list;
    }

    @Override
    public void onResult(boolean success, int code, String message, boolean show) {

    }

    @Override // app.callbacks.ViewActionListener
    public void onViewAction(View view, int i, Object obj, Intent intent, List list) {
        // Only actions tagged by ContactAdapter refresh the counter, which is read from the
        // adapter's selection.
        if (intent != null && intent.hasExtra("source_screen") && intent.getStringExtra("source_screen").equalsIgnoreCase(ContactAdapter.class.getSimpleName())) {
            updateSelectedCount(adapter.selectedContacts.size());
        }
    }
}
