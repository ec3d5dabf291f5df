/*
 * Shows a paged list of Member contacts, each with an invite label. onBindViewHolder first fills
 * name, formatted phone and photo through bindContact, then sets the label text, color and enabled
 * state through setInviteButtonState. Which label appears depends on isCurrentScreen: on the
 * ContactListFragment screen it follows the member's joined and invited flags, and elsewhere it
 * follows the local selected flag. When currentUserId is set, that user's own row is disabled.
 */
package app.card.listeners;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.card.model.Member;
import app.contacts.invite.ContactListFragment;
import app.databinding2.ItemCardBinding2;
import app.base.holder.BaseViewHolder;
import app.ui.holder.LoadingViewHolder;
import app.ui.holder.ShimmerViewHolder;
import app.ui.ViewUtils;
import app.ui.CollectionUtils;
import app.util.AppUtils;
import app.callbacks2.ItemBindListener;

import ui.paging.BaseRecyclerAdapter;

import java.util.List;

public class ContactListAdapter extends BaseRecyclerAdapter<Member> {

    /**
     * Id of the user whose row is disabled and greyed out; if it fails AppUtils.isValidString,
     * every row stays enabled.
     */
    public String currentUserId;

    public ContactListAdapter(Context context, RecyclerView recyclerView, List<Member> listOfItems, String spaceId, String eventId, ItemBindListener itemBindListener) {
        super(context, recyclerView, listOfItems, new Intent(), spaceId, eventId, false, false, false, false,
                itemBindListener);
    }

    // view type 1: contact row, 2: loading footer, anything else: shimmer placeholder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        if (1 == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact, parent, false);
            // The holder reaches the row's views through this ItemCardBinding2 rather than looking
            // them up itself.
            ItemCardBinding2 contactBinding = ItemCardBinding2.bind(view);
            return new ContactViewHolder(view, contactBinding);
        } else if (2 == viewType) {
            return new LoadingViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_layout, parent, false));
        } else {
            return new ShimmerViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_shimmer, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder rawHolder, int position) {
        // Loading and shimmer holders are not bound; only contact rows at a real adapter position
        // are filled in.
        if (position != RecyclerView.NO_POSITION && rawHolder instanceof ContactViewHolder) {
            final Member contact = getItem(position);
            final ContactViewHolder holder = (ContactViewHolder) rawHolder;
            if (contact != null) {
                bindContact(contact, holder, position);
                // bindContact runs its own isValidBinding check, and the label logic below is
                // guarded by a separate check.
                if (isValidBinding(holder, contact, position)) {
                    boolean isCurrentScreen = isCurrentScreen();
                    for (TextView titleView : new TextView[]{holder.binding.titleView}) {
                        // On the contact list screen, any compound drawables on the label are
                        // cleared.
                        if (isCurrentScreen) {
                            titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }
                    }
                    // The cover image is shown only for selected members when not on the contact
                    // list screen; the label's visibility is set from isCurrentScreen.
                    ViewUtils.setVisibleFlag(contact.selected && !isCurrentScreen(), holder.binding.coverImage);
                    ViewUtils.setVisibilityFlag(isCurrentScreen(), holder.binding.titleView);
                    if (isCurrentScreen()) {
                        // Flags count as set when they equal "1", ignoring case. joined is checked
                        // first, so a member who is both joined and invited shows Joined. Only
                        // members with neither flag get an enabled Invite label.
                        if (AppUtils.isEqualIgnoreCase(contact.joined, "1")) {
                            holder.binding.titleView.setText(getString(R.string.label_joined));
                            setInviteButtonState(false, holder);
                        } else if (!AppUtils.isEqualIgnoreCase(contact.invited, "1")) {
                            setInviteButtonState(true, holder);
                            holder.binding.titleView.setText(getString(R.string.label_invite));
                        } else {
                            holder.binding.titleView.setText(getString(R.string.label_invited));
                            setInviteButtonState(false, holder);
                        }
                    } else {
                        // Off the contact list screen the label follows the local selected flag:
                        // an unselected member shows an enabled Invite label, and a selected one
                        // shows a disabled Invited label.
                        if (!contact.selected) {
                            setInviteButtonState(true, holder);
                            holder.binding.titleView.setText(getString(R.string.label_invite));
                        } else {
                            holder.binding.titleView.setText(getString(R.string.label_invited));
                            setInviteButtonState(false, holder);
                        }
                    }
                    if (AppUtils.isValidString(currentUserId)) {
                        // The signed-in user's own row is disabled and its name shown in grey.
                        // Every other row is explicitly re-enabled with black text, because a
                        // recycled holder may still carry the disabled state from an earlier
                        // position.
                        if (contact.userId.equalsIgnoreCase(currentUserId)) {
                            holder.itemView.setEnabled(false);
                            ViewUtils.setCustomTextViewStyle(false, ContextCompat.getColor(context,
                                    R.color.colorGrey99), 0, 0, holder.binding.priceView);
                        } else {
                            holder.itemView.setEnabled(true);
                            ViewUtils.setCustomTextViewStyle(false, ContextCompat.getColor(context,
                                    R.color.colorBlack00), 0, 0, holder.binding.priceView);
                        }
                    } else {
                        holder.itemView.setEnabled(true);
                    }
                }
            }
        }
    }

    /**
     * Sets all three label colors to either the blue or the grey color resource and sets the
     * enabled state at the same time, so the label's color always matches whether it can be
     * tapped.
     */
    public final void setInviteButtonState(boolean enable, ContactViewHolder holder) {
        if (enable) {
            for (View actionButton: new View[] {holder.binding.titleView}) {
                actionButton.setEnabled(true);
            }
            holder.binding.titleView.setColors(false,
                    ContextCompat.getColor(context, R.color.colorBlue007),
                    ContextCompat.getColor(context, R.color.colorBlue007),
                    ContextCompat.getColor(context, R.color.colorBlue007));
        } else {
            holder.binding.titleView.setColors(false,
                    ContextCompat.getColor(context, R.color.colorGrey99),
                    ContextCompat.getColor(context, R.color.colorGrey99),
                    ContextCompat.getColor(context, R.color.colorGrey99));
            for (View actionButton: new View[] {holder.binding.titleView}) {
                actionButton.setEnabled(false);
            }
        }
    }

    /**
     * True when the adapter's screenName equals the simple class name of ContactListFragment,
     * ignoring case; any other name, or a null one, gives false.
     */
    public final boolean isCurrentScreen() {
        return ContactListFragment.class.getSimpleName().equalsIgnoreCase(screenName);
    }

    /**
     * The phone number is formatted with the country name resolved from the member's country code.
     * The small user placeholder is passed for both placeholder arguments of the image load.
     */
    public void bindContact(Member member, ContactViewHolder holder, int position) {
        if (isValidBinding(holder, member, position)) {
            holder.binding.priceView.setText(member.fullName);
            holder.binding.subtitleView.setText(CollectionUtils.formatPhoneNumber(context, CollectionUtils.resolveCountryName(member.countryCode, false), member.phoneNumber));
            ViewUtils.loadImageWithResources(context, false, member.photoUrl, R.drawable.ic_user_placeholder_small, R.drawable.ic_user_placeholder_small, holder.binding.iconView);
        }
    }

    /**
     * Holder for one contact row, registered with the enclosing adapter; binding is assigned
     * before init is called.
     */
    public class ContactViewHolder extends BaseViewHolder<Member> {
        public ItemCardBinding2 binding;

        public ContactViewHolder(View itemView, ItemCardBinding2 binding) {
            super(itemView, ContactListAdapter.this);
            this.binding = binding;
            init();
        }

        @Override
        public boolean isCheckable() {
            return false;
        }

        @Override
        public boolean isDraggable() {
            return false;
        }

        @Override
        public boolean isExpandable() {
            return true;
        }

        @Override
        public View[] getClickableViews() {
            // The whole row, the cover image and the label are reported to the base holder as
            // click targets.
            return new View[] {itemView, binding.coverImage, binding.titleView};
        }

        @Override
        public View[] getOptionalViews() {
            // This row has no optional views and no edit texts, so onEditTextChanged below is left
            // empty.
            return new View[0];
        }

        @Override
        public EditText[] getEditTexts() {
            return new EditText[0];
        }

        @Override
        public void onEditTextChanged(EditText editText, Editable editable, String id) {
        }
    }
}
