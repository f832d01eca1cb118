/*
 * Shows three chart pages in a swipeable pager with matching tabs and a back button. Once views
 * are bound, initLayout asks the presenter for one fragment per page and pairs each with its tab
 * title. It hands that list to a pager adapter, and TabLayout then reads its tabs from the
 * ViewPager. The back button is routed through onEvent to the presenter's back().
 */
package com.quarefen.myviettel.social_package_sale.social_sale_chart;

import android.util.Pair;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.quarefen.myviettel.social_package_sale.home_social_sale.HomeSocialPagerAdapter;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

public class SocialSaleChartHomeFragment extends ViewFragment<SocialSaleChartHomeContact.Presenter> implements SocialSaleChartHomeContact.View {

    TabLayout mTabLayout;
    ViewPager mViewPager;
    private HomeSocialPagerAdapter mAdapter;
    private List<Pair<String, ViewFragment>> mFragments;

    public static SocialSaleChartHomeFragment getInstance() {
        return new SocialSaleChartHomeFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        mTabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);
        mViewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
        rootView.findViewById(R.id.btn_back).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                onEvent(v);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.social_sale_chart_fragment;
    }

    @Override
    public void initLayout() {
        super.initLayout();

        mFragments = new ArrayList<>();
        mFragments.add(new Pair<>("TUẦN NÀY", mPresenter.getCurrentWeekChartFragment()));
        mFragments.add(new Pair<>("TUẦN TRƯỚC", mPresenter.getPreviousWeekChartFragment()));
        mFragments.add(new Pair<>("QUAY SỐ MAY MẮN", mPresenter.getQuaySoChartFragment()));
        // With three pages, a limit of 3 keeps every page's view alive while swiping, instead of
        // destroying the ones two steps away.
        mViewPager.setOffscreenPageLimit(3);

        mAdapter = new HomeSocialPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mAdapter);
        mAdapter.setFragments(mFragments);
        // This runs after the adapter has received its fragments, so the tabs are built from the
        // filled adapter.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
    }

    public void onEvent(android.view.View v) {
        if (v.getId() == R.id.btn_back) {
            mPresenter.back();
        }
    }
}
