/*
 * First step of the second page's text animation: shows and animates the title, then posts the
 * subtitle step 100 ms later on the current thread's looper.
 */
package app.intro;

import android.os.Handler;
import android.view.View;

public class IntroTwoTitleRunnable implements Runnable
{

    public final IntroVideoFragmentTwo fragment;


    public IntroTwoTitleRunnable(IntroVideoFragmentTwo fragment)
    {
        this.fragment = fragment;
    }


    @Override
    public void run()
    {
        fragment.titleView.setVisibility(View.VISIBLE);
        fragment.titleView.startAnimation(fragment.titleAnimation);
        new Handler().postDelayed(new IntroTwoSubTitleRunnable(fragment), 100);
    }
}
