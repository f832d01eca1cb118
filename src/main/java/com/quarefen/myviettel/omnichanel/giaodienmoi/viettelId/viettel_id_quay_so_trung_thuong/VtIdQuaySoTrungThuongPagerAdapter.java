/*
 * Serves pager pages from a list of title and fragment pairs, where getItem returns the fragment
 * and getPageTitle returns the title at the same index.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong;

import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gemvietnam.base.viper.ViewFragment;

import java.util.ArrayList;
import java.util.List;

public class VtIdQuaySoTrungThuongPagerAdapter extends FragmentPagerAdapter {

    /**
     * Starts empty, so getCount is 0 until setFragments runs.
     */
    private List<Pair<String, ViewFragment>> mFragments = new ArrayList<>();

    public VtIdQuaySoTrungThuongPagerAdapter(FragmentManager fm) {
        super(fm);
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
     * Stores the given list itself rather than a copy, and turns null into an empty list, before
     * telling the pager the data changed.
     */
    public void setFragments(List<Pair<String, ViewFragment>> fragments) {
        if (fragments != null) {
            mFragments = fragments;
        } else {
            mFragments = new ArrayList<>();
        }
        notifyDataSetChanged();
    }
}
