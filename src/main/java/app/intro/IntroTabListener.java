package app.intro;

import app.callbacks2.ItemStateListener;
import com.QUASATEC.WeCards.ui.intro.IntroActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Relays tab callbacks to the page at the same index. Every page from pagerAdapter.getItem must
 * implement ItemStateListener, or the cast throws ClassCastException.
 */
public class IntroTabListener implements TabLayout.OnTabSelectedListener
{

    public final IntroActivity activity;


    public IntroTabListener(IntroActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onTabReselected(TabLayout.Tab tab)
    {
    }


    @Override
    public void onTabUnselected(TabLayout.Tab tab)
    {

        int position = tab.getPosition();
        ItemStateListener stateListener = ((ItemStateListener) this.activity.pagerAdapter.getItem(position));
        stateListener.onDetached(this.activity);
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab)
    {

        int position = tab.getPosition();
        ItemStateListener stateListener = ((ItemStateListener) this.activity.pagerAdapter.getItem(position));
        stateListener.onAttached(this.activity);
    }
}
