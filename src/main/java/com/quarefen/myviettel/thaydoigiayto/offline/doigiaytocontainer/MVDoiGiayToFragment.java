/*
 * Hosts a two-step document-change flow. A horizontal step bar is built from a StepModel list, and
 * the presenter switches child fragments. Layout setup registers for EventBus, builds the bar and
 * calls the presenter's replaceFragment. StepIndexEventBus and FragmentIndexChangeEventBus events,
 * plus direct switchFragment calls, keep the bar and the visible child fragment in step.
 * mPositionCurrent records the shown step. Back moves one step back; at step 0 it saves a draft
 * when there is no order code yet, then closes the activity.
 */
package com.quarefen.myviettel.thaydoigiayto.offline.doigiaytocontainer;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.StepModel;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.eventbus.FragmentIndexChangeEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.StepIndexEventBus;
import com.quarefen.myviettel.omnichanel.geminterface.OnItemClickListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnItemCountChangeListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.Common;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.StepSimSoTechAdapter;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MVDoiGiayToFragment extends ViewFragment<MVDoiGiayToContract.Presenter> implements MVDoiGiayToContract.View, OnItemClickListener, OnItemCountChangeListener {

    RecyclerView rcvStep;
    TextView tvHeader;
    @SuppressLint("StaticFieldLeak")
    private static MVDoiGiayToFragment mInstance;
    /**
     * One StepModel per step-bar entry, shared with the adapter, so changes here appear in the bar
     * after a notify call.
     */
    private List<StepModel> mListStep;
    private StepSimSoTechAdapter mAdapterStep;
    /**
     * Child fragments handed to ViewUtils.hideShowFragment. onFragmentIndexEvent hides them all
     * before showing the target.
     */
    private ArrayList<Fragment> mFragments;
    /**
     * Index of the step now shown; onCloseClicked reads it to go back one step or close.
     */
    private int mPositionCurrent = 0;


    /**
     * Returns mInstance when set, otherwise a new fragment.
     */
    public static MVDoiGiayToFragment getInstance() {
        if (mInstance == null) {
            return new MVDoiGiayToFragment();
        }
        return mInstance;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_doi_giay_to_container;
    }

    private void initDataStepBar() {
        // Adds two steps in order, contract signing form then order information, so steps 0 and 1
        // map to these entries.
        mListStep.add(new StepModel(getResources().getString(R.string.hinh_thuc_ky_hop_dong_), false, false, false, false, false));
        mListStep.add(new StepModel(getResources().getString(R.string.thong_tin_don_hang_), false, false, false, false, false));
    }

    private void initViews() {
        // The lists must exist before initDataStepBar fills them and before the adapter is built
        // on mListStep.
        mListStep = new ArrayList<>();
        mFragments = new ArrayList<>();
        tvHeader.setText(getString(com.sellania.vietteldiscovery.R.string.thay_doi_giay_to));
        initDataStepBar();
        mAdapterStep = new StepSimSoTechAdapter(mListStep, getActivity());
        mAdapterStep.setGiayToOffline(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rcvStep.setLayoutManager(linearLayoutManager);
        rcvStep.setItemAnimator(null);
        rcvStep.setHasFixedSize(false);
        mAdapterStep.setOnItemClickListener(this);
        rcvStep.setAdapter(mAdapterStep);
        if (mPresenter != null) {
            // Runs after the adapter is set, so step events raised by the first fragment switch
            // find mAdapterStep ready.
            mPresenter.replaceFragment();
        }
        onItemCountChanged();
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        rcvStep = (RecyclerView) rootView.findViewById(R.id.rcv_step);
        tvHeader = (TextView) rootView.findViewById(R.id.tv_header);
        rootView.findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseClicked();
            }
        });
    }

    @Override
    public void changeOrderCount() {
        onItemCountChanged();
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Registers and builds views only when a presenter exists; without one the activity is
        // restarted.
        if (mPresenter != null) {
            EventBus.getDefault().register(this);
            initViews();
        } else {
            ((ViettelBaseActivity) getActivity()).restartActivity();
        }
    }

    public void onCloseClicked() {
        // At the first step an order with no order code is saved as a draft before the activity
        // closes. Later steps go back, so from step 1 the presenter switches to 0.
        if (mPositionCurrent == 0) {
            if (TextUtils.isEmpty(((MVDoiGiayToOfflineActivity) getActivity()).getOrderRequestModel().getOrderCode())) {
                Common.saveDraff(((MVDoiGiayToOfflineActivity) getActivity()).getOrderRequestModel(), getActivity());
            }
            getActivity().finish();
        } else {
            mPresenter.switchFragment(mPositionCurrent - 1);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the base class flag so the layout is set up again if the view is recreated.
        // Unregistering pairs with the register in initLayout.
        mIsInitialized = false;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFragmentIndexEvent(FragmentIndexChangeEventBus fragmentIndexChangeEventBus) {
        Fragment fragmentShow = null;
        // Position 0 maps to the input-information fragment tag and 1 to the payment fragment tag;
        // other positions find nothing.
        switch (fragmentIndexChangeEventBus.getPosition()) {
            case 0:
                fragmentShow = getChildFragmentManager().findFragmentByTag("MVInputInformationFragment");
                break;
            case 1:
                fragmentShow = getChildFragmentManager().findFragmentByTag("MVPaymentChangeEsimFragment");

                break;
        }
        if (fragmentShow != null) {
            // Each tracked fragment is hidden in its own transaction. executePendingTransactions
            // then applies them and the show at once.
            for (Fragment fragment : mFragments) {
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.hide(fragment);
                ft.commit();
            }
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.show(fragmentShow);
            ft.commit();
            getChildFragmentManager().executePendingTransactions();
        } else {
            // With no fragment under that tag yet, the presenter creates the step instead.
            mPresenter.initSwitchStep(fragmentIndexChangeEventBus.getPosition());
        }
    }

    // on Postion click step bar
    @Override
    public void onItemClick(View view, Object o, int position) {
        Utilities.hideKeyboard(getActivity());
        Utilities.hideKeyboard(getViewContext().getCurrentFocus(), getActivity());
        // Step 0 is always reachable, step 1 only once step 0 is validated, and step 2 only once
        // steps 0 and 1 are. Clicking step 1 before step 0 validates does nothing.
        if (position == 0
                || position == 1 && mListStep.get(0).isValidate()
                || position == 2 && mListStep.get(0).isValidate() &&
                mListStep.get(1).isValidate()) {
            mPresenter.switchFragment(position);
        }
    }

    @Override
    public void onItemCountChanged() {
    }

    @Override
    public void onLongItemClick(View view, Object o, int position) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPositionEvent(StepIndexEventBus stepIndexEventBus) {
        if (stepIndexEventBus != null) {
            // Updates the step bar entry and scrolls it into view, then clears the keyboard.
            mAdapterStep.notifyItemChangedData(stepIndexEventBus.getPosition(), stepIndexEventBus.isShowed());
            rcvStep.smoothScrollToPosition(stepIndexEventBus.getPosition());
            Utils.hideSoftKeyboard(getActivity());
            Utilities.hideKeyboard(getViewContext().getCurrentFocus(), getActivity());
        }
    }

    @Override
    public void onPositionValidate(int position, boolean isClearAll) {
        // Validating step 1 with isClearAll opens the send-order screen instead of updating the
        // bar. Any other case marks that step's validation in the adapter.
        if (position == 1 && isClearAll) {
            mPresenter.showSendOrderScreen();
        } else {
            mAdapterStep.notifyItemChangedDataValidate(position, isClearAll);
            rcvStep.smoothScrollToPosition(position);
        }


    }

    @Override
    public void switchFragment(Fragment fragment, int position) {
        mPositionCurrent = position;
        //  add or show fragment by tag
        Fragment fragmentShow = getChildFragmentManager().findFragmentByTag(fragment.getClass().getSimpleName());
        ViewUtils.hideShowFragment(fragmentShow, fragment, mFragments, this);


        //check case click to step not finish
        if (fragmentShow != null) {
            onPositionEvent(new StepIndexEventBus(position, true));
        } else {
            // A new fragment is marked shown only when the order's max index is past it. With
            // maxIndex 2 and position 1 it is shown; with maxIndex 1 it is not.
            if (((MVDoiGiayToOfflineActivity) getActivity()).getOrderRequestModel().getMaxIndex() > position) {
                onPositionEvent(new StepIndexEventBus(position, true));
            } else {
                onPositionEvent(new StepIndexEventBus(position, false));
            }

        }
        Utils.hideSoftKeyboard(getActivity());
        Utilities.hideKeyboard(getViewContext().getCurrentFocus(), getActivity());
        onItemCountChanged();
    }
}
