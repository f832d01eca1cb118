/*
 * Pages one PreferentialItemFragment per category, uses each category's name as the tab title, and
 * hands every fragment the current province, sort and filterPoint values. setData replaces these
 * three filters and calls notifyDataSetChanged. Because getItemPosition always answers
 * POSITION_NONE, the pager then discards its existing fragments and builds them again through
 * getItem with the new filters.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.PreferentialItemFragment;

import java.util.ArrayList;
import java.util.List;

public class PreferentialInfoPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Never null after construction, because a null argument is replaced with an empty list, so
     * getCount returns 0 instead of failing.
     */
    private List<VtIdHomeResult.Category> categories;

    /**
     * Default filters (province "", sort "1", filterPoint "0") apply to every fragment built
     * before the first setData call.
     */
    private String province = "";
    private String sort = "1";
    private String filterPoint = "0";

    public PreferentialInfoPagerAdapter(FragmentManager fm, List<VtIdHomeResult.Category> categories) {
        super(fm);
        if (categories != null) {
            this.categories = categories;
        } else {
            this.categories = new ArrayList<>();
        }
        this.province = province;
        this.sort = sort;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Fragment getItem(int position) {
        VtIdHomeResult.Category category = categories.get(position);
        return PreferentialItemFragment.newInstance(category, province, sort, filterPoint);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getName();
    }

    /**
     * The new values reach only fragments created after this call; notifyDataSetChanged together
     * with POSITION_NONE makes sure every visible page is one of those.
     */
    public void setData(String province, String sort, String filterPoint) {
        this.province = province;
        this.sort = sort;
        this.filterPoint = filterPoint;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
