/*
 * Opens the card's Pinterest profile through AppUtils when a view is clicked. pinterestUrl is read
 * from the card on each click, not at construction, so a URL changed after construction is the one
 * used.
 */
package app.card.actions2;

import android.app.Activity;
import android.view.View;

import app.card.model.Card;
import app.util.AppUtils;

public final class SettingClickListener
        implements View.OnClickListener {
    public final Activity activity;
    public final Card setting;

    public SettingClickListener(Activity activity, Card setting) {
        this.activity = activity;
        this.setting = setting;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.openPinterestProfile(this.activity,
                this.setting.pinterestUrl,
                true);
    }
}
