/*
 * Runs a multi-step registration flow inside one container fragment: a horizontal step bar sits on
 * top and one child fragment per step sits below, with only the current one shown. Step changes
 * come from three places: taps on the step bar, the back button and EventBus events. They go
 * through the presenter, which calls back into switchFragmentSimSoShop or the initStep methods.
 * All order state is shared through the hosting DkHoaMangActivity's order request model, which
 * this fragment reads for validation flags and item counts and writes with the checksum, the
 * config and any restored order. bindViewsByRBKPlugin must run before initLayout, because
 * initLayout uses the bound views; the EventBus registration made in initLayout is undone in
 * onDestroyView.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.doi_esim.changeesimcontainer.adapter.StepChangeEsimAdapter;
import com.quarefen.myviettel.model.StepModel;
import com.quarefen.myviettel.omnichanel.eventbus.FragmentIndexChangeEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.ShopToOmiEvent;
import com.quarefen.myviettel.omnichanel.eventbus.StepIndexEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.TitleEventBus;
import com.quarefen.myviettel.omnichanel.geminterface.OnItemClickListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnItemCountChangeListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.ChonGoiCuocContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.ChonGoiCuocFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.intro.ServiceIntroductionActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.nhapso_cmgs.NhapSoCmgsContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.nhapso_cmgs.NhapSoCmgsFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.nhapthongtin_cmgs.NhapTTCmgsFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.giaohanghome.GiaoHangHomeFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.SummaryFragment;
import com.quarefen.myviettel.omnichanel.model.MVOrderDetailNewOrderResult;
import com.quarefen.myviettel.omnichanel.utils.ArrowDialog;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.attt.EncryptToken;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.BESimCheckOrderResult;
import com.sellania.myviettelV2.model.CmgsIntroduceResult;
import com.sellania.myviettelV2.model.ConfigCmgsResult;
import com.sellania.myviettelV2.model.KeyConfig;
import com.sellania.myviettelV2.util.LogKpiAppUtils;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the presenter's view, receives step-bar taps through OnItemClickListener, and refreshes
 * the cart badge through OnItemCountChangeListener.
 */
public class CmgsContainFragment extends ViewFragment<CmgsContainContract.Presenter> implements CmgsContainContract.View, OnItemClickListener, OnItemCountChangeListener {
    /**
     * getInstance returns this when it is set and a new fragment otherwise.
     */
    private static CmgsContainFragment mInstance;
    private StepChangeEsimAdapter mAdapterSimSoShop;
    /**
     * Child step fragments handed to ViewUtils.hideShowFragment; onFragmentIndexEvent hides every
     * entry before showing the requested one.
     */
    private ArrayList<Fragment> mFragmentSimSoShops;
    /**
     * Step models backing the step-bar adapter. setStepBarHome and setStepBarOnline clear and
     * refill this same list so the adapter, which holds the reference, sees the new steps.
     */
    private List<StepModel> mListSimSoShop;
    RecyclerView recyclerStepSimSoShop;
    ImageView btnBack;
    UITextViewTextCustomNew tvHeaderSimSoShop;
    TextView tvNumberOrderSimSoShop;
    RelativeLayout layoutOrder;
    ImageView imgShop;

    /**
     * Index of the step last opened through switchFragmentSimSoShop; onViewClicked uses it to
     * decide whether back closes the screen or goes one step back.
     */
    private int mPositionCurrent = 0;
    AppCompatImageView btnIntroService;
    private CmgsIntroduceResult.CmgsIntroduceData introduceData;
    /**
     * Screen key passed to ArrowDialog when the order summary is opened from this flow.
     */
    public static final String UI_CHUYEN_MANG_GIU_SO = "ui_chuyen_mang_giu_so";

    public static CmgsContainFragment getInstance() {
        return mInstance != null ? mInstance : new CmgsContainFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contain;
    }

    /**
     * Looks up every view this fragment touches and wires the clicks: back goes to onViewClicked,
     * close finishes the activity, and both the order layout and the count badge open the order
     * summary.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        recyclerStepSimSoShop = view.findViewById(com.sellania.myviettel.R.id.recycler_step);
        btnBack = view.findViewById(com.sellania.myviettel.R.id.img_back);
        tvHeaderSimSoShop = view.findViewById(com.sellania.myviettel.R.id.tv_header);
        tvNumberOrderSimSoShop = view.findViewById(com.sellania.myviettel.R.id.tv_number_order);
        layoutOrder = view.findViewById(com.sellania.myviettel.R.id.layout_order);
        imgShop = view.findViewById(com.sellania.myviettel.R.id.img_shop);
        btnIntroService = view.findViewById(com.sellania.myviettel.R.id.btn_intro_service);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked();
            }
        });
        view.findViewById(com.sellania.myviettel.R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseClicked();
            }
        });
        layoutOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewOrderInfo();
            }
        });
        tvNumberOrderSimSoShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewOrderInfo();
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();

        // Must be paired with the unregister in onDestroyView; greenrobot EventBus throws if the
        // same subscriber registers twice, so a second initLayout without a destroyed view would
        // fail here.
        EventBus.getDefault().register(this);
        // Cart starts disabled and gray; onItemCountChanged enables it once the order model
        // reports items.
        layoutOrder.setEnabled(false);
        imgShop.setImageResource(R.drawable.ic_shopping_cart_gray);
        mListSimSoShop = new ArrayList<>();
        mFragmentSimSoShops = new ArrayList<>();
        // Fills the five default steps before the adapter is built, so the adapter's first layout
        // already has all step cells.
        initDataStepBar();

        mAdapterSimSoShop = new StepChangeEsimAdapter(this.mListSimSoShop, getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        recyclerStepSimSoShop.setLayoutManager(linearLayoutManager);
        // With no item animator, the frequent notifyItemChanged calls repaint step cells at once
        // instead of cross-fading.
        recyclerStepSimSoShop.setItemAnimator(null);
        recyclerStepSimSoShop.setHasFixedSize(false);
        mAdapterSimSoShop.setOnItemClickListener(this);
        recyclerStepSimSoShop.setAdapter(mAdapterSimSoShop);

        // The presenter places the first child fragment; the null checks leave the screen with
        // only a step bar if no presenter is attached.
        if (mPresenter != null) {
            mPresenter.replaceFragmentSimSoShop();
        }
        tvNumberOrderSimSoShop.setVisibility(View.GONE);

        // Edit-order entry: step 4 is first marked not shown, then the GO_TO_STEP extra (default
        // 0) is marked shown. maxIndex 4 makes switchFragmentSimSoShop treat steps 0 to 3 as
        // already reached, and steps 1 and 4 are drawn as validated.
        if (getActivity().getIntent().getBooleanExtra("IS_EDIT_ORDER", false)) {
            this.onPositionEvent(new StepIndexEventBus(4, false));
            this.onPositionEvent(new StepIndexEventBus(getActivity().getIntent().getIntExtra("GO_TO_STEP",0), true));
            ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setMaxIndex(4);
            mAdapterSimSoShop.notifyItemChangedDataValidate(1, true);
            mAdapterSimSoShop.notifyItemChangedDataValidate(4, true);
        }
        LogKpiAppUtils.getInstance().logKpiAppCreateID();
        if (mPresenter != null) {
            // Intro data arrives asynchronously through storeIntroduceData; until it does, the
            // intro button does nothing.
            mPresenter.instructions(this::storeIntroduceData);
        }

        btnIntroService.setOnClickListener((v)->openScreenIntro());
        // The checksum and config requests both run asynchronously and write into the activity, so
        // their results can land in either order after the layout is shown.
        getCheckSum();
        if (mPresenter != null) {
            mPresenter.getConfig(getActivity(), this::applyConfigResponse);
        }
    }

    /**
     * Maps step indexes 0 to 4 to title strings posted as TitleEventBus; any other index posts
     * nothing.
     */
    private void controlerTitle(int position) {
        if (position == 0) {
            EventBus.getDefault().post(new TitleEventBus(getString(R.string.nhap_so)));
        } else if (position == 1) {
            EventBus.getDefault().post(new TitleEventBus(getString(com.sellania.myviettel.R.string.chon_goi_dich_vu)));
        } else if (position == 2) {
            EventBus.getDefault().post(new TitleEventBus(getString(com.sellania.myviettel.R.string.cmgs_step_nhap_thong_tin)));
        } else if (position == 3) {
            EventBus.getDefault().post(new TitleEventBus(getString(R.string.giao_hang)));
        } else if (position == 4) {
            EventBus.getDefault().post(new TitleEventBus(getString(com.sellania.myviettel.R.string.cmgs_final_step_title)));
        }
    }

    /**
     * Fetches a key config and, only when errorCode is 0 and data is present, combines its key
     * with the stored user token through EncryptToken.getChecksum and saves the result on the
     * order model. Failed or rejected calls leave the checksum unset.
     */
    private void getCheckSum() {
        Call<KeyConfig> call = Utils.getViettelAPI().getKeyConfig();
        call.enqueue(new Callback<KeyConfig>() {
            @Override
            public void onResponse(Call<KeyConfig> call, Response<KeyConfig> response) {
                if (response.body() == null || response.body().getErrorCode() != 0 || response.body().getData() == null) {
                    return;
                }
                // The response can arrive after the fragment is detached; writing to a null
                // activity would crash the cast below.
                if (getActivity() == null) {
                    return;
                }
                UserModel userModel = UserModel.loadData(getViewContext());
                String cheksum = EncryptToken.getChecksum(response.body().getData().getStrKey(), userModel.getToken());
                ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setChecksum(cheksum);
            }

            @Override
            public void onFailure(Call<KeyConfig> call, Throwable t) {
            }
        });
    }

    void storeIntroduceData(CmgsIntroduceResult.CmgsIntroduceData data) {
        introduceData = data;
    }

    // Restores an order passed in through the intent and jumps to the step matching its state
    void applyConfigResponse(ConfigCmgsResult.ConfigCmgsResponse response) {
        ((DkHoaMangActivity) getActivity()).setConfigCmgsResponse(response);
        // Missing extras come back as null, and Gson.fromJson returns null for a null string, so
        // either order result may be null here.
        String orderCode = getActivity().getIntent().getStringExtra("order_code");
        String bpState = getActivity().getIntent().getStringExtra("bp_state");
        String traceId = getActivity().getIntent().getStringExtra("trace_id");
        Gson gson = new Gson();
        BESimCheckOrderResult.Data orderResultFromDeeplink = gson.fromJson(getActivity().getIntent().getStringExtra("order_result_from_deep_link"), BESimCheckOrderResult.Data.class);
        MVOrderDetailNewOrderResult orderResultFromFindOrder = gson.fromJson(getActivity().getIntent().getStringExtra("order_result_from_find_order"), MVOrderDetailNewOrderResult.class);
        // An order is restored only when bp_state is non-empty; otherwise only the config stored
        // above takes effect.
        if (!StringUtils.isNullOrEmpty(bpState)) {
            ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setOrderCode(orderCode);
            ((DkHoaMangActivity) getActivity()).getInfoIsdnCMGSResult().setTraceId(traceId);
            ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setBpState(bpState);
            ((DkHoaMangActivity) getActivity()).setOrderResultFromDeeplink(orderResultFromDeeplink);
            ((DkHoaMangActivity) getActivity()).setOrderResultFromFindOrder(orderResultFromFindOrder);
            // When both results are present the deep-link result wins, and the find-order result
            // only supplies the number if the deep-link one is null.
            if (orderResultFromDeeplink != null) {
                ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getNumberModel().setIsdn(orderResultFromDeeplink.getPhoneNumber());
                // Order type is copied only for 255 or 256; any other value keeps the type already
                // on the model.
                if (orderResultFromDeeplink.getTypeSim() == 255 || orderResultFromDeeplink.getTypeSim() == 256) {
                    ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setOrderType(orderResultFromDeeplink.getTypeSim());
                }
            } else if (orderResultFromFindOrder != null) {
                ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getNumberModel().setIsdn(orderResultFromFindOrder.getIsdn());
                if (orderResultFromFindOrder.getType() == 255 || orderResultFromFindOrder.getType() == 256) {
                    ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setOrderType(orderResultFromFindOrder.getType());
                }
            }
            // A restored order always uses the four-step online bar before the jump below.
            setStepBarOnline();
            // Only these two states trigger a presenter jump; any other state leaves the online
            // bar showing without switching steps.
            switch (bpState) {
                case "waitCheckOrderInfo":
                    mPresenter.initStepVideoCall();
                    break;
                case "waitReceivePayInfo":
                    mPresenter.initStepPayment();
                    break;
            }
        }
    }

    /**
     * Home/store path: five-step bar, cart visible, intro button hidden.
     */
    @Override
    public void initStepHomeStore() {
        setStepBarHome();
        btnIntroService.setVisibility(View.GONE);
        layoutOrder.setVisibility(View.VISIBLE);
    }

    /**
     * Online path: four-step bar, intro button visible, cart hidden.
     */
    @Override
    public void initStepOnline() {
        setStepBarOnline();
        btnIntroService.setVisibility(View.VISIBLE);
        layoutOrder.setVisibility(View.GONE);
    }

    private void openScreenIntro() {
        if (introduceData != null)
            ServiceIntroductionActivity.start(getViewContext(), introduceData);
    }

    /**
     * IntentIntegrator.parseActivityResult returns null for request codes that are not its scan
     * request, and a cancelled scan gives null contents; only a real scan result reaches the
     * presenter as a serial.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (null != result) {
            if (result.getContents() != null) {
                String serial = result.getContents();
                mPresenter.setSerialCode(serial);
            }
        }
    }

    /**
     * Finishes the activity whether or not an order code is set.
     */
    public void onCloseClicked() {
        if (!TextUtils.isEmpty(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getOrderCode())) {

        }
        getActivity().finish();
    }

    /**
     * Open-screen tracking runs once per fragment creation; any exception is printed and swallowed
     * so tracking can never stop the screen from opening.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            TrackingData trackingDataObject = new TrackingData();
            trackingDataObject.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingDataObject.objectName = "MAN_HINH_CHUYEN_MANG_GIU_SO";
            trackingDataObject.objectType = "CHUYEN_MANG_GIU_SO";
            ApplicationController.getInstance().sendTrackingEvent(trackingDataObject);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void changeOrderCount() {
        onItemCountChanged();
    }

    /**
     * Unregistering here matches the register in initLayout, so events posted after the view is
     * gone no longer touch released views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mIsInitialized = false;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Looks up an existing child by its class simple name, the same tag switchFragmentSimSoShop
     * searches by, for positions 0 to 3. If it exists, every tracked fragment is hidden and this
     * one is shown. Position 4, or a step not yet created, is handed to the presenter instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFragmentIndexEvent(FragmentIndexChangeEventBus event) {
        Fragment currentFrag = null;
        int pos = event.getPosition();
        if (pos == 0) {
            currentFrag = getChildFragmentManager().findFragmentByTag("NhapSoCmgsFragment");
        } else if (pos == 1) {
            currentFrag = getChildFragmentManager().findFragmentByTag("ChonGoiCuocFragment");
        } else if (pos == 2) {
            currentFrag = getChildFragmentManager().findFragmentByTag("NhapTTCmgsFragment");
        } else if (pos == 3) {
            currentFrag = getChildFragmentManager().findFragmentByTag("GiaoHangHomeFragment");
        }

        if (currentFrag != null) {
            for (Fragment fragment : mFragmentSimSoShops) {
                FragmentTransaction fragmentTransactionOff = getChildFragmentManager().beginTransaction();
                fragmentTransactionOff.hide(fragment);
                fragmentTransactionOff.commit();
            }
            FragmentTransaction fragmentTransactionOn = getChildFragmentManager().beginTransaction();
            fragmentTransactionOn.show(currentFrag);
            fragmentTransactionOn.commit();

            // Forces the hide and show commits to run now, so the title posted next matches the
            // fragment actually visible.
            getChildFragmentManager().executePendingTransactions();
            controlerTitle(pos);
        } else {
            mPresenter.initSwitchStepSimSoShop(pos);
        }
    }

    /**
     * A step-bar tap is not applied directly; the presenter decides whether that step may be
     * opened.
     */
    @Override
    public void onItemClick(View view, Object o, int position) {
        mPresenter.switchFragmentSimSoShop(position);
    }

    /**
     * Badge, cart enablement and icon follow getItemCount. For example, 2 items show the badge "2"
     * with a white enabled cart, and 0 hides it and greys the cart.
     */
    @Override
    public void onItemCountChanged() {
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getItemCount() > 0) {
            tvNumberOrderSimSoShop.setVisibility(View.VISIBLE);
            layoutOrder.setEnabled(true);
            imgShop.setImageResource(com.sellania.myviettel.R.drawable.ic_shopping_cart_white);
        } else {
            tvNumberOrderSimSoShop.setVisibility(View.GONE);
            layoutOrder.setEnabled(false);
            imgShop.setImageResource(R.drawable.ic_shopping_cart_gray);
        }
        // The text is set even when hidden, so the badge already holds the current count when it
        // next appears.
        tvNumberOrderSimSoShop.setText(String.valueOf(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getItemCount()));
    }

    /**
     * Also called directly from this class, not only through EventBus; it marks the step's shown
     * state and scrolls the bar so that step is visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPositionEvent(StepIndexEventBus event) {
        if (event != null) {
            mAdapterSimSoShop.notifyItemChangedData(event.getPosition(), event.isShowed());
            recyclerStepSimSoShop.smoothScrollToPosition(event.getPosition());
        }
    }

    /**
     * Presenter-driven validation mark, for example after a step's form is completed, plus a
     * scroll to that step.
     */
    @Override
    public void onPositionValidateSimSoShop(int position, boolean isValidate) {
        mAdapterSimSoShop.notifyItemChangedDataValidate(position, isValidate);
        recyclerStepSimSoShop.smoothScrollToPosition(position);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShopToOmiEvent(ShopToOmiEvent.OnShopToOmiEvent event) {
        int index = event.mKeyStep;
    }

    /**
     * Every title event sets the same fixed header; the event's own text is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTitleEvent(TitleEventBus event) {
        if (event != null) {
            tvHeaderSimSoShop.setText("Chuy\u1ec3n m\u1ea1ng gi\u1eef s\u1ed1");
        }
    }

    /**
     * When typeRegister is 3, step 3 closes the screen and other steps use the system back.
     * Otherwise step 0 logs and finishes, and any later step asks the presenter for the previous
     * one; for example, from step 2 it requests step 1.
     */
    public void onViewClicked() {
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeRegister() == 3) {
            if (mPositionCurrent == 3) {
                getActivity().finish();
            } else {
                getActivity().onBackPressed();
            }
        } else {
            if (mPositionCurrent == 0) {
                if (!TextUtils.isEmpty(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getOrderCode())) {
                }
                ((DkHoaMangActivity) getActivity()).logCMGS();
                getActivity().finish();
            } else {
                mPresenter.switchFragmentSimSoShop(mPositionCurrent - 1);
            }
        }
    }

    @Override
    public void onLongItemClick(View view, Object o, int position) {
    }


    /**
     * Rebuilds the five-step home/store bar from the current order model. The null-activity guard
     * covers calls arriving after detach, and the delivery step's flag uses isValidated.
     */
    public void setStepBarHome() {
        if (getActivity() == null) {
            return;
        }
        mListSimSoShop.clear();
        boolean checkNhapSo = (!TextUtils.isEmpty(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getIsdn()));
        boolean checkNhapTTDL = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getCustomerInforModel().isValidateCmgs();
        boolean checkChooseHomeStore = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().isValidated();
        mListSimSoShop.add(new StepModel(getString(R.string.nhap_so), true, false, false, true, checkNhapSo));
        mListSimSoShop.add(new StepModel(getString(com.sellania.myviettel.R.string.chon_goi_dich_vu), false, false, false, false, false));
        mListSimSoShop.add(new StepModel(getString(com.sellania.myviettel.R.string.cmgs_step_nhap_thong_tin), false, false, false, false, checkNhapTTDL));
        mListSimSoShop.add(new StepModel(getString(R.string.giao_hang), false, false, false, false, checkChooseHomeStore));
        mListSimSoShop.add(new StepModel(getString(com.sellania.myviettel.R.string.cmgs_final_step_title), false, false, false, false, false));
        if (mAdapterSimSoShop != null)
            mAdapterSimSoShop.notifyDataSetChanged();
    }

    /**
     * Rebuilds the four-step online bar, whose last step is payment. Each StepModel takes an extra
     * true argument that the home bar does not pass.
     */
    public void setStepBarOnline() {
        if (getActivity() == null) {
            return;
        }
        mListSimSoShop.clear();
        boolean checkNhapSo = (!TextUtils.isEmpty(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getIsdn()));
        boolean checkNhapTTCHI = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getCustomerInforModel().isValidateCmgs();

        mListSimSoShop.add(new StepModel(getString(R.string.nhap_so), true, false, false, true, checkNhapSo, true));
        mListSimSoShop.add(new StepModel(getString(com.sellania.myviettel.R.string.chon_goi_dich_vu), false, false, false, false, false, true));
        mListSimSoShop.add(new StepModel(getString(com.sellania.myviettel.R.string.cmgs_step_nhap_thong_tin), false, false, false, false, checkNhapTTCHI, true));
        mListSimSoShop.add(new StepModel(getString(com.sellania.myviettel.R.string.thanh_to_n), false, false, false, false, false, true));
        if (mAdapterSimSoShop != null)
            mAdapterSimSoShop.notifyDataSetChanged();
    }

    /**
     * Appends without clearing, so it is only safe on the empty list from initLayout. Unlike
     * setStepBarHome, its delivery flag uses isValidatedNoDistrictNoHamlet, and it has no
     * null-activity guard, so it relies on being attached.
     */
    public void initDataStepBar() {
        boolean checkNhapSo = (!TextUtils.isEmpty(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getIsdn()));
        boolean checkNhapTTDL = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getCustomerInforModel().isValidateCmgs();
        boolean checkChooseHomeStore = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().isValidatedNoDistrictNoHamlet();
        mListSimSoShop.add(new StepModel(getResources().getString(R.string.nhap_so), true, false, false, true, checkNhapSo));
        mListSimSoShop.add(new StepModel(getResources().getString(com.sellania.myviettel.R.string.chon_goi_dich_vu), false, false, false, false, false));
        mListSimSoShop.add(new StepModel(getResources().getString(com.sellania.myviettel.R.string.cmgs_step_nhap_thong_tin), false, false, false, false, checkNhapTTDL));
        mListSimSoShop.add(new StepModel(getResources().getString(R.string.giao_hang), false, false, false, false, checkChooseHomeStore));
        mListSimSoShop.add(new StepModel(getResources().getString(com.sellania.myviettel.R.string.cmgs_final_step_title), false, false, false, false, false));
    }

    /**
     * Records the position, posts its title, and looks for an existing instance by class simple
     * name before ViewUtils swaps fragments. An existing step has its presenter restarted, with
     * the keyboard hidden for steps 0 and 1, and is marked shown. A new step is marked shown only
     * when maxIndex exceeds the position; for example, with maxIndex 4, step 2 is shown and step 4
     * is not.
     */
    @Override
    public void switchFragmentSimSoShop(Fragment fragment, int position) {
        mPositionCurrent = position;
        controlerTitle(position);
        Fragment oldFragment = getChildFragmentManager().findFragmentByTag(fragment.getClass().getSimpleName());
        ViewUtils.hideShowFragment(oldFragment, fragment, mFragmentSimSoShops, this);
        if (oldFragment != null) {
            // The casts assume each position's fragment class as chosen by the presenter (0 number
            // entry, 1 package, 2 info, 3 delivery, 4 summary); a different pairing would throw
            // ClassCastException.
            if (position == 0) {
                ((NhapSoCmgsContract.Presenter) ((NhapSoCmgsFragment) oldFragment).getPresenter()).hideKeyboard();
                ((NhapSoCmgsContract.Presenter) ((NhapSoCmgsFragment) oldFragment).getPresenter()).start();
            } else if (position == 1) {
                ((ChonGoiCuocContract.Presenter) ((ChonGoiCuocFragment) oldFragment).getPresenter()).hideKeyboard();
                ((ChonGoiCuocContract.Presenter) ((ChonGoiCuocFragment) oldFragment).getPresenter()).start();
            } else if (position == 2) {
                ((NhapTTCmgsFragment) oldFragment).getPresenter().start();
            } else if (position == 3) {
                ((GiaoHangHomeFragment) oldFragment).getPresenter().start();
            } else if (position == 4) {
                ((SummaryFragment) oldFragment).getPresenter().start();
            }
            onPositionEvent(new StepIndexEventBus(position, true));
        } else {
            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getMaxIndex() > position) {
                onPositionEvent(new StepIndexEventBus(position, true));
            } else {
                onPositionEvent(new StepIndexEventBus(position, false));
            }
        }
    }

    /**
     * Opens the order summary anchored to the cart layout only when the order has at least one
     * item; with zero items the tap does nothing.
     */
    public void viewOrderInfo() {
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getItemCount() != 0) {
            ArrowDialog.getInfoDialog(getActivity(), layoutOrder, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber(), false, UI_CHUYEN_MANG_GIU_SO);
        }
    }
}
