/*
 * Feeds a pager from a list of title/fragment pairs: the first element of each pair is the tab
 * title and the second is the page. setListFragment swaps in a new list. Each time a page becomes
 * primary, the hosting ChiTietUuDaiViewPager is asked to re-measure for it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherdetail.adapter;

import android.util.Pair;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.viewPagers.ChiTietUuDaiViewPager;
import com.gemvietnam.base.viper.ViewFragment;

import java.util.ArrayList;

public class MVEVoucherContainerPagerAdapter extends FragmentPagerAdapter {

    /**
     * Kept in display order, so index n gives both the title and the fragment of page n.
     */
    private ArrayList<Pair<String, ViewFragment>> mListFragment = new ArrayList<>();

    public MVEVoucherContainerPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return mListFragment.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mListFragment.get(position).second;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mListFragment.get(position).first;
    }

    /**
     * Entries are copied into the adapter's own list instead of keeping the caller's list. A null
     * argument leaves the pager with no pages.
     */
    public void setListFragment(ArrayList<Pair<String, ViewFragment>> listFragment) {
        if (mListFragment != null) {
            mListFragment.clear();
        } else {
            mListFragment = new ArrayList<>();
        }

        if (listFragment != null) {
            mListFragment.addAll(listFragment);
        }
        notifyDataSetChanged();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // Because of this cast, the adapter only works when attached to a ChiTietUuDaiViewPager;
        // any other container throws ClassCastException.
        ChiTietUuDaiViewPager pager = ((ChiTietUuDaiViewPager) container);
        pager.measureViewPager(position);
    }
}
