/*
 * Supplies the pages of a three-tab pager. Positions 0, 1 and 2 each build a fresh presenter and
 * return its fragment, and getPageTitle gives each one a matching title from string resources. The
 * page count is kept apart from the tabs and starts at 0, so the pager shows no page until its
 * owner calls setCount.
 */
package com.quarefen.myviettel.omnichanel.introduce_installation;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quarefen.myviettel.omnichanel.introduce_installation.history.MVIntroduceInstallHistoryPresenter;
import com.quarefen.myviettel.omnichanel.introduce_installation.introduce.MVIntroduceInstallTabPresenter;
import com.quarefen.myviettel.omnichanel.introduce_installation.rule.MVIntroduceInstallRulePresenter;
import com.sellania.myviettel.R;

public class MVIntroduceInstallationPagerAdapter extends FragmentStatePagerAdapter {

    private Context mContext;
    /**
     * getCount returns this value unchanged, so it decides how many of the three positions the
     * pager ever asks for.
     */
    private int mTabCount = 0;

    public MVIntroduceInstallationPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        mContext = context;
    }

    @Override
    public int getCount() {
        return mTabCount;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new presenter. FragmentStatePagerAdapter calls getItem only when it
        // has no fragment, live or saved, for that position.
        switch (position) {
            case 0:
                return new MVIntroduceInstallTabPresenter().getFragment();
            case 1:
                return new MVIntroduceInstallHistoryPresenter().getFragment();
            case 2:
                return new MVIntroduceInstallRulePresenter().getFragment();
            default:
                return null;
        }
    }

    /**
     * The adapter does not call notifyDataSetChanged here, so the count should be set before the
     * adapter is attached or followed by that call.
     */
    public void setCount(int count) {
        mTabCount = count;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return mContext.getString(R.string.gioi_thieu);
            case 1:
                return mContext.getString(com.sellania.vietteldiscovery.R.string.lich_su);
            case 2:
                return mContext.getString(R.string.the_le);
            default:
                return super.getPageTitle(position);
        }
    }

}
