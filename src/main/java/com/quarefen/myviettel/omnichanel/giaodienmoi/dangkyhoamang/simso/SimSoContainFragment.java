/*
 * Runs a multi-step flow for buying or registering a new subscriber number. A horizontal step bar
 * (StepSimSoTechAdapter over mListSimSo) sits above one child fragment per step, and the child
 * FragmentManager hides and shows those fragments. The presenter drives step changes and calls
 * back through the View methods: addStep, switchFragment, onPositionValidate, checkResultFail and
 * showDialogInfoPhoneCard. EventBus events keep the bar, the visible fragment and the header text
 * in step with each other, from registration in initLayout until onDestroyView. Shared state lives
 * in the host DkHoaMangActivity's order request model: type, max index, item count, customer,
 * shipping and payment flags.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.model.StepModel;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.eventbus.FragmentIndexChangeEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.ShopToOmiEvent;
import com.quarefen.myviettel.omnichanel.eventbus.StepIndexEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.TitleEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.TitleGiaoHangBus;
import com.quarefen.myviettel.omnichanel.geminterface.OnItemClickListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnItemCountChangeListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.Common;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.giaohanghome.GiaoHangHomeBuySimFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.nhapthongtin.NhapThongTinBuySimFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.SummaryBuySimFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.StepSimSoTechAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.ChonGoiCuocFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.MVContractInformationFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapso.NhapSoFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtincamera.NhapThongTinCameraFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.searchsim.SearchSimFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.VideoCallActivity;
import com.quarefen.myviettel.omnichanel.utils.ArrowDialog;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.util.LogKpiAppUtils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the contract's View, as the step bar's click listener and as the order-count listener,
 * so one object reacts to presenter callbacks, taps and bus events.
 */
public class SimSoContainFragment extends ViewFragment<SimSoContainContract.Presenter> implements SimSoContainContract.View, OnItemClickListener, OnItemCountChangeListener {
    /**
     * Step models in bar order. Index 0 is the number step, then package, info, delivery and
     * payment, with an optional contract-information step at 5. Every position integer in this
     * class means an index here.
     */
    private List<StepModel> mListSimSo;
    private StepSimSoTechAdapter mAdapterSimSo;
    /**
     * Child fragments that are hidden whenever another step is shown; it is handed to
     * ViewUtils.hideShowFragment and walked in onFragmentIndexEvent.
     */
    private ArrayList<Fragment> mFragmentSimSos;
    private static SimSoContainFragment mInstance;
    /**
     * Index of the step on screen. The back button reads it: at 0 it leaves the activity,
     * otherwise it goes one step back.
     */
    private int mPositionCurrent = 0;
    RecyclerView recyclerStepSimSo;
    TextView tvHeaderSimSo;
    TextView tvNumberOrderSimSo;
    RelativeLayout layoutOrderSimSo;

    /**
     * Returns the stored instance when one is set, otherwise a new fragment.
     */
    public static SimSoContainFragment getInstance() {
        if (mInstance == null) {
            return new SimSoContainFragment();
        }
        return mInstance;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_contain;
    }

    /**
     * Looks up the header, order badge and step bar, then wires close to onCloseClicked, the order
     * area to viewOrderInfo and back to onViewClicked.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        recyclerStepSimSo = view.findViewById(R.id.recycler_step);
        tvHeaderSimSo = view.findViewById(R.id.tv_header);
        tvNumberOrderSimSo = view.findViewById(R.id.tv_number_order);
        layoutOrderSimSo = view.findViewById(R.id.layout_order);
        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCloseClicked();
            }
        });
        layoutOrderSimSo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewOrderInfo();
            }
        });
        view.findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked();
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Tracking errors are printed and swallowed, so a failed analytics call never stops the
        // screen from being built.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_CHI_TIET_MUA_SIM_SO";
            trackingData.objectType = "CHI_TIET_MUA_SIM_SO";
            trackingData.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Everything in the else branch needs the presenter, so without one the activity is
        // restarted instead of building the flow.
        if (mPresenter == null) {
            ((ViettelBaseActivity) getActivity()).restartActivity();
        } else {
            // Registers the @Subscribe handlers below; onDestroyView unregisters, so the pair must
            // stay balanced. Events arrive on the main thread, the same thread as this method, so
            // none can reach onPositionEvent before mListSimSo is filled.
            EventBus.getDefault().register(SimSoContainFragment.this);
            layoutOrderSimSo.setVisibility(View.VISIBLE);
            mListSimSo = new ArrayList<>();
            mFragmentSimSos = new ArrayList<>();

            tvHeaderSimSo.setText(getString(R.string.thue_bao_moi));
            // The list must be filled before the adapter is built at the next line, because the
            // adapter is constructed over this same list.
            initDataStepBar();
            mAdapterSimSo = new StepSimSoTechAdapter(mListSimSo, getActivity(), true);
            LinearLayoutManager linearLayout = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            recyclerStepSimSo.setLayoutManager(linearLayout);
            // With no item animator, the frequent notifyItemChanged calls on single steps redraw
            // at once without change animations.
            recyclerStepSimSo.setItemAnimator(null);
            recyclerStepSimSo.setHasFixedSize(false);
            mAdapterSimSo.setOnItemClickListener(this);
            recyclerStepSimSo.setAdapter(mAdapterSimSo);
            if (mPresenter != null) {
                mPresenter.start();
                mPresenter.replaceFragment();
            }
            // The badge starts hidden; onItemCountChanged then shows it only if the order already
            // has items.
            tvNumberOrderSimSo.setVisibility(View.GONE);
            onItemCountChanged();
            // Editing an existing order: step 4 is marked not shown, then GO_TO_STEP (default 0)
            // is marked shown. Max index becomes 4 and step 4 is marked validated, so all five
            // base steps are open. For example, GO_TO_STEP 2 highlights the info step.
            if (getActivity().getIntent().getBooleanExtra("IS_EDIT_ORDER", false)) {
                onPositionEvent(new StepIndexEventBus(4, false));
                onPositionEvent(new StepIndexEventBus(getActivity().getIntent().getIntExtra("GO_TO_STEP", 0), true));
                DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
                activity.getOrderRequestModel().setMaxIndex(4);
                mAdapterSimSo.notifyItemChangedDataValidate(4, true);
            }
            LogKpiAppUtils.getInstance().logKpiAppCreateID();
            TrackLogGami.getInstance(getActivity()).addTrackData("discover_tap", 1L);

            // A non-empty MoMo deep link from the intent starts a payment-result check. The
            // outcome can come back through checkResultFail or showDialogInfoPhoneCard.
            deepLinkMoMo = getActivity().getIntent().getStringExtra(CODE_DEEP_LINK_MOMO);
            if (!StringUtils.isNullOrEmpty(deepLinkMoMo)) {
                mPresenter.callCheckResultPayment(deepLinkMoMo);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPositionEvent(StepIndexEventBus stepIndexEventBus) {
        if (stepIndexEventBus != null) {
         // initDataStepBar always puts one of these two titles at index 0, and addStep only
         // appends, so this check holds on every step event. It needs the list to be non-empty.
         if (mListSimSo.get(0).getTitle().equals(getResources().getString(R.string.nhap_so)) ||
                 mListSimSo.get(0).getTitle().equals(getResources().getString(R.string.chon_so))){
            mPresenter.setChonSoShowPopup(false);
        }
            // Updates the shown state of the step at this position, then scrolls the bar so that
            // step is visible.
            mAdapterSimSo.notifyItemChangedData(stepIndexEventBus.getPosition(), stepIndexEventBus.isShowed());
            recyclerStepSimSo.smoothScrollToPosition(stepIndexEventBus.getPosition());
        }
    }

    @Override
    public void onPositionValidate(int position, boolean isValidate) {
        // Marks the step valid or invalid and scrolls to it, so progress shows even when the step
        // is off screen.
        mAdapterSimSo.notifyItemChangedDataValidate(position, isValidate);
        recyclerStepSimSo.smoothScrollToPosition(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShopToOmiEvent(ShopToOmiEvent.OnShopToOmiEvent event) {
        int keyStep = event.mKeyStep;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTitleEvent(TitleEventBus eventBus) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTitleGiaoHangEvent(TitleGiaoHangBus titleGiaoHangBus) {
        if (titleGiaoHangBus != null) {
            tvHeaderSimSo.setText(titleGiaoHangBus.getTitle());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFragmentIndexEvent(FragmentIndexChangeEventBus fragmentIndexChangeEventBus) {
        int currentPosition = fragmentIndexChangeEventBus.getPosition();
        Fragment fragmentCurrent = null;
        if (currentPosition == 0) {
            fragmentCurrent = getChildFragmentManager().findFragmentByTag(SearchSimFragment.class.getSimpleName());
        } else if (currentPosition == 1) {
            fragmentCurrent = getChildFragmentManager().findFragmentByTag(ChonGoiCuocFragment.class.getSimpleName());
        } else if (currentPosition == 2) {
            DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
            if (activity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE.getValue()
                    || ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == (Constant.OrderType.POS.getValue())) {
                DkHoaMangActivity activity1 = (DkHoaMangActivity) getActivity();
                if (activity1.getOrderRequestModel().getShippingModel().getShipType() == (Constant.ShipType.BUY_STAFF.getValue())
                        || ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().getShipType() == (Constant.ShipType.HOME.getValue())) {
                    fragmentCurrent = getChildFragmentManager().findFragmentByTag(NhapThongTinCameraFragment.class.getSimpleName());
                } else {
                    fragmentCurrent = getChildFragmentManager().findFragmentByTag(NhapThongTinBuySimFragment.class.getSimpleName());
                }
            } else {
                fragmentCurrent = getChildFragmentManager().findFragmentByTag(NhapThongTinBuySimFragment.class.getSimpleName());
            }
        } else if (currentPosition == 3) {
            fragmentCurrent = getChildFragmentManager().findFragmentByTag(GiaoHangHomeBuySimFragment.class.getSimpleName());

        }
        if (fragmentCurrent != null) {
            // Each hide is its own transaction. executePendingTransactions below flushes all of
            // them at once, so the swap is done before the position and titles change.
            for (Fragment f : mFragmentSimSos) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.hide(f);
                transaction.commit();
            }
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.show(fragmentCurrent);
            transaction.commit();
            getChildFragmentManager().executePendingTransactions();
            mPositionCurrent = currentPosition;
            controlerTitle(currentPosition);
        } else {
            mPresenter.initSwitchStep(currentPosition);
        }
    }

    /**
     * Posts the step title and sends a window-open tracking event for the given step. It always
     * ends by posting a TitleGiaoHangBus, which sets the header through onTitleGiaoHangEvent.
     */
    private void controlerTitle(int currentPosition) {
        if (currentPosition == 0) {
            DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
            if (activity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.REGISTER.getValue()) {
                EventBus.getDefault().post(new TitleEventBus(getString(R.string.nhap_so)));
            } else {
                EventBus.getDefault().post(new TitleEventBus(getString(R.string.chon_so)));
            }
        } else if (currentPosition == 1) {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                trackingData.objectName = "MAN_HINH_MUA_SIM";
                trackingData.objectType = "CHON_GOI_CUOC";
                trackingData.eventData = new EventData();
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            EventBus.getDefault().post(new TitleEventBus(getString(R.string.chon_goi_cuoc)));
        } else if (currentPosition == 2) {
            // The package fragment's static purchase-place flags are read and reset, so each
            // choice is tracked once. When both flags are set, the home branch wins and the store
            // flag stays set.
            if (ChonGoiCuocFragment.isBuyAtHome) {
                ChonGoiCuocFragment.isBuyAtHome = false;
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                    trackingData.objectName = "DANG_KY_MUA_SIM_SO_TAI_NHA";
                    trackingData.objectType = "NHAP_THONG_TIN";
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (ChonGoiCuocFragment.isBuyAtStore) {
                ChonGoiCuocFragment.isBuyAtStore = false;
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                    trackingData.objectName = "DANG_KY_MUA_SIM_SO_TAI_CUA_HANG";
                    trackingData.objectType = "NHAP_THONG_TIN";
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                    trackingData.objectName = "MAN_HINH_MUA_SIM";
                    trackingData.objectType = "NHAP_THONG_TIN";
                    trackingData.eventData = new EventData();
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            EventBus.getDefault().post(new TitleEventBus(getString(R.string.nhap_thong_tin_sim_so)));
        } else if (currentPosition == 3) {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                trackingData.objectName = "MAN_HINH_MUA_SIM";
                trackingData.objectType = "GIAO_HANG";
                trackingData.eventData = new EventData();
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }

            EventBus.getDefault().post(new TitleEventBus(getString(R.string.giao_hang)));
        } else if (currentPosition == 4) {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                trackingData.objectName = "MAN_HINH_MUA_SIM";
                trackingData.objectType = "THANH_TOAN";
                trackingData.eventData = new EventData();
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            EventBus.getDefault().post(new TitleEventBus(getString(R.string.thanh_toan)));
        }

        // The header reads the delivery title only on step 3 with validated shipping; every other
        // case shows the new-subscriber title. For example, step 3 before shipping is validated
        // still shows the new-subscriber text.
        if (currentPosition == 3) {
            DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
            if (activity.getOrderRequestModel().getShippingModel().isValidated()) {
                EventBus.getDefault().post(new TitleGiaoHangBus(getString(R.string.giao_hang)));
            } else {
                EventBus.getDefault().post(new TitleGiaoHangBus(getString(R.string.thue_bao_moi)));
            }
        } else {
            EventBus.getDefault().post(new TitleGiaoHangBus(getString(R.string.thue_bao_moi)));
        }
    }

    @Override
    public void addStep(String title) {
        for (StepModel s : mListSimSo) {
            if (s.getTitle().equals(title)) {
                return;
            }
        }
        mListSimSo.add(new StepModel(title, false, false, false, false, false));
        if (mAdapterSimSo != null) {
            mAdapterSimSo.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        mPresenter.switchFragment(position);
    }

    @Override
    public void onLongItemClick(View view, Object item, int position) {

    }

    @Override
    public void onDestroyView() {
        // Resets the inherited initialized flag and unregisters from EventBus, matching the
        // registration in initLayout.
        super.onDestroyView();
        mIsInitialized = false;
        EventBus.getDefault().unregister(SimSoContainFragment.this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onItemCountChanged() {
        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
        if (activity.getOrderRequestModel().getItemCount() > 0) {
            tvNumberOrderSimSo.setVisibility(View.VISIBLE);
        } else {
            tvNumberOrderSimSo.setVisibility(View.GONE);
        }
        tvNumberOrderSimSo.setText(String.valueOf(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getItemCount()));
    }

    @Override
    public void changeOrderCount() {
        onItemCountChanged();
    }

    @Override
    public void switchFragment(Fragment fragment, int position) {
        mPositionCurrent = position;
        controlerTitle(position);
        Fragment fragmentCurrent = getChildFragmentManager().findFragmentByTag(fragment.getClass().getSimpleName());
        ViewUtils.hideShowFragment(fragmentCurrent, fragment, mFragmentSimSos, this);
        if (fragmentCurrent != null) {
            if (position == 0) {
                if (fragmentCurrent instanceof SearchSimFragment) {
                    ((SearchSimFragment) fragmentCurrent).getPresenter().hideKeyboard();
                } else if (fragmentCurrent instanceof NhapSoFragment) {
                    ((NhapSoFragment) fragmentCurrent).getPresenter().hideKeyboard();
                }
            } else if (position == 1) {
                ((ChonGoiCuocFragment) fragmentCurrent).getPresenter().hideKeyboard();
                ((ChonGoiCuocFragment) fragmentCurrent).getPresenter().start();
            } else if (position == 2) {
                // Step 2 can be either info form, so both types are checked before the presenter
                // is restarted.
                if (fragmentCurrent instanceof NhapThongTinBuySimFragment) {
                    ((NhapThongTinBuySimFragment) fragmentCurrent).getPresenter().start();
                } else if (fragmentCurrent instanceof NhapThongTinCameraFragment) {
                    ((NhapThongTinCameraFragment) fragmentCurrent).getPresenter().start();
                }
            } else if (position == 3) {
                ((GiaoHangHomeBuySimFragment) fragmentCurrent).getPresenter().start();
                ((GiaoHangHomeBuySimFragment) fragmentCurrent).getPresenter().hideKeyboard();
            } else if (position == 4) {
                ((SummaryBuySimFragment) fragmentCurrent).getPresenter().start();
                ((SummaryBuySimFragment) fragmentCurrent).getPresenter().hideKeyboard();
            } else if (position == 5) {
                ((MVContractInformationFragment) fragmentCurrent).getPresenter().start();
                ((MVContractInformationFragment) fragmentCurrent).getPresenter().hideKeyboard();
            }
            onPositionEvent(new StepIndexEventBus(position, true));

        } else {
            DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
            // Example: with max index 2, a first visit to step 3 (delivery) is marked not shown,
            // while a new step 1 is marked shown.
            if (activity.getOrderRequestModel().getMaxIndex() > position) {
                onPositionEvent(new StepIndexEventBus(position, true));
            } else {
                onPositionEvent(new StepIndexEventBus(position, false));
            }
        }
    }

    /**
     * Builds the five base steps and adds contract information only when the order's max index is
     * 5 or more. Each step's last constructor argument comes from the order's current state: a
     * non-empty isdn, a chosen package, a validated customer, validated shipping or a successful
     * payment. For example, a draft with an isdn but no package gets true for step 0 and false for
     * step 1.
     */
    public void initDataStepBar() {
        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
        if (activity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.REGISTER.getValue()) {
            mListSimSo.add(new StepModel(getResources().getString(R.string.nhap_so), true, false, false, true, !TextUtils.isEmpty(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getIsdn())));
        } else {
            mListSimSo.add(new StepModel(getResources().getString(R.string.chon_so), true, false, false, true, !TextUtils.isEmpty(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getIsdn())));

        }
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() != null) {
            mListSimSo.add(new StepModel(getResources().getString(R.string.chon_goi_cuoc), false, false, false, false, true));
        } else {
            mListSimSo.add(new StepModel(getResources().getString(R.string.chon_goi_cuoc), false, false, false, false, false));

        }
        mListSimSo.add(new StepModel(getResources().getString(R.string.nhap_thong_tin_sim_so), false, false, false, false, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getCustomerInforModel().isValidated()));
        mListSimSo.add(new StepModel(getResources().getString(R.string.giao_hang), false, false, false, false, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().isValidated()));
        mListSimSo.add(new StepModel(getResources().getString(R.string.thanh_toan), false, false, false, false, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().isSuccessPayment()));
        if(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getMaxIndex() >= 5){
            mListSimSo.add(new StepModel(getResources().getString(R.string.contract_information), false, false, false, false, false));
        }

    }

    /**
     * Opens the order info popup anchored on the order area, only when the order has items. Any
     * exception is swallowed, so a tap here never crashes the screen.
     */
    public void viewOrderInfo() {
        try {
            DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
            if (activity.getOrderRequestModel().getItemCount() != 0) {
                ArrowDialog.getInfoDialog(getActivity(), layoutOrderSimSo, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber());
            }
        } catch (Exception exception) {

        }
    }

    @Override
    public void checkResultFail(String code) {
        successPaymentDialog = new EasyDialogBuilder(getActivity()).appendMargin(0)
                .appendText("", R.dimen.text_size_18sp, TypefaceNew.getTypefaceSFProTextMedidum(getActivity()), R.color.color_B5B4B4)
                .appendMargin(14).appendText(getString(R.string.thong_bao), R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()), R.color.color_44494D)
                .appendMargin(8).appendText(code, R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(getActivity()), R.color.color_727272)
                .appendMargin(20).appendText("Mọi thắc mắc xin vui lòng liên hệ 18000000 (miễn phí)", R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextRegularItalic(getActivity()), R.color.color_base_price_cdt_internet)
                .appendMargin(18).appendButton(getResources().getString(R.string.dong), which -> successPaymentDialog.dismiss(), 603, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()))
                .setOnClickListenerCloseButton(v -> successPaymentDialog.dismiss())
                .appendMargin(20).build();

        if (!successPaymentDialog.isShowing()) {
            successPaymentDialog.show();
        }
    }

    /**
     * An empty order code means no order exists yet, so the entered data is saved as a draft
     * before the activity finishes.
     */
    public void onCloseClicked() {
        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
        if (TextUtils.isEmpty(activity.getOrderRequestModel().getOrderCode())) {
            //Save Draft
            Common.saveDraff(((DkHoaMangActivity) getActivity()).getOrderRequestModel(), getActivity());
        }
        getActivity().finish();

    }

    /**
     * Back on the first step acts like close, with the same draft rule. On any later step it asks
     * the presenter for the previous index.
     */
    public void onViewClicked() {
        if (mPositionCurrent == 0) {
            DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
            if (TextUtils.isEmpty(activity.getOrderRequestModel().getOrderCode())) {
                //Save Draft Mua SImSo
                Common.saveDraff(((DkHoaMangActivity) getActivity()).getOrderRequestModel(), getActivity());
            }
            getActivity().finish();

        } else {
            mPresenter.switchFragment(mPositionCurrent - 1);
        }
    }
    /**
     * Last dialog built by checkResultFail; the dialog's own listeners and the static dismiss
     * helper read it.
     */
    private DialogContainerView successPaymentDialog;

    // Entry point used by ObjectDispatchListener for the close button of the payment success dialog.
    public static void dismissPaymentDialogWithIndex(SimSoContainFragment fragment, int which) {
        // Needs checkResultFail to have run first, since the field holds no dialog before then.
        fragment.successPaymentDialog.dismiss();
    }
    /**
     * Intent extra key read in initLayout to pick up a MoMo payment deep link.
     */
    public static final String CODE_DEEP_LINK_MOMO = "deep_link_momo";
    private String deepLinkMoMo = "";
    @Override
    public void showDialogInfoPhoneCard(SimCheckResultPaymentResponse response) {
        Dialog dialog = new Dialog(getViewContext());
        Window window = dialog.getWindow();
        // Android requires requestFeature before setContentView, which is why the title is removed
        // here, before the layout is set.
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        dialog.setContentView(R.layout.dialog_buy_sim_success_zalopay_momo);
        ImageView imvClose = dialog.findViewById(R.id.imv_close);
        AppCompatTextView tvOrderCode = dialog.findViewById(R.id.tv_order_code);
        TextView tvIsdnBuySim = dialog.findViewById(R.id.tv_isdn_buy_sim);
        TextView tvTotalFeeBuySim = dialog.findViewById(R.id.tv_total_fee_buy_sim);
        AppCompatTextView tvVideoCall = dialog.findViewById(R.id.tv_videoCall);
        AppCompatTextView tvMangCmt = dialog.findViewById(R.id.tv_mang_cmt);
        AppCompatTextView tvThankBuySim = dialog.findViewById(R.id.tv_thank_buy_sim);
        TextView tvFullAddress = dialog.findViewById(R.id.tv_full_address);
        AppCompatTextView tvThacMac = dialog.findViewById(R.id.tv_thac_mac);
        UIButtonCustom btnClose = dialog.findViewById(R.id.btn_close);
        TableRow trHomeAddress = dialog.findViewById(R.id.tr_home_address);
        if (response.getData() != null) {
            tvOrderCode.setText(response.getOrderCode());
            tvIsdnBuySim.setText(response.getData().getIsdn());
            // The total fee is parsed as an integer before formatting, so a non-numeric value
            // throws NumberFormatException.
            tvTotalFeeBuySim.setText(StringUtils.spannable(StringUtils.format(Integer.valueOf(response.getData().getTotalFee())), " VNĐ"));
            // A SHOP place hides the address and video-call rows, shows the ID reminder and makes
            // the button only dismiss. Any other place shows the address and makes the button open
            // VideoCallActivity with the order code, and this does not dismiss the dialog.
            if (response.getData().getTransactionPlace().equals("SHOP")) {
                trHomeAddress.setVisibility(View.GONE);
                tvVideoCall.setVisibility(View.GONE);
                tvMangCmt.setVisibility(View.VISIBLE);
                tvMangCmt.setText(StringUtils.spannable("Lưu ý: Quý khách vui lòng mang theo CMTND số ", response.getData().getCustomer().getIdNo(), " để hoàn thiện thủ tục "));
                tvThankBuySim.setVisibility(View.VISIBLE);
                tvThacMac.setVisibility(View.VISIBLE);
                btnClose.setOnClickListener(v -> dialog.dismiss());

            } else {
                trHomeAddress.setVisibility(View.VISIBLE);
                tvVideoCall.setVisibility(View.VISIBLE);
                btnClose.setText("Tiếp tục");
                tvMangCmt.setVisibility(View.GONE);
                tvThankBuySim.setVisibility(View.GONE);
                tvThacMac.setVisibility(View.GONE);
                tvFullAddress.setText(response.getData().getAddress().getFullAddress());
                Intent intent = new Intent(getActivity(), VideoCallActivity.class);
                intent.putExtra("survey_type", "sim-so");
                intent.putExtra("orderCode", response.getOrderCode());
                intent.putExtra("from_screen", "mua_sim");
                btnClose.setOnClickListener(v -> getBaseActivity().startActivity(intent));

            }
        }
        imvClose.setOnClickListener(v -> dialog.dismiss());
        // The dialog takes 90% of the screen width; for example, 1080 px becomes 972 px, with
        // height wrapping the content.
        int width = (int) (dialog.getContext().getResources().getDisplayMetrics().widthPixels * 0.90);
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }


}
