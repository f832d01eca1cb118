/*
 * Runs the delivery-method step of an order form. The user picks either store pickup, which needs
 * a store and an appointment slot, or home delivery, which needs an address chosen level by level.
 * The choice is written into the ShippingModel of an OrderRequestModel taken from the hosting
 * activity. initLayout fetches the model and wires the two address pickers, and showData restores
 * the saved ship type and address. The presenter returns fees through setupShipFee and store
 * choices through the listener callbacks. Most edits end in validate, which hands the model back
 * to the host, updates the continue button, reports validity and posts an
 * UpdateGiayToOfflineEvent.
 */
package com.quarefen.myviettel.thaydoigiayto.offline.hinhthuc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustom;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.model.TypeFeeDelivery;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.eventbus.HightLightEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.NumberOrderEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.TitleGiaoHangBus;
import com.quarefen.myviettel.omnichanel.eventbus.UpdateGiayToOfflineEvent;
import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreEmptyListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreSelectedListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.MVRegisterInformationActivity;
import com.quarefen.myviettel.omnichanel.model.AreaModel;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeModel;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.utils.LocationUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.thaydoigiayto.offline.doigiaytocontainer.MVDoiGiayToOfflineActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.StoreModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.addresspicker.listener.OnAddressPickerListener;
import com.sellania.myviettelV2.addresspicker.model.ProvinceData;
import com.sellania.myviettelV2.addresspicker.view.AddressPickerView;
import com.sellania.myviettelV2.model.ChangeSim4GSetting;
import com.sellania.myviettelV2.model.vtpay.MVEnableOptionSignContactHome;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's View and also passes itself to the presenter as the store-selected,
 * ship-model and store-empty listener. The presenter's store list and schedule screens report back
 * through onStoreSelected, onShipModelComplete, onStoreData and onStoreEmpty.
 */
public class HinhThucThayDoiFragment extends ViewFragment<HinhThucThayDoiContract.Presenter> implements HinhThucThayDoiContract.View, OnStoreSelectedListener, OnShipModelListener, OnStoreEmptyListener {

    /**
     * Builds a bare instance with no arguments bundle. All order state is read later from the host
     * activity in setModelByActivity.
     */
    public static HinhThucThayDoiFragment getInstance(){
        return new HinhThucThayDoiFragment();
    }
    private UserModel mUser;
    /**
     * Written by setStatus and read only by the switch at the end of showData, which handles
     * values 0 to 3 and leaves visibility untouched for any other value.
     */
    private int mStatus;
    /**
     * -1 means no delivery type has been chosen yet. Because of this, the first click on either
     * option always passes the "differs from current" checks in onViewClicked and runs
     * onShipTypeChange.
     */
    private int mShipType = -1;
    /**
     * Cached in initLayout. The casts to the three host activity types in setModelByActivity and
     * validate go through this reference.
     */
    private Activity mActivity;

    // region Sell Sim
    ImageView imgTypeShop, imgTypeHome;
    LinearLayout llTypeShop, llTypeHome;
    View noEdit;
    TextView tvTypeHomeFee, tvTypeShopFee;
    TextView tvAtStore, tvAtHome;
    LinearLayout llStore, llAddressShopSelected;
    RelativeLayout llShopAgain;
    UIButtonCustom llSearchShop;
    LinearLayout llGiaoHangTaiNha, llGetShop, llShipOptions;
    TextView tvDoiLichHen, tvAddressStore, tvDateStore, tvTimeFromTo, tvNameStore;
    UIButtonCustom btnGiaoHangButton;
    LinearLayout btnSearchShopNew;

    FrameLayout llListStore;
    UITextViewTextCustom tvIntruction;
    /**
     * Last fee object delivered by the presenter. It stays null until setupShipFee runs, and
     * setDataStation copies a fee from it only while it is non-null.
     */
    private ShippingFeeModel shippingFee;

    TextView blockHeaderViewAddress;
    /**
     * The first picker fills mShippingModel, the delivery address. The second fills
     * mShippingModelThongBaoCuoc and is hidden while the same-address box is ticked.
     */
    AddressPickerView addressPickerView, addressPickerViewThongBaoCuoc;
    TextView tvAddThongBao;
    LinearLayout llThongBaoCuoc;
    ImageView imgChoose;
    /**
     * Toggled by the cb_choose image. While true, the second picker is hidden, typed detail
     * addresses are mirrored into the second model, and validate checks only the first model.
     */
    private boolean isCheckBtnSame = false;
    TextView tvShopConfirm;

    /**
     * Both are read from mModel in initLayout. showData re-reads mShippingModel only, so
     * mShippingModelThongBaoCuoc keeps the instance fetched at layout time.
     */
    private ShippingModel mShippingModel, mShippingModelThongBaoCuoc;
    private OrderRequestModel mModel;

    /**
     * Fee string recorded by setupShipFee. onShipTypeChange puts it back when the user returns to
     * HOME after the first fee load, so no new request is needed.
     */
    private String mLastFeeShip;


    private boolean mClickHome;
    LinearLayout mToolbarRegisterInformation;
    TextView tvShipSimAddress;
    /**
     * Becomes true the first time the home or staff type is entered while a hamlet id is already
     * set. After that, onShipTypeChange reuses mLastFeeShip instead of asking for a fee again.
     */
    private boolean mLoadShipFeeFirst;
    /**
     * Makes showDataHome prefill from the customer info only once per fragment instance.
     */
    private boolean mIsFirst;
    View mViewLineShip;

    /**
     * Looks up every view, some through the second R class, and sends all click listeners to
     * onViewClicked. A new clickable view needs both a listener here and a matching case in that
     * switch.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        llTypeShop = view.findViewById(R.id.ll_type_shop);
        imgTypeShop = view.findViewById(R.id.img_type_shop);
        imgTypeHome = view.findViewById(com.sellania.vietteldiscovery.R.id.img_type_home);
        tvTypeHomeFee = view.findViewById(R.id.tv_type_home_fee);
        tvTypeShopFee = view.findViewById(R.id.tv_type_shop_fee);
        tvAtStore = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_at_store);
        tvAtHome = view.findViewById(R.id.tv_at_home);
        llTypeHome = view.findViewById(R.id.ll_type_home);
        llStore = view.findViewById(R.id.ll_store);
        llListStore = view.findViewById(R.id.ll_list_store);
        llShopAgain = view.findViewById(R.id.ll_store_again);
        llSearchShop = view.findViewById(R.id.ll_search_shop);
        tvDoiLichHen = view.findViewById(R.id.tv_doi_lich_hen);
        tvAddressStore = view.findViewById(R.id.tv_address_store);
        tvDateStore = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_date_store);
        tvTimeFromTo = view.findViewById(R.id.tv_time_from_to);
        tvNameStore = view.findViewById(R.id.tv_name_store);
        llAddressShopSelected = view.findViewById(R.id.ll_address_shop_selected);
        llGiaoHangTaiNha = view.findViewById(R.id.ll_giao_hang_tai_nha);
        llGetShop = view.findViewById(R.id.ll_get_shop);
        btnGiaoHangButton = view.findViewById(R.id.giao_hang_button);
        noEdit = view.findViewById(R.id.no_edit_headerView);
        blockHeaderViewAddress = view.findViewById(R.id.sim_receiver_address_block_header);
        tvIntruction = view.findViewById(R.id.tv_intruction);
        llShipOptions = view.findViewById(com.sellania.vietteldiscovery.R.id.ll_ship_options);
        addressPickerView = view.findViewById(R.id.address_picker_view);
        addressPickerViewThongBaoCuoc = view.findViewById(R.id.address_picker_view_thong_bao_cuoc);
        tvAddThongBao = view.findViewById(R.id.tv_add_thong_bao_cuoc);
        llThongBaoCuoc = view.findViewById(R.id.ll_thong_bao_cuoc);
        imgChoose = view.findViewById(com.sellania.vietteldiscovery.R.id.cb_choose);
        tvShopConfirm = view.findViewById(R.id.tv_shop_confirm);
        btnSearchShopNew = view.findViewById(R.id.ll_search_shop_new);
        tvShipSimAddress = view.findViewById(R.id.tv_ship_sim_address);
        mToolbarRegisterInformation = view.findViewById(R.id.toolbar_register_information);
        mViewLineShip = view.findViewById(R.id.view_line_ship);

        llTypeShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        llTypeHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        llShopAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        llSearchShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        tvDoiLichHen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        btnGiaoHangButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

        btnSearchShopNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        // The back arrow is looked up inline and has no field. Its case in onViewClicked only acts
        // when the host is MVRegisterInformationActivity.
        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

        imgChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
    }


    /**
     * Hides the soft keyboard for the host activity through Utils. The same call is made inline
     * before the continue action.
     */
    @Override
    public void hideKeyboard() {
        Utils.hideSoftKeyboard(getActivity());
    }

    /**
     * Order matters here. setModelByActivity must assign mModel before the two shipping models are
     * read, and both models must be set before validate runs, because validate dereferences them.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        mUser = UserModel.loadData(getContext());
        mActivity = getActivity();
        setModelByActivity();
        mShippingModel = mModel.getShippingModel();
        mShippingModelThongBaoCuoc = mModel.getmShippingModelThongBaoCuoc();
        addListener();
        // A non-empty order code means an existing order. Either the whole view is disabled under
        // the noEdit overlay, or only the two type options are locked.
        if (!TextUtils.isEmpty(mModel.getOrderCode())) {
            if (!mModel.isAllowUpdateHandleShop()) {
                ViewUtils.setupUIEnable(mRootView);
                noEdit.setVisibility(View.VISIBLE);
            } else {
                noEdit.setVisibility(View.GONE);

                // Không cho sửa hình thức đơn hh/offline
                llTypeHome.setEnabled(false);
                llTypeShop.setEnabled(false);

                // The lock is lifted only when the saved ship type is 0 and the order type is
                // PRE_TO_POS. Any other combination keeps both type options disabled.
                if (mModel.getShippingModel().getShipType() == 0
                        && mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {

                    llTypeHome.setEnabled(true);
                    llTypeShop.setEnabled(true);
                }
            }
        }
        if(mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()){
            blockHeaderViewAddress.setText(getContext().getString(R.string.gh_address_contracted));
        }
        blockHeaderViewAddress.setText(getString(R.string.hinh_thuc_ky_hop_dong));
        // Orders of type number 11 never request a fee from the presenter. Their fee comes from
        // setShipFeeMnp, which reads the "transfer_fee" preference.
        if (mModel.getTypeNumber() != 11) {
            if (mPresenter != null) {
                mPresenter.getShippingFee(mModel);
            }
        }
        validate();

        // Paired with unregister in onDestroy. greenrobot EventBus throws if the same subscriber
        // registers twice, so this must run only once per instance.
        EventBus.getDefault().register(this);
        // Runs last, so its settings-driven decision overrides the llTypeHome visibility set in
        // setModelByActivity.
        showTypeHome();

    }

    /**
     * Chooses the order model and the intro text by host type. The fragment must be hosted by one
     * of the three activities, because any other host falls into the final branch and is cast to
     * DkHoaMangActivity, which throws ClassCastException.
     */
    private void setModelByActivity() {
        if (isMVRegisterInformationActivity()) {

            mToolbarRegisterInformation.setVisibility(View.VISIBLE);
            tvIntruction.setText(getString(R.string.intruction_register_information_));
            mModel = ((MVRegisterInformationActivity) mActivity).getOrderRequestModel();
            llTypeHome.setVisibility(View.INVISIBLE);
            mViewLineShip.setVisibility(View.INVISIBLE);
        } else if (getActivity() instanceof MVDoiGiayToOfflineActivity) {
            mToolbarRegisterInformation.setVisibility(View.GONE);
            tvIntruction.setText(getString(R.string.intruction_register_information_));
            mModel = ((MVDoiGiayToOfflineActivity) mActivity).getOrderRequestModel();
            llTypeHome.setVisibility(View.INVISIBLE);
            mViewLineShip.setVisibility(View.INVISIBLE);
        } else {
            mToolbarRegisterInformation.setVisibility(View.GONE);
            tvIntruction.setText(getString(R.string.gh_content_dat_lich_));
            mModel = ((DkHoaMangActivity) mActivity).getOrderRequestModel();
            llTypeHome.setVisibility(View.VISIBLE);
            mViewLineShip.setVisibility(View.INVISIBLE);

        }
    }

    private boolean isMVRegisterInformationActivity() {
        return getActivity() instanceof MVRegisterInformationActivity;
    }

    /**
     * Both pickers report levels 1 to 4 (province, district, commune, hamlet); any other level
     * changes nothing but still triggers validate. Only the first picker also calls
     * setDataStation, so the type and fee are re-synced after its address changes.
     */
    private void addListener() {
        addressPickerView.setOnAddressSelectedListener(new OnAddressPickerListener() {
            @Override
            public void onProvinceSelected(int level, ProvinceData data) {
                // A cleared level arrives as null data, and the matching setInfo method then
                // stores empty strings so validation sees the level as missing.
                if (level == 1) {
                    setInfoProvince(data);
                } else if (level == 2) {
                    setInfoDistricts(data);
                } else if (level == 3) {
                    setInfoCommune(data);
                } else if (level == 4) {
                    setInfoHamlet(data);
                }
                setDataStation();
                validate();
            }

            @Override
            public void onChangeDetailAddress(String detailAddress) {
                mShippingModel.setDetailAddShip(detailAddress);
                // Only the typed detail text is mirrored into the second model. Province to hamlet
                // picks on the first picker are not copied into it.
                if (isCheckBtnSame) {
                    mShippingModelThongBaoCuoc.setDetailAddShip(detailAddress);

                }
                validate();
            }
        });

        // Same dispatch as the first picker but writes only to mShippingModelThongBaoCuoc. It
        // skips setDataStation because the second address has no effect on type or fee.
        addressPickerViewThongBaoCuoc.setOnAddressSelectedListener(new OnAddressPickerListener() {
            @Override
            public void onProvinceSelected(int level, ProvinceData data) {
                if (level == 1) {
                    setInfoProvinceThongBaoCuoc(data);
                } else if (level == 2) {
                    setInfoDistrictsThongBaoCuoc(data);
                } else if (level == 3) {
                    setInfoCommuneThongBaoCuoc(data);
                } else if (level == 4) {
                    setInfoHamletThongBaoCuoc(data);
                }
                validate();
            }

            @Override
            public void onChangeDetailAddress(String detailAddress) {
                mShippingModelThongBaoCuoc.setDetailAddShip(detailAddress);
                validate();
            }
        });
    }

    @SuppressLint("RestrictedApi")
    private void addFragmentListStore() {
        Fragment fragment = getChildFragmentManager().findFragmentByTag("StoreListFragment");
        FragmentTransaction transition = getChildFragmentManager().beginTransaction();
        // When the list already exists, every child fragment is hidden first and then the list is
        // shown, so only the list stays visible in the container.
        if (fragment != null) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                transition.hide(child);
            }
            transition.show(fragment);
        } else {
            transition.add(R.id.ll_list_store, mPresenter.getFragmentStoreList(this, 3, false, this), "StoreListFragment");
        }
        // commit is asynchronous, so the fragment is added or shown after the current call
        // returns, not immediately.
        transition.commit();
    }

    /**
     * true colours the store label ee0033 and the home label 828282; false swaps the two colours.
     */
    private void setColorSelectAddress(Boolean checkShop) {
        if (checkShop) {
            tvAtStore.setTextColor(ContextCompat.getColor(getBaseActivity(), R.color.color_ee0033));
            tvAtHome.setTextColor(ContextCompat.getColor(getBaseActivity(), R.color.color_828282));
        } else {
            tvAtStore.setTextColor(ContextCompat.getColor(getBaseActivity(), R.color.color_828282));
            tvAtHome.setTextColor(ContextCompat.getColor(getBaseActivity(), R.color.color_ee0033));
        }
    }

    /**
     * Only the first switch to BUY_STAFF runs onShipTypeChange. Later calls refresh only the
     * type-11 fee. Unlike the two clicks, this path does not change the label colours.
     */
    private void setUpBuySimStaff() {
        if (mShipType != Constant.ShipType.BUY_STAFF.getValue()) {
            mShipType = Constant.ShipType.BUY_STAFF.getValue();
            onShipTypeChange();
        } else {
            if (mModel.getTypeNumber() == 11) {
                setShipFeeMnp();
            }
        }
    }

    /**
     * Handles every click, and showData also calls it directly to restore a saved type. The type
     * cases only act when the type actually changes.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_type_shop:
                if (mShipType != Constant.ShipType.SHOP.getValue()) {
                    mShipType = Constant.ShipType.SHOP.getValue();
                    setColorSelectAddress(true);
                    onShipTypeChange();

                }
                break;
            // First switch to HOME: the type is applied, then a fee is requested for orders other
            // than type 11, and the result returns later through setupShipFee. Clicking HOME again
            // only re-reads the type-11 fee.
            case R.id.ll_type_home:
                if (mShipType != Constant.ShipType.HOME.getValue()) {
                    mShipType = Constant.ShipType.HOME.getValue();
                    setColorSelectAddress(false);
                    onShipTypeChange();
                    if (mModel.getTypeNumber() != 11) {
                        mPresenter.getShippingFee(mModel);
                    }

                } else {
                    if (mModel.getTypeNumber() == 11) {
                        setShipFeeMnp();
                    }
                }


                break;

            // Both search rows and the re-pick row open presenter screens with this fragment as
            // the listener. Their results come back through onStoreSelected and
            // onShipModelComplete.
            case R.id.ll_store_again:
                mPresenter.showStoreAgain(this);
                break;
            case R.id.ll_search_shop:
                mPresenter.showStoreSearch(this);
                break;
            case R.id.ll_search_shop_new:
                mPresenter.showStoreSearch(this);
                break;
            case R.id.tv_doi_lich_hen:
                mPresenter.showSchedule(true, this, 1);
                break;
            case R.id.iv_back:
                if (isMVRegisterInformationActivity()) {
                    mPresenter.back();
                }
                break;
            // setDataStation runs before done so the model the presenter receives holds the
            // current type and fee. For CHANGE_SIM_OMNI orders a tracking event is then sent, and
            // any exception from it is only printed.
            case R.id.giao_hang_button:
                Utils.hideSoftKeyboard(getActivity());
                setDataStation();
                mPresenter.done();
                if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                    try {
                        TrackingData trackingData = new TrackingData();
                        EventData eventData = new EventData();
                        trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        trackingData.objectName = "GIAO_HANG";
                        trackingData.objectType = "YEU_CAU_DOI_SIM";
                        eventData.eventCommand = "TIEP_TUC";
                        trackingData.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Ticking hides the second picker and sets isCheckBtnSame; unticking shows it again.
            // validate then adds or drops the second address from the result.
            case com.sellania.vietteldiscovery.R.id.cb_choose:
                if (!isCheckBtnSame) {
                    imgChoose.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_cb_mua_sim_v5_red_new);
                    addressPickerViewThongBaoCuoc.setVisibility(View.GONE);
                    isCheckBtnSame = true;
                } else {
                    imgChoose.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_icon_not_check_new_52019);
                    addressPickerViewThongBaoCuoc.setVisibility(View.VISIBLE);
                    isCheckBtnSame = false;
                }
                setDataStation();
                validate();
                break;
        }
    }


    @Override
    public void setupOrder(List<AreaModel> listStoreData) {

    }

    /**
     * Callback for the presenter's fee request. It returns early if the fragment is no longer
     * attached to an activity, since the reply can arrive after detach.
     */
    @Override
    public void setupShipFee(ShippingFeeModel shippingFee) {
        if (getActivity() == null) {
            return;
        }
        // For an existing CHANGE_SIM_OMNI order, the fee stored on the order is written into the
        // incoming object through setFee. A parse failure is printed and leaves that object
        // unchanged.
        if (mModel != null && mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue() && !TextUtils.isEmpty(mModel.getOrderCode())) {
            if (mModel.getShippingModel() != null && mModel.getShippingModel().getShipFee() != null) {
                try {
                    shippingFee.setFee(Long.parseLong(mModel.getShippingModel().getShipFee()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // đơn pre pos
        else if (mModel != null && (mModel.getTypeNumber() == Constant.OrderType.PRE.getValue() || mModel.getTypeNumber() == Constant.OrderType.POS.getValue())) {
            if (shippingFee.getShippingFee() == 0) {
                tvTypeHomeFee.setText(getContext().getString(R.string.free__));
            } else {
                tvTypeHomeFee.setText(NumberUtils.formatViettel(shippingFee.getShippingFee())
                        + (getContext().getResources().getString(com.sellania.vietteldiscovery.R.string.unit_vnd)));
            }
        }
        // The amount goes into the model only for HOME; any other type stores "". For example, a
        // fee of 15000 gives "15000" under HOME and "" under SHOP. That string is also kept in
        // mLastFeeShip.
        this.shippingFee = shippingFee;
        if (mShipType == Constant.ShipType.HOME.getValue()) {
            mShippingModel.setShipFee(String.valueOf(shippingFee.getShippingFee()));
        } else {
            mShippingModel.setShipFee("");
        }
        mLastFeeShip = mShippingModel.getShipFee();
        mModel.setShippingModel(mShippingModel);
        // The order-count callback is skipped in MVRegisterInformationActivity. The same guard
        // appears everywhere getListener is used for it.
        if (mPresenter != null && !isMVRegisterInformationActivity()) {
            mPresenter.getListener().onChangeOrderCount();
        }

        // Second pass over the home label for CHANGE_SIM_OMNI. An existing order shows its stored
        // fee unless that fee is "0", and a missing fee shows the free text. A new order reads the
        // ChangeSim4GSetting JSON from settings.
        if (mModel != null && mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
            if (!TextUtils.isEmpty(mModel.getOrderCode())) {
                if (mModel.getShippingModel() != null && mModel.getShippingModel().getShipFee() != null) {
                    if (!"0".equals(mModel.getShippingModel().getShipFee())) {
                        try {
                            tvTypeHomeFee.setText(String.format("%s " + getContext().getResources().getString(com.sellania.vietteldiscovery.R.string.unit_vnd), NumberUtils.formatViettel(Long.parseLong(mModel.getShippingModel().getShipFee()))));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    tvTypeHomeFee.setText(getContext().getString(R.string.free__));
                }

            } else {
                // Each missing piece of settings, or a JSON that parses to null, falls back to the
                // free text rather than a number.
                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null && com.facebook.stetho.dumpapp.plugins.ScreenHelpers.getSettingModel() != null &&
                        NMainActivity.getInstance().getGetSettingV3Result().getData().getChangeSim4gSetting() != null) {

                    ChangeSim4GSetting modelChangeSim4GSetting = new Gson().fromJson(NMainActivity.getInstance().getGetSettingV3Result().getData().getChangeSim4gSetting(), ChangeSim4GSetting.class);
                    if (modelChangeSim4GSetting != null) {
                        // The fee field depends on the SIM: ESIM uses the eSIM fee, a 4G flag of 1
                        // from the host uses the 4G change fee, and anything else uses the plain
                        // SIM fee. "0" in the chosen field shows the free text.
                        if ("ESIM".equalsIgnoreCase(mModel.getSimType())) {
                            if ("0".equals(modelChangeSim4GSetting.getShipEsimFee())) {
                                tvTypeHomeFee.setText(getContext().getString(R.string.free__));
                            } else {
                                tvTypeHomeFee.setText(NumberUtils.formatViettel(NumberUtils.parseLong(modelChangeSim4GSetting.getShipEsimFee())) + " " + getContext().getResources().getString(com.sellania.vietteldiscovery.R.string.unit_vnd));
                            }
                        } else if (1 == ((DkHoaMangActivity) getActivity()).getIs3gOr4g()) { //is 4g
                            if ("0".equals(modelChangeSim4GSetting.getShipChangeSim4GFee())) {
                                tvTypeHomeFee.setText(getContext().getString(R.string.free__));
                            } else {
                                tvTypeHomeFee.setText(NumberUtils.formatViettel(NumberUtils.parseLong(modelChangeSim4GSetting.getShipChangeSim4GFee())) + " " + getContext().getResources().getString(com.sellania.vietteldiscovery.R.string.unit_vnd));
                            }
                        } else {
                            if ("0".equals(modelChangeSim4GSetting.getShipSimFee())) {
                                tvTypeHomeFee.setText(getContext().getString(R.string.free__));
                            } else {
                                tvTypeHomeFee.setText(NumberUtils.formatViettel(NumberUtils.parseLong(modelChangeSim4GSetting.getShipSimFee())) + " " + getContext().getResources().getString(com.sellania.vietteldiscovery.R.string.unit_vnd));
                            }
                        }
                    } else {
                        tvTypeHomeFee.setText(getContext().getString(R.string.free__));
                    }
                } else {
                    tvTypeHomeFee.setText(getContext().getString(R.string.free__));
                }
            }
        } else {
            // All other order types land here. A stored "0" shows the free text. Otherwise the
            // label comes from the deliveryChargesV2 JSON list, using the first entry whose type
            // is 48, formatted through text_description4.
            if ("0".equals(mModel.getShippingModel().getShipFee())) {
                tvTypeHomeFee.setText(getContext().getString(R.string.free__));
            } else {
                try {
                    // If no entry has type 48, or the settings or list are missing and an
                    // exception is thrown, the label keeps whatever was set earlier. That can be
                    // the PRE/POS text from above.
                    String deliveryCharges = NMainActivity.getInstance().getGetSettingV3Result().getData().getDeliveryChargesV2();
                    List<TypeFeeDelivery> list = new Gson().fromJson(deliveryCharges, new TypeToken<List<TypeFeeDelivery>>() {
                    }.getType());
                    for (TypeFeeDelivery typeFeeDelivery : list) {
                        if (typeFeeDelivery.getType() == 48) {
                            tvTypeHomeFee.setText(String.format(getString(R.string.text_description4), NumberUtils.formatViettel(typeFeeDelivery.getFee())));
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        validate();
    }

    /**
     * Writes the new type into the model first, then swaps radio images and panels. Both branches,
     * and any other type value, end with setDataStation and validate.
     */
    private void onShipTypeChange() {
        mShippingModel.setShipType(mShipType);
        // In store mode the continue button is shown only if a store is already selected, which is
        // when llAddressShopSelected is visible. PRE and POS orders also send a tracking click.
        if (mShipType == Constant.ShipType.SHOP.getValue()) {
            imgTypeShop.setImageResource(R.drawable.ic_radio_button_active);
            imgTypeHome.setImageResource(R.drawable.ic_unselect_change_sim_red);
            llGetShop.setVisibility(View.VISIBLE);
            llGiaoHangTaiNha.setVisibility(View.GONE);
            tvIntruction.setVisibility(View.VISIBLE);
            if (llAddressShopSelected.getVisibility() == View.VISIBLE) {
                btnGiaoHangButton.setVisibility(View.VISIBLE);
            } else {
                btnGiaoHangButton.setVisibility(View.GONE);
            }
            if (mPresenter != null && !isMVRegisterInformationActivity()) {
                mPresenter.getListener().onChangeOrderCount();
            }
            if (mModel != null && (mModel.getTypeNumber() == Constant.OrderType.POS.getValue()
                    || mModel.getTypeNumber() == Constant.OrderType.PRE.getValue())) {
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "DANG_KY_MUA_SIM_SO";
                    trackingData.objectType = "DANG_KY_MUA_SIM_SO";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "TAI_CUA_HANG";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (mShipType == Constant.ShipType.HOME.getValue() || mShipType == Constant.ShipType.BUY_STAFF.getValue()) {
            // HOME and BUY_STAFF share the home-delivery panel and both post
            // NumberOrderEventBus(1).
            tvIntruction.setVisibility(View.GONE);
            imgTypeShop.setImageResource(R.drawable.ic_unselect_change_sim_red);
            imgTypeHome.setImageResource(R.drawable.ic_radio_button_active);
            llGetShop.setVisibility(View.GONE);
            llGiaoHangTaiNha.setVisibility(View.VISIBLE);
            mClickHome = true;
            EventBus.getDefault().post(new NumberOrderEventBus(1));
            // The first fee load needs a hamlet id. Without one nothing is fetched and the flag
            // stays false, so the next switch tries again. For example, HOME with a hamlet set
            // requests a fee, then SHOP, then HOME again reuses mLastFeeShip.
            if (!mLoadShipFeeFirst) {
                if (!TextUtils.isEmpty(mShippingModel.getHamletsShipId())) {
                    mLoadShipFeeFirst = true;
                    if (mModel.getTypeNumber() != 11) {
                        mPresenter.getShippingFee(mModel);
                    } else {
                        setShipFeeMnp();
                    }
                }
            } else {
                // After the first load, HOME gets the remembered fee back and BUY_STAFF stores "".
                // Type-11 orders then re-read the preference fee.
                if (mShipType == Constant.ShipType.HOME.getValue()) {
                    mShippingModel.setShipFee(mLastFeeShip);
                } else {
                    mShippingModel.setShipFee("");
                }
                if (mPresenter != null && !isMVRegisterInformationActivity()) {
                    mPresenter.getListener().onChangeOrderCount();
                }
                if (mModel.getTypeNumber() == 11) {
                    setShipFeeMnp();
                }
            }
            btnGiaoHangButton.setVisibility(View.VISIBLE);
            if (mModel != null && (mModel.getTypeNumber() == Constant.OrderType.POS.getValue()
                    || mModel.getTypeNumber() == Constant.OrderType.PRE.getValue())) {
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "DANG_KY_MUA_SIM_SO";
                    trackingData.objectType = "DANG_KY_MUA_SIM_SO";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "TAI_NHA";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        }
        // Runs for every type so the model and continue button reflect the switch. With the SHOP
        // type and a fee already loaded, the stored fee is left as it was.
        setDataStation();
        validate();
    }

    /**
     * The setInfo methods for the first picker share one rule: real data stores both code and
     * name, and null clears both to "". The id that a level writes is what the validation and fee
     * logic check.
     */
    private void setInfoProvince(ProvinceData data) {
        if (data != null) {
            mShippingModel.setProvinceShipId(data.getCode());
            mShippingModel.setProvinceShipName(data.getName());
        } else {
            mShippingModel.setProvinceShipId("");
            mShippingModel.setProvinceShipName("");
        }
    }

    /**
     * The ThongBaoCuoc counterparts apply the same null-clears rule to the second model only.
     */
    private void setInfoProvinceThongBaoCuoc(ProvinceData data) {
        if (data != null) {
            mShippingModelThongBaoCuoc.setProvinceShipId(data.getCode());
            mShippingModelThongBaoCuoc.setProvinceShipName(data.getName());
        } else {
            mShippingModelThongBaoCuoc.setProvinceShipId("");
            mShippingModelThongBaoCuoc.setProvinceShipName("");
        }
    }

    private void setInfoDistricts(ProvinceData data) {
        if (data != null) {
            mShippingModel.setDistrictShipId(data.getCode());
            mShippingModel.setDistrictShipName(data.getName());
        } else {
            mShippingModel.setDistrictShipId("");
            mShippingModel.setDistrictShipName("");
        }
    }

    private void setInfoDistrictsThongBaoCuoc(ProvinceData data) {
        if (data != null) {
            mShippingModelThongBaoCuoc.setDistrictShipId(data.getCode());
            mShippingModelThongBaoCuoc.setDistrictShipName(data.getName());
        } else {
            mShippingModelThongBaoCuoc.setDistrictShipId("");
            mShippingModelThongBaoCuoc.setDistrictShipName("");
        }
    }

    private void setInfoCommune(ProvinceData data) {
        if (data != null) {
            mShippingModel.setCommunesShipId(data.getCode());
            mShippingModel.setCommunesShipName(data.getName());
        } else {
            mShippingModel.setCommunesShipId("");
            mShippingModel.setCommunesShipName("");
        }
    }

    private void setInfoCommuneThongBaoCuoc(ProvinceData data) {
        if (data != null) {
            mShippingModelThongBaoCuoc.setCommunesShipId(data.getCode());
            mShippingModelThongBaoCuoc.setCommunesShipName(data.getName());
        } else {
            mShippingModelThongBaoCuoc.setCommunesShipId("");
            mShippingModelThongBaoCuoc.setCommunesShipName("");
        }
    }

    private void setInfoHamlet(ProvinceData data) {
        if (data != null) {
            mShippingModel.setHamletsShipId(data.getCode());
            mShippingModel.setHamletsShipName(data.getName());
        } else {
            mShippingModel.setHamletsShipId("");
            mShippingModel.setHamletsShipName("");
        }
    }

    private void setInfoHamletThongBaoCuoc(ProvinceData data) {
        if (data != null) {
            mShippingModelThongBaoCuoc.setHamletsShipId(data.getCode());
            mShippingModelThongBaoCuoc.setHamletsShipName(data.getName());
        } else {
            mShippingModelThongBaoCuoc.setHamletsShipId("");
            mShippingModelThongBaoCuoc.setHamletsShipName("");
        }
    }

    /**
     * Re-syncs the type and, once a fee has arrived, the fee string. Example: HOME with a loaded
     * fee of 30000 stores "30000", BUY_STAFF stores "", and SHOP or a null fee leaves the stored
     * fee untouched.
     */
    private void setDataStation() {
        mShippingModel.setShipType(mShipType);
        if ((mShipType == Constant.ShipType.HOME.getValue() || mShipType == Constant.ShipType.BUY_STAFF.getValue()) && shippingFee != null) {
            if (mShipType == Constant.ShipType.HOME.getValue()) {
                mShippingModel.setShipFee(String.valueOf(shippingFee.getShippingFee()));
            } else {
                mShippingModel.setShipFee("");
            }
        }
    }

    /**
     * Called by the presenter after an appointment is picked, and by showDLH when the saved data
     * is complete. getCalendarShop must be non-null.
     */
    @Override
    public void onShipModelComplete() {
        // A ready-made range string wins. Otherwise it is built from from and to. Colons become
        // "h", so "08:00" and "10:00" display as "08h00-10h00".
        if (!TextUtils.isEmpty(mShippingModel.getCalendarShop().getTimeFromTo())) {
            ESimWithoutLoginCallbacks.setTextAsString(tvDateStore, convertDate(mShippingModel.getCalendarShop().getDate())); //dd/mm/yyyy
            ESimWithoutLoginCallbacks.setTextAsString(tvTimeFromTo, mShippingModel.getCalendarShop().getTimeFromTo().replace(":", "h"));

        } else {
            String date = convertDate(mShippingModel.getCalendarShop().getDate());
            String from = mShippingModel.getCalendarShop().getFrom();
            String to = mShippingModel.getCalendarShop().getTo();
            ESimWithoutLoginCallbacks.setTextAsString(tvDateStore, date); //dd/mm/yyyy
            ESimWithoutLoginCallbacks.setTextAsString(tvTimeFromTo, (from + "-" + to).replace(":", "h"));
        }
        if (mShippingModel.getStoreModel() != null) {
            ESimWithoutLoginCallbacks.setTextAsString(tvAddressStore, mShippingModel.getStoreModel().getStore_address());
        }
        if (mShippingModel.getStoreModel() != null) {
            tvNameStore.setText(mShippingModel.getStoreModel().getStore_name());
        }
        // Switches to the store-selected layout: the chosen store block, the new search row and
        // the continue button appear, and the store list and old search row are hidden.
        llAddressShopSelected.setVisibility(View.VISIBLE);
        btnSearchShopNew.setVisibility(View.VISIBLE);
        llSearchShop.setVisibility(View.GONE);
        btnGiaoHangButton.setVisibility(View.VISIBLE);
        llStore.setVisibility(View.GONE);
        tvIntruction.setVisibility(View.VISIBLE);
        // Posts a TitleGiaoHangBus with the giao_hang string for other subscribers, then
        // validates.
        EventBus.getDefault().post(new TitleGiaoHangBus(getString(com.sellania.vietteldiscovery.R.string.giao_hang)));
        validate();
    }

    /**
     * Called when the store list has data. It reveals the row for choosing a store again.
     */
    @Override
    public void onStoreData() {
        llShopAgain.setVisibility(View.VISIBLE);
    }

    /**
     * Called when the store list is empty. It hides the store block.
     */
    @Override
    public void onStoreEmpty() {
        llStore.setVisibility(View.GONE);
    }

    /**
     * A non-null store is saved on the model before the schedule screen opens with the given type.
     * A null store reopens the search instead.
     */
    @Override
    public void onStoreSelected(StoreModel data, int type) {
        if (data != null) {
            mShippingModel.setStoreModel(data);
            mPresenter.showSchedule(false, this, type);
        } else {
            mPresenter.showStoreSearch(this);
        }
    }

    /**
     * Strings that this strict parser accepts are returned as given. A string it rejects, or null,
     * is passed to DateTimeUtils to be rewritten from yyyy-MM-dd to dd/MM/yyyy.
     */
    private String convertDate(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/mm/yyyy");
        simpleDateFormat.setLenient(false);
        try {
            simpleDateFormat.parse(date);

        } catch (ParseException e) {
            MyLogger.log(e);
            return DateTimeUtils.formatDate(date, "yyyy-MM-dd", "dd/MM/yyyy");
        } catch (NullPointerException e) {
            MyLogger.log(e);
            return DateTimeUtils.formatDate(date, "yyyy-MM-dd", "dd/MM/yyyy");
        }

        return date;
    }


    /**
     * Only stores the value. It must be called before showData for the address blocks to follow
     * it.
     */
    @Override
    public void setStatus(int status) {
        mStatus = status;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHightLightEventBus(HightLightEventBus hightLightEventBus) {
    }

    /**
     * Layout for store mode before a store and slot are chosen: the search row and store list
     * show, and the continue button is hidden.
     */
    private void onShipModelSetUp() {
        llAddressShopSelected.setVisibility(View.GONE);
        btnSearchShopNew.setVisibility(View.GONE);
        llSearchShop.setVisibility(View.VISIBLE);
        btnGiaoHangButton.setVisibility(View.GONE);
        llStore.setVisibility(View.VISIBLE);
        validate();
    }

    /**
     * Hands the model back to the matching host before computing the result, so the host holds the
     * latest edits even when they are invalid.
     */
    private void validate() {
        boolean isValidateShip = mShippingModel.isValidatedNoDistrictNoHamlet();
        boolean isValidateStore = mShippingModelThongBaoCuoc.isValidateThongBaoCuocNoDistrictNoHamlet();
        if (isMVRegisterInformationActivity()) {
            ((MVRegisterInformationActivity) mActivity).setOrderRequestModel(mModel);

        } else if (getActivity() instanceof MVDoiGiayToOfflineActivity) {
            ((MVDoiGiayToOfflineActivity) mActivity).setOrderRequestModel(mModel);
        } else {
            ((DkHoaMangActivity) mActivity).setOrderRequestModel(mModel);
        }
        boolean result;
        // Both addresses are checked only while the ThongBaoCuoc block is visible and the
        // same-address box is unticked. Example: visible, unticked, delivery valid and second
        // province missing gives false and a disabled button.
        if (llThongBaoCuoc.getVisibility() == View.VISIBLE && !isCheckBtnSame) {
            if (isValidateShip && isValidateStore) {
                result = true;
            } else {
                result = false;
            }
        } else {
            result = isValidateShip;
        }
        btnGiaoHangButton.setEnabled(result);
        if (result) {
            btnGiaoHangButton.setEnabled(true);
            btnGiaoHangButton.statusActive();
        } else {
            btnGiaoHangButton.statusDisableNew();
        }

        // CHANGE_SIM_OMNI reports position 1 and other types report position 3. For CH_MANG_GIU_SO
        // nothing is reported; in store mode without a shop id the button is restyled as disabled
        // and tvShopConfirm is shown.
        if (mPresenter != null) {
            if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                mPresenter.getListener().onPositionValidate(1, result);
            } else if (mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) //doi mang giu so
            {
                if (mShipType == Constant.ShipType.SHOP.getValue() &&
                        mShippingModel.getCalendarShop().getShopId() == null) {
                    btnGiaoHangButton.statusDisableNew();
                    tvShopConfirm.setVisibility(View.VISIBLE);
                } else {
                    tvShopConfirm.setVisibility(View.GONE);
                }
            } else {
                if (mPresenter.getListener() != null && !isMVRegisterInformationActivity()) {
                    mPresenter.getListener().onPositionValidate(3, result);
                }
                tvShopConfirm.setVisibility(View.GONE);
            }
        }
        // Saves through the presenter except in MVRegisterInformationActivity. The update event is
        // posted on every validate call, so subscribers receive it after almost every edit.
        if (mPresenter != null && !isMVRegisterInformationActivity()) {
            mPresenter.saveDataRealm();
        }
        EventBus.getDefault().post(new UpdateGiayToOfflineEvent());
    }


    private void resetFee() {
        shippingFee = null;
        mShippingModel.setShipFee("");
        mLastFeeShip = "";
        if (!isMVRegisterInformationActivity()) {
            mPresenter.getListener().onChangeOrderCount();
        }
        tvTypeHomeFee.setText("--");
        validate();
    }

    /**
     * Reads the fee saved under "transfer_fee". An empty value does nothing. A non-numeric value
     * makes Long.valueOf throw NumberFormatException.
     */
    private void setShipFeeMnp() {

        String mnpFee = new SharedPref(getContext()).getString("transfer_fee", "");
        if (!"".equals(mnpFee)) {
            // Example: "25000" shows the formatted amount with " đ" and, under HOME, stores
            // "25000". "0" shows the free text and stores "0" under HOME; other types store "".
            Long totalfee = Long.valueOf(mnpFee);
            String s = NumberUtils.formatViettel(totalfee) + " đ";
            if (totalfee > 0) {
                tvTypeHomeFee.setText(s);
            }else{
                tvTypeHomeFee.setText(getContext().getString(R.string.free__));
            }

            //chuyển sang ship tại nhà thì tự động set shipfee không thì set = ""
            if (mShipType == Constant.ShipType.HOME.getValue()) {
                mShippingModel.setShipFee(String.valueOf(totalfee));
            } else {
                mShippingModel.setShipFee("");
            }
            if (mPresenter != null && !isMVRegisterInformationActivity()) {
                mPresenter.getListener().onChangeOrderCount();
            }

        }
    }
    /**
     * Returns the layout resource that the base fragment inflates for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_giao_hang_giay_to;
    }

    /**
     * Prefills both pickers from the customer info for province, district and commune only, never
     * the hamlet. Names are copied into the second model, and the detail text goes only to the
     * first picker.
     */
    public void fillDataFromNhapThongTin() {
        CustomerInfoModel customerInfoModel = mModel.getCustomerInforModel();
        if (!TextUtils.isEmpty(customerInfoModel.getProvinceName())) {
            ProvinceData provinceData = new ProvinceData(customerInfoModel.getProvinceId(), customerInfoModel.getProvinceName());
            addressPickerView.setProvinceData(1, provinceData);
            addressPickerViewThongBaoCuoc.setProvinceData(1, provinceData);
            mShippingModelThongBaoCuoc.setProvinceName(customerInfoModel.getProvinceName());
        }
        if (!TextUtils.isEmpty(customerInfoModel.getDistrictName())) {
            ProvinceData provinceData = new ProvinceData(customerInfoModel.getDistrictId(), customerInfoModel.getDistrictName());
            addressPickerView.setProvinceData(2, provinceData);
            addressPickerViewThongBaoCuoc.setProvinceData(2, provinceData);
            mShippingModelThongBaoCuoc.setDistrictName(customerInfoModel.getDistrictName());
        }
        if (!TextUtils.isEmpty(customerInfoModel.getCommunesName())) {
            ProvinceData provinceData = new ProvinceData(customerInfoModel.getCommunesId(), customerInfoModel.getCommunesName());
            addressPickerView.setProvinceData(3, provinceData);
            addressPickerViewThongBaoCuoc.setProvinceData(3, provinceData);
            mShippingModelThongBaoCuoc.setCommunesShipName(customerInfoModel.getCommunesName());
        }
        // Requests the fee for orders other than type 11 before validating, matching initLayout.
        if (mModel.getTypeNumber() != 11) {
            mPresenter.getShippingFee(mModel);
        }
        if (!TextUtils.isEmpty(customerInfoModel.getDetailAddress())) {
            addressPickerView.setTextDetailAddress(customerInfoModel.getDetailAddress());
        }
        validate();
    }

    /**
     * Restores the first picker from the saved shipping model, including the detail text, then
     * validates.
     */
    private void fillDataFromDB() {
        fillProviceDistrictCommune(mShippingModel);
        addressPickerView.setTextDetailAddress(mShippingModel.getDetailAddShip());
        validate();
    }

    /**
     * Pushes levels top-down from province to hamlet and skips any level whose id is empty. The
     * second picker is not touched.
     */
    private void fillProviceDistrictCommune(ShippingModel shippingModel) {
        if (!TextUtils.isEmpty(shippingModel.getProvinceShipId())) {
            ProvinceData provinceData = new ProvinceData(shippingModel.getProvinceShipId(),
                    shippingModel.getProvinceShipName());
            addressPickerView.setProvinceData(1, provinceData);
        }
        if (!TextUtils.isEmpty(shippingModel.getDistrictShipId())) {
            ProvinceData provinceData = new ProvinceData(shippingModel.getDistrictShipId(),
                    shippingModel.getDistrictShipName());
            addressPickerView.setProvinceData(2, provinceData);
        }
        if (!TextUtils.isEmpty(shippingModel.getCommunesShipId())) {
            ProvinceData provinceData = new ProvinceData(shippingModel.getCommunesShipId(),
                    shippingModel.getCommunesShipName());
            addressPickerView.setProvinceData(3, provinceData);
        }
        if (!TextUtils.isEmpty(shippingModel.getHamletsShipId())) {
            ProvinceData provinceData = new ProvinceData(shippingModel.getHamletsShipId(),
                    shippingModel.getHamletsShipName());
            addressPickerView.setProvinceData(4, provinceData);
        }
    }

    /**
     * Reads the InfoChange flag from the home-contract setting: MainActivity's settings for CoDinh
     * accounts, NMainActivity's otherwise. Only "1" allows the home option.
     */
    public void showTypeHome() {
        boolean allowRegisterHome = true;
        // Any exception, such as a missing activity instance or setting, is printed and leaves the
        // default true, so the home option stays visible.
        try {
            if (UserModel.loadData(getContext()).isCoDinhAccountReal()) {
                allowRegisterHome = MainActivity.getInstance().getGetSettingV3Result()
                        .getData().getEnable_option_sign_contract_home().getInfoChange().equals("1");

            } else {
                allowRegisterHome = NMainActivity.getInstance().getGetSettingV3Result()
                        .getData().getEnable_option_sign_contract_home().getInfoChange().equals("1");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (allowRegisterHome) {
            llTypeHome.setVisibility(View.VISIBLE);
            mViewLineShip.setVisibility(View.VISIBLE);
        } else {
            llTypeHome.setVisibility(View.INVISIBLE);
            mViewLineShip.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * Rebuilds the screen from the host's model. It must run after setStatus, and it re-reads
     * mShippingModel in case the host replaced it.
     */
    @Override
    public void showData() {
        setModelByActivity();
        mShippingModel = mModel.getShippingModel();

        // A CHANGE_SIM_OMNI order with a nice number is forced to store pickup and the home option
        // is hidden.
        if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
            if (mModel.isNiceNumberPhone()) {
                mShippingModel.setShipType(Constant.ShipType.SHOP.getValue());
                llTypeHome.setVisibility(View.INVISIBLE);
                mViewLineShip.setVisibility(View.INVISIBLE);
            } else {
                llTypeHome.setVisibility(View.VISIBLE);
                mViewLineShip.setVisibility(View.INVISIBLE);
            }
        } else if (mModel.getTypeNumber() == Constant.OrderType.PRE.getValue()
                || mModel.getTypeNumber() == Constant.OrderType.POS.getValue()
                || mModel.getTypeNumber() == Constant.OrderType.CHANGE_GIAY_TO.getValue()) {
            // For PRE, POS and CHANGE_GIAY_TO orders a settings failure counts as allowed.
            // showBLockHomeWithKey then makes the final decision from the SimPurchase flag.
            boolean isAllowSubHome = false;
            try {
                if (UserModel.loadData(getContext()).isCoDinhAccountReal()) {

                    isAllowSubHome = MainActivity.getInstance().getGetSettingV3Result()
                            .getData().getEnable_option_sign_contract_home().getInfoChange().equals("1");
                } else {
                    isAllowSubHome = NMainActivity.getInstance().getGetSettingV3Result()
                            .getData().getEnable_option_sign_contract_home().getInfoChange().equals("1");
                }
            } catch (Exception e) {
                e.printStackTrace();
                isAllowSubHome = true;
            }
            if (isAllowSubHome) {
                showBLockHomeWithKey();
            } else {
                llTypeHome.setVisibility(View.INVISIBLE);
                mViewLineShip.setVisibility(View.INVISIBLE);
            }
        }
        showDataHome();
        // Restores the saved type by simulating the click. Any value other than HOME or BUY_STAFF
        // falls through to the store option.
        if (mShippingModel.getShipType() == Constant.ShipType.HOME.getValue()) {
            onViewClicked(llTypeHome);
        } else if (mShippingModel.getShipType() == Constant.ShipType.BUY_STAFF.getValue()) {
            setUpBuySimStaff();
        } else {
            onViewClicked(llTypeShop);
        }
        // On first show mShipType starts at -1, so the restore step writes a real type into the
        // model. An unrecognised saved type therefore reads as SHOP here.
        if (mShippingModel.getShipType() == Constant.ShipType.SHOP.getValue()) {
            // The store list is added only when LocationUtils.checkLocation passes; otherwise the
            // store block is hidden. showDLH then picks the setup or completed layout.
            if (LocationUtils.checkLocation(mActivity)) {
                addFragmentListStore();
            } else {
                llStore.setVisibility(View.GONE);
            }
            showDLH();
        }

        // Cases 1 and 3 show the address title and the ThongBaoCuoc block in place of the type
        // options. PRE orders with a number model hide that block.
        switch (mStatus) {
            case 1:
            case 3:
                tvShipSimAddress.setVisibility(View.VISIBLE);
                llThongBaoCuoc.setVisibility(View.VISIBLE);
                tvAddThongBao.setVisibility(View.VISIBLE);
                llShipOptions.setVisibility(View.GONE);
                blockHeaderViewAddress.setVisibility(View.GONE);
                if (mModel.getNumberModel() != null && mModel.getTypeNumber() == Constant.OrderType.PRE.getValue()) {
                    llThongBaoCuoc.setVisibility(View.GONE);
                    tvAddThongBao.setVisibility(View.GONE);
                }
                // POS orders with a number model break here before the title is set, so the title
                // keeps its layout text.
                if (mModel.getNumberModel() != null) {
                    if (mModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {
                        break;
                    }
                }
                tvShipSimAddress.setText(getString(R.string.gh_address_receive_sim));
                break;
            // Case 2 shows the address title but leaves the ThongBaoCuoc block as it was.
            case 2:
                tvShipSimAddress.setVisibility(View.VISIBLE);
                llShipOptions.setVisibility(View.GONE);
                blockHeaderViewAddress.setVisibility(View.GONE);
                tvShipSimAddress.setText(getString(R.string.gh_address_receive_sim));
                break;
            // Case 0 shows the type options. The header block is hidden only for
            // MVRegisterInformationActivity.
            case 0:
                tvShipSimAddress.setVisibility(View.GONE);
                llShipOptions.setVisibility(View.VISIBLE);
                if (isMVRegisterInformationActivity()) {
                    blockHeaderViewAddress.setVisibility(View.GONE);
                } else {
                    blockHeaderViewAddress.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * When the saved delivery address is empty at every level, it falls back to the customer info.
     * If that is empty too, the picker is reset. If the saved address has any name, it is restored
     * from the model.
     */
    private void showDataHome() {
        if (TextUtils.isEmpty(mShippingModel.getHamletsShipName()) && TextUtils.isEmpty(mShippingModel.getCommunesShipName())
                && TextUtils.isEmpty(mShippingModel.getDistrictShipName()) && TextUtils.isEmpty(mShippingModel.getProvinceShipName())) {
            CustomerInfoModel model = mModel.getCustomerInforModel();
            if (TextUtils.isEmpty(model.getProvinceName()) && TextUtils.isEmpty(model.getDistrictName())
                    && TextUtils.isEmpty(model.getCommunesName())) {
                addressPickerView.resetDataAddressPicker();
                validate();
            } else {
                // The first pass prefills from the customer info and sets mIsFirst, so later
                // showData calls do not overwrite the user's picks with it again.
                if (!mIsFirst) {
                    mIsFirst = true;
                    fillDataFromNhapThongTin();
                } else {
                    if (!TextUtils.isEmpty(mShippingModel.getCommunesShipName())) {
                        fillDataFromDB();
                    }
                }
            }
        } else {
            fillDataFromDB();
        }
    }


    /**
     * Unregisters the subscriber added in initLayout.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any missing piece (no shop id, or an empty from, to or date) keeps the search layout. Only a
     * complete appointment shows the filled store block.
     */
    private void showDLH() {
        OrderRequestModel orderRequestModel = this.mModel;
        boolean isGetShopEmpty = DialogWindowHelper.isShopIdEmpty(orderRequestModel);
        if (isGetShopEmpty || TextUtils.isEmpty(orderRequestModel.getShippingModel().getCalendarShop().getFrom()) || TextUtils.isEmpty(orderRequestModel.getShippingModel().getCalendarShop().getTo()) ||
                TextUtils.isEmpty(orderRequestModel.getShippingModel().getCalendarShop().getDate())) {
            onShipModelSetUp();
        } else {
            onShipModelComplete();
        }

    }

    /**
     * Decides only the home option's visibility. The divider line stays invisible in both
     * outcomes.
     */
    private void showBLockHomeWithKey() {

        MVEnableOptionSignContactHome enableOptionSignContactHomes = null;
        // A non-empty token reads the setting from the main activity for the account kind. Errors
        // are printed and leave the setting null.
        if (!StringUtils.isNullOrEmpty(UserModel.loadData(getContext()).getToken())) {
            try {
                if (UserModel.loadData(getContext()).isCoDinhAccountReal()) {
                    enableOptionSignContactHomes = MainActivity.getInstance().getGetSettingV3Result().getData().getEnable_option_sign_contract_home();
                } else {
                    enableOptionSignContactHomes = NMainActivity.getInstance().getGetSettingV3Result().getData().getEnable_option_sign_contract_home();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Without a token the setting comes from NMainActivity's home fragment. Each link in
            // that chain is null-checked first.
            if (StringUtils.isNullOrEmpty(UserModel.loadData(getContext()).getToken()) && NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && NMainActivity.getInstance().fragmentHome.getCommonSettingModel() != null && NMainActivity.getInstance().fragmentHome.getCommonSettingModel().getEnable_option_sign_contract_home() != null) {
                enableOptionSignContactHomes = NMainActivity.getInstance().fragmentHome.getCommonSettingModel().getEnable_option_sign_contract_home();
            }
        }

        // A null setting leaves the current visibility as it is. Only "1" in SimPurchase shows the
        // home option.
        if (enableOptionSignContactHomes != null) {
            if ("1".equals(enableOptionSignContactHomes.getSimPurchase())) {
                llTypeHome.setVisibility(View.VISIBLE);
                mViewLineShip.setVisibility(View.INVISIBLE);

            } else {
                llTypeHome.setVisibility(View.INVISIBLE);
                mViewLineShip.setVisibility(View.INVISIBLE);
            }
        }
    }
}
