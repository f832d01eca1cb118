/*
 * Supplies a two-tab pager whose pages are change-point fragments, each built by a new presenter
 * given its own type string, with both titles read from string resources once, at construction.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.viettel_id_change_point_item;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.sellania.myviettel.R;

import app.strings.ngun;

public class ChangePointItemPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Must equal the length of tabTitles and match the cases in getItem; position 2 or higher gets
     * a null fragment from getItem and an out-of-range index in getPageTitle.
     */
    final int PAGE_COUNT = 2;
    private String tabTitles[];

    public ChangePointItemPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        tabTitles = new String[]{
                context.getString(R.string.data_day),
                context.getString(R.string.data_month)
        };
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new ChangePointItemPresenter().setType(ngun.fwxn(8577)).getFragment();
            case 1:
                return new ChangePointItemPresenter().setType(ngun.fwxn(8576)).getFragment();
            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}
