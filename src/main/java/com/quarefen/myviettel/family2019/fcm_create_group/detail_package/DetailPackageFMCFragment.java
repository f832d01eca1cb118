/*
 * Shows the packages as a swiped pager with one ItemDetailPackageFMC page per package, opened at
 * the requested index. Choosing a package on a page marks it as the only chosen item in the list,
 * posts an EventBusChoosePackage with its index and leaves the screen through the presenter. The
 * back button also leaves through the presenter.
 */
package com.quarefen.myviettel.family2019.fcm_create_group.detail_package;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.myviettel.family2019.fcm_create_group.even_bus.EventBusChoosePackage;
import com.quarefen.myviettel.family2019.fcm_create_group.model.GetProductPackFmcResult;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.GlobleUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DetailPackageFMCFragment extends ViewFragment<DetailPackageFMCContract.Presenter> implements DetailPackageFMCContract.View {


    public static DetailPackageFMCFragment getInstance() {
        return new DetailPackageFMCFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_package_fmc;
    }

    ViewPager mViewpager;

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        mViewpager = (ViewPager) view.findViewById(R.id.package_detail_viewpager);
        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClicked(view);
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
    }

    public void onClicked(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            mPresenter.back();
        }
    }

    /**
     * Page cache indexed by list position and sized to the list in showListPackage, so getItem
     * hands back the same page instance for a position instead of building a new one.
     */
    private ItemDetailPackageFMC[] arrFragment;
    private List<GetProductPackFmcResult.Data> listPackage;

    @Override
    public void showListPackage(List<GetProductPackFmcResult.Data> listData, int currentPos) {
        // A null list leaves the pager without an adapter.
        if (listData == null) {
            return;
        }
        listPackage = listData;
        final int pageCount = listData.size();
        arrFragment = new ItemDetailPackageFMC[pageCount];
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return pageCount;
            }

            @Override
            public Fragment getItem(int i) {
                // A page is created the first time the adapter asks for its position, and gets its
                // data, index and choose callback only then.
                if (arrFragment[i] == null) {
                    // Setup Fragment with data
                    arrFragment[i] = new ItemDetailPackageFMC();
                    arrFragment[i].setData(listPackage.get(i), i);
                    arrFragment[i].setOnClickChoose(new ItemDetailPackageFMC.OnClickChoose() {
                        @Override
                        public void onClickChoose(int pos) {
                            // Clears the flag on every other package so exactly one stays chosen;
                            // arrFragment.length equals the list size, so every item is visited.
                            for (int j = 0; j < arrFragment.length; j++) {
                                if (j == pos) {
                                    listData.get(pos).setChoose(true);
                                } else {
                                    listData.get(j).setChoose(false);
                                }
                            }
                            // Posts the chosen index on the default EventBus, then closes this
                            // screen.
                            EventBus.getDefault().post(new EventBusChoosePackage(pos));
                            mPresenter.back();
                        }
                    });
                }
                return arrFragment[i];
            }
        };
        // Turning off padding clipping lets neighbouring pages show inside the padding set below.
        mViewpager.setClipToPadding(false);
        mViewpager.setAdapter(adapter);
        double screenSize = ViewUtils.getSizeOfScreen(getActivity());
        // Below 6, as returned by ViewUtils.getSizeOfScreen, pages get a fixed 20 dp side inset;
        // otherwise each page is sized to the screen divided by 1.4 and centred by padding.
        if (screenSize < 6) {
            mViewpager.setPadding(GlobleUtil.convertDpToPixel(20, getContext()),0,GlobleUtil.convertDpToPixel(20, getContext()),0);

        }else {
            int sizeItemPackageH = (int) (ViewUtils.getScreenWidth(getActivity()) / 1.4);
            int sizeItemPackageV = (int) (ViewUtils.getScreenHeight(getActivity()) / 1.4);
            int header = GlobleUtil.convertDpToPixel(66, getContext());
            // For a 1080 x 1920 px screen where 66 dp is 198 px: page height 1920 / 1.4 = 1371, so
            // vertical padding is (1920 - 1371 - 198) / 2 = 175; page width 1080 / 1.4 = 771, so
            // side padding is (1080 - 771) / 2 = 154.
            int sizeVnotnull = (ViewUtils.getScreenHeight(getActivity()) - sizeItemPackageV - header) / 2;
            int sizeh = (ViewUtils.getScreenWidth(getActivity()) - sizeItemPackageH) / 2;
            mViewpager.setPageMargin(80);
            mViewpager.setPadding(sizeh, sizeVnotnull, sizeh, sizeVnotnull);
        }
        // Jumps straight to the start page without a scroll animation.
        mViewpager.setCurrentItem(currentPos, false);

        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int pos, float v, int i1) {

            }

            @Override
            public void onPageSelected(int pos) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
