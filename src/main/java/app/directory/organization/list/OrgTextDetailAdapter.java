/*
 * Lists CardEmail items as single text rows in the shared item_org_detail_list layout. Binding
 * writes each email, labelled with its type, into titleText. A position of -1, a holder of another
 * type or an item of the wrong type leaves the row untouched; the last case goes through a caught
 * exception.
 */
package app.directory.organization.list;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import ui.paging.BaseRecyclerAdapter;
import app.base.holder.BaseViewHolder;
import app.callbacks2.ItemActionListener;
import app.ui.ViewUtils;
import app.card.model.CardEmail;
import app.card.actions2.CardUtils;
import app.databinding2.OrgDetailListItemBinding;
import app.common.AnalyticsLogger;

import java.util.List;

public class OrgTextDetailAdapter extends BaseRecyclerAdapter {

    public OrgTextDetailAdapter(Context context, RecyclerView recyclerView, List items,
                                String screenLabel, String tabType, ItemActionListener itemClickListener) {
        // Supplies a fresh, empty Intent and four false flags to the base adapter.
        super(context, recyclerView, items, new Intent(), screenLabel, tabType, false, false,
                false, false, itemClickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AnalyticsLogger.inflate(parent, R.layout.item_org_detail_list, parent, false);
        OrgDetailListItemBinding binding = OrgDetailListItemBinding.bind(view);
        return new OrgTextDetailViewHolder(view, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // -1 is RecyclerView.NO_POSITION, reported for holders no longer tied to a list position.
        if (position == -1 || !(holder instanceof OrgTextDetailViewHolder)) {
            return;
        }

        OrgTextDetailViewHolder detailViewHolder = (OrgTextDetailViewHolder) holder;
        try {
            // An item that is not a CardEmail throws ClassCastException, which is printed and
            // swallowed below.
            CardEmail email = (CardEmail) getItem(position);
            // A null item or a refusal from shouldBind skips the update, so a recycled row keeps
            // its previous text.
            if (email != null && shouldBind(detailViewHolder, email, position)) {
                // Shows the email address combined with its type.
                detailViewHolder.binding.titleText.setText(CardUtils.formatLabel(context, email.email, email.type));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holder for one email row. It defines no onClick, leaving clicks to BaseViewHolder.
     */
    public class OrgTextDetailViewHolder extends BaseViewHolder {

        public OrgDetailListItemBinding binding;

        public OrgTextDetailViewHolder(View itemView, OrgDetailListItemBinding binding) {
            super(itemView, OrgTextDetailAdapter.this);
            // binding is stored before init() and the click wiring, since getClickViews
            // dereferences binding.rootLayout.
            this.binding = binding;
            init();

            // Listens on the row, its root layout and titleText, while getClickViews reports only
            // the row and the root layout.
            ViewUtils.setClickListeners(this, itemView, binding.rootLayout, binding.titleText);

        }

        @Override
        public View[] getTouchViews() {
            return new View[0];
        }

        @Override
        public View[] getClickViews() {
            return new View[]{itemView, binding.rootLayout};
        }

        @Override
        public boolean isSelectable() {
            return false;
        }

        @Override
        public boolean isDraggable() {
            return false;
        }

        @Override
        public boolean isSwipeable() {
            return false;
        }

        @Override
        public EditText[] getEditTexts() {
            return new EditText[0];
        }

        @Override
        public void onEditTextChanged(EditText editText, Editable editable, String text) {
        }
    }
}
