/*
 * First step of the first page's text animation: logs a debug line, shows the title and starts its
 * slide-in, then posts the subtitle step 100 ms later through a Handler on the current thread's
 * looper.
 */
package app.intro;

import android.os.Handler;
import android.util.Log;
import android.view.View;

public class IntroOneTitleRunnable implements Runnable
{

    public final IntroFragmentOne fragment;


    public IntroOneTitleRunnable(IntroFragmentOne fragment)
    {
        this.fragment = fragment;
    }


    @Override
    public void run()
    {

        String s = "Title: ";
        Log.d("IntroFragmentOne", s);

        fragment.titleView.setVisibility(View.VISIBLE);
        fragment.titleView.startAnimation(fragment.titleAnimation);
        new Handler().postDelayed(new IntroOneSubTitleRunnable(fragment), 100);
    }
}
