/*
 * Hosts a three-step flow in one fragment: a horizontal step bar and a child fragment area. The
 * presenter picks the child fragment for an index and hands it to switchFragment, which shows it
 * and records the current position. Validation results arrive through onPositionValidate and set
 * positionDone. That value decides which step-bar items a tap may open, and the back button walks
 * back one step at a time. Step-bar refreshes come both from direct calls and from
 * StepIndexEventBus events, which are received while the view exists.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.container;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.StepModel;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.eventbus.StepIndexEventBus;
import com.quarefen.myviettel.omnichanel.geminterface.OnItemClickListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnItemCountChangeListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.ClickDispatcher;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.DispatchRunnable;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.StepSimSoTechAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.ChoosePackageFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.customerinfo.CustomerInfoFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.PackageInformationFragment;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettelV2.featureupdate.FeatureUpdateNavigationInterceptor;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContainerInternetTVFragment extends ViewFragment<ContainerInternetTVContract.Presenter> implements ContainerInternetTVContract.View, OnItemClickListener, OnItemCountChangeListener {

    RecyclerView recyclerStep;
    private StepSimSoTechAdapter mAdapterSimSo;
    /**
     * Backing list for the step-bar adapter, holding one entry per step in display order.
     */
    private List<StepModel> mListSimSo;

    LinearLayout ll_layout_header_new;
    AppCompatImageView iv_back;
    AppCompatTextView tv_title_screen;
    /**
     * Fragments already added to this container, passed to ViewUtils.hideShowFragment so it can
     * show or hide the right one.
     */
    private ArrayList<Fragment> mFragmentSimSos;
    /**
     * Index of the step currently shown; set only in switchFragment and used by the back button.
     */
    private int mPositionCurrent = 0;
    /**
     * Highest step counted as passed; -1 means none yet. A tap on step p is allowed while p <=
     * positionDone + 1.
     */
    private int positionDone = -1;

    public static ContainerInternetTVFragment getInstance() {
        return new ContainerInternetTVFragment();
    }

    // Entry point for the back button click callback
    public static void dispatchBackClick(ContainerInternetTVFragment fragment, View view) {
        fragment.handleBackClick(view);
    }

    // Entry point for the feature update close callback
    public static void dispatchClose(ContainerInternetTVFragment fragment) {
        fragment.closeActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_container_internet_tv_new;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        recyclerStep = (RecyclerView) view.findViewById(R.id.recycler_step);
        ll_layout_header_new = (LinearLayout) view.findViewById(R.id.ll_layout_header_new);
        iv_back = (AppCompatImageView) view.findViewById(R.id.iv_back);
        tv_title_screen = (AppCompatTextView) view.findViewById(R.id.tv_title_screen);
    }

    /**
     * Must run after mListSimSo is created; the three entries line up with presenter indexes 0, 1
     * and 2. Only the first entry is built with different flags.
     */
    public void initDataStepBar() {
        mListSimSo.add(new StepModel(getString(com.sellania.vietteldiscovery.R.string.chon_goi_cuoc), true, false, false, true, false));
        mListSimSo.add(new StepModel(getString(R.string.customer_information_step_bar), false, false, false, false, false));
        mListSimSo.add(new StepModel(getString(R.string.package_info), false, false, false, false, false));
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // With no presenter the host activity is asked to restart, but setup below still runs;
        // that is why the later switchFragment(0) call checks for null.
        if (mPresenter == null) {
            if (getActivity() != null) {
                ((ViettelBaseActivity) getActivity()).restartActivity();
            }
        }
        // Any exception from tracking is swallowed, so a tracking failure cannot stop the layout
        // from being built.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "CHON_GOI_CUOC";
            trackingData.objectType = "CHON_GOI_CUOC";
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
        }

        // Registration here is balanced by unregister in onDestroyView; registering again without
        // that would throw in EventBus.
        EventBus.getDefault().register(this);
        mListSimSo = new ArrayList<>();
        mFragmentSimSos = new ArrayList<>();
        initDataStepBar();

        mAdapterSimSo = new StepSimSoTechAdapter(mListSimSo, getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerStep.setLayoutManager(layoutManager);
        recyclerStep.setItemAnimator(null);
        recyclerStep.setHasFixedSize(false);
        mAdapterSimSo.setOnItemClickListener(this);
        recyclerStep.setAdapter(mAdapterSimSo);
        // Opens the first step. The presenter then calls back into switchFragment(Fragment, int)
        // with position 0.
        if (mPresenter != null) {
            mPresenter.switchFragment(0);
        }
        iv_back.setOnClickListener(new ClickDispatcher(this, 15));
        TrackLogGami.getInstance(getActivity()).addTrackData("internet_tv", 1L);
        FeatureUpdateNavigationInterceptor.check(getActivity(), "mh_dang_ky_internet_truyenhinh", null, null, new DispatchRunnable(this, 2));

    }

    private void handleBackClick(View view) {
        // At step 2 this goes to step 1 through the presenter. At step 0 the host activity is
        // closed.
        if (mPositionCurrent > 0) {
            mPresenter.switchFragment(mPositionCurrent - 1);
        } else {
            getActivity().finish();
        }
    }

    public void closeActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        // Example: with positionDone = 0, taps on steps 0 and 1 open them, while a tap on step 2
        // is ignored until step 1 validates.
        if (positionDone + 1 >= position) {
            mPresenter.switchFragment(position);
        }
    }

    /**
     * Runs on the main thread because it touches the adapter and RecyclerView. It is also called
     * directly from switchFragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPositionEvent(StepIndexEventBus eventBus) {
        mAdapterSimSo.notifyItemChangedData(eventBus.getPosition(), eventBus.isShowed());
        recyclerStep.smoothScrollToPosition(eventBus.getPosition());
    }

    @Override
    public void onPositionValidate(int positionCurrent, boolean status) {
        if (mAdapterSimSo != null) {
            mAdapterSimSo.notifyItemChangedDataValidate(positionCurrent, status);
            recyclerStep.smoothScrollToPosition(positionCurrent);
        }
        // A failed step moves positionDone back to the step before it, so later steps can no
        // longer be tapped. Example: a failure at step 2 gives positionDone = 1, which keeps steps
        // 0 to 2 tappable and no further. A passed step sets positionDone to its own index.
        if (!status) {
            positionDone = positionCurrent - 1;
        } else {
            positionDone = positionCurrent;
        }
    }

    @Override
    public void switchFragment(Fragment fragment, int currentPosition) {
        mPositionCurrent = currentPosition;
        // The tag lookup uses the class simple name. A hit means this step's fragment was added
        // before, so it is shown again rather than added.
        Fragment oldFragment = getChildFragmentManager().findFragmentByTag(fragment.getClass().getSimpleName());
        ViewUtils.hideShowFragment(oldFragment, fragment, mFragmentSimSos, this);
        if (null != oldFragment) {
            // For a fragment shown again, its presenter's start() is rerun and the step is marked
            // shown. The casts rely on positions 0, 1 and 2 carrying these three fragment classes.
            if (currentPosition == 0) {
                ((ChoosePackageFragment)fragment).getPresenter().start();
            } else if (1 == currentPosition) {
                ((CustomerInfoFragment)fragment).getPresenter().start();
            } else if (2 == currentPosition) {
                ((PackageInformationFragment)fragment).getPresenter().start();
            }
            onPositionEvent(new StepIndexEventBus(currentPosition, true));
        } else {
            // The presenter updates its stored index only after this call returns, so
            // getMaxIndex() still gives the previous index. Example: going from 0 to 1 the first
            // time gives 0 > 1, false.
            onPositionEvent(new StepIndexEventBus(currentPosition, mPresenter.getMaxIndex() > currentPosition));
        }
    }

    @Override
    public void onItemCountChanged() {

    }

    @Override
    public void onLongItemClick(View view, Object item, int position) {

    }
}
