/*
 * RecyclerView adapter that lists a card's email addresses in the same single-text cell layout as
 * the phone list, and passes the tapped address to AppUtils.sendEmail with two empty strings. The
 * fragment assigns organizations and calls notifyDataSetChanged. Each click looks its entry up by
 * adapter position at the moment of the tap.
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
import app.card.model.CardEmail;
import app.databinding2.SingleTextBinding;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class OrganizationAdapter extends RecyclerView.Adapter {
    /**
     * The default empty list keeps the count at 0 until the fragment assigns real data.
     */
    public List<CardEmail> organizations = new ArrayList<>();
    public Activity activity;

    public OrganizationAdapter(Activity activity, ViewActionListener listener) {
        this.activity = activity;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OrganizationViewHolder) {
            OrganizationViewHolder viewHolder = (OrganizationViewHolder) holder;
            CardEmail email = organizations.get(position);
            // A null entry is skipped, so the recycled cell keeps whatever text it showed before.
            if (email != null) {
                // A null address is shown as an empty string.
                viewHolder.binding.titleText.setText(AppUtils.nonNullOrDefault(email.email, ""));
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_details_cell, parent, false);
        SingleTextBinding binding = DataBindingUtil.bind(view);
        RecyclerView.ViewHolder holder = new OrganizationViewHolder(view, binding);
        return holder;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return organizations == null ? 0 : organizations.size();
    }


    public class OrganizationViewHolder extends RecyclerView.ViewHolder {

        public SingleTextBinding binding;

        /**
         * Lets the click handler read the adapter's list as it is when clicked.
         */
        OrganizationAdapter getOuter() {
            return OrganizationAdapter.this;
        }


        public OrganizationViewHolder(View itemView, SingleTextBinding binding) {
            super(itemView);
            this.binding = binding;
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View p0) {
                    CardEmail email = getOuter().organizations.get(getAdapterPosition());
                    AppUtils.sendEmail(activity, email.email, "", "");
                }
            });
        }

    }
}
