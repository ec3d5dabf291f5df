/*
 * Shows the user's notifications as a paged list with pull-to-refresh and sends taps on its rows
 * to the matching screens. On startup, initListeners fills the adapter from notifications stored
 * in the local database, or starts a load through loadNotifications when none are stored. Results
 * come back through onListsSelected, which replaces the list or appends to it, or shows the empty
 * state when a page is empty. The loader's page and hasMore fields act as shared paging state,
 * read and reset by the load, refresh, dismiss and empty-state code. onViewAction dispatches row
 * clicks by source screen, clicked view id and notification type code, and handles the result of
 * the card-choosing dialog.
 */
package app.notification.inbox.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;
import com.QUASATEC.WeCards.ui.cardswipe.CardSwipeActivity;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.admintools.people.OrganizationPeopleActivity;
import com.QUASATEC.WeCards.ui.events.eventdetails.ChooseCardDialog;
import com.QUASATEC.WeCards.ui.events.eventdetails.EventDetailsActivity;

import app.base.viewstub.BaseViewStubFragment;
import app.callbacks.MultiSelectListener;
import app.callbacks.ViewActionListener;
import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.card.model.Event;
import app.card.model.HostedEvent;
import app.card.model.Notification2;
import app.card.model.NotificationRedirect;
import app.card.model.Organization;
import app.data.dao.DatabaseHolder;
import app.databinding2.RefreshListBinding3;
import app.directory.organization.list.CommentsDialog;
import app.loadmore.RecyclerViewLoadMoreScroll;
import app.rest.RestClient;
import app.ui.CollectionUtils;
import app.util.AppUtils;
import com.google.gson.JsonObject;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives list results, swipe-to-refresh events and row or dialog actions, all routed into the
 * methods below.
 */
public class NotificationListFragment extends BaseViewStubFragment implements MultiSelectListener, SwipeRefreshLayout.OnRefreshListener, ViewActionListener {

    /**
     * Assigned in bindViews; every other method dereferences it, so none of them may run before
     * the view is bound.
     */
    public RefreshListBinding3 binding;
    /**
     * Created in initListeners and holds the shown notifications, the shimmer flag and the clicked
     * row position.
     */
    public NotificationAdapter adapter;
    /**
     * Owns the paging state (page, hasMore), the endpoint, the response handler and the
     * cached-notification lookup that loadNotifications drives.
     */
    public NotificationListLoader presenter;
    /**
     * Its isLoading flag is cleared in onListsSelected once a delivery for this endpoint has been
     * handled.
     */
    public RecyclerViewLoadMoreScroll scrollListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notification_list;
    }

    @Override
    public void bindViews(View view) {
        binding = RefreshListBinding3.bind(view);
    }

    @Override
    public void setupToolbar() {

    }

    @Override
    public void setupAdapter() {

        // Sends swipe gestures to onRefresh.
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void setupCallbacks() {

    }

    @Override
    public void setupArguments() {

    }

    @Override
    public void initListeners() {
        CardUtils.applySwipeColor(binding.refreshLayout, ContextCompat.getColor(getContext(), R.color.colorBlue007));

        // The loader gets this fragment as its view, so loadNotifications can hand results
        // straight back to onListsSelected.
        presenter = new NotificationListLoader(getActivity(), this);
        binding.recyclerView.setHasFixedSize(true);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new NotificationAdapter(getActivity(), this);
        binding.recyclerView.setAdapter(adapter);

        // Gets this fragment and the layout manager; its visibleThreshold is set to 3 just below.
        scrollListener = new InfiniteScrollListener(this, getActivity(), linearLayoutManager);
        scrollListener.visibleThreshold = 3;
        binding.recyclerView.addOnScrollListener(scrollListener);

        // Stored notifications are shown directly without a network request; only an empty store
        // triggers a first load. The database query runs twice, once for the check and once for
        // the copy.
        if (CollectionUtils.isNotEmpty(DatabaseHolder.getDatabase(getContext()).getCardDao().getNotifications())) {
            adapter.items.addAll(DatabaseHolder.getDatabase(getContext()).getCardDao().getNotifications());
            adapter.notifyDataSetChanged();
        } else {
            loadNotifications(false);
        }
    }

    /**
     * With true, paging is reset to page 1 with hasMore set and no shimmer; with false, the
     * shimmer is shown only when the loader is already on page 1. For example, onAttached passes
     * true, so no shimmer, while onRefresh resets page itself and passes false, so the shimmer
     * shows.
     */
    public void loadNotifications(final boolean isFromPullToRefresh) {

        if (isFromPullToRefresh) {
            presenter.page = 1;
            presenter.hasMore = true;
        } else if (presenter.page == 1) {
            adapter.showShimmer = true;
            adapter.notifyDataSetChanged();
        }

        // Request the current page; offline, the locally stored notifications are delivered instead
        JsonObject requestParams = new JsonObject();
        presenter.apiEndpoint = "api/?r=v2_0_10/notification/list";
        // When hasMore is false, nothing is requested and onListsSelected is not called; onDismiss
        // sets it false and only a refresh sets it true again.
        if (presenter.hasMore) {
            if (AppUtils.isNetworkAvailable(presenter.activity)) {
                // On page 1 the cached list is shown at once with lastPage 1 and the network
                // request is still sent afterwards; the cache lookup runs twice here.
                if (presenter.page == 1 && CollectionUtils.isNotEmpty(presenter.loadCachedNotifications())) {
                    presenter.view.onListsSelected(presenter.loadCachedNotifications(), null, null, 1, new Intent().putExtra("api", "api/?r=v2_0_10/notification/list"));
                }
                // The page number goes as a string, together with the user id and login token; the
                // reply goes to the loader's response handler.
                requestParams.addProperty("page_number", String.valueOf(presenter.page));
                requestParams.addProperty("user_id", CollectionUtils.getUserId(presenter.activity));
                requestParams.addProperty("login_token", CollectionUtils.getLoginToken(presenter.activity));
                new RestClient().callApi(presenter.activity, presenter.responseHandler, RestClient.getApiInterface().callNotificationList(requestParams), false);
            } else if (presenter.page == 1) {
                presenter.view.onListsSelected(presenter.loadCachedNotifications(), null, null, presenter.page, new Intent().putExtra("api", presenter.apiEndpoint));
            } else {
                presenter.view.onListsSelected(new ArrayList<Notification2>(), null, null, presenter.page, new Intent().putExtra("api", presenter.apiEndpoint));
            }
        }
    }

    @Override
    public void onAttached(FragmentActivity activity) {

        // binding is null before bindViews, so a reload from page 1 happens only once the view
        // exists.
        if (binding != null)
            loadNotifications(true);
    }

    @Override
    public void onDetached(FragmentActivity activity) {

    }

    /**
     * Acts only on page 1, stopping the refresh indicator and swapping the list for the empty
     * message; on later pages the list already shown stays visible.
     */
    public final void showEmptyState() {

        if (presenter.page == 1) {
            if (binding.refreshLayout != null) {
                binding.refreshLayout.setRefreshing(false);
            }

            binding.recyclerView.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.toolbarInclude.emptyTitle.setText(getString(R.string.label_no_notifications));
            binding.toolbarInclude.emptyMessage.setText(getString(R.string.no_data_sub_title_msg_empty_notification_list));
        }
    }

    @Override
    public void onListsSelected(List items1, List items2, List items3, int lastPage, Intent intent) {

        // Only deliveries tagged with this endpoint, compared without regard to case, are handled;
        // anything else is ignored, including the reset of the scroll listener's isLoading.
        if (intent != null && intent.hasExtra("api") && intent.getStringExtra("api").equalsIgnoreCase("api/?r=v2_0_10/notification/list")) {
            adapter.showShimmer = false;

            if (binding.refreshLayout != null) {
                binding.refreshLayout.setRefreshing(false);
            }

            // Past page 1, the loading row at the end of the list is removed before new rows are
            // added.
            if (presenter.page != 1)
                adapter.removeLoadingItem();

            // items1 must be a non-null list of Notification2; the raw list is assigned without a
            // check.
            List<Notification2> notifications = items1;
            if (notifications.size() > 0) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.contentLayout.setVisibility(View.GONE);
                // A delivery with lastPage 1, such as the cached list, replaces the current rows;
                // any other value appends to them.
                if (lastPage == 1)
                    adapter.items.clear();
                adapter.items.addAll(notifications);
                adapter.notifyDataSetChanged();
            } else {
                showEmptyState();
            }

            // Cleared whether or not rows arrived.
            scrollListener.isLoading = false;
        }
    }

    @Override
    public void onRefresh() {
        // Paging is reset here, so the false flag passed below still leads to the page-1 shimmer.
        presenter.page = 1;
        presenter.hasMore = true;
        loadNotifications(false);
    }

    @Override
    public void onDismiss() {

        // Shows the empty state only if on page 1, then sets hasMore false so later loads do
        // nothing until a refresh resets it.
        showEmptyState();

        presenter.hasMore = false;
        if (presenter.page == 1) {
            adapter.showShimmer = false;
        }
        if (presenter.page != 1)
            adapter.removeLoadingItem();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewAction(View view, int clickedPosition, Object object, Intent intent, List data) {

        // Actions are told apart by the source_screen extra: rows from the adapter, or the result
        // of the card-choosing dialog.
        if (CollectionUtils.isNotNull(intent) && intent.hasExtra("source_screen")) {

            String source = intent.getStringExtra("source_screen");

            if (source.equalsIgnoreCase(NotificationAdapter.class.getSimpleName())) {

                if ((object instanceof Notification2)) {

                    final Notification2 notification = (Notification2) object;

                    // layout_item opens the related screen, layout_join runs the join action, and
                    // ccv_delete sends a delete request.
                    if (view.getId() == R.id.layout_item || view.getId() == R.id.layout_join) {

                        if (CollectionUtils.isNotNull(notification.redirect)) {

                            NotificationRedirect redirect = notification.redirect;
                            final String type = notification.notificationType;
                            // Types are string codes compared without regard to case; an unmatched
                            // code or a missing id does nothing.
                            if (AppUtils.isValidString(type)) {

                                if (view.getId() == R.id.layout_item) {

                                    if (type.equalsIgnoreCase("2")) {

                                        String cardId = redirect.cardId;
                                        if (AppUtils.isValidString(cardId)) {

                                            // Long.parseLong throws NumberFormatException if the
                                            // id is not numeric; isValidString is the only check
                                            // made before it.
                                            Card cardData = DatabaseHolder.getDatabase(getContext()).getCardDao().getCard(Long.parseLong(redirect.cardId));
                                            Intent intent1 = createIntent2(CardSwipeActivity.class);
                                            intent1.putExtra("is_details_call", true);

                                            // A locally stored card is passed whole as the parcel;
                                            // otherwise only the id string goes along.
                                            if (CollectionUtils.isNotNull(cardData)) {
                                                intent1.putExtra("parcel", cardData);
                                            } else {
                                                intent1.putExtra("card_id", redirect.cardId);
                                            }
                                            startActivity(intent1);
                                        }
                                    } else if (type.equalsIgnoreCase("3") || type.equalsIgnoreCase("10")) {

                                        String eventId = redirect.eventId;
                                        if (AppUtils.isValidString(eventId)) {

                                            // The event carries only its id; the details screen
                                            // gets it with is_details_call set.
                                            Event event = new Event();
                                            event.eventId = redirect.eventId;
                                            Intent intent2 = createIntent2(EventDetailsActivity.class);
                                            intent2.putExtra("parcel", event);
                                            intent2.putExtra("is_details_call", true);
                                            startActivity(intent2);
                                        }
                                    } else if (type.equalsIgnoreCase("4")) {

                                        String organizationId = redirect.organizationId;
                                        if (AppUtils.isValidString(organizationId)) {

                                            Organization organization = new Organization();
                                            organization.organizationId = Long.parseLong(redirect.organizationId);

                                            // Type 4 opens a comments dialog as a child fragment,
                                            // with the organization put into its arguments.
                                            CommentsDialog dialog = new CommentsDialog();
                                            Bundle args = new Bundle();
                                            CollectionUtils.putParcelable(organization, args);
                                            dialog.setArguments(args);
                                            dialog.show(getChildFragmentManager(), dialog.getTag());
                                        }
                                    } else if (type.equalsIgnoreCase("11") || type.equalsIgnoreCase("9")) {

                                        String organizationId = redirect.organizationId;
                                        if (AppUtils.isValidString(organizationId)) {
                                            Organization organization = new Organization();
                                            // Type 11 tags the organization as "created" and
                                            // passes true to withFlag; type 9 has no tag and
                                            // passes false.
                                            if (type.equalsIgnoreCase("11"))
                                                organization.tag = "created";
                                            organization.organizationId = Long.parseLong(redirect.organizationId);
                                            Intent detailsIntent = CardUtils.withFlag(createIntent2(OrganizationDetailsActivity.class), type.equalsIgnoreCase("11"));
                                            detailsIntent.putExtra("parcel", organization);
                                            startActivity(detailsIntent);
                                        }
                                    } else if (type.equalsIgnoreCase("6")) {

                                        String organizationId = redirect.organizationId;
                                        // The early return ends the whole method, which has no
                                        // further work on this path.
                                        if (!AppUtils.isValidString(organizationId))
                                            return;

                                        Organization organization = new Organization();
                                        organization.organizationId = Long.parseLong(redirect.organizationId);
                                        Intent organizationInviteIntent = createIntent2(OrganizationPeopleActivity.class);
                                        organizationInviteIntent.putExtra("parcel", organization);
                                        // Type 6 opens the people screen with the employee-request
                                        // action; type 7 below uses the member-request action.
                                        organizationInviteIntent.putExtra("action", "request_for_employee");
                                        startActivity(organizationInviteIntent);
                                    } else if (type.equalsIgnoreCase("7")) {

                                        String organizationId = redirect.organizationId;
                                        if (!AppUtils.isValidString(organizationId))
                                            return;

                                        Organization organization = new Organization();
                                        organization.organizationId = Long.parseLong(redirect.organizationId);
                                        Intent organizationInviteIntent = createIntent2(OrganizationPeopleActivity.class);
                                        organizationInviteIntent.putExtra("parcel", organization);
                                        organizationInviteIntent.putExtra("action", "request_for_member");
                                        startActivity(organizationInviteIntent);
                                    }
                                } else if (view.getId() == R.id.layout_join) {

                                    // Joining an event (type 10) opens the card chooser with this
                                    // fragment as listener, so its result comes back here under
                                    // the ChooseCardDialog source.
                                    if (type.equalsIgnoreCase("10")) {

                                        String eventId = redirect.eventId;
                                        if (AppUtils.isValidString(eventId)) {

                                            Event event = new Event();
                                            event.eventId = redirect.eventId;
                                            CardUtils.showChooseCardDialog(getActivity(), getChildFragmentManager(), event, getScreenName(), this);
                                        }
                                    } else if (type.equalsIgnoreCase("9")) {

                                        // Joining an organization (type 9) opens card creation
                                        // with the organization id passed as a string.
                                        String organizationId = redirect.organizationId;
                                        if (AppUtils.isValidString(organizationId)) {
                                            String createOrganizationId = redirect.organizationId;
                                            Intent createIntent = createIntent2(CardCreateEditActivity.class);
                                            createIntent.putExtra("organization_id", createOrganizationId);
                                            startActivity(createIntent);
                                        }
                                    }
                                }
                            }
                        }

                    } else if (view.getId() == R.id.ccv_delete) {

                        // The common request params plus the notification's log id form the delete
                        // request; the handler gets this fragment and the notification.
                        JsonObject requestParams = new JsonObject();
                        CollectionUtils.addCommonParams(getContext(), requestParams);
                        requestParams.addProperty("notification_log_id", notification.notificationLogId);

                        DeleteNotificationHandler handler = new DeleteNotificationHandler(this, notification);
                        new RestClient().callApi(getActivity(), handler, RestClient.getApiInterface().callNotificationDelete(requestParams), true);
                    }
                }
            } else if (source.equalsIgnoreCase(ChooseCardDialog.class.getSimpleName())) {

                if (object instanceof HostedEvent) {

                    // The row is found through adapter.clickedPosition; only a non-empty list is
                    // checked, not that the index is in range or that the row has a redirect.
                    if (CollectionUtils.isNotEmpty(adapter.items)) {
                        // Sets the row's redirect status to "0" and redraws just that row.
                        adapter.items.get(adapter.clickedPosition).redirect.status = "0";
                        adapter.notifyItemChanged(adapter.clickedPosition);
                    }
                }
            }
        }
    }

    /**
     * Every screen opened from this list gets source_screen set to "notification".
     */
    public final Intent createIntent2(Class<?> cls) {

        Intent intent1 = new Intent(getContext(), cls);
        intent1.putExtra("source_screen", "notification");
        return intent1;
    }
}
