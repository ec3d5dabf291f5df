/*
 * Click handler for the interested list's empty-state text that switches the parent tab host to
 * its first tab; the cast fails unless the parent is an EventsTabFragment.
 */
package app.interested;

import android.view.View;

import app.event.ui.EventsTabFragment;

public final class InterestedNavClickListener implements View.OnClickListener {
    public final InterestedFragment fragment;

    public InterestedNavClickListener(InterestedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        EventsTabFragment tabFragment = (EventsTabFragment) fragment.getParentFragment();
        tabFragment.selectTab(0);
    }
}
