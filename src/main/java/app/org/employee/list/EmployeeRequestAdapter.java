/*
 * Paged RecyclerView adapter for employee request rows, built on BaseRecyclerAdapter. When
 * showInvite or showRequests is set, the list collapses to one placeholder row built from the
 * item_invite layout. Otherwise the base class's view types choose between employee rows, a
 * loading row and shimmer rows. Both constructors take an Organization from the intent, and the
 * invite button later hands it to InviteActivity. Employee rows show the card photo and full name
 * once the base class lets the row bind.
 */
package app.org.employee.list;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import java.util.List;

import app.callbacks2.ItemActionListener;
import app.callbacks2.ItemBindListener;
import app.card.model.Card;
import app.card.model.Organization;
import app.databinding2.InviteItemBinding;
import app.databinding2.ItemEventCoHostBinding;
import app.common.AnalyticsLogger;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.base.holder.BaseViewHolder;
import app.ui.holder.LoadingViewHolder;
import app.ui.holder.ShimmerViewHolder;
import ui.paging.BaseRecyclerAdapter;

public class EmployeeRequestAdapter extends BaseRecyclerAdapter {
    /**
     * When true the adapter reports one item of type 202 whatever the list holds; it is checked
     * first, so it wins if both flags are set.
     */
    public boolean showInvite;
    /**
     * Collapses the list to one row of type 203, but only while showInvite is false.
     */
    public boolean showRequests;
    /**
     * Stays null unless the intent is OK and its extra is an Organization; InviteClickListener
     * passes it to buildIntent as it is, null included.
     */
    public Organization organization;

    /**
     * Variant taking an ItemActionListener; apart from the listener handed to the base class it
     * matches the ItemBindListener constructor.
     */
    public EmployeeRequestAdapter(Context context, RecyclerView recyclerView, List list, Intent intent, String str, String str2, boolean z, boolean z2, boolean z3, boolean z4, ItemActionListener itemActionListener) {
        super(context, recyclerView, list, intent, str, str2, z, z2, z3, z4, itemActionListener);
        if (CollectionUtils.isResultOk(intent) && (CollectionUtils.getExtra(intent) instanceof Organization)) {
            this.organization = (Organization) CollectionUtils.getExtra(intent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Loading, shimmer and placeholder holders fail the type check, so only employee rows get
        // card data here.
        if (canBind(viewHolder, i) && viewHolder instanceof EmployeeHolder) {
            EmployeeHolder employeeHolder = (EmployeeHolder) viewHolder;
            Card card = (Card) getItem(i);
            // A null item or a false result from bindItem leaves the row without photo and name.
            if (card != null && bindItem(employeeHolder, card, i)) {
                // The same user-card placeholder drawable fills both drawable slots.
                ViewUtils.loadImage(context, false, card.photo, R.drawable.ic_placeholder_user_card, R.drawable.ic_placeholder_user_card,
                        employeeHolder.binding.avatarImage);
                employeeHolder.binding.nameText.setText(card.getFullName());
            }
        }
    }

    /**
     * Variant taking an ItemBindListener; the Organization lookup is repeated because each
     * constructor calls a different super constructor.
     */
    public EmployeeRequestAdapter(Context context, RecyclerView recyclerView, List list, Intent intent, String str, String str2, boolean z, boolean z2, boolean z3, boolean z4, ItemBindListener itemBindListener) {
        super(context, recyclerView, list, intent, str, str2, z, z2, z3, z4, itemBindListener);
        if (CollectionUtils.isResultOk(intent) && (CollectionUtils.getExtra(intent) instanceof Organization)) {
            this.organization = (Organization) CollectionUtils.getExtra(intent);
        }
    }

    @Override
    public int getItemCount() {
        // Example: with showInvite true and 20 loaded cards the count is 1, so none of the cards
        // is shown until the flag is cleared.
        if (showInvite) {
            return 1;
        }
        if (showRequests) {
            return 1;
        }
        return super.getItemCount();
    }

    // 202 and 203 are the single placeholder rows shown instead of the list
    @Override
    public int getItemViewType(int i) {
        if (showInvite) {
            return 202;
        }
        if (showRequests) {
            return 203;
        }
        return super.getItemViewType(i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Types 202 and 203 inflate the same item_invite layout and differ only in the holder's
        // bindInvite. Type 1 gives employee rows, type 2 a loading row, and any other type falls
        // through to a shimmer row.
        if (i == 202) {
            View inflate = AnalyticsLogger.inflate(viewGroup, R.layout.item_invite, viewGroup, false);
            return new InviteHolder(inflate, InviteItemBinding.bind(inflate));
        } else if (i == 203) {
            View inflate = AnalyticsLogger.inflate(viewGroup, R.layout.item_invite, viewGroup, false);
            return new RequestsHeaderHolder(inflate, InviteItemBinding.bind(inflate));
        } else if (1 == i) {
            View inflate = AnalyticsLogger.inflate(viewGroup, R.layout.item_event_co_host_list, viewGroup, false);
            return new EmployeeHolder(inflate, ItemEventCoHostBinding.bind(inflate));
        } else if (2 == i) {
            return new LoadingViewHolder(AnalyticsLogger.inflate(viewGroup, R.layout.item_loading_layout, viewGroup, false));
        } else {
            return new ShimmerViewHolder(AnalyticsLogger.inflate(viewGroup, R.layout.item_event_co_host_list_shimmer, viewGroup, false));
        }
    }

    /**
     * Placeholder row with no interaction: it has no toggle views, edit texts or frozen views, and
     * selecting, expanding and dragging are all off.
     */
    public class InviteHolder extends BaseViewHolder implements View.OnClickListener {
        /**
         * Exposes the enclosing adapter so InviteClickListener can reach its context, organization
         * and buildIntent.
         */
        public final EmployeeRequestAdapter adapter = EmployeeRequestAdapter.this;

        public InviteHolder(View view, InviteItemBinding inviteItemBinding) {
            super(view, EmployeeRequestAdapter.this);
            // init runs before bindInvite. Because bindInvite is overridable, a subclass's version
            // runs from this constructor and must not depend on fields that subclass sets itself.
            init();
            bindInvite(inviteItemBinding);
        }

        @Override
        public View[] getToggleViews() {
            return new View[0];
        }

        @Override
        public EditText[] getEditTexts() {
            return new EditText[0];
        }

        @Override
        public View[] getFrozenViews() {
            return new View[0];
        }

        @Override
        public boolean isSelectable() {
            return false;
        }

        @Override
        public boolean isExpandable() {
            return false;
        }

        @Override
        public boolean isDraggable() {
            return false;
        }

        @Override
        public void onTextChanged(EditText editText, Editable editable, String str) {

        }

        /**
         * Hides labelOne, sets the "invited" title and empty-state text, and turns labelTwo into
         * an Invite button that opens InviteActivity.
         */
        public void bindInvite(InviteItemBinding inviteItemBinding) {
            ViewUtils.setVisibilityFlag(false, inviteItemBinding.includedBinding.labelOne);
            inviteItemBinding.titleText.setText(EmployeeRequestAdapter.this.getString(R.string.label_invited));
            inviteItemBinding.includedBinding.labelThree.setText(EmployeeRequestAdapter.this.getString(R.string.label_you_havent_invited_any_one_yet));
            inviteItemBinding.includedBinding.labelTwo.setText(EmployeeRequestAdapter.this.getString(R.string.label_invite));
            inviteItemBinding.includedBinding.labelTwo.setOnClickListener(new InviteClickListener(this));
        }
    }

    /**
     * Reuses the invite layout but hides both labelOne and labelTwo, so this header has no invite
     * button.
     */
    public class RequestsHeaderHolder extends InviteHolder {
        public RequestsHeaderHolder(View view, InviteItemBinding inviteItemBinding) {
            super(view, inviteItemBinding);
        }

        @Override
        public void bindInvite(InviteItemBinding inviteItemBinding) {
            ViewUtils.setVisibilityFlag(false, inviteItemBinding.includedBinding.labelOne, inviteItemBinding.includedBinding.labelTwo);
            inviteItemBinding.titleText.setText(EmployeeRequestAdapter.this.getString(R.string.label_requests));
            inviteItemBinding.includedBinding.labelThree.setText(EmployeeRequestAdapter.this.getString(R.string.label_you_dont_have_any_request_yet));
        }
    }

    /**
     * Row for one request card; its binding is filled in by onBindViewHolder.
     */
    public class EmployeeHolder extends BaseViewHolder {
        public ItemEventCoHostBinding binding;

        public EmployeeHolder(final View view, final ItemEventCoHostBinding itemEventCoHostBinding) {
            super(view, EmployeeRequestAdapter.this);
            binding = itemEventCoHostBinding;
            init();
        }

        @Override
        public View[] getToggleViews() {
            // The whole row is the only toggle view; selecting, expanding and dragging are all
            // off.
            return new View[]{itemView};
        }

        @Override
        public EditText[] getEditTexts() {
            return new EditText[0];
        }

        @Override
        public View[] getFrozenViews() {
            return new View[0];
        }

        @Override
        public boolean isSelectable() {
            return false;
        }

        @Override
        public boolean isExpandable() {
            return false;
        }

        @Override
        public boolean isDraggable() {
            return false;
        }

        @Override
        public void onTextChanged(EditText editText, Editable editable, String str) {

        }
    }
}
