/*
 * Supplies a tab pager with fragments and their titles, taken from a list of (title, fragment)
 * pairs. setFragments copies these pairs into the adapter's own list and replaces any earlier
 * contents. After a page becomes primary, the container pager is asked to fit its height to that
 * page.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome.adapters;

import android.util.Pair;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sellania.myviettel.ui.MVFitHeightViewPager;

import java.util.ArrayList;
import java.util.List;

public class MVEVoucherHomePagerAdapter extends FragmentPagerAdapter {
    /**
     * Never null after construction; each pair holds the tab title first and the fragment second.
     */
    private List<Pair<String, Fragment>> mFragments;

    public MVEVoucherHomePagerAdapter(FragmentManager fragmentManager, List<Pair<String, Fragment>> mFragments) {
        super(fragmentManager);
        setFragments(mFragments);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int pos) {
        return mFragments.get(pos).second;
    }

    @Override
    public CharSequence getPageTitle(int pos) {
        return mFragments.get(pos).first;
    }

    public void setFragments(List<Pair<String, Fragment>> mFragments) {
        // Reuses the existing list on later calls; only the first call, from the constructor,
        // creates it.
        if (this.mFragments != null) {
            this.mFragments.clear();
        } else {
            this.mFragments = new ArrayList<Pair<String, Fragment>>();
        }
        // A null argument leaves the pager empty rather than failing.
        if (mFragments != null) {
            this.mFragments.addAll(mFragments);
        }
        notifyDataSetChanged();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The container must be an MVFitHeightViewPager, otherwise this cast throws
        // ClassCastException.
        super.setPrimaryItem(container, position, object);
        ((MVFitHeightViewPager)container).measureViewPager(position);
    }
}
