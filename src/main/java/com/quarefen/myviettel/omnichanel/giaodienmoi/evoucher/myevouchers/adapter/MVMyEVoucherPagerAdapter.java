/*
 * Feeds a ViewPager from a list of title/fragment pairs, where each pair's first value is the tab
 * title and its second is the page fragment. setFragments swaps in the list and notifies the
 * pager. Because getItemPosition reports every page as gone, the pager then rebuilds all pages
 * from the new list. instantiateItem and destroyItem keep registeredFragments in step with the
 * pages that currently exist.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.myevouchers.adapter;

import android.util.Pair;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.gemvietnam.base.viper.ViewFragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MVMyEVoucherPagerAdapter extends FragmentStatePagerAdapter {
    private List<Pair<String, ViewFragment>> mFragment = new ArrayList<>();
    /**
     * Live fragments keyed by page position; instantiateItem adds them and destroyItem removes
     * them.
     */
    private SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();

    public MVMyEVoucherPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemPosition(@NotNull Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public int getCount() {
        return mFragment.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragment.get(position).second;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mFragment.get(position).first;

    }

    @NotNull
    @Override
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }


    /**
     * Stores the given list itself, not a copy; null becomes an empty list so getCount returns 0.
     */
    public void setFragments(List<Pair<String, ViewFragment>> mFragment) {
        if (mFragment != null) {
            this.mFragment = mFragment;
        } else {
            this.mFragment = new ArrayList<>();
        }
        notifyDataSetChanged();
    }


}
