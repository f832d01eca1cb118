/*
 * Hosts the three-step register-information flow, with a horizontal step bar on top and one
 * visible child fragment per step below it. The presenter decides whether a step may open, then
 * calls switchFragment, which records the current position, posts the step title and updates the
 * bar. Taps on the bar, the back arrow and FragmentIndexChangeEventBus events all go back through
 * the presenter, or directly show a child that was already added. State is shared with the
 * activity through its OrderRequestModel, whose maxIndex marks the furthest step. initLayout must
 * run before any step callback, because it builds the step list, the adapter and the EventBus
 * registration.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.container;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.StepModel;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.eventbus.FragmentIndexChangeEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.ShopToOmiEvent;
import com.quarefen.myviettel.omnichanel.eventbus.StepIndexEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.TitleEventBus;
import com.quarefen.myviettel.omnichanel.geminterface.OnItemClickListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnItemCountChangeListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.ClickDispatcher;
import com.quarefen.myviettel.omnichanel.giaodienmoi.Common;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.StepSimSoTechAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.MVRegisterInformationActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.chooseidentitydocument.ChooseIdentityDocumentFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.confirmcontractinformation.ConfirmContractInformationFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.confirmcustomerinfomation.CustomerInformationFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.informationguardian.InformationGuardianFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.WebViewNew;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettelV2.util.LogKpiAppUtils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterInformationContainFragment extends ViewFragment<RegisterInformationContainContract.Presenter> implements RegisterInformationContainContract.View, OnItemClickListener, OnItemCountChangeListener {

    /**
     * Returned by getInstance when set; otherwise getInstance creates a fresh fragment on each
     * call.
     */
    private static RegisterInformationContainFragment mInstance;
    RecyclerView recyclerStepSimSo;
    AppCompatImageView iv_back;
    AppCompatTextView tv_title_screen;
    ImageView ivInfo;
    private StepSimSoTechAdapter mAdapterSimSo;
    private List<StepModel> mListSimSo;
    /**
     * Child step fragments passed to ViewUtils.hideShowFragment and hidden one by one in
     * onFragmentIndexEvent before another step is shown.
     */
    private ArrayList<Fragment> mFragmentSimSos;
    /**
     * Index of the visible step, 0 to 2; written by switchFragment and onFragmentIndexEvent, read
     * by the back arrow.
     */
    private int mPositionCurrent = 0;
    /**
     * Order model taken from the host activity; supplies maxIndex, the validation flags, the order
     * code and the NFC guide settings.
     */
    private OrderRequestModel mModel;


    public RegisterInformationContainFragment() {

    }

    @Override
    public void onItemCountChanged() {

    }

    /**
     * Posts the title for a step index as a TitleEventBus event; any index other than 0, 1 or 2
     * posts nothing.
     */
    private void controlerTitle(int position) {
        if (position == 0) {
            EventBus.getDefault().post(new TitleEventBus(getString(R.string.chon_goi_cuoc)));
        } else if (position == 1) {
            EventBus.getDefault().post(new TitleEventBus(getString(com.sellania.myviettel.R.string.nhap_thong_tin_sim_so)));
        } else if (position == 2) {
            EventBus.getDefault().post(new TitleEventBus(getString(R.string.giao_hang)));
        }
    }

    public static RegisterInformationContainFragment getInstance() {
        return mInstance == null ? new RegisterInformationContainFragment() : mInstance;
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_contain_register_info;
    }

    /**
     * Binds the step bar, the back arrow, the title and the info icon; a tap on the back arrow
     * runs onViewClicked.
     */
    @Override
    public void bindViewsByRBKPlugin(android.view.View RBKPlugin_View) {
        super.bindViewsByRBKPlugin(RBKPlugin_View);
        recyclerStepSimSo = (RecyclerView) RBKPlugin_View.findViewById(com.sellania.myviettel.R.id.recycler_step);
        iv_back = (AppCompatImageView) RBKPlugin_View.findViewById(com.sellania.myviettel.R.id.iv_back);
        tv_title_screen = (AppCompatTextView) RBKPlugin_View.findViewById(com.sellania.myviettel.R.id.tv_title_screen);
        ivInfo = (ImageView) RBKPlugin_View.findViewById(com.sellania.myviettel.R.id.iv_info);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Appends a step unless one with the same title already exists, so repeated calls with one
     * title add it only once. mListSimSo must already have been created by initLayout. The adapter
     * is refreshed only if it has been built.
     */
    @Override
    public void addStep(String mTitleStep) {
        for (StepModel model : mListSimSo) {
            if (model.getTitle().equals(mTitleStep)) {
                return;
            }
        }

        mListSimSo.add(new StepModel(mTitleStep, false, false, false, false, false));
        if (mAdapterSimSo != null)
            mAdapterSimSo.notifyDataSetChanged();
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Without a presenter the activity is restarted and nothing else is set up, so the step
        // list and adapter stay unset.
        if (mPresenter == null) {
            ((ViettelBaseActivity) getActivity()).restartActivity();
            return;
        }
        MVRegisterInformationActivity mActivity = (MVRegisterInformationActivity) getActivity();
        mModel = mActivity.getOrderRequestModel();
        // Registered each time the layout is built and unregistered in onDestroyView; EventBus
        // rejects a second registration of the same subscriber, so the two calls must stay paired.
        EventBus.getDefault().register(this);
        mListSimSo = new ArrayList<>();
        mFragmentSimSos = new ArrayList<>();
        tv_title_screen.setText(getString(R.string.header_register_information));
        // The info icon is shown only when a validation response exists and its introduceNFC is 1;
        // the null check stops a missing response from failing here.
        if (mModel.getValidRegInfoResponse() != null && mModel.getValidRegInfoResponse().getIntroduceNFC() == 1) {
            ivInfo.setVisibility(View.VISIBLE);
            ivInfo.setOnClickListener(new ClickDispatcher(this, 26));
        } else {
            ivInfo.setVisibility(View.GONE);
        }
        // The fixed steps are added before the adapter is created, so the bar starts with all
        // three.
        initDataStepBar();
        mAdapterSimSo = new StepSimSoTechAdapter(mListSimSo, getActivity(), StepSimSoTechAdapter.DANG_KI_THONG_TIN);
        LinearLayoutManager llm1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerStepSimSo.setLayoutManager(llm1);
        recyclerStepSimSo.setItemAnimator(null);
        recyclerStepSimSo.setHasFixedSize(false);
        mAdapterSimSo.setOnItemClickListener(this);
        recyclerStepSimSo.setAdapter(mAdapterSimSo);
        // start runs first, then replaceFragment picks the opening step from the model's maxIndex.
        if (mPresenter != null) {
            mPresenter.start();
            mPresenter.replaceFragment();
        }
        onItemCountChanged();
        LogKpiAppUtils.getInstance().logKpiAppCreateID();
    }

    /**
     * Builds the three fixed steps. The first step is created with its first and fourth flags set.
     * For the second and third steps, the last flag is copied from the model's customer-info and
     * shipping validation results.
     */
    public void initDataStepBar() {
        mListSimSo.add(new StepModel(getString(com.sellania.myviettel.R.string.choose_identity_information_step_bar), true, false, false, true, false));
        mListSimSo.add(new StepModel(getString(com.sellania.myviettel.R.string.customer_information_step_bar), false, false, false, false, mModel.getCustomerInforModel().isValidated()));
        mListSimSo.add(new StepModel(getString(com.sellania.myviettel.R.string.contract_information_to_register_information_step_bar), false, false, false, false, mModel.getShippingModel().isValidatedNoDistrictNoHamlet()));
    }

    /**
     * Back arrow. On step 0 it saves a draft when the order has no code yet, then closes the
     * activity. From step 2, when the document step is not validated, it asks for step 0 (2 - 2);
     * otherwise it asks for one step back, e.g. 1 to 0 or 2 to 1. The presenter can still refuse
     * the target.
     */
    public void onViewClicked() {
        if (mPositionCurrent == 0) {
            if (TextUtils.isEmpty(mModel.getOrderCode())) {
                Common.saveDraff(mModel, getActivity());
            }
            getActivity().finish();
        } else if (!mPresenter.isCheckValidateStepChonGiayTo() && mPositionCurrent == 2) {
            mPresenter.switchFragment(mPositionCurrent - 2);
        } else {
            mPresenter.switchFragment(mPositionCurrent - 1);
        }
    }

    /**
     * A tap on a step in the bar asks the presenter for that step; the presenter's checks decide
     * whether it opens.
     */
    @Override
    public void onItemClick(android.view.View v, Object data, int position) {
        mPresenter.switchFragment(position);
    }

    @Override
    public void onLongItemClick(android.view.View v, Object data, int position) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mIsInitialized = false;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sets a step's shown state in the bar and scrolls to it; switchFragment also calls it
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPositionEvent(StepIndexEventBus event) {
        mAdapterSimSo.notifyItemChangedData(event.getPosition(), event.isShowed());
        recyclerStepSimSo.smoothScrollToPosition(event.getPosition());

    }

    /**
     * Sets the validated state of one step in the bar and scrolls to it.
     */
    @Override
    public void onPositionValidate(int position, boolean validate) {
        mAdapterSimSo.notifyItemChangedDataValidate(position, validate);
        recyclerStepSimSo.smoothScrollToPosition(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShopToOmiEvent(ShopToOmiEvent.OnShopToOmiEvent event) {
        int keyStep = event.mKeyStep;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTitleEvent(TitleEventBus event) {

    }

    /**
     * Switches step by index. If a child for that index was already added under its class-name
     * tag, each tracked child is hidden in its own transaction and the target is shown.
     * executePendingTransactions then applies all of them before the position and title change. If
     * no such child exists, or the index is outside 0 to 2, the presenter's initSwitchStep builds
     * the step under its own checks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFragmentIndexEvent(FragmentIndexChangeEventBus event) {
        Fragment fragment = null;
        int index = event.getPosition();
        if (index == 0) {
            // Index 1 looks up only the CustomerInformationFragment tag, so a guardian child at
            // that index is not found here.
            fragment = getChildFragmentManager().findFragmentByTag("ChooseIdentityDocumentFragment");
        } else if (index == 1) {
            fragment = getChildFragmentManager().findFragmentByTag("CustomerInformationFragment");
        } else if (index == 2) {
            fragment = getChildFragmentManager().findFragmentByTag("ConfirmContractInformationFragment");
        }
        if (fragment != null) {
            for (Fragment mFragmentSimSo : mFragmentSimSos) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.hide(mFragmentSimSo);
                transaction.commit();
            }
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.show(fragment);
            transaction.commit();
            getChildFragmentManager().executePendingTransactions();
            mPositionCurrent = index;
            controlerTitle(index);
        } else {
            mPresenter.initSwitchStep(index);
        }
    }

    /**
     * Static entry point that forwards an info-icon click to the given instance.
     */
    public static void onInfoIconClick(RegisterInformationContainFragment instance, View v) {
        instance.openNfcGuideVideo(v);
    }

    /**
     * Opens WebViewNew with the title and the link as extras, but only when the NFC guide link is
     * not empty.
     */
    private void openNfcGuideVideo(View v) {
        if (!mModel.getValidRegInfoResponse().getLinkIntroduceNFC().isEmpty()) {
            Intent intent = new Intent(getActivity(), WebViewNew.class);
            intent.putExtra("TITLE", "Video hướng dẫn đọc chip trên CCCD");
            intent.putExtra("LINK", mModel.getValidRegInfoResponse().getLinkIntroduceNFC());
            startActivity(intent);
        }
    }

    /**
     * Called by the presenter with a step's fragment. It sets the position and title first, then
     * looks for an earlier copy by simple class name and lets ViewUtils hide and show fragments.
     */
    @Override
    public void switchFragment(Fragment fragment, int index) {
        mPositionCurrent = index;
        controlerTitle(index);
        Fragment currentFragment = getChildFragmentManager().findFragmentByTag(fragment.getClass().getSimpleName());
        ViewUtils.hideShowFragment(currentFragment, fragment, mFragmentSimSos, this);
        // An earlier copy is cast by index, so index must match the fragment type: 0 document, 1
        // customer or guardian, 2 contract. A reused child has its presenter started again and is
        // marked shown.
        if (currentFragment != null) {
            if (index == 0) {
                ChooseIdentityDocumentFragment fragmentChooseIdentifyDocument = (ChooseIdentityDocumentFragment) fragment;
                fragmentChooseIdentifyDocument.getPresenter().start();
            } else if (index == 1) {
                if (fragment instanceof InformationGuardianFragment) {
                    ((InformationGuardianFragment) fragment).getPresenter().start();
                } else {
                    ((CustomerInformationFragment) fragment).getPresenter().start();
                }
            } else if (index == 2) {
                ((ConfirmContractInformationFragment) fragment).getPresenter().start();
            }
            onPositionEvent(new StepIndexEventBus(index, true));
        } else {
            // A newly created child is marked shown only when maxIndex is above index. For
            // example, maxIndex 2 with index 1 gives shown, while maxIndex 1 with index 1 gives
            // not shown.
            if (mModel.getMaxIndex() > index) {
                onPositionEvent(new StepIndexEventBus(index, true));
            } else {
                onPositionEvent(new StepIndexEventBus(index, false));
            }
        }
    }

    @Override
    public void changeOrderCount() {
        // Forwards to onItemCountChanged, which does nothing in this class.
        onItemCountChanged();
    }
}
