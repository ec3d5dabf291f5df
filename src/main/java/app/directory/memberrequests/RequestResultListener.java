/*
 * Handles a choice made in the member request options dialog. The chosen ContentItem is taken from
 * the intent and passed to the fragment's onMemberAction along with the captured row position and
 * request intent. The dialog in fragment.extraHelper is then dismissed whether or not a choice
 * came through.
 */
package app.directory.memberrequests;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.callbacks2.ItemActionListener;
import app.model.ContentItem;
import app.ui.CollectionUtils;

public final class RequestResultListener implements ItemActionListener {

    public final MemberRequestFragment fragment;
    public final int requestCode;
    public final Intent data;

    public RequestResultListener(MemberRequestFragment param1, int param2, Intent param3) {
        this.fragment = param1;
        this.requestCode = param2;
        this.data = param3;
    }

    @Override
    public final void onItemAction(View param1, int param2, Intent param3, Object[] param4) {
        if (CollectionUtils.hasExtra(param3)) {
            try {
                // An extra that isn't a ContentItem throws ClassCastException here; it is caught
                // and logged, so the dialog is still dismissed.
                ContentItem item = (ContentItem) CollectionUtils.getExtra(param3);
                if (item != null) {
                    fragment.onMemberAction(requestCode, data, item);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Dialog dialog = fragment.extraHelper;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
