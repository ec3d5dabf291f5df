/*
 * Watches the membership question edit box and, after each change, sends its whole current text to
 * the fragment's parent callback inside an intent built from the fragment's base intent.
 */
package app.org.membership.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import app.ui.CollectionUtils;

public class SearchTextWatcher implements TextWatcher {
    public final MembershipFragment fragment;

    public SearchTextWatcher(MembershipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (fragment.parentCallback != null) {
            Intent event = CollectionUtils.appendText(fragment.createBaseIntent(), String.valueOf(editable));
            // The edit box is the source view, which separates this event from the auto switch's
            // empty-text event.
            fragment.parentCallback.onItemEvent(fragment.binding.questionEdit, -1, event);
        }
    }
}
