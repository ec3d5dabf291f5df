/*
 * When run, turns swiping back on for the controller's CustomViewPager; if playerView is null, it
 * does nothing.
 */
package app.contact.edit;

import com.belrovio.customviews.CustomViewPager;

public final class PagingEnableRunnable implements Runnable {
    public final MediaPagerAdapter controller;

    public PagingEnableRunnable(MediaPagerAdapter controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        CustomViewPager customViewPager = controller.playerView;
        if (customViewPager != null) {
            customViewPager.setPagingEnabled(true);
        }
    }
}
