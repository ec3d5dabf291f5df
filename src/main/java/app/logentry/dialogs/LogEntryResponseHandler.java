/*
 * Handles an API reply for the settings fragment. Both outcomes refresh the admin activity's
 * header through CardUtils.updateHeader, using its title, subtitle, loading bar and location
 * helper. Only success then leaves the screen through onBackPressed. Nothing runs when the
 * fragment is not hosted by an AdminLogEntryActivity, including when it is detached and
 * getActivity returns null.
 */
package app.logentry.dialogs;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.logentry.admin.AdminLogEntryActivity;

import app.card.actions2.CardUtils;
import app.databinding2.ProfileHeaderBinding3;

public class LogEntryResponseHandler implements ApiResponse {
    public final LogSettingsFragment host;

    public LogEntryResponseHandler(LogSettingsFragment host) {
        this.host = host;
    }

    @Override // com.QUASATEC.WeCards.api.Handler.ApiResponse
    public void onSuccess(Result result) {
        if (this.host.getActivity() instanceof AdminLogEntryActivity) {
            AdminLogEntryActivity activity = (AdminLogEntryActivity) this.host.getActivity();
            ProfileHeaderBinding3 header = activity.binding.profileHeader;
            CardUtils.updateHeader(activity, header.titleText, header.subtitleText, header.loadingBar, activity.locationHelper);
            ((AdminLogEntryActivity) this.host.getActivity()).onBackPressed();
        }
    }

    @Override // com.QUASATEC.WeCards.api.Handler.ApiResponse
    public void onFail(Result result) {
        if (this.host.getActivity() instanceof AdminLogEntryActivity) {
            AdminLogEntryActivity activity = (AdminLogEntryActivity) this.host.getActivity();
            ProfileHeaderBinding3 header = activity.binding.profileHeader;
            CardUtils.updateHeader(activity, header.titleText, header.subtitleText, header.loadingBar, activity.locationHelper);
        }
    }
}
