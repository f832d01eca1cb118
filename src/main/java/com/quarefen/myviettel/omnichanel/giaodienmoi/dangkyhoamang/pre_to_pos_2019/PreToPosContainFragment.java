/*
 * Runs a multi-step registration flow: a horizontal step bar (a RecyclerView over StepModelTTTS
 * items) sits above child fragments that the presenter swaps in and out. EventBus events drive the
 * screen: validation and step-index events update and scroll the bar, fragment-index events show a
 * stored child fragment or ask the presenter to build it, and the screen posts title events back
 * out. The step list starts with two entries and grows to five when online contract signing is
 * chosen; mListStepOrigin keeps a copy of the longer list so the extra steps can be put back.
 * initLayout must run first, because it registers with EventBus (onDestroyView unregisters),
 * builds the adapter and loads the saved settings that decide whether the policy icon and the
 * telesale button appear. The telesale button copies shipping and package data into a request,
 * sends it, and shows a result popup whose buttons close the host activity.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtevo.UiDialogWarning;
import com.quarefen.myviettel.model.StepModelTTTS;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.network.user_infor_network.model.message.MessageResponse;
import com.quarefen.myviettel.network.user_infor_network.model.user_info.UserResponse;
import com.quarefen.myviettel.network.user_infor_network.view_model.UserInfoViewModel;
import com.quarefen.myviettel.omnichanel.eventbus.FragmentIndexChangeEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.StepIndexEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.TitleEventBus;
import com.quarefen.myviettel.omnichanel.geminterface.OnItemClickListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.chon_goi_cuoc_v4.ChonGoiCuocFragmentV4;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information.EnterInformationFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models.OrderRequestCTSHomeStore;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models.OrderRequestCTSTeleSale;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models.TelelSaleResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.ShipmentDetailFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.summary_pre_to_pos.SummaryPreToPosFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.InfoProfileFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.StepSimSoAdapterV4TTTS;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.event_bus.EventBusValidateStep;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.WebViewNew;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.ArrowDialog;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.gemvietnam.base.MovableFloatingActionButton;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.eventbus.EventBusPreToPostNotify;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.PreToPosConfig;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.SecurityUtil;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import strings.decoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class PreToPosContainFragment extends ViewFragment<PreToPosContainContract.Presenter>
        implements PreToPosContainContract.View, OnItemClickListener {

    //Index for Step
    public static final int NUMBER_CHON_GOI_CUOC = 0;
    /**
     * Customer-information step; index 2 (shipment or contract form) has no constant and appears
     * as a literal in the switch statements below.
     */
    public static final int NUMBER_NHAP_THONG_TIN = 1;
    public static final int NUMBER_KY_HOP_DONG = 0;
    /**
     * Used both as a step-bar list index and as a child-fragment index, so it only works once the
     * bar holds its five-entry form.
     */
    public static final int NUMBER_INFO_CMT_CHU_KY = 3;
    /**
     * Last step-bar entry; onEventOpenNotify reads it with get(4), which needs all five steps in
     * the list.
     */
    public static final int NUMBER_THANH_TOAN = 4;


    /**
     * View references below are filled in bindViewsByRBKPlugin and are null before that call.
     */
    ImageView btnBack;
    TextView tvHeaderSimSoPreToPos;

    RecyclerView recyclerStepSimSoPreToPos;

    ImageView fabOrigin;

    TextView tvToolTip;

    View layoutTelesaleHint;

    TextView tvTitlePopUp;

    TextView tvMessagePopUp;

    RelativeLayout rootOfTelesale;

    Button buttonFinisTeleSale;

    View layoutTelesaleOrder;

    ImageView ivCloseOrder;

    ImageView ivCloseToolTip;

    /**
     * Telesale button, shown only when the saved settings provide a non-empty icon URL.
     */
    MovableFloatingActionButton fab;
    /**
     * Order badge, hidden in initLayout and updated by onItemCountChanged.
     */
    TextView tvNumberOrderSimSoPreToPos;
    RelativeLayout layoutOrder;

    /**
     * Backing list of the step bar, shared by reference with mAdapterSimSoPreToPos, so every
     * change here must be followed by a notify call on the adapter.
     */
    private List<StepModelTTTS> mListSimSoPreToPos;
    /**
     * Child fragments that are hidden before another one is shown; ViewUtils.hideShowFragment also
     * receives it.
     */
    private ArrayList<Fragment> mFragmentSimSoPreToPoss;
    private StepSimSoAdapterV4TTTS mAdapterSimSoPreToPos;
    /**
     * Copy of the step list, taken whenever it has more than two entries, so changeNumberOfStep
     * can re-append steps 2 to 4 after they were trimmed.
     */
    private List<StepModelTTTS> mListStepOrigin = new ArrayList<>();
    /**
     * Index of the step on screen; set only in switchFragmentSimSoPreToPos and read by the back
     * button.
     */
    private int mPositionCurrent = 0;
    private String token;
    private String phoneNumber = "";
    private GetSettingV3Result settingV3Result;
    protected SharedPref mPref;
    /**
     * Last position reported as valid; a failed validation leaves it unchanged.
     */
    int positionValidate = 0;
    private PreToPosConfig preToPosConfig; // setting Telesale
    ImageView imgPreToPosPolicy;
    ImageView ivIntroNfc;

    static {
        // Runs once at class load, before this class makes its decoder.decode call in
        // onTeleSaleFabClick.
        decoder.init(PreToPosContainFragment.class, 31489, 31489);
    }

    public static PreToPosContainFragment getInstance() {
        return new PreToPosContainFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        recyclerStepSimSoPreToPos = (RecyclerView) view.findViewById(R.id.recycler_step);
        btnBack = (ImageView) view.findViewById(R.id.img_back);
        tvHeaderSimSoPreToPos = (TextView) view.findViewById(R.id.tv_header);
        tvNumberOrderSimSoPreToPos = (TextView) view.findViewById(R.id.tv_number_order);
        layoutOrder = (RelativeLayout) view.findViewById(R.id.layout_order);
        imgPreToPosPolicy = view.findViewById(R.id.pre_to_pos_policy);
        ivIntroNfc = view.findViewById(R.id.iv_intro_nfc);
        fab = view.findViewById(R.id.fab);
        layoutTelesaleHint = view.findViewById(R.id.layout_telesale_hint);
        rootOfTelesale = (RelativeLayout) view.findViewById(R.id.root_of_telesale);
        buttonFinisTeleSale = (Button) view.findViewById(R.id.buttonFinisTeleSale);
        layoutTelesaleOrder = view.findViewById(R.id.layout_telesale_order);
        ivCloseOrder = view.findViewById(R.id.ivCloseOrder);
        ivCloseToolTip  = view.findViewById(R.id.ivCloseToolTip);
        tvTitlePopUp = view.findViewById(R.id.tvTitlePopUp);
        tvMessagePopUp  = view.findViewById(R.id.tvMessagePopUp);
        fabOrigin = view.findViewById(R.id.fabOrigin);
        tvToolTip = view.findViewById(R.id.tvToolTip);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked();
            }
        });

        layoutOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewOrderInfo();
            }
        });
    }

    @Override
    public void changeNumberOfStep(int typeRegister) {
        if (mListSimSoPreToPos.size() < 3) {
            if (typeRegister == EnterInformationFragment.CTS_ONLINE) {
                if (mListStepOrigin.size() > 4) {
                    mListSimSoPreToPos.add(mListStepOrigin.get(2));
                    mListSimSoPreToPos.add(mListStepOrigin.get(3));
                    mListSimSoPreToPos.add(mListStepOrigin.get(4));
                }
                for (StepModelTTTS model : mListSimSoPreToPos) {
                    // The online flag of each step follows the activity's customer-image check,
                    // not the register type.
                    model.setOnline(((DkHoaMangActivity) requireActivity()).getCheckImageCustomer());
                }
                mAdapterSimSoPreToPos.notifyDataSetChanged();
            }
        }

        //customer's information again from default
        if (typeRegister != EnterInformationFragment.CTS_ONLINE) {
            // Removes entries from the end until only package and customer info remain; for
            // example, five steps become two.
            while (mListSimSoPreToPos.size() > 2) {
                mListSimSoPreToPos.remove(mListSimSoPreToPos.size() - 1);
            }

            for (StepModelTTTS model : mListSimSoPreToPos) {
                model.setOnline(false);
            }
            if (mListSimSoPreToPos.size() > 2) {
                mListSimSoPreToPos.get(1).setTitle(getResources().getString(R.string.thong_tin_khach_hang_tt_ts_vr6));
            }
            mAdapterSimSoPreToPos.notifyDataSetChanged();
        }
    }

    @Override
    public void changeOrderCountSimSoPreToPos() {
    }

    @Override
    public void updateStep(boolean isAuto) {
        for (StepModelTTTS model : mListSimSoPreToPos) {
            model.setAuto(isAuto);
        }
        mAdapterSimSoPreToPos.notifyDataSetChanged();
    }

    @Override
    public void updateStepStoreHome() {

        while (mListSimSoPreToPos.size() > 2) {
            mListSimSoPreToPos.remove(mListSimSoPreToPos.size() - 1);
        }

        for (StepModelTTTS model : mListSimSoPreToPos) {
            model.setOnline(false);
        }
        if (mListSimSoPreToPos.size() > 2) {
            mListSimSoPreToPos.get(1).setTitle(getResources().getString(R.string.thong_tin_khach_hang_tt_ts_vr6));
        }
        mAdapterSimSoPreToPos.notifyDataSetChanged();
    }

    @Override
    public void validateCTSOnline() {
        if (mListSimSoPreToPos.size() < 3) {

            // The sixth constructor argument comes from the bill-address model's validation state;
            // the other flags are false.
            mListSimSoPreToPos.add(new StepModelTTTS(getResources().getString(R.string.hinh_thuc_ky_hop_dong)
                    , false, false, false,
                    false, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getBillAdressModel().isValidate(), false, false));
            // Here the sixth argument comes from the info-profile model's validation state.
            mListSimSoPreToPos.add(new StepModelTTTS(getString(R.string.ky_hop_dong)
                    , false, false, false,
                    false, ((DkHoaMangActivity) getActivity()).getInfoProfileModel().isValidate(), false, false));
            // Only the payment step passes true as the last constructor argument.
            mListSimSoPreToPos.add(new StepModelTTTS(getResources().getString(R.string.thanh_toan)
                    , false, false, false,
                    false, false, false, true));


            mListSimSoPreToPos.get(1).setTitle(getResources().getString(R.string.thong_tin_khach_hang_tt_ts));
        }

        for (StepModelTTTS model : mListSimSoPreToPos) {
            model.setOnline(((DkHoaMangActivity) requireActivity()).getCheckImageCustomer());
        }

        // The copy is taken only from a grown list, so a two-step list never overwrites a saved
        // five-step one.
        if (mListSimSoPreToPos.size() > 2) {
            mListStepOrigin.clear();
            mListStepOrigin.addAll(mListSimSoPreToPos);
        }

        mAdapterSimSoPreToPos.notifyDataSetChanged();
    }


    /**
     * On the first step, back closes the activity; otherwise it asks the presenter to go one step
     * back, for example from 3 to 2.
     */
    public void onViewClicked() {
        if (mPositionCurrent == 0) {
            requireActivity().finish();
        } else {
            if (mPresenter != null) {
                mPresenter.switchFragmentSimSoPreToPos(mPositionCurrent - 1);
            }
        }
    }

    @Override
    public void initLayout() {
        super.initLayout();
        mPref = new SharedPref(getContext());
        EventBus.getDefault().register(this);
        initData();
        initDataStepBar();
        if (mPresenter != null) {
            mPresenter.replaceFragmentSimSoPreToPos();
        }
        tvNumberOrderSimSoPreToPos.setVisibility(View.GONE);
        layoutOrder.setVisibility(View.GONE);
        checkViewPolicy();
        checkIntroNFC();

        onClickViewPolicy();
        onClickViewIntroNFC();

        setupTelesale();
    }

    private void checkViewPolicy(){
        ///check view chinh sach an/hien
        settingV3Result = GsonUtils.getFromJson(mPref.getString("GetSettingV3Result", ""), GetSettingV3Result.class);
        if (settingV3Result != null){
            if (settingV3Result.getData().getPreToPosConfig() != null){
                // Only a showCondition of exactly 1 shows the policy icon; this method never hides
                // it.
                if (settingV3Result.getData().getPreToPosConfig().getShowCondition() == 1){
                    imgPreToPosPolicy.setVisibility(View.VISIBLE);
                }
            }

        }
    }
    // check view intro NFC
    private void checkIntroNFC(){
        // The NFC intro icon is shown only when a presenter exists and its config sets
        // introduceNFC to 1; in every other case it is hidden.
        if(mPresenter != null && mPresenter.getConfigIntegrateNFC().getIntroduceNFC() == 1){
            ivIntroNfc.setVisibility(View.VISIBLE);
        }else {
            ivIntroNfc.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contain_v4;
    }

    /**
     * Adds the first two steps. The package step gets a true flag when the order already has a
     * chosen package, and the customer-info step is added only when a presenter exists, with its
     * flag taken from the customer model's validation.
     */
    public void initDataStepBar() {


        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() != null) {
            mListSimSoPreToPos.add(new StepModelTTTS(getResources().getString(R.string.chon_goi_cuoc)
                    , false, false, false,
                    false, true, false, false));
        } else {
            mListSimSoPreToPos.add(new StepModelTTTS(getResources().getString(R.string.chon_goi_cuoc)
                    , false, false, false,
                    false, false, false, false));
        }

        if (mPresenter != null) {
            mListSimSoPreToPos.add(new StepModelTTTS(getResources().getString(R.string.thong_tin_khach_hang_tt_ts_vr6)
                    , false, false, false,
                    false, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getCustomerInforModel().isValidatePreToPos(), false, false));
        }


    }

    private void initData() {
        // Reads token and phone number from the saved user model and, when they are empty, falls
        // back to the model saved for this flow.
        token = UserModel.loadData(getViewContext()).getToken();
        phoneNumber = UserModel.loadData(getViewContext()).getPhoneNumber();

        if (token.isEmpty()) {
            token = SecurityUtil.loadModelPreToPos(getViewContext()).getToken();
        }

        if (StringUtils.isNullOrEmpty(phoneNumber)) {
            phoneNumber = SecurityUtil.loadModelPreToPos(getViewContext()).getPhoneNumber();
        }
        // Global flag that controlerTitle reads for step 3; setting it here makes that step's
        // title read as payment.
        ApplicationController.CHECK_DISPLAY_SCREEN_TT_TS = true;
        mListSimSoPreToPos = new ArrayList<>();
        mFragmentSimSoPreToPoss = new ArrayList<>();
        // The adapter gets the same list instance, so later add and remove calls on
        // mListSimSoPreToPos change what it shows.
        mAdapterSimSoPreToPos = new StepSimSoAdapterV4TTTS(mListSimSoPreToPos, getActivity());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerStepSimSoPreToPos.setLayoutManager(layoutManager);
        // With no item animator, the frequent notifyDataSetChanged calls redraw the bar without
        // change animations.
        recyclerStepSimSoPreToPos.setItemAnimator(null);
        recyclerStepSimSoPreToPos.setHasFixedSize(false);
        mAdapterSimSoPreToPos.setOnItemClickListener(this);
        recyclerStepSimSoPreToPos.setAdapter(mAdapterSimSoPreToPos);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusValidateStep(EventBusValidateStep event) {
        if (event != null) {
            onPositionValidateSimSoPreToPos(event.getPosition(), event.isValidate());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOpenNotify(EventBusPreToPostNotify event){
        if(event.isOpen()){
            mListSimSoPreToPos.get(NUMBER_INFO_CMT_CHU_KY).setVisible(true);
            mListSimSoPreToPos.get(NUMBER_THANH_TOAN).setChangeTextNum(true);
            if (recyclerStepSimSoPreToPos.getAdapter() != null) {
                recyclerStepSimSoPreToPos.getAdapter().notifyDataSetChanged();
            }
        }else {
            mListSimSoPreToPos.get(NUMBER_INFO_CMT_CHU_KY).setVisible(true);
            mListSimSoPreToPos.get(NUMBER_THANH_TOAN).setChangeTextNum(false);
            if (recyclerStepSimSoPreToPos.getAdapter() != null) {
                recyclerStepSimSoPreToPos.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPositionSimSoPreToPosEvent(StepIndexEventBus event) {
        if (event != null) {
            for (StepModelTTTS model : mListSimSoPreToPos) {
                model.setOnline(((DkHoaMangActivity) requireActivity()).getCheckImageCustomer());
            }
            mAdapterSimSoPreToPos.notifyDataSetChanged();
            mAdapterSimSoPreToPos.notifyItemChangedData(event.getPosition(), event.isShowed());
            int pos = event.getPosition();
            if (mListSimSoPreToPos != null && mListSimSoPreToPos.size() >= 3) {
                if (mListSimSoPreToPos.get(3).isSelected())
                    pos = pos + 1;
            }

            if (mListSimSoPreToPos.size() > 2) {
                mListStepOrigin.clear();
                mListStepOrigin.addAll(mListSimSoPreToPos);
            }
            recyclerStepSimSoPreToPos.smoothScrollToPosition(pos);
        }
    }

    @Override
    public void onPositionValidateSimSoPreToPos(int positionValidate, boolean validate) {
        if (validate) this.positionValidate = positionValidate;
        mAdapterSimSoPreToPos.notifyItemChangedDataValidate(positionValidate, validate);

        int position = positionValidate;
        if (mListSimSoPreToPos != null && mListSimSoPreToPos.size() >= 3) {
            if (mListSimSoPreToPos.get(3).isSelected())
                position = positionValidate + 1;
        }
        recyclerStepSimSoPreToPos.smoothScrollToPosition(position);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFragmentIndexEvent(FragmentIndexChangeEventBus event) {
        int index = event.getPosition();
        Fragment fragment = null;
        switch (index) {
            case NUMBER_CHON_GOI_CUOC: {
                fragment = getChildFragmentManager().findFragmentByTag(ChonGoiCuocFragmentV4.class.getSimpleName());
                break;
            }
            case NUMBER_NHAP_THONG_TIN: {
                fragment = getChildFragmentManager().findFragmentByTag(EnterInformationFragment.class.getSimpleName());
                break;
            }
            case 2: {
                fragment = getChildFragmentManager().findFragmentByTag(ShipmentDetailFragment.class.getSimpleName());
                break;
            }
            case NUMBER_INFO_CMT_CHU_KY: {
                fragment = getChildFragmentManager().findFragmentByTag(InfoProfileFragment.class.getSimpleName());
                break;
            }
        }

        if (fragment != null) {
            // Each listed fragment is hidden in its own committed transaction before the target is
            // shown.
            for (Fragment f : mFragmentSimSoPreToPoss) {
                FragmentTransaction ts = getChildFragmentManager().beginTransaction();
                ts.hide(f);
                ts.commit();
            }

            FragmentTransaction ts = getChildFragmentManager().beginTransaction();
            ts.show(fragment);
            ts.commit();
            // Runs the pending hide and show transactions now, so the fragment is visible before
            // the title is posted and its presenter starts.
            getChildFragmentManager().executePendingTransactions();

            controlerTitle(index);

            ((ViewFragment) fragment).getPresenter().start();
        } else {
            mPresenter.initSwitchStepSimSoPreToPos(index);
        }
    }

    @Override
    public void switchFragmentSimSoPreToPos(Fragment fragment, int position) {
        mPositionCurrent = position;
        controlerTitle(position);
        Fragment fragmentPick = getChildFragmentManager().findFragmentByTag(fragment.getClass().getSimpleName());
        ViewUtils.hideShowFragment(fragmentPick, fragment, mFragmentSimSoPreToPoss, this);

        if (fragmentPick != null) {
            // An existing fragment is restarted through a cast chosen by position, so positions 0
            // to 4 must match the fragment classes in this order.
            if (position == 0) {
                ((ChonGoiCuocFragmentV4) fragmentPick).getPresenter().hideKeyboard();
                ((ChonGoiCuocFragmentV4) fragmentPick).getPresenter().start();
            } else if (position == 1) {
                ((EnterInformationFragment) fragmentPick).getPresenter().start();
            } else if (position == 2) {
                ((ShipmentDetailFragment) fragmentPick).getPresenter().start();
            } else if (position == 3) {
                ((InfoProfileFragment) fragmentPick).getPresenter().start();
            } else if (position == 4) {
                ((SummaryPreToPosFragment) fragmentPick).getPresenter().start();
            }

            // A fragment that already existed always marks its step as shown.
            onPositionSimSoPreToPosEvent(new StepIndexEventBus(position, true));
        } else {
            // For a new fragment, the step counts as shown only if the order has already gone past
            // it. For example, with maxIndex 3, position 2 is shown but position 3 is not.
            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getMaxIndex() > position) {
                onPositionSimSoPreToPosEvent(new StepIndexEventBus(position, true));
            } else {
                onPositionSimSoPreToPosEvent(new StepIndexEventBus(position, false));
            }

        }
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        mPresenter.switchFragmentSimSoPreToPos(position);
    }

    @Override
    public void onLongItemClick(View view, Object item, int position) {

    }

    /**
     * Posts the title for a step index; unknown indexes post nothing. Step 3 chooses between
     * payment and contract signing by the global flag set in initData.
     */
    private void controlerTitle(int position) {
        if (position == NUMBER_CHON_GOI_CUOC) {
            EventBus.getDefault().post(new TitleEventBus(getString(R.string.chon_goi_cuoc)));
        } else if (position == NUMBER_NHAP_THONG_TIN) {
            EventBus.getDefault().post(new TitleEventBus(getString(R.string.thong_tin_khach_hang_tt_ts)));
        } else if (position == 2) {
            EventBus.getDefault().post(new TitleEventBus(getString(R.string.hinh_thuc_ky_hop_dong)));
        } else if (position == NUMBER_INFO_CMT_CHU_KY) {
            if (ApplicationController.CHECK_DISPLAY_SCREEN_TT_TS) {
                EventBus.getDefault().post(new TitleEventBus(getString(R.string.thanh_toan)));
            } else {
                EventBus.getDefault().post(new TitleEventBus(getString(R.string.ky_hop_dong)));
            }
        } else if (position == NUMBER_THANH_TOAN) {
            EventBus.getDefault().post(new TitleEventBus(getString(R.string.thanh_toan)));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mIsInitialized = false;
        EventBus.getDefault().unregister(this);
    }

    /**
     * The badge count is the order's item count plus one when a prepaid price is set. For example,
     * 2 items and a price show "3"; zero hides the badge but still sets the text.
     */
    private void onItemCountChanged(){
        int countItem = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getItemCount();

        if(!StringUtils.isNullOrEmpty(((DkHoaMangActivity) getActivity()).getSummaryPreToPosModel().getPriceCuocDongTruoc())){
            countItem++;
        }

        if (countItem > 0) {
            tvNumberOrderSimSoPreToPos.setVisibility(View.VISIBLE);
        } else {
            tvNumberOrderSimSoPreToPos.setVisibility(View.GONE);
        }

        tvNumberOrderSimSoPreToPos.setText(String.valueOf(countItem));
    }

    /**
     * Opens the order dialog anchored on the order area, only when the order has at least one
     * item.
     */
    public void viewOrderInfo() {
        int countItem = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getItemCount();
        if (countItem != 0) {
            ArrowDialog.getInfoDialog(getActivity(), layoutOrder,
                    ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber(), true, "");
        }
    }

    private void onClickViewPolicy(){
        imgPreToPosPolicy.setOnClickListener(this::onPolicyClicked);
    }

    /**
     * Policy icon click; the presenter decides what to show.
     */
    public void onPolicyClicked(View v) {
        mPresenter.pushPolicyView();
    }

    private void onClickViewIntroNFC(){
        ivIntroNfc.setOnClickListener(this::onIntroNfcClicked);

    }

    /**
     * Opens the web view with a fixed title and the configured link; when the link is empty or
     * null, the tap does nothing.
     */
    public void onIntroNfcClicked(View v) {
        if(!StringUtils.isNullOrEmpty(mPresenter.getConfigIntegrateNFC().getLinkIntroduce())){
            Intent featureWeb = new Intent(getActivity(), WebViewNew.class);
            featureWeb.putExtra("TITLE", "Video hướng dẫn đọc chip trên CCCD");
            featureWeb.putExtra("LINK",
                    mPresenter.getConfigIntegrateNFC().getLinkIntroduce());
            startActivity(featureWeb);
        }
    }


    /**
     * Takes the telesale config from the settings loaded by checkViewPolicy. With no config or an
     * empty icon URL, the button and hint are hidden. Otherwise the icon is loaded, the hint is
     * attached to the movable button, and it is removed after ten seconds. The click listeners
     * below are set in both cases.
     */
    private void setupTelesale(){
        if (settingV3Result != null && settingV3Result.getData() != null && settingV3Result.getData().getPreToPosConfig() != null) {
            preToPosConfig = settingV3Result.getData().getPreToPosConfig();
        }
        if (preToPosConfig == null || preToPosConfig.getIconTVV().isEmpty()) {
            layoutTelesaleHint.setVisibility(View.GONE);
            fab.setVisibility(View.GONE);
            fab.setEnabled(false);
        } else {
            fab.setVisibility(View.VISIBLE);
            fab.setEnabled(true);
            Glide.with(getActivity()).load(preToPosConfig.getIconTVV())
                    .placeholder(R.drawable.img_telesale).into(fab);
            layoutTelesaleHint.setVisibility(View.VISIBLE);
            fab.setViewToolTip(layoutTelesaleHint);
            handlerCloseToolTip();
        }
        ivCloseToolTip.setOnClickListener(this::onToolTipCloseClick);

        ivCloseOrder.setOnClickListener(this::onTeleSaleOrderCloseClick);

        // Tapping the tooltip text acts as a tap on the telesale button.
        tvToolTip.setOnClickListener(v -> {
            fab.performClick();
        });

        fab.setOnClickListener(this::onTeleSaleFabClick);
    }

    /**
     * Closing the tooltip removes the hint view from its parent for the rest of this view's life.
     */
    public void onToolTipCloseClick(View v) {
        removeTelesaleHint();
    }

    /**
     * Both popup close actions end the host activity rather than only closing the popup.
     */
    public void onTeleSaleOrderCloseClick(View v) {
        getActivity().finish();
    }

    /**
     * Sends a telesale order. Without a network it shows a toast and stops. The shipping fields
     * come from the home or store request for non-online types and from the order model's shipping
     * data for CTS_ONLINE. The package code is left empty when no package is chosen.
     */
    public void onTeleSaleFabClick(View v) {
        if (NetworkUtils.isConnect(getContext())) {
            showProgress();
        } else {
            Toast.makeText(getContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        int orderTypeCTS = ((DkHoaMangActivity) getViewContext()).getOrderTypeCTS();
        OrderRequestCTSHomeStore requestCTSHomeStore = DkHoaMangActivity.getRequestCTSHomeStore();
        OrderRequestCTSTeleSale requestCTSTeleSale = DkHoaMangActivity.getRequestCTSTeleSale();
        OrderRequestModel model = DkHoaMangActivity.getOrderRequestModel();
        if (orderTypeCTS != EnterInformationFragment.CTS_ONLINE) {
            requestCTSTeleSale.setCdt(requestCTSHomeStore.getCdt());
            requestCTSTeleSale.setShipAdd(requestCTSHomeStore.getShipAdd());
            requestCTSTeleSale.setShipStation(requestCTSHomeStore.getShipStation());
        } else {
            requestCTSTeleSale.setCdt(model.getCdt());
            requestCTSTeleSale.setShipAdd(model.getShippingModel().getDetailAddShip());
            requestCTSTeleSale.setShipStation(model.getShippingModel().getHamletsShipId());
        }
        // The ship type is the order type as decimal text, so its value matches the same CTS
        // constants used above.
        requestCTSTeleSale.setShipType("" + orderTypeCTS);

        if (model != null) {
            requestCTSTeleSale.setIsdn(model.getIsdn());
            if (model.getPackageChange() != null) {
                //goi cuoc
                requestCTSTeleSale.setPackageCode(model.getPackageChange().getServiceCode());
            }else {
                requestCTSTeleSale.setPackageCode("");
            }
        }
        // Payment type is the string decoder.decode returns for its fixed key.
        requestCTSTeleSale.setPaymentType(decoder.decode(11942));
        NetWorkController.orderTelesales(token, requestCTSTeleSale, new CommonCallback<TelelSaleResponse>(getActivity()) {
            @Override
            public void onViettelFailure(Call<TelelSaleResponse> call) {
                super.onViettelFailure(call);
                Toast.makeText(getContext(), getContext().getString(R.string.he_thong_ban), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onViettelSuccess(Call<TelelSaleResponse> call, Response<TelelSaleResponse> response) {
                super.onViettelSuccess(call, response);
                if (!response.isSuccessful() || response.body() == null) {
                    Toast.makeText(getContext(), getContext().getString(R.string.he_thong_ban), Toast.LENGTH_LONG).show();
                    return;
                }

                if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    ADJustUtil.pushTrackingEvent("ADJUST_EVENT_TOKEN");
                    showDialogTeleSaleSuccess(response.body().getData().getTitle(), response.body().getData().getMessage());

                } else {
                    Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    /**
     * The hint is removed ten seconds later on the main thread; if the user has closed it first,
     * the delayed call still runs.
     */
    private void handlerCloseToolTip() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> removeTelesaleHint(), 10000);
    }

    /**
     * Replaces the movable button with the fixed fabOrigin image using the same icon, dims the
     * root, shows the order popup with the server's title and message, and wires both popup
     * buttons to close the activity.
     */
    private void showDialogTeleSaleSuccess(String header, String message) {
            removeTelesaleHint();
            fab.setEnabled(false);
            fab.setVisibility(View.GONE);
            if (preToPosConfig != null && !preToPosConfig.getIconTVV().isEmpty()) {
                Glide.with(getActivity()).load(preToPosConfig.getIconTVV())
                        .placeholder(R.drawable.img_telesale).into(fabOrigin);
            }
            fabOrigin.setVisibility(View.VISIBLE);
            rootOfTelesale.setBackgroundColor(getActivity().getResources().getColor(R.color.color_64000000));
            // consume clicks on the dimmed background
            rootOfTelesale.setOnClickListener(v -> {
            });
            layoutTelesaleOrder.setVisibility(View.VISIBLE);
            tvTitlePopUp.setText(header);
            tvMessagePopUp.setText(message);
            buttonFinisTeleSale.setOnClickListener(this::onTeleSaleOrderCloseClick);

            ivCloseOrder.setOnClickListener(this::onTeleSaleOrderCloseClick);
    }

    /**
     * Detaches the hint from the telesale root; both views must be bound, which holds after
     * bindViewsByRBKPlugin.
     */
    public void removeTelesaleHint() {
        if (rootOfTelesale != null && layoutTelesaleHint != null) {
            rootOfTelesale.removeView(layoutTelesaleHint);
        }
    }

    void showChangeDocumentDialog() {
        // Opens the change-document notification dialog on the host activity.
        NormalNotificationDialogFragment dialogFragment = new NormalNotificationDialogFragment(requireActivity());
        dialogFragment.openThayDoiGiayTo();
    }

    /**
     * Fetches user info, then passes it on so the change message is loaded only for users whose ID
     * type is "ID".
     */
    private void getAndCheckUserInfo() {
        UserInfoViewModel userInfoViewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
        userInfoViewModel.getUserInfo(getActivity(), data -> loadMessageIfIdCard(userInfoViewModel, data));
    }

    private void loadMessageIfIdCard(UserInfoViewModel viewModel, UserResponse.DataUser data) {
        // Any other ID type, or missing data, ends the chain with no dialog.
        if (data != null && Objects.equals(data.getIdType(), "ID")) {
            viewModel.getMessageResponse(getActivity(), messageData -> showChangeMessageDialog(messageData));
        }
    }

    /**
     * Shows the server's change message with update and close buttons; the update action opens the
     * change-document dialog. Null data shows nothing.
     */
    void showChangeMessageDialog(MessageResponse.Data data) {
        if (data != null) {
            String message = data.getMessageChangePreToPost();
            UiDialogWarning uiDialogWarning = new UiDialogWarning(requireActivity(),
                    getString(R.string.notification),
                    message, getString(R.string.update_), getString(R.string.dong),
                    () -> showChangeDocumentDialog());
            uiDialogWarning.createDialog();
            uiDialogWarning.showDialog();

        }
    }



}
