/*
 * Feeds a ViewPager with fragments and their tab titles held as pairs, the title in first and the
 * fragment in second. setFragments replaces the whole list, keeping the given list reference or an
 * empty list for null, then calls notifyDataSetChanged so the pager re-reads getCount.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher;

import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gemvietnam.base.viper.ViewFragment;

import java.util.ArrayList;
import java.util.List;

public class MVHistorySendTakePageAdapter extends FragmentPagerAdapter {
    private List<Pair<String, ViewFragment>> mFragmentSendTakeVoucher = new ArrayList<>();

    public MVHistorySendTakePageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return mFragmentSendTakeVoucher.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The position must lie within the current list, because getItem and getPageTitle index it
        // directly.
        return mFragmentSendTakeVoucher.get(position).second;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentSendTakeVoucher.get(position).first;
    }

    public void setFragments(List<Pair<String, ViewFragment>> fragments) {
        if (fragments != null)
            this.mFragmentSendTakeVoucher = fragments;
        else
            this.mFragmentSendTakeVoucher = new ArrayList<>();
        notifyDataSetChanged();
    }
}
