/*
 * Serves title/page pairs to a pager. getItem returns the page at an index and getPageTitle
 * returns its title, so the list order sets both the page order and the tab order.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade;

import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gemvietnam.base.viper.ViewFragment;

import java.util.ArrayList;
import java.util.List;

public class HistoryTradePagerAdapter extends FragmentPagerAdapter {
    /**
     * Starts empty, so getCount is 0 until setFragments is called.
     */
    private List<Pair<String, ViewFragment>> mFragmentMoneys = new ArrayList<>();

    public HistoryTradePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return mFragmentMoneys.size();
    }

    @Override
    public Fragment getItem(int i) {
        return mFragmentMoneys.get(i).second;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentMoneys.get(position).first;
    }

    /**
     * Keeps the given list itself rather than a copy, and a null list becomes an empty one.
     * notifyDataSetChanged makes the pager read the count again.
     */
    public void setFragments(List<Pair<String, ViewFragment>> fragments) {
        if (fragments != null) {
            this.mFragmentMoneys = fragments;
        } else {
            this.mFragmentMoneys = new ArrayList<>();
        }
        notifyDataSetChanged();
    }
}
