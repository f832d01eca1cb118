/*
 * Supplies the game pager with one fragment per presenter, taken from that presenter's
 * getFragment. It keeps a reference to the presenter list, so the page count follows that list.
 * Tab titles are fixed by index and assume the pages come in rules, more-play, change-gift, top
 * order, which is the order MainFeatureTabGameFragment builds them in.
 */
package com.quarefen.myviettel.myclip.featuregame.main_feature_game;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.gemvietnam.base.viper.Presenter;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class FeatureGamePagerAdapter extends FragmentStatePagerAdapter {

    private List<Presenter> mPresenters;
    private Context mContext;

    public FeatureGamePagerAdapter(FragmentManager fragmentManager, List<Presenter> presenters, Context context) {
        super(fragmentManager);
        this.mPresenters = presenters;
        this.mContext = context;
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
        // Positions 0 to 3 get fixed string titles; for example, position 2 gives the change-gift
        // title. Any other position falls back to the base adapter's title.
        CharSequence tabTitle = "";
        switch (position) {
            case 0:
                tabTitle = mContext.getString(R.string.title_rules_game);
                break;
            case 1:
                tabTitle = mContext.getString(com.sellania.myviettel.R.string.title_more_play_game);
                break;
            case 2:
                tabTitle = mContext.getString(com.sellania.myviettel.R.string.title_change_gift);
                break;
            case 3:
                tabTitle = mContext.getString(R.string.title_top_game);
                break;
            default:
                tabTitle = super.getPageTitle(position);
                break;
        }
        return tabTitle;
    }
}
