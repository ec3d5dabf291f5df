/*
 * Forwards gesture animator position updates to ViewUtils.onGestureAnimation. It passes the offset
 * and disable flag unchanged, plus the activity binding's background layout, toolbar layout, a
 * singleton list of the footer layout, and null. Because the binding is read on each call, it must
 * already exist when updates arrive.
 */
package app.directory.organization;

import com.QUASATEC.WeCards.ui.directory.addeditorganization.AddEditOrganizationActivity;

import app.databinding2.GalleryBinding;
import app.ui.ViewUtils;

import java.util.Collections;
import com.alexvasilkov.gestures.animation.ViewPositionAnimator;

public final class OrgTouchScrollListener implements ViewPositionAnimator.PositionUpdateListener {
    public final AddEditOrganizationActivity activity;

    public OrgTouchScrollListener(AddEditOrganizationActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onPositionUpdate(float slideOffset, boolean disable) {
        AddEditOrganizationActivity activity = this.activity;
        GalleryBinding binding = activity.binding;
        ViewUtils.onGestureAnimation(slideOffset, disable, binding.backgroundLayout, binding.toolbarLayout, Collections.singletonList(binding.footerLayout), null);
    }
}
