/*
 * Shows service packages one page per package in a view pager, opened at a given index. The
 * presenter calls showListPackage from its start. Depending on typeDetail, the pages are either
 * ItemChiTietGoiVasFragmentCMGS or ItemChiTietGoiVasFragment, each created on first request and
 * cached in one of two arrays. A page's button tap comes back through onDetailVasPackageClicked
 * and is forwarded to the presenter's onPackageChoosed, while goBack leaves navigation to the
 * presenter's back(). initLayout dereferences mViewpager and imgBack, so it relies on
 * bindViewsByRBKPlugin having filled them first.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chitietgoivas;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obtevo.tech.NoneSwipeViewPagerTech;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.ClickDispatcher;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;

import java.util.List;

public class ChiTietGoiVasFragment extends ViewFragment<ChiTietGoiVasContract.Presenter>
        implements ChiTietGoiVasContract.View, ItemChiTietGoiVasFragment.OnDetailVasPackageClicked, ItemChiTietGoiVasFragmentCMGS.OnDetailVasPackageClicked {
    TextView tvTitle;
    NoneSwipeViewPagerTech mViewpager;
    ImageView imgBack;
    /**
     * Page cache for every type except CH_MANG_GIU_SO, sized to the package list; showListPackage
     * reallocates it only in that branch.
     */
    private ItemChiTietGoiVasFragment[] arrFragment;
    /**
     * Page cache for the CH_MANG_GIU_SO type, allocated only in that branch of showListPackage.
     */
    private ItemChiTietGoiVasFragmentCMGS[] arrFragmentCmgs;

    public static ChiTietGoiVasFragment getInstance(){
        ChiTietGoiVasFragment fragment = new ChiTietGoiVasFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_package_detail;
    }

    @Override
    public void bindViewsByRBKPlugin(android.view.View v) {
        super.bindViewsByRBKPlugin(v);
        imgBack = v.findViewById(R.id.imgBack);
        mViewpager = v.findViewById(R.id.package_detail_viewpager);
        tvTitle = v.findViewById(R.id.tvTitle);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Set before any adapter exists; showListPackage later picks the visible page itself with
        // setCurrentItem.
        mViewpager.setPagingEnabled(false);
        imgBack.setOnClickListener(new ClickDispatcher(this, 3));
    }

    @Override
    public void onDetailVasPackageClicked(ServicePackage sp) {
        mPresenter.onPackageChoosed(sp);
    }

    // Entry point used by the click dispatcher for the back button
    public static void onBackClicked(ChiTietGoiVasFragment fragment, android.view.View v) {
        fragment.goBack(v);
    }

    private void goBack(android.view.View v) {
        mPresenter.back();
    }

    @Override
    public void showListPackage(List<ServicePackage> mPackages, int position, int typeDetail) {
        // Only the array for the current type is allocated, with one slot per package. For
        // example, three CH_MANG_GIU_SO packages give an arrFragmentCmgs of length 3 and leave
        // arrFragment as it was.
        if (typeDetail == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
            arrFragmentCmgs = new ItemChiTietGoiVasFragmentCMGS[mPackages.size()];
        } else {
            arrFragment = new ItemChiTietGoiVasFragment[mPackages.size()];
        }
        // The child fragment manager makes this fragment the owner of the pages. The anonymous
        // adapter captures mPackages and typeDetail from this call.
        FragmentStatePagerAdapter mAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // This repeats the typeDetail test above, so getItem always indexes the array that
                // was just allocated; its position parameter shadows the start index.
                if (typeDetail == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    // Each page is built once and cached. If the adapter asks for a position again
                    // after discarding that fragment, it gets the same instance back, and that
                    // instance reuses its retained contentView.
                    if (arrFragmentCmgs[position] == null) {
                        arrFragmentCmgs[position] = new ItemChiTietGoiVasFragmentCMGS();
                        arrFragmentCmgs[position].setData(mPackages.get(position), ChiTietGoiVasFragment.this);
                    }
                    return arrFragmentCmgs[position];
                } else {
                    if (arrFragment[position] == null) {
                        arrFragment[position] = new ItemChiTietGoiVasFragment();
                        arrFragment[position].setData(mPackages.get(position), ChiTietGoiVasFragment.this);
                    }
                    return arrFragment[position];
                }
            }

            @Override
            public int getCount() {
                // The page count follows the list size, which matches the length of the cache
                // array for this type.
                return mPackages.size();
            }
        };
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Lets child content draw into the pager's padding area instead of being clipped at it.
        mViewpager.setClipToPadding(false);
        mViewpager.setAdapter(mAdapter);
        // Must come after setAdapter, because the pager has no pages before then. It jumps
        // straight to the index without animation; for example, 2 opens the third package.
        mViewpager.setCurrentItem(position, false);
    }

}
