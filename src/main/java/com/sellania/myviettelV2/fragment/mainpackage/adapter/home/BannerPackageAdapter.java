/*
 * Pages through banners with one ItemBannerFragment per non-null entry. Null entries are skipped,
 * so pager positions shift relative to dataList indices whenever nulls are present. The fragments
 * are built eagerly in the constructor, and updateData rebuilds them from the same list reference.
 * So callers change that list in place and then call updateData. The constructor iterates the list
 * directly, so dataList must not be null.
 */
package com.sellania.myviettelV2.fragment.mainpackage.adapter.home;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.sellania.myviettelV2.fragment.mainpackage.ItemBannerFragment;
import com.sellania.myviettelV2.fragment.mainpackage.model.GetMyVtBannerResult;

import java.util.ArrayList;
import java.util.List;

public class BannerPackageAdapter extends FragmentStatePagerAdapter {
    private List<GetMyVtBannerResult.Data> dataList = new ArrayList<>();
    private List<ItemBannerFragment> bannerFragments;

    public BannerPackageAdapter(FragmentManager fm, List<GetMyVtBannerResult.Data> dataList) {
        super(fm);
        this.dataList = dataList;
        bannerFragments = new ArrayList<>();
        for (GetMyVtBannerResult.Data banner : dataList) {
            if (banner != null) {
                ItemBannerFragment itemBannerFragment = new ItemBannerFragment();
                itemBannerFragment.setData(banner);
                bannerFragments.add(itemBannerFragment);
            }
        }
    }

    @Override
    public int getCount() {
        // Null banners get no fragment, so count the built fragments
        return bannerFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The position counts only the fragments that were built; with entries [A, null, B],
        // position 1 returns B's fragment.
        return bannerFragments.get(position);
    }

    /**
     * Discards every previously built fragment and creates new ones from the current contents of
     * dataList before notifying the pager.
     */
    public void updateData() {
        bannerFragments.clear();
        for (GetMyVtBannerResult.Data banner : dataList) {
            if (banner != null) {
                ItemBannerFragment itemBannerFragment = new ItemBannerFragment();
                itemBannerFragment.setData(banner);
                bannerFragments.add(itemBannerFragment);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the adapter saves no page state of its own when the pager saves its
        // state.
        return null;
    }
}
