/*
 * Shows sent and received voucher history as two tabs of a ViewPager nested in this fragment, with
 * a title line that follows the selected page. bindViewsByRBKPlugin must run before initLayout,
 * because initLayout uses the tab layout, pager and title view it binds. The back button finishes
 * the host activity.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher;

import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

public class MVSendAndTakeVoucherFragment extends ViewFragment<MVSendAndTakeVoucherContract.Presenter> implements MVSendAndTakeVoucherContract.View {
    TabLayout tabLayout;
    ViewPager viewPager;
    TextView titleHistoryVoucherTextView;
    private List<Pair<String, ViewFragment>> mFragments;
    private MVHistorySendTakePageAdapter mAdapter;

    public static MVSendAndTakeVoucherFragment getInstance() {

        return new MVSendAndTakeVoucherFragment();
    }

    // region Layout binding
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);
        titleHistoryVoucherTextView = view.findViewById(R.id.tv_title_history_voucher);
        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });

    }

    @Override
    public void initLayout() {
        super.initLayout();

        // List order fixes the page indices: sent history is page 0 and received history is page
        // 1, which is what the onPageSelected switch maps to titles.
        mFragments = new ArrayList<>();
        mFragments.add(new Pair<>(getViewContext().getResources().getString(R.string.tang_uu_dai), mPresenter.getHistorySendVoucherFragment()));
        mFragments.add(new Pair<>(getViewContext().getResources().getString(R.string.nhan_uu_dai), mPresenter.getHistoryTakeVoucherFragment()));

        // With only two pages, this keeps both history fragments created while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(2);
        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        mAdapter = new MVHistorySendTakePageAdapter(getChildFragmentManager());
        viewPager.setAdapter(mAdapter);
        mAdapter.setFragments(mFragments);
        // Called after setFragments, so the tabs are built from the two page titles already in the
        // adapter.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page changes set the title; any position other than 0 or 1 leaves it as it
                // was.
                switch (position) {
                    case 0:
                        titleHistoryVoucherTextView.setText(getViewContext().getResources().getString(com.sellania.vietteldiscovery.R.string.lich_su_tang_uu_dai));
                        break;
                    case 1:
                        titleHistoryVoucherTextView.setText(getViewContext().getResources().getString(R.string.lich_su_nhan_uu_dai));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void onClicked(View view) {
        if (view.getId() == R.id.btn_back) {
            getActivity().finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_send_and_take_voucher;
    }
    // endregion
}
