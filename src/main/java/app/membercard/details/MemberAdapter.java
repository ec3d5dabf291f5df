/*
 * RecyclerView adapter that shows a card's phone numbers, one text cell each, and dials the tapped
 * number. The owning fragment replaces the members list and calls notifyDataSetChanged; rows read
 * that list both at bind time and at click time.
 */
package app.membercard.details;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.callbacks.ViewActionListener;
import app.card.actions2.StringUtils;
import app.card.model.PhoneNumber;
import app.databinding2.SingleTextBinding;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MemberAdapter extends RecyclerView.Adapter {
    public Activity activity;
    /**
     * Starts empty so getItemCount is 0 before the fragment assigns data.
     */
    public List<PhoneNumber> members = new ArrayList<>();

    public MemberAdapter(Activity activity, ViewActionListener listener) {
        this.activity = activity;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_details_cell, parent, false);
        SingleTextBinding binding = DataBindingUtil.bind(view);
        RecyclerView.ViewHolder holder = new MemberViewHolder(view, binding);
        return holder;
    }

    @Override
    public int getItemCount() {
        // Guards against a null list being assigned by reporting zero rows.
        return members == null ? 0 : members.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MemberViewHolder) {
            MemberViewHolder viewHolder = (MemberViewHolder) holder;
            PhoneNumber number = members.get(position);
            // A null entry leaves the cell's previous text in place, since recycled holders are
            // not cleared.
            if (number != null) {
                viewHolder.binding.titleText.setText(StringUtils.getPhoneDisplay(activity, number));
            }
        }

    }


    public class MemberViewHolder extends RecyclerView.ViewHolder {

        public SingleTextBinding binding;

        /**
         * Gives the click handler the adapter's current list rather than one captured when the
         * holder was created.
         */
        MemberAdapter getOuter() {
            return MemberAdapter.this;
        }


        public MemberViewHolder(View itemView, SingleTextBinding binding) {
            super(itemView);
            this.binding = binding;

            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View p0) {
                    PhoneNumber number = getOuter().members.get(getAdapterPosition());
                    // The dial string is "+" followed by countryCode and phoneNumber; for example,
                    // countryCode "1" and phoneNumber "2345" give "+12345".
                    AppUtils.dialPhone(activity, "+" + number.countryCode + number.phoneNumber);
                }
            });
        }
    }
}
