/*
 * Keeps two parallel lists, titles and fragments, that addFragment fills together, so position n
 * in getItem and getPageTitle refers to the n-th pair added. getCount reports the fragment count,
 * so the pager sees exactly the pages added so far.
 */
package com.dorvizo.patient.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over the fragments added, in the order added, each with its tab title.
 */
public class TabLayoutFragmentPageAdapter extends FragmentPagerAdapter {
    /**
     * Kept parallel to titles: addFragment is the only method here that appends to either list, so
     * each index names the same page in both.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TabLayoutFragmentPageAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Both entries are appended with no checks, so a null or a repeated fragment is stored as
     * given.
     */
    public void addFragment(String title, Fragment fragment) {
        titles.add(title);
        fragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        // Reads the list directly, so a position at or past getCount throws
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
