/*
 * Shows three tabbed pages in a pager whose fragments come from the presenter when setupView runs.
 * The back button finishes the host activity. While the fragment exists it is subscribed to the
 * default EventBus, and each EventBusUpdateCode event moves the pager to its first or second page.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_receive_code.EventBusUpdateCode;
import com.quarefen.myviettel.ttc.LockableViewPager;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VtIdQuaySoTrungThuongFragment extends ViewFragment<VtIdQuaySoTrungThuongContract.Presenter> implements VtIdQuaySoTrungThuongContract.View {

    TabLayout tabLayout;
    LockableViewPager viewPager;
    ImageView btnGioithieu;
    ImageView btnBack;
    private List<Pair<String, ViewFragment>> mFragments;
    private VtIdQuaySoTrungThuongPagerAdapter mAdapter;

    public static VtIdQuaySoTrungThuongFragment getInstance() {
        VtIdQuaySoTrungThuongFragment fragment = new VtIdQuaySoTrungThuongFragment();
        return fragment;
    }

    @Override
    public void bindViewsByRBKPlugin(android.view.View containerView) {
        super.bindViewsByRBKPlugin(containerView);
        tabLayout = (TabLayout) containerView.findViewById(R.id.tab_layout);
        viewPager = (LockableViewPager) containerView.findViewById(R.id.view_pager);
        btnGioithieu = (ImageView) containerView.findViewById(R.id.btn_gioithieu);
        btnBack = (ImageView) containerView.findViewById(R.id.btn_back);

        // Both header buttons first send clicks to onCLicked, which has a case only for back, so
        // the other button does nothing until setupView gives it a new listener.
        btnBack.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                onCLicked(view);
            }
        });

        btnGioithieu.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                onCLicked(view);
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();

    }

    public void onCLicked(android.view.View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                getActivity().finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vt_id_quay_so_trung_thuong;
    }

    EventBusUpdateCode eventBusUpdateCodeModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy ties the subscription to the
        // fragment's whole life rather than to its view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Without this the default bus keeps a reference to the fragment and goes on delivering
        // events to it after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread because it changes the pager. If isExit is true it selects page 0,
     * the receive-code tab, and otherwise page 1, the my-code tab. A null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCode(EventBusUpdateCode event) {
        if (event != null) {
            eventBusUpdateCodeModel = event;
            if (eventBusUpdateCodeModel.isExit()) {
                viewPager.setCurrentItem(0, true);
            } else {
                viewPager.setCurrentItem(1, true);
            }
        }
    }

    @Override
    public void setupView() {
        // The order of these pairs sets the tab order, and so the page indexes 0 and 1 that
        // onUpdateCode relies on.
        mFragments = new ArrayList<>();
        mFragments.add(new Pair<>("NHẬN MÃ", mPresenter.getReceiveCodeFragment()));
        mFragments.add(new Pair<>("MÃ CỦA BẠN", mPresenter.getMyCodeFragment()));
        mFragments.add(new Pair<>("GIẢI THƯỞNG", mPresenter.getAwardVtIdFragment()));
        viewPager.setSwipeLocked(true);
        // With three pages, a limit of 3 covers the other two pages, so all three fragments stay
        // alive while the user changes tabs.
        viewPager.setOffscreenPageLimit(3);
        mAdapter = new VtIdQuaySoTrungThuongPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(mAdapter);
        mAdapter.setFragments(mFragments);
        tabLayout.setupWithViewPager(viewPager);

        // Replaces the listener set in bindViewsByRBKPlugin, because a view holds only one click
        // listener.
        btnGioithieu.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(android.view.View view) {
                mPresenter.switchTheLe();
            }
        });
    }
}
