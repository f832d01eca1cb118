/*
 * Serves a set of titled fragment pages to a ChiTietUuDaiViewPager, where each Pair holds the tab
 * title first and the fragment second. setFragments replaces the whole set, turns null into an
 * empty list and notifies the pager so it rebuilds its pages.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.adapter;

import android.util.Pair;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.viewPagers.ChiTietUuDaiViewPager;

import java.util.ArrayList;
import java.util.List;

public class ChiTietUuDaiPagerAdapter extends FragmentPagerAdapter {
    private List<Pair<String, Fragment>> mFragmentMoneys = new ArrayList<>();

    public ChiTietUuDaiPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return mFragmentMoneys.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentMoneys.get(position).second;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentMoneys.get(position).first;
    }

    public void setFragments(List<Pair<String, Fragment>> mFragmentMoneys) {
        if (mFragmentMoneys != null)
            this.mFragmentMoneys = mFragmentMoneys;
        else
            this.mFragmentMoneys = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // The container must be a ChiTietUuDaiViewPager or this cast throws; each time a page
        // becomes primary, the pager is asked to re-measure for that position.
        ChiTietUuDaiViewPager viewPager = (ChiTietUuDaiViewPager) container;
        viewPager.measureViewPager(position);
    }
}
