/*
 * Fragment-state pager adapter backed by two parallel lists, one of page fragments and one of
 * their titles, which are filled through addFragment.
 */
package app.cardswipe.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CardPagerAdapter extends FragmentStatePagerAdapter {

    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public CardPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are indexed like the fragments, so a position taken from getCount is valid here.
        return titles.get(position);
    }

    /**
     * The arguments are attached before the fragment is stored, and both lists grow together, so
     * index i gives a page and its title.
     */
    public void addFragment(Fragment fragment, String title, Bundle bundle) {
        fragment.setArguments(bundle);
        fragments.add(fragment);
        titles.add(title);
    }


    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        // The pager asks for pages by position, and the same stored instance is returned instead
        // of a new fragment.
        return getFragment(position);
    }

}
