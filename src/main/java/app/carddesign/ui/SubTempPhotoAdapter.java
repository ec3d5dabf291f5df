/*
 * RecyclerView adapter for the templates of one group. Each row shows a CardTemplate's title and
 * image, and it is highlighted when its id equals that of selected. It also shows how often the
 * template was used, taken from prices, and shows a footer with the description for ids 16 to 19.
 * The bind step stores the row position in the item view's tag, which the click listener reads
 * back to find the template. Clicks on the selected row are ignored; others pass the template to
 * the ViewActionListener. Callers set photos, prices and selected directly, and selected must be
 * non-null before rows bind.
 */
package app.carddesign.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.util.AppUtils;
import app.callbacks.ViewActionListener;
import app.card.model.CardTemplate;
import app.card.model.TempCardUsage;
import app.databinding2.ProfileSummaryBinding;
import app.ui.CollectionUtils;
import app.ui.CountFormatter;

import java.util.List;

public class SubTempPhotoAdapter extends RecyclerView.Adapter {
	/**
	 * Templates shown as rows; a null list yields zero rows.
	 */
	public List<CardTemplate> photos;
	/**
	 * Usage records matched to templates by parsing tempId as an int.
	 */
	public List<TempCardUsage> prices;
	public ViewActionListener listener;
	public Activity activity;
	public CardTemplate selected;

	@Override
	public int getItemCount() {
		if (photos == null) {
			return 0;
		} else {
			return photos.size();
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof SubTempPhotoViewHolder) {
			SubTempPhotoViewHolder holder1 = (SubTempPhotoViewHolder) holder;
			CardTemplate response = photos.get(position);
			if (response != null) {
				// The click listener reads this tag back as the index into photos, so it must be
				// set on every bind.
				holder1.itemView.setTag(position);
				holder1.binding.detailText.setText(response.title);
				holder1.binding.avatarImage.setImageResource(response.imageRes);

				// Matches on id rather than equals; selected must be non-null here.
				if (response.id == selected.id) {
					holder1.binding.cardLayout.setBackground(activity.getDrawable(R.drawable.temp_photo_back_selected));
					holder1.binding.badgeImage.setVisibility(View.VISIBLE);
					// The selected flag set here is what makes the click listener ignore taps on
					// this row.
					holder1.itemView.setSelected(true);
				} else {
					holder1.binding.cardLayout.setBackground(activity.getDrawable(R.drawable.temp_photo_back_unselected));
					holder1.binding.badgeImage.setVisibility(View.GONE);
					holder1.itemView.setSelected(false);
				}
				// With prices null or empty the subtitle is not written at all.
				if (CollectionUtils.isNotEmpty(prices)) {
					// Usage count of this template, empty when it has none
					String usage = "";
					for (TempCardUsage price : prices) {
						// Each tempId is parsed as an int, and a non-numeric value throws.
						// Example: template id 12 with prices tempIds "3" then "12" stops at the
						// second, and a null totalUsedCount counts as 0.
						if (response.id == Integer.parseInt(price.tempId)) {
							usage = CountFormatter.format(Long.parseLong(AppUtils.nonNullOrDefault(price.totalUsedCount, "0")));
							break;
						}
					}
					// Yields count, a space, then the label; with no matching price the text
					// starts with a space.
					holder1.binding.subtitleText.setText(String.format("%s %s", usage,
							activity.getString(R.string.label_use_this)));
				}

				// Only templates with ids 16 to 19 show the footer with their description; all
				// others hide it.
				if (response.id >= 16 && response.id <= 19) {
					holder1.binding.footerLayout.setVisibility(View.VISIBLE);
					holder1.binding.titleText.setText(response.description);
				} else {
					holder1.binding.footerLayout.setVisibility(View.GONE);
				}
			}
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sub_temp_photo_list, viewGroup, false);
		// Binds the already inflated row view to its generated binding, which the holder keeps.
		ProfileSummaryBinding itemBinding = (ProfileSummaryBinding) DataBindingUtil.bind(view);
		return new SubTempPhotoViewHolder(view, itemBinding);
	}

	public SubTempPhotoAdapter(Activity activity, ViewActionListener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	public class SubTempPhotoViewHolder extends RecyclerView.ViewHolder {
		public ProfileSummaryBinding binding;

		public SubTempPhotoViewHolder(View itemView, ProfileSummaryBinding binding) {
			super(itemView);
			this.binding = binding;
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (!v.isSelected()) {
						// Passes the template at the tagged position as the third argument; the
						// other arguments are null or 0.
						listener.onViewAction(null, 0, photos.get((int) v.getTag()), null, null);
					}
				}
			});
		}
	}
}
