/*
 * Serves a fixed list of fragments and titles, added in order before the pager shows them, to a
 * FragmentPagerAdapter. A position indexes fragments and titles in step. instantiateItem and
 * destroyItem keep registeredFragments and fragmentTags matching the pages the pager currently
 * holds.
 */
package ui.paging;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pager of titled fragment tabs. The fragments the pager has made are kept by position
 * (registeredFragments) with their tags (fragmentTags).
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    public final SparseArray<Fragment> registeredFragments = new SparseArray<>();
    public final Map<Integer, String> fragmentTags = new HashMap<>();

    public TabPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void addFragment(Fragment fragment, String title, Bundle arguments) {
        if (arguments != null) {
            // Null arguments leave any arguments the fragment already has.
            fragment.setArguments(arguments);
        }
        fragments.add(fragment);
        // The fragment and the title are added together, so position n names the same tab in both
        // lists.
        titles.add(title);
    }

    public void addTab(Fragment fragment, String title, Bundle arguments) { addFragment(fragment, title, arguments); }

    public void addPage(Fragment fragment, String title, Bundle arguments) { addFragment(fragment, title, arguments); }

    @Override
    public Fragment getItem(int position) {
        // Unlike getFragment, an out-of-range position throws here.
        return fragments.get(position);
    }

    public Fragment getFragment(int position) {
        return position >= 0 && position < fragments.size() ? fragments.get(position) : null;
    }

    public Fragment getFragmentAt(int position) { return getFragment(position); }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public int getPageCount() { return getCount(); }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may return a fragment the FragmentManager already holds, for instance
        // after a restore, rather than the one getItem gives. Registering the returned instance
        // tracks the fragment actually shown.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        fragmentTags.put(position, fragment.getTag());
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Entries are dropped before the superclass detaches the fragment, so a lookup by position
        // never returns a page the pager has let go.
        registeredFragments.remove(position);
        fragmentTags.remove(position);
        super.destroyItem(container, position, object);
    }
}
