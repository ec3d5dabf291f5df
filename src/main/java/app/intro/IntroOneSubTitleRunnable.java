/*
 * Second step of the first page's text animation: logs a debug line, then shows the subtitle and
 * starts its slide-in using the view and animation the fragment created in onCreateView.
 */
package app.intro;

import android.util.Log;
import android.view.View;

public class IntroOneSubTitleRunnable implements Runnable {

    public final IntroFragmentOne fragment;


    public IntroOneSubTitleRunnable(IntroFragmentOne fragment)
    {
        this.fragment = fragment;
    }


    @Override
    public void run()
    {

        String s = "SubTitle: ";
        Log.d("IntroFragmentOne", s);

        fragment.subTitleView.setVisibility(View.VISIBLE);
        fragment.subTitleView.startAnimation(fragment.subTitleAnimation);
    }
}
