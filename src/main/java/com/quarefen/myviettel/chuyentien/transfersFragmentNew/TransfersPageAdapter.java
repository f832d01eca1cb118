/*
 * Feeds a ViewPager from a list of title and fragment pairs, where the first item of each pair is
 * the tab title and the second is the page.
 */
package com.quarefen.myviettel.chuyentien.transfersFragmentNew;

import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.gemvietnam.base.viper.ViewFragment;

import java.util.ArrayList;
import java.util.List;

public class TransfersPageAdapter extends FragmentStatePagerAdapter {
    /**
     * Starts empty so getCount returns 0 before setFragments is called.
     */
    private List<Pair<String, ViewFragment>> mFragmentTransfers= new ArrayList<>();
    public TransfersPageAdapter(FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
    }

    @Override
    public int getCount() {
        return mFragmentTransfers.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentTransfers.get(position).second;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTransfers.get(position).first;
    }

    /**
     * A null list becomes empty; a non-null list is kept as given, not copied, so later changes by
     * the caller show up after the next notifyDataSetChanged.
     */
    public void setFragments(List<Pair<String, ViewFragment>> mFragmentTransfers) {
        if (mFragmentTransfers != null){
            this.mFragmentTransfers = mFragmentTransfers;
        }else {
            this.mFragmentTransfers = new ArrayList<>();
        }
        notifyDataSetChanged();
    }
}
