/*
 * Takes the contacts picked for co-hosting, drops the event creator by user id (ignoring case) and
 * loads the rest into the activity's co-host list as selected. When nobody remains, it hides the
 * co-host options and reloads contacts instead. Dismissing the picker also stops the shimmer and
 * reloads contacts.
 */
package app.event.cohost;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.events.createeditevent.CreateEditEventActivity;

import app.callbacks.MultiSelectListener;
import app.card.model.Attendee;
import app.ui.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class CoHostSelectionListener implements MultiSelectListener {
    public final CreateEditEventActivity activity;

    public CoHostSelectionListener(CreateEditEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onListsSelected(List contacts, List phones, List emails, int requestCode, Intent intent) {
        CreateEditEventActivity activity = this.activity;
        ArrayList<Attendee> attendees = new ArrayList<>();
        // the event creator is left out of the selected co-hosts
        for (Attendee attendee : (List<Attendee>) contacts) {
            if (!attendee.userId.equalsIgnoreCase(activity.event.createdUser.userId)) {
                attendees.add(attendee);
            }
        }
        if (CollectionUtils.isNotEmpty(attendees)) {
            ((CreateEditEventActivity) activity).setCoHostOptionsVisibility(View.VISIBLE);
            activity.cohostUsers = new ArrayList<>(CollectionUtils.copyList(attendees, Attendee.class));
            // The shimmer must stop before the list is swapped in, or getItemCount would keep
            // returning 20 placeholders; notifyDataSetChanged then draws the real rows.
            activity.contactAdapter.stopShimmer(activity.binding.coHostList);
            for (Attendee item : attendees) {
                item.selected = true;
            }
            activity.contactAdapter.coHosts = attendees;
            activity.contactAdapter.notifyDataSetChanged();
        } else {
            ((CreateEditEventActivity) activity).setCoHostOptionsVisibility(View.GONE);
            activity.loadContacts();
        }
    }

    @Override
    public void onDismiss() {
        this.activity.contactAdapter.stopShimmer(this.activity.binding.coHostList);
        this.activity.loadContacts();
    }

}
