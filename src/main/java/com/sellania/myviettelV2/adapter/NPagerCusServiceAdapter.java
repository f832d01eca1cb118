/*
 * Supplies one NItemPagerPolicyDetailFragment per ServiceModel to a state-saving fragment pager.
 * It records which fragments are live, keyed by position, so callers can reach the current pages.
 * instantiateItem adds each page to the record and destroyItem removes it. Because getItemPosition
 * always returns POSITION_NONE, setData and notifyDataSetChanged rebuild every page from the new
 * list.
 */
package com.sellania.myviettelV2.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettelV2.fragment.NItemPagerPolicyDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class NPagerCusServiceAdapter extends FragmentStatePagerAdapter {
    private List<ServiceModel> list;

    /**
     * Holds only fragments that are attached now; positions that are not instantiated, or have
     * been destroyed, return null from getRegisteredFragment.
     */
    SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();

    public NPagerCusServiceAdapter(FragmentManager fragmentManager, List<ServiceModel> list) {
        super(fragmentManager);
        this.list = list;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The entry is removed before the superclass saves and removes the fragment, so
        // getRegisteredFragment never returns a page that has been torn down.
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    public List<ServiceModel> getData() {
        return list;
    }

    @Override
    public Fragment getItem(int position) {
        NItemPagerPolicyDetailFragment fragment = new NItemPagerPolicyDetailFragment();
        fragment.setData(list.get(position));
        return fragment;
    }

    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager treat every page as gone after
        // notifyDataSetChanged, so the pages are recreated through getItem with the current list
        // data.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // The superclass may hand back a restored fragment instead of calling getItem. Recording
        // the result here covers both cases.
        registeredFragments.put(position, fragment);
        return fragment;
    }

    /**
     * The new list replaces the old reference, and the notify that follows rebuilds all pages
     * because of POSITION_NONE.
     */
    public void setData(ArrayList<ServiceModel> data) {
        this.list = data;
        notifyDataSetChanged();
    }
}
