/*
 * Reuses ContactListAdapter's row binding and then overrides its styling. Because the parent binds
 * first, the background and clickability set here are applied after anything the parent sets on
 * the same views.
 */
package app.contacts.invite;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.callbacks2.ItemBindListener;
import app.card.listeners.ContactListAdapter;
import app.card.model.Member;
import app.ui.ViewUtils;

import java.util.List;

/**
 * Contact list whose rows have a transparent background and are not clickable.
 */
public class ContactAdapter extends ContactListAdapter {

    public ContactAdapter(Context context, RecyclerView recyclerView,
            List<Member> list, String screen, String api, ItemBindListener listener) {
        super(context, recyclerView, list, screen, api, listener);
    }

    @Override
    public void bindContact(Member member, ContactViewHolder holder, int position) {
        // The parent binding must run first; the lines below then overwrite the frame background
        // and the click state of the row.
        super.bindContact(member, holder, position);

        holder.binding.frame.setBackground(context.getDrawable(R.drawable.dra_rect_transparent));

        View[] views = new View[] {
                holder.itemView,
                holder.binding.frame
        };

        // Clickability is turned off only when ViewUtils.hasViews accepts the array; otherwise
        // both views keep their current clickable state.
        if (ViewUtils.hasViews(views)) {
            for (View view : views) {
                view.setClickable(false);
            }
        }
    }
}
