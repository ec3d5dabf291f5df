/*
 * RecyclerView adapter that shows either phone numbers or email entries in two-text rows, where a
 * tap sends an SMS, dials, or composes an email. The phone list takes priority: while it has
 * items, the row count, the binding and the click handling all use it and the email list is
 * ignored. Each row's root view carries its adapter position as a tag, and the holder's click
 * listener reads that tag back to find the tapped entry.
 */
package app.cardswipe.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.util.AppUtils;
import app.databinding2.TextPairBinding;
import app.callbacks.ViewActionListener;
import app.card.model.CardEmail;
import app.card.model.PhoneNumber;
import app.card.actions2.CardUtils;

import java.util.ArrayList;
import java.util.List;

public class CardInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public Activity activity;
	public String source;

	public List<PhoneNumber> cards = new ArrayList<>();
	public List<CardEmail> infos = new ArrayList<>();

	public CardInfoAdapter(Activity activity, ViewActionListener listener, String source) {
		this.activity = activity;
		this.source = source;
	}


	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_info_show_list, parent, false);
		TextPairBinding binding = DataBindingUtil.bind(view);
		return new CardInfoViewHolder(view, binding);
	}

	@Override
	public int getItemCount() {
		// The count follows the same priority as binding: 3 phones and 5 emails give 3 rows, while
		// 0 phones and 5 emails give 5.
		return cards.size() > 0 ? cards.size() : infos.size();
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

		if(holder instanceof CardInfoViewHolder) {
			CardInfoViewHolder vh = (CardInfoViewHolder) holder;
			if (cards == null || cards.isEmpty()) {
				if (infos == null || infos.isEmpty()) {
					return;
				}

				CardEmail info = infos.get(position);
				if (info == null) {
					return;
				}
				// The click handler looks the entry up by this tag, so the tag is set again on
				// every bind because holders are recycled.
				vh.binding.rootLayout.setTag(position);
				vh.binding.secondText.setText(info.label);
				vh.binding.firstText.setText(info.email);
			} else {
				PhoneNumber phone = cards.get(position);
				if (phone == null) {
					return;
				}

				vh.binding.rootLayout.setTag(position);
				// The phone type goes in the secondary text and the number, formatted by
				// CardUtils, in the primary text.
				vh.binding.secondText.setText(phone.type);
				vh.binding.firstText.setText(CardUtils.formatPhoneLabel(activity, phone));
			}
		}
	}

	public class CardInfoViewHolder extends RecyclerView.ViewHolder {

		public TextPairBinding binding;

		public CardInfoViewHolder(View view, TextPairBinding binding) {
			super(view);
			this.binding=binding;
			// The listener is set once per holder and reads the row's current tag rather than a
			// captured position, so it stays correct after recycling.
			binding.rootLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					if(cards != null && !cards.isEmpty()) {

						PhoneNumber phone = cards.get((int) v.getTag());

						// The source value decides the phone action: is_message, in any case,
						// opens an SMS with an empty body, and any other value dials.
						if (source.equalsIgnoreCase("is_message")) {
							// The number is a plus sign, then the country code, then the local
							// number; code 44 with 2071234567 gives +442071234567.
							AppUtils.sendSms(activity, String.format("+%s%s", phone.countryCode, phone.phoneNumber), "");
						} else {
							AppUtils.dialPhone(activity, String.format("+%s%s", phone.countryCode, phone.phoneNumber));
						}
					}
					else if (infos != null && ! infos.isEmpty()){
						CardEmail info = infos.get((int) v.getTag());
						AppUtils.sendEmail(activity, info.email, "", "");
					}

				}
			});
		}
	}
}
