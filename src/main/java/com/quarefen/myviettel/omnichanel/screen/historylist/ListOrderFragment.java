/*
 * Hosts the order-history screen as two ViewPager tabs, finished orders and then in-progress
 * orders, with their fragments supplied by the presenter. On layout it wires the back button,
 * hides the keyboard, sends a window-open tracking event, builds the tabs and, if asked, jumps to
 * the in-progress tab. Back behaviour depends on the entry-point flag the presenter pushes in.
 * When the flag is set, back restarts a main activity; otherwise the presenter's back handles it.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist;

import android.content.Intent;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.myviettel.activity.MainActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettelV2.activity.NMainActivity;

import java.util.ArrayList;
import java.util.List;

public class ListOrderFragment extends ViewFragment<ListOrderContract.Presenter>
        implements ListOrderContract.View {

    ImageView mBtnBack;

    TabLayout tabLayout;
    ViewPager viewPager;

    private MVMyOrderPageAdapter mAdapter;
    private List<Pair<String, ViewFragment>> mFragments;
    private boolean isComeFromInternettvEsignature = false;

    public static ListOrderFragment getInstance() {
        return new ListOrderFragment();
    }


    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_list_order;
    }

    @Override
    public void bindViewsByRBKPlugin(android.view.View rootView) {
        super.bindViewsByRBKPlugin(rootView);

        mBtnBack =  rootView.findViewById(R.id.btn_back);
        tabLayout = rootView.findViewById(R.id.tab_layout);
        viewPager = rootView.findViewById(R.id.view_pager);
    }

    @Override
    public void initLayout() {
        super.initLayout();

        // The flag is read at click time, not here, so whatever value the presenter has set by
        // then decides the behaviour.
        mBtnBack.setOnClickListener(v -> this.handleBackClick(v));
        hideKeybroard();

        // A tracking failure is only logged, so layout setup continues.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_TRA_CUU_DON_HANG";
            trackingData.objectType = "TRA_CUU_DON_HANG";
            trackingData.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Without a presenter, the pager gets no adapter and the tab layout stays empty.
        if (mPresenter != null) {
            mFragments = new ArrayList<>();

            // The order matters: index 0 is finished orders and index 1 is in progress, which
            // switchPager(1) below relies on.
            mFragments.add(new Pair(getViewContext().getResources().getString(R.string.hoan_thanh), mPresenter.getFinishMyOrderFragment()));
            mFragments.add(new Pair(getViewContext().getResources().getString(R.string.dang_trien_khai), mPresenter.getDeploymentMyOrderFragment()));

            // With only two pages, a limit of 2 keeps both tab fragments alive when they are off
            // screen.
            viewPager.setOffscreenPageLimit(2);
            // The child fragment manager is used because the pages are nested inside this
            // fragment.
            mAdapter = new MVMyOrderPageAdapter(getChildFragmentManager());
            viewPager.setAdapter(mAdapter);

            mAdapter.setFragments(mFragments);
            tabLayout.setupWithViewPager(viewPager);
        }

        // Runs after setupWithViewPager, so the tab indicator follows the switch.
        if (mPresenter != null && mPresenter.isSelectDeploymentMyOrder()) {
            switchPager(1);
        }
    }

    /**
     * Position 0 is finished orders and 1 is in-progress orders, as built in initLayout.
     */
    public void switchPager(int position) {
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setIsComeFromInternettvEsignature(boolean isComeFromInternettvEsignature) {
        this.isComeFromInternettvEsignature = isComeFromInternettvEsignature;
    }

    private void hideKeybroard() {
        // Needs the fragment to be attached, since the window comes from the host activity.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    private void handleBackClick(android.view.View v) {
        if (isComeFromInternettvEsignature) {
            goToMain();
        } else {
            mPresenter.back();
        }
    }


    private void goToMain() {
        // Opens NMainActivity when its instance and home fragment both exist, otherwise
        // MainActivity, then finishes the current activity.
        Intent intent = NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null ? new Intent(getViewContext(), NMainActivity.class) : new Intent(getViewContext(), MainActivity.class);
        getViewContext().startActivity(intent);
        getViewContext().finish();
    }

    /**
     * Same add-once-per-tag logic as the activity's helper, but on this fragment's child fragment
     * manager.
     */
    public void addFragment(@IdRes int frameId, @NonNull Fragment fragment, @NonNull String tag) {
        Fragment f = getChildFragmentManager().findFragmentByTag(tag);
        if (f == null) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.addToBackStack(tag);
            ft.setCustomAnimations(R.anim.vt_enter, R.anim.vt_exit, R.anim.vt_enter, R.anim.vt_exit);
            ft.add(frameId, fragment, tag);
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Static entry point that forwards to the private back handler for callers outside the class.
     */
    public static void onBackClick(ListOrderFragment target, View v) {
        target.handleBackClick(v);
    }
}
