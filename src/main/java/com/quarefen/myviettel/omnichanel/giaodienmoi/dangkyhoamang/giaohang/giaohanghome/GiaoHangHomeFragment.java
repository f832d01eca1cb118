/*
 * Runs the delivery step of an order hosted by DkHoaMangActivity, where the user chooses between
 * picking the SIM up at a store and home delivery (or the BUY_STAFF variant), and enters a
 * shipping address or a store with an appointment. The order's OrderRequestModel comes from the
 * host activity, and its ShippingModel is edited in place, with mShipType as the local copy of the
 * chosen delivery type. User input arrives through onViewClicked and the address picker listener.
 * Presenter results come back through the view-contract callbacks such as setupShipFee,
 * fillAddressInfo, onLoadDataSuccess and onStoreSelected. Nearly every change ends in validate(),
 * which pushes the model back to the activity, sets the continue button state, reports to the
 * listener, saves to Realm and refreshes the change-SIM fee label. initLayout must run before
 * showData, because the listeners and the adapter are set up there.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.giaohanghome;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.changesim4g.changesimoptions.ObjectDispatchListener;
import com.quarefen.myviettel.omnichanel.eventbus.NumberOrderEventBus;
import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreEmptyListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreSelectedListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.giaohanghome.common.liststore.StoreCommonAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.model.AreaModel;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeModel;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.LocationUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.AddressInfoModel;
import com.sellania.myviettel.model.StoreModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.addresspicker.listener.OnAddressPickerListener;
import com.sellania.myviettelV2.addresspicker.model.AreaAddress;
import com.sellania.myviettelV2.addresspicker.model.MappingAreaData;
import com.sellania.myviettelV2.addresspicker.model.ProvinceData;
import com.sellania.myviettelV2.addresspicker.repository.AddressRepository;
import com.sellania.myviettelV2.addresspicker.utils.FeatureAddress;
import com.sellania.myviettelV2.addresspicker.view.AddressPickerView;
import com.sellania.myviettelV2.model.ChangeSim4GSetting;
import com.sellania.myviettelV2.model.vtpay.MVEnableOptionSignContactEsim;
import com.sellania.myviettelV2.model.vtpay.MVEnableOptionSignContactHome;
import com.sellania.myviettelV2.util.Utils;
import com.taltenix.beeocr.R;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment for the delivery screen. It is the view of a presenter contract, and also receives
 * store selection, ship-model and empty-store callbacks. It expects to be hosted by
 * DkHoaMangActivity, because several methods cast the activity to that class without checking.
 */
public class GiaoHangHomeFragment extends ViewFragment<GiaoHangHomeContract.Presenter> implements GiaoHangHomeContract.View, OnStoreSelectedListener, OnShipModelListener, OnStoreEmptyListener {
    /**
     * Setting key passed to showBlockHomeWithKey for change-SIM orders. It is also used as a
     * switch label there, so it has to remain a compile-time constant.
     */
    private static final String SIM_EXCHANGE = "sim_exchange";
    private static final String NETWORK_CHANGE = null;

    AppCompatImageView imgTypeShop;
    LinearLayout llTypeShop;
    AppCompatImageView imgTypeHome;
    TextView tvTypeHomeFee;
    TextView tvTypeShopFee;
    LinearLayout llTypeHome;
    LinearLayout llStore;
    FrameLayout llListStore;
    RelativeLayout llShopAgain;
    UIButtonCustom llSearchShop;
    TextView tvAddressStore;
    TextView tvDate;
    NestedScrollView scroll_view;
    TextView tvTime;
    TextView tvNameStore;
    LinearLayout llAddressShopSelected;
    LinearLayout llGiaoHangTaiNha;
    LinearLayout llGetShop;
    UIButtonCustom btnGiaoHangButton;
    View noEdit;
    TextView blockHeaderViewAddress;
    UITextViewTextCustomNew tvIntruction;
    LinearLayout llShipOptions;
    TextView shipGuideTextView;
    LinearLayout btnSearchShopNew;
    TextView tvShipSimAddress;
    UITextViewTextCustom titleTypeHome;
    UITextViewTextCustom titleTypeShop;
    TextView tvStoreNearest;
    RecyclerView rvStoreNearest;
    LinearLayout llCbGetAddress;
    CheckBox cbGetAddressFromCv;

    /**
     * Cascading province/district/commune/hamlet picker plus a free-text detail field. Levels 1 to
     * 4 in setProvinceData match the addressType values handled in addListener.
     */
    AddressPickerView addressPickerView;

    private Activity mActivity;
    private ShippingModel mShippingModel;
    private boolean mLoadShipFeeFirst;
    /**
     * Ship fee string stored by the last setupShipFee call. For HOME it is the fee, otherwise it
     * is "". onShipTypeChange reuses it so that switching back to HOME does not fetch the fee
     * again.
     */
    private String mLastFeeShip;
    /**
     * Delivery type chosen on screen. The -1 start value matches no ShipType, so the first tap on
     * either option always goes through onShipTypeChange.
     */
    private int mShipType = -1;
    /**
     * Order model shared with DkHoaMangActivity. setModelByActivity reads it, and validate writes
     * it back.
     */
    private OrderRequestModel mModel;
    /**
     * Layout mode set through setStatus. showData switches on it to choose which header and option
     * blocks are visible.
     */
    private int mStatus;
    /**
     * Set after the first prefill from customer info, so later showDataHome passes do not
     * overwrite the user's edits with that data again.
     */
    private boolean mIsFirst;
    /**
     * Last fee model received in setupShipFee. setDataStation copies its fee into the shipping
     * model for HOME, and leaves the fee alone while it is still null.
     */
    private ShippingFeeModel shippingFee;
    /**
     * Rows shown in rvStoreNearest. onLoadDataSuccess replaces it only when it receives a
     * non-empty list.
     */
    ArrayList<StoreModel> mListStore = new ArrayList<>();
    StoreCommonAdapter storeAdapter;

    static {
        ngun.uaya(GiaoHangHomeFragment.class, 19236, 19236);
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        // The super call runs before any lookup, and every clickable view below routes into
        // onViewClicked, which picks the action by view id.
        super.bindViewsByRBKPlugin(rootView);

        imgTypeShop = rootView.findViewById(R.id.img_type_shop);
        llTypeShop = rootView.findViewById(R.id.ll_type_shop);
        imgTypeHome = rootView.findViewById(R.id.img_type_home);
        tvTypeHomeFee = rootView.findViewById(R.id.tv_type_home_fee);
        tvTypeShopFee = rootView.findViewById(R.id.tv_type_shop_fee);
        llTypeHome = rootView.findViewById(R.id.ll_type_home);
        llStore = rootView.findViewById(R.id.ll_store);
        llListStore = rootView.findViewById(R.id.ll_list_store);
        llShopAgain = rootView.findViewById(R.id.ll_store_again);
        llSearchShop = rootView.findViewById(R.id.ll_search_shop);
        tvAddressStore = rootView.findViewById(R.id.tv_address_store);
        tvDate = rootView.findViewById(R.id.tv_date);
        scroll_view = rootView.findViewById(R.id.scroll_view);
        tvTime = rootView.findViewById(R.id.tv_time);
        tvNameStore = rootView.findViewById(R.id.tv_name_store);
        llAddressShopSelected = rootView.findViewById(R.id.ll_address_shop_selected);
        llGiaoHangTaiNha = rootView.findViewById(R.id.ll_giao_hang_tai_nha);
        llGetShop = rootView.findViewById(R.id.ll_get_shop);
        btnGiaoHangButton = rootView.findViewById(R.id.giao_hang_button);
        noEdit = rootView.findViewById(R.id.no_edit_headerView);
        blockHeaderViewAddress = rootView.findViewById(R.id.sim_receiver_address_block_header);
        tvIntruction = rootView.findViewById(R.id.tv_intruction);
        llShipOptions = rootView.findViewById(R.id.ll_ship_options);
        shipGuideTextView = rootView.findViewById(R.id.tv_ship_Guide);
        btnSearchShopNew = rootView.findViewById(R.id.ll_search_shop_new);
        tvShipSimAddress = rootView.findViewById(R.id.tv_ship_sim_address);
        titleTypeHome = rootView.findViewById(R.id.title_type_home);
        titleTypeShop = rootView.findViewById(R.id.title_type_shop);
        tvStoreNearest = rootView.findViewById(R.id.tv_store_nearest);
        rvStoreNearest = rootView.findViewById(R.id.rv_store_nearest);
        llCbGetAddress = rootView.findViewById(R.id.ll_cb_get_address);
        cbGetAddressFromCv = rootView.findViewById(R.id.cb_get_address_from_cv);
        addressPickerView = (AddressPickerView) rootView.findViewById(R.id.address_picker_view);

        llTypeShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        llTypeHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        llShopAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        llSearchShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        // The appointment-change view is only looked up to attach its listener and is not kept in
        // a field.
        rootView.findViewById(R.id.tv_doi_lich_hen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        btnGiaoHangButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        btnSearchShopNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        cbGetAddressFromCv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
    }

    /**
     * Returns a new instance with no arguments. All of its state comes from the host activity at
     * layout time.
     */
    public static GiaoHangHomeFragment getInstance() {
        return new GiaoHangHomeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_giao_hang_home;
    }

    @SuppressLint("RestrictedApi")
    private void addFragmentListStore() {
        Fragment storeListFragment = getChildFragmentManager().findFragmentByTag("StoreListFragment");
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Hiding every child and then showing the tagged one leaves only the store list visible,
        // even when other children were added to the same manager.
        if (storeListFragment != null) {
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                transaction.hide(fragment);
            }
            transaction.show(storeListFragment);
        } else {
            // nearest stores need the location permissions
            new RxPermissions(this)
                    .request("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                // Runs asynchronously after the permission dialog. If permission
                                // is denied, nothing is requested and the screen keeps its current
                                // store UI.
                                mPresenter.getNowLocationToGetNearestStores(
                                        UserModel.loadData(getViewContext()).getToken(), 0, 20);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            // A permission-stream failure is only logged, and the user sees no
                            // message.
                            Log.e(ngun.fwxn(10522), e.toString());
                        }
                    });
        }
        // The commit runs in both branches. In the permission branch the transaction is empty,
        // because the store request completes later and does not depend on it.
        transaction.commit();
    }

    /**
     * Configures the address picker for the order type, then binds picker edits to the shipping
     * model. mModel and mShippingModel must already be set before this runs.
     */
    private void addListener() {
        // Number-porting and change-SIM orders each get their own picker feature code. Every other
        // order type uses the picker's old-address mode instead.
        if (mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
            addressPickerView.setFeatureAddress(FeatureAddress.CMGS_ADDRESS.getValue());
        } else if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
            addressPickerView.setFeatureAddress(FeatureAddress.CHANGE_SIM_ADDRESS.getValue());
        } else {
            addressPickerView.setOldAddress(true);
        }

        addressPickerView.setOnAddressSelectedListener(new OnAddressPickerListener() {
            @Override
            public void onProvinceSelected(int addressType, ProvinceData province) {
                // Levels 1 to 4 write to the province, district, commune and hamlet fields of the
                // shipping model. A null selection clears both id and name to "", so a cleared
                // level never keeps a stale code. Any other level changes nothing but still
                // revalidates.
                if (addressType == 1) {
                    if (province != null) {
                        mShippingModel.setProvinceShipId(province.getCode());
                        mShippingModel.setProvinceShipName(province.getName());
                    } else {
                        mShippingModel.setProvinceShipId("");
                        mShippingModel.setProvinceShipName("");
                    }
                } else if (addressType == 2) {
                    if (province != null) {
                        mShippingModel.setDistrictShipId(province.getCode());
                        mShippingModel.setDistrictShipName(province.getName());
                    } else {
                        mShippingModel.setDistrictShipId("");
                        mShippingModel.setDistrictShipName("");
                    }
                } else if (addressType == 3) {
                    if (province != null) {
                        mShippingModel.setCommunesShipId(province.getCode());
                        mShippingModel.setCommunesShipName(province.getName());
                    } else {
                        mShippingModel.setCommunesShipId("");
                        mShippingModel.setCommunesShipName("");
                    }
                } else if (addressType == 4) {
                    if (province != null) {
                        mShippingModel.setHamletsShipId(province.getCode());
                        mShippingModel.setHamletsShipName(province.getName());
                    } else {
                        mShippingModel.setHamletsShipId("");
                        mShippingModel.setHamletsShipName("");
                    }
                }
                // Revalidating on every picker change keeps the continue button and the listener's
                // position state in step with the address while the user edits.
                validate();
            }

            @Override
            public void onChangeDetailAddress(String detailAddress) {
                mShippingModel.setDetailAddShip(detailAddress);
                validate();
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
        mActivity = getActivity();

        setModelByActivity();

        mShippingModel = mModel.getShippingModel();
        addListener();

        // A non-empty order code means an existing order is being edited. If shop handling may not
        // be updated, the whole UI is disabled and the noEdit overlay is shown. Otherwise only the
        // two type toggles are locked.
        if (!TextUtils.isEmpty(mModel.getOrderCode())) {
            if (!mModel.isAllowUpdateHandleShop()) {
                ViewUtils.setupUIEnable(mRootView);
                noEdit.setVisibility(View.VISIBLE);
            } else {
                noEdit.setVisibility(View.GONE);
                llTypeHome.setEnabled(false);
                llTypeShop.setEnabled(false);
                // Exception to the lock: a PRE_TO_POS order whose stored ship type is 0 can still
                // switch between home and shop.
                if (mModel.getShippingModel().getShipType() == 0
                        && mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                    llTypeHome.setEnabled(true);
                    llTypeShop.setEnabled(true);
                }
            }
        }

        if (mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
            blockHeaderViewAddress.setText(getContext().getString(R.string.gh_address_contracted));
        } else if (mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
            blockHeaderViewAddress.setText(getContext().getString(R.string.type_support_title));
        }
        // The IS_EDIT_ORDER intent extra makes the package price be recomputed before the first
        // validation.
        if (getViewContext().getIntent().getBooleanExtra("IS_EDIT_ORDER", false)) {
            changePackagePrice();
        }
        // The first validate runs before the adapter exists. It only depends on the model, the
        // picker and the button, all of which are ready at this point.
        validate();
        if (mPresenter != null) {
            mPresenter.setStoreSelectedListener(this);
        }
        // The adapter is subclassed to add a click handler to each row. The handler is attached
        // after super binds the row, so it replaces any click listener the base adapter may have
        // set.
        storeAdapter = new StoreCommonAdapter(mListStore, getBaseActivity()) {
            @Override
            public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
                super.onBindViewHolder(holder, position);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A row click does nothing until both the presenter and its listener
                        // exist. When the host is DkHoaMangActivity, the tapped store is written
                        // straight into the activity's shipping model before the selection
                        // callback runs.
                        if (mPresenter != null && mPresenter.getListener() != null) {
                            if (getActivity() instanceof DkHoaMangActivity) {
                                ((DkHoaMangActivity) getActivity())
                                        .getOrderRequestModel()
                                        .getShippingModel()
                                        .setStoreModel(mListStore.get(position));
                            }
                            // Goes to onStoreSelected here (registered in initLayout), which saves
                            // the store and opens the schedule picker with the presenter's
                            // numberback value.
                            mPresenter.getStoreSelectedListener().onStoreSelected(mListStore.get(position), mPresenter.getNumberback());
                        }
                    }
                });
            }
        };
        rvStoreNearest.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        storeAdapter.setData(mListStore);
        rvStoreNearest.setAdapter(storeAdapter);
    }

    /**
     * Writes the summed package price into the activity's order model. It casts the host to
     * DkHoaMangActivity without a check.
     */
    public void changePackagePrice() {
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setmPackagePrice(getPackagePrice());
    }

    @Override
    public void fillAddressInfo(AddressInfoModel dataAddressres) {
        if (dataAddressres != null) {
            boolean showAsNewAddressType;
            if (StringUtils.isNullOrEmpty(dataAddressres.getDistrict())
                    || dataAddressres.getDistrict().equals(dataAddressres.getProvince())) {
                showAsNewAddressType = true;
            } else {
                showAsNewAddressType = false;
            }

            if (showAsNewAddressType == addressPickerView.isNewAddress()) {
                ProvinceData province = new ProvinceData(dataAddressres.getProvince(), dataAddressres.getProvinceName());
                // In new-style mode there is no district level, so null is passed for it instead
                // of an empty entry.
                ProvinceData district = showAsNewAddressType ? null : new ProvinceData(dataAddressres.getDistrict(),
                        dataAddressres.getDistrictName());
                ProvinceData precinct = new ProvinceData(dataAddressres.getPrecinct(), dataAddressres.getPrecinctName());
                ProvinceData streetBlock = new ProvinceData(dataAddressres.getStreetblock(), dataAddressres.getStreetName());
                String detailsAddress = dataAddressres.getAddress();

                // Change-SIM orders get a blank detail address, so only the area levels are
                // prefilled.
                fillAddressDataToView(province, district, precinct, streetBlock,
                        mModel != null && mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue() ? "" : detailsAddress);
            } else if (!showAsNewAddressType && addressPickerView.isNewAddress()) {
                // new address type need mapping the detail address
                String addressKey = dataAddressres.getStreetblock();
                if (StringUtils.isNullOrEmpty(addressKey)) {
                    addressKey = dataAddressres.getPrecinct();
                }
                if (StringUtils.isNullOrEmpty(addressKey)) {
                    addressKey = dataAddressres.getProvince();
                }

                // If all three codes are empty, no request is sent and no progress dialog is
                // shown.
                if (!StringUtils.isNullOrEmpty(addressKey)) {
                    DialogUtils.showProgressDialog(getActivity());
                    // The mapping result returns asynchronously through the static
                    // handleMappingArea. The progress dialog shown above is dismissed there.
                    new AddressRepository().mappingArea(addressKey, new ObjectDispatchListener(this, 11));
                }
            }
        }
    }

    /**
     * Pushes the four area levels and the detail text into the picker at once. Null levels are
     * passed through to the picker as they are.
     */
    private void fillAddressDataToView(ProvinceData province, ProvinceData district,
                                       ProvinceData precinct, ProvinceData streetBlock,
                                       String detailsAddress) {
        addressPickerView.setProvinceData(1, province);
        addressPickerView.setProvinceData(2, district);
        addressPickerView.setProvinceData(3, precinct);
        addressPickerView.setProvinceData(4, streetBlock);
        addressPickerView.setTextDetailAddress(detailsAddress);
    }

    /**
     * Static entry point that the mapping callback uses to deliver its result to this instance.
     */
    public static void handleMappingArea(GiaoHangHomeFragment obj, MappingAreaData data) {
        obj.onMappingAreaResult(data);
    }

    /**
     * Dismisses the progress dialog first, so the dialog closes even when the result is null or
     * empty. Only the first mapped area is used, and only when it has no district and the picker
     * is still in new-style mode.
     */
    private void onMappingAreaResult(MappingAreaData data) {
        DialogUtils.dismissProgressDialog();
        if (data != null && data.getLstMappingAreaDTO() != null && !data.getLstMappingAreaDTO().isEmpty()) {
            AreaAddress areaAddress = data.getLstMappingAreaDTO().get(0);

            if (StringUtils.isNullOrEmpty(areaAddress.getDistrict()) && addressPickerView.isNewAddress()) {
                // Codes are turned into full codes by prefixing their parents. The street block is
                // rewritten before the precinct, so it uses the unprefixed precinct. Example:
                // province "A", precinct "B", block "C" become block "ABC" and precinct "AB".
                if (!areaAddress.getStreetBlock().isEmpty()) {
                    areaAddress.setStreetBlock(areaAddress.getProvince()
                            + areaAddress.getPrecinct() + areaAddress.getStreetBlock());
                }
                if (!areaAddress.getPrecinct().isEmpty()) {
                    areaAddress.setPrecinct(areaAddress.getProvince() + areaAddress.getPrecinct());
                }

                ProvinceData province = new ProvinceData(areaAddress.getProvince(), areaAddress.getProvinceName());
                ProvinceData precinct = new ProvinceData(areaAddress.getPrecinct(), areaAddress.getPrecinctName());
                ProvinceData streetBlock = new ProvinceData(areaAddress.getStreetBlock(), areaAddress.getStreetBlockName());
                // The area's full name is used as the detail text, except for change-SIM orders,
                // which again get "".
                String detailsAddress = areaAddress.getFullName();
                fillAddressDataToView(province, null, precinct, streetBlock,
                        mModel != null && mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue() ? "" : detailsAddress);
            }
        }
    }

    /**
     * Adds the changed package price (0 if there is none) to every parseable service price. A
     * price that does not parse is logged and skipped. Example: package 50000 with service prices
     * "10000" and "x" gives 60000.
     */
    private int getPackagePrice() {
        int totalPrice = 0;

        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() != null) {
            totalPrice = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange().getPrice();
        }
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages() != null) {
            if (!((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages().isEmpty()) {
                for (ServicePackage sp : ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages()) {
                    try {
                        totalPrice += Integer.parseInt(sp.getServicePrice());
                    } catch (NumberFormatException e) {
                        Logger.w(e);
                    }
                }
            }
        }

        return totalPrice;
    }

    @Override
    public void hideKeyboard() {
        Utils.hideSoftKeyboard(getActivity());
    }

    @Override
    public void onCheckboxClicked() {
        if (cbGetAddressFromCv.isChecked()) {
            mPresenter.getAddressInfo(UserModel.loadData(getViewContext()).getToken());
        } else {
            showData();
            addressPickerView.resetDataAddressPicker();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoadDataFail(String message) {
        Toast.showToast(getViewContext(), message);
    }

    @Override
    public void onLoadDataSuccess(ArrayList<StoreModel> mListStore) {
        if (mListStore != null && !mListStore.isEmpty()) {
            this.mListStore = mListStore;
            tvStoreNearest.setVisibility(View.VISIBLE);
            rvStoreNearest.setVisibility(View.VISIBLE);
            // Weight 1 lets the scroll view take the remaining height while the store list is
            // visible. Weight 0 makes it wrap its content again.
            setLayoutScrollView(1);
            storeAdapter.setData(this.mListStore);
            storeAdapter.notifyDataSetChanged();
        } else {
            tvStoreNearest.setVisibility(View.GONE);
            rvStoreNearest.setVisibility(View.GONE);
            setLayoutScrollView(0);
        }
    }

    /**
     * Single dispatcher for every click bound in bindViewsByRBKPlugin, chosen by view id. It is
     * also called directly from showData to select a ship type in code.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_get_address_from_cv:
                onCheckboxClicked();
                break;
            case R.id.ll_type_home:
                // Acts only when the type actually changes, so repeated taps do not fetch fees or
                // send tracking again. For number porting the fee is then taken from the locally
                // stored transfer fee.
                if (mShipType != Constant.ShipType.HOME.getValue()) {
                    mShipType = Constant.ShipType.HOME.getValue();
                    onShipTypeChange();
                    if (mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                        setShipFeeMnp();
                    }
                }
                break;
            case R.id.ll_type_shop:
                if (mShipType != Constant.ShipType.SHOP.getValue()) {
                    mShipType = Constant.ShipType.SHOP.getValue();
                    onShipTypeChange();
                }
                break;
            case R.id.giao_hang_button:
                // The picker selection is copied into the shipping model before presenter.done(),
                // so done() sees the latest address. A tracking failure is caught, so it cannot
                // stop the continue step.
                Utils.hideSoftKeyboard(getActivity());
                setDataStation();
                mPresenter.done();
                if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                    try {
                        ApplicationController application = ApplicationController.getInstance();
                        TrackingData trackingData = new TrackingData();
                        EventData eventData = new EventData();
                        trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        trackingData.objectName = "GIAO_HANG";
                        trackingData.objectType = "YEU_CAU_DOI_SIM";
                        eventData.eventCommand = "TIEP_TUC";
                        trackingData.eventData = eventData;
                        application.sendTrackingEvent(trackingData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.ll_search_shop:
                // Both the old and the new search buttons open the same store search, with this
                // fragment as the callback.
                mPresenter.showStoreSearch(this);
                break;
            case R.id.ll_search_shop_new:
                mPresenter.showStoreSearch(this);
                break;
            case R.id.ll_store_again:
                mPresenter.showStoreAgain(this);
                break;
            case R.id.tv_doi_lich_hen:
                // true and 1 are passed here when changing the appointment. onStoreSelected passes
                // false and the presenter's numberback instead.
                mPresenter.showSchedule(true, this, 1);
                break;
        }
    }

    /**
     * Applies mShipType to the model and switches the UI between the store block and the
     * home-address block. For HOME it restores or fetches the ship fee. It always ends by copying
     * the picker into the model and revalidating.
     */
    private void onShipTypeChange() {
        mShippingModel.setShipType(mShipType);
        if (mShipType == Constant.ShipType.SHOP.getValue()) {
            llCbGetAddress.setVisibility(View.GONE);
            tvStoreNearest.setVisibility(View.VISIBLE);
            rvStoreNearest.setVisibility(View.VISIBLE);
            setLayoutScrollView(1);
            titleTypeShop.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
            imgTypeShop.setImageResource(R.drawable.ic_check_red_gh);
            titleTypeHome.setTextColor(ContextCompat.getColor(getContext(), R.color.uncheck_color));
            imgTypeHome.setImageResource(R.drawable.ic_uncheck_red_new);
            llGetShop.setVisibility(View.VISIBLE);
            llGiaoHangTaiNha.setVisibility(View.GONE);
            tvIntruction.setVisibility(View.VISIBLE);
            // A visible selected-store card means a store and appointment are already chosen.
            // Continue is then shown and the nearest list is hidden again. Without a chosen store,
            // the search button replaces continue.
            if (llAddressShopSelected.getVisibility() == View.VISIBLE) {
                btnGiaoHangButton.setVisibility(View.VISIBLE);
                rvStoreNearest.setVisibility(View.GONE);
                setLayoutScrollView(0);
                llSearchShop.setVisibility(View.GONE);
            } else {
                btnGiaoHangButton.setVisibility(View.GONE);
                llSearchShop.setVisibility(View.VISIBLE);
            }

            // Lets the host recount the order totals, since the store option carries no ship fee.
            if (mPresenter != null && mPresenter.getListener() != null) {
                mPresenter.getListener().onChangeOrderCount();
            }

            if (mModel != null && (mModel.getTypeNumber() == Constant.OrderType.POS.getValue() || mModel.getTypeNumber() == Constant.OrderType.PRE.getValue())) {
                try {
                    ApplicationController application = ApplicationController.getInstance();
                    TrackingData trackingData = new TrackingData();
                    EventData eventData = new EventData();

                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "DANG_KY_MUA_SIM_SO";
                    trackingData.objectType = "DANG_KY_MUA_SIM_SO";

                    eventData.eventCommand = "TAI_CUA_HANG";

                    trackingData.eventData = eventData;

                    application.sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (mShipType == Constant.ShipType.HOME.getValue() || mShipType == Constant.ShipType.BUY_STAFF.getValue()) {
            tvStoreNearest.setVisibility(View.GONE);
            rvStoreNearest.setVisibility(View.GONE);
            setLayoutScrollView(0);
            llCbGetAddress.setVisibility(View.VISIBLE);

            tvIntruction.setVisibility(View.GONE);
            llSearchShop.setVisibility(View.GONE);
            titleTypeShop.setTextColor(ContextCompat.getColor(getContext(), R.color.uncheck_color));
            imgTypeShop.setImageResource(R.drawable.ic_uncheck_red_new);
            titleTypeHome.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
            imgTypeHome.setImageResource(R.drawable.ic_check_red_gh);
            llGetShop.setVisibility(View.GONE);
            llGiaoHangTaiNha.setVisibility(View.VISIBLE);

            // Posts a NumberOrderEventBus with value 1 to any subscriber every time home or
            // BUY_STAFF is applied.
            EventBus.getDefault().post(new NumberOrderEventBus(1));
            // The first switch with a hamlet id already set fetches the fee: from the server for
            // most orders, or from stored settings for number porting. Without a hamlet id the
            // flag stays false, so a later switch tries again.
            if (!mLoadShipFeeFirst) {
                if (!TextUtils.isEmpty(mShippingModel.getHamletsShipId())) {
                    mLoadShipFeeFirst = true;
                    if (mModel.getTypeNumber() != Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                        mPresenter.getShippingFee(mModel);
                    } else {
                        setShipFeeMnp();
                    }
                }
            } else {
                // Later switches reuse mLastFeeShip for HOME and clear the fee for BUY_STAFF. They
                // do not call the server again.
                if (mShipType == Constant.ShipType.HOME.getValue()) {
                    mShippingModel.setShipFee(mLastFeeShip);
                } else {
                    mShippingModel.setShipFee("");
                }

                if (mPresenter != null && mPresenter.getListener() != null)
                    mPresenter.getListener().onChangeOrderCount();
                if (mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    setShipFeeMnp();
                }
            }

            // Always re-applied at the end of this branch: continue is shown and the nearest list
            // is hidden, whatever happened above.
            btnGiaoHangButton.setVisibility(View.VISIBLE);
            rvStoreNearest.setVisibility(View.GONE);
            setLayoutScrollView(0);
            if (mModel != null && (mModel.getTypeNumber() == Constant.OrderType.POS.getValue()
                    || mModel.getTypeNumber() == Constant.OrderType.PRE.getValue())) {
                try {
                    ApplicationController application = ApplicationController.getInstance();
                    TrackingData trackingData = new TrackingData();
                    EventData eventData = new EventData();

                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "DANG_KY_MUA_SIM_SO";
                    trackingData.objectType = "DANG_KY_MUA_SIM_SO";
                    eventData.eventCommand = "TAI_NHA";

                    trackingData.eventData = eventData;

                    application.sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        setDataStation();
        validate();
    }

    /**
     * Shows and stores the number-porting delivery fee saved under "transfer_fee". With no saved
     * value, nothing changes. A positive value is shown formatted with "đ", and 0 or below is
     * shown with the free label. Only HOME stores the value in the model, and every other type
     * stores "".
     */
    private void setShipFeeMnp() {
        SharedPref sharedPref = new SharedPref(getContext());
        String value = sharedPref.getString("transfer_fee", "");
        if (!"".equals(value)) {
            Long finalValue = Long.valueOf(value);
            String valueShip = NumberUtils.formatViettel(finalValue) + "đ";
            if (finalValue > 0) {
                tvTypeHomeFee.setText(valueShip);
            } else {
                tvTypeHomeFee.setText(getContext().getString(R.string.free__));
            }
            if (mShipType == Constant.ShipType.HOME.getValue()) {
                mShippingModel.setShipFee(String.valueOf(finalValue));
            } else {
                mShippingModel.setShipFee("");
            }
            if (mPresenter != null && mPresenter.getListener() != null)
                mPresenter.getListener().onChangeOrderCount();
        }
    }

    @Override
    public void onStoreEmpty() {
        llStore.setVisibility(View.GONE);
    }

    @Override
    public void onStoreData() {
        llShopAgain.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the nearest-store heading and list, and gives the scroll view weight 1 so the list has
     * room.
     */
    public void showNearStore() {
        rvStoreNearest.setVisibility(View.VISIBLE);
        setLayoutScrollView(1);
        tvStoreNearest.setVisibility(View.VISIBLE);
    }

    /**
     * Resets the store part to "nothing chosen": the selected-store card and new search button are
     * hidden, the original search button and store block are shown, and continue is hidden until a
     * store and appointment are picked.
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
     * Copies the picker state into the shipping model, but only for HOME and BUY_STAFF. Any level
     * with no selection is stored as "". For other types only the ship type is written, so a
     * previously stored address stays in the model.
     */
    private void setDataStation() {
        mShippingModel.setShipType(mShipType);
        if ((mShipType == Constant.ShipType.HOME.getValue()) || mShipType == Constant.ShipType.BUY_STAFF.getValue()) {
            if (addressPickerView.getSelectedCity() != null) {
                mShippingModel.setProvinceShipId(addressPickerView.getSelectedCity().getCode());
                mShippingModel.setProvinceShipName(addressPickerView.getSelectedCity().getName());
            } else {
                mShippingModel.setProvinceShipId("");
                mShippingModel.setProvinceShipName("");
            }

            if (addressPickerView.getSelectedDistrict() != null) {
                mShippingModel.setDistrictShipId(addressPickerView.getSelectedDistrict().getCode());
                mShippingModel.setDistrictShipName(addressPickerView.getSelectedDistrict().getName());
            } else {
                mShippingModel.setDistrictShipId("");
                mShippingModel.setDistrictShipName("");
            }

            if (addressPickerView.getSelectedCommune() != null) {
                mShippingModel.setCommunesShipId(addressPickerView.getSelectedCommune().getCode());
                mShippingModel.setCommunesShipName(addressPickerView.getSelectedCommune().getName());
            } else {
                mShippingModel.setCommunesShipId("");
                mShippingModel.setCommunesShipName("");
            }

            if (addressPickerView.getSelectedVillage() != null) {
                mShippingModel.setHamletsShipId(addressPickerView.getSelectedVillage().getCode());
                mShippingModel.setHamletsShipName(addressPickerView.getSelectedVillage().getName());
            } else {
                mShippingModel.setHamletsShipId("");
                mShippingModel.setHamletsShipName("");
            }


            // Without a fee result the model's existing fee is kept. With one, only HOME takes its
            // value and BUY_STAFF gets "".
            if (shippingFee != null) {
                if (mShipType == Constant.ShipType.HOME.getValue()) {
                    mShippingModel.setShipFee(String.valueOf(shippingFee.getShippingFee()));
                } else {
                    mShippingModel.setShipFee("");
                }
            }

            mShippingModel.setDetailAddShip(addressPickerView.getSelectedDetailAddress());
        }
    }

    @Override
    public void onShipModelComplete() {
        if (!TextUtils.isEmpty(mShippingModel.getCalendarShop().getDate())) {
            tvDate.setText(mShippingModel.getCalendarShop().getDate());
        }
        if (!TextUtils.isEmpty(mShippingModel.getCalendarShop().getTimeFromTo())) {
            String time = mShippingModel.getCalendarShop().getTimeFromTo();
            time = time.replace(":", "h");
            tvTime.setText(time);
        }

        if (mShippingModel.getStoreModel() != null) {
            tvAddressStore.setText(mShippingModel.getStoreModel().getStore_address());
        }

        if (mShippingModel.getStoreModel() != null) {
            tvNameStore.setText(mShippingModel.getStoreModel().getStore_name());
        }

        llAddressShopSelected.setVisibility(View.VISIBLE);
        btnSearchShopNew.setVisibility(View.VISIBLE);
        llSearchShop.setVisibility(View.GONE);
        rvStoreNearest.setVisibility(View.GONE);
        setLayoutScrollView(0);
        tvStoreNearest.setVisibility(View.GONE);
        btnGiaoHangButton.setVisibility(View.VISIBLE);
        llStore.setVisibility(View.GONE);
        validate();
    }

    @Override
    public void onStoreSelected(StoreModel storeModel, int numberback) {
        if (storeModel != null) {
            mShippingModel.setStoreModel(storeModel);
            mPresenter.showSchedule(false, this, numberback);
        } else {
            mPresenter.showStoreSearch(this);
        }
    }

    /**
     * Static hook that lets code outside the instance trigger validation.
     */
    public static void revalidate(GiaoHangHomeFragment obj) {
        obj.validate();
    }

    /**
     * Computes whether the delivery step is complete and publishes the result. The model is pushed
     * to the activity on every call, whether or not it is valid. It also saves to Realm and
     * refreshes the change-SIM fee label, so it runs after nearly every edit.
     */
    private void validate() {
        boolean validate = mShippingModel.isValidatedNoDistrictNoHamlet();

        // Only HOME also requires the picker's own input check on top of the model check.
        // BUY_STAFF relies on the model check alone.
        if (validate && mShipType == Constant.ShipType.HOME.getValue()) {
            validate = addressPickerView.checkValidInput();
        }
        if (mActivity instanceof DkHoaMangActivity) {
            ((DkHoaMangActivity) mActivity).setOrderRequestModel(mModel);
        }

        if (validate) {
            btnGiaoHangButton.statusActive();
        } else {
            btnGiaoHangButton.statusDisable();
        }

        if (mPresenter != null) {
            // Change-SIM orders report step position 1 to the listener and other order types
            // report position 3. Number porting reports nothing. Instead, in shop mode it
            // overrides the button state with whether a shop id has been chosen, so the address
            // check above does not decide the button there.
            if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                mPresenter.getListener().onPositionValidate(1, validate);
            } else if (mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                if ((mShipType ==  Constant.ShipType.SHOP.getValue())) {
                    if (mShippingModel.getCalendarShop().getShopId() != null && !mShippingModel.getCalendarShop().getShopId().isEmpty()) {
                        btnGiaoHangButton.statusActive();
                    } else {
                        btnGiaoHangButton.statusDisable();
                    }
                }
            } else {
                if (mPresenter.getListener() != null)
                    mPresenter.getListener().onPositionValidate(3, validate);
            }
        }
        if (mPresenter != null) {
            mPresenter.saveDataRealm();
        }

        showFeeShipChangeSim();
    }

    /**
     * Loads the order from the host activity and resets the shop instruction text and home option
     * to visible. showData calls it first, so its visibility checks can hide the home option again
     * afterwards.
     */
    private void setModelByActivity() {
        tvIntruction.setText(getString(R.string.instruction_go_to_viettel_store));
        DkHoaMangActivity activity = (DkHoaMangActivity) mActivity;
        mModel = activity.getOrderRequestModel();
        llTypeHome.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the scroll view's layout params with MATCH_PARENT width, WRAP_CONTENT height and
     * the given weight. Any margins set in the XML are dropped. The parent must be a LinearLayout
     * for the weight to have any effect.
     */
    private void setLayoutScrollView(int weight) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, weight);
        scroll_view.setLayoutParams(params);
    }

    /**
     * Switches to BUY_STAFF through the normal type-change path. If it is already BUY_STAFF, it
     * only refreshes the number-porting fee.
     */
    private void setUpBuySimStaff() {
        if (mShipType != Constant.ShipType.BUY_STAFF.getValue()) {
            mShipType = Constant.ShipType.BUY_STAFF.getValue();
            onShipTypeChange();
        } else {
            if (mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                setShipFeeMnp();
            }
        }
    }

    /**
     * Chooses the store state. A missing shop id or a missing appointment start, end or date means
     * nothing is fully chosen yet, and any other case shows the chosen store.
     */
    private void showDLH() {
        OrderRequestModel model = mModel;
        if (DialogWindowHelper.isShopIdEmpty(model)
                || TextUtils.isEmpty(model.getShippingModel().getCalendarShop().getFrom())
                || TextUtils.isEmpty(model.getShippingModel().getCalendarShop().getTo())
                || TextUtils.isEmpty(model.getShippingModel().getCalendarShop().getDate())) {
            onShipModelSetUp();
        } else {
            onShipModelComplete();
        }
    }

    @Override
    public void showData() {
        setModelByActivity();
        mShippingModel = mModel.getShippingModel();

        if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
            // Change-SIM orders with a nice number can only be collected at a store. The type is
            // forced to SHOP, and INVISIBLE keeps the home option's space in the layout.
            if (mModel.isNiceNumberPhone()) {
                mShippingModel.setShipType(Constant.ShipType.SHOP.getValue());
                llTypeHome.setVisibility(View.INVISIBLE);
            } else {
                // eSIM orders use the eSIM option setting, which can also force HOME. Other
                // change-SIM orders use the "sim_exchange" key of the home-contract setting.
                if(mModel != null && mModel.getSimType() != null && "esim".equals(mModel.getSimType().toLowerCase())){
                    checkEnableOptionSignContactEsim();
                } else {
                    showBlockHomeWithKey(SIM_EXCHANGE);
                }
            }
        } else if (mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
            showBlockHomeWithKey("network_change");
        }

        showDataHome();

        // HOME is selected by a simulated click on the home option, and BUY_STAFF goes through
        // setUpBuySimStaff. Any other stored value falls back to the shop option.
        if (mShippingModel.getShipType() == Constant.ShipType.HOME.getValue()) {
            onViewClicked(llTypeHome);

        } else if (mShippingModel.getShipType() == Constant.ShipType.BUY_STAFF.getValue()) {
                setUpBuySimStaff();

        } else {
            onViewClicked(llTypeShop);
        }

        // The check reads the model's type after the dispatch above. With location services off,
        // the store list is not loaded and the store block is hidden.
        if (mShippingModel.getShipType() == Constant.ShipType.SHOP.getValue()) {
            if (LocationUtils.checkLocation(mActivity)) {
                addFragmentListStore();
            } else {
                llStore.setVisibility(View.GONE);
            }
            showDLH();
        }

        // mStatus values 1 and 3 give the same layout: a fixed address heading instead of the ship
        // options. Postpaid orders with a number get the notice-address text and the guide. 0
        // shows the ship options, 2 shows the receive-address heading, and any other value leaves
        // the layout unchanged.
        switch (mStatus) {
            case 1:
                if (mModel.getNumberModel() != null && mModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {
                    shipGuideTextView.setVisibility(View.VISIBLE);
                    tvShipSimAddress.setText(getString(R.string.charge_notification_address));
                } else {
                    tvShipSimAddress.setText(getString(R.string.gh_address_receive_sim));
                    shipGuideTextView.setVisibility(View.GONE);
                }
                tvShipSimAddress.setVisibility(View.VISIBLE);
                llShipOptions.setVisibility(View.GONE);
                blockHeaderViewAddress.setVisibility(View.GONE);
                break;
            case 3:
                if (mModel.getNumberModel() != null && mModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {
                    shipGuideTextView.setVisibility(View.VISIBLE);
                    tvShipSimAddress.setText(getString(R.string.charge_notification_address));
                } else {
                    tvShipSimAddress.setText(getString(R.string.gh_address_receive_sim));
                    shipGuideTextView.setVisibility(View.GONE);
                }
                tvShipSimAddress.setVisibility(View.VISIBLE);
                llShipOptions.setVisibility(View.GONE);
                blockHeaderViewAddress.setVisibility(View.GONE);
                break;
            case 0:
                tvShipSimAddress.setVisibility(View.GONE);
                llShipOptions.setVisibility(View.VISIBLE);
                blockHeaderViewAddress.setVisibility(View.VISIBLE);
                shipGuideTextView.setVisibility(View.GONE);
                break;
            case 2:
                tvShipSimAddress.setVisibility(View.VISIBLE);
                llShipOptions.setVisibility(View.GONE);
                blockHeaderViewAddress.setVisibility(View.GONE);
                tvShipSimAddress.setText(getString(R.string.gh_address_receive_sim));
                shipGuideTextView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Shows or hides the home option from the remote setting for the given key, where "1" means
     * allowed. If the setting is unavailable or the key is unknown, the visibility is left as
     * setModelByActivity set it.
     */
    private void showBlockHomeWithKey(String key) {
        MVEnableOptionSignContactHome mvEnableOptionSignContactHome = null;
        if (NMainActivity.getInstance() != null
                && NMainActivity.getInstance().getGetSettingV3Result() != null
                && ScreenHelpers.getSettingModel() != null
                && NMainActivity.getInstance().getGetSettingV3Result().getData().getEnable_option_sign_contract_home() != null) {
            mvEnableOptionSignContactHome = NMainActivity.getInstance().getGetSettingV3Result().getData().getEnable_option_sign_contract_home();
        }

        if (mvEnableOptionSignContactHome != null) {
            switch (key) {
                case SIM_EXCHANGE:
                    if ("1".equals(mvEnableOptionSignContactHome.getSimExchange())) {
                        llTypeHome.setVisibility(View.VISIBLE);
                    } else {
                        llTypeHome.setVisibility(View.INVISIBLE);
                    }
                    break;
                case "network_change":
                    if ("1".equals(mvEnableOptionSignContactHome.getNetworkChange())) {
                        llTypeHome.setVisibility(View.VISIBLE);
                    } else {
                        llTypeHome.setVisibility(View.INVISIBLE);
                    }
                    break;
            }
        }
    }

    /**
     * Sets the home-fee label for change-SIM orders, and for PRE_TO_POS orders it requests the fee
     * from the presenter on every call. An existing change-SIM order shows its stored fee, with a
     * missing fee shown as free and "0" leaving the label as it was. A new order reads the fee
     * from the change-SIM JSON setting.
     */
    private void showFeeShipChangeSim() {
        if (mModel != null && mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
            if (!TextUtils.isEmpty(mModel.getOrderCode())) {
                if (mModel.getShippingModel() == null || mModel.getShippingModel().getShipFee() == null) {
                    tvTypeHomeFee.setText(getContext().getString(R.string.free__));
                } else {
                    if (!"0".equals(mModel.getShippingModel().getShipFee())) {
                        try {
                            String mesage = getContext().getResources().getString(R.string.unit_vnd);
                            tvTypeHomeFee.setText(String.format("%s" + mesage, NumberUtils.formatViettel(Long.parseLong(mModel.getShippingModel().getShipFee()))));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                if (NMainActivity.getInstance() != null
                        && NMainActivity.getInstance().getGetSettingV3Result() != null
                        && ScreenHelpers.getSettingModel() != null
                        && NMainActivity.getInstance().getGetSettingV3Result().getData().getChangeSim4gSetting() != null) {
                    // The setting arrives as a JSON string and is parsed with Gson each time. eSIM
                    // uses the eSIM fee, a host reporting 1 from getIs3gOr4g uses the 4G-change
                    // fee, and all others use the plain SIM fee.
                    ChangeSim4GSetting setting = new Gson().fromJson(NMainActivity.getInstance().getGetSettingV3Result().getData().getChangeSim4gSetting(), ChangeSim4GSetting.class);
                    if (setting != null) {
                        if("ESIM".equalsIgnoreCase(mModel.getSimType())) {
                            if ("0".equals(setting.getShipEsimFee())) {
                                tvTypeHomeFee.setText(getContext().getString(R.string.free__));
                            } else {
                                try {
                                    String message = NumberUtils.formatViettel(NumberUtils.parseLong(setting.getShipEsimFee())) +
                                            getContext().getResources().getString(R.string.unit_vnd);
                                    tvTypeHomeFee.setText(message);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // The setting's fee string is written to the model whatever the ship
                            // type, and a "0" fee is shown as free. A formatting failure only
                            // affects the label, because the model is still updated.
                            mModel.getShippingModel().setShipFee(setting.getShipEsimFee());
                        } else {
                            if (1 == ((DkHoaMangActivity) getActivity()).getIs3gOr4g()) {
                                if ("0".equals(setting.getShipChangeSim4GFee())) {
                                    tvTypeHomeFee.setText(getContext().getString(R.string.free__));
                                } else {
                                    try {
                                        String message = NumberUtils.formatViettel(NumberUtils.parseLong(setting.getShipChangeSim4GFee())) +
                                                getContext().getResources().getString(R.string.unit_vnd);
                                        tvTypeHomeFee.setText(message);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                mModel.getShippingModel().setShipFee(setting.getShipChangeSim4GFee());
                            } else {
                                if ("0".equals(setting.getShipSimFee())) {
                                    tvTypeHomeFee.setText(getContext().getString(R.string.free__));
                                } else {
                                    try {
                                        String message = NumberUtils.formatViettel(NumberUtils.parseLong(setting.getShipSimFee())) +
                                                getContext().getResources().getString(R.string.unit_vnd);
                                        tvTypeHomeFee.setText(message);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                mModel.getShippingModel().setShipFee(setting.getShipSimFee());
                            }
                        }
                    } else {
                        tvTypeHomeFee.setText(getContext().getString(R.string.free__));
                    }
                } else {
                    tvTypeHomeFee.setText(getContext().getString(R.string.free__));
                }
            }
        } else if(mModel != null && mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()){
            mPresenter.getShippingFee(mModel);
        }
    }


    /**
     * check enable option sign contact esim
     */
    private void checkEnableOptionSignContactEsim() {
        // House-only hides the store option and forces HOME if it is not already selected.
        // Store-only hides the home option. Both or neither enabled shows both. A missing setting
        // changes nothing.
        MVEnableOptionSignContactEsim mvEnableOptionSignContactEsim = null;
        if (NMainActivity.getInstance() != null
                && NMainActivity.getInstance().getGetSettingV3Result() != null
                && NMainActivity.getInstance().getGetSettingV3Result().getEnable_option_sign_contract_esim() != null) {
            mvEnableOptionSignContactEsim = NMainActivity.getInstance().getGetSettingV3Result().getEnable_option_sign_contract_esim();
        }

        if (mvEnableOptionSignContactEsim != null) {
            if ("1".equals(mvEnableOptionSignContactEsim.getHouse()) && !"1".equals(mvEnableOptionSignContactEsim.getStore())) {
                llTypeShop.setVisibility(View.INVISIBLE);
                llTypeHome.setVisibility(View.VISIBLE);

                if(mShipType != Constant.ShipType.HOME.getValue()){
                    mShipType = Constant.ShipType.HOME.getValue();
                    onShipTypeChange();
                }else {
                    if (mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                        setShipFeeMnp();
                    }
                }
            } else if (!"1".equals(mvEnableOptionSignContactEsim.getHouse()) && "1".equals(mvEnableOptionSignContactEsim.getStore())) {
                llTypeShop.setVisibility(View.VISIBLE);
                llTypeHome.setVisibility(View.INVISIBLE);
            } else {
                llTypeShop.setVisibility(View.VISIBLE);
                llTypeHome.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Prefills the picker. A shipping address already present in the model is used first.
     * Otherwise the customer-info address is used once, guarded by mIsFirst. If the customer info
     * has no province, district or commune name either, the picker is cleared.
     */
    private void showDataHome() {
        if (TextUtils.isEmpty(mShippingModel.getHamletsShipName())
                && TextUtils.isEmpty(mShippingModel.getCommunesShipName())
                && TextUtils.isEmpty(mShippingModel.getDistrictShipName())
                && TextUtils.isEmpty(mShippingModel.getProvinceShipName())) {

            // no shipping address yet: use the address from the customer info
            CustomerInfoModel customerInforModel = mModel.getCustomerInforModel();
            if (TextUtils.isEmpty(customerInforModel.getProvinceName()) && TextUtils.isEmpty(customerInforModel.getDistrictName()) && TextUtils.isEmpty(customerInforModel.getCommunesName())) {
                addressPickerView.resetDataAddressPicker();
                validate();
            } else {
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
     * Sets each picker level only when its id is non-empty, so missing levels leave the picker's
     * current value in place instead of clearing it.
     */
    private void fillProviceDistrictCommune(ShippingModel shippingModel) {
        if (!TextUtils.isEmpty(shippingModel.getProvinceShipId())) {
            ProvinceData provinceData = new ProvinceData(shippingModel.getProvinceShipId(), shippingModel.getProvinceShipName());
            addressPickerView.setProvinceData(1, provinceData);
        }

        if (!TextUtils.isEmpty(shippingModel.getDistrictShipId())) {
            ProvinceData provinceData = new ProvinceData(shippingModel.getDistrictShipId(), shippingModel.getDistrictShipName());
            addressPickerView.setProvinceData(2, provinceData);
        }

        if (!TextUtils.isEmpty(shippingModel.getCommunesShipId())) {
            ProvinceData provinceData = new ProvinceData(shippingModel.getCommunesShipId(), shippingModel.getCommunesShipName());
            addressPickerView.setProvinceData(3, provinceData);
        }

        if (!TextUtils.isEmpty(shippingModel.getHamletsShipId())) {
            ProvinceData provinceData = new ProvinceData(shippingModel.getHamletsShipId(), shippingModel.getHamletsShipName());
            addressPickerView.setProvinceData(4, provinceData);
        }
    }

    /**
     * Restores the stored shipping address and detail text into the picker, then revalidates.
     */
    private void fillDataFromDB() {
        fillProviceDistrictCommune(mShippingModel);
        addressPickerView.setTextDetailAddress(mShippingModel.getDetailAddShip());
        validate();
    }

    /**
     * Copies province, district, commune and detail address (no hamlet) from the customer info
     * into the picker. Except for number porting, it then asks the presenter for the ship fee,
     * which returns through setupShipFee.
     */
    public void fillDataFromNhapThongTin() {
        CustomerInfoModel customerInfoModel = mModel.getCustomerInforModel();
        if (!TextUtils.isEmpty(customerInfoModel.getProvinceId())) {
            ProvinceData provinceData = new ProvinceData(customerInfoModel.getProvinceId(), customerInfoModel.getProvinceName());
            addressPickerView.setProvinceData(1, provinceData);
        }

        if (!TextUtils.isEmpty(customerInfoModel.getDistrictId())) {
            ProvinceData provinceData = new ProvinceData(customerInfoModel.getDistrictId(), customerInfoModel.getDistrictName());
            addressPickerView.setProvinceData(2, provinceData);
        }

        if (!TextUtils.isEmpty(customerInfoModel.getCommunesId())) {
            ProvinceData provinceData = new ProvinceData(customerInfoModel.getCommunesId(), customerInfoModel.getCommunesName());
            addressPickerView.setProvinceData(3, provinceData);
        }

        if (!TextUtils.isEmpty(customerInfoModel.getDetailAddress())) {
            addressPickerView.setTextDetailAddress(customerInfoModel.getDetailAddress());
        }

        if (mModel.getTypeNumber() != Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
            mPresenter.getShippingFee(mModel);
        }
    }

    @Override
    public void setStatus(int status) {
        this.mStatus = status;
    }

    @Override
    public void setupOrder(List<AreaModel> areaModelList) {

    }

    @Override
    public void setupShipFee(ShippingFeeModel model) {
        if (getActivity() == null) {
            return;
        }

        checkShipFee(model);

        shippingFee = model;

        if (mShipType == Constant.ShipType.HOME.getValue()) {
            mShippingModel.setShipFee(String.valueOf(model.getShippingFee()));
        } else {
            mShippingModel.setShipFee("");
        }
        mLastFeeShip = mShippingModel.getShipFee();
        mModel.setShippingModel(mShippingModel);
        if (mPresenter != null && mPresenter.getListener() != null)
            mPresenter.getListener().onChangeOrderCount();

        if (mModel != null && mModel.getTypeNumber() != Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
            // Change-SIM orders keep the label set by showFeeShipChangeSim. For others the fee is
            // compared as text, so 0 is shown as free and, for example, 30000 is shown formatted
            // with the currency unit.
            if ("0".equals(String.valueOf(model.getShippingFee()))) {
                tvTypeHomeFee.setText(getContext().getString(R.string.free__));
            } else {
                tvTypeHomeFee.setText(NumberUtils.formatViettel(Long.valueOf(String.valueOf(model.getShippingFee()))) + getContext().getResources().getString(R.string.unit_vnd));
            }
        }

        validate();
    }

    /**
     * Static accessor that returns the live shipping model, not a copy.
     */
    public static ShippingModel getShippingModel2(GiaoHangHomeFragment obj) {
        return obj.mShippingModel;
    }

    /**
     * Only for change-SIM orders that already have an order code and a stored fee: the stored fee
     * is parsed into the received model through setFee. If parsing fails, the error is printed and
     * the model is left unchanged.
     */
    private void checkShipFee(ShippingFeeModel model) {
        OrderRequestModel orderModel = mModel;
        if (orderModel != null && orderModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
            if (!TextUtils.isEmpty(mModel.getOrderCode())) {
                if (mModel.getShippingModel() != null) {
                    if (mModel.getShippingModel().getShipFee() != null) {
                        try {
                            model.setFee(Long.parseLong(mModel.getShippingModel().getShipFee()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

}
