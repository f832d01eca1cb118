/*
 * Hosts two history pages in a pager with a tab strip, and handles leaving the screen. initLayout
 * calls setupViewPage, which asks the presenter for a type 1 page titled by money_sent and a type
 * 2 page titled by money_get. It loads them into the adapter and links the tabs. The back icon
 * goes through the presenter's back action, while the hardware back key finishes the activity.
 */
package com.quarefen.myviettel.chuyentien.tabMoneyHistory;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.myviettel.chuyentien.tranferMoneyHistory.TranferMoneyHisFragment;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

public class TabMoneyHistoryFragment extends ViewFragment<TabMoneyHistoryContract.Presenter>
        implements TabMoneyHistoryContract.View {

    TabLayout mTitlePager;
    ViewPager mViewPager;

    private MoneyHistoryPagerAdapter mAdapter;
    /**
     * Title and fragment pairs; the adapter keeps this same list.
     */
    private List<Pair<String, TranferMoneyHisFragment>> mFragments = new ArrayList<>();

    public static TabMoneyHistoryFragment getInstance() {
        return new TabMoneyHistoryFragment();
    }

    /**
     * Runs from initLayout and needs mPresenter, mViewPager and mTitlePager to be set already.
     */
    private void setupViewPage() {
        mFragments.add(new Pair<>(getString(R.string.money_sent), mPresenter.getTranferMoneyHisFragment(1)));
        mFragments.add(new Pair<>(getString(com.sellania.myviettel.R.string.money_get), mPresenter.getTranferMoneyHisFragment(2)));

        mAdapter = new MoneyHistoryPagerAdapter(getChildFragmentManager());
        // A limit of 2 keeps both pages alive while either one is shown, so no page view is torn
        // down when switching tabs.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mAdapter);
        // setFragments notifies the pager, so the pages appear even though the adapter was
        // attached while empty.
        mAdapter.setFragments(mFragments);

        // The tabs are built from the adapter's page titles, so this call follows setFragments.
        mTitlePager.setupWithViewPager(mViewPager);

        // All three callbacks are empty, so this listener has no effect.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
    }

    public void backIvClick() {
        mPresenter.onBackClick();
    }

    @Override
    public void bindViewsByRBKPlugin(android.view.View view) {
        super.bindViewsByRBKPlugin(view);
        mTitlePager = (TabLayout) view.findViewById(com.sellania.myviettel.R.id.fragment_history_money_titlePager);
        mViewPager = (ViewPager) view.findViewById(com.sellania.myviettel.R.id.fragment_history_money_viewPager);
        view.findViewById(com.sellania.myviettel.R.id.back_iv).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                backIvClick();
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
        setupViewPage();
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The root view takes focus so that its key listener receives the back key.
        getView().requestFocus();
        getView().setFocusableInTouchMode(true);

        getView().setOnKeyListener(new android.view.View.OnKeyListener() {
            @Override
            public boolean onKey(android.view.View v, int keyCode, KeyEvent event) {
                // Back finishes the whole activity, not just this fragment; other keys are passed
                // on.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    getActivity().finish();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_money_history;
    }

}
