/*
 * Second step of the third page's text animation: makes the subtitle visible and starts its
 * slide-in, using fields the fragment sets in onCreateView.
 */
package app.intro;

import android.view.View;

public class IntroThreeSubTitleRunnable implements Runnable {

    public final IntroVideoFragmentThree fragment;


    public IntroThreeSubTitleRunnable(IntroVideoFragmentThree fragment)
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
