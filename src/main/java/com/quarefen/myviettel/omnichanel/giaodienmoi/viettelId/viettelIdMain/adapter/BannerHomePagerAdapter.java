/*
 * Serves one ItemBannerFragment per banner through a FragmentStatePagerAdapter and tracks the live
 * fragments by position in a SparseArray. instantiateItem registers each fragment and destroyItem
 * removes it. Saved state is thrown away on restore, and every item reports POSITION_NONE. Because
 * of that, each notifyDataSetChanged makes the pager rebuild all pages instead of reusing existing
 * fragments.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.ItemBannerFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;

import java.util.ArrayList;
import java.util.List;

public class BannerHomePagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Maps position to fragment and is kept in step with instantiateItem and destroyItem, so it
     * holds only the pages currently attached.
     */
    SparseArray<Fragment> registeredFragments = new SparseArray<>();
    private List<VtIdHomeResult.Banner> banners;

    public BannerHomePagerAdapter(FragmentManager fm, List<VtIdHomeResult.Banner> banners) {
        super(fm);
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        if (banners != null) {
            this.banners = banners;
        } else {
            this.banners = new ArrayList<>();
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public Fragment getItem(int position) {
        return ItemBannerFragment.newInstance(banners.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // Passing null instead of the given state makes the superclass restore nothing, so pages
        // are rebuilt from banners after a restore.
        super.restoreState(null, loader);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
