/*
 * First step of the third page's text animation: shows and animates the title, then posts the
 * subtitle step 100 ms later on the current thread's looper.
 */
package app.intro;

import android.os.Handler;
import android.view.View;

public class IntroThreeTitleRunnable implements Runnable
{

    public final IntroVideoFragmentThree fragment;


    public IntroThreeTitleRunnable(IntroVideoFragmentThree fragment)
    {
        this.fragment = fragment;
    }


    @Override
    public void run()
    {
        fragment.titleView.setVisibility(View.VISIBLE);
        fragment.titleView.startAnimation(fragment.titleAnimation);
        new Handler().postDelayed(new IntroThreeSubTitleRunnable(fragment), 100);
    }
}
