/*
 * Provides one GameByCategoryIdFragment page for each game category to a ViewPager. A null
 * category list is replaced with an empty one, so the pager shows no pages instead of failing.
 */
package com.quarefen.myviettel.myclip.game.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.quarefen.myviettel.myclip.game.GameByCategoryIdFragment;
import com.quarefen.myviettel.myclip.game.model.MyClipGetListCategoryGameResult;
import com.quarefen.myviettel.omnichanel.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ListGameTypeInfoPagerAdapter extends FragmentStatePagerAdapter {

    private List<MyClipGetListCategoryGameResult.CategoryGame> listCategory;

    public ListGameTypeInfoPagerAdapter(FragmentManager fm, List<MyClipGetListCategoryGameResult.CategoryGame> categoryGames) {
        super(fm);
        if (categoryGames != null) {
            listCategory = categoryGames;
        } else {
            listCategory = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return Utils.isNullOrEmptyArray(listCategory) ? 0 : listCategory.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment from the category at this position; FragmentStatePagerAdapter
        // saves and restores page state.
        return GameByCategoryIdFragment.newIntance(listCategory.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop every existing page on notifyDataSetChanged and
        // rebuild them all from the current list.
        return PagerAdapter.POSITION_NONE;
    }
}
