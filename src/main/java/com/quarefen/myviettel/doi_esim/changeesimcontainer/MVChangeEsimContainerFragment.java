/*
 * Hosts the eSIM-change flow: a horizontal step bar at the top and one child fragment per step
 * below, switched by hiding the added fragments and showing one. On layout it reads the TXLL flag
 * from MVChangeEsimActivity, registers on EventBus and asks the presenter for eSIM config, and
 * getConfigESimSuccess, not initLayout, builds the step list and asks the presenter to place a
 * fragment. Step and page changes arrive either as EventBus events or as presenter calls, and they
 * read or write the order model held by the activity. Step indices shift with two flags: checkTXLL
 * adds a confirmation step and isVideoCall adds a video-call step.
 */
package com.quarefen.myviettel.doi_esim.changeesimcontainer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.doi_esim.changeesimcontainer.adapter.StepChangeEsimAdapter;
import com.quarefen.myviettel.model.ConfigESimResponse;
import com.quarefen.myviettel.model.StepModel;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.eventbus.FragmentIndexChangeEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.StepIndexEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.TitleEventBus;
import com.quarefen.myviettel.omnichanel.geminterface.OnItemClickListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnItemCountChangeListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.Common;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.WebViewNew;
import com.quarefen.myviettel.omnichanel.utils.ArrowDialog;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.util.VNeIDUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MVChangeEsimContainerFragment extends ViewFragment<MVChangeEsimContainerContract.Presenter> implements MVChangeEsimContainerContract.View, OnItemClickListener, OnItemCountChangeListener {

    /**
     * Child step fragments already added; onFragmentIndexEvent hides each one before showing its
     * target, and switchFragment passes the list to ViewUtils.hideShowFragment.
     */
    private ArrayList<Fragment> mFragmentChangeEsim;
    private StepChangeEsimAdapter mAdapterStepChangeEsim;
    /**
     * Backing list shared with the adapter; it starts empty in initViews and is filled in
     * initDataStepBar, so the bar shows no steps until config arrives.
     */
    private List<StepModel> mListStepChangeEsim;
    /**
     * Index of the visible step, written only in switchFragment; onCloseClicked reads it to choose
     * between closing the screen and going back one step.
     */
    private int mPositionCurrent = 0;
    private GetSettingV3Result.SettingModel.ConfChangeEsim mConfChangeEsim;
    private static MVChangeEsimContainerFragment mInstance;
    AppCompatImageView imgInfo;
    /**
     * True when the activity reports TXLL; it adds the confirmation step at index 1 and moves
     * every later step up by one.
     */
    private boolean checkTXLL = false;

    /**
     * Empty until config arrives, then "1" or "0"; onFragmentIndexEvent compares it with "1" to
     * decide whether a video-call step sits before payment.
     */
    private String isVideoCall = "";

    RecyclerView rcvStepChangeEsim;
    TextView tvHeaderChangeEsim;
    TextView tvNumberOrderChangeEsim;
    AppCompatImageView ivShop;

    /**
     * Returns the stored instance when one is set, otherwise a new fragment on each call.
     */
    public static MVChangeEsimContainerFragment getInstance() {
        return mInstance == null ? new MVChangeEsimContainerFragment() : mInstance;
    }

    /**
     * Static entry points that forward to private methods of the given fragment; a null argument
     * throws NullPointerException.
     */
    public static void notifyStepsChanged(MVChangeEsimContainerFragment changeEsimContainerFragment) {
        changeEsimContainerFragment.refreshStepAdapter();
    }

    public static void showNotShareDataDialog(MVChangeEsimContainerFragment changeEsimContainerFragment) {
        changeEsimContainerFragment.showNotShareDataDialogNow();
    }

    public static void delegateDeepLinkVNeID(MVChangeEsimContainerFragment changeEsimContainerFragment) {
        changeEsimContainerFragment.delegateDeepLinkToPresenter();
    }

    private void delegateDeepLinkToPresenter() {
        if (mPresenter != null) {
            mPresenter.handleDeepLinkVNeID();
        }
    }

    private void showNotShareDataDialogNow() {
        VNeIDUtils.showDialogNotShareData(getContext());
    }

    /**
     * Redraws all step rows, which is needed after StepModel flags are changed in place.
     */
    private void refreshStepAdapter() {
        mAdapterStepChangeEsim.notifyDataSetChanged();
    }

    /**
     * Builds the steps in display order: customer info, optional confirm information, contract
     * info, optional video call, order info. Example: TXLL on and isVideoCall "1" give five steps,
     * indices 0 to 4, matching the five-branch mapping in onFragmentIndexEvent.
     */
    private void initDataStepBar() {
        boolean isWaitValidate = false;
        // The wait flag goes to the first three steps as their last argument, while the video-call
        // and order-info steps always pass true there.
        if (((MVChangeEsimActivity) getActivity()).getOrderRequestModel().getBpState().equals("waitCheckOrderInfo") || ((MVChangeEsimActivity) getActivity()).getOrderRequestModel().getBpState().equals("waitReceivePayInfo")) {
            isWaitValidate = true;
        }
        // The first step's validated flag copies the customer-info model, so a restored order can
        // open with that step already done.
        mListStepChangeEsim.add(new StepModel(getResources().getString(R.string.customer_information_2), false, false, false, false, ((MVChangeEsimActivity) getActivity()).getOrderRequestModel().getCustomerInforModel().isValidated(), isWaitValidate));
        if (checkTXLL) {
            mListStepChangeEsim.add(new StepModel(getResources().getString(com.sellania.vietteldiscovery.R.string.confirm_information), false, false, false, false, false, isWaitValidate));
        }
        mListStepChangeEsim.add(new StepModel(getResources().getString(R.string.information_contract_2), false, false, false, false, false, isWaitValidate));
        // The video-call step is added when config set isVideoCall to "1" or when the order is in
        // waitCheckOrderInfo.
        if (isVideoCall.equals("1") || ((MVChangeEsimActivity) getViewContext()).getOrderRequestModel().getBpState().equals("waitCheckOrderInfo")) {
            mListStepChangeEsim.add(new StepModel("Gọi video", false, false, false, false, false, true));
        }
        mListStepChangeEsim.add(new StepModel(getResources().getString(R.string.order_information_2), false, false, false, false, false, true));
    }

    /**
     * Creates the empty lists and the adapter, wires the horizontal step bar and then starts the
     * config request.
     */
    private void initViews() {

        mListStepChangeEsim = new ArrayList<>();
        mFragmentChangeEsim = new ArrayList<>();
        tvHeaderChangeEsim.setText(getString(R.string.request_change_esim));
        mAdapterStepChangeEsim = new StepChangeEsimAdapter(mListStepChangeEsim, getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rcvStepChangeEsim.setLayoutManager(linearLayoutManager);
        // With no item animator, changed step rows redraw without a change animation.
        rcvStepChangeEsim.setItemAnimator(null);
        rcvStepChangeEsim.setHasFixedSize(false);
        mAdapterStepChangeEsim.setOnItemClickListener(this);
        rcvStepChangeEsim.setAdapter(mAdapterStepChangeEsim);

        mPresenter.getConfigESim();

        // Opens the NFC guide in WebViewNew; an empty or null link from the check-change response
        // does nothing.
        imgInfo.setOnClickListener(view -> {
            String link = ((MVChangeEsimActivity) getActivity()).getResponseCheckChangeESim().getSaveBlockSimInfoDTO().getLinkIntroduceNFC();
            if (!TextUtils.isEmpty(link)) {
                Intent webViewIntent = new Intent(getViewContext(), WebViewNew.class);
                webViewIntent.putExtra("TITLE", "Video hướng dẫn đọc chip trên CCCD");
                webViewIntent.putExtra("LINK", link);
                startActivity(webViewIntent);
            }
        });
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        rcvStepChangeEsim = view.findViewById(R.id.rcv_step);
        tvHeaderChangeEsim = view.findViewById(R.id.tv_header);
        tvNumberOrderChangeEsim = view.findViewById(R.id.tv_number_order);
        ivShop = view.findViewById(R.id.img_shop);
        imgInfo = view.findViewById(R.id.img_info);
        view.findViewById(R.id.img_back).setOnClickListener(view1 -> onCloseClicked());
        ivShop.setOnClickListener(view1 -> {
            viewOrderInfo();
        });
    }

    @Override
    public void changeOrderCount() {
        onItemCountChanged();
    }

    @Override
    public void disableClickedStep() {
        if (mListStepChangeEsim != null && !mListStepChangeEsim.isEmpty()) {
            for (StepModel stepModel : mListStepChangeEsim) {
                stepModel.setDisableClicked(true);
            }
        }
    }

    @Override
    public void getConfigESimSuccess(ConfigESimResponse response) {
        if (response != null && response.getData() != null) {
            ConfigESimResponse.Data data = response.getData();
            ((MVChangeEsimActivity) getViewContext()).setConfigESim(data);
            // The same value goes to the presenter and to isVideoCall, which onFragmentIndexEvent
            // reads.
            if (((MVChangeEsimActivity) getActivity()).isNeedCheckCust()) {
                mPresenter.setIsVideoCall("1");
                isVideoCall = "1";
            } else {
                mPresenter.setIsVideoCall("0");
                isVideoCall = "0";
            }
            // The NFC info icon shows only when IsIntroduceNFC equals 1.
            if (((MVChangeEsimActivity) getActivity()).getResponseCheckChangeESim().getSaveBlockSimInfoDTO().getIsIntroduceNFC() == 1) {
                imgInfo.setVisibility(View.VISIBLE);
            } else {
                imgInfo.setVisibility(View.GONE);
            }
        }

        initDataStepBar();

        if (mPresenter != null) {
            mPresenter.replaceFragment();
        }

        tvNumberOrderChangeEsim.setVisibility(View.GONE);
        onItemCountChanged();

        // Editing an existing order jumps to GO_TO_STEP, default 0: step 1 is refreshed as not
        // shown, the target step is highlighted, its child fragment is shown, maxIndex is set to 1
        // and step 1 is marked validated. Example: GO_TO_STEP 2 with neither TXLL nor video call
        // shows MVPaymentChangeEsimFragment.
        if (getViewContext().getIntent().getBooleanExtra("IS_EDIT_ORDER", false)) {
            onPositionEvent(new StepIndexEventBus(1, false));
            onPositionEvent(new StepIndexEventBus(getViewContext().getIntent().getIntExtra("GO_TO_STEP", 0), true));
            onFragmentIndexEvent(new FragmentIndexChangeEventBus(getActivity().getIntent().getIntExtra("GO_TO_STEP", 0)));
            ((MVChangeEsimActivity) getViewContext()).getOrderRequestModel().setMaxIndex(1);
            mAdapterStepChangeEsim.notifyItemChangedDataValidate(1, true);
        }
    }

    @Override
    public void initLayout() {
        super.initLayout();

        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_DOI_ESIM";
            trackingData.objectType = "CHI_TIET_DOI_ESIM";
            EventData eventData = new EventData();
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (mPresenter == null) {
            ((ViettelBaseActivity) getActivity()).restartActivity();
            return;
        }

        // Paired with unregister in onDestroyView; the @Subscribe methods receive step and page
        // events only while registered.
        EventBus.getDefault().register(this);

        if (getActivity() != null) {
            if (getActivity() instanceof MVChangeEsimActivity) {
                checkTXLL = ((MVChangeEsimActivity) getActivity()).isCheckTXLL();
            }
        }

        // The flag reaches the presenter before initViews starts the config request.
        mPresenter.setCheckTXLL(checkTXLL);

        // Without TXLL there is no confirmation step, so it is marked done at the start.
        if (!checkTXLL) {
            ((MVChangeEsimActivity) getViewContext()).getOrderRequestModel().setDoneStepConfirmInfo(true);
        }
        initViews();
    }

    /**
     * Hands VNeIDUtils two FragmentActionRunnable callbacks on this fragment, built with codes 1
     * and 2.
     */
    public void handleDeepLinkVNeID() {
        VNeIDUtils.handleDeepLinkResult(getContext(),
                new FragmentActionRunnable(MVChangeEsimContainerFragment.this, 1),
                new FragmentActionRunnable(MVChangeEsimContainerFragment.this, 2));
    }

    /**
     * Back at step 0, or at a late step, saves a draft and closes the activity, while at any other
     * step it asks the presenter to go one step back. Example: without TXLL, index 1 goes back to
     * 0 while index 2 closes; with TXLL, index 2 goes back to 1 and index 3 closes.
     */
    public void onCloseClicked() {
        if ((mPositionCurrent == 2 && !checkTXLL) || mPositionCurrent == 3 || mPositionCurrent == 4) {
            // A draft is saved only while the order has no order code.
            if (TextUtils.isEmpty(((MVChangeEsimActivity) getActivity()).getOrderRequestModel().getOrderCode())) {
                Common.saveDraff(((MVChangeEsimActivity) getActivity()).getOrderRequestModel(), getActivity());
            }
            getActivity().finish();
        } else if (mPositionCurrent == 0) {
            if (TextUtils.isEmpty(((MVChangeEsimActivity) getActivity()).getOrderRequestModel().getOrderCode())) {
                Common.saveDraff(((MVChangeEsimActivity) getActivity()).getOrderRequestModel(), getActivity());
            }
            getActivity().finish();
        } else {
            mPresenter.switchFragment(mPositionCurrent - 1, checkTXLL);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the base ViewFragment's initialized flag along with the view.
        mIsInitialized = false;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFragmentIndexEvent(FragmentIndexChangeEventBus event) {
        int position = event.getPosition();
        Fragment fragment = null;
        // child fragments are tagged with their class simple name
        if (isVideoCall.equals("1")) {
            if (checkTXLL) {
                if (position == 0) {
                    fragment = getChildFragmentManager().findFragmentByTag("MVInputInformationFragment");
                } else if (position == 1) {
                    fragment = getChildFragmentManager().findFragmentByTag("MVChangeEsimConfirmInformationFragment");
                } else if (position == 2) {
                    fragment = getChildFragmentManager().findFragmentByTag("MVContractInformationFragment");
                } else if (position == 3) {
                    fragment = getChildFragmentManager().findFragmentByTag("MVVideoCallEsimFragment");
                } else if (position == 4) {
                    fragment = getChildFragmentManager().findFragmentByTag("MVPaymentChangeEsimFragment");
                }
            } else {
                if (position == 0) {
                    fragment = getChildFragmentManager().findFragmentByTag("MVInputInformationFragment");
                } else if (position == 1) {
                    fragment = getChildFragmentManager().findFragmentByTag("MVContractInformationFragment");
                } else if (position == 2) {
                    fragment = getChildFragmentManager().findFragmentByTag("MVVideoCallEsimFragment");
                } else if (position == 3) {
                    fragment = getChildFragmentManager().findFragmentByTag("MVPaymentChangeEsimFragment");
                }
            }
        } else {
            if (checkTXLL) {
                if (position == 0) {
                    fragment = getChildFragmentManager().findFragmentByTag("MVInputInformationFragment");
                } else if (position == 1) {
                    fragment = getChildFragmentManager().findFragmentByTag("MVChangeEsimConfirmInformationFragment");
                } else if (position == 2) {
                    fragment = getChildFragmentManager().findFragmentByTag("MVContractInformationFragment");
                } else if (position == 3) {
                    fragment = getChildFragmentManager().findFragmentByTag("MVPaymentChangeEsimFragment");
                }
            } else {
                if (position == 0) {
                    fragment = getChildFragmentManager().findFragmentByTag("MVInputInformationFragment");
                } else if (position == 1) {
                    fragment = getChildFragmentManager().findFragmentByTag("MVContractInformationFragment");
                } else if (position == 2) {
                    fragment = getChildFragmentManager().findFragmentByTag("MVPaymentChangeEsimFragment");
                }
            }
        }

        if (fragment != null) {
            // Each hide is its own committed transaction; executePendingTransactions then applies
            // them and the show before the title is set.
            for (Fragment fragmentPay : mFragmentChangeEsim) {
                FragmentTransaction transactionHide = getChildFragmentManager().beginTransaction();
                transactionHide.hide(fragmentPay);
                transactionHide.commit();
            }
            FragmentTransaction transactionShow = getChildFragmentManager().beginTransaction();
            transactionShow.show(fragment);
            transactionShow.commit();
            getChildFragmentManager().executePendingTransactions();
            controllerTitle(position);
        } else {
            mPresenter.initSwitchStep(position, checkTXLL);
        }
    }

    /**
     * Posts a title for steps 0 and 1 only, with a tracking event for step 1; any other index
     * leaves the title unchanged.
     */
    private void controllerTitle(int postion) {
        if (postion == 0) {
            EventBus.getDefault().post(new TitleEventBus(getString(R.string.customer_information)));
        } else if (postion == 1) {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                trackingData.objectName = "MAN_HINH_DOI_ESIM";
                trackingData.objectType = "NHAP_THONG_TIN";
                EventData eventData = new EventData();
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            EventBus.getDefault().post(new TitleEventBus(getString(R.string.order_information)));
        }
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        Utilities.hideKeyboard(getActivity());
        Utilities.hideKeyboard(getViewContext().getCurrentFocus(), getActivity());
        if (!((MVChangeEsimActivity) getActivity()).isDisableSignContractAndPayment()) {
            mPresenter.switchFragment(position, checkTXLL);
        }
    }

    @Override
    public void onItemCountChanged() {
        if (((MVChangeEsimActivity) getViewContext()).getOrderRequestModel().getItemCount() > 0) {
            tvNumberOrderChangeEsim.setVisibility(View.VISIBLE);
        } else {
            tvNumberOrderChangeEsim.setVisibility(View.GONE);
        }
        tvNumberOrderChangeEsim.setText(String.valueOf(((MVChangeEsimActivity) getViewContext()).getOrderRequestModel().getItemCount()));
    }

    @Override
    public void onLongItemClick(View view, Object data, int position) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPositionEvent(StepIndexEventBus event) {
        if (event != null) {
            mAdapterStepChangeEsim.notifyItemChangedData(event.getPosition(), event.isShowed());
            rcvStepChangeEsim.smoothScrollToPosition(event.getPosition());
            Utils.hideSoftKeyboard(getActivity());
            Utilities.hideKeyboard(getViewContext().getCurrentFocus(), getActivity());
        }
    }

    @Override
    public void onPositionValidate(int position, boolean isShowed) {
        mAdapterStepChangeEsim.notifyItemChangedDataValidate(position, isShowed);
        rcvStepChangeEsim.smoothScrollToPosition(position);
    }

    @Override
    public void switchFragment(Fragment cacheFragment, int position) {
        mPositionCurrent = position;
        controllerTitle(position);
        ViewUtils.hideShowFragment(getChildFragmentManager().findFragmentByTag(cacheFragment.getClass().getSimpleName()), cacheFragment, mFragmentChangeEsim, this);
        onPositionEvent(new StepIndexEventBus(position, true));
        Utils.hideSoftKeyboard(getActivity());
        Utilities.hideKeyboard(getViewContext().getCurrentFocus(), getActivity());
        onItemCountChanged();
    }

    @Override
    public void updateUi(boolean isCheckTXLL) {
        checkTXLL = isCheckTXLL;
    }

    @Override
    public void validStep(int position) {
        if (mListStepChangeEsim != null && !mListStepChangeEsim.isEmpty() && mListStepChangeEsim.size() >= position) {
            int i = 0;
            while (i < mListStepChangeEsim.size()) {
                StepModel stepModel = mListStepChangeEsim.get(i);
                if (i < position) {
                    stepModel.setSelected(true);
                    stepModel.setLineSelected(true);
                    stepModel.setLineFirstSelected(true);
                    stepModel.setValidate(true);
                } else {
                    if (i == position) {
                        stepModel.setSelected(true);
                        stepModel.setLineSelected(false);
                        stepModel.setLineFirstSelected(true);
                        stepModel.setValidate(false);
                    }
                }
                i++;
            }

            new Handler(Looper.getMainLooper()).postDelayed(new FragmentActionRunnable(MVChangeEsimContainerFragment.this, 0), 500);
        }
    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_change_esim_container;
    }

    /**
     * Opens the arrow dialog anchored on the shop icon only when the order has items.
     */
    public void viewOrderInfo() {
        if (((MVChangeEsimActivity) getViewContext()).getOrderRequestModel().getItemCount() != 0) {
            ArrowDialog.getInfoDialog(getActivity(), ivShop, ((MVChangeEsimActivity) getViewContext()).getOrderRequestModel().getTypeNumber());
        }
    }
}
