/*
 * Displays one event's comments in a paged vertical list, with a comment bar for writing a new
 * comment or editing a chosen one. initFromBundle reads the event, initViews builds the two
 * presenters, the adapter and the pagination scroll listener, and onPostInit starts the first load
 * through loadComments. Pages arrive in onListsSelected, onDismiss stops further paging, and edit
 * or delete taps on rows come in through onViewAction. Create, edit and delete results return to
 * onSuccessAt, which patches the adapter's list in place and then sends a refresh broadcast.
 */
package com.QUASATEC.WeCards.ui.events.eventcomment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.APICallHandler.Result;

import app.base.viewstub.BaseViewStubActivity;
import app.callbacks.MultiSelectListener;
import app.callbacks.ResultIndexListener;
import app.callbacks.ViewActionListener;
import app.card.model.Comment;
import app.card.model.Event;
import app.event.ui.CommentListAdapter;
import app.event.ui.CommentsPresenter;
import app.event.ui.EventActionPresenter;
import app.events.eventcomment.CommentBackClickListener;
import app.events.eventcomment.CommentPaginationScrollListener;
import app.events.eventcomment.CommentSendClickListener;
import app.events.eventcomment.CommentTextWatcher;
import app.databinding2.ListContentBinding;
import app.loadmore.RecyclerViewLoadMoreScroll;
import app.ui.CollectionUtils;
import app.ui.KeyboardVisibilityListener;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Shows the comments of one event, page by page. Results for creating, editing and deleting a
 * comment arrive in onSuccessAt and are told apart by the "api" extra of the result intent.
 */
public class EventCommentListActivity extends BaseViewStubActivity implements MultiSelectListener, ViewActionListener, ResultIndexListener {

    /**
     * Set in bindViewsFrom; initViews, setupViewListeners and initListeners all dereference it, so
     * it has to be bound before they run.
     */
    public ListContentBinding binding;

    /**
     * Fetches comment pages; its page and hasMore fields decide whether loadComments resets the
     * list and whether onDismiss and onListsSelected touch the loading row.
     */
    public CommentsPresenter presenter;
    public CommentListAdapter adapter;
    /**
     * Asks for the next page as the list nears its end; its isLoading flag is cleared in
     * onListsSelected once a comments page has been merged.
     */
    public RecyclerViewLoadMoreScroll scrollListener;

    /**
     * Presenter used here only for delete requests; the result comes back to onSuccessAt with the
     * delete endpoint in the "api" extra.
     */
    public EventActionPresenter deleteCommentHandler;

    /**
     * Event from the launch intent; its eventId is the only parameter of the comments request.
     */
    public Event eventInfo;

    /**
     * Set together in onViewAction when a row's edit action is picked; editingComment holds the
     * comment whose text was copied into the bar.
     */
    public Comment editingComment;
    public boolean isEditing;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_event_comment_list;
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

        // Reads the event from the launch intent, not from the bundle argument.
        eventInfo = (Event) CollectionUtils.getFromIntent(getIntent());

    }

    @Override
    public void setNetworkState(boolean isConnected) {

    }

    @Override
    public void initViews() {

        presenter = new CommentsPresenter(this, this);
        deleteCommentHandler = new EventActionPresenter(this, this);
        binding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new CommentListAdapter(this, this);
        binding.recyclerView.setAdapter(adapter);

        // The listener shares the list's layout manager; a visibleThreshold of 3 sets how close to
        // the end scrolling must get before the next page is requested.
        scrollListener = new CommentPaginationScrollListener(this, this,
                linearLayoutManager);
        scrollListener.visibleThreshold = 3;


        binding.recyclerView.addOnScrollListener(scrollListener);

    }

    @Override
    public void bindViewsFrom(View view) {

        binding = ListContentBinding.bind(view);
    }

    @Override
    public void setupViewListeners() {
        // Each helper listener receives this activity rather than individual views.
        binding.includeCommentBar.commentEditText.addTextChangedListener(new CommentTextWatcher(this));
        binding.includeCommentBar.sendButton.setOnClickListener(new CommentSendClickListener(this));
    }

    @Override
    public void onPostInit() {

        loadComments();

    }

    public final void loadComments() {

        // On page 1 the list is emptied and hasMore is set again, so a reload starts from nothing;
        // later pages append to what is already shown.
        if (presenter.page == 1) {
            adapter.comments.clear();
            adapter.hasMore = true;
            adapter.notifyDataSetChanged();
        }

        JsonObject params = new JsonObject();
        params.addProperty("event_id", eventInfo.eventId);

        // The page is expected back in onListsSelected, which only accepts results whose "api"
        // extra equals this same endpoint string.
        presenter.loadComments(params, "api/?r=v2_0_10/event/comments");
    }

    @Override
    public void onFailureAt(Result result, int requestCode, Intent resultIntent) {

    }

    @Override
    public void onSuccessAt(Result result, int requestCode, Intent resultIntent) {

        // Results without an "api" extra are ignored entirely, including the refresh broadcast.
        if (resultIntent != null && resultIntent.hasExtra("api")) {
            if (resultIntent.getStringExtra("api").equalsIgnoreCase("api/?r=v2_0_10/event/createcomment")) {
                // A newly created comment is appended after the loaded ones.
                LinkedTreeMap data = (LinkedTreeMap) result.getData();
                if (data != null) {
                    Comment comment = (Comment) CollectionUtils.parseData(data, new Comment(), Comment.class);
                    adapter.comments.add(comment);
                    adapter.notifyDataSetChanged();
                }

            } else if (resultIntent.getStringExtra("api").equalsIgnoreCase("api/?r=v2_0_10/event/editcomment")) {

                LinkedTreeMap data = (LinkedTreeMap) result.getData();
                if (data != null) {
                    Comment comment = (Comment) CollectionUtils.parseData(data, new Comment(), Comment.class);
                    adapter.updateComment(comment);
                }

            } else if (resultIntent.getStringExtra("api").equalsIgnoreCase("api/?r=v2_0_10/event/deletecomment")) {
                LinkedTreeMap data = (LinkedTreeMap) result.getData();
                if (data != null) {
                    Comment comment = (Comment) CollectionUtils.parseData(data, new Comment(), Comment.class);
                    // The index is read before removal so notifyItemRemoved targets the right row;
                    // indexOf and remove both rely on Comment's equals to match the parsed copy
                    // with the one in the list.
                    int index = adapter.comments.indexOf(comment);
                    adapter.comments.remove(comment);
                    adapter.notifyItemRemoved(index);
                }
            }

            // Sent for every result that carries an "api" extra, including endpoints not matched
            // above.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("broadcast_on_refresh_event_comment"));
        }



    }

    @Override
    public void onDismiss() {

        // On page 1 only the adapter's hasMore flag is cleared; on any later page the trailing
        // loading row is removed instead.
        presenter.hasMore = false;

        if (presenter.page == 1) {
            adapter.hasMore = false;
        }

        if (presenter.page != 1) {
            adapter.removeLoadingItem();
        }

        adapter.notifyDataSetChanged();

    }

    @Override
    public void onListsSelected(List listOne, List listTwo, List listThree, int totalItemCount, Intent resultIntent) {

        // adapter.hasMore is cleared for every accepted page, and on pages after the first the
        // loading row is dropped before the new comments are appended.
        if (resultIntent != null && resultIntent.hasExtra("api") && resultIntent.getStringExtra("api").equalsIgnoreCase("api/?r=v2_0_10/event/comments")) {

            adapter.hasMore = false;

            if (presenter.page != 1) {
                adapter.removeLoadingItem();
            }

            if (listOne.size() > 0) {
                adapter.comments.addAll(listOne);
                adapter.notifyDataSetChanged();
            }

            // Clears the loading flag even for an empty page, so scrolling can ask again.
            scrollListener.isLoading = false;
        }
    }

    @Override
    public void onViewAction(View view, int absoluteAdapterPosition, Object item, Intent intent, List values) {

        // Only actions from CommentListAdapter rows holding a Comment are handled; any other
        // source or item type is ignored.
        if (intent != null && intent.hasExtra("source_screen")) {

            if (intent.getStringExtra("source_screen").equalsIgnoreCase(CommentListAdapter.class.getSimpleName())) {

                if (item instanceof Comment) {

                    Comment selectedComment = (Comment) item;

                    if (intent.hasExtra("action")) {

                        if (intent.getStringExtra("action").equalsIgnoreCase("edit")) {

                            // Edit copies the comment's text into the bar and opens the keyboard;
                            // no request is sent at this point.
                            binding.includeCommentBar.commentEditText.setText(selectedComment.text);
                            KeyboardVisibilityListener.showKeyboard(binding.includeCommentBar.commentEditText, this);

                            editingComment = selectedComment;
                            isEditing = true;

                        } else if (intent.getStringExtra("action").equalsIgnoreCase("delete")) {

                            JsonObject params = new JsonObject();
                            // Only the comment id is sent. The row is removed when the delete
                            // result comes back through onSuccessAt.
                            params.addProperty("event_comment_id", selectedComment.id);

                            deleteCommentHandler.deleteComment(params, "api/?r=v2_0_10/event/deletecomment");


                        }

                    }

                }

            }
        }
    }

    @Override
    public void initListeners() {

        // The shared title bar is reused: its text is shown and set to the comments label, and the
        // back button gets its own listener.
        binding.includeTitle.backButton.setOnClickListener(new CommentBackClickListener(this));
        binding.includeTitle.titleText.setVisibility(View.VISIBLE);
        binding.includeTitle.titleText.setText(getString(R.string.label_comments));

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
