/*
 * Supplies the invite-postpaid pager from a list of presenters. Each position's fragment comes
 * from its presenter, the count is the list size, and positions 0 and 1 get the invite and history
 * titles.
 */
package com.quarefen.myviettel.omnichanel.invitepostpaid;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.gemvietnam.base.viper.Presenter;
import com.sellania.myviettel.R;

import java.util.List;

public class InvitePostPaidPagerAdapter extends FragmentStatePagerAdapter {
    private List<Presenter> mPresenters;
    private Context mContext;

    public InvitePostPaidPagerAdapter(FragmentManager fm, List<Presenter> presenters, Context context) {
        super(fm);
        // The list is kept by reference, so later changes to it alter the page count.
        mPresenters = presenters;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mPresenters.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mPresenters.get(position).getFragment();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return mContext.getString(R.string.moi_chuyen_tra_sau);
            case 1:
                return mContext.getString(R.string.history_invite_post_paid);
        }
        // Positions beyond 1 fall back to the PagerAdapter default title, which is null.
        return super.getPageTitle(position);
    }
}
