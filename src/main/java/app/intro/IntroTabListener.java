package app.intro;

import app.callbacks2.ItemStateListener;
import com.QUASATEC.WeCards.ui.intro.IntroActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Relays tab callbacks to the page at the same index. Every page from pagerAdapter.n must
 * implement ItemStateListener, or the cast throws ClassCastException.
 */
public class IntroTabListener implements TabLayout.d_2
{

    public final IntroActivity activity;


    public IntroTabListener(IntroActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void a(TabLayout.g_2 tab)
    {
    }


    @Override
    public void b(TabLayout.g_2 tab)
    {

        int position = tab.d;
        ItemStateListener stateListener = ((ItemStateListener) this.activity.pagerAdapter.n(position));
        stateListener.onDetached(this.activity);
    }


    @Override
    public void c(TabLayout.g_2 tab)
    {

        int position = tab.d;
        ItemStateListener stateListener = ((ItemStateListener) this.activity.pagerAdapter.n(position));
        stateListener.onAttached(this.activity);
    }
}
