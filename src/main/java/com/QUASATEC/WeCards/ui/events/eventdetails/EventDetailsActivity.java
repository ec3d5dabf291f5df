/*
 * Shows one event's details screen and lets the user act on it: join, mark interest, invite
 * contacts, comment and view photos, and, for hosts, edit, duplicate, share or delete. The Event
 * read from the launching intent is the shared state. initViews sends a full or a partial detail
 * request, and onSuccessAt merges each reply into that Event before the update methods redraw the
 * views. Clicks and callbacks arrive through onClick and onViewAction; they change
 * event.userEventStatus locally, redraw, and send requests whose replies come back to onSuccessAt
 * or onListsSelected, told apart by an api extra. The two broadcast receivers registered in
 * initFromBundle are released in onDestroy.
 */
package com.QUASATEC.WeCards.ui.events.eventdetails;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import app.contact.edit.MediaPagerAdapter;
import com.QUASATEC.WeCards.api.APICallHandler.Result;
import app.rest.RestClient;
import app.base.viewstub.BaseViewStubActivity;
import com.QUASATEC.WeCards.customdialog.CustomBottomSheetDialog;
import app.data.dao.CardDao;
import app.data.dao.CardDaoImpl;
import app.data.dao.DatabaseHolder;
import app.callbacks.MultiSelectListener;
import app.callbacks.ResultIndexListener;
import app.callbacks.ViewActionListener;
import app.card.model.CoHost;
import app.card.model.Comment;
import app.card.model.Event;
import app.card.model.EventCategory;
import app.card.model.HostedEvent;
import app.card.model.InvitedUser;
import app.card.model.MediaItem;
import app.card.model.Member;
import app.card.model.NavItem;
import com.QUASATEC.WeCards.ui.carddetail.KinContactDialog;
import app.event.ui.CoHostListAdapter;
import app.event.ui.CommentListAdapter;
import app.event.ui.CommentsPresenter;
import app.event.ui.EventActionPresenter;
import com.QUASATEC.WeCards.ui.events.EventMediaListActivity;
import app.event.ui.MediaGridAdapter;
import com.QUASATEC.WeCards.ui.events.createeditevent.CreateEditEventActivity;
import com.QUASATEC.WeCards.ui.events.eventcomment.EventCommentListActivity;
import com.QUASATEC.WeCards.ui.events.evententrypass.EventEntryPassDetailsActivity;
import com.QUASATEC.WeCards.ui.events.eventguest.EventGuestListActivity;
import app.card.actions2.CardUtils;
import com.alexvasilkov.gestures.transition.GestureTransitions;
import com.alexvasilkov.gestures.transition.ViewsTransitionAnimator;
import app.util.AppUtils;
import com.belrovio.customviews.CustomViewPager;
import app.callbacks2.ToggleListener;
import app.ui.AppBarOffsetListener;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.ui.ViewUtils;
import app.databinding2.CardDetailBinding4;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.List;
import app.events.eventdetails.BlurBackgroundTask;
import app.events.eventdetails.EventCardResultListener;
import app.events.eventdetails.EventCardViewProvider;
import app.events.eventdetails.EventDetailsBackClickListener;
import app.events.eventdetails.EventDetailsFadeListener;
import app.events.eventdetails.EventDetailsJoinReceiver;
import app.events.eventdetails.EventDetailsNavClickListener;
import app.events.eventdetails.EventDetailsPreferenceClickListener;
import app.events.eventdetails.EventDetailsRefreshReceiver;
import app.events.eventdetails.EventDetailsResultListener;
import app.events.eventdetails.EventDetailsSlideListener;
import app.events.eventdetails.EventDetailsToolbarBackListener;
import app.events.eventdetails.EventDetailsViewProvider;

/**
 * The activity is its own listener for presenter replies, adapter and dialog actions, clicks and
 * list loads. Every callback from the presenters, adapters and dialogs it creates therefore lands
 * in this class and is told apart by intent extras.
 */
public class EventDetailsActivity extends BaseViewStubActivity implements ViewActionListener, ResultIndexListener, View.OnClickListener, MultiSelectListener {
    /**
     * Grid of the event's photos and videos. Its items list also feeds the full-screen pager when
     * a photo is tapped.
     */
    public MediaGridAdapter photoAdapter;
    /**
     * Horizontal row of going contacts. It starts frozen in a loading state until
     * updateGoingContacts fills it.
     */
    public CoHostListAdapter guestAdapter;
    /**
     * The event being shown. Most methods read and change it in place, and it is replaced whole by
     * a full detail reply or by an activity result.
     */
    public Event event;
    public CardDetailBinding4 binding;
    public BroadcastReceiver refreshReceiver;
    public BroadcastReceiver commentCountReceiver;
    /**
     * Built on the first photo tap, so it stays null until then; onBackPressed checks for null
     * before using it.
     */
    public ViewsTransitionAnimator<Integer> mediaPager;
    /**
     * Zoom transition from the small cover image into the full cover view, created in initViews.
     */
    public ViewsTransitionAnimator coverZoom;
    public MediaPagerAdapter photoPagerAdapter;
    /**
     * Sends the event requests. The activity is passed as both its context and its listener.
     */
    public EventActionPresenter api;
    public CommentsPresenter commentsLoader;
    public CommentListAdapter commentAdapter;
    /**
     * True when the launch intent asks for the full detail request. It also decides whether
     * bindEventDetails redraws the counts, hosts, contacts, description and photos itself.
     */
    public boolean isDetailsCall = false;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_event_details;
    }

    @Override
    public boolean isDefaultToolbarEnabled() {
        return false;
    }

    @Override
    public void setNetworkState(boolean isAvailable) {
    }

    @Override
    public void setupObservers() {
    }

    @Override
    public void loadData() {
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public String getLeftText() {
        return null;
    }

    @Override
    public Class getActivityClass() {
        return null;
    }

    @Override
    public void loadSavedState(Bundle savedInstanceState) {
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        // The event comes from the parcel in the launch intent; if it is null, initViews skips all
        // setup below the toolbar styling.
        this.event = (Event) CollectionUtils.getParcel(getIntent());
        if (getIntent() != null && getIntent().hasExtra("is_details_call")) {
            this.isDetailsCall = getIntent().getBooleanExtra("is_details_call", false);
        }
        // Both receivers are registered on the local broadcast manager here and unregistered in
        // onDestroy, so the two methods must stay paired.
        this.refreshReceiver = new EventDetailsRefreshReceiver(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(this.refreshReceiver, new IntentFilter("broadcast_on_refresh_event_comment"));
        this.commentCountReceiver = new EventDetailsJoinReceiver(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(this.commentCountReceiver, new IntentFilter("broadcast_notification_event_count_refresh"));
    }

    @Override
    public void bindViewsFrom(View view) {
        this.binding = DataBindingUtil.bind(view);
    }

    @Override
    public void initViews() {
        // Starts with the expanded toolbar styling. The offset listener added in
        // setupViewListeners then switches between the expanded and collapsed looks as the app bar
        // scrolls.
        CardDetailBinding4 cardDetailBinding = this.binding;
        CardUtils.applyExpandedToolbar(this, cardDetailBinding.ivBack, cardDetailBinding.ivToolbarAction, cardDetailBinding.civMore, cardDetailBinding.toolbar);
        // Every step below needs the event. This method is also rerun from onActivityResult, which
        // rebuilds the presenters and adapters and sends the requests again.
        if (this.event != null) {
            this.binding.vpMedia.setPagingEnabled(true);
            this.api = new EventActionPresenter(this, this);
            this.commentsLoader = new CommentsPresenter(this, this);
            this.binding.rvPhotos.setHasFixedSize(true);
            this.binding.rvPhotos.setNestedScrollingEnabled(false);
            // Three columns, so the six-item cap in updatePhotos fills two full rows.
            this.binding.rvPhotos.setLayoutManager(new GridLayoutManager(this, 3));
            this.photoAdapter = new MediaGridAdapter(this, this);
            this.binding.rvPhotos.setAdapter(this.photoAdapter);
            this.binding.rvGoingContacts.setHasFixedSize(true);
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, so going contacts scroll sideways.
            this.binding.rvGoingContacts.setLayoutManager(new LinearLayoutManager(this, 0, false));
            this.guestAdapter = new CoHostListAdapter(this, this);
            this.binding.rvGoingContacts.setAdapter(this.guestAdapter);
            CoHostListAdapter coHostListAdapter = this.guestAdapter;
            RecyclerView rvGoingContacts = this.binding.rvGoingContacts;
            // Shows a loading state: hasMore is set and the list is frozen until
            // updateGoingContacts clears the flag and unfreezes it. If no going users arrive, the
            // whole layout is hidden instead.
            coHostListAdapter.hasMore = true;
            rvGoingContacts.setLayoutFrozen(true);
            coHostListAdapter.notifyDataSetChanged();
            this.binding.rvComments.setHasFixedSize(true);
            this.binding.rvComments.setNestedScrollingEnabled(false);
            // Orientation 1 is VERTICAL. Nested scrolling is off so the few comments scroll with
            // the page rather than inside their own list.
            this.binding.rvComments.setLayoutManager(new LinearLayoutManager(this, 1, false));
            this.commentAdapter = new CommentListAdapter(this, this);
            this.binding.rvComments.setAdapter(this.commentAdapter);
            // The preview back button leaves the full cover view. The cover-to-full-cover zoom is
            // created right after, with its position updates sent to a fade listener.
            this.binding.ivPreviewBack.setOnClickListener(new EventDetailsBackClickListener(this));
            (this.coverZoom = GestureTransitions.from(this.binding.ivEventCover).into(this.binding.ivFullCover)).addPositionUpdateListener(new EventDetailsFadeListener(this));
            // setupViewListeners later attaches this activity as the cover's click listener. A
            // view keeps only its last click listener, so whichever of the two methods runs last
            // decides what a cover tap does.
            this.binding.ivEventCover.setOnClickListener(new EventDetailsPreferenceClickListener(this));
            // Full path: the whole event is fetched, and bindEventDetails runs only once the reply
            // reaches onSuccessAt. The partial path below binds the parceled event at once and
            // lets the partial reply fill in counts, contacts, description and photos.
            if (this.isDetailsCall) {
                JsonObject params = new JsonObject();
                params.addProperty("event_id", this.event.eventId);
                EventActionPresenter eventActionPresenter = this.api;
                // onSuccessAt recognises the reply by an api extra equal to this tag, so both
                // strings must match exactly.
                eventActionPresenter.apiTag = "api/?r=v2_0_10/event/detail";
                // Without a network the request is skipped with a toast, but comments are still
                // requested below.
                if (AppUtils.isNetworkAvailable(eventActionPresenter.activity)) {
                    CollectionUtils.addCommonParams(eventActionPresenter.activity, params);
                    new RestClient().callApi(eventActionPresenter.activity, eventActionPresenter.responseHandler, RestClient.getApiInterface().callEventDetails(params), false);
                } else {
                    Activity activity = eventActionPresenter.activity;
                    ToastHelper.show(activity, activity.getString(R.string.error_no_internet));
                }
                // In both branches, comments load alongside the detail request and are not held
                // back by it.
                loadComments();
            } else {
                JsonObject params = new JsonObject();
                params.addProperty("event_id", this.event.eventId);
                EventActionPresenter eventActionPresenter2 = this.api;
                eventActionPresenter2.apiTag = "api/?r=v2_0_10/event/partialdetail";
                if (AppUtils.isNetworkAvailable(eventActionPresenter2.activity)) {
                    CollectionUtils.addCommonParams(eventActionPresenter2.activity, params);
                    new RestClient().callApi(eventActionPresenter2.activity, eventActionPresenter2.responseHandler, RestClient.getApiInterface().callEventPartialDetails(params), false);
                } else {
                    Activity activity = eventActionPresenter2.activity;
                    ToastHelper.show(activity, activity.getString(R.string.error_no_internet));
                }
                loadComments();
                bindEventDetails();
            }
        }
    }

    @Override
    public void setupViewListeners() {
        // The main action layouts all route to onClick, which switches on the view id.
        this.binding.ivToolbarAction.setOnClickListener(new EventDetailsNavClickListener(this));
        this.binding.ivBack.setOnClickListener(new EventDetailsToolbarBackListener(this));
        this.binding.layoutEditInfo.setOnClickListener(this);
        this.binding.layoutInvite.setOnClickListener(this);
        this.binding.layoutJoinNow.setOnClickListener(this);
        this.binding.layoutInterested.setOnClickListener(this);
        this.binding.ivEventCover.setOnClickListener(this);
        this.binding.layoutHostedBy.setOnClickListener(this);
        this.binding.layoutGoingCantgoInviteCount.setOnClickListener(this);
        this.binding.civMore.setOnClickListener(this);
        this.binding.layoutAddComment.setOnClickListener(this);
        this.binding.ctvCommentSeeAll.setOnClickListener(this);
        this.binding.layoutEntryPass.setOnClickListener(this);
        AppBarLayout appBarLayout = this.binding.appBarLayout;
        Toolbar toolbar = this.binding.toolbar;
        // onOpen restores the expanded toolbar look and onClose applies the collapsed one.
        // AppBarOffsetListener decides from the app bar offset when each one fires.
        ToggleListener listener = new ToggleListener() {
            @Override
            public void onOpen() {
                EventDetailsActivity activity = EventDetailsActivity.this;
                CardDetailBinding4 cardDetailBinding = activity.binding;
                CardUtils.applyExpandedToolbar(activity, cardDetailBinding.ivBack, cardDetailBinding.ivToolbarAction, cardDetailBinding.civMore, cardDetailBinding.toolbar);
            }

            @Override
            public void onClose() {
                EventDetailsActivity activity = EventDetailsActivity.this;
                CardDetailBinding4 cardDetailBinding = activity.binding;
                CardUtils.applyCollapsedToolbar(activity, cardDetailBinding.ivBack, cardDetailBinding.ivToolbarAction, cardDetailBinding.civMore, cardDetailBinding.toolbar);
            }
        };
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this, appBarLayout, toolbar, listener));
    }

    /**
     * Restarts paging. The adapter list is emptied and the presenter is reset to page 1 with more
     * pages expected before the request goes out, so onListsSelected adds to an empty list instead
     * of stacking onto old comments.
     */
    public final void loadComments() {
        this.commentAdapter.comments.clear();
        JsonObject params = new JsonObject();
        CommentsPresenter commentsPresenter = this.commentsLoader;
        commentsPresenter.page = 1;
        commentsPresenter.hasMore = true;
        params.addProperty("event_id", this.event.eventId);
        this.commentsLoader.loadComments(params, "api/?r=v2_0_10/event/comments");
    }

    /**
     * Sends the chosen members as one comma-joined id string, skipping members with an empty
     * userId. For ids "12", "" and "40" the loop builds "12,40," and the trailing comma is then
     * removed, giving "12,40". An empty or all-blank list sends an empty string.
     */
    public final void inviteGuests(List<Member> memberList) {
        JsonObject params = new JsonObject();
        params.addProperty("event_id", this.event.eventId);
        StringBuilder members = new StringBuilder();
        for (Member member : memberList) {
            if (!member.userId.isEmpty()) {
                members.append(member.userId);
                members.append(",");
            }
        }
        // The guard keeps deleteCharAt from throwing on an empty builder.
        if (members.length() > 0) {
            members.deleteCharAt(members.length() - 1);
        }
        params.addProperty("invited_user_id", members.toString());
        EventActionPresenter eventActionPresenter = this.api;
        eventActionPresenter.apiTag = "api/?r=v2_0_10/event/invite";
        if (AppUtils.isNetworkAvailable(eventActionPresenter.activity)) {
            CollectionUtils.addCommonParams(eventActionPresenter.activity, params);
            new RestClient().callApi(eventActionPresenter.activity, eventActionPresenter.responseHandler, RestClient.getApiInterface().callEventInvite(params), true);
        } else {
            Activity activity = eventActionPresenter.activity;
            ToastHelper.show(activity, activity.getString(R.string.error_no_internet));
        }
    }

    /**
     * Asks for fresh going, interested and invited counts. The getcount branch of onSuccessAt
     * writes them into the event and redraws the count line.
     */
    public final void refreshEventCount() {
        EventActionPresenter eventActionPresenter = this.api;
        JsonObject params = buildEventParams(this.event);
        eventActionPresenter.apiTag = "api/?r=v2_0_10/event/getcount";
        if (AppUtils.isNetworkAvailable(eventActionPresenter.activity)) {
            CollectionUtils.addCommonParams(eventActionPresenter.activity, params);
            new RestClient().callApi(eventActionPresenter.activity, eventActionPresenter.responseHandler, RestClient.getApiInterface().callEventStatusCount(params), false);
        } else {
            Activity activity = eventActionPresenter.activity;
            ToastHelper.show(activity, activity.getString(R.string.error_no_internet));
        }
    }

    /**
     * Drops any entry pass, sets status "0" locally and requests counts before the server is told
     * of the change. The saveinterest success branch then deletes the card row keyed by this event
     * id and requests counts once more.
     */
    public final void markNotInterested() {
        clearEntryPass();
        this.event.userEventStatus = "0";
        refreshEventCount();
        JsonObject params = buildEventParams(this.event);
        params.addProperty("is_interested", "0");
        this.api.saveInterest(params, "api/?r=v2_0_10/event/saveinterest");
    }

    @Override
    public void onSuccessAt(Result result, int reqCode, Intent intent) {
        // Replies are matched by the api extra; a reply without it is ignored.
        if (intent == null || !intent.hasExtra("api"))
            return;
        // A full detail reply replaces the whole event with the parsed data and redraws
        // everything. An empty map or a parse that yields null keeps the previous event on screen.
        if (intent.getStringExtra("api").equalsIgnoreCase("api/?r=v2_0_10/event/detail")) {
            LinkedTreeMap data = (LinkedTreeMap) result.getData();
            if (CollectionUtils.isNotEmptyMap(data) && (this.event = (Event) CollectionUtils.fromJson(data, new Event(), Event.class)) != null) {
                bindEventDetails();
            }
        } else if (intent.getStringExtra("api").equalsIgnoreCase("api/?r=v2_0_10/event/partialdetail")) {
            // A partial reply updates only the fields below on the existing event, so name, dates,
            // status and flags from the parcel stay. A missing count key defaults to "0" and a
            // missing description to "".
            LinkedTreeMap partialData = (LinkedTreeMap) result.getData();
            if (partialData != null) {
                this.event.description = AppUtils.getString(partialData, "description", "");
                this.event.joinedUserCount = AppUtils.getString(partialData, "joined_user_count", "0");
                this.event.interestedUserCount = AppUtils.getString(partialData, "interested_user_count", "0");
                this.event.invitedUserCount = AppUtils.getString(partialData, "invited_user_count", "0");
                LinkedTreeMap invitedUserData = (LinkedTreeMap) partialData.get("invited_user");
                this.event.invitedUser = (InvitedUser) CollectionUtils.fromJson(invitedUserData, new InvitedUser(), InvitedUser.class);
                this.event.coHostCount = AppUtils.getString(partialData, "co_host_count", "0");
                List results = (List) partialData.get("photo_video");
                this.event.photoVideo = CollectionUtils.toModelList(results, MediaItem.class);
                List results2 = (List) partialData.get("joined_users");
                this.event.joinedUsers = CollectionUtils.toModelList(results2, CoHost.class);
                this.event.totalMyContactsCount = AppUtils.getString(partialData, "total_my_contacts_count", "0");
                this.event.photoVideoCount = AppUtils.getString(partialData, "photo_video_count", "0");
                // Redraws in the same order as the full-detail path inside bindEventDetails.
                updateActionButtons();
                updateHostText();
                updateHostedBy();
                updateCountsText(AppUtils.orDefault(this.event.joinedUserCount, "0"), AppUtils.orDefault(this.event.interestedUserCount, "0"), AppUtils.orDefault(this.event.invitedUserCount, "0"));
                updateGoingContacts(this.event.joinedUsers);
                updateDescription(this.event.description);
                updatePhotos(this.event.photoVideo);
            }
        } else if (intent.getStringExtra("api").equalsIgnoreCase("api/?r=v2_0_10/event/unjoin") || intent.getStringExtra("api").equalsIgnoreCase("api/?r=v2_0_10/event/saveinterest")) {
            // Unjoin and saveinterest share one handler. The card row keyed by this event id is
            // deleted, listeners are told to reload cards and events, and counts are fetched
            // again.
            CardDao cardDao = DatabaseHolder.getDatabase(this).getCardDao();
            String key = this.event.eventId;
            ((CardDaoImpl) cardDao).deleteByCardKey(key);
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("broadcast_refresh_my_card_database"));
            refreshEventCount();
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("broadcast_on_refresh_event"));
        } else if (intent.getStringExtra("api").equalsIgnoreCase("api/?r=v2_0_10/event/createcomment")) {
            // A new comment goes to the top. The current rows are copied, the comment is put at
            // index 0, and the adapter is refilled through takeFirst with a limit of 3. The list
            // is made visible if it was GONE (8), and the see-all link appears once the adapter
            // holds 3 or more.
            LinkedTreeMap data3 = (LinkedTreeMap) result.getData();
            if (data3 != null) {
                Comment comment = (Comment) CollectionUtils.fromJson(data3, new Comment(), Comment.class);
                ArrayList comments = new ArrayList<>(CollectionUtils.castList(this.commentAdapter.comments, Comment.class));
                comments.add(0, comment);
                this.commentAdapter.comments.clear();
                CommentListAdapter commentListAdapter = this.commentAdapter;
                List latestComments = CollectionUtils.takeFirst(comments, 3, true, comments);
                commentListAdapter.comments.addAll(latestComments);
                this.commentAdapter.notifyDataSetChanged();
                if (this.binding.rvComments.getVisibility() == 8) {
                    this.binding.rvComments.setVisibility(0);
                }
                if (this.commentAdapter.comments.size() >= 3) {
                    this.binding.ctvCommentSeeAll.setVisibility(0);
                }
            }
        } else if (intent.getStringExtra("api").equalsIgnoreCase("api/?r=v2_0_10/event/editcomment")) {
            // The edited comment is handed to the adapter to replace its row.
            LinkedTreeMap data4 = (LinkedTreeMap) result.getData();
            if (data4 != null) {
                Comment comment2 = (Comment) CollectionUtils.fromJson(data4, new Comment(), Comment.class);
                this.commentAdapter.updateComment(comment2);
            }
        } else if (intent.getStringExtra("api").equalsIgnoreCase("api/?r=v2_0_10/event/deletecomment")) {
            // The index is read before removal because the comment is gone from the list
            // afterwards. Both lookups rely on Comment equality with the parsed object.
            LinkedTreeMap data5 = (LinkedTreeMap) result.getData();
            if (data5 != null) {
                Comment deletedComment = (Comment) CollectionUtils.fromJson(data5, new Comment(), Comment.class);
                CommentListAdapter commentListAdapter = this.commentAdapter;
                int position = commentListAdapter.comments.indexOf(deletedComment);
                commentListAdapter.comments.remove(deletedComment);
                commentListAdapter.notifyItemRemoved(position);
            }
        } else {
            // After a delete, other screens are told to refresh their events and this screen
            // closes through onBackPressed, which opens home instead if this is the task root.
            if (intent.getStringExtra("api").equalsIgnoreCase("api/?r=v2_0_10/event/delete")) {
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("broadcast_on_refresh_event"));
                onBackPressed();
                return;
            }
            if (intent.getStringExtra("api").equalsIgnoreCase("api/?r=v2_0_10/event/getcount")) {
                result.toString();
                // Only the three counts change; the count line is redrawn from the updated event.
                LinkedTreeMap data6 = (LinkedTreeMap) result.getData();
                if (data6 != null) {
                    this.event.joinedUserCount = AppUtils.getString(data6, "joined_user_count", "0");
                    this.event.interestedUserCount = AppUtils.getString(data6, "interested_user_count", "0");
                    this.event.invitedUserCount = AppUtils.getString(data6, "invited_user_count", "0");
                    updateCountsText(AppUtils.orDefault(this.event.joinedUserCount, "0"), AppUtils.orDefault(this.event.interestedUserCount, "0"), AppUtils.orDefault(this.event.invitedUserCount, "0"));
                }
            } else if (intent.getStringExtra("api").equalsIgnoreCase("api/?r=v2_0_10/event/invite")) {
                // An invite reply updates only the invited count; going and interested keep their
                // values.
                LinkedTreeMap data = (LinkedTreeMap) result.getData();
                if (data != null) {
                    this.event.invitedUserCount = AppUtils.getString(data, "invited_user_count", "0");
                    updateCountsText(AppUtils.orDefault(this.event.joinedUserCount, "0"), AppUtils.orDefault(this.event.interestedUserCount, "0"), AppUtils.orDefault(this.event.invitedUserCount, "0"));
                }
            }
        }
    }

    /**
     * Every event request starts from this one-property object. Callers add their own fields, and
     * the inline request paths add the common parameters before sending.
     */
    public final JsonObject buildEventParams(Event event) {
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("event_id", event.eventId);
        return requestParams;
    }

    @Override
    public void onListsSelected(List modifiedList, List previousList, List addedList, int position, Intent intent) {
        // Only the comments list is handled here. With no comments, both the list and the see-all
        // link are hidden. With 5 comments the link shows and takeFirst gets a limit of 3; with
        // exactly 3 the link stays hidden.
        if (intent != null && intent.hasExtra("api")) {
            if (intent.getStringExtra("api").equalsIgnoreCase("api/?r=v2_0_10/event/comments")) {
                if (modifiedList.size() <= 0) {
                    this.binding.rvComments.setVisibility(8);
                    this.binding.ctvCommentSeeAll.setVisibility(8);
                    return;
                }
                if (modifiedList.size() > 3) {
                    this.binding.ctvCommentSeeAll.setVisibility(0);
                } else {
                    this.binding.ctvCommentSeeAll.setVisibility(8);
                }
                this.commentAdapter.comments.addAll(CollectionUtils.takeFirst(modifiedList, 3, true, modifiedList));
                this.commentAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * In the share template, "?" is replaced by the event name and "#" by the event code.
     * String.replace changes every match, not just the first. The share URL follows on its own
     * line.
     */
    public final void shareEvent() {
        String shareMessage = getString(R.string.label_msg_event_share).replace("?", this.event.eventName).replace("#", this.event.eventCode);
        AppUtils.shareText(this, shareMessage + "\n" + this.event.eventShareUrl);
    }

    public final void showOptionsDialog(String selectedText) {
        CustomBottomSheetDialog optionsDialog = new CustomBottomSheetDialog();
        optionsDialog.listener = this;
        ArrayList<NavItem> options = new ArrayList<>();
        if (!selectedText.equalsIgnoreCase(getString(R.string.label_you_are_going))) {
            if (!selectedText.equalsIgnoreCase(getString(R.string.label_i_am_interested))) {
                if (selectedText.equalsIgnoreCase(getString(R.string.label_i_cant_go))) {
                    options.add(new NavItem(getString(R.string.label_i_am_going), getDrawable(R.drawable.ic_event_details_option_going)));
                    options.add(new NavItem(getString(R.string.label_interested), getDrawable(R.drawable.ic_event_details_options_intrested)));
                }
            } else {
                options.add(new NavItem(getString(R.string.label_i_am_going), getDrawable(R.drawable.ic_event_details_option_going)));
                options.add(new NavItem(getString(R.string.label_not_interested), ContextCompat.getColor(this, R.color.colorRedFF), getDrawable(R.drawable.ic_event_details_options_intrested), ContextCompat.getColor(this, R.color.colorRedFF)));
            }
        } else {
            options.add(new NavItem(getString(R.string.label_interested), getDrawable(R.drawable.ic_event_details_options_intrested)));
            options.add(new NavItem(getString(R.string.label_i_cant_go), ContextCompat.getColor(this, R.color.colorRedFF), getDrawable(R.drawable.ic_event_details_option_cantgo), ContextCompat.getColor(this, R.color.colorRedFF)));
        }
        optionsDialog.options = options;
        optionsDialog.show(getSupportFragmentManager(), optionsDialog.getTag());
    }

    /**
     * Dismissing hides the comment list and its see-all link.
     */
    @Override
    public void onDismiss() {
        this.binding.rvComments.setVisibility(8);
        this.binding.ctvCommentSeeAll.setVisibility(8);
    }

    /**
     * Creators and hosts get the host actions. For a host, edit and invite also depend on the
     * co-host permission flags, while a creator who is not hosting keeps those layouts as they
     * were. Everyone else gets the guest actions and the share icon, and their status picks the
     * buttons: "2" shows going and "1" shows interested. Otherwise, an invite-only event the user
     * was not invited to gets only the interested button, and open events get join and interested.
     */
    public final void updateActionButtons() {
        if (this.event.isCreated.equalsIgnoreCase("1") || this.event.isHosting.equalsIgnoreCase("1")) {
            this.binding.civMore.setImageResource(R.drawable.ic_card_swipe_more_dots);
            this.binding.layoutHostActions.setVisibility(0);
            if (this.event.isHosting.equalsIgnoreCase("1")) {
                if (this.event.canCoHostEditInfo.equalsIgnoreCase("1")) {
                    this.binding.layoutEditInfo.setVisibility(0);
                } else {
                    this.binding.layoutEditInfo.setVisibility(8);
                }
                if (this.event.canCoHostInvitePeople.equalsIgnoreCase("1")) {
                    this.binding.layoutInvite.setVisibility(0);
                } else {
                    this.binding.layoutInvite.setVisibility(8);
                }
            }
        } else {
            this.binding.civMore.setImageResource(R.drawable.ic_event_details_options_share_event);
            this.binding.layoutInvite.setVisibility(8);
            this.binding.layoutGuestActions.setVisibility(0);
            if (this.event.userEventStatus.equalsIgnoreCase("2")) {
                showGoingState();
            } else if (this.event.userEventStatus.equalsIgnoreCase("1")) {
                // With status already "1", markInterested only restyles the button, because its
                // request is guarded by that same status check.
                markInterested();
            } else {
                // For an invited user of an invite-only event, the guest actions stay visible but
                // no button state is applied here.
                if (this.event.canOnlyInvitedJoin.equalsIgnoreCase("1")) {
                    if (this.event.isInvited.equalsIgnoreCase("1")) {
                        this.binding.layoutGuestActions.setVisibility(0);
                    } else {
                        resetToInterestedState();
                    }
                } else {
                    this.binding.layoutGuestActions.setVisibility(0);
                    showJoinNowState();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code shared by edit info and entry pass, and resultCode -1 is
        // Activity.RESULT_OK. The returned parcel replaces the event, and initViews rebuilds the
        // screen from it.
        if (requestCode == 101 && resultCode == -1 && data != null && data.hasExtra("parcel")) {
            this.event = (Event) data.getParcelableExtra("parcel");
            // Coming back from the entry pass screen drops the pass and sets status "0" before the
            // rebuild, so the buttons show the not-going state.
            if (CollectionUtils.getSourceScreen(data).equalsIgnoreCase(EventEntryPassDetailsActivity.class.getSimpleName())) {
                clearEntryPass();
                this.event.userEventStatus = "0";
            }
            initViews();
        }
    }

    @Override
    public void onClick(View v) {
        // Handles every click registered in setupViewListeners, by view id.
        switch (v.getId()) {
            case R.id.civ_more: {
                // Guests get a direct share. Creators and hosts get a sheet with duplicate and
                // share, and only the creator also gets delete.
                if (!this.event.isCreated.equalsIgnoreCase("1") && !this.event.isHosting.equalsIgnoreCase("1")) {
                    shareEvent();
                    return;
                }
                CustomBottomSheetDialog optionsDialog = new CustomBottomSheetDialog();
                optionsDialog.listener = this;
                ArrayList<NavItem> options = new ArrayList<>();
                options.add(new NavItem(getString(R.string.label_duplicate_event), getDrawable(R.drawable.ic_event_details_options_duplicate_event)));
                options.add(new NavItem(getString(R.string.label_share_event), getDrawable(R.drawable.ic_event_details_options_share_event)));
                if (this.event.isCreated.equalsIgnoreCase("1")) {
                    options.add(new NavItem(getString(R.string.label_delete_event), ContextCompat.getColor(this, R.color.colorRedFF), getDrawable(R.drawable.ic_delete_card_option), ContextCompat.getColor(this, R.color.colorRedFF)));
                }
                optionsDialog.options = options;
                optionsDialog.show(getSupportFragmentManager(), optionsDialog.getTag());
                return;
            }
            // Opens the full comment list, since this screen shows only the first few.
            case R.id.ctv_comment_see_all:
                startActivity(createParcelIntent(this.event, EventCommentListActivity.class));
                return;
            case R.id.iv_event_cover: {
                ImageView fullCover = this.binding.ivFullCover;
                Drawable drawable = this.binding.ivEventCover.getDrawable();
                // ARGB_8888 keeps full colour and alpha in the copy used for the preview.
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                Bitmap bitmap = null;
                // Copies the cover drawable into a bitmap for the full screen preview
                if (drawable != null) {
                    // A BitmapDrawable's own bitmap is reused as is.
                    if (drawable instanceof BitmapDrawable) {
                        bitmap = ((BitmapDrawable) drawable).getBitmap();
                    } else {
                        try {
                            Bitmap drawnBitmap;
                            // A ColorDrawable reports no intrinsic size (-1), so a 2x2 bitmap is
                            // used and setBounds stretches the colour over it.
                            if (drawable instanceof ColorDrawable) {
                                drawnBitmap = Bitmap.createBitmap(2, 2, config);
                            } else {
                                // Other drawables are drawn at their intrinsic size. If that size
                                // is not positive, createBitmap throws, the catch logs the error,
                                // and the preview gets a null bitmap.
                                drawnBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), config);
                            }
                            Canvas canvas = new Canvas(drawnBitmap);
                            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                            drawable.draw(canvas);
                            bitmap = drawnBitmap;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                fullCover.setImageBitmap(bitmap);
                // The zoom runs whether or not a bitmap was made.
                this.coverZoom.enterSingle(true);
                return;
            }
            // A null comment tells the dialog this is a new comment. The typed text comes back
            // through onViewAction.
            case R.id.layout_add_comment: {
                EventAddEditCommentDialog addCommentDialog = new EventAddEditCommentDialog();
                addCommentDialog.commentListener = this;
                addCommentDialog.comment = null;
                addCommentDialog.show(getSupportFragmentManager(), addCommentDialog.getTag());
                return;
            }
            // The edit result comes back through onActivityResult with request code 101.
            case R.id.layout_edit_info: {
                Intent intent = createParcelIntent(this.event, CreateEditEventActivity.class);
                startActivityForResult(intent, 101);
                return;
            }
            // The entry pass screen takes a one-item list at position 0 and also answers to
            // request code 101.
            case R.id.layout_entry_pass: {
                ArrayList hostedEvents = new ArrayList<>();
                hostedEvents.add(this.event);
                Intent intent2 = createListIntent(hostedEvents, EventEntryPassDetailsActivity.class);
                intent2.putExtra("position", 0);
                startActivityForResult(intent2, 101);
                return;
            }
            case R.id.layout_going_cantgo_invite_count:
                startActivity(createParcelIntent(this.event, EventGuestListActivity.class));
                return;
            case R.id.layout_hosted_by:
                startActivity(createParcelIntent(this.event, EventCoHostListActivity.class));
                return;
            case R.id.layout_interested:
                if (this.event.canOnlyInvitedJoin.equalsIgnoreCase("1")) {
                    if (!this.event.isInvited.equalsIgnoreCase("1")) {
                        if (!getInterestedLabel().equalsIgnoreCase(getString(R.string.label_interested))) {
                            if (getInterestedLabel().equalsIgnoreCase(getString(R.string.label_i_am_interested))) {
                                resetToInterestedState();
                            }
                            return;
                        }
                        markInterested();
                        return;
                    }
                    if (getInterestedLabel().equalsIgnoreCase(getString(R.string.label_interested))) {
                        markInterested();
                        return;
                    }
                    if (!getInterestedLabel().equalsIgnoreCase(getString(R.string.label_i_am_interested))) {
                        return;
                    }
                } else {
                    if (getInterestedLabel().equalsIgnoreCase(getString(R.string.label_interested))) {
                        markInterested();
                        return;
                    }
                    if (!getInterestedLabel().equalsIgnoreCase(getString(R.string.label_i_am_interested))) {
                        return;
                    }
                }
                showOptionsDialog(getInterestedLabel());
                return;
            // The invite dialog gets the event and this screen's name; its result returns through
            // EventDetailsResultListener.
            case R.id.layout_invite: {
                KinContactDialog contactDialog = new KinContactDialog();
                contactDialog.callerName = EventDetailsActivity.class.getSimpleName();
                contactDialog.eventInfo = this.event;
                contactDialog.resultListener = new EventDetailsResultListener(this);
                contactDialog.show(getSupportFragmentManager(), contactDialog.getTag());
                return;
            }
            // "Join now" goes through showGoingState, which asks for a card first unless the
            // status is already "2". "You are going" opens the options sheet, and any other label
            // is ignored.
            case R.id.layout_join_now:
                if (getJoinLabel().equalsIgnoreCase(getString(R.string.label_join_now))) {
                    showGoingState();
                    return;
                } else if (getJoinLabel().equalsIgnoreCase(getString(R.string.label_you_are_going))) {
                    showOptionsDialog(getJoinLabel());
                    return;
                } else {
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Builds the count line. Creators see all three counts joined by dots, zeros included: going
     * "3", interested "0" and invited "5" fill the "#" of each label with 3, 0 and 5, and the line
     * is clickable with an arrow. Others see only non-zero going and interested counts, with a dot
     * only between two parts; going "0" and interested "2" gives just the interested label.
     */
    public final void updateCountsText(String going, String interested, String invited) {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.event.isCreated.equalsIgnoreCase("1")) {
            stringBuilder.append(getString(R.string.label_h_going).replace("#", going));
            stringBuilder.append(" ");
            stringBuilder.append(getString(R.string.label_dot));
            stringBuilder.append(" ");
            stringBuilder.append(getString(R.string.label_h_interested).replace("#", interested));
            stringBuilder.append(" ");
            stringBuilder.append(getString(R.string.label_dot));
            stringBuilder.append(" ");
            stringBuilder.append(getString(R.string.label_h_invited).replace("#", invited));
            this.binding.layoutGoingCantgoInviteCount.setClickable(true);
            this.binding.layoutGoingCantgoInviteCount.setFocusable(true);
            this.binding.ivCountsArrow.setVisibility(0);
        } else {
            if (!going.equalsIgnoreCase("0")) {
                stringBuilder.append(getString(R.string.label_h_going).replace("#", going));
            }
            if (!interested.equalsIgnoreCase("0")) {
                if (!stringBuilder.toString().isEmpty()) {
                    stringBuilder.append(" ");
                    stringBuilder.append(getString(R.string.label_dot));
                    stringBuilder.append(" ");
                }
                stringBuilder.append(getString(R.string.label_h_interested).replace("#", interested));
            }
            this.binding.layoutGoingCantgoInviteCount.setClickable(false);
            this.binding.layoutGoingCantgoInviteCount.setFocusable(false);
            this.binding.ivCountsArrow.setVisibility(8);
        }
        // An empty line hides the whole count layout.
        if (!stringBuilder.toString().isEmpty()) {
            this.binding.tvGoingInterestedInvitedCount.setText(stringBuilder.toString());
        } else {
            this.binding.layoutGoingCantgoInviteCount.setVisibility(8);
        }
    }

    /**
     * Fills the fixed parts of the screen from the event. The changing parts are redrawn here only
     * on the full-detail path; on the partial path, onSuccessAt redraws them.
     */
    public final void bindEventDetails() {
        ViewUtils.loadImage(this, false, this.event.photo, R.drawable.ic_placeholder_event_banner, R.drawable.ic_placeholder_event_banner, this.binding.ivEventCover);
        // The id passes through Integer.parseInt, so "07" looks up "7", and a non-numeric id
        // throws NumberFormatException. The category is found with a probe object that carries
        // only catId, and an unknown id shows an empty label.
        if (AppUtils.isNotEmpty(this.event.categoryId)) {
            TextView textView = this.binding.tvCategory;
            Integer categoryId = Integer.parseInt(this.event.categoryId);
            EventCategory category = new EventCategory();
            category.catId = String.valueOf(categoryId);
            List<EventCategory> eventCategories = CardUtils.getEventCategories(this);
            textView.setText(eventCategories.contains(category) ? eventCategories.get(eventCategories.indexOf(category)).eventCatName : "");
        }
        this.binding.tvEventName.setText(AppUtils.orDefault(this.event.eventName, ""));
        this.binding.tvEventStartDate.setText(ViewUtils.formatRelativeDateTime(this, this.event.eventStartDate, "yyyy-MM-dd HH:mm:ss", true));
        // Hidden with INVISIBLE (4) rather than GONE, so the space stays reserved when neither
        // registration time exists. With only an end time, the text under the heading starts with
        // the dash separator.
        if (!AppUtils.isNotEmpty(this.event.startTime) && !AppUtils.isNotEmpty(this.event.endTime)) {
            this.binding.tvRegistrationTimeframe.setVisibility(4);
        } else {
            this.binding.tvRegistrationTimeframe.setVisibility(0);
            StringBuilder registration = new StringBuilder();
            registration.append(getString(R.string.label_registration_timeframe));
            registration.append("\n");
            if (AppUtils.isNotEmpty(this.event.startTime)) {
                registration.append(ViewUtils.formatRelativeDateTime(this, this.event.startTime, "yyyy-MM-dd HH:mm:ss", true));
            }
            if (AppUtils.isNotEmpty(this.event.endTime)) {
                registration.append(" ");
                registration.append(getString(R.string.label_dash));
                registration.append(" ");
                registration.append(ViewUtils.formatRelativeDateTime(this, this.event.endTime, "yyyy-MM-dd HH:mm:ss", true));
            }
            this.binding.tvRegistrationTimeframe.setText(registration.toString());
        }
        this.binding.tvEventAddress.setText(CardUtils.getEventAddress(this.event));
        // Start and end are both always written with a dash between them; how a missing value is
        // shown is left to ViewUtils.
        String dateTime = ViewUtils.formatRelativeDateTime(this, this.event.eventStartDate, "yyyy-MM-dd HH:mm:ss", true) + " " + getString(R.string.label_dash) + " " + ViewUtils.formatRelativeDateTime(this, this.event.eventEndDate, "yyyy-MM-dd HH:mm:ss", true);
        this.binding.tvEventDateTime.setText(dateTime);
        if (CollectionUtils.isNotNull(this.event.createdUser)) {
            ViewUtils.loadImage(this, true, this.event.createdUser.photo, R.drawable.ic_placeholder_user_card, R.drawable.ic_placeholder_user_card, this.binding.ivHostLogo);
        }
        updateEntryPass();
        // The invite code is shown to creators, to hosts, and when permissionStatus is "3".
        if (this.event.isCreated.equalsIgnoreCase("1") || this.event.isHosting.equalsIgnoreCase("1") || this.event.permissionStatus.equalsIgnoreCase("3")) {
            this.binding.tvInviteCodeLabel.setVisibility(0);
            this.binding.tvInviteCode.setVisibility(0);
            this.binding.tvInviteCode.setText(this.event.eventCode);
        } else {
            this.binding.tvInviteCodeLabel.setVisibility(8);
            this.binding.tvInviteCode.setVisibility(8);
        }
        if (this.isDetailsCall) {
            updateActionButtons();
            updateHostText();
            updateHostedBy();
            updateCountsText(AppUtils.orDefault(this.event.joinedUserCount, "0"), AppUtils.orDefault(this.event.interestedUserCount, "0"), AppUtils.orDefault(this.event.invitedUserCount, "0"));
            updateGoingContacts(this.event.joinedUsers);
            updateDescription(this.event.description);
            updatePhotos(this.event.photoVideo);
        }
        // A Handler made with no looper uses the current thread's looper, so the task runs after
        // the current message finishes rather than inline.
        new Handler().post(new BlurBackgroundTask(this));
    }

    /**
     * Hides the entry pass and blanks the card fields on the event, so later redraws and requests
     * no longer see the old card. Callers set userEventStatus themselves.
     */
    public final void clearEntryPass() {
        this.binding.layoutEntryPass.setVisibility(8);
        Event currentEvent = this.event;
        currentEvent.cardEventId = "";
        currentEvent.cardId = "";
        currentEvent.cardName = "";
        currentEvent.cardPhoto = "";
    }

    /**
     * The pass shows only in status "2", with the chosen card's photo and name and a title made of
     * the event name and the entry pass label.
     */
    public final void updateEntryPass() {
        if (this.event.userEventStatus.equalsIgnoreCase("2")) {
            this.binding.layoutEntryPass.setVisibility(0);
            if (CollectionUtils.isNotNull(this.event)) {
                ViewUtils.loadImage(this, true, this.event.cardPhoto, R.drawable.ic_placeholder_user_card, R.drawable.ic_placeholder_user_card, this.binding.ivPassImage);
                this.binding.tvPassName.setText(this.event.cardName);
                this.binding.tvEntryPassTitle.setText(String.format("%s %s", this.event.eventName, getString(R.string.label_entry_pass)));
            }
            return;
        }
        this.binding.layoutEntryPass.setVisibility(8);
    }

    /**
     * An empty description hides both the label and the text. The 100 is passed to
     * setExpandableText unchanged.
     */
    public final void updateDescription(String description) {
        if (AppUtils.isNotEmpty(description)) {
            this.binding.tvDescriptionLabel.setVisibility(0);
            this.binding.tvDescription.setVisibility(0);
            CardUtils.setExpandableText(this, this.binding.tvDescription, description, getString(R.string.label_more), getString(R.string.label_less), ContextCompat.getColor(this, R.color.colorBlue007), ContextCompat.getColor(this, R.color.colorBlue007), false, 100);
            return;
        }
        this.binding.tvDescriptionLabel.setVisibility(8);
        this.binding.tvDescription.setVisibility(8);
    }

    /**
     * The host line is "you" when the creator is the current user, or the creator's name
     * otherwise, then "and N other(s)" when co-hosts exist. coHostCount "1" gives "... and 1
     * other" and "3" gives "... and 3 others". The layout becomes clickable, opening the co-host
     * list, only when co-hosts exist.
     */
    public final void updateHostText() {
        StringBuilder hostName = new StringBuilder();
        if (this.event.createdUser.userId.equalsIgnoreCase(CollectionUtils.getUserId(this))) {
            hostName.append(getString(R.string.label_you));
        } else {
            hostName.append(this.event.createdUser.name);
        }
        if (AppUtils.isNotEmpty(this.event.coHostCount) && !AppUtils.orDefault(this.event.coHostCount, "0").equalsIgnoreCase("0")) {
            int count = Integer.parseInt(AppUtils.orDefault(this.event.coHostCount, "0"));
            hostName.append(" ");
            hostName.append(getString(R.string.label_and));
            hostName.append(" ");
            hostName.append(count);
            hostName.append(" ");
            hostName.append(getString(count > 1 ? R.string.label_others : R.string.label_other));
            this.binding.layoutHostedBy.setClickable(true);
            this.binding.layoutHostedBy.setFocusable(true);
        }
        this.binding.tvHostedBy.setText(hostName.toString());
    }

    public final void markInterested() {
        if (!this.event.userEventStatus.equalsIgnoreCase("1")) {
            clearEntryPass();
            this.event.userEventStatus = "1";
            refreshEventCount();
            JsonObject params = buildEventParams(this.event);
            params.addProperty("is_interested", "1");
            this.api.saveInterest(params, "api/?r=v2_0_10/event/saveinterest");
        }
        this.binding.layoutInterested.setVisibility(0);
        this.binding.layoutJoinNow.setVisibility(8);
        this.binding.layoutInterested.setRrDefaultBgColor(ContextCompat.getColor(this, R.color.colorButtonBack));
        this.binding.layoutInterested.setRrPressBgColor(ContextCompat.getColor(this, R.color.colorButtonBack));
        this.binding.tvInterested.setText(getString(R.string.label_i_am_interested));
        this.binding.tvInterested.setTextColor(ContextCompat.getColor(this, R.color.colorBlue007));
        this.binding.ivInterested.setColorFilter(ContextCompat.getColor(this, R.color.colorBlue007), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Mirrors markInterested: only a status other than "0" triggers markNotInterested, and then
     * the button is drawn black with the plain interested label.
     */
    public final void resetToInterestedState() {
        if (!this.event.userEventStatus.equalsIgnoreCase("0")) {
            markNotInterested();
        }
        this.binding.layoutInterested.setVisibility(0);
        this.binding.layoutJoinNow.setVisibility(8);
        this.binding.layoutInterested.setRrDefaultBgColor(ContextCompat.getColor(this, R.color.colorButtonBack));
        this.binding.layoutInterested.setRrPressBgColor(ContextCompat.getColor(this, R.color.colorButtonBack));
        this.binding.tvInterested.setText(getString(R.string.label_interested));
        this.binding.tvInterested.setTextColor(ContextCompat.getColor(this, R.color.black));
        this.binding.ivInterested.setColorFilter(ContextCompat.getColor(this, R.color.black), PorterDuff.Mode.SRC_IN);
    }

    /**
     * The invited-by line needs invitedUser. Creators and hosts see a fixed hosted label, invited
     * guests see the inviter's name (or "you" when the inviter is the current user), and everyone
     * else has the line hidden.
     */
    public final void updateHostedBy() {
        if (CollectionUtils.isNotNull(this.event.invitedUser)) {
            this.binding.tvInvitedBy.setVisibility(0);
            if (this.event.isCreated.equalsIgnoreCase("1") || this.event.isHosting.equalsIgnoreCase("1")) {
                this.binding.tvInvitedBy.setText(getString(R.string.label_you_hosted_this_event));
                return;
            }
            if (this.event.isInvited.equalsIgnoreCase("1")) {
                InvitedUser invitedUser = this.event.invitedUser;
                this.binding.tvInvitedBy.setText(getString(R.string.label_h_invited_you).replace("#", CollectionUtils.getUserId(this).equalsIgnoreCase(AppUtils.orDefault(invitedUser.userId, "")) ? getString(R.string.label_you) : AppUtils.orDefault(invitedUser.fullName, "")));
                return;
            }
        }
        this.binding.tvInvitedBy.setVisibility(8);
    }

    /**
     * Fills the going row and writes a summary naming up to two going users who are in the user's
     * contacts (isKinContactExist "1"). remainingCount subtracts the named ones from
     * totalMyContactsCount: a count of "5" with two named gives "A, B and 3 ...". When that leaves
     * 0, the names stand alone: one gives "A going" and two give "A and B are going".
     */
    public final void updateGoingContacts(List<CoHost> goingContacts) {
        if (CollectionUtils.isNotEmptyList(goingContacts)) {
            CoHostListAdapter coHostListAdapter = this.guestAdapter;
            RecyclerView rvGoingContacts = this.binding.rvGoingContacts;
            // Ends the loading state set in initViews.
            coHostListAdapter.hasMore = false;
            rvGoingContacts.setLayoutFrozen(false);
            CoHostListAdapter adapter = this.guestAdapter;
            adapter.coHosts = goingContacts;
            adapter.notifyDataSetChanged();
            String myCount = AppUtils.orDefault(this.event.totalMyContactsCount, "0");
            StringBuilder stringBuilder = new StringBuilder();
            ArrayList<CoHost> yourContacts = new ArrayList<>();
            for (CoHost coHost : goingContacts) {
                if (coHost.isKinContactExist.equalsIgnoreCase("1")) {
                    yourContacts.add(coHost);
                }
            }
            // When none of the going users are contacts, the summary stays empty and only its text
            // view is hidden below, while the avatar row stays.
            if (CollectionUtils.isNotEmptyList(yourContacts) && AppUtils.isNotEmpty(myCount)) {
                int remainingCount = 0;
                if (yourContacts.size() == 1) {
                    // parseInt throws NumberFormatException on a non-numeric count.
                    remainingCount = Integer.parseInt(myCount) - 1;
                } else if (yourContacts.size() > 1) {
                    remainingCount = Integer.parseInt(myCount) - 2;
                }
                if (remainingCount != 0) {
                    stringBuilder.append(yourContacts.get(0).userName);
                    if (yourContacts.size() > 1) {
                        stringBuilder.append(", ");
                        stringBuilder.append(yourContacts.get(1).userName);
                    }
                    stringBuilder.append(" ");
                    stringBuilder.append(getString(R.string.label_and));
                    stringBuilder.append(" ");
                    stringBuilder.append(remainingCount);
                    stringBuilder.append(" ");
                    stringBuilder.append(getString(R.string.label_other_contacts_are_going));
                } else if (yourContacts.size() == 1) {
                    stringBuilder.append(yourContacts.get(0).userName);
                    stringBuilder.append(" ");
                    stringBuilder.append(getString(R.string.label_going));
                } else if (yourContacts.size() > 1) {
                    stringBuilder.append(yourContacts.get(0).userName);
                    stringBuilder.append(" ");
                    stringBuilder.append(getString(R.string.label_and));
                    stringBuilder.append(" ");
                    stringBuilder.append(yourContacts.get(1).userName);
                    stringBuilder.append(" ");
                    stringBuilder.append(getString(R.string.label_are));
                    stringBuilder.append(" ");
                    stringBuilder.append(getString(R.string.label_going));
                }
            }
            String result = stringBuilder.toString();
            if (AppUtils.isNotEmpty(result)) {
                this.binding.tvGoingContacts.setText(result);
                return;
            }
        } else {
            // With no going users the whole section is hidden, and the code falls through to hide
            // the summary text as well.
            this.binding.layoutGoingContacts.setVisibility(8);
        }
        this.binding.tvGoingContacts.setVisibility(8);
    }

    /**
     * Handles item callbacks from the sheets, adapters and dialogs this activity creates. The
     * source_screen extra names the sending class and picks the branch.
     */
    @Override
    public void onViewAction(View view, int position, Object item, Intent intent, List list) {
        if (intent == null || !intent.hasExtra("source_screen"))
            return;
        if (intent.getStringExtra("source_screen").equalsIgnoreCase(CustomBottomSheetDialog.class.getSimpleName())) {
            if (item instanceof NavItem) {
                NavItem selectedItem = (NavItem) item;
                // Options are matched by comparing titles with string resources, so the sheets
                // must build their items from the same strings.
                if (selectedItem.title.equalsIgnoreCase(getString(R.string.label_interested))) {
                    markInterested();
                } else if (selectedItem.title.equalsIgnoreCase(getString(R.string.label_i_cant_go))) {
                    showJoinNowState();
                    clearEntryPass();
                    Event currentEvent = this.event;
                    currentEvent.userEventStatus = "0";
                    JsonObject params = buildEventParams(currentEvent);
                    this.api.unJoin(params, "api/?r=v2_0_10/event/unjoin");
                } else if (selectedItem.title.equalsIgnoreCase(getString(R.string.label_i_am_going))) {
                    showGoingState();
                } else if (selectedItem.title.equalsIgnoreCase(getString(R.string.label_not_interested))) {
                    showJoinNowState();
                    markNotInterested();
                } else if (selectedItem.title.equalsIgnoreCase(getString(R.string.label_duplicate_event))) {
                    Intent duplicateIntent = createParcelIntent(this.event, CreateEditEventActivity.class);
                    duplicateIntent.putExtra("is_duplicate_event", true);
                    startActivity(duplicateIntent);
                    finish();
                } else if (selectedItem.title.equalsIgnoreCase(getString(R.string.label_share_event))) {
                    shareEvent();
                } else if (selectedItem.title.equalsIgnoreCase(getString(R.string.label_delete_event))) {
                    JsonObject params2 = buildEventParams(this.event);
                    EventActionPresenter eventActionPresenter = this.api;
                    eventActionPresenter.apiTag = "api/?r=v2_0_10/event/delete";
                    if (AppUtils.isNetworkAvailable(eventActionPresenter.activity)) {
                        CollectionUtils.addCommonParams(eventActionPresenter.activity, params2);
                        new RestClient().callApi(eventActionPresenter.activity, eventActionPresenter.responseHandler, RestClient.getApiInterface().callEventDelete(params2), true);
                    } else {
                        Activity activity = eventActionPresenter.activity;
                        ToastHelper.show(activity, activity.getString(R.string.error_no_internet));
                    }
                }
            }
        } else if (intent.getStringExtra("source_screen").equalsIgnoreCase(MediaGridAdapter.class.getSimpleName())) {
            // The see-more tile opens the full media list; a plain photo tap opens the pager
            // instead.
            if (intent.hasExtra("is_see_more")) {
                if (intent.getBooleanExtra("is_see_more", false)) {
                    startActivity(createParcelIntent(this.event, EventMediaListActivity.class));
                }
            } else if (view.getId() == R.id.iv_photo) {
                List<MediaItem> mediaItems = this.photoAdapter.items;
                this.photoPagerAdapter = new MediaPagerAdapter(this, this.binding.vpMedia, mediaItems, new EventCardResultListener(this));
                this.binding.vpMedia.setAdapter(this.photoPagerAdapter);
                RecyclerView rvPhotos = this.binding.rvPhotos;
                MediaGridAdapter mediaGridAdapter = this.photoAdapter;
                CustomViewPager vpMedia = this.binding.vpMedia;
                EventCardViewProvider fromTracker = new EventCardViewProvider(this, rvPhotos, mediaGridAdapter);
                EventDetailsViewProvider intoTracker = new EventDetailsViewProvider(this);
                (this.mediaPager = GestureTransitions.from(rvPhotos, fromTracker).into(vpMedia, intoTracker)).addPositionUpdateListener(new EventDetailsSlideListener(this));
                ViewsTransitionAnimator<Integer> transitionAnimator = this.mediaPager;
                if (transitionAnimator != null) {
                    transitionAnimator.enter(position, true);
                }
            }
        } else if (intent.getStringExtra("source_screen").equalsIgnoreCase(ChooseCardDialog.class.getSimpleName())) {
            // The chosen card becomes the entry pass. Its card fields are copied, the status is
            // set to "2", and showGoingState now takes its going branch instead of opening the
            // chooser again; the counts are then refreshed.
            if (item instanceof HostedEvent) {
                Event entryEvent = (HostedEvent) item;
                Event currentEvent = this.event;
                currentEvent.cardEventId = entryEvent.cardEventId;
                currentEvent.cardId = entryEvent.cardId;
                currentEvent.cardName = entryEvent.cardName;
                currentEvent.cardPhoto = entryEvent.cardPhoto;
                currentEvent.userEventStatus = "2";
                updateEntryPass();
                showGoingState();
                refreshEventCount();
            }
        } else if (intent.getStringExtra("source_screen").equalsIgnoreCase(EventAddEditCommentDialog.class.getSimpleName())) {
            // A Comment item means an edit and a null item means a new comment. The text arrives
            // in the comment_text extra.
            String commentText = intent.getStringExtra("comment_text");
            if (CollectionUtils.isNotNull(item)) {
                if (item instanceof Comment) {
                    Comment comment = (Comment) item;
                    JsonObject params3 = new JsonObject();
                    params3.addProperty("event_comment_id", comment.id);
                    params3.addProperty("comment", commentText);
                    this.api.editComment(params3, "api/?r=v2_0_10/event/editcomment");
                }
            } else {
                JsonObject params4 = buildEventParams(this.event);
                params4.addProperty("comment", commentText);
                this.api.addComment(params4, "api/?r=v2_0_10/event/createcomment");
            }
        } else if (intent.getStringExtra("source_screen").equalsIgnoreCase(CommentListAdapter.class.getSimpleName()) && (item instanceof Comment)) {
            // Row actions: edit opens the dialog with the comment filled in, and delete sends a
            // request whose reply removes the row.
            Comment comment2 = (Comment) item;
            if (intent.hasExtra("action")) {
                if (intent.getStringExtra("action").equalsIgnoreCase("edit")) {
                    EventAddEditCommentDialog editCommentDialog = new EventAddEditCommentDialog();
                    editCommentDialog.commentListener = this;
                    editCommentDialog.comment = comment2;
                    editCommentDialog.show(getSupportFragmentManager(), editCommentDialog.getTag());
                } else if (intent.getStringExtra("action").equalsIgnoreCase("delete")) {
                    JsonObject params5 = new JsonObject();
                    params5.addProperty("event_comment_id", comment2.id);
                    this.api.deleteComment(params5, "api/?r=v2_0_10/event/deletecomment");
                }
            }
        }
    }

    /**
     * Shows at most 6 grid items, using a takeFirst limit of 6. totalCount is updated only from a
     * non-zero photoVideoCount and otherwise keeps its earlier value. An empty list hides the
     * photos section.
     */
    public final void updatePhotos(List<MediaItem> photos) {
        if (CollectionUtils.isNotEmptyList(photos)) {
            List newPhotos = CollectionUtils.takeFirst(photos, 6, true, photos);
            if (CollectionUtils.isNotEmptyList(newPhotos)) {
                if (AppUtils.isNotEmpty(this.event.photoVideoCount) && !this.event.photoVideoCount.equalsIgnoreCase("0")) {
                    this.photoAdapter.totalCount = Integer.parseInt(AppUtils.orDefault(this.event.photoVideoCount, "0"));
                }
                MediaGridAdapter mediaGridAdapter = this.photoAdapter;
                mediaGridAdapter.isLoading = false;
                mediaGridAdapter.items = newPhotos;
                mediaGridAdapter.notifyDataSetChanged();
            }
            return;
        }
        this.binding.layoutPhotos.setVisibility(8);
    }

    /**
     * Default guest state: both buttons visible, the join-now label, and a black interested
     * button.
     */
    public final void showJoinNowState() {
        this.binding.layoutJoinNow.setVisibility(0);
        this.binding.layoutInterested.setVisibility(0);
        this.binding.tvJoinNow.setText(getString(R.string.label_join_now));
        this.binding.tvInterested.setText(getString(R.string.label_interested));
        this.binding.tvInterested.setTextColor(ContextCompat.getColor(this, R.color.black));
        this.binding.ivInterested.setColorFilter(ContextCompat.getColor(this, R.color.black), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Going is shown only when the status is already "2". Otherwise the card chooser opens; its
     * pick returns through onViewAction, which sets "2" and calls this method again.
     */
    public final void showGoingState() {
        if (this.event.userEventStatus.equalsIgnoreCase("2")) {
            this.binding.layoutJoinNow.setVisibility(0);
            this.binding.layoutInterested.setVisibility(8);
            this.binding.tvJoinNow.setText(getString(R.string.label_you_are_going));
            this.binding.tvJoinNow.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_event_details_join_now, 0, 0, 0);
            return;
        }
        CardUtils.showChooseCardDialog(this, getSupportFragmentManager(), this.event, getSourceScreenName(), this);
    }

    @Override
    public void onFailureAt(Result result, int reqCode, Intent intent) {
    }

    /**
     * Button states are read back from the label text, so onClick and showOptionsDialog depend on
     * the exact labels that the state methods set.
     */
    public final String getInterestedLabel() {
        return this.binding.tvInterested.getText().toString();
    }

    public final String getJoinLabel() {
        return this.binding.tvJoinNow.getText().toString();
    }

    /**
     * Back order: a task root goes home first. Next, a media pager that is not already leaving is
     * exited, then the cover zoom, each with animation. Only after that does the screen close
     * normally.
     */
    @Override
    public void onBackPressed() {
        if (isTaskRoot()) {
            CardUtils.openHome(this);
        } else if (this.mediaPager != null && !this.mediaPager.isLeaving()) {
            this.mediaPager.exit(true);
        } else if (this.coverZoom != null && !this.coverZoom.isLeaving()) {
            this.coverZoom.exit(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Releases the receivers registered in initFromBundle.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.refreshReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.commentCountReceiver);
    }

    @Override
    public void onResume() {
        Log.d(" :wecards: ", "EventDetailsActivity: onResume: ");
        super.onResume();
    }
}
