/*
 * Feeds a fragment pager from title–fragment pairs: position i gives the fragment from the pair's
 * second element and the tab title from its first. setFragments swaps in a whole new list and
 * refreshes the pager.
 */
package com.sellania.myviettelV2.adapter;

import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TienIchMobilePagerAdapter extends FragmentPagerAdapter {
    private List<Pair<String, Fragment>> mFragments = new ArrayList<>();
    public TienIchMobilePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return mFragments.get(i).second;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mFragments.get(position).first;
    }

    public void setFragments(List<Pair<String, Fragment>> fragments){
        // The given list is kept as-is, not copied; null becomes an empty list so getCount returns
        // 0 instead of failing.
        if (fragments != null) mFragments = fragments;
        else mFragments = new ArrayList<>();
        notifyDataSetChanged();
    }
}
