/*
 * Pages through a list of stores, one NItemStoreFragment per store, each given the store and the
 * current location. The adapter registers itself as the OnItemStore delegate of each fragment and
 * forwards call, rate and direction taps to the delegate set through setDelegate. When a page
 * becomes primary inside a DynamicHeightViewPager, it passes that page's view to the pager's
 * measureCurrentView.
 */
package com.sellania.myviettelV2.adapter;

import android.content.Context;
import android.location.Location;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obtevo.DynamicHeightViewPager;
import com.sellania.myviettel.model.StoreModel;
import com.sellania.myviettelV2.delegate.OnItemStore;
import com.sellania.myviettelV2.fragment.NItemStoreFragment;

import java.util.List;

public class StorePageAdapter extends FragmentPagerAdapter implements OnItemStore {
    private Context mContext;
    private List<StoreModel> listStore;
    private OnItemStore delegate;
    Location currentLocationNStore;

    public StorePageAdapter(FragmentManager fm, Context context, List<StoreModel> listStore, Location currentLocationNStore) {
        super(fm);
        this.mContext = context;
        this.listStore = listStore;
        this.currentLocationNStore=currentLocationNStore;
    }

    @Override
    public void onBtnCallClick() {
        // Taps that arrive before setDelegate, or after the delegate is set to null, are dropped.
        if (delegate != null) {
            delegate.onBtnCallClick();
        }
    }

    @Override
    public void onBtnRateClick() {
        if (delegate != null) {
            delegate.onBtnRateClick();
        }
    }

    @Override
    public void onDirection() {
        if (delegate != null) {
            delegate.onDirection();
        }
    }

    public void setDelegate(OnItemStore delegate) {
        this.delegate = delegate;
    }

    @Override
    public int getCount() {
        // A null store list yields no pages.
        return listStore == null ? 0 : listStore.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The store is passed both to newInstance and to setData.
        NItemStoreFragment dynamicHeightFragment = NItemStoreFragment.newInstance(listStore.get(position), currentLocationNStore);
        dynamicHeightFragment.setDelegate(this);
        dynamicHeightFragment.setData(listStore.get(position));
        return dynamicHeightFragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Only a DynamicHeightViewPager gets measured, and a fragment whose view does not exist
        // yet is skipped.
        if (container instanceof DynamicHeightViewPager) {
            Fragment fragment = (Fragment) object;
            DynamicHeightViewPager pager = (DynamicHeightViewPager) container;
            if (fragment != null && fragment.getView() != null) {
                pager.measureCurrentView(fragment.getView());
            }
        }
    }
}
