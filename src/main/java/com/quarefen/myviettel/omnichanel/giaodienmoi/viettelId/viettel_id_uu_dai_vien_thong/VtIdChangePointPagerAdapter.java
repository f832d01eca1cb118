/*
 * Feeds the pager from a list of (title, fragment) pairs: getItem returns the stored fragment and
 * getPageTitle supplies the text used for the tabs. Live instances are tracked by position as the
 * pager creates and destroys them. Because getItemPosition always answers POSITION_NONE, every
 * setFragments call makes the pager drop its current pages and rebuild them from the new list.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong;

import android.util.Pair;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class VtIdChangePointPagerAdapter extends FragmentStatePagerAdapter {
    private List<Pair<String, Fragment>> mFragment;
    /**
     * Put in instantiateItem and removed in destroyItem; no read of this map appears here.
     */
    SparseArray<Fragment> registeredFragments = new SparseArray<>();


    public VtIdChangePointPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        mFragment = new ArrayList<>();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return mFragment.size();
    }

    @Override

    public Fragment getItem(int position) {
        return mFragment.get(position).second;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mFragment.get(position).first;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    /**
     * A null list is treated as empty; a non-null list is stored by reference, so the caller's
     * list becomes the adapter's list.
     */
    public void setFragments(List<Pair<String, Fragment>> mFragment) {
        if (mFragment != null) {
            this.mFragment = mFragment;
        } else {
            this.mFragment = new ArrayList<>();
        }

        notifyDataSetChanged();
    }

    /**
     * Returning POSITION_NONE makes notifyDataSetChanged recreate every page instead of keeping
     * existing ones.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }


}
