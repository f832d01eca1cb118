/*
 * Shows the packages in a pager with paging turned off, one child page per package, and sends back
 * taps to the presenter. showListPackage builds a state pager adapter that creates each page
 * lazily and caches it in an array sized to the list. It then jumps to the requested index without
 * animation. initLayout relies on the views found in bindViewsByRBKPlugin, so binding has to
 * happen first.
 */
package com.quarefen.myviettel.omnichanel.newShop.chiTietGoiCuoc;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obtevo.tech.NoneSwipeViewPagerTech;
import com.quarefen.myviettel.omnichanel.model.newShop.MobileModel;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;

import java.util.ArrayList;

public class ChiTietGoiCuocFragment extends ViewFragment<ChiTietGoiCuocContract.Presenter> implements ChiTietGoiCuocContract.View {
    NoneSwipeViewPagerTech mViewpager;
    ImageView imgBack;
    /**
     * One slot per package, filled the first time the pager asks for that index and replaced with
     * a new array on each showListPackage call.
     */
    private ItemChiTietGoiCuocFragment[] arrFragment;

    public static ChiTietGoiCuocFragment getInstance() {
        return new ChiTietGoiCuocFragment();
    }

    private void onBackClick(View v) {
        mPresenter.back();
    }

    @Override
    public void bindViewsByRBKPlugin(View v) {
        super.bindViewsByRBKPlugin(v);
        mViewpager = v.findViewById(R.id.package_detail_viewpager);
        imgBack = v.findViewById(R.id.imgBack);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_package_detail;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Paging is turned off, so the page shown is the one set in code.
        mViewpager.setPagingEnabled(false);

        imgBack.setOnClickListener(this::onBackClick);
    }

    @Override
    public void showListPackage(ArrayList<MobileModel> mPackages, int position) {
        arrFragment = new ItemChiTietGoiCuocFragment[mPackages.size()];
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return mPackages.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Reuses the cached page, so setData runs once per index; asking for index 2 twice
                // returns the same fragment.
                if (arrFragment[position] == null) {
                    arrFragment[position] = new ItemChiTietGoiCuocFragment();
                    arrFragment[position].setData(mPackages.get(position));
                }

                return arrFragment[position];
            }
        };
        mViewpager.setClipToPadding(false);
        mViewpager.setAdapter(adapter);
        // false skips the scroll animation when opening at the requested package.
        mViewpager.setCurrentItem(position, false);
    }

    /**
     * Static entry point that runs the private back handler on the given fragment.
     */
    public static void handleBackClick(ChiTietGoiCuocFragment target, View v) {
        target.onBackClick(v);
    }
}
