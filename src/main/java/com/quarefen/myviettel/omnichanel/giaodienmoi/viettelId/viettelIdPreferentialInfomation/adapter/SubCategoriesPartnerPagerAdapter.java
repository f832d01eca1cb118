/*
 * Pages one PreferentialItemFragment for each subcategory of a partner and uses the subcategory's
 * name as the tab title. Each fragment receives the province, sort and filterPoint filters plus
 * the partnerId that is fixed when the adapter is constructed. setData replaces the filters, and
 * because getItemPosition always answers POSITION_NONE, the following notifyDataSetChanged
 * rebuilds every page.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdGetPartner;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.PreferentialItemFragment;

import java.util.ArrayList;
import java.util.List;

public class SubCategoriesPartnerPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * A null argument becomes an empty list, so getCount and getPageTitle never see null.
     */
    private List<VtIdGetPartner.SubCategory> subCategories;

    private String province = "";
    private String sort = "1";
    private String filterPoint = "0";
    /**
     * Set once in the constructor and passed unchanged to every page; setData does not touch it.
     */
    private int partnerId;
    private int type;

    public SubCategoriesPartnerPagerAdapter(FragmentManager fm, List<VtIdGetPartner.SubCategory> subCategories, int partnerId) {
        super(fm);
        if (subCategories != null) {
            this.subCategories = subCategories;
        } else {
            this.subCategories = new ArrayList<>();
        }
        this.partnerId = partnerId;
        this.type = type;
        // The constructor sets province to "" and sort to "1", while filterPoint keeps its initial
        // "0" until setData changes it.
        this.province = "";
        this.sort = "1";
    }

    @Override
    public int getCount() {
        return subCategories.size();
    }

    @Override
    public Fragment getItem(int position) {
        VtIdGetPartner.SubCategory subCategory = subCategories.get(position);
        return PreferentialItemFragment.newInstance(subCategory, province, sort, partnerId, filterPoint);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return subCategories.get(position).getName();
    }

    /**
     * The filters take effect only in fragments built after this call, which POSITION_NONE forces
     * for all pages.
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
