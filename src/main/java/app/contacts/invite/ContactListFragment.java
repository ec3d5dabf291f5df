/*
 * Paged, searchable contact list for the invite flow, driven by PagedListFragment's lifecycle
 * hooks. setupArguments creates and registers two local broadcast receivers and reads an optional
 * Organization. setupCallbacks passes the recycler view, search view and first-page request
 * parameters to initFields. createAdapter and createController each lazily build one
 * ContactAdapter and one ContactUserListTask that share apiPath. Loaded pages come back through
 * onItemsPicked, which appends them to the adapter. The clickable text starts a QR scan, and the
 * scan result posts a card-share request. onDetach unregisters both receivers.
 */
package app.contacts.invite;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.ApiInterface;
import com.QUASATEC.WeCards.ui.directory.KeyInAccessDialog;
import com.QUASATEC.WeCards.ui.scan.ScanActivity;
import com.google.gson.JsonObject;

import app.api.ApiRequest;
import app.card.listeners.ContactUserListTask;
import app.card.model.Member;
import app.card.model.Organization;
import app.common.AnalyticsLogger;
import app.databinding2.ListHeaderBinding;
import app.rest.RestClient;
import app.search.PagedListFragment;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

public class ContactListFragment extends PagedListFragment implements View.OnClickListener {
    /**
     * Set in bindViews from the layout given by getLayoutId; the later hooks read its views, so
     * they expect bindViews to have run already.
     */
    public ListHeaderBinding binding;
    /**
     * Created lazily by createController; onItemsPicked calls nextPage on it after each delivered
     * page.
     */
    public ContactUserListTask dataHelper;
    /**
     * Built once in createAdapter; InviteCallback also reads this field to update single rows
     * after an invite reply.
     */
    public ContactAdapter contactAdapter;

    /**
     * Receives the "query" broadcast sent while searching.
     */
    public BroadcastReceiver queryReceiver;

    /**
     * Receives the "broadcast_refresh_my_contact" broadcast and reloads the list.
     */
    public BroadcastReceiver refreshReceiver;

    /**
     * Organization passed in the arguments; its id is sent with the requests.
     */
    public Organization organization;
    /**
     * Backing list handed to the adapter when it is created.
     */
    public List<Member> contacts = new ArrayList<>();

    @Override
    public void setupArguments() {
        // Both receivers are created before registration, so the fields onDetach passes to
        // unregisterReceiver are set even when no activity was available to register them.
        queryReceiver = new ContactQueryReceiver(this);
        refreshReceiver = new ContactRefreshReceiver(this);
        if (getActivity() != null) {
            AnalyticsLogger.registerReceiver(
                    "broadcast_refresh_my_contact", LocalBroadcastManager
                            .getInstance(getActivity()), refreshReceiver);
        }
        if (getActivity() != null) {
            AnalyticsLogger.registerReceiver(
                    "query", LocalBroadcastManager
                            .getInstance(getActivity()), queryReceiver);
        }

        // The Organization is read only when argument data exists and has that type; otherwise
        // organization stays null and requests carry no organization_id.
        if (CollectionUtils.hasArgumentData(getArguments())
                && CollectionUtils.getArgumentData(getArguments()) instanceof Organization) {

            Bundle arguments = getArguments();
            organization = CollectionUtils.hasArgumentData(arguments)
                    && CollectionUtils.getArgumentData(arguments) instanceof Organization
                    ? (Organization) CollectionUtils.getArgumentData(arguments) : null;
        }
        // The tab's list: the user's contacts or the people directory.
        apiPath = argumentData;
    }

    @Override
    public void setupToolbar() {
    }

    @Override
    public void bindViews(View root) {
        binding = ListHeaderBinding.bind(root);
    }

    @Override
    public void setupCallbacks() {
        // The first page's params come from buildParams below, so they include organization_id
        // only if setupArguments has already read an organization.
        initFields(
                getActivity(),
                binding.titleBar.recyclerView,
                true, binding.titleBar.searchBar.searchView,
                false,
                true,
                false,
                // The request params for the api which will be called.
                buildParams("api/?r=v2_0_10/contactuser/list", getCurrentPage()), null,
                "api/?r=v2_0_10/contactuser/list",
                getScreenName(),
                createBaseIntent(),
                true, false, false,
                new View[] {binding.titleBar.recyclerView},
                getStateViews(),
                new View[] {binding.frame});
        setupRecyclerView(true);
    }

    @Override
    public RecyclerView.Adapter<RecyclerView.ViewHolder> createAdapter() {
        // Creates the adapter once and returns the same instance afterwards, so rows already added
        // are kept; OrganizationInviteListener is its bind listener and sends the invite request
        // for a row.
        if (contactAdapter == null) {
            contactAdapter = new ContactAdapter(
                    getActivity(), binding.titleBar.recyclerView,
                    contacts, getScreenName(),
                    apiPath, new OrganizationInviteListener(this));
        }
        return contactAdapter;
    }

    @Override
    public ApiRequest createController() {
        // One task per fragment, built with the apiPath read in setupArguments.
        if (dataHelper == null) {
            dataHelper = new ContactUserListTask(getActivity(), this, apiPath, getScreenName());
        }
        return dataHelper;
    }

    @Override
    public JsonObject buildParams(String sequence, int page) {
        // Starts from the base paging params, adds organization_id only when an organization is
        // set, and then passes the object through CollectionUtils.addAuthParams.
        JsonObject params = super.buildParams(sequence, page);

        if (organization != null) {
            // Put organization parameter if an organization was passed in.
            params.addProperty("organization_id", organization.organizationId);
        }
        return CollectionUtils.addAuthParams(getActivity(), params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_coor_sv_fc_rv_nd;
    }

    @Override
    public void onAttachActivity(FragmentActivity fragmentActivity) {
    }

    @Override
    public void setupAdapter() {
        // Registers this fragment as the click listener of the two tab labels; onClick only acts
        // on the cbtn_clickable_text id, so any other id does nothing.
        ViewUtils.setFragmentClickListeners(
                this,
                false,
                binding.tabButtons.labelOne,
                binding.tabButtons.labelTwo);
    }

    @Override
    public View[] getStateViews() {
        return new View[] {
                binding.frame
        };
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return CollectionUtils.createLayoutManager(getActivity());
    }

    @Override
    public void showLoadingState() {
        super.showLoadingState();
        // The frame holding the empty-state texts is hidden while a page loads.
        ViewUtils.setVisibilityFlag(false, binding.frame);
    }

    @Override
    public void showEmptyState() {
        super.showEmptyState();
    }

    @Override
    public void onShowContent() {
        // Shows the frame with the no-contact title and subtitle and hides the progress bar.
        ViewUtils.setVisibilityFlag(true,
                binding.frame,
                binding.header.titleView,
                binding.header.subtitleView);
        ViewUtils.setVisibilityFlag(false, binding.titleBar.progressBar);
        binding.header.titleView.setText(getString(R.string.label_no_contact_found));
        binding.header.subtitleView.setText(getString(R.string.label_you_havent_received_or));

        // For the public card user list, compared ignoring case, the subtitle is replaced with the
        // public-contact wording.
        if ("api/?r=v2_0_10/card/publiccarduserlist".equalsIgnoreCase(apiPath)) {
            binding.header.subtitleView.setText(getString(R.string.label_we_cant_find_any_public_contact));
        }
    }

    @Override
    public void onPagingEnd() {
        // When paging ends, the same frame shows the no-result texts instead.
        ViewUtils.setVisibilityFlag(true,
                binding.frame,
                binding.header.titleView,
                binding.header.subtitleView);
        binding.header.titleView.setText(getString(R.string.label_no_result_found));
        binding.header.subtitleView.setText(getString(R.string.label_we_cant_find_any));
    }

    @Override
    public void initListeners() {
        // Shows the recycler view, hides the list container and bottom panel, then applies the
        // search view's font and clear handling.
        ViewUtils.setVisibleFlag(true, binding.titleBar.recyclerView);
        ViewUtils.setVisibilityFlag(false, binding.titleBar.listContainer, binding.bottomPanel);
        ViewUtils.setSearchTextFont(getActivity(), binding.titleBar.searchBar.searchView);
        ViewUtils.setupSearchClear(getActivity(),
                binding.titleBar.searchBar.searchView,
                binding.titleBar.searchBar.titleText);
    }

    @Override
    public void onItemsPicked(List items, int itemCount, Intent extra) {
        // Each delivered page advances the task's page, stops the refresh indicator and resets
        // endlessScroll.isLoading before the items are appended.
        if (dataHelper != null) {
            dataHelper.nextPage();
        }
        hideRefreshing();
        // This calls the base showLoadingState rather than the override, and then hides the frame
        // itself, which has the same effect as the override.
        super.showLoadingState();
        ViewUtils.setVisibilityFlag(false, binding.frame);
        if (endlessScroll != null) {
            endlessScroll.isLoading = false;
        }

        // hasResults is true only when the list is non-empty and containsValidItems accepts it; an
        // empty list leaves the adapter untouched.
        hasResults = CollectionUtils.isNotEmpty(items)
                && CollectionUtils.containsValidItems(items);

        if (CollectionUtils.isNotEmpty(items)) {
            if (contactAdapter != null) {
                contactAdapter.addItems(itemCount, items, false, true);
            }
        }
    }

    @Override
    public void onIntentCode(Intent intent, int intentCode) {
        super.onIntentCode(intent, intentCode);
        // binding.frame is one of the state views, so the frame hidden by the next call is shown
        // again by the call after it.
        ViewUtils.setVisibilityFlag(false, binding.titleBar.recyclerView);
        ViewUtils.setVisibilityFlag(false, getStateViews());
        ViewUtils.setVisibilityFlag(true,
                binding.frame,
                binding.header.titleView,
                binding.header.subtitleView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on resultCode, not requestCode. A cancelled result carrying the
        // on_select_key_in_access action opens KeyInAccessDialog, and every other result code goes
        // to the ZXing parser.
        switch (resultCode) {
            case Activity.RESULT_CANCELED: {
                if (data != null && CollectionUtils.hasExtras(data)
                        && "on_select_key_in_access".equalsIgnoreCase(
                                CollectionUtils.getAction(data))) {

                    KeyInAccessDialog dialog = new KeyInAccessDialog();
                    // Lets the dialog start a new scan when it reports the open_scan action.
                    dialog.resultListener = new ScanResultListener(this);
                    dialog.show(getChildFragmentManager(), dialog.getTag());
                }
                break;
            }
            default: {
                IntentResult result = IntentIntegrator
                        .parseActivityResult(requestCode, resultCode, data);
                // parseActivityResult returns null for results that do not come from a scan, and
                // those are ignored; a result with null contents means the user left the scanner
                // without a code.
                if (result != null) {
                    if (result.getContents() == null) {
                        Toast.makeText(getContext(),
                                "You cancelled the scanning", Toast.LENGTH_SHORT).show();
                    } else {
                        final String qrCode = result.getContents();
                        // Call share card api with the scanned qr code.
                        ContactListResponseHandler callback = new ContactListResponseHandler(this);
                        RestClient client = new RestClient();
                        ApiInterface api = RestClient.getApiInterface();
                        // The share request carries the current user as receiver, the login token
                        // and the scanned code; ContactListResponseHandler handles the reply by
                        // saving the card and reloading page 1.
                        JsonObject params = new JsonObject();
                        params.addProperty("receiver_user_id", CollectionUtils.getUserId(getActivity()));
                        params.addProperty("login_token", CollectionUtils.getLoginToken(getActivity()));
                        params.addProperty("qr_code", qrCode);
                        client.callApi(getActivity(), callback, api.cardShareByQrCode(params), true);
                    }
                }
            }
        }
    }

    public final void startScanner() {
        // Open ScanActivity from this fragment to scan a card's qr code.
        IntentIntegrator builder = IntentIntegrator.forSupportFragment(this);
        // Uses ScanActivity as the capture screen, allows rotation, turns off the beep and tags
        // the source as receive_card_only; forSupportFragment routes the result back to this
        // fragment's onActivityResult.
        builder.setCaptureActivity(ScanActivity.class);
        builder.setOrientationLocked(false);
        builder.setBeepEnabled(false);
        builder.addExtra("source_screen", "receive_card_only");
        builder.initiateScan();
    }

    @Override
    public void onClick(View view) {
        // Only the clickable text reacts; it opens the scanner.
        switch (view.getId()) {
            case R.id.cbtn_clickable_text: {
                startScanner();
                break;
            }
        }
    }

    @Override
    public void onDetach() {
        // Unregisters both receivers from setupArguments; if there is no activity at this point,
        // nothing is unregistered.
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity())
                    .unregisterReceiver(queryReceiver);
            LocalBroadcastManager.getInstance(getActivity())
                    .unregisterReceiver(refreshReceiver);
        }
        super.onDetach();
    }

    @Override
    public void onDetachActivity(FragmentActivity fragmentActivity) {
    }
}
