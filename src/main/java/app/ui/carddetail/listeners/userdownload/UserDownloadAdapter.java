/*
 * Adapter for the list of users who downloaded a card, with three row types. Type 1 shows a user's
 * photo, name and formatted timestamp. Type 2 is a loading row for a null placeholder entry added
 * during load-more. Type 3 is a shimmer placeholder shown while showShimmer is set. Tapping a user
 * row passes the user and its position to the ViewActionListener, with this adapter's class name
 * as the source screen.
 */
package app.ui.carddetail.listeners.userdownload;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.callbacks.ViewActionListener;
import app.card.model.DownloadedUser;
import app.databinding2.WhiteListItemBinding;
import app.ui.ViewUtils;
import app.ui.progress.ProgressViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.common.AnalyticsLogger;

public class UserDownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public List<DownloadedUser> items = new ArrayList<>();
  public ViewActionListener listener;
  public Activity activity;
  /**
   * While this is true the adapter reports 20 shimmer rows, whatever the list holds.
   */
  public boolean showShimmer;

  public UserDownloadAdapter(Activity activity, ViewActionListener viewActionListener) {
    this.activity = activity;
    this.listener = viewActionListener;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
    if (holder instanceof UserDownloadViewHolder) {
      UserDownloadViewHolder whiteListItemViewHolder = (UserDownloadViewHolder) holder;
      DownloadedUser user = items.get(i);
      if (user != null) {
        ViewUtils.loadImage(activity, true, user.photoUrl, R.drawable.ic_placeholder_user_card, R.drawable.ic_placeholder_user_card, whiteListItemViewHolder.binding.avatarImage);
        whiteListItemViewHolder.binding.subtitleText.setText(user.fullName);
        whiteListItemViewHolder.binding.titleText.setText(ViewUtils.formatDate(user.timestamp, "yyyy-MM-dd HH:mm:ss", true));
      }
    }
  }

  /**
   * Removes the last entry, which is expected to be the null loading placeholder added by the
   * scroll listener, and reports the removal at its old index. For example, with 5 entries, index
   * 4 is removed and items.size() is then 4.
   */
  public void removeLoadingItem() {
    if (items != null && items.size() > 0) {
      List<DownloadedUser> list = items;
      list.remove(list.size() - 1);
      notifyItemRemoved(items.size());
    }
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty, and this is checked before shimmer, so a null list never shows
    // shimmer rows.
    if (items == null) {
      return 0;
    }
    if (showShimmer) {
      return 20;
    }
    return items.size();
  }

  @Override
  public int getItemViewType(int i) {
    // Shimmer takes priority over content, so every row is type 3 while it is set.
    if (showShimmer) {
      return 3;
    }
    // A null entry is the loading placeholder and gets the progress layout.
    if (items.get(i) == null) {
      return 2;
    }
    return 1;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    RecyclerView.ViewHolder whiteListItemViewHolder = null;
    if (i == 1) {
      View inflate = AnalyticsLogger.inflate(viewGroup, R.layout.item_card_white_list, viewGroup, false);
      WhiteListItemBinding whiteListItemBinding = WhiteListItemBinding.bind(inflate);
      whiteListItemViewHolder = new UserDownloadViewHolder(inflate, whiteListItemBinding);
    } else if (i == 3) {
      whiteListItemViewHolder = new ShimmerViewHolder(AnalyticsLogger.inflate(viewGroup, R.layout.item_shimmer_card_list, viewGroup, false));
    } else if (i == 2) {
      whiteListItemViewHolder = new ProgressViewHolder(AnalyticsLogger.inflate(viewGroup, R.layout.item_loading_layout, viewGroup, false));
    }
    return whiteListItemViewHolder;
  }

  public class UserDownloadViewHolder extends RecyclerView.ViewHolder {
    public WhiteListItemBinding binding;

    public UserDownloadViewHolder(View view, WhiteListItemBinding viewBinding) {
      super(view);
      this.binding = viewBinding;
      // The row layout's action text is hidden for download entries.
      viewBinding.actionText.setVisibility(View.GONE);
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // getAdapterPosition is read when the click happens, so the user matches the row's
          // current position, not its position when the holder was created.
          DownloadedUser user = UserDownloadAdapter.this.items.get(getAdapterPosition());
          UserDownloadAdapter.UserDownloadViewHolder whiteListItemViewHolder = UserDownloadViewHolder.this;
          UserDownloadAdapter.this.listener.onViewAction(view, whiteListItemViewHolder.getAdapterPosition(), user, new Intent().putExtra("source_screen", UserDownloadAdapter.class.getSimpleName()), null);
        }
      });
    }
  }


  public class ShimmerViewHolder extends RecyclerView.ViewHolder {
    public ShimmerViewHolder(View view) {
      super(view);
    }
  }

}
