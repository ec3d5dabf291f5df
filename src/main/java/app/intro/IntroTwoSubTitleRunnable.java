/*
 * Second step of the second page's text animation: makes the subtitle visible and starts its
 * slide-in, using fields the fragment sets in onCreateView.
 */
package app.intro;

import android.view.View;

public class IntroTwoSubTitleRunnable implements Runnable {

    public final IntroVideoFragmentTwo fragment;


    public IntroTwoSubTitleRunnable(IntroVideoFragmentTwo fragment)
    {
        this.fragment = fragment;
    }


    @Override
    public void run()
    {
        fragment.subTitleView.setVisibility(View.VISIBLE);
        fragment.subTitleView.startAnimation(fragment.subTitleAnimation);
    }
}
