/*
 * Copies the job-title field's text into the activity's jobTitle field after every edit; only
 * afterTextChanged acts, and the other two callbacks are empty.
 */
package app.card.core.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;

/**
 * Keeps the card form's job title in step with the job-title field as the user types it.
 */
public final class JobTitleTextWatcher implements TextWatcher {

    public final CardCreateEditActivity activity;

    public JobTitleTextWatcher(CardCreateEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The text is stored trimmed, so "  Sales Lead " becomes "Sales Lead". A null Editable
        // stores "" rather than null.
        activity.jobTitle = editable != null ? editable.toString().trim() : "";
    }
}
