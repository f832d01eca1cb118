/*
 * Supplies a fragment pager with pages from a list of title/fragment pairs: the second element is
 * the page and the first element is its tab title. setFragments replaces the list, using an empty
 * list for null, and notifies the pager so the page count is read again. The caller's list is
 * stored as is, not copied.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.adapter;

import android.annotation.SuppressLint;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PagerFragmentAdapter extends FragmentPagerAdapter {

    private List<Pair<String, Fragment>> mFragment;

    @SuppressLint("WrongConstant")
    public PagerFragmentAdapter(FragmentManager fm) {
        super(fm);
        mFragment = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mFragment.size();
    }

    @Override
    public Fragment getItem(int position) {
        // position is expected to fall within the current list size; it is not checked.
        return mFragment.get(position).second;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mFragment.get(position).first;
    }

    public void setFragments(List<Pair<String, Fragment>> mFragment) {
        if (mFragment != null)
            this.mFragment = mFragment;
        else
            this.mFragment = new ArrayList<>();
        // Without this notification, the pager and a tab strip linked to it would keep the old
        // page count.
        notifyDataSetChanged();
    }
}
