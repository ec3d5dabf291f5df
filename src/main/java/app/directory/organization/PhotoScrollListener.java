/*
 * ScrollListener for the organization contact fragment; its start callback drives photo selection
 * and its end callback does nothing. With no photoPath yet, it launches the cropper directly.
 * Otherwise, while an activity is attached, it builds the photo options sheet from the fragment's
 * options and current permissions and stores it in bottomSheet. A DialogSelectListener receives
 * the choice.
 */
package app.directory.organization;

import app.util.AppUtils;
import app.callbacks2.ScrollListener;
import app.card.actions2.CardUtils;

public class PhotoScrollListener implements ScrollListener {
    public final OrgContactFragment fragment;

    public PhotoScrollListener(OrgContactFragment this$0) {
        this.fragment = this$0;
    }

    @Override
    public void onScrollStart() {
        if (AppUtils.isEmpty(this.fragment.photoPath)) {
            this.fragment.launchCropper();
        } else if (this.fragment.getActivity() != null) {
            OrgContactFragment orgContactFragment = this.fragment;
            orgContactFragment.bottomSheet = CardUtils.buildPhotoOptions(orgContactFragment.getActivity(), orgContactFragment.getPhotoOptionsTitle(), orgContactFragment.photoOptions, CardUtils.getPermissions(orgContactFragment.getActivity()), false, false, false, false, new DialogSelectListener(orgContactFragment));
        }
    }

    @Override
    public void onScrollEnd() {
    }
}
