/*
 * Lists messaging and social-network entries as rows with a title, a label and an icon.
 * onBindViewHolder casts the holder and item and hands non-null ContentItem data to
 * bindSocialIcon. bindSocialIcon sets both texts and picks the icon drawable by the item's itemId.
 * Clicks come from the row and the icon through BaseViewHolder; selection, editing and deletion
 * are off.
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

import app.common.StringUtils;
import ui.paging.BaseRecyclerAdapter;
import app.callbacks2.ItemActionListener;
import app.base.holder.BaseViewHolder;
import app.model.ContentItem;
import app.databinding2.ImageTextBinding;
import app.ui.view.layout.LayoutUtils;

import java.util.List;

public class SocialMessageAdapter extends BaseRecyclerAdapter {

    public SocialMessageAdapter(Context context,
                                RecyclerView recyclerView,
                                List items,
                                String sourceScreen, String type,
                                ItemActionListener adapterListener) {
        // A fresh empty Intent and four false flags go to the base adapter, the same arguments
        // KinAdapter and TitleLabelAdapter2 pass.
        super(context, recyclerView, items, new Intent(), sourceScreen, type, false, false, false, false, adapterListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutUtils.inflate(parent, R.layout.item_social_message, parent, false);
        ImageTextBinding binding = (ImageTextBinding) DataBindingUtil.bind(view);
        return new SocialMessageHolder(view, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder_, int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        try {
            // A holder of another type fails this cast and lands in the outer catch; an item that
            // is not a ContentItem fails in the inner one. Both only print the error and leave the
            // row unbound.
            SocialMessageHolder holder = (SocialMessageHolder) holder_;
            try {
                ContentItem data = (ContentItem) getItem(position);
                if (data != null) {
                    bindSocialIcon(data, holder, position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindSocialIcon(ContentItem data, SocialMessageHolder holder, int position) {
        // data is not checked for null here; onBindViewHolder calls this only with non-null data.
        if (holder == null || position == RecyclerView.NO_POSITION) {
            return;
        }

        // Title and label are set before the icon, so they are filled even when itemId matches no
        // network.
        holder.binding.titleText.setText(data.title);
        holder.binding.subtitleText.setText(data.label);
        // Matching ignores case, so "WhatsApp" or "WHATSAPP" select the same drawable as
        // "whatsapp". An itemId that is invalid or matches none of the twelve names sets no image
        // at all.
        if (StringUtils.isValidString(data.itemId)) {
            // Each id is compared as a whole string, so "facebook_messenger" and "facebook" never
            // match each other.
            if ("whatsapp".equalsIgnoreCase(data.itemId)) {
                holder.binding.imageIcon.setImageResource(R.drawable.ic_whats_app_card_detail_view);
            } else if ("facebook_messenger".equalsIgnoreCase(data.itemId)) {
                holder.binding.imageIcon.setImageResource(R.drawable.ic_fb_messenger_card_detail_view);
            } else if ("telegram".equalsIgnoreCase(data.itemId)) {
                holder.binding.imageIcon.setImageResource(R.drawable.ic_telegram_card_detail_view);
            } else if ("line".equalsIgnoreCase(data.itemId)) {
                holder.binding.imageIcon.setImageResource(R.drawable.ic_line_card_detail_view);
            } else if ("viber".equalsIgnoreCase(data.itemId)) {
                holder.binding.imageIcon.setImageResource(R.drawable.ic_viber_card_details_view);
            } else if ("we_chat".equalsIgnoreCase(data.itemId)) {
                holder.binding.imageIcon.setImageResource(R.drawable.ic_we_chat_card_detail_view);
            } else if ("instagram".equalsIgnoreCase(data.itemId)) {
                holder.binding.imageIcon.setImageResource(R.drawable.ic_instagram_card_details_view);
            } else if ("linked_in".equalsIgnoreCase(data.itemId)) {
                holder.binding.imageIcon.setImageResource(R.drawable.ic_linked_in_card_detail_view);
            } else if ("facebook".equalsIgnoreCase(data.itemId)) {
                holder.binding.imageIcon.setImageResource(R.drawable.ic_facebook_card_detail_view);
            } else if ("pinterest".equalsIgnoreCase(data.itemId)) {
                holder.binding.imageIcon.setImageResource(R.drawable.ic_pinterest_card_details_view);
            } else if ("twitter".equalsIgnoreCase(data.itemId)) {
                holder.binding.imageIcon.setImageResource(R.drawable.ic_twitter_card_detail_view);
            } else if ("skype".equalsIgnoreCase(data.itemId)) {
                holder.binding.imageIcon.setImageResource(R.drawable.ic_skype_card_detail_view);
            }
        }
    }

    public class SocialMessageHolder extends BaseViewHolder {
        public ImageTextBinding binding;

        public SocialMessageHolder(View view, ImageTextBinding binding) {
            super(view, SocialMessageAdapter.this);
            this.binding = binding;
            setupViews();
        }

        @Override
        public View[] getClickableViews() {
            // Only the whole row and the icon report clicks; the two text views are not listed
            // separately.
            return new View[]{itemView, binding.imageIcon};
        }

        @Override
        public EditText[] getEditTexts() {
            // No editable fields; onTextChanged below is left empty.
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
            // Rows can be clicked but not selected, edited or deleted.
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
}
