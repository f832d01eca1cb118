/*
 * Supplies the pages and tab titles of a pager from a list of title and fragment pairs: getItem
 * returns the fragment, getPageTitle returns the title and getCount returns the list size.
 */
package com.quarefen.myviettel.chuyentien.tabMoneyHistory;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quarefen.myviettel.chuyentien.tranferMoneyHistory.TranferMoneyHisFragment;

import java.util.ArrayList;
import java.util.List;

public class MoneyHistoryPagerAdapter extends FragmentPagerAdapter {

    private List<Pair<String, TranferMoneyHisFragment>> mFragmentMoneys = new ArrayList<>();

    public MoneyHistoryPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return mFragmentMoneys.size();
    }

    public TranferMoneyHisFragment getFragment(int position) {
        // Returns null outside the list's range, unlike getItem, which indexes the list directly.
        if (position < 0 || position >= mFragmentMoneys.size())
            return null;
        return mFragmentMoneys.get(position).second;
    }

    public List<Pair<String, TranferMoneyHisFragment>> getFragments() {
        // Returns the held list itself, so changes to it affect the adapter.
        return mFragmentMoneys;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentMoneys.get(position).second;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentMoneys.get(position).first;
    }

    public void setFragments(List<Pair<String, TranferMoneyHisFragment>> mFragmentMoneys) {
        // Keeps the given list as is rather than copying it, and a null list becomes an empty one
        // with zero pages; the pager is then told to reload.
        if (mFragmentMoneys != null) {
            this.mFragmentMoneys = mFragmentMoneys;
        } else {
            this.mFragmentMoneys = new ArrayList<>();
        }
        this.notifyDataSetChanged();
    }

}
