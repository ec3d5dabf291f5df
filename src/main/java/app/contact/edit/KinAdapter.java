/*
 * Lists Member entries showing photo, full name, phone number and a relationship label.
 * updateVisibility picks which label views are visible from sourceScreen, then bindKin fills them.
 * The type goes into statusText on edit screens and into labelText elsewhere, falling back to the
 * friend string when the type is not a valid string. Rows can be clicked but not selected, edited
 * or deleted.
 */
package app.contact.edit;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.carddetail.CardViewDetailsActivity;

import app.common.StringUtils;
import ui.paging.BaseRecyclerAdapter;
import app.callbacks2.ItemActionListener;
import app.base.holder.BaseViewHolder;
import app.ui.ViewUtils;
import app.databinding2.StatsBinding;
import app.ui.view.layout.LayoutUtils;
import app.card.model.Member;
import app.card.actions2.CardUtils;

import java.util.List;

public class KinAdapter extends BaseRecyclerAdapter {

    public KinAdapter(Context context,
                      RecyclerView recyclerView,
                      List items,
                      String sourceScreen, String type,
                      ItemActionListener adapterListener) {
        super(context, recyclerView, items, new Intent(), sourceScreen, type, false, false, false, false, adapterListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutUtils.inflate(parent, R.layout.item_kin, parent, false);
        StatsBinding binding = (StatsBinding) DataBindingUtil.bind(view);
        return new KinHolder(view, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder_, int position) {
        // Positions without an index and holders of any other type are left unbound.
        if (position == RecyclerView.NO_POSITION || !(holder_ instanceof KinHolder)) {
            return;
        }
        KinHolder holder = (KinHolder) holder_;
        try {
            // A non-Member item throws on this cast, and the catch only prints it.
            Member data = (Member) getItem(position);
            if (data != null) {
                updateVisibility(holder, data, position);
                bindKin(holder, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateVisibility(KinHolder holder, Member data, int position) {
        if (holder == null || position == RecyclerView.NO_POSITION) {
            return;
        }
        // On the card detail screen only the label is shown
        boolean isCardDetailScreen = (StringUtils.isValidString(sourceScreen) && CardViewDetailsActivity.class.getSimpleName().equalsIgnoreCase(sourceScreen));
        // The match is a case-insensitive comparison with CardViewDetailsActivity's simple class
        // name; a null or invalid sourceScreen takes the else branch, showing the status text and
        // icon.
        if (isCardDetailScreen) {
            holder.binding.statusText.setVisibility(View.GONE);
            holder.binding.statusIcon.setVisibility(View.GONE);
            holder.binding.labelText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.statusText.setVisibility(View.VISIBLE);
            holder.binding.statusIcon.setVisibility(View.VISIBLE);
            holder.binding.labelText.setVisibility(View.GONE);
        }
    }

    public final void bindKin(KinHolder holder, Member data) {
        if (holder == null || data == null) {
            return;
        }
        ViewUtils.loadImageWithResources(context, false, data.photoUrl,
                R.drawable.ic_user_placeholder_small, R.drawable.ic_user_placeholder_small, holder.binding.photo);
        if (StringUtils.isValidString(data.type)) {
            // The target view is chosen by CardUtils.isEditScreen, a separate check from the
            // card-detail test in updateVisibility.
            if (CardUtils.isEditScreen(sourceScreen)) {
                holder.binding.statusText.setText(data.type);
            } else {
                holder.binding.labelText.setText(data.type);
            }
        } else {
            if (CardUtils.isEditScreen(sourceScreen)) {
                holder.binding.statusText.setText(context.getString(R.string.label_friend));
            } else {
                holder.binding.labelText.setText(context.getString(R.string.label_friend));
            }
        }

        holder.binding.fullName.setText(data.fullName);
        // Builds "+<code> <number>": country code 44 and number 2079460000 give "+44 2079460000".
        holder.binding.phone.setText(String.format("+%s %s", data.countryCode, data.phoneNumber));
    }

    public class KinHolder extends BaseViewHolder {
        public StatsBinding binding;

        public KinHolder(View view, StatsBinding binding) {
            super(view, KinAdapter.this);
            this.binding = binding;
            setupViews();
        }

        @Override
        public View[] getClickableViews() {
            // Only these views report clicks; the photo, name and phone are not listed.
            return new View[]{itemView, binding.statusIcon, binding.statusText, binding.labelText};
        }

        @Override
        public EditText[] getEditTexts() {
            // No editable fields, so onTextChanged below has nothing to handle.
            return new EditText[]{};
        }

        @Override
        public View[] getDisabledViews() {
            return new View[0];
        }

        @Override
        public void onTextChanged(EditText editText, Editable s, String tag) {
        }

        @Override
        public boolean canSelect() {
            // Selection, editing and deletion are all turned off for these rows.
            return false;
        }

        @Override
        public boolean canEdit() {
            return false;
        }

        @Override
        public boolean canDelete() {
            return false;
        }
    }

    @Override
    public List<Member> getItems() {
        // Returns the base list typed as Member; the cast is unchecked, so other element types
        // show up only when an element is read.
        return super.getItems();
    }
}
