/*
 * Feeds a ViewPager from a list of title and fragment pairs. setFragments replaces the list and
 * notifies the pager. getItem, getPageTitle and getCount read from that list. instantiateItem and
 * destroyItem keep registeredFragments in step with the pages the pager currently holds, keyed by
 * position.
 */
package com.jalrolix.vtbirthday.adapter;

import android.util.Pair;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class MVChangePointAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Pair<String, Fragment>> listFragment = new ArrayList<>();
    SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();
    /**
     * A null argument becomes an empty list, so getCount returns 0 instead of failing. A non-null
     * list is kept by reference, so later changes to the caller's list show up here.
     */
    public void setFragments(ArrayList<Pair<String, Fragment>> fragments) {
        if (fragments != null) {
            listFragment = fragments;
        } else {
            listFragment = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public MVChangePointAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return listFragment.get(position).second;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the entry before the pager drops the page stops registeredFragments from
        // holding a fragment for a position that is no longer shown.
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return listFragment.get(position).first;
    }

    @Override
    public int getCount() {
        return listFragment.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every page makes notifyDataSetChanged drop and recreate the
        // pages. A new list passed to setFragments therefore replaces the old fragments instead of
        // leaving them cached.
        return POSITION_NONE;
    }
}
