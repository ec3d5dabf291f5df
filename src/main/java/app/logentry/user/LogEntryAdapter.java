/*
 * Fills a RecyclerView with check-in and check-out log entries, drawing each as a timeline row
 * whose colour shows its state. The logs list holds entries plus null placeholders;
 * getItemViewType maps a null to the loading row and anything else to a log row, while showShimmer
 * overrides both with twenty shimmer placeholders whatever the list holds. Each log row holder
 * gets an ItemClickListener that sends taps to clickListener. sourceScreen decides whether rows
 * show the organization name from userInfo or each entry's own name.
 */
package app.logentry.user;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.callbacks.ViewActionListener;
import app.card.model.CheckInOutInfo;
import app.card.model.Organization;
import app.databinding2.ProfileAvatarBinding;
import app.databinding2.ShimmerBinding3;
import app.logentry.dialogs.LogsFragment;
import app.ui.ViewUtils;
import app.ui.progress.ProgressViewHolder;
import app.util.AppUtils;

import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

public class LogEntryAdapter extends RecyclerView.Adapter {
    public Activity activity;
    /**
     * Receives every row tap through ItemClickListener, together with the row position, its entry
     * and the full logs list.
     */
    public ViewActionListener clickListener;
    /**
     * Entries in display order. A null element marks the loading row that LoadMoreScrollListener
     * appends and removeLoadingItem takes off the end.
     */
    public List<CheckInOutInfo> logs = new ArrayList();
    /**
     * While true, getItemCount reports 20 and every position is a shimmer row, whatever logs
     * contains.
     */
    public boolean showShimmer;
    /**
     * Compared case-insensitively with LogsFragment's simple name to choose the row title and the
     * indicator tint in onBindViewHolder.
     */
    public String sourceScreen = "";
    /**
     * Only read when sourceScreen matches LogsFragment; its organizationName then titles every
     * row.
     */
    public Organization userInfo;

    public class LogEntryViewHolder extends RecyclerView.ViewHolder {
        public ProfileAvatarBinding binding;

        public LogEntryViewHolder(ProfileAvatarBinding profileAvatarBinding) {
            super(profileAvatarBinding.getRoot());
            this.binding = profileAvatarBinding;
            // The listener is created once per holder and looks up the position at tap time, so a
            // recycled holder needs no new listener.
            itemView.setOnClickListener(new ItemClickListener(this, LogEntryAdapter.this));
        }
    }

    public class ShimmerViewHolder extends RecyclerView.ViewHolder {
        public ShimmerBinding3 binding;

        public ShimmerViewHolder(ShimmerBinding3 shimmerBinding) {
            super(shimmerBinding.getRoot());
            this.binding = shimmerBinding;
            // The shimmer animation starts as soon as the placeholder holder is created, not when
            // it is bound.
            shimmerBinding.shimmerLayout.startShimmerAnimation();
        }
    }

    public LogEntryAdapter(Activity activity, ViewActionListener viewActionListener, String sourceScreen) {
        this.activity = activity;
        this.clickListener = viewActionListener;
        this.sourceScreen = sourceScreen;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,final int i) {
        // Shimmer and loading holders get nothing bound. Log rows are filled in only when their
        // entry is non-null.
        if (viewHolder instanceof LogEntryViewHolder) {
            final CheckInOutInfo checkInOutInfo = this.logs.get(i);
            LogEntryViewHolder logEntryViewHolder = (LogEntryViewHolder) viewHolder;
            if (checkInOutInfo != null) {
                // The top connector is hidden on the first row so the timeline begins at the first
                // entry.
                if (i == 0) {
                    logEntryViewHolder.binding.viewLineTop.setVisibility(View.GONE);
                } else {
                    logEntryViewHolder.binding.viewLineTop.setVisibility(View.VISIBLE);
                }
                // The bottom connector is hidden on the last row unless that row is also the
                // first, so a single entry keeps its line. getItemCount counts a trailing null
                // loading row: with [a, b, null] the count is 3, so entry b at position 1 keeps
                // its bottom line while a page loads.
                if (i == getItemCount() - 1 && i != 0) {
                    logEntryViewHolder.binding.viewLineBottom.setVisibility(View.GONE);
                } else {
                    logEntryViewHolder.binding.viewLineBottom.setVisibility(View.VISIBLE);
                }
                ViewUtils.loadImage(this.activity, false, checkInOutInfo.organizationLogo, R.drawable.ic_placeholder_business_card, R.drawable.ic_placeholder_business_card, logEntryViewHolder.binding.ivLogo);
                TextView textView = logEntryViewHolder.binding.tvName;
                if (this.sourceScreen.equalsIgnoreCase(LogsFragment.class.getSimpleName())) {
                    textView.setText(this.userInfo.organizationName);
                } else {
                    textView.setText(checkInOutInfo.name);
                }
                // an empty check-out time means the entry is still open
                if (checkInOutInfo.checkOutTime.isEmpty()) {
                    TextView timeView = logEntryViewHolder.binding.tvTime;
                    String fromLabel = this.activity.getString(R.string.label_from);
                    String toLabel = this.activity.getString(R.string.label_to);
                    String checkInTime = checkInOutInfo.checkInTime;
                    // The text is the from label, the check-in time converted by
                    // AppUtils.convertUtcToLocal from the pattern yyyy-MM-dd HH:mm:ss to
                    // dd/MM/yyyy hh:mm a, then the to label and the present label in place of a
                    // check-out time.
                    timeView.setText(String.format("%s: %s %s: %s", new Object[]{fromLabel, AppUtils.convertUtcToLocal(checkInTime, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy hh:mm a"), toLabel, this.activity.getString(R.string.label_present)}));
                } else {
                    TextView timeView = logEntryViewHolder.binding.tvTime;
                    String fromLabel = this.activity.getString(R.string.label_from);
                    String toLabel = this.activity.getString(R.string.label_to);
                    String checkInTime = checkInOutInfo.checkInTime;
                    // Same layout, but the check-out time is converted with the same two patterns
                    // and shown instead of the present label.
                    timeView.setText(String.format("%s: %s %s: %s", new Object[]{fromLabel, AppUtils.convertUtcToLocal(checkInTime, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy hh:mm a"), toLabel, AppUtils.convertUtcToLocal(checkInOutInfo.checkOutTime, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy hh:mm a")}));
                }
                // The colour gives the state: green for an open entry, yellow for a closed entry
                // whose status is "1", red for any other closed entry. The chosen colour goes to
                // the time text, both connectors and the logo border.
                if (checkInOutInfo.checkOutTime.isEmpty()) {
                    logEntryViewHolder.binding.tvTime.setTextColor(ContextCompat.getColor(this.activity, R.color.logColorGreen));
                    logEntryViewHolder.binding.viewLineBottom.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.logColorGreen));
                    logEntryViewHolder.binding.viewLineTop.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.logColorGreen));
                    logEntryViewHolder.binding.ivLogoBorder.setBorderColor(ContextCompat.getColor(this.activity, R.color.logColorGreen));
                    // Outside LogsFragment the indicator is tinted with colorBackDayNight rather
                    // than the state colour. MULTIPLY mode blends the tint with the icon's own
                    // pixels.
                    if (!this.sourceScreen.equalsIgnoreCase(LogsFragment.class.getSimpleName())) {
                        logEntryViewHolder.binding.ivIndicator.setColorFilter(ContextCompat.getColor(this.activity, R.color.colorBackDayNight), PorterDuff.Mode.MULTIPLY);
                    } else {
                        logEntryViewHolder.binding.ivIndicator.setColorFilter(ContextCompat.getColor(this.activity, R.color.logColorGreen), PorterDuff.Mode.MULTIPLY);
                    }
                } else if (checkInOutInfo.status.equalsIgnoreCase("1")) {
                    logEntryViewHolder.binding.tvTime.setTextColor(ContextCompat.getColor(this.activity, R.color.logColorYellow));
                    logEntryViewHolder.binding.viewLineBottom.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.logColorYellow));
                    logEntryViewHolder.binding.viewLineTop.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.logColorYellow));
                   logEntryViewHolder.binding.ivLogoBorder.setBorderColor(ContextCompat.getColor(this.activity, R.color.logColorYellow));
                    if (!this.sourceScreen.equalsIgnoreCase(LogsFragment.class.getSimpleName())) {
                        logEntryViewHolder.binding.ivIndicator.setColorFilter(ContextCompat.getColor(this.activity, R.color.colorBackDayNight), PorterDuff.Mode.MULTIPLY);
                    } else {
                        logEntryViewHolder.binding.ivIndicator.setColorFilter(ContextCompat.getColor(this.activity, R.color.logColorYellow), PorterDuff.Mode.MULTIPLY);
                    }
                } else {
                    logEntryViewHolder.binding.tvTime.setTextColor(ContextCompat.getColor(this.activity, R.color.logColorRed));
                    logEntryViewHolder.binding.viewLineBottom.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.logColorRed));
                    logEntryViewHolder.binding.viewLineTop.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.logColorRed));
                    logEntryViewHolder.binding.ivLogoBorder.setBorderColor(ContextCompat.getColor(this.activity, R.color.logColorRed));
                    if (!this.sourceScreen.equalsIgnoreCase(LogsFragment.class.getSimpleName())) {
                        logEntryViewHolder.binding.ivIndicator.setColorFilter(ContextCompat.getColor(this.activity, R.color.colorBackDayNight), PorterDuff.Mode.MULTIPLY);
                    } else {
                        logEntryViewHolder.binding.ivIndicator.setColorFilter(ContextCompat.getColor(this.activity, R.color.logColorRed), PorterDuff.Mode.MULTIPLY);
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ProgressViewHolder progressViewHolder = null;
        if (i == 1) {
            // The view is inflated without attaching it to the parent because RecyclerView adds it
            // itself. DataBindingUtil.bind then links the generated binding to that view.
            return new LogEntryViewHolder((ProfileAvatarBinding) DataBindingUtil.bind(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_log_entry_list, viewGroup, false)));
        }
        if (i == 3) {
            return new ShimmerViewHolder((ShimmerBinding3) DataBindingUtil.bind(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_log_entry_list_shimmer, viewGroup, false)));
        }
        if (i == 2) {
            progressViewHolder = new ProgressViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading_layout, viewGroup, false));
        }
        return progressViewHolder;
    }

    /**
     * Removes the last element of logs, which is where LoadMoreScrollListener puts its null
     * loading row, and notifies the removal. The element is removed whether it is null or not, so
     * this should only be called while a loading row is present. A null or empty list is left as
     * is.
     */
    public void removeLoadingItem() {
        List<CheckInOutInfo> list = this.logs;
        if (list != null && list.size() > 0) {
            int lastPosition = this.logs.size() - 1;
            this.logs.remove(lastPosition);
            notifyItemRemoved(lastPosition);
        }
    }

    @Override
    public int getItemCount() {
        List<CheckInOutInfo> list = this.logs;
        // A null list counts as empty. In the shimmer state a fixed 20 rows are reported and logs
        // is not consulted.
        if (list == null) {
            return 0;
        }
        if (this.showShimmer) {
            return 20;
        }
        return list.size();
    }

    // 1: log entry, 2: loading row, 3: shimmer placeholder
    @Override
    public int getItemViewType(int i) {
        // The shimmer check comes first because 20 rows are reported while logs may be shorter, so
        // reading logs here could go out of range.
        if (this.showShimmer) {
            return 3;
        }
        return this.logs.get(i) == null ? 2 : 1;
    }
}
