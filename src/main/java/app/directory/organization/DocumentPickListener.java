/*
 * Acts on the choice made in the documents options sheet by matching the chosen item's title
 * against the camera and library labels. The camera is launched with request code 103. The library
 * picker is given the number of free document slots, and a refresh broadcast follows. The options
 * sheet is dismissed afterwards in every case, including a missing extra or a failed one.
 */
package app.directory.organization;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.R;

import app.util.AppUtils;
import app.callbacks2.ItemActionListener;
import app.model.ContentItem;
import app.ui.CollectionUtils;
import app.card.actions2.CardUtils;

public final class DocumentPickListener implements ItemActionListener {
    public final OrgDocumentsFragment fragment;

    public DocumentPickListener(OrgDocumentsFragment this$0) {
        this.fragment = this$0;
    }

    @Override
    public final void onItemAction(View view, int position, Intent data, Object[] args) {
        if (CollectionUtils.hasData(data)) {
            try {
                ContentItem item = (ContentItem) CollectionUtils.getExtra(data);
                if (item != null) {
                    if (AppUtils.equalsIgnoreCaseOrMissing(item.title, fragment.getString(R.string.label_take_photo))) {
                        CollectionUtils.launchCamera(fragment.getActivity(), fragment, true, false, 103);
                    } else if (AppUtils.equalsIgnoreCaseOrMissing(item.title, fragment.getString(R.string.label_choose_from_library))) {
                        // At most three documents; the rest of the limit goes to the picker.
                        int limit = 3;
                        if (fragment.adapter != null) {
                            // For example, with two documents already listed, the picker is
                            // allowed one more; without an adapter the full three are offered.
                            limit = 3 - fragment.adapter.getItems().size();
                        }
                        CardUtils.launchImagePicker(fragment.getActivity(), fragment, false, true, limit);
                        fragment.sendRefreshBroadcast(true);
                    }
                }
            } catch (Exception e) {
                // An extra of the wrong type is printed, and the sheet is still dismissed below.
                e.printStackTrace();
            }
        }
        if (fragment.optionsSheet != null) {
            fragment.optionsSheet.dismiss();
        }
    }
}
