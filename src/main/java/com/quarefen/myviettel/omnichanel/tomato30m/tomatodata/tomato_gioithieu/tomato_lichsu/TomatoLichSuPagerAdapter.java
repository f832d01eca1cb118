/*
 * Pager adapter that creates the success and fail page fragments and passes the history lists to
 * them. Lists given to setList are kept, so a page that getItem builds later still receives them.
 * References to the live page fragments are also held, so setList can refresh pages that are
 * already shown.
 */
package com.quarefen.myviettel.omnichanel.tomato30m.tomatodata.tomato_gioithieu.tomato_lichsu;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quarefen.myviettel.omnichanel.tomato30m.model.ContactTomatoModel;

import java.util.List;

public class TomatoLichSuPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Starts at zero, so no page exists until setCount is called.
     */
    private int mTabCount = 0;

    private List<ContactTomatoModel> listFail;
    private List<ContactTomatoModel> listSuccess;
    private TomatoThanhCongFragment tomatoThanhCongFragment;
    private TomatoThatBaiFragment tomatoThatBaiFragment;

    public TomatoLichSuPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return mTabCount;
    }

    public void setCount(int count) {
        mTabCount = count;
    }

    /**
     * Builds a new fragment for position 0 or 1 and passes it the stored list once one has
     * arrived; before setList, the fragment keeps its own empty list. Any other position returns
     * null.
     */
    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                if (listSuccess != null) {
                    tomatoThanhCongFragment = new TomatoThanhCongFragment().setData(listSuccess);
                } else {
                    tomatoThanhCongFragment = new TomatoThanhCongFragment();
                }
                return tomatoThanhCongFragment;
            case 1:
                if (listFail != null) {
                    tomatoThatBaiFragment = new TomatoThatBaiFragment().setData(listFail);
                } else {
                    tomatoThatBaiFragment = new TomatoThatBaiFragment();
                }
                return tomatoThatBaiFragment;
            default:
                return null;
        }
    }

    /**
     * The base class may return a fragment restored from saved state instead of one from getItem.
     * The reference is therefore taken from the returned item, so setList reaches the fragment
     * that is actually attached.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        if (item instanceof TomatoThanhCongFragment) {
            tomatoThanhCongFragment = (TomatoThanhCongFragment) item;
        } else if (item instanceof TomatoThatBaiFragment) {
            tomatoThatBaiFragment = (TomatoThatBaiFragment) item;
        }
        return item;
    }

    public void setList(List<ContactTomatoModel> listSuccess, List<ContactTomatoModel> listFail) {
        this.listSuccess = listSuccess;
        this.listFail = listFail;
        if (tomatoThanhCongFragment != null)
            tomatoThanhCongFragment.refeshData(listSuccess);
        if (tomatoThatBaiFragment != null)
            tomatoThatBaiFragment.refeshData(listFail);
    }
}
