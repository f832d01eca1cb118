/*
 * Screen with a header, a total-mark label and three tabs in a ViewPager, each tab a
 * TabSocialFragment built by the presenter. This fragment is the listener of every tab, so any tab
 * that loads data reports balance and reported count through setTotalPoint, which updates the
 * label and the tab titles. initLayout uses the view fields that bindViewsByRBKPlugin assigns.
 */
package com.quarefen.myviettel.xhhbh.screen.history;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.myviettel.omnichanel.customview.SimpleHeaderView;
import com.quarefen.myviettel.xhhbh.screen.tabsocial.TabSocialPresenter;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

public class SocialHistoryFragment extends ViewFragment<SocialHistoryContract.Presenter> implements SocialHistoryContract.View, TabSocialPresenter.OnGetListSocialListener{
    SimpleHeaderView mHeaderView;
    View mMarkLayout;
    TextView mTotalMarkTv;
    TabLayout mTabLayout;
    ViewPager mViewPager;
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentPagerAdapter adapter;
    /**
     * Reported count shown in the third tab title; 0 until a tab first reports one.
     */
    private int mReported;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_social_history;
    }

    public static SocialHistoryFragment getInstance() {
        return new SocialHistoryFragment();
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Indexes 0, 1 and 2 become the all, success and reported types in the presenter; this
        // order must match the titles in getPageTitle.
        fragments.add(mPresenter.getTabSocialFragment(0, this));
        fragments.add(mPresenter.getTabSocialFragment(1, this));
        fragments.add(mPresenter.getTabSocialFragment(2, this));

        // getItem returns the instances held in the list, so each tab keeps the presenter that
        // built it.
        adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                switch (position) {
                    case 0:
                        return "Lịch sử";
                    case 1:
                        return "Thành công";
                    case 2:
                        // mReported is read each time the title is asked for, e.g. 3 gives "Vi
                        // phạm (3)"; setTotalPoint notifies the adapter so the title is asked for
                        // again.
                        return "Vi phạm (" + mReported + ')';
                    default:
                        return "Lịch sử";
                }
            }
        };
        mViewPager.setAdapter(adapter);
        // The TabLayout takes its tab titles from the adapter's getPageTitle and rebuilds them
        // when the adapter is notified.
        mTabLayout.setupWithViewPager(mViewPager);
        mHeaderView.setOnBackBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.back();
            }
        });
    }

    @Override
    public void bindViewsByRBKPlugin(android.view.View view) {
        super.bindViewsByRBKPlugin(view);
        mHeaderView = (SimpleHeaderView) view.findViewById(R.id.social_history_headerView);
        mMarkLayout = view.findViewById(com.sellania.vietteldiscovery.R.id.social_history_mark_layout);
        mTotalMarkTv = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.social_history_total_mark);
        mTabLayout = (TabLayout) view.findViewById(R.id.social_history_tabLayout);
        mViewPager = (ViewPager) view.findViewById(R.id.social_history_viewPager);
    }

    @Override
    public void setTotalPoint(String point, int reported) {
        // A null balance keeps the previous label text, but the reported count is stored in every
        // case.
        if (point != null) {
            mTotalMarkTv.setText(point);
        }
        mReported = reported;
        // This notification makes the TabLayout re-read the page titles, so the third tab shows
        // the new count.
        adapter.notifyDataSetChanged();
    }
}
