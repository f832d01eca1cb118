/*
 * Shows one page per package in a ViewPager, building pages lazily with one of two page fragment
 * kinds picked by the order type. The presenter calls showListPackage from start(); it allocates a
 * page cache, installs a FragmentStatePagerAdapter and jumps to the requested page. Page button
 * clicks come back through onDetailPackageClicked and go on to the presenter.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chitietgoicuoc;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obtevo.tech.NoneSwipeViewPagerTech;
import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.omnichanel.Constant;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;

import java.util.List;

public class ChiTietGoiCuocFragment extends ViewFragment<ChiTietGoiCuocContract.Presenter>
        implements ChiTietGoiCuocContract.View,
        ItemChiTietGoiCuocFragment.OnDetailPackageClicked, ItemChiTietGoiCuocFragmentCMGS.OnDetailPackageClicked {
    NoneSwipeViewPagerTech mViewpager;
    ImageView imgBack;
    /**
     * Page caches for the two page kinds. showListPackage allocates only the one matching the
     * order type, so the other stays as any earlier call left it.
     */
    private ItemChiTietGoiCuocFragment[] arrFragment;
    private ItemChiTietGoiCuocFragmentCMGS[] arrFragmentCmgs;


    public static ChiTietGoiCuocFragment getInstance() {
        return new ChiTietGoiCuocFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(View contentView) {
        super.bindViewsByRBKPlugin(contentView);
        imgBack = contentView.findViewById(R.id.imgBack);
        mViewpager = contentView.findViewById(R.id.package_detail_viewpager);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // With paging turned off on the custom pager, the visible page is set by setCurrentItem in
        // showListPackage.
        mViewpager.setPagingEnabled(false);
        imgBack.setOnClickListener(view -> mPresenter.back());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_package_detail;
    }

    @Override
    public void onDetailPackageClicked(PackageChange packageChoosed) {
        mPresenter.onPackageChoosed(packageChoosed);
    }

    @Override
    public void showListPackage(final List<PackageChange> packages, int position, PackageChange mCurrentChoosed, final int typeDeail) {


        // For a CH_MANG_GIU_SO order with three packages this makes a three-slot
        // ItemChiTietGoiCuocFragmentCMGS array. getItem tests the same typeDeail, so it never
        // reads the array that was not allocated.
        if (typeDeail == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
            arrFragmentCmgs = new ItemChiTietGoiCuocFragmentCMGS[packages.size()];
        } else {
            arrFragment = new ItemChiTietGoiCuocFragment[packages.size()];
        }

        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (typeDeail == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    // Pages are built once per slot and reused. When the state adapter asks for a
                    // page again, the cached fragment, with its kept contentView, is returned.
                    if (arrFragmentCmgs[position] == null) {
                        arrFragmentCmgs[position] = new ItemChiTietGoiCuocFragmentCMGS();
                        // A page is marked selected when its service code equals the current
                        // choice's. This needs each package's service code to be non-null whenever
                        // mCurrentChoosed is set.
                        if (mCurrentChoosed != null && packages.get(position).getServiceCode().equals(mCurrentChoosed.getServiceCode())) {
                            arrFragmentCmgs[position].setData(packages.get(position), true, ChiTietGoiCuocFragment.this);
                        } else {
                            arrFragmentCmgs[position].setData(packages.get(position), false, ChiTietGoiCuocFragment.this);
                        }
                    }
                    return arrFragmentCmgs[position];
                } else {
                    if (arrFragment[position] == null) {
                        arrFragment[position] = new ItemChiTietGoiCuocFragment();
                        if (mCurrentChoosed != null && packages.get(position).getServiceCode().equals(mCurrentChoosed.getServiceCode())) {
                            arrFragment[position].setData(packages.get(position), true, ChiTietGoiCuocFragment.this);
                        } else {
                            arrFragment[position].setData(packages.get(position), false, ChiTietGoiCuocFragment.this);
                        }
                    }
                    return arrFragment[position];
                }
            }

            @Override
            public int getCount() {
                return packages.size();
            }
        };

        mViewpager.setAdapter(adapter);
        mViewpager.setClipToPadding(false);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float f, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }
        });
        // Opens at the requested page without a scroll animation.
        mViewpager.setCurrentItem(position, false);

    }
}
