/*
 * Pager adapter that creates a fresh invite tab fragment at position 0 and a history tab fragment
 * at position 1 from their presenters on each getItem call.
 */
package com.quarefen.myviettel.omnichanel.invite4g;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quarefen.myviettel.omnichanel.invite4g.history.Invite4gHistoryPresenter;
import com.quarefen.myviettel.omnichanel.invite4g.invite.Invite4gTabPresenter;

public class Invite4gPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Starts at 0, so a pager using this adapter shows no pages until setCount is called.
     */
    private int mTabCount = 0;

    public Invite4gPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return mTabCount;
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment = null;
        // Positions other than 0 and 1 return null, so a count above 2 yields null fragments.
        switch (i) {
            case 0:
                fragment = new Invite4gTabPresenter().getFragment();
                break;
            case 1:
                fragment = new Invite4gHistoryPresenter().getFragment();
                break;
        }
        return fragment;
    }

    public void setCount(int mTabCount) {
        this.mTabCount = mTabCount;
    }
}
