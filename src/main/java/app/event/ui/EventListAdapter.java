/*
 * Lists events in a RecyclerView with four row kinds: event rows, a loading row at the end, twenty
 * shimmer placeholders while isLoading is set, and a single empty row while noData is set. Each
 * event row shows a banner, name, start time and host. It also has a status button whose look
 * depends on whether the user hosts, goes to, is invited to or is interested in the event. Tapping
 * the status button changes userEventStatus at once and sends an unjoin or save-interest request
 * through EventActionPresenter, which is built with this adapter as its ResultIndexListener.
 * onSuccessAt turns the results into local-database deletes and local broadcasts, and tapping
 * elsewhere on the row opens EventDetailsActivity.
 */
package app.event.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.ui.events.eventdetails.EventDetailsActivity;

import app.callbacks.ResultIndexListener;
import app.callbacks.ViewActionListener;
import app.card.actions2.CardUtils;
import app.card.model.Event;
import app.card.model.OrgCategory2;
import app.data.dao.CardDao;
import app.data.dao.CardDaoImpl;
import app.data.dao.DatabaseHolder;
import app.databinding2.CardItemBinding;
import app.databinding2.CardShimmerBindingBase;
import app.databinding2.EmptyBinding2;
import app.interested.InterestedFragment;
import app.model.ContentItem;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.ui.progress.ProgressViewHolder;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.gson.JsonObject;

public class EventListAdapter extends RecyclerView.Adapter implements ResultIndexListener {
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_LOADER = 2;
    private static final int TYPE_SHIMMER = 3;
    private static final int TYPE_EVENT_NO_DATA = 11;
    /**
     * Data rows; a null entry stands for the loading row that addLoadingItem appends.
     */
    public List<Event> events = new ArrayList<>();
    public Activity activity;
    /**
     * Name of the hosting screen. When it equals InterestedFragment's simple name, rows use the
     * interested-only status style and save-interest results send no broadcast.
     */
    public String sourceScreen = "";
    public EventActionPresenter presenter;
    /**
     * While true, getItemCount reports twenty shimmer rows regardless of events.
     */
    public boolean isLoading;
    /**
     * Takes precedence over isLoading; while it is set, exactly one empty-state row is shown.
     */
    public boolean noData = false;
    /**
     * Position of the last tapped row.
     */
    public int selectedPosition = 0;
    /**
     * Id of the event whose unjoin request was sent last. onSuccessAt reads it back to find the
     * event an unjoin result belongs to.
     */
    public String unjoinEventId;
    /**
     * Nothing is done on failure, so the status set by the tap stays on the row.
     */
    @Override
    public void onFailureAt(Result result, int index, Intent data) {

    }

    @Override
    public void onSuccessAt(Result result, int index, Intent data) {
        // The Intent carries the request path under the api extra. These are the same path strings
        // the click handler passes to the presenter, and they are compared case-insensitively.
        if (data != null) {
            if (data.hasExtra("api")) {
                if (data.getStringExtra("api").equalsIgnoreCase("api/?r=v2_0_10/event/unjoin")) {
                    // Remove the unjoined event from the local database.
                    CardDao dao = DatabaseHolder.getDatabase(activity).getCardDao();
                    // The event id was recorded when the unjoin request was sent.
                    String key = unjoinEventId;
                    ((CardDaoImpl) dao).deleteByCardKey(key);
                    // Notifies in-app receivers registered for this action through
                    // LocalBroadcastManager.
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("broadcast_on_refresh_event_join_unjoin"));
                } else if (data.getStringExtra("api").equalsIgnoreCase("api/?r=v2_0_10/event/join")) {
                    // A join only sends the broadcast; nothing is changed in the local database.
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("broadcast_on_refresh_event_join_unjoin"));
                } else if (data.getStringExtra("api").equalsIgnoreCase("api/?r=v2_0_10/event/saveinterest")) {

                    // On the interested screen no broadcast is sent; every other source screen
                    // gets the interested-refresh broadcast.
                    if (sourceScreen.equalsIgnoreCase(InterestedFragment.class.getSimpleName())) {
                    } else
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("broadcast_on_refresh_event_interested"));
                }
            }
        }
    }

    /**
     * sourceScreen must not be null, because binding and onSuccessAt call equalsIgnoreCase on it.
     */
    public EventListAdapter(Activity activity, ViewActionListener listener, String sourceScreen) {
        this.activity = activity;
        this.sourceScreen = sourceScreen;
        presenter = new EventActionPresenter(activity, this);
    }

    @Override
    public int getItemViewType(int position) {
        // Order matters: noData beats isLoading, which beats the per-item check. For example,
        // position 3 with isLoading set is a shimmer row even if events has only two entries.
        if (noData) {
            return TYPE_EVENT_NO_DATA;
        } else {
            if (isLoading) {
                return TYPE_SHIMMER;
            } else
                return (events.get(position) == null) ? TYPE_LOADER : TYPE_ITEM;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType produces only the four types handled below.
        RecyclerView.ViewHolder vh = null;
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_events_vertical_list, parent, false);
            CardItemBinding binding = DataBindingUtil.bind(view);
            vh = new EventViewHolder(view, binding);
        } else if (viewType == TYPE_SHIMMER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_events_vertical_list_shimmer, parent, false);
            CardShimmerBindingBase binding = DataBindingUtil.bind(view);
            vh = new EventListAdapter.ShimmerViewHolder(view, binding);
        } else if (viewType == TYPE_LOADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_layout, parent, false);
            // ProgressViewHolder has no binding; nothing is bound for loader, shimmer or empty
            // rows.
            vh = new ProgressViewHolder(view);
        } else if (viewType == TYPE_EVENT_NO_DATA) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_no_data_public_event_layout, parent, false);
            EmptyBinding2 binding = DataBindingUtil.bind(view);
            vh = new EmptyViewHolder(view, binding);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EventViewHolder) {
            EventViewHolder eventHolder = (EventViewHolder) holder;
            Event event = events.get(position);
            if (event != null) {
                // The position is tagged on both the status area and the whole row, and each click
                // handler reads it back to find the event.
                eventHolder.binding.contentLayout.setTag(position);
                eventHolder.itemView.setTag(position);
                ViewUtils.loadImage(activity, false, event.photo, R.drawable.ic_placeholder_event_banner, R.drawable.ic_placeholder_event_banner, eventHolder.binding.leftIcon);
                eventHolder.binding.subtitleText.setText(event.eventName);
                // eventStartDate is handed to ViewUtils.formatRelativeDateTime with the pattern
                // yyyy-MM-dd HH:mm:ss.
                eventHolder.binding.titleText.setText(ViewUtils.formatRelativeDateTime(activity, event.eventStartDate, "yyyy-MM-dd HH:mm:ss", true));
                if (CollectionUtils.isNotNull(event.createdUser)) {
                    // A host with an organization id is shown as an organization: its name goes in
                    // countText and its category title in hostText. Without an id, countText shows
                    // the hosted-by label and hostText shows the person's name, with the colours
                    // swapped.
                    if (AppUtils.isValidString(event.createdUser.organizationId)) {
                        eventHolder.binding.countText.setText(event.createdUser.name);
                        eventHolder.binding.countText.setTextColor(ContextCompat.getColor(activity, R.color.colorTextDayNight));
                        // Look up the organization category of the host.
                        Log.d("AppUtils", "getOrgCategoryFromList: ");
                        // A probe item carrying only the host's category id is matched against the
                        // cached category list with contains and indexOf, so the match depends on
                        // the elements' equals method. When nothing matches, the text in hostText
                        // is left unchanged.
                        ContentItem category = new OrgCategory2();
                        category.itemId = event.createdUser.orgCategoryId;
                        List<OrgCategory2> categories = CardUtils.getOrgCategories(activity);
                        ContentItem orgItem;
                        if (categories.contains(category)) {
                            orgItem = categories.get(categories.indexOf(category));
                        } else {
                            orgItem = null;
                        }
                        if (CollectionUtils.isNotNull(orgItem)) {
                            eventHolder.binding.hostText.setText(orgItem.title);
                        }
                        eventHolder.binding.hostText.setTextColor(ContextCompat.getColor(activity, R.color.colorGrey99));
                    } else {
                        eventHolder.binding.countText.setText(activity.getString(R.string.label_hosted_by));
                        eventHolder.binding.countText.setTextColor(ContextCompat.getColor(activity, R.color.colorGrey99));
                        eventHolder.binding.hostText.setText(event.createdUser.name);
                        eventHolder.binding.hostText.setTextColor(ContextCompat.getColor(activity, R.color.colorTextDayNight));
                    }
                    // Load host image
                    ViewUtils.loadImage(activity, true, event.createdUser.photo, R.drawable.ic_placeholder_user_card, R.drawable.ic_placeholder_user_card, eventHolder.binding.avatarImage);
                }
                // Load right icon according to user event status.
                if (sourceScreen.equalsIgnoreCase(InterestedFragment.class.getSimpleName())) {
                    // On the interested screen only two looks exist: highlighted interested for
                    // status 1, and plain interested for any other value.
                    if (event.userEventStatus.equalsIgnoreCase("1")) {
                        eventHolder.binding.rightIcon.setImageDrawable(activity.getDrawable(R.drawable.ic_event_details_blue_intrested));
                        eventHolder.binding.rightIcon.setColorFilter(ContextCompat.getColor(activity, R.color.colorBlue007), PorterDuff.Mode.SRC_IN);
                        eventHolder.binding.contentLayout.setRrDefaultBgColor(ContextCompat.getColor(activity, R.color.colorChipBack));
                        eventHolder.binding.contentLayout.setRrPressBgColor(ContextCompat.getColor(activity, R.color.colorChipBack));
                        eventHolder.binding.statusText.setText(activity.getString(R.string.label_i_am_interested));
                        eventHolder.binding.statusText.setTextColor(ContextCompat.getColor(activity, R.color.colorBlue277));
                    } else {
                        eventHolder.binding.rightIcon.setImageDrawable(activity.getDrawable(R.drawable.ic_event_details_blue_intrested));
                        eventHolder.binding.rightIcon.setColorFilter(ContextCompat.getColor(activity, R.color.black), PorterDuff.Mode.SRC_IN);
                        eventHolder.binding.contentLayout.setRrDefaultBgColor(ContextCompat.getColor(activity, R.color.colorChipBack));
                        eventHolder.binding.contentLayout.setRrPressBgColor(ContextCompat.getColor(activity, R.color.colorChipBack));
                        eventHolder.binding.statusText.setText(activity.getString(R.string.label_interested));
                        eventHolder.binding.statusText.setTextColor(ContextCompat.getColor(activity, R.color.black));
                    }
                } else {
                    // Elsewhere the first matching case wins: hosting or created, then going
                    // (status 2), then invited, then interested (status 1), then the plain
                    // interested button. For example, an event with isInvited 1 and
                    // userEventStatus 2 is shown as going.
                    if (event.isHosting.equalsIgnoreCase("1") || event.isCreated.equalsIgnoreCase("1")) {
                        eventHolder.binding.rightIcon.setImageDrawable(activity.getDrawable(R.drawable.ic_event_blue_hosting));
                        eventHolder.binding.rightIcon.setColorFilter(ContextCompat.getColor(activity, R.color.colorBlue007), PorterDuff.Mode.SRC_IN);
                        eventHolder.binding.contentLayout.setRrDefaultBgColor(ContextCompat.getColor(activity, R.color.colorChipBack));
                        eventHolder.binding.contentLayout.setRrPressBgColor(ContextCompat.getColor(activity, R.color.colorChipBack));
                        eventHolder.binding.statusText.setText(activity.getString(R.string.label_hosting));
                        eventHolder.binding.statusText.setTextColor(ContextCompat.getColor(activity, R.color.black));
                        // Hosted rows get a non-clickable status area and return early, which
                        // skips the clickable reset at the end.
                        eventHolder.binding.contentLayout.setClickable(false);
                        eventHolder.binding.contentLayout.setFocusable(false);
                        return;
                    } else if (event.userEventStatus.equalsIgnoreCase("2")) {
                        eventHolder.binding.rightIcon.setImageDrawable(activity.getDrawable(R.drawable.ic_event_details_join_now));
                        eventHolder.binding.rightIcon.setColorFilter(ContextCompat.getColor(activity, R.color.colorBlue007), PorterDuff.Mode.SRC_IN);
                        eventHolder.binding.contentLayout.setRrDefaultBgColor(ContextCompat.getColor(activity, R.color.colorChipBack));
                        eventHolder.binding.contentLayout.setRrPressBgColor(ContextCompat.getColor(activity, R.color.colorChipBack));
                        eventHolder.binding.statusText.setText(activity.getString(R.string.label_you_are_going));
                        eventHolder.binding.statusText.setTextColor(ContextCompat.getColor(activity, R.color.colorBlue007));
                    } else if (event.isInvited.equalsIgnoreCase("1")) {
                        eventHolder.binding.rightIcon.setImageDrawable(activity.getDrawable(R.drawable.ic_event_white_message));
                        eventHolder.binding.rightIcon.setColorFilter(ContextCompat.getColor(activity, R.color.white), PorterDuff.Mode.SRC_IN);
                        eventHolder.binding.contentLayout.setRrDefaultBgColor(ContextCompat.getColor(activity, R.color.colorGreen65));
                        eventHolder.binding.contentLayout.setRrPressBgColor(ContextCompat.getColor(activity, R.color.colorGreen65));
                        eventHolder.binding.statusText.setText(activity.getString(R.string.label_you_are_invited));
                        eventHolder.binding.statusText.setTextColor(ContextCompat.getColor(activity, R.color.white));
                        // Invited rows are also locked and return early.
                        eventHolder.binding.contentLayout.setClickable(false);
                        eventHolder.binding.contentLayout.setFocusable(false);
                        return;
                    } else if (event.userEventStatus.equalsIgnoreCase("1")) {
                        eventHolder.binding.rightIcon.setImageDrawable(activity.getDrawable(R.drawable.ic_event_details_blue_intrested));
                        eventHolder.binding.rightIcon.setColorFilter(ContextCompat.getColor(activity, R.color.colorBlue007), PorterDuff.Mode.SRC_IN);
                        eventHolder.binding.contentLayout.setRrDefaultBgColor(ContextCompat.getColor(activity, R.color.colorChipBack));
                        eventHolder.binding.contentLayout.setRrPressBgColor(ContextCompat.getColor(activity, R.color.colorChipBack));
                        eventHolder.binding.statusText.setText(activity.getString(R.string.label_i_am_interested));
                        eventHolder.binding.statusText.setTextColor(ContextCompat.getColor(activity, R.color.colorBlue277));

                    } else {
                        eventHolder.binding.rightIcon.setImageDrawable(activity.getDrawable(R.drawable.ic_event_details_blue_intrested));
                        eventHolder.binding.rightIcon.setColorFilter(ContextCompat.getColor(activity, R.color.black), PorterDuff.Mode.SRC_IN);
                        eventHolder.binding.contentLayout.setRrDefaultBgColor(ContextCompat.getColor(activity, R.color.colorChipBack));
                        eventHolder.binding.contentLayout.setRrPressBgColor(ContextCompat.getColor(activity, R.color.colorChipBack));
                        eventHolder.binding.statusText.setText(activity.getString(R.string.label_interested));
                        eventHolder.binding.statusText.setTextColor(ContextCompat.getColor(activity, R.color.black));
                    }
                }
                // A recycled holder may have been locked by a hosted or invited event, so every
                // other case makes the status area clickable again.
                eventHolder.binding.contentLayout.setClickable(true);
                eventHolder.binding.contentLayout.setFocusable(true);
            }
        }
    }

    @Override
    public int getItemCount() {
        // For example, with noData false, isLoading true and three events, the count is twenty; a
        // null list gives zero before either flag is checked.
        return (events == null) ? 0 : noData ? 1 : isLoading ? 20 : events.size();
    }

    /**
     * Appends a null placeholder, which getItemViewType shows as the loading row.
     */
    public void addLoadingItem() {
        events.add(null);
        notifyItemInserted(events.size() - 1);
    }

    public void removeLoadingItem() {
        // Removes whatever entry is last, so it should be called only while the placeholder is the
        // last entry.
        if (events != null && events.size() > 0) {
            events.remove(events.size() - 1);
            // After removal the size equals the old last index: seven entries become six, and
            // position 6 is reported as removed.
            notifyItemRemoved(events.size());
        }
    }

    public class EventViewHolder extends RecyclerView.ViewHolder {
        public CardItemBinding binding;

        public EventViewHolder(View v, CardItemBinding binding) {
            super(v);
            this.binding = binding;
            binding.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The status area's tag is set to the row position in onBindViewHolder.
                    selectedPosition = (int) view.getTag();
                    final Event event = events.get(selectedPosition);
                    // Status 2 means going, so a tap unjoins; status 1 means interested, so a tap
                    // withdraws interest; any other value marks interest. The local status is
                    // changed and the list redrawn before the request is sent.
                    if (event.userEventStatus.equalsIgnoreCase("2")) {
                        event.userEventStatus = "0";
                        notifyDataSetChanged();
                        JsonObject params = buildParams(EventViewHolder.this, event);
                        // Stored before the request so onSuccessAt can delete this event's
                        // database row; only the most recent unjoin id is kept.
                        unjoinEventId = event.eventId;
                        presenter.unJoin(params, "api/?r=v2_0_10/event/unjoin");
                    } else if (event.userEventStatus.equalsIgnoreCase("1")) {
                        event.userEventStatus = "0";
                        notifyDataSetChanged();
                        JsonObject params = buildParams(EventViewHolder.this, event);
                        // is_interested mirrors the new local status: 0 here and 1 in the branch
                        // below.
                        params.addProperty("is_interested", "0");
                        presenter.saveInterest(params, "api/?r=v2_0_10/event/saveinterest");
                    } else {
                        event.userEventStatus = "1";
                        notifyDataSetChanged();
                        JsonObject params = buildParams(EventViewHolder.this, event);
                        params.addProperty("is_interested", "1");
                        presenter.saveInterest(params, "api/?r=v2_0_10/event/saveinterest");
                    }
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps outside the status area open the details screen with the event under
                    // the parcel extra, which requires Event to be Parcelable or Serializable.
                    selectedPosition = (int) view.getTag();
                    Event event = events.get(selectedPosition);
                    Intent i = new Intent(activity, EventDetailsActivity.class);
                    i.putExtra("parcel", event);
                    activity.startActivity(i);
                }
            });
        }

        /**
         * The request body holds only event_id; callers add is_interested where needed.
         */
        private JsonObject buildParams(EventViewHolder holder, Event event) {
            JsonObject params = new JsonObject();
            params.addProperty("event_id", event.eventId);
            return params;
        }
    }

    public class ShimmerViewHolder extends RecyclerView.ViewHolder {
        public CardShimmerBindingBase binding;
        public ShimmerViewHolder(View v, CardShimmerBindingBase binding) {
            super(v);
            this.binding = binding;
            // The shimmer is started once per holder, when it is created, not on each bind.
            binding.shimmerLayout.startShimmerAnimation();
        }
    }
    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Shows the inflated empty-state layout as it is; nothing is bound to it.
         */
        public EmptyViewHolder(View v, EmptyBinding2 binding) {
            super(v);
        }
    }

    /**
     * Sets isLoading and redraws, so getItemCount reports twenty shimmer rows until the flag is
     * cleared.
     */
    public void showShimmer() {
        isLoading = true;
        notifyDataSetChanged();
    }
}
