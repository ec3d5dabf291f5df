/*
 * Handles clicks on rows of the kin list in the card edit screen. The remove button drops the row.
 * For a member with a valid cardKinId on a card being edited, it also records that id in the
 * card's deleteKin list. The label button builds a LabelListDialog from the kin_labels string
 * array with one entry preselected. It routes the choice to a ResultPositionListener holding the
 * member, the adapter and the position.
 */
package app.card.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util.AppUtils;
import app.callbacks2.ItemActionListener;
import app.model.ContentItem;
import app.ui.CollectionUtils;
import app.contact.edit.KinAdapter;
import app.card.model.Member;
import app.directory.organization.OrgContactFragment;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;
import com.QUASATEC.WeCards.ui.carddetail.LabelListDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class KinLabelClickHandler implements ItemActionListener {
    public final CardCreateEditActivity activity;

    @Override
    public final void onItemAction(View view, int position, Intent intent, Object[] objArr) {
        CardCreateEditActivity activity2 = this.activity;
        Objects.requireNonNull(activity2);
        // The member is read only from a parcel in the intent; objArr is never consulted. Without
        // a readable parcel, member stays null, and a failed cast only prints the trace.
        Member member = null;
        if (CollectionUtils.hasParcel(intent)) {
            try {
                member = (Member) CollectionUtils.getParcel(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (view != null) {
            if (view.getId() == R.id.civ_remove) {
                if (!(activity2.cardToEdit == null || member == null || !AppUtils.isValidString(member.cardKinId))) {
                    activity2.cardToEdit.deleteKin = AppUtils.appendListItem(activity2.cardToEdit.deleteKin, member.cardKinId, false);
                }
                activity2.kinAdapter.removeItem(position, false);
            } else if (view.getId() == R.id.cbtn_label_blue) {
                KinAdapter kinAdapter = activity2.kinAdapter;
                LabelListDialog labelListDialog = new LabelListDialog();
                Bundle bundle = new Bundle();
                String simpleName = activity2.getClass().getSimpleName();
                ArrayList<ContentItem> arrayList = new ArrayList<>();
                List asList = Arrays.asList(activity2.getResources().getStringArray(R.array.kin_labels));
                if (CollectionUtils.isNotEmpty(asList)) {
                    int size = asList.size();
                    for (int i = 0; i < size; i++) {
                        // Each label string is passed twice, so every ContentItem is built from
                        // the same string. An empty array yields an empty list.
                        arrayList.add(new ContentItem((String) asList.get(i), (String) asList.get(i)));
                    }
                }
                if (CollectionUtils.isNotEmpty(arrayList) && OrgContactFragment.class.getSimpleName().equalsIgnoreCase(simpleName)) {
                    arrayList.remove(new ContentItem(activity2.getString(R.string.label_home), activity2.getString(R.string.label_home)));
                }
                CollectionUtils.putListInBundle(arrayList, bundle);
                // The preselected label is the member's type when that is a valid string,
                // otherwise the friend label. For example, a null member, or one with no type,
                // opens with the friend entry selected.
                CollectionUtils.putInBundle(CollectionUtils.selectItemByLabel(arrayList, (member == null || !AppUtils.isValidString(member.type)) ? activity2.getString(R.string.label_friend) : member.type), bundle);
                labelListDialog.setArguments(bundle);
                labelListDialog.resultListener = new ResultPositionListener(member, kinAdapter, position);
                labelListDialog.show(activity2.getSupportFragmentManager(), "kinLabelDialog");
            }
        }
    }

    public KinLabelClickHandler(CardCreateEditActivity cardCreateEditActivity) {
        this.activity = cardCreateEditActivity;
    }
}
