/*
 * RecyclerView adapter for template groups, where each TemplateItem holds a list of CardTemplates.
 * A row shows the group's title and image, a usage line built from prices, and a selected state
 * when the group contains selected. It also shows one of two side panels chosen by template id
 * ranges, with a days-left label read from counts. Groups 8, 9 and 10 sum the usage of all their
 * templates and stay clickable while selected. Other groups show their first template's count and
 * description, and they ignore clicks once selected. Every click that passes on sends the group
 * and an Intent tagged with this adapter's name to the ViewActionListener.
 */
package app.carddesign.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseIntArray;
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
import app.card.model.TemplateItem;
import app.databinding2.HeaderBinding2;
import app.ui.CollectionUtils;
import app.ui.CountFormatter;

import java.util.ArrayList;
import java.util.List;

public class TempPhotoAdapter extends RecyclerView.Adapter {
	/**
	 * Starts empty; getItemCount still guards against the list being replaced with null.
	 */
	public List<TemplateItem> items = new ArrayList<>();
	public List<TempCardUsage> prices;
	public ViewActionListener listener;
	public Activity activity;
	/**
	 * Days-left values keyed by group id and read only for templates with ids 7 to 15;
	 * SparseIntArray.get returns 0 for a missing key.
	 */
	public SparseIntArray counts;
	public CardTemplate selected;

	@Override
	public int getItemCount() {
		if (items == null) {
			return 0;
		} else {
			return items.size();
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof TempPhotoViewHolder) {
			TempPhotoViewHolder photoViewHolder = (TempPhotoViewHolder) holder;
			TemplateItem response = items.get(position);
			if (response != null) {
				// The click listener uses this tag as the index into items.
				photoViewHolder.itemView.setTag(position);
				// Load temp data
				photoViewHolder.binding.timeView.setText(response.title);
				photoViewHolder.binding.leftImage.setImageResource(response.imageRes);
				// Groups other than 8, 9 and 10 read only templates.get(0), so their template list
				// must be non-empty.
				if (response.id != 8 && response.id != 9 && response.id != 10) {
					if (CollectionUtils.isNotEmpty(prices)) {
						// Usage count of the first template, empty when it has none
						CardTemplate first = response.templates.get(0);
						String usage = "";
						for (TempCardUsage price : prices) {
							// Stops at the first price whose parsed tempId equals the first
							// template's id; with no match, usage stays empty.
							if (first.id == Integer.parseInt(price.tempId)) {
								usage = CountFormatter.format(Long.parseLong(AppUtils.nonNullOrDefault(price.totalUsedCount, "0")));
								break;
							}
						}
						photoViewHolder.binding.countView.setText(String.format("%s %s", usage,
								activity.getString(R.string.label_use_this)));
						// The description comes from the first template, not from the group.
						photoViewHolder.binding.subtitleView.setText(response.templates.get(0).description);
					}
				} else if (CollectionUtils.isNotEmpty(prices)) {
					// Sum of the usage counts of all templates of this item
					int total = 0;
					// Each template adds at most one price, its first match. Example: templates 8
					// and 9, with prices tempId "8" count "120" and tempId "9" count null, give
					// 120 + 0 = 120.
					for (CardTemplate template : response.templates) {
						for (TempCardUsage price : prices) {
							if (template.id == Integer.parseInt(price.tempId)) {
								// Counts are parsed with Integer here, unlike Long elsewhere, so a
								// count beyond the int range throws.
								total += Integer.parseInt(AppUtils.nonNullOrDefault(price.totalUsedCount, "0"));
								break;
							}
						}
					}
					photoViewHolder.binding.countView.setText(String.format(
							"%s %s", CountFormatter.format(Long.parseLong(AppUtils.nonNullOrDefault(String.valueOf(total), "0"))),
							activity.getString(R.string.label_use_this)));
					// Summed groups show the group's own description instead of a template's.
					photoViewHolder.binding.subtitleView.setText(response.description);
				}

				// Uses indexOf, which relies on CardTemplate.equals, while SubTempPhotoAdapter
				// compares ids.
				if (response.templates.indexOf(selected) != -1) {
					photoViewHolder.binding.leftLayout.setBackground(activity.getDrawable(R.drawable.temp_photo_back_selected));
					photoViewHolder.binding.rightImage.setVisibility(View.VISIBLE);
					// This flag makes the click listener ignore taps for groups other than 8, 9
					// and 10.
					photoViewHolder.itemView.setSelected(true);
				} else {
					photoViewHolder.binding.leftLayout.setBackground(activity.getDrawable(R.drawable.temp_photo_back_unselected));
					photoViewHolder.binding.rightImage.setVisibility(View.GONE);
					photoViewHolder.itemView.setSelected(false);
				}

				// Each template in the group is visited and later ones overwrite earlier ones, so
				// the last template with an id from 1 to 25 decides both panels; ids outside that
				// range leave them untouched.
				for (CardTemplate template : response.templates) {
					if (template.id >= 1 && template.id <= 6) {
						photoViewHolder.binding.customLayout.setVisibility(View.GONE);
						photoViewHolder.binding.rightLayout.setVisibility(View.GONE);
					} else if (template.id >= 7 && template.id <= 15) {
						photoViewHolder.binding.customLayout.setVisibility(View.VISIBLE);
						photoViewHolder.binding.rightLayout.setVisibility(View.GONE);
						// Looked up by the group's id, not the template's, so an absent entry
						// shows 0 with the plural label.
						int days = counts.get(response.id);
						// Exactly 1 picks the singular string; otherwise # in the plural string is
						// replaced, so 3 becomes "3" in label_days_left.
						if (days == 1) {
							photoViewHolder.binding.titleView.setText(activity.getString(R.string.label_day_left).replace("#", String.valueOf(days)));
						} else {
							photoViewHolder.binding.titleView.setText(activity.getString(R.string.label_days_left).replace("#", String.valueOf(days)));
						}
					} else if (template.id >= 16 && template.id <= 25) {
						photoViewHolder.binding.rightLayout.setVisibility(View.VISIBLE);
						photoViewHolder.binding.customLayout.setVisibility(View.GONE);
					}
				}
			}
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_temp_photo_list, viewGroup, false);
		// Binds the inflated row to its generated binding, which the holder keeps.
		HeaderBinding2 itemBinding = (HeaderBinding2) DataBindingUtil.bind(view);
		return new TempPhotoViewHolder(view, itemBinding);
	}

	public TempPhotoAdapter(Activity activity, ViewActionListener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	public class TempPhotoViewHolder extends RecyclerView.ViewHolder {
		public HeaderBinding2 binding;

		public TempPhotoViewHolder(View itemView, HeaderBinding2 binding) {
			super(itemView);
			this.binding = binding;
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The group is looked up from the tag before the selection check, because both
					// branches need it.
					TemplateItem item = items.get((int) v.getTag());
					// An unselected row always forwards the group and returns, so the check below
					// only sees selected rows.
					if (!v.isSelected()) {
						Intent intent2 = new Intent();
						intent2.putExtra("source_screen", TempPhotoAdapter.class.getSimpleName());
						listener.onViewAction(null, 0, item, intent2, null);
						return;
					}
					// A selected row passes the click on again only for groups 8, 9 and 10, which
					// sum several templates.
					if (item.id == 8 || item.id == 9 || item.id == 10) {
						Intent intent2 = new Intent();
						intent2.putExtra("source_screen", TempPhotoAdapter.class.getSimpleName());
						listener.onViewAction(null, 0, item, intent2, null);
					}
				}
			});
		}
	}
}
