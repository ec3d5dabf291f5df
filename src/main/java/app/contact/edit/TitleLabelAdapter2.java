/*
 * Lists PhoneNumber entries in TitleLabelHolder rows, with the title showing the number's type and
 * the subtitle showing the number formatted with its dial code. Rows are created from the
 * item_title_label layout and bound through bindTitleLabel. Any cast or binding error is printed,
 * and the row is left as it is.
 */
package app.contact.edit;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.common.StringUtils;
import ui.paging.BaseRecyclerAdapter;
import app.callbacks2.ItemActionListener;
import app.ui.CollectionUtils;
import app.databinding2.TitleLabelItemBinding;
import app.ui.view.layout.LayoutUtils;
import app.card.viewholder.TitleLabelHolder;
import app.card.model.PhoneNumber;

import java.util.List;

public class TitleLabelAdapter2 extends BaseRecyclerAdapter {
    public TitleLabelAdapter2(Context context,
                              RecyclerView recyclerView,
                              List items,
                              String sourceScreen, String type,
                              ItemActionListener adapterListener) {
        super(context, recyclerView, items, new Intent(), sourceScreen, type, false, false, false, false, adapterListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder_, int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        try {
            // A holder of another type fails here and is caught by the outer catch; a
            // non-PhoneNumber item is caught by the inner one.
            TitleLabelHolder holder = (TitleLabelHolder) holder_;
            try {
                PhoneNumber data = (PhoneNumber) getItem(position);
                if (data != null) {
                    bindTitleLabel(data, holder, position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutUtils.inflate(parent, R.layout.item_title_label, parent, false);
        TitleLabelItemBinding binding = TitleLabelItemBinding.bind(view);
        return new TitleLabelHolder(view, binding, this);
    }

    public final void bindTitleLabel(PhoneNumber data, TitleLabelHolder holder, int position) {
        // data is not null-checked here; onBindViewHolder passes only non-null data.
        if (holder == null || position == RecyclerView.NO_POSITION) {
            return;
        }
        // The subtitle is set only when both country code and number are present. Otherwise it is
        // cleared.
        if (StringUtils.allNotEmpty(data.countryCode, data.phoneNumber)) {
            // The stored country code is turned into a dial code by CollectionUtils.getDialCode
            // and then formatted together with the number.
            holder.binding.subtitleText.setText(CollectionUtils.formatPhoneNumber(context, CollectionUtils.getDialCode(data.countryCode, false), data.phoneNumber));
        } else {
            holder.binding.subtitleText.setText("");
        }
        // A missing or invalid type falls back to the home label, so every bound row gets a title.
        if (StringUtils.isValidString(data.type)) {
            holder.binding.titleText.setText(data.type);
        } else {
            holder.binding.titleText.setText(context.getString(R.string.label_home));
        }
    }

}
