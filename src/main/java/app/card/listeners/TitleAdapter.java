/*
 * Recycler adapter that lists PhoneNumber items in item_title rows. Each row shows the formatted
 * country code followed by the number, plus an icon shown when the item is selected. Its holder
 * allows removal but not editing or moving. It also hands the base class the row, root, title and
 * icon as the clickable views.
 */
package app.card.listeners;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.ItemActionListener;
import app.base.holder.BaseViewHolder;
import ui.paging.BaseRecyclerAdapter;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.databinding2.ItemTitleBinding;
import app.card.model.PhoneNumber;
import app.common.AnalyticsLogger;

import com.QUASATEC.WeCards.R;

import java.util.List;

public class TitleAdapter extends BaseRecyclerAdapter {

    public class TitleViewHolder extends BaseViewHolder {
        public ItemTitleBinding binding;

        @Override
        public EditText[] getEditTexts() {
            return new EditText[0];
        }

        @Override
        public View[] getExtraViews() {
            return new View[0];
        }

        @Override
        public boolean isEditAllowed() {
            return false;
        }

        @Override
        public boolean isRemoveAllowed() {
            return true;
        }

        @Override
        public boolean isMoveAllowed() {
            return false;
        }

        @Override
        public void onTextEdited(EditText editText, Editable editable, String str) {
        }

        public TitleViewHolder(View view, ItemTitleBinding itemTitleBinding) {
            super(view, TitleAdapter.this);
            this.binding = itemTitleBinding;
            init();
        }

        @Override
        public View[] getClickableViews() {
            ItemTitleBinding itemTitleBinding = this.binding;
            // The icon is in this list, unlike in TitleListAdapter, so it is handed to the base
            // class along with the row and its text.
            return new View[]{this.itemView, itemTitleBinding.root, itemTitleBinding.title, itemTitleBinding.icon};
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = AnalyticsLogger.inflate(viewGroup, R.layout.item_title, viewGroup, false);
        return new TitleViewHolder(view, ItemTitleBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // A position of -1 or a holder of another type is skipped. A non-PhoneNumber item makes
        // the cast throw, and the exception is only printed.
        if (!(i == -1 || !(viewHolder instanceof TitleViewHolder))) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) viewHolder;
            try {
                PhoneNumber phoneNumber = (PhoneNumber) getItem(i);
                if (phoneNumber != null) {
                    ViewUtils.setVisibleFlag(phoneNumber.selected, titleViewHolder.binding.icon);
                    String formatCountryCode = CollectionUtils.formatCountryCode(phoneNumber.countryCode, true);
                    // The two parts are joined with one space. For example, code text "44" and
                    // number "12345" give the title "44 12345".
                    titleViewHolder.binding.title.setText(String.format("%s %s", formatCountryCode, phoneNumber.phoneNumber));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public TitleAdapter(Context context, RecyclerView recyclerView, List list, String str, String str2, ItemActionListener itemActionListener) {
        // All four base adapter flags are passed as false.
        super(context, recyclerView, list, new Intent(), str, str2, false, false, false, false, itemActionListener);
    }
}
