/*
 * Lists contacts to pick as co-hosts, with three row kinds: shimmer placeholders while showShimmer
 * is set, a loading row for a null entry, and a contact row. Tapping a contact flips its selected
 * flag, keeps selectedContacts in step, and passes the contact, position and list to the
 * ViewActionListener. The event's creator, taken from eventInfo, is drawn grey and made
 * unclickable.
 */
package app.event.cohost;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.callbacks.ViewActionListener;
import app.card.actions2.CardUtils;
import app.card.model.Attendee;
import app.card.model.Event;
import app.card.model.PhoneNumber;
import app.databinding2.ItemCardBinding2;
import app.ui.progress.ProgressViewHolder;
import app.util.AppUtils;
import app.ui.ViewUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public List<Attendee> contacts = new ArrayList<>();
    /**
     * Row taps add and remove contacts here in tap order, alongside each contact's selected flag.
     */
    public List<Attendee> selectedContacts = new ArrayList<>();
    public Event eventInfo;

    public ViewActionListener listener;

    public boolean showShimmer;

    public ContactAdapter(Activity activity, ViewActionListener listener, Event eventInfo) {
        this.activity = activity;
        this.eventInfo = eventInfo;
        this.listener = listener;
    }


    /**
     * Drops the last entry whatever it holds, such as the trailing null that shows as a loading
     * row. A null or empty list is left alone.
     */
    public void removeLoadingItem() {
        if (contacts != null && this.contacts.size() > 0) {
            int position = this.contacts.size() - 1;
            this.contacts.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public int getItemCount() {
        if (contacts == null) {
            return 0;
        } else if (showShimmer) {
            return 20;
        }
        return contacts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // showShimmer is tested first, so the 20 placeholder positions never index into contacts,
        // which may hold fewer entries. A null entry becomes the loading row, type 2.
        if (showShimmer) {
            return 3;
        } else if (this.contacts.get(position) == null) {
            return 2;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact, parent, false);
            ItemCardBinding2 binding = DataBindingUtil.bind(view);
            holder = new ContactHolder(view, binding);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_shimmer, parent, false);
            holder = new ContactShimmerHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_layout, parent, false);
            holder = new ProgressViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder2, int position) {
        // Only contact rows bind data; loading and shimmer holders are left as inflated.
        if (holder2 instanceof ContactHolder) {
            ContactHolder holder = (ContactHolder) holder2;
            Attendee attendee = this.contacts.get(position);
            if (attendee == null) {
                return;
            }
            ViewUtils.loadImage(activity, true, attendee.photoUrl, R.drawable.ic_user_placeholder_small, R.drawable.ic_user_placeholder_small, holder.binding.iconView);
            holder.binding.priceView.setText(attendee.name);
            // A PhoneNumber is built from the attendee's number and country code so
            // CardUtils.formatPhone can format it.
            PhoneNumber phoneNumber = new PhoneNumber();
            phoneNumber.phoneNumber = attendee.phoneNumber;
            phoneNumber.countryCode = attendee.countryCode;
            holder.binding.subtitleView.setText(CardUtils.formatPhone(activity, phoneNumber));

            // Colours and clickability are reset on every bind because holders are recycled.
            // Without this, a row reused from the creator's would stay grey and unclickable.
            holder.binding.priceView.setTextColor(holder.defaultTitleColors);
            holder.binding.subtitleView.setTextColor(holder.defaultSubtitleColors);
            holder.binding.rootLayout.setClickable(true);
            holder.binding.coverImage.setClickable(true);
            // the event creator is shown greyed out and can't be toggled
            if (eventInfo != null && eventInfo.createdUser != null) {
                // A null or empty creator id matches nobody, so no row is greyed; otherwise the
                // ids are compared ignoring case.
                if (!AppUtils.nonNullOrDefault(eventInfo.createdUser.userId, "").isEmpty() && eventInfo.createdUser.userId.equalsIgnoreCase(attendee.userId)) {
                    holder.binding.priceView.setTextColor(ContextCompat.getColor(activity, R.color.colorGrey99));
                    holder.binding.subtitleView.setTextColor(ContextCompat.getColor(activity, R.color.colorGrey99));
                    holder.binding.rootLayout.setClickable(false);
                    holder.binding.coverImage.setClickable(false);
                }
            }
            holder.binding.coverImage.setVisibility(attendee.selected ? View.VISIBLE : View.GONE);
        }

    }

    public class ContactHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ItemCardBinding2 binding;
        /**
         * Captured from the freshly inflated layout so onBindViewHolder can restore them after a
         * row was greyed.
         */
        private final ColorStateList defaultTitleColors;
        private final ColorStateList defaultSubtitleColors;

        public ContactHolder(View itemView, ItemCardBinding2 binding) {
            super(itemView);
            this.binding = binding;
            this.defaultTitleColors = binding.priceView.getTextColors();
            this.defaultSubtitleColors = binding.subtitleView.getTextColors();
            binding.coverImage.setOnClickListener(this);
            this.binding.rootLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            // Only clicks from the civ_selection and layout_main ids are handled. A position of -1
            // means the holder is no longer tied to an adapter item, so the click is dropped.
            if (id == R.id.civ_selection || id == R.id.layout_main) {
                int position = getAdapterPosition();
                if (position != -1) {
                    Attendee contact = contacts.get(position);
                    if (contact.selected) {
                        contact.selected = false;
                        // remove matches by Attendee equals; the flag and this list change
                        // together so they stay in agreement.
                        selectedContacts.remove(contact);
                    } else {
                        contact.selected = true;
                        selectedContacts.add(contact);
                    }
                    // The listener gets the clicked view, its position and the full contacts list,
                    // tagged with this adapter's class name.
                    notifyDataSetChanged();
                    Intent intent = new Intent();
                    intent.putExtra("source_screen", ContactAdapter.class.getSimpleName());
                    listener.onViewAction(view, position, contact, intent, contacts);
                }
            }
        }
    }

    public class ContactShimmerHolder extends RecyclerView.ViewHolder {

        public ContactShimmerHolder(View itemView) {
            super(itemView);
        }
    }
}
