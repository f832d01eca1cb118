/*
 * Feeds a ServiceModel list into a fragment pager that shows one NItemSeviceFragment page for
 * position 0 whenever the list is not null. getItem creates each page, passes it the model,
 * typeService, the Viettel-point flag and the register listener, and appends it to listFragment.
 * update and updateData refresh pages through that list or through a full notify.
 */
package com.sellania.myviettelV2.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.sellania.myviettel.listeners.OnRegisterServiceListener;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettelV2.fragment.NItemSeviceFragment;

import java.util.ArrayList;
import java.util.List;

public class NPagerServiceAdapter extends FragmentStatePagerAdapter {
    private List<ServiceModel> list;
    SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();
    private OnRegisterServiceListener onRegisterServiceListener;
    private int typeService;
    /**
     * Fragments are appended each time getItem runs, including when a page is recreated, so an
     * index here counts creation order and not pager position.
     */
    private List<NItemSeviceFragment> listFragment;
    private boolean mIsViettelPoint = false;

    public NPagerServiceAdapter(FragmentManager fragmentManager, List<ServiceModel> list, int typeService) {
        super(fragmentManager);
        this.list = list;
        this.typeService = typeService;
        listFragment = new ArrayList<>();
    }

    /**
     * Only this constructor sets mIsViettelPoint; the other two leave it false. Only the
     * three-argument listener constructor sets onRegisterServiceListener at creation.
     */
    public NPagerServiceAdapter(FragmentManager fragmentManager, List<ServiceModel> list, int typeService, boolean mIsViettelPoint) {
        super(fragmentManager);
        this.list = list;
        this.typeService = typeService;
        listFragment = new ArrayList<>();
        this.mIsViettelPoint = mIsViettelPoint;
    }

    public NPagerServiceAdapter(FragmentManager fragmentManager, List<ServiceModel> list, OnRegisterServiceListener onRegisterServiceListener, int typeService) {
        super(fragmentManager);
        this.list = list;
        this.onRegisterServiceListener = onRegisterServiceListener;
        this.typeService = typeService;
        listFragment = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // A null list gives no pages. Any non-null list, even an empty one, gives exactly one
        // page, and getItem then reads list.get(0).
        if (list == null) return 0;
        return 1;
    }

    public List<ServiceModel> getData() {
        return list;
    }

    @Override
    public Fragment getItem(int position) {
        NItemSeviceFragment fragment = new NItemSeviceFragment();
        // The fragment is recorded before setData, so update can reach it by the order in which it
        // was created.
        listFragment.add(fragment);
        fragment.setData(list.get(position), typeService, mIsViettelPoint);
        // The listener is copied into each fragment as it is created. Calling
        // setOnRegisterServiceListener later affects only fragments made afterwards.
        fragment.setOnRegisterServiceListener(this.onRegisterServiceListener);
        return fragment;
    }

    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * Only the reference changes here. The pager is not notified, so the caller must call
     * notifyDataSetChanged for pages to use the new list.
     */
    public void setData(ArrayList<ServiceModel> data) {
        this.list = data;
    }

    public void setOnRegisterServiceListener(OnRegisterServiceListener onRegisterServiceListener) {
        this.onRegisterServiceListener = onRegisterServiceListener;
    }

    /**
     * Calls updateData on the fragment at this index of listFragment, in creation order. The index
     * must be less than the number of fragments created so far.
     */
    public void update(int position) {
        listFragment.get(position).updateData();
    }

    public void updateData(ServiceModel model, int position) {
        // Replaces the model in place, so the list must allow set. The notify then recreates the
        // page because of POSITION_NONE, which adds another fragment to listFragment.
        this.list.set(position, model);
        notifyDataSetChanged();
    }
}
