/*
 * Feeds a ViewPager with history fragments and tab titles kept in two separate lists. The page
 * count follows only the fragment list, while titles are looked up by the same position. The
 * setters store the lists given to them, so later changes to the caller's list show through here.
 */
package com.quarefen.myviettel.lixi.tabLixiHistory;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quarefen.myviettel.lixi.tabLixiHistory.lixiHistory.TranferLiXiHisFragment;

import java.util.ArrayList;
import java.util.List;

class LixiHistoryPagerAdapter extends FragmentPagerAdapter {

    private List<TranferLiXiHisFragment> mFragmentsLiXi = new ArrayList<>();
    private List<String> mStringLiXi;

    public LixiHistoryPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return mFragmentsLiXi.size();
    }

    /**
     * Unlike getItem, an index out of range returns null here instead of throwing.
     */
    public TranferLiXiHisFragment getFragment(int index) {
        if (index < 0 || index >= mFragmentsLiXi.size())
            return null;


        return mFragmentsLiXi.get(index);
    }

    public List<TranferLiXiHisFragment> getFragments() {
        return mFragmentsLiXi;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentsLiXi.get(position);
    }

    /**
     * setTitles must be called first, and the title list must be at least as long as the fragment
     * list, or this call fails.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return mStringLiXi.get(position);
    }

    /**
     * Passing null leaves an empty list, so getCount returns 0 instead of failing.
     */
    public void setFragments(List<TranferLiXiHisFragment> fragments) {
        if (fragments != null) {
            mFragmentsLiXi = fragments;
        } else {
            mFragmentsLiXi = new ArrayList<>();

        }

    }

    public void setTitles(List<String> stringList) {
        if (stringList != null) {
            mStringLiXi = stringList;
        } else {
            mStringLiXi = new ArrayList<>();
        }
    }

}
