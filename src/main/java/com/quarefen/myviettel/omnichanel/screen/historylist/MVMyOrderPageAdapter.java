/*
 * Pager adapter that serves a list of title–fragment pairs, giving page count, page fragment and
 * tab title by index. It starts with an empty list, so a pager bound before setFragments shows no
 * pages.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist;

import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gemvietnam.base.viper.ViewFragment;

import java.util.ArrayList;
import java.util.List;

public class MVMyOrderPageAdapter extends FragmentPagerAdapter {

    private List<Pair<String, ViewFragment>> mFragmentMyOrder;

    public MVMyOrderPageAdapter(FragmentManager fm) {
        super(fm);
        mFragmentMyOrder = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mFragmentMyOrder.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The position must be from 0 to getCount() minus 1, or the list lookup throws.
        return (Fragment) mFragmentMyOrder.get(position).second;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentMyOrder.get(position).first;
    }

    /**
     * Null becomes an empty list. The caller's list is kept as is rather than copied, and
     * notifyDataSetChanged makes the pager query the count and pages again.
     */
    public void setFragments(List<Pair<String, ViewFragment>> fragments) {
        if (fragments != null) {
            mFragmentMyOrder = fragments;
        } else {
            mFragmentMyOrder = new ArrayList<>();
        }
        notifyDataSetChanged();
    }
}
