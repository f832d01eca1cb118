/*
 * Supplies a ViewPager with fragments and their tab titles from a list of title/fragment pairs.
 * setFragments replaces the held list and notifies the pager. getCount, getItem and getPageTitle
 * all read that same list, so position i gives both the i-th fragment and its title.
 */
package com.quarefen.myviettel.omnichanel.invite4g.adapter;

import android.util.Pair;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MVInvite4gPagerAdapter extends FragmentPagerAdapter {
    private List<Pair<String, Fragment>> mFragments;

    public MVInvite4gPagerAdapter(FragmentManager fm, List<Pair<String, Fragment>> fragments) {
        super(fm);
        setFragments(fragments);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position).second;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragments.get(position).first;
    }

    /**
     * @param fragments list fragment has tab title
     */
    public void setFragments(List<Pair<String, Fragment>> fragments) {
        // The adapter keeps its own ArrayList and copies the entries in, so later changes to the
        // caller's list don't reach it; a null argument leaves the adapter with zero pages.
        if (mFragments != null) {
            mFragments.clear();
        } else {
            mFragments = new ArrayList<>();
        }

        if (fragments != null) {
            mFragments.addAll(fragments);
        }

        notifyDataSetChanged();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
    }
}
