/*
 * Runs the delivery step of a SIM order, where the user picks store pickup, home delivery or the
 * staff type, and fills one or two cascading addresses: the delivery address and a second
 * ThongBaoCuoc address. The shared OrderRequestModel comes from the host activity, and its two
 * ShippingModels are edited in place. Address pickers ask the presenter for a level of the
 * province, district, commune, hamlet chain, and the answer comes back through setDistrictView,
 * setCommuneView or setHamletView. Most changes pass through setDataStation, which copies the
 * fields into the models, and then validate, which sets the button, writes the model back to the
 * activity and saves. initLayout must run before showData, and it registers the EventBus
 * subscriber that onDestroy unregisters.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.giaohanghome;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustom;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.eventbus.HightLightEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.NumberOrderEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.TitleGiaoHangBus;
import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreEmptyListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreSelectedListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.MVRegisterInformationActivity;
import com.quarefen.myviettel.omnichanel.model.AreaModel;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeModel;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.utils.LocationUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextSearchGreen;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.gson.Gson;
import com.jalrolix.cache.CacheController;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.StoreModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.ChangeSim4GSetting;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.vtpay.MVEnableOptionSignContactHome;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.KeyboardUtil;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the contract view and three store callbacks. The presenter receives this instance as
 * the listener when it opens the store list, store search and schedule screens, so their results
 * come back through onStoreSelected, onStoreData, onStoreEmpty and onShipModelComplete.
 */
public class GiaoHangHomeBuySimFragment extends ViewFragment<GiaoHangHomeBuySimContract.Presenter> implements GiaoHangHomeBuySimContract.View, OnStoreSelectedListener, OnShipModelListener, OnStoreEmptyListener {

    private static final int MY_PERMISSIONS_REQUEST_LOCATION = 400;
    ImageView imgTypeShop;
    LinearLayout llTypeShop;
    ImageView imgTypeHome;
    TextView tvTypeShopFee;
    TextView tvAtStore;
    TextView tvAtHome;
    LinearLayout llTypeHome;
    LinearLayout llStore;
    FrameLayout llListStore;
    RelativeLayout llShopAgain;
    UIButtonCustom llSearchShop;
    TextView tvDoiLichHen;
    /**
     * Detail address for the delivery address. addListener limits it to 255 characters and copies
     * each edit into mShippingModel.
     */
    FormItemEditTextSearchGreen tvAddressDetail;
    LinearLayout llGiaoHangTaiNha;
    LinearLayout llGetShop;
    UIButtonCustom btnGiaoHangButton;
    /**
     * Overlay shown when the order already has an order code but the model does not allow the
     * order to be updated.
     */
    View noEdit;
    TextView blockHeaderViewAddress;
    UITextViewTextCustom tvIntruction;
    LinearLayout llShipOptions;
    TextView edtProvinceShip;
    TextView edtCommuneShip;
    TextView edtDistrictShip;
    View mProvinceLine;
    View mDistrickLine;
    View mCommuneLine;
    TextView tvShopConfirm;

    TextView edtHamletShip;
    View mHamletLine;
    RelativeLayout hamletLayout;

    LinearLayout btnSearchShopNew;
    TextView tvDay;
    TextView tvTime;
    TextView tvNameStore;
    TextView tvAddressStore;
    LinearLayout llAddressShopSelected;
    TextView tvShipSimAddress;
    LinearLayout mToolbarRegisterInformation;
    TextView tvTypeHomeFee;

    View mViewLineShip;

    LinearLayout llProDisComuneTo;
    TextView tvAddThongBao;
    LinearLayout llThongBaoCuoc;
    ImageView imgChoose;
    TextView edtProvinceThongBaoCuoc;
    TextView edtDistrictThongBaoCuoc;
    TextView edtCommuneThongBaoCuoc;
    TextView edtToThonThongBaoCuoc;
    TextView titleToThonThongBaoCuoc;
    View mProvinceLineThongBaoCuoc;
    View mDistrickLineThongBaoCuoc;
    View mCommuneLineThongBaoCuoc;
    View mHamletLineThongBaoCuoc;
    RelativeLayout rlToThonThongBaoCuoc;
    LinearLayout llAddChiTiet2;
    /**
     * Detail address for the ThongBaoCuoc address. It is only read when isCheckBtnSame is false.
     */
    FormItemEditTextSearchGreen tvAddressDetail2;
    /**
     * Shared order model taken from the host activity in setModelByActivity. Every validate writes
     * it back to the same activity, so changes made here reach the host without any other copy
     * step.
     */
    private OrderRequestModel mModel;
    private UserModel mUser;
    private Activity mActivity;
    /**
     * Makes sure fillDataFromNhapThongTin, the copy of the customer's own address into the
     * delivery fields, runs at most once per fragment instance.
     */
    private boolean mIsFirst;
    /**
     * Set to true whenever the home or staff type becomes active in onShipTypeChange.
     */
    private boolean mClickHome;

    /**
     * Current delivery type, -1 until a type is picked. onViewClicked and setUpBuySimStaff run
     * onShipTypeChange only when the requested type differs from this value, so a repeated click
     * on the same option does not reset the screen.
     */
    private int mShipType = -1;
    /**
     * Codes of the delivery address levels currently picked. An empty string means "not chosen
     * yet", and the click handlers check for it to refuse opening a child level before its parent
     * is set.
     */
    private String codeDistrictShip = "";
    private String codeProvinceShip = "";
    private String codeCommuneShip = "";
    private String codeHamletShip = "";
    /**
     * Index of the current choice in the last list shown by each delivery picker, or -1 for none.
     * It is passed to the picker as its initial selection.
     */
    private int mPositionCommuneShip = -1;
    private int mPositionDistrictShip = -1;
    private int mPositionProvinceShip = -1;
    private int mPositionHamletShip = -1;
    /**
     * Becomes true once a non-empty province list arrives. While it is false, each switch to home
     * or staff asks the presenter for provinces again.
     */
    private boolean isLoadProvince;
    /**
     * Bottom-sheet pickers are created on first use and then reused through setData, so their
     * choose callbacks are bound once.
     */
    private BottomSheetPickerUIFragment pickerUICommune;
    private BottomSheetPickerUIFragment pickerUIDistrictShip;
    private BottomSheetPickerUIFragment chooseProvince;
    private BottomSheetPickerUIFragment pickerUIHamlet;
    /**
     * Parent code for which each child list was last requested. When the current parent code
     * differs from it, the click handler fetches the child list again. When they match, the cached
     * list is shown.
     */
    private String codeCommuneCheckShip;
    private String codeDistrictCheckShip;
    private String codeProvinceCheckShip;
    /**
     * Caches of the last delivery-address lists returned by the presenter, reused while the parent
     * code is unchanged.
     */
    private ArrayList<ProvinceModel> mListCommunes; // them danh sach phuong xa
    private ArrayList<ProvinceModel> mListDistrict; // danh sach quan huyen
    private ArrayList<ProvinceModel> mListHamlet; // danh sach pho


    private boolean isLoadProvinceThongBaoCuoc;
    private BottomSheetPickerUIFragment pickerUICommuneThongBaoCuoc;
    private BottomSheetPickerUIFragment pickerUIDistrictShipThongBaoCuoc;
    private BottomSheetPickerUIFragment chooseProvinceThongBaoCuoc;
    private BottomSheetPickerUIFragment pickerUIHamletThongBaoCuoc;
    private String codeCommuneCheckShipThongBaoCuoc;
    private String codeDistrictCheckShipThongBaoCuoc;
    private String codeProvinceCheckShipThongBaoCuoc;
    private ArrayList<ProvinceModel> mListCommunesThongBaoCuoc; // them danh sach phuong xa
    private ArrayList<ProvinceModel> mListDistrictThongBaoCuoc; // danh sach quan huyen
    private ArrayList<ProvinceModel> mListHamletThongBaoCuoc; // danh sach pho

    /**
     * Preferences wrapper created in initLayout. It is read only for the hamlet visibility flag.
     */
    private SharedPref mPref;
    /**
     * Stored preference value that decides whether the hamlet row is shown. It also decides
     * whether choosing a commune opens the hamlet picker automatically.
     */
    private String reqHamlet = "";


    private String codeDistrictShipThongBaoCuoc = "";
    private String codeProvinceShipThongBaoCuoc = "";
    private String codeCommuneShipThongBaoCuoc = "";
    private String codeHamletShipThongBaoCuoc = "";
    private int mPositionCommuneShipThongBaoCuoc = -1;
    private int mPositionDistrictShipThongBaoCuoc = -1;
    private int mPositionProvinceShipThongBaoCuoc = -1;
    private int mPositionHamletShipThongBaoCuoc = -1;


    /**
     * Status code pushed in by setStatus. showData switches on it to decide which address blocks
     * are visible, with cases 0 to 3 handled.
     */
    private int mStatus;

    /**
     * Last fee result from setupShipFee, or null after resetFee. setDataStation copies its amount
     * into the model only when it is non-null.
     */
    private ShippingFeeModel shippingFee;
    /**
     * Fee string of the last fee result, kept so that switching back to home in onShipTypeChange
     * can restore it without asking the server again.
     */
    private String mLastFeeShip;
    /**
     * Whether the first fee request after choosing home has been made. It is set only when a
     * hamlet id is already present.
     */
    private boolean mLoadShipFeeFirst;
    private boolean isShowFirstAutocomplate;


    /**
     * Delivery address model, the same object held by mModel, so writes here change the order
     * directly.
     */
    private ShippingModel mShippingModel;

    /**
     * ThongBaoCuoc address model taken from mModel. Its fields are filled either from its own
     * pickers or copied from the delivery address.
     */
    private ShippingModel mShippingModelThongBaoCuoc;

    /**
     * When true, the ThongBaoCuoc address mirrors the delivery address: its own rows are hidden
     * and setDataStation and the detail listener copy delivery values into it.
     */
    private boolean isCheckBtnSame = false;


    public GiaoHangHomeBuySimFragment() {
    }

    /**
     * Factory for the fragment. It takes no arguments, because all data is read from the host
     * activity in initLayout and showData.
     */
    public static GiaoHangHomeBuySimFragment getInstance() {
        return new GiaoHangHomeBuySimFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_giao_hang_home_buy_sim;
    }


    /**
     * Decides where the answer to the shared presenter lookup goes: to the ThongBaoCuoc pickers
     * when true, to the delivery pickers when false. Each picker click sets it before it sends a
     * request, so a reply arriving after the user switches sections goes to the section clicked
     * last.
     */
    private boolean isThongBaoCuoc = false;

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        imgTypeShop = (ImageView) view.findViewById(R.id.img_type_shop);
        llTypeShop = (LinearLayout) view.findViewById(R.id.ll_type_shop);
        imgTypeHome = (ImageView) view.findViewById(R.id.img_type_home);
        tvTypeHomeFee = (TextView) view.findViewById(R.id.tv_type_home_fee);
        tvTypeShopFee = (TextView) view.findViewById(R.id.tv_type_shop_fee);
        tvAtStore = (TextView) view.findViewById(R.id.tv_at_store);
        tvAtHome = (TextView) view.findViewById(R.id.tv_at_home);
        llTypeHome = (LinearLayout) view.findViewById(R.id.ll_type_home);
        llStore = (LinearLayout) view.findViewById(R.id.ll_store);
        llListStore = (FrameLayout) view.findViewById(R.id.ll_list_store);
        llShopAgain = (RelativeLayout) view.findViewById(R.id.ll_store_again);
        llSearchShop = (UIButtonCustom) view.findViewById(R.id.ll_search_shop);
        tvDoiLichHen = (TextView) view.findViewById(R.id.tv_doi_lich_hen);
        tvAddressStore = (TextView) view.findViewById(R.id.tv_address_store);
        tvDay = (TextView) view.findViewById(R.id.tv_day);
        tvTime = (TextView) view.findViewById(R.id.tv_time);
        tvNameStore = (TextView) view.findViewById(R.id.tv_name_store);
        llAddressShopSelected = (LinearLayout) view.findViewById(R.id.ll_address_shop_selected);
        tvAddressDetail = (FormItemEditTextSearchGreen) view.findViewById(R.id.tv_address_detail);
        llGiaoHangTaiNha = (LinearLayout) view.findViewById(R.id.ll_giao_hang_tai_nha);
        llGetShop = (LinearLayout) view.findViewById(R.id.ll_get_shop);
        btnGiaoHangButton = (UIButtonCustom) view.findViewById(R.id.giao_hang_button);
        noEdit = view.findViewById(R.id.no_edit_headerView);
        blockHeaderViewAddress = (TextView) view.findViewById(R.id.sim_receiver_address_block_header);
        tvIntruction = (UITextViewTextCustom) view.findViewById(R.id.tv_intruction);
        llShipOptions = (LinearLayout) view.findViewById(R.id.ll_ship_options);
        edtProvinceShip = (TextView) view.findViewById(R.id.province_edt);
        edtCommuneShip = (TextView) view.findViewById(R.id.commune_edt);
        edtDistrictShip = (TextView) view.findViewById(R.id.district_edt);
        mProvinceLine = view.findViewById(R.id.province_line);
        mDistrickLine = view.findViewById(R.id.districk_line);
        mCommuneLine = view.findViewById(R.id.commune_line);
        tvShopConfirm = (TextView) view.findViewById(R.id.tv_shop_confirm);
        edtHamletShip = (TextView) view.findViewById(R.id.hamlet_edt);
        mHamletLine = view.findViewById(R.id.hamlet_line);
        hamletLayout = (RelativeLayout) view.findViewById(R.id.hamlet_layout);
        btnSearchShopNew = (LinearLayout) view.findViewById(R.id.ll_search_shop_new);
        tvShipSimAddress = (TextView) view.findViewById(R.id.tv_ship_sim_address);
        mToolbarRegisterInformation = (LinearLayout) view.findViewById(R.id.toolbar_register_information);
        mViewLineShip = view.findViewById(R.id.view_line_ship);
        llProDisComuneTo = (LinearLayout) view.findViewById(R.id.llProDisComuneTo);
        tvAddThongBao = (TextView) view.findViewById(R.id.tv_add_thong_bao_cuoc);
        llThongBaoCuoc = (LinearLayout) view.findViewById(R.id.ll_thong_bao_cuoc);
        imgChoose = (ImageView) view.findViewById(R.id.cb_choose);
        edtProvinceThongBaoCuoc = (TextView) view.findViewById(R.id.province_edt_thong_bao_cuoc);
        edtDistrictThongBaoCuoc = (TextView) view.findViewById(R.id.district_edt_thong_bao_cuoc);
        edtCommuneThongBaoCuoc = (TextView) view.findViewById(R.id.commune_edt_thong_bao_cuoc);
        edtToThonThongBaoCuoc = (TextView) view.findViewById(R.id.hamlet_edt_thong_bao_cuoc);
        titleToThonThongBaoCuoc = (TextView) view.findViewById(R.id.titHamlet_thong_bao_cuoc);
        mProvinceLineThongBaoCuoc = view.findViewById(R.id.province_line_thong_bao_cuoc);
        mDistrickLineThongBaoCuoc = view.findViewById(R.id.districk_line_thong_bao_cuoc);
        mCommuneLineThongBaoCuoc = view.findViewById(R.id.commune_line_thong_bao_cuoc);
        mHamletLineThongBaoCuoc = view.findViewById(R.id.hamlet_line_thong_bao_cuoc);
        rlToThonThongBaoCuoc = (RelativeLayout) view.findViewById(R.id.hamlet_layout_thong_bao_cuoc);
        llAddChiTiet2 = (LinearLayout) view.findViewById(R.id.llAddChiTiet2);
        tvAddressDetail2 = (FormItemEditTextSearchGreen) view.findViewById(R.id.tv_address_detail_thong_bao_cuoc);
        llTypeShop.setOnClickListener(this::onViewClicked);
        llTypeHome.setOnClickListener(this::onViewClicked);
        llShopAgain.setOnClickListener(this::onViewClicked);
        llSearchShop.setOnClickListener(this::onViewClicked);
        tvDoiLichHen.setOnClickListener(this::onViewClicked);
        btnGiaoHangButton.setOnClickListener(this::onViewClicked);
        edtCommuneShip.setOnClickListener(this::onViewClicked);
        edtDistrictShip.setOnClickListener(this::onViewClicked);
        edtProvinceShip.setOnClickListener(this::onViewClicked);
        edtHamletShip.setOnClickListener(this::onViewClicked);
        btnSearchShopNew.setOnClickListener(this::onViewClicked);
        view.findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        imgChoose.setOnClickListener(this::onViewClicked);
        edtProvinceThongBaoCuoc.setOnClickListener(this::onViewClicked);
        edtDistrictThongBaoCuoc.setOnClickListener(this::onViewClicked);
        edtCommuneThongBaoCuoc.setOnClickListener(this::onViewClicked);
        edtToThonThongBaoCuoc.setOnClickListener(this::onViewClicked);

    }

    @Override
    public void initLayout() {
        super.initLayout();
        mPref = new SharedPref(getActivity());
        // Hamlet row visibility comes from a stored preference compared with one fixed value. Any
        // other value, including the empty default, uses INVISIBLE rather than GONE, so the row
        // keeps its layout space.
        reqHamlet = mPref.getString(StringDecoder.decode(2543), "");
        if (StringDecoder.decode(2544).equals(reqHamlet)) {
            hamletLayout.setVisibility(View.VISIBLE);
        } else {
            hamletLayout.setVisibility(View.INVISIBLE);
        }
        // The four underline views start hidden. Other code only recolours them, for red on
        // missing input and the primary colour while picking.
        mProvinceLine.setVisibility(View.GONE);
        mDistrickLine.setVisibility(View.GONE);
        mCommuneLine.setVisibility(View.GONE);
        mHamletLine.setVisibility(View.GONE);
        mUser = UserModel.loadData(getContext());
        mActivity = getActivity();
        setModelByActivity();
        mShippingModel = mModel.getShippingModel();

        mShippingModelThongBaoCuoc = mModel.getmShippingModelThongBaoCuoc();
        addListener();
        addListenerTvDetailThongBaoCuoc();

        // For an existing order (non-empty order code) there are two cases. If updates are not
        // allowed, the whole root view is disabled and the overlay is shown. Otherwise both type
        // options are locked, except when ship type 0 is paired with a PRE_TO_POS order, which
        // re-enables them.
        if (!TextUtils.isEmpty(mModel.getOrderCode())) {
            if (!mModel.isAllowUpdateHandleShop()) {
                ViewUtils.setupUIEnable(mRootView);
                noEdit.setVisibility(View.VISIBLE);
            } else {
                noEdit.setVisibility(View.GONE);
                llTypeHome.setEnabled(false);
                llTypeShop.setEnabled(false);
                if(mModel.getShippingModel().getShipType() == 0 && mModel.getTypeNumber()==Constant.OrderType.PRE_TO_POS.getValue()){
                    llTypeHome.setEnabled(true);
                    llTypeShop.setEnabled(true);
                }

            }
        }

        if (mModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
            blockHeaderViewAddress.setText(getContext().getString(R.string.gh_address_contracted));
        }

        // Orders with type number 11 never request the server fee. Their fee is read from
        // preferences by setShipFeeMnp.
        if (mModel.getTypeNumber() != 11) {
            if (mPresenter != null) {
                mPresenter.getShippingFee(mModel);
            }
        }
        validate();
        // Registered last so that no highlight event arrives before mShippingModel and the views
        // are ready. onDestroy undoes it.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHightLightEventBus(HightLightEventBus event) {
        if ("".equals(tvAddressDetail.getText())) {
            tvAddressDetail.setInvalidate();
        } else {
            tvAddressDetail.setValidate();
        }

        if (TextUtils.isEmpty(mShippingModel.getCommunesShipId())) {
            if (TextUtils.isEmpty(mShippingModel.getProvinceShipId())) {
                ViewUtils.setBackgroundColor(mProvinceLine, android.R.color.holo_red_light, getContext());
                ViewUtils.setBackgroundColor(mDistrickLine, android.R.color.holo_red_light, getContext());
                ViewUtils.setBackgroundColor(mCommuneLine, android.R.color.holo_red_light, getContext());
            } else if (TextUtils.isEmpty(mShippingModel.getDistrictShipId())) {
                ViewUtils.setBackgroundColor(mDistrickLine, android.R.color.holo_red_light, getContext());
                ViewUtils.setBackgroundColor(mCommuneLine, android.R.color.holo_red_light, getContext());
            } else if (TextUtils.isEmpty(mShippingModel.getCommunesShipId())) {
                ViewUtils.setBackgroundColor(mCommuneLine, android.R.color.holo_red_light, getContext());
            } else {
                ViewUtils.setBackgroundColor(mProvinceLine, R.color.grey, getContext());
                ViewUtils.setBackgroundColor(mDistrickLine, R.color.grey, getContext());
                ViewUtils.setBackgroundColor(mCommuneLine, R.color.grey, getContext());
            }
        }
    }

    /**
     * Picks the order model and the instruction text from the host. Any host that is not
     * MVRegisterInformationActivity is cast to DkHoaMangActivity, so the fragment may only be
     * placed in one of those two activities. The register-information host hides the home option
     * and shows its own toolbar.
     */
    private void setModelByActivity() {
        if (isMVRegisterInformationActivity()) {
            mToolbarRegisterInformation.setVisibility(View.VISIBLE);

            tvIntruction.setText(getString(R.string.intruction_register_information));

            MVRegisterInformationActivity mActivity = (MVRegisterInformationActivity) this.mActivity;
            mModel = mActivity.getOrderRequestModel();

            llTypeHome.setVisibility(View.INVISIBLE);
            mViewLineShip.setVisibility(View.INVISIBLE);
        } else {
            mToolbarRegisterInformation.setVisibility(View.GONE);

            tvIntruction.setText(getString(R.string.gh_content_dat_lich));

            DkHoaMangActivity mActivity = (DkHoaMangActivity) this.mActivity;
            mModel = mActivity.getOrderRequestModel();
            llTypeHome.setVisibility(View.VISIBLE);
            mViewLineShip.setVisibility(View.INVISIBLE);
        }
    }

    private boolean isMVRegisterInformationActivity() {
        return getActivity() instanceof MVRegisterInformationActivity;
    }


    @Override
    public void setupOrder(List<AreaModel> mListAreaModel) {
    }

    @Override
    public void showData() {
        setModelByActivity();
        mShippingModel = mModel.getShippingModel();
        if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {

            // For CHANGE_SIM_OMNI orders a nice number forces store pickup and hides the home
            // option. Other numbers keep home available.
            if (mModel.isNiceNumberPhone()) {
                mShippingModel.setShipType(Constant.ShipType.SHOP.getValue());
                llTypeHome.setVisibility(View.INVISIBLE);
                mViewLineShip.setVisibility(View.INVISIBLE);
            } else {
                llTypeHome.setVisibility(View.VISIBLE);
                mViewLineShip.setVisibility(View.INVISIBLE);
            }

        } else if (mModel.getTypeNumber() == Constant.OrderType.PRE.getValue()
                || mModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {
            showBLockHomeWithKey();
        }
        showDataHome();

        // The saved type is applied through the same click path the user takes, so
        // onShipTypeChange, the colours and the fee request run exactly as for a real click. Any
        // type other than HOME or BUY_STAFF, including an unset one, is treated as store pickup.
        if (mShippingModel.getShipType() == Constant.ShipType.HOME.getValue()) {
            onViewClicked(llTypeHome);
        } else if (mShippingModel.getShipType() == Constant.ShipType.BUY_STAFF.getValue()) {
            setUpBuySimStaff();
        }else {
            onViewClicked(llTypeShop);
        }

        // For store pickup the store list fragment is added only if LocationUtils.checkLocation
        // passes. Otherwise the store block is hidden. showDLH then shows either the chosen store
        // and schedule or the search state.
        if (mShippingModel.getShipType() == Constant.ShipType.SHOP.getValue()) {
            if (LocationUtils.checkLocation(mActivity)) {
                addFragmentListStore();
            } else {
                llStore.setVisibility(View.GONE);
            }
            showDLH();
        }
        // Status 1 and 3 show the receive-address title and the ThongBaoCuoc section and hide the
        // type options. A PRE order that has a number model hides the ThongBaoCuoc section again.
        // Status 0 shows the type options. Status 2 shows the receive-address title without the
        // ThongBaoCuoc section. Any other status leaves the layout as it is.
        switch (mStatus) {
            case 1:
            case 3:
                // The title text is replaced unless the order has a number model and is a POS
                // order, in which case the existing label stays.
                if (mModel.getNumberModel() == null || mModel.getTypeNumber() != Constant.OrderType.POS.getValue()) {
                    tvShipSimAddress.setText(getString(R.string.gh_address_receive_sim));
                }
                tvShipSimAddress.setVisibility(View.VISIBLE);
                llThongBaoCuoc.setVisibility(View.VISIBLE);
                tvAddThongBao.setVisibility(View.VISIBLE);
                llShipOptions.setVisibility(View.GONE);
                blockHeaderViewAddress.setVisibility(View.GONE);
                if (mModel.getNumberModel() != null && mModel.getTypeNumber() == Constant.OrderType.PRE.getValue()) {
                    llThongBaoCuoc.setVisibility(View.GONE);
                    tvAddThongBao.setVisibility(View.GONE);
                }
                break;
            case 0:
                tvShipSimAddress.setVisibility(View.GONE);
                llShipOptions.setVisibility(View.VISIBLE);
                if (isMVRegisterInformationActivity()) {
                    blockHeaderViewAddress.setVisibility(View.GONE);
                } else {
                    blockHeaderViewAddress.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                tvShipSimAddress.setVisibility(View.VISIBLE);
                tvShipSimAddress.setText(getString(R.string.gh_address_receive_sim));
                llShipOptions.setVisibility(View.GONE);
                blockHeaderViewAddress.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Returns the date unchanged if it strictly parses with the check pattern. Otherwise it
     * reformats the date from the input pattern to the output pattern through DateTimeUtils.
     * Non-lenient parsing rejects out-of-range parts, such as a 13th month, instead of rolling
     * them over. A null date makes SimpleDateFormat throw NullPointerException, and that case
     * takes the same reformat path.
     */
    private String convertDate(String date) {

        String DATE_FORMAT_OUTPUT = StringDecoder.decode(2530);
        String DATE_FORMAT_INPUT = StringDecoder.decode(2531);
        DateFormat df = new SimpleDateFormat(StringDecoder.decode(2532));
        df.setLenient(false);

        try {
            df.parse(date);
            return date;
        } catch (ParseException e) {
            MyLogger.log(e);
            return DateTimeUtils.formatDate(date, DATE_FORMAT_INPUT, DATE_FORMAT_OUTPUT);
        }catch (NullPointerException e){
            MyLogger.log(e);
            return DateTimeUtils.formatDate(date, DATE_FORMAT_INPUT, DATE_FORMAT_OUTPUT);
        }
    }

    /**
     * Switches to the staff type when it is not already active. When it is already active and the
     * order is type number 11, it only refreshes the fee stored in preferences.
     */
    private void setUpBuySimStaff() {
        if (mShipType != Constant.ShipType.BUY_STAFF.getValue()) {
            mShipType = Constant.ShipType.BUY_STAFF.getValue();
            onShipTypeChange();
        }else if(mModel.getTypeNumber() == 11){
            setShipFeeMnp();
        }
    }


    @Override
    public void setupShipFee(ShippingFeeModel totalAmount) {
        if (getActivity() == null) {
            return;
        }

        if (mModel != null && mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
            if (!TextUtils.isEmpty(mModel.getOrderCode())) {
                if (mModel.getShippingModel() != null && mModel.getShippingModel().getShipFee() != null) {
                    try {
                        // Example: a stored ship fee of "30000" becomes 30000 on the result. A
                        // value that does not parse is caught, and the server amount is kept.
                        totalAmount.setFee(Long.parseLong(mModel.getShippingModel().getShipFee()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // For PRE and POS orders a zero fee shows the free text and any other amount shows the
        // formatted amount with the currency unit. The block further down sets this label again
        // for these types.
        if(mModel != null && (mModel.getTypeNumber() == Constant.OrderType.PRE.getValue() || mModel.getTypeNumber() == Constant.OrderType.POS.getValue())){
            if(totalAmount.getShippingFee() == 0){
                tvTypeHomeFee.setText(getContext().getString(R.string.free__));
            }else{
                tvTypeHomeFee.setText(NumberUtils.formatViettel(totalAmount.getShippingFee())+getContext().getResources().getString(R.string.unit_vnd));
            }

        }
        shippingFee = totalAmount;
        // Only home delivery carries a fee in the model. Store pickup and the staff type get an
        // empty string.
        if (mShipType == Constant.ShipType.HOME.getValue()) {
            mShippingModel.setShipFee(String.valueOf(totalAmount.getShippingFee()));
        } else {
            mShippingModel.setShipFee("");
        }


        // Remembered so that onShipTypeChange can restore the fee when the user leaves home
        // delivery and comes back.
        mLastFeeShip = mShippingModel.getShipFee();
        mModel.setShippingModel(mShippingModel);
        if (mPresenter != null && !isMVRegisterInformationActivity()) {
            mPresenter.getListener().onChangeOrderCount();
        }

        // The label is then set again from the server fee. A value equal to freeFeeValue shows the
        // free text.
        String freeFeeValue = StringDecoder.decode(2555);
        if (mModel == null || mModel.getTypeNumber() != Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
            if (freeFeeValue.equals(String.valueOf(totalAmount.getShippingFee()))) {
                tvTypeHomeFee.setText(getContext().getString(R.string.free__));
            } else {
                tvTypeHomeFee.setText(NumberUtils.formatViettel(totalAmount.getShippingFee()) + StringDecoder.decode(2554) + getContext().getResources().getString(R.string.unit_vnd));
            }

        } else {
            // For an existing CHANGE_SIM_OMNI order the label comes from the stored ship fee. A
            // stored value equal to the free value leaves the label as it was. A null ship fee
            // shows the free text. A fee that does not parse is caught and the label keeps its
            // earlier text.
            if (!TextUtils.isEmpty(mModel.getOrderCode())) {
                if (mModel.getShippingModel() != null && mModel.getShippingModel().getShipFee() != null) { //tinh cuoc thong theo orderCode
                    if (!freeFeeValue.equals(mModel.getShippingModel().getShipFee())) {
                        try {
                            tvTypeHomeFee.setText(String.format(StringDecoder.decode(2553) + getContext().getResources().getString(R.string.unit_vnd), NumberUtils.formatViettel(Long.parseLong(mModel.getShippingModel().getShipFee()))));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    tvTypeHomeFee.setText(getContext().getString(R.string.free__));
                }

            } else {
                // For a new CHANGE_SIM_OMNI order the label uses the JSON change-SIM settings from
                // the main activity, parsed with Gson. The eSIM fee is used when the SIM type
                // matches the fixed value (case-insensitive). Otherwise the 4G change fee is used
                // when the host reports 1 from getIs3gOr4g, and the plain SIM fee in all other
                // cases. If the settings are missing, the free text is shown.
                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null && ScreenHelpers.getSettingModel() != null
                        && NMainActivity.getInstance().getGetSettingV3Result().getData().getChangeSim4gSetting() != null) {
                    ChangeSim4GSetting changeSim4GSetting = new Gson().fromJson(NMainActivity.getInstance().getGetSettingV3Result().getData().getChangeSim4gSetting(), ChangeSim4GSetting.class);
                    if (changeSim4GSetting != null) {
                        if (StringDecoder.decode(2556).equalsIgnoreCase(mModel.getSimType())) {
                            if (freeFeeValue.equals(changeSim4GSetting.getShipEsimFee())) {
                                tvTypeHomeFee.setText(getContext().getString(R.string.free__));
                            } else {
                                tvTypeHomeFee.setText(NumberUtils.formatViettel(NumberUtils.parseLong(changeSim4GSetting.getShipEsimFee())) + StringDecoder.decode(2554) + getContext().getResources().getString(R.string.unit_vnd));
                            }
                        } else if (1 == ((DkHoaMangActivity) getActivity()).getIs3gOr4g()) {
                            if (freeFeeValue.equals(changeSim4GSetting.getShipChangeSim4GFee())) {
                                tvTypeHomeFee.setText(getContext().getString(R.string.free__));
                            } else {
                                tvTypeHomeFee.setText(NumberUtils.formatViettel(NumberUtils.parseLong(changeSim4GSetting.getShipChangeSim4GFee())) + StringDecoder.decode(2554) + getContext().getResources().getString(R.string.unit_vnd));
                            }
                        } else {
                            if (freeFeeValue.equals(changeSim4GSetting.getShipSimFee())) {
                                tvTypeHomeFee.setText(getContext().getString(R.string.free__));
                            } else {
                                tvTypeHomeFee.setText(NumberUtils.formatViettel(NumberUtils.parseLong(changeSim4GSetting.getShipSimFee())) + StringDecoder.decode(2554) + getContext().getResources().getString(R.string.unit_vnd));
                            }
                        }
                    } else {
                        tvTypeHomeFee.setText(getContext().getString(R.string.free__));
                    }
                } else {
                    tvTypeHomeFee.setText(getContext().getString(R.string.free__));
                }
            }
        }

        validate();

    }

    /**
     * Clears every trace of a fee: the cached result, the model's fee and the remembered fee. It
     * then notifies the listener (except under the register-information host), puts a fixed text
     * in the label and revalidates.
     */
    private void resetFee() {
        shippingFee = null;
        mShippingModel.setShipFee("");
        mLastFeeShip = "";
        if (!isMVRegisterInformationActivity()) {
            mPresenter.getListener().onChangeOrderCount();
        }
        tvTypeHomeFee.setText(StringDecoder.decode(2537));
        validate();
    }

    /**
     * Single click dispatcher for every view wired in bindViewsByRBKPlugin, chosen by view id. The
     * back arrow acts only under the register-information host.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (isMVRegisterInformationActivity()) {
                    mPresenter.back();
                }
                break;
            case R.id.ll_type_home:
                // The first click on home switches the type, recolours the labels and requests the
                // server fee unless the order is type number 11. Clicking home again while it is
                // active only refreshes the preference fee for type number 11.
                if (mShipType != Constant.ShipType.HOME.getValue()) {
                    mShipType = Constant.ShipType.HOME.getValue();
                    setColorSelectAddress(false);
                    onShipTypeChange();
                    if (mModel.getTypeNumber() != 11) {
                        mPresenter.getShippingFee(mModel);
                    }
                }else{
                    if(mModel.getTypeNumber() == 11){
                        setShipFeeMnp();
                    }
                }
                break;
            case R.id.ll_type_shop:
                if (mShipType != Constant.ShipType.SHOP.getValue()) {
                    mShipType = Constant.ShipType.SHOP.getValue();
                    setColorSelectAddress(true);
                    onShipTypeChange();
                }
                break;

            // These three actions hand this fragment to the presenter as the listener. The
            // selected store, the search result or the schedule then returns through the store and
            // ship-model callbacks.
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
            case R.id.giao_hang_button:
                // setDataStation runs before done, so the presenter receives the address currently
                // shown in the fields. For CHANGE_SIM_OMNI orders a tracking event follows, and
                // any exception while it is sent is printed and ignored.
                Utils.hideSoftKeyboard(getActivity());
                setDataStation();
                mPresenter.done();
                if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                    try {
                        TrackingData trackingData = new TrackingData();
                        EventData eventData = new EventData();
                        trackingData.eventType = StringDecoder.decode(2549);
                        trackingData.objectName = StringDecoder.decode(2550);
                        trackingData.objectType = StringDecoder.decode(2551);
                        eventData.eventCommand = StringDecoder.decode(2552);
                        trackingData.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Opens the delivery commune picker at level 3 of the lookup. It needs a district code
            // first. If the district changed since the last request, its code is recorded, a new
            // list is requested and an empty picker opens, which setCommuneView refills later.
            // Example: district D1 picked for the first time gives a request plus an empty sheet.
            // Opening it again with D1 shows the cached list.
            case R.id.commune_edt:
                isThongBaoCuoc = false;
                ViewUtils.setBackgroundColor(mCommuneLine, R.color.colorPrimary, getContext());
                if ("".equals(codeDistrictShip)) {
                    Toast.makeText(getViewContext(), getContext().getString(R.string.ban_chon_quan_huyen_truoc), Toast.LENGTH_SHORT).show();
                } else {
                    if (!codeDistrictShip.equals(codeDistrictCheckShip)) {
                        codeDistrictCheckShip = codeDistrictShip;
                        mPresenter.getProvincesDistrictsCommunes(codeDistrictCheckShip, 3);
                        showUiCommunesView(new ArrayList<ProvinceModel>());
                    } else {
                        if (mListCommunes != null) {
                            showUiCommunesView(mListCommunes);
                        } else {
                            mPresenter.getProvincesDistrictsCommunes(codeDistrictShip, 3);
                            showUiCommunesView(new ArrayList<ProvinceModel>());
                        }
                    }
                }
                break;
            // Same pattern for districts at level 2, keyed on the province code. Here the empty
            // picker is shown before the request is sent.
            case R.id.district_edt:
                isThongBaoCuoc = false;
                ViewUtils.setBackgroundColor(mDistrickLine, R.color.colorPrimary, getContext());
                if ("".equals(codeProvinceShip)) {
                    Toast.makeText(getViewContext(), getContext().getString(R.string.ban_chon_tinh_tp_truoc), Toast.LENGTH_SHORT).show();
                } else {
                    if (!codeProvinceShip.equals(codeProvinceCheckShip)) {
                        codeProvinceCheckShip = codeProvinceShip;
                        showUiDistrictsView(new ArrayList<ProvinceModel>());
                        mPresenter.getProvincesDistrictsCommunes(codeProvinceShip, 2);
                    } else {
                        if (mListDistrict != null) {
                            showUiDistrictsView(mListDistrict);
                        } else {
                            mPresenter.getProvincesDistrictsCommunes(codeProvinceShip, 2);
                            showUiDistrictsView(new ArrayList<ProvinceModel>());
                        }
                    }
                }
                break;
            // Provinces come from the presenter's own list when it is non-empty. Otherwise level 1
            // is requested with a null parent and an empty picker opens. setProviceView only
            // records that provinces loaded and does not refill this picker.
            case R.id.province_edt:
                isThongBaoCuoc = false;
                ViewUtils.setBackgroundColor(mProvinceLine, R.color.colorPrimary, getContext());
                ArrayList<ProvinceModel> mListProvince = mPresenter.getProvinces();
                if (mListProvince != null && !mListProvince.isEmpty()) {
                    showProvinesView(mListProvince);
                } else {
                    mPresenter.getProvincesDistrictsCommunes(null, 1);
                    showProvinesView(new ArrayList<ProvinceModel>());
                }
                break;

            // Hamlets are level 4, keyed on the commune code, with the same "changed parent means
            // refetch, same parent reuses cache" rule.
            case R.id.hamlet_edt:
                isThongBaoCuoc = false;
                ViewUtils.setBackgroundColor(mHamletLine, R.color.colorPrimary, getContext());
                if ("".equals(codeCommuneShip)) {
                    Toast.makeText(getViewContext(), getContext().getString(R.string.ban_chon_phuong_xa_truoc), Toast.LENGTH_SHORT).show();
                } else {
                    if (!codeCommuneShip.equals(codeCommuneCheckShip)) {
                        codeCommuneCheckShip = codeCommuneShip;
                        mPresenter.getProvincesDistrictsCommunes(codeCommuneCheckShip, 4);
                        showUiHamletsView(new ArrayList<>());
                    } else {
                        if (mListHamlet != null) {
                            showUiHamletsView(mListHamlet);
                        } else {
                            mPresenter.getProvincesDistrictsCommunes(codeCommuneShip, 4);
                            showUiHamletsView(new ArrayList<>());
                        }
                    }
                }
                break;
            // The ThongBaoCuoc pickers repeat the delivery logic against their own codes, caches
            // and pickers. They set isThongBaoCuoc first so that the shared presenter reply
            // reaches them.
            case R.id.province_edt_thong_bao_cuoc:
                isThongBaoCuoc = true;
                ViewUtils.setBackgroundColor(mProvinceLineThongBaoCuoc, R.color.colorPrimary, getContext());
                ArrayList<ProvinceModel> mListProvinceThongBaoCuoc = mPresenter.getProvinces();
                if (mListProvinceThongBaoCuoc != null && !mListProvinceThongBaoCuoc.isEmpty()) {
                    showProvinesViewThongBaoCuoc(mListProvinceThongBaoCuoc);
                } else {
                    mPresenter.getProvincesDistrictsCommunes(null, 1);
                    showProvinesViewThongBaoCuoc(new ArrayList<ProvinceModel>());
                }
                break;
            case R.id.district_edt_thong_bao_cuoc:
                isThongBaoCuoc = true;
                ViewUtils.setBackgroundColor(mDistrickLineThongBaoCuoc, R.color.colorPrimary, getContext());
                if ("".equals(codeProvinceShipThongBaoCuoc)) {
                    Toast.makeText(getViewContext(), getContext().getString(R.string.ban_chon_tinh_tp_truoc), Toast.LENGTH_SHORT).show();
                } else {
                    if (!codeProvinceShipThongBaoCuoc.equals(codeProvinceCheckShipThongBaoCuoc)) {
                        codeProvinceCheckShipThongBaoCuoc = codeProvinceShipThongBaoCuoc;
                        showUiDistrictsViewThongBaoCuoc(new ArrayList<ProvinceModel>());
                        mPresenter.getProvincesDistrictsCommunes(codeProvinceShipThongBaoCuoc, 2);
                    } else {
                        if (mListDistrictThongBaoCuoc != null) {
                            showUiDistrictsViewThongBaoCuoc(mListDistrictThongBaoCuoc);
                        } else {
                            mPresenter.getProvincesDistrictsCommunes(codeProvinceShipThongBaoCuoc, 2);
                            showUiDistrictsViewThongBaoCuoc(new ArrayList<ProvinceModel>());
                        }
                    }
                }
                break;
            case R.id.commune_edt_thong_bao_cuoc:
                isThongBaoCuoc = true;
                ViewUtils.setBackgroundColor(mCommuneLineThongBaoCuoc, R.color.colorPrimary, getContext());
                if ("".equals(codeDistrictShipThongBaoCuoc)) {
                    Toast.makeText(getViewContext(), getContext().getString(R.string.ban_chon_quan_huyen_truoc), Toast.LENGTH_SHORT).show();
                } else {
                    if (!codeDistrictShipThongBaoCuoc.equals(codeDistrictCheckShipThongBaoCuoc)) {
                        codeDistrictCheckShipThongBaoCuoc = codeDistrictShipThongBaoCuoc;
                        mPresenter.getProvincesDistrictsCommunes(codeDistrictCheckShipThongBaoCuoc, 3);
                        showUiCommunesViewThongBaoCuoc(new ArrayList<ProvinceModel>());
                    } else {
                        if (mListCommunesThongBaoCuoc != null) {
                            showUiCommunesViewThongBaoCuoc(mListCommunesThongBaoCuoc);
                        } else {
                            mPresenter.getProvincesDistrictsCommunes(codeDistrictShipThongBaoCuoc, 3);
                            showUiCommunesViewThongBaoCuoc(new ArrayList<ProvinceModel>());
                        }
                    }
                }
                break;
            case R.id.hamlet_edt_thong_bao_cuoc:
                isThongBaoCuoc = true;
                ViewUtils.setBackgroundColor(mHamletLineThongBaoCuoc, R.color.colorPrimary, getContext());
                if ("".equals(codeCommuneShipThongBaoCuoc)) {
                    Toast.makeText(getViewContext(), getContext().getString(R.string.ban_chon_phuong_xa_truoc), Toast.LENGTH_SHORT).show();
                } else {
                    if (!codeCommuneShipThongBaoCuoc.equals(codeCommuneCheckShipThongBaoCuoc)) {
                        codeCommuneCheckShipThongBaoCuoc = codeCommuneShipThongBaoCuoc;
                        mPresenter.getProvincesDistrictsCommunes(codeCommuneCheckShipThongBaoCuoc, 4);
                        showUiHamletsViewThongBaoCuoc(new ArrayList<>());
                    } else {
                        if (mListHamletThongBaoCuoc != null) {
                            showUiHamletsViewThongBaoCuoc(mListHamletThongBaoCuoc);
                        } else {
                            mPresenter.getProvincesDistrictsCommunes(codeCommuneShipThongBaoCuoc, 4);
                            showUiHamletsViewThongBaoCuoc(new ArrayList<>());
                        }
                    }
                }
                break;
            // Toggles mirroring of the delivery address. Checked means the ThongBaoCuoc rows are
            // hidden and setDataStation copies the delivery values into the ThongBaoCuoc model.
            // Unchecked shows the rows again, and setDataStation copies the ThongBaoCuoc fields,
            // which keep their earlier values. The copy happens only while the ThongBaoCuoc
            // section is visible.
            case R.id.cb_choose:
                isThongBaoCuoc = true;
                if (!isCheckBtnSame) {
                    imgChoose.setImageResource(R.drawable.ic_cb_mua_sim_v5_red_new);
                    llProDisComuneTo.setVisibility(View.GONE);
                    llAddChiTiet2.setVisibility(View.GONE);
                    isCheckBtnSame = true;
                } else {
                    imgChoose.setImageResource(R.drawable.ic_icon_not_check_new_52019);
                    llProDisComuneTo.setVisibility(View.VISIBLE);
                    llAddChiTiet2.setVisibility(View.VISIBLE);
                    isCheckBtnSame = false;
                }
                setDataStation();
                validate();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the store list child fragment, found by a fixed tag. If it already exists, every child
     * fragment is hidden and then this one is shown, so only the list is visible. Otherwise the
     * presenter builds a new one, with this fragment as both listeners, and it is added into the
     * list container under that tag.
     */
    private void addFragmentListStore() {
        @SuppressLint("RestrictedApi") Fragment fragmentSearchStore
                = getChildFragmentManager().findFragmentByTag(StringDecoder.decode(2529));
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (fragmentSearchStore != null) { // neu co fragmentSearchStore roi
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                transaction.hide(fragment);
            }
            transaction.show(fragmentSearchStore);
        } else { // neu chua co
            transaction.add(R.id.ll_list_store, mPresenter.getFragmentStoreList(this, 3, false, this), StringDecoder.decode(2529));
        }
        transaction.commit();
    }

    @Override
    public void onStoreSelected(StoreModel store, int posSearchResultItem) {
        if (store != null) {
            mShippingModel.setStoreModel(store);
            mPresenter.showSchedule(false, this, posSearchResultItem);
        } else {
            mPresenter.showStoreSearch(this);
        }
    }

    /**
     * Highlights the label of the selected option and greys the other.
     */
    private void setColorSelectAddress(Boolean isShop) {
        if (isShop) {
            tvAtStore.setTextColor(ContextCompat.getColor(getBaseActivity(), R.color.color_ee0033));
            tvAtHome.setTextColor(ContextCompat.getColor(getBaseActivity(), R.color.color_828282));
        } else {
            tvAtStore.setTextColor(ContextCompat.getColor(getBaseActivity(), R.color.color_828282));
            tvAtHome.setTextColor(ContextCompat.getColor(getBaseActivity(), R.color.color_ee0033));
        }
    }


    /**
     * Fee for type number 11 orders, read from preferences as a whole number of currency units. An
     * empty value changes nothing. Example: "25000" shows the formatted amount plus a fixed
     * suffix, and "0" shows the free text. The amount goes into the model only for home delivery.
     * A stored value that is not numeric makes Long.valueOf throw.
     */
    private void setShipFeeMnp() {
        SharedPref sharedPref = new SharedPref(getContext());
        String shipStr = sharedPref.getString(StringDecoder.decode(2538), "");
        if(!"".equals(shipStr)){
            Long ship = Long.valueOf(shipStr);
            String phi = NumberUtils.formatViettel(ship)+StringDecoder.decode(2539);
            if(ship > 0){
                tvTypeHomeFee.setText(phi);
            }else{
                tvTypeHomeFee.setText(getContext().getString(R.string.free__));
            }

            if(mShipType == Constant.ShipType.HOME.getValue()){
                mShippingModel.setShipFee(String.valueOf(ship));
            } else {
                mShippingModel.setShipFee("");
            }

            if (mPresenter != null && !isMVRegisterInformationActivity()) {
                mPresenter.getListener().onChangeOrderCount();
            }

        }
    }

    /**
     * Applies mShipType to the model and the layout. Store pickup shows the store block, and shows
     * the confirm button only once a store is selected. Home and staff show the address block,
     * post an order-count event, handle the fee and load provinces if they are not loaded yet. POS
     * and PRE orders send a tracking event in both branches. Every path ends with setDataStation
     * and validate.
     */
    private void onShipTypeChange() {
        // doi mau chon loai hinh
        mShippingModel.setShipType(mShipType);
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
            if(mModel != null && (mModel.getTypeNumber() == Constant.OrderType.POS.getValue() || mModel.getTypeNumber() == Constant.OrderType.PRE.getValue())){
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = StringDecoder.decode(2533);
                    trackingData.objectName = StringDecoder.decode(2534);
                    trackingData.objectType = StringDecoder.decode(2534);
                    EventData eventData = new EventData();
                    eventData.eventCommand = StringDecoder.decode(2535);
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else if (mShipType == Constant.ShipType.HOME.getValue() || mShipType == Constant.ShipType.BUY_STAFF.getValue()) {
            tvIntruction.setVisibility(View.GONE);
            imgTypeShop.setImageResource(R.drawable.ic_unselect_change_sim_red);
            imgTypeHome.setImageResource(R.drawable.ic_radio_button_active);

            llGetShop.setVisibility(View.GONE);
            llGiaoHangTaiNha.setVisibility(View.VISIBLE);

            mClickHome = true;
            EventBus.getDefault().post(new NumberOrderEventBus(1));

            // The first fee request waits until a hamlet id is known. Without one the flag stays
            // false, so the next switch to home tries again. Later switches restore the remembered
            // fee for home, or an empty fee for staff, without a new request.
            if (!mLoadShipFeeFirst) {
                if (!TextUtils.isEmpty(mShippingModel.getHamletsShipId())) {
                    mLoadShipFeeFirst = true;
                    if(mModel.getTypeNumber() != 11)
                        mPresenter.getShippingFee(mModel);
                    else{
                        setShipFeeMnp();
                    }
                }
            } else {
                if (mShipType == Constant.ShipType.HOME.getValue()) {
                    mShippingModel.setShipFee(mLastFeeShip);
                } else {
                    mShippingModel.setShipFee("");
                }
                if (mPresenter != null && !isMVRegisterInformationActivity()) {
                    mPresenter.getListener().onChangeOrderCount();
                }
                if(mModel.getTypeNumber() == 11){
                    setShipFeeMnp();
                }

            }

            if (!isLoadProvince) {
                mPresenter.getProvincesDistrictsCommunes(null, 1);
                if(mModel.getTypeNumber() == 11){
                    setShipFeeMnp();
                }
            }

            btnGiaoHangButton.setVisibility(View.VISIBLE);
            if(mModel != null && (mModel.getTypeNumber() == Constant.OrderType.POS.getValue() || mModel.getTypeNumber() == Constant.OrderType.PRE.getValue())){
                try{
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = StringDecoder.decode(2533);
                    trackingData.objectName = StringDecoder.decode(2534);
                    trackingData.objectType = StringDecoder.decode(2534);
                    EventData eventData = new EventData();
                    eventData.eventCommand = StringDecoder.decode(2536);
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        }

        setDataStation();
        validate();
    }

    /**
     * Set du lieu cho man dat lich
     */
    private void showDLH() {
        if (!DialogWindowHelper.isShopIdEmpty(mModel)
                && !TextUtils.isEmpty(mModel.getShippingModel().getCalendarShop().getFrom())
                && !TextUtils.isEmpty(mModel.getShippingModel().getCalendarShop().getTo())
                && !TextUtils.isEmpty(mModel.getShippingModel().getCalendarShop().getDate())
        ) {
            onShipModelComplete();
        } else {
            onShipModelSetUp();
        }
    }

    @Override
    public void onStoreData() {
        llShopAgain.setVisibility(View.VISIBLE);

    }

    @Override
    public void onStoreEmpty() {
        llStore.setVisibility(View.GONE);
    }


    @Override
    public void onShipModelComplete() {
        if (!TextUtils.isEmpty(mShippingModel.getCalendarShop().getTimeFromTo())) {
            tvDay.setText(convertDate(mShippingModel.getCalendarShop().getDate()));
            tvTime.setText(mShippingModel.getCalendarShop().getTimeFromTo().replace(StringDecoder.decode(2546), StringDecoder.decode(2545)));
        } else {
            String mKey1 = convertDate(mShippingModel.getCalendarShop().getDate());
            if (TextUtils.isEmpty(mKey1)) mKey1 = StringDecoder.decode(2547);

            String mKey2 = mShippingModel.getCalendarShop().getFrom();
            if (TextUtils.isEmpty(mKey2)) mKey2 = StringDecoder.decode(2547);

            String mKey3 = mShippingModel.getCalendarShop().getTo();
            if (TextUtils.isEmpty(mKey3)) mKey3 = StringDecoder.decode(2547);

            tvDay.setText(mKey1);
            tvTime.setText((mKey2 + StringDecoder.decode(2548) + mKey3).replace(StringDecoder.decode(2546), StringDecoder.decode(2545)));
        }

        if (mShippingModel.getStoreModel() != null) {
            ESimWithoutLoginCallbacks.setTextAsString(
                    tvAddressStore,
                    mShippingModel.getStoreModel().getStore_address()
            );
        }
        if (mShippingModel.getStoreModel() != null) {
            tvNameStore.setText(mShippingModel.getStoreModel().getStore_name());
        }

        llAddressShopSelected.setVisibility(View.VISIBLE);
        btnSearchShopNew.setVisibility(View.VISIBLE);
        llSearchShop.setVisibility(View.GONE);
        btnGiaoHangButton.setVisibility(View.VISIBLE);
        llStore.setVisibility(View.GONE);
        tvIntruction.setVisibility(View.GONE);

        EventBus.getDefault().post(new TitleGiaoHangBus(getString(R.string.giao_hang)));
        validate();
    }

    /**
     * Search state shown before a store and schedule are chosen: the search button and store list
     * are visible, and the confirm button is hidden.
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
     * Set du lieu ra UI cho HOME
     */
    private void showDataHome() {

        if (TextUtils.isEmpty(mShippingModel.getHamletsShipName())
                && TextUtils.isEmpty(mShippingModel.getCommunesShipName())
                && TextUtils.isEmpty(mShippingModel.getDistrictShipName())
                && TextUtils.isEmpty(mShippingModel.getProvinceShipName())) {
            CustomerInfoModel customerModel = mModel.getCustomerInforModel();

            if (TextUtils.isEmpty(customerModel.getProvinceName()) &&
                    TextUtils.isEmpty(customerModel.getDistrictName()) &&
                    TextUtils.isEmpty(customerModel.getCommunesName())) {
                edtProvinceShip.setText("");
                codeProvinceShip = "";

                edtDistrictShip.setText("");
                codeDistrictShip = "";

                edtCommuneShip.setText("");
                codeCommuneShip = "";

                edtHamletShip.setText("");
                codeHamletShip = "";
                tvAddressDetail.setText("");
                validate();

            } else { // lan dau tien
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
     * Shows a saved delivery address: the area fields through fillProviceDistrictCommune, then the
     * detail text, then validate.
     */
    private void fillDataFromDB() {
        fillProviceDistrictCommune(mShippingModel);
        tvAddressDetail.setText(mShippingModel.getDetailAddShip());

        validate();
    }

    /**
     * Copies the customer's own address into the delivery fields and into both shipping models.
     * Each level is copied only when its name is non-empty. The province and district codes are
     * then assigned from the customer ids even when the name is empty. The fee is requested unless
     * the order is type number 11. The detail address goes only to the delivery model.
     */
    public void fillDataFromNhapThongTin() {
        CustomerInfoModel customerModel = mModel.getCustomerInforModel();
        if (!TextUtils.isEmpty(customerModel.getProvinceName())) {
            edtProvinceShip.setText(customerModel.getProvinceName());
            codeProvinceShip = customerModel.getProvinceId();

            mShippingModel.setProvinceShipId(customerModel.getProvinceId());
            mShippingModel.setProvinceName(customerModel.getProvinceName());

            mShippingModelThongBaoCuoc.setProvinceShipId(customerModel.getProvinceId());
            mShippingModelThongBaoCuoc.setProvinceName(customerModel.getProvinceName());

        }
        codeProvinceShip = customerModel.getProvinceId();
        if (!TextUtils.isEmpty(customerModel.getDistrictName())) {
            edtDistrictShip.setText(customerModel.getDistrictName());
            codeDistrictShip = customerModel.getDistrictId();

            mShippingModel.setDistrictShipId(customerModel.getDistrictId());
            mShippingModel.setDistrictName(customerModel.getDistrictName());

            mShippingModelThongBaoCuoc.setDistrictShipId(customerModel.getDistrictId());
            mShippingModelThongBaoCuoc.setDistrictName(customerModel.getDistrictName());

        }
        codeDistrictShip = customerModel.getDistrictId();
        if (!TextUtils.isEmpty(customerModel.getCommunesName())) {
            edtCommuneShip.setText(customerModel.getCommunesName());
            codeCommuneShip = customerModel.getCommunesId();

            mShippingModel.setCommunesShipId(customerModel.getCommunesId());
            mShippingModel.setCommunesShipName(customerModel.getCommunesName());

            mShippingModelThongBaoCuoc.setCommunesShipId(customerModel.getCommunesId());
            mShippingModelThongBaoCuoc.setCommunesShipName(customerModel.getCommunesName());

        }
        if (mModel.getTypeNumber() != 11)
            mPresenter.getShippingFee(mModel);
        if (!TextUtils.isEmpty(customerModel.getDetailAddress())) {
            tvAddressDetail.setText(customerModel.getDetailAddress());
            mShippingModel.setDetailAddShip(customerModel.getDetailAddress());
        }

        validate();
    }

    /**
     * Restores each delivery level whose name is non-empty, setting both the visible text and the
     * code. Levels with an empty name keep their current field and code.
     */
    private void fillProviceDistrictCommune(ShippingModel data) {
        if (!TextUtils.isEmpty(data.getProvinceShipName())) {
            edtProvinceShip.setText(data.getProvinceShipName());
            codeProvinceShip = data.getProvinceShipId();
        }

        if (!TextUtils.isEmpty(data.getDistrictShipName())) {
            edtDistrictShip.setText(data.getDistrictShipName());
            codeDistrictShip = data.getDistrictShipId();
        }

        if (!TextUtils.isEmpty(data.getCommunesShipName())) {
            edtCommuneShip.setText(data.getCommunesShipName());
            codeCommuneShip = data.getCommunesShipId();
        }
        if (!TextUtils.isEmpty(data.getHamletsShipName())) {
            edtHamletShip.setText(data.getHamletsShipName());
            codeHamletShip = data.getHamletsShipId();
        }
    }

    /**
     * Each event from the delivery detail field stores its text. When mirroring is on, the same
     * text goes to the ThongBaoCuoc model as well. The screen then revalidates.
     */
    private void addListener() {
        tvAddressDetail.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(255)});
        tvAddressDetail.setFormItemListener(eventType -> {
            mShippingModel.setDetailAddShip(tvAddressDetail.getText());
            if (isCheckBtnSame) {
                mShippingModelThongBaoCuoc.setDetailAddShip(tvAddressDetail.getText());
            }
            validate();
        });

    }

    /**
     * Stores the separate ThongBaoCuoc detail text on each event and revalidates.
     */
    private void addListenerTvDetailThongBaoCuoc() {
        tvAddressDetail2.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(255)});
        tvAddressDetail2.setFormItemListener(eventType -> {
            mShippingModelThongBaoCuoc.setDetailAddShip(tvAddressDetail2.getText());
            validate();
        });
    }


    /**
     * Copies what is on screen into the models. For home and staff the four area levels and the
     * detail are written. The fee becomes the cached amount for home and an empty string for
     * staff, and it is left untouched when no fee has arrived yet. The ThongBaoCuoc model is
     * written only while its section is visible, from the delivery fields when mirroring and from
     * its own fields otherwise.
     */
    private void setDataStation() {

        mShippingModel.setShipType(mShipType);
        if (mShipType == Constant.ShipType.HOME.getValue() || mShipType == Constant.ShipType.BUY_STAFF.getValue()) {
            mShippingModel.setCommunesShipName(edtCommuneShip.getText().toString());
            mShippingModel.setCommunesShipId(codeCommuneShip);

            mShippingModel.setHamletsShipName(edtHamletShip.getText().toString());
            mShippingModel.setHamletsShipId(codeHamletShip);

            mShippingModel.setDistrictShipName(edtDistrictShip.getText().toString());
            mShippingModel.setDistrictShipId(codeDistrictShip);

            mShippingModel.setProvinceShipName(edtProvinceShip.getText().toString());
            mShippingModel.setProvinceShipId(codeProvinceShip);

            if (shippingFee != null) {
                if (mShipType == Constant.ShipType.HOME.getValue()) {
                    mShippingModel.setShipFee(String.valueOf(shippingFee.getShippingFee()));
                } else {
                    mShippingModel.setShipFee("");
                }
            }

            mShippingModel.setDetailAddShip(tvAddressDetail.getText());
        }

        if (llThongBaoCuoc.getVisibility() == View.VISIBLE) {
            if (isCheckBtnSame) {
                mShippingModelThongBaoCuoc.setCommunesShipName(edtCommuneShip.getText().toString());
                mShippingModelThongBaoCuoc.setCommunesShipId(codeCommuneShip);

                mShippingModelThongBaoCuoc.setHamletsShipName(edtHamletShip.getText().toString());
                mShippingModelThongBaoCuoc.setHamletsShipId(codeHamletShip);

                mShippingModelThongBaoCuoc.setDistrictShipName(edtDistrictShip.getText().toString());
                mShippingModelThongBaoCuoc.setDistrictShipId(codeDistrictShip);

                mShippingModelThongBaoCuoc.setProvinceShipName(edtProvinceShip.getText().toString());
                mShippingModelThongBaoCuoc.setProvinceShipId(codeProvinceShip);

                mShippingModelThongBaoCuoc.setDetailAddShip(tvAddressDetail.getText());
            } else {
                mShippingModelThongBaoCuoc.setCommunesShipName(edtCommuneThongBaoCuoc.getText().toString());
                mShippingModelThongBaoCuoc.setCommunesShipId(codeCommuneShipThongBaoCuoc);

                mShippingModelThongBaoCuoc.setHamletsShipName(edtToThonThongBaoCuoc.getText().toString());
                mShippingModelThongBaoCuoc.setHamletsShipId(codeHamletShipThongBaoCuoc);

                mShippingModelThongBaoCuoc.setDistrictShipName(edtDistrictThongBaoCuoc.getText().toString());
                mShippingModelThongBaoCuoc.setDistrictShipId(codeDistrictShipThongBaoCuoc);

                mShippingModelThongBaoCuoc.setProvinceShipName(edtProvinceThongBaoCuoc.getText().toString());
                mShippingModelThongBaoCuoc.setProvinceShipId(codeProvinceShipThongBaoCuoc);

                mShippingModelThongBaoCuoc.setDetailAddShip(tvAddressDetail2.getText());
            }
        }

    }

    /**
     * Preselects the saved province by matching its code in the list, and keeps the previous index
     * when there is no match. On choose the name is set. If the code changed, all lower levels are
     * cleared in both the fields and the model. The district picker then opens after 200 ms, which
     * chains the cascade. Picking the same province again keeps the lower levels but still opens
     * the district picker.
     */
    private void showProvinesView(ArrayList<ProvinceModel> list) {
        if (!TextUtils.isEmpty(mShippingModel.getProvinceShipId())) {
            int i = -1;
            for (ProvinceModel item : list) {
                i++;
                if (mShippingModel.getProvinceShipId().equals(item.getCode())) {
                    mPositionProvinceShip = i;
                    break;
                }
            }
        }
        if (chooseProvince == null) {
            chooseProvince = new BottomSheetPickerUIFragment(list,
                    getContext().getString(R.string.ntt_hint_province_city), new BottomSheetPickerUIFragment.PickerUiListener() {

                @Override
                public void onChooseClick(ProvinceModel item, int position) {
                    edtProvinceShip.setText(item.getName());
                    if (!codeProvinceShip.equals(item.getCode())) {
                        mPositionProvinceShip = position;

                        codeDistrictShip = "";
                        codeCommuneShip = "";

                        edtCommuneShip.setText("");
                        edtDistrictShip.setText("");

                        codeHamletShip = "";
                        edtHamletShip.setText("");

                        setInfoProvince(item);
                        codeProvinceShip = item.getCode() != null ? item.getCode() : "";
                        setInfoDistricts(null);
                        setInfoCommune(null);
                        setInfoHamlet(null);
                    }
                    setDataStation();
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            edtDistrictShip.performClick();
                        }
                    }, 200);

                    validate();
                }
            }, mPositionProvinceShip);
            chooseProvince.show(getFragmentManager(), chooseProvince.getTag());

        } else {
            // Reuse path: the new list and position are pushed into the existing sheet, and it is
            // shown only when it is not already on screen, so it does not open twice.
            chooseProvince.setData(list, mPositionProvinceShip);
            if (!chooseProvince.isShow) {
                chooseProvince.show(getFragmentManager(), chooseProvince.getTag());
                edtProvinceShip.setHintTextColor(getResources().getColor(R.color.grey));
            }
        }
    }

    /**
     * ThongBaoCuoc province picker. It works like the delivery one, but it writes the model
     * directly through the setInfo helpers and does not call setDataStation.
     */
    private void showProvinesViewThongBaoCuoc(ArrayList<ProvinceModel> list) {
        if (!TextUtils.isEmpty(mShippingModelThongBaoCuoc.getProvinceShipId())) {
            int i = -1;
            for (ProvinceModel item : list) {
                i++;
                if (mShippingModelThongBaoCuoc.getProvinceShipId().equals(item.getCode())) {
                    mPositionProvinceShipThongBaoCuoc = i;
                    break;
                }
            }
        }
        if (chooseProvinceThongBaoCuoc == null) {
            chooseProvinceThongBaoCuoc = new BottomSheetPickerUIFragment(list,
                    getContext().getString(R.string.ntt_hint_province_city), new BottomSheetPickerUIFragment.PickerUiListener() {

                @Override
                public void onChooseClick(ProvinceModel item, int position) {
                    edtProvinceThongBaoCuoc.setText(item.getName());
                    if (!codeProvinceShipThongBaoCuoc.equals(item.getCode())) {
                        mPositionProvinceShipThongBaoCuoc = position;

                        codeDistrictShipThongBaoCuoc = "";
                        codeCommuneShipThongBaoCuoc = "";

                        edtCommuneThongBaoCuoc.setText("");
                        edtDistrictThongBaoCuoc.setText("");

                        codeHamletShipThongBaoCuoc = "";
                        edtToThonThongBaoCuoc.setText("");
                        codeProvinceShipThongBaoCuoc = item.getCode() != null ? item.getCode() : "";

                        setInfoProvinceThongBaoCuoc(item);
                        setInfoDistrictsThongBaoCuoc(null);
                        setInfoCommuneThongBaoCuoc(null);
                        setInfoHamletThongBaoCuoc(null);
                    }
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            edtDistrictThongBaoCuoc.performClick();
                        }
                    }, 200);

                    validate();
                }
            }, mPositionProvinceShipThongBaoCuoc);
            chooseProvinceThongBaoCuoc.show(getFragmentManager(), chooseProvinceThongBaoCuoc.getTag());

        } else {
            chooseProvinceThongBaoCuoc.setData(list, mPositionProvinceShipThongBaoCuoc);
            if (!chooseProvinceThongBaoCuoc.isShow) {
                chooseProvinceThongBaoCuoc.show(getFragmentManager(), chooseProvinceThongBaoCuoc.getTag());
                edtProvinceThongBaoCuoc.setHintTextColor(getResources().getColor(R.color.grey));
            }
        }
    }


    @Override
    public void setProviceView(final ArrayList<ProvinceModel> list) {
        if (getActivity() == null) {
            return;
        }
        if (!list.isEmpty()) {
            isLoadProvince = true;
        }
    }

    @Override
    public void setDistrictView(final ArrayList<ProvinceModel> listDistrict) {
        if (getActivity() == null) {
            return;
        }
        if (isThongBaoCuoc) {
            mListDistrictThongBaoCuoc = listDistrict;
            showUiDistrictsViewThongBaoCuoc(mListDistrictThongBaoCuoc);

        } else {
            mListDistrict = listDistrict;
            showUiDistrictsView(mListDistrict);

        }
    }

    @Override
    public void setCommuneView(final ArrayList<ProvinceModel> listCommune) {
        if (getActivity() == null) {
            return;
        }
        if (isThongBaoCuoc) {
            mListCommunesThongBaoCuoc = listCommune;
            showUiCommunesViewThongBaoCuoc(mListCommunesThongBaoCuoc);

        } else {
            mListCommunes = listCommune;
            if (mListCommunes == null || mListCommunes.isEmpty()) {
                if(mModel.getTypeNumber() != 11)
                    mPresenter.getShippingFee(mModel);
                else{
                    setShipFeeMnp();
                }
            }
            showUiCommunesView(mListCommunes);
        }

    }

    @Override
    public void setHamletView(ArrayList<ProvinceModel> listHamlet) {
        if (getActivity() == null) {
            return;
        }
        if (isThongBaoCuoc) {
            mListHamletThongBaoCuoc = listHamlet;
            if (listHamlet != null && !listHamlet.isEmpty()) {
                mShippingModelThongBaoCuoc.setHaveHamlet(true);
            } else {
                mShippingModelThongBaoCuoc.setHaveHamlet(false);
            }
            showUiHamletsViewThongBaoCuoc(mListHamletThongBaoCuoc);
            validate();
        } else {

            mListHamlet = listHamlet;
            if (mListHamlet != null && !listHamlet.isEmpty()) {
                mShippingModel.setHaveHamlet(true);
            } else {
                mShippingModel.setHaveHamlet(false);
            }

            showUiHamletsView(mListHamlet);
            validate();
        }

    }

    /**
     * Ignores a null list. It preselects the saved hamlet by code. On choose it stores the code
     * and name, remembers the index, copies the fields into the model and revalidates. The hamlet
     * is the last level, so nothing else opens.
     */
    private void showUiHamletsView(ArrayList<ProvinceModel> listHamlet) {
        if (listHamlet == null) {
            return;
        }
        if (!TextUtils.isEmpty(mShippingModel.getHamletsShipId())) {
            int i = -1;
            for (ProvinceModel item : listHamlet) {
                i++;
                if (mShippingModel.getHamletsShipId().equals(item.getCode())) {
                    mPositionHamletShip = i;
                    break;
                }
            }
        }
        if (pickerUIHamlet == null) {
            pickerUIHamlet = new BottomSheetPickerUIFragment(listHamlet,
                    getContext().getString(R.string.ntt_hint_hamlet), new BottomSheetPickerUIFragment.PickerUiListener() {

                @Override
                public void onChooseClick(ProvinceModel item, int position) {
                    edtHamletShip.setText(item.getName());
                    codeHamletShip = item.getCode() != null ? item.getCode() : "";
                    setInfoHamlet(item);
                    mPositionHamletShip = position;
                    setDataStation();

                    validate();
                }
            }, mPositionHamletShip);
            pickerUIHamlet.show(getFragmentManager(), pickerUIHamlet.getTag());

        } else {
            pickerUIHamlet.setData(listHamlet, mPositionHamletShip);
            if (!pickerUIHamlet.isShow) {
                pickerUIHamlet.show(getFragmentManager(), pickerUIHamlet.getTag());
                edtHamletShip.setHintTextColor(getResources().getColor(R.color.gray));
            }
        }
    }

    /**
     * ThongBaoCuoc hamlet picker. It matches the delivery one except that no setDataStation call
     * follows a choice.
     */
    private void showUiHamletsViewThongBaoCuoc(ArrayList<ProvinceModel> listHamlet) {
        if (listHamlet == null) {
            return;
        }
        if (!TextUtils.isEmpty(mShippingModelThongBaoCuoc.getHamletsShipId())) {
            int i = -1;
            for (ProvinceModel item : listHamlet) {
                i++;
                if (mShippingModelThongBaoCuoc.getHamletsShipId().equals(item.getCode())) {
                    mPositionHamletShipThongBaoCuoc = i;
                    break;
                }
            }
        }
        if (pickerUIHamletThongBaoCuoc == null) {
            pickerUIHamletThongBaoCuoc = new BottomSheetPickerUIFragment(listHamlet,
                    getContext().getString(R.string.ntt_hint_hamlet), new BottomSheetPickerUIFragment.PickerUiListener() {

                @Override
                public void onChooseClick(ProvinceModel item, int position) {
                    edtToThonThongBaoCuoc.setText(item.getName());
                    codeHamletShipThongBaoCuoc = item.getCode() != null ? item.getCode() : "";
                    setInfoHamletThongBaoCuoc(item);
                    mPositionHamletShipThongBaoCuoc = position;

                    validate();
                }
            }, mPositionHamletShipThongBaoCuoc);
            pickerUIHamletThongBaoCuoc.show(getFragmentManager(), pickerUIHamletThongBaoCuoc.getTag());

        } else {
            pickerUIHamletThongBaoCuoc.setData(listHamlet, mPositionHamletShipThongBaoCuoc);
            if (!pickerUIHamletThongBaoCuoc.isShow) {
                pickerUIHamletThongBaoCuoc.show(getFragmentManager(), pickerUIHamletThongBaoCuoc.getTag());
                edtToThonThongBaoCuoc.setHintTextColor(getResources().getColor(R.color.gray));
            }
        }
    }

    /**
     * Always given a picked item, so unlike the other setters it has no null branch.
     */
    private void setInfoProvince(ProvinceModel pickerUIModel) {
        mShippingModel.setProvinceShipId(pickerUIModel.getCode());
        mShippingModel.setProvinceShipName(pickerUIModel.getName());

    }

    /**
     * A null item clears the district id and name to empty strings. Parent changes rely on this to
     * wipe the lower levels.
     */
    private void setInfoDistricts(ProvinceModel pickerUIModel) {
        if (pickerUIModel != null) {
            mShippingModel.setDistrictShipId(pickerUIModel.getCode());
            mShippingModel.setDistrictShipName(pickerUIModel.getName());
        } else {
            mShippingModel.setDistrictShipId("");
            mShippingModel.setDistrictShipName("");
        }

    }

    private void setInfoCommune(ProvinceModel pickerUIModel) {
        if (pickerUIModel != null) {
            mShippingModel.setCommunesShipId(pickerUIModel.getCode());
            mShippingModel.setCommunesShipName(pickerUIModel.getName());
        } else {
            mShippingModel.setCommunesShipId("");
            mShippingModel.setCommunesShipName("");
        }

    }

    private void setInfoHamlet(ProvinceModel pickerUIModel) {
        if (pickerUIModel != null) {
            mShippingModel.setHamletsShipId(pickerUIModel.getCode());
            mShippingModel.setHamletsShipName(pickerUIModel.getName());
        } else {
            mShippingModel.setHamletsShipId("");
            mShippingModel.setHamletsShipName("");
        }
    }

    private void setInfoProvinceThongBaoCuoc(ProvinceModel pickerUIModel) {
        mShippingModelThongBaoCuoc.setProvinceShipId(pickerUIModel.getCode());
        mShippingModelThongBaoCuoc.setProvinceShipName(pickerUIModel.getName());

    }

    private void setInfoDistrictsThongBaoCuoc(ProvinceModel pickerUIModel) {
        if (pickerUIModel != null) {
            mShippingModelThongBaoCuoc.setDistrictShipId(pickerUIModel.getCode());
            mShippingModelThongBaoCuoc.setDistrictShipName(pickerUIModel.getName());
        } else {
            mShippingModelThongBaoCuoc.setDistrictShipId("");
            mShippingModelThongBaoCuoc.setDistrictShipName("");
        }

    }

    private void setInfoCommuneThongBaoCuoc(ProvinceModel pickerUIModel) {
        if (pickerUIModel != null) {
            mShippingModelThongBaoCuoc.setCommunesShipId(pickerUIModel.getCode());
            mShippingModelThongBaoCuoc.setCommunesShipName(pickerUIModel.getName());
        } else {
            mShippingModelThongBaoCuoc.setCommunesShipId("");
            mShippingModelThongBaoCuoc.setCommunesShipName("");
        }

    }

    private void setInfoHamletThongBaoCuoc(ProvinceModel pickerUIModel) {
        if (pickerUIModel != null) {
            mShippingModelThongBaoCuoc.setHamletsShipId(pickerUIModel.getCode());
            mShippingModelThongBaoCuoc.setHamletsShipName(pickerUIModel.getName());
        } else {
            mShippingModelThongBaoCuoc.setHamletsShipId("");
            mShippingModelThongBaoCuoc.setHamletsShipName("");
        }
    }


    /**
     * On choose, the name, code and model change only when the picked commune differs from the
     * current one. That change also clears the hamlet. The hamlet picker opens after 200 ms only
     * when its row is visible, through a Handler on the calling thread's looper.
     */
    private void showUiCommunesViewThongBaoCuoc(ArrayList<ProvinceModel> listCommune) {
        if (listCommune == null) {
            return;
        }
        if (!TextUtils.isEmpty(mShippingModelThongBaoCuoc.getCommunesShipId())) {
            int i = -1;
            for (ProvinceModel item : listCommune) {
                i++;
                if (mShippingModelThongBaoCuoc.getCommunesShipId().equals(item.getCode())) {
                    mPositionCommuneShipThongBaoCuoc = i;
                    break;
                }
            }
        }
        if (pickerUICommuneThongBaoCuoc == null) {
            pickerUICommuneThongBaoCuoc = new BottomSheetPickerUIFragment(listCommune,
                    getContext().getString(R.string.ntt_hint_wards), new BottomSheetPickerUIFragment.PickerUiListener() {

                @Override
                public void onChooseClick(ProvinceModel item, int position) {
                    if (!codeCommuneShipThongBaoCuoc.equals(item.getCode())) {
                        edtCommuneThongBaoCuoc.setText(item.getName());
                        codeCommuneShipThongBaoCuoc = item.getCode() != null ? item.getCode() : "";
                        codeHamletShipThongBaoCuoc = "";
                        edtToThonThongBaoCuoc.setText("");
                        setInfoCommuneThongBaoCuoc(item);
                        setInfoHamletThongBaoCuoc(null);
                        mPositionCommuneShipThongBaoCuoc = position;
                    }

                    if (rlToThonThongBaoCuoc.getVisibility() == View.VISIBLE) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                edtToThonThongBaoCuoc.performClick();
                            }
                        }, 200);
                    }


                    validate();
                }
            }, mPositionCommuneShipThongBaoCuoc);
            pickerUICommuneThongBaoCuoc.show(getFragmentManager(), pickerUICommuneThongBaoCuoc.getTag());
        } else {
            pickerUICommuneThongBaoCuoc.setData(listCommune, mPositionCommuneShipThongBaoCuoc);
            if (!pickerUICommuneThongBaoCuoc.isShow) {
                pickerUICommuneThongBaoCuoc.show(getFragmentManager(), pickerUICommuneThongBaoCuoc.getTag());
                edtCommuneThongBaoCuoc.setHintTextColor(getResources().getColor(R.color.gray));
            }
        }
    }

    /**
     * Delivery commune picker. On a new commune the hamlet is cleared. The fields are then copied
     * into the model, and the hamlet picker opens after 200 ms only when the hamlet row that
     * initLayout configured is visible.
     */
    private void showUiCommunesView(ArrayList<ProvinceModel> listCommune) {
        if (listCommune == null) {
            return;
        }
        if (!TextUtils.isEmpty(mShippingModel.getCommunesShipId())) {
            int i = -1;
            for (ProvinceModel item : listCommune) {
                i++;
                if (mShippingModel.getCommunesShipId().equals(item.getCode())) {
                    mPositionCommuneShip = i;
                    break;
                }
            }
        }
        if (pickerUICommune == null) {
            pickerUICommune = new BottomSheetPickerUIFragment(listCommune,
                    getContext().getString(R.string.ntt_hint_wards), new BottomSheetPickerUIFragment.PickerUiListener() {

                @Override
                public void onChooseClick(ProvinceModel item, int position) {
                    if (!codeCommuneShip.equals(item.getCode())) {
                        edtCommuneShip.setText(item.getName());
                        codeCommuneShip = item.getCode() != null ? item.getCode() : "";
                        codeHamletShip = "";
                        edtHamletShip.setText("");
                        setInfoCommune(item);
                        setInfoHamlet(null);
                        mPositionCommuneShip = position;
                    }
                    setDataStation();
                    if (hamletLayout.getVisibility() == View.VISIBLE) {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                edtHamletShip.performClick();
                            }
                        }, 200);
                    }
                    validate();
                }
            }, mPositionCommuneShip);
            pickerUICommune.show(getFragmentManager(), pickerUICommune.getTag());
        } else {
            pickerUICommune.setData(listCommune, mPositionCommuneShip);
            if (!pickerUICommune.isShow) {
                pickerUICommune.show(getFragmentManager(), pickerUICommune.getTag());
                edtCommuneShip.setHintTextColor(getResources().getColor(R.color.gray));
            }
        }

    }

    /**
     * ThongBaoCuoc district picker. A changed district clears commune and hamlet. The commune
     * picker opens after 200 ms in every case.
     */
    private void showUiDistrictsViewThongBaoCuoc(ArrayList<ProvinceModel> listDistrict) {
        if (listDistrict == null) {
            return;
        }
        if (!TextUtils.isEmpty(mShippingModelThongBaoCuoc.getDistrictShipId())) {
            int i = -1;
            for (ProvinceModel item : listDistrict) {
                i++;
                if (mShippingModelThongBaoCuoc.getDistrictShipId().equals(item.getCode())) {
                    mPositionDistrictShipThongBaoCuoc = i;
                    break;
                }
            }
        }
        if (pickerUIDistrictShipThongBaoCuoc == null) {
            pickerUIDistrictShipThongBaoCuoc = new BottomSheetPickerUIFragment(listDistrict,
                    getContext().getString(R.string.ntt_hint_district), new BottomSheetPickerUIFragment.PickerUiListener() {

                @Override
                public void onChooseClick(ProvinceModel item, int position) {
                    edtDistrictThongBaoCuoc.setText(item.getName());
                    if (!codeDistrictShipThongBaoCuoc.equals(item.getCode())) {
                        mPositionDistrictShipThongBaoCuoc = position;
                        codeCommuneShipThongBaoCuoc = "";
                        edtCommuneThongBaoCuoc.setText("");
                        codeHamletShipThongBaoCuoc = "";
                        edtToThonThongBaoCuoc.setText("");
                        codeDistrictShipThongBaoCuoc = item.getCode() != null ? item.getCode() : "";
                        setInfoDistrictsThongBaoCuoc(item);
                        setInfoCommuneThongBaoCuoc(null);
                        setInfoHamletThongBaoCuoc(null);
                    }
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            edtCommuneThongBaoCuoc.performClick();
                        }
                    }, 200);
                    validate();
                }
            }, mPositionDistrictShipThongBaoCuoc);
            pickerUIDistrictShipThongBaoCuoc.show(getFragmentManager(), pickerUIDistrictShipThongBaoCuoc.getTag());
        } else {
            pickerUIDistrictShipThongBaoCuoc.setData(listDistrict, mPositionDistrictShipThongBaoCuoc);
            if (!pickerUIDistrictShipThongBaoCuoc.isShow) {
                pickerUIDistrictShipThongBaoCuoc.show(getFragmentManager(), pickerUIDistrictShipThongBaoCuoc.getTag());
                edtDistrictThongBaoCuoc.setHintTextColor(getResources().getColor(R.color.gray));
            }
        }
    }

    /**
     * Delivery district picker. A changed district clears commune and hamlet in the fields and the
     * model. setDataStation runs, and the commune picker opens after 200 ms even when the same
     * district is picked again.
     */
    private void showUiDistrictsView(ArrayList<ProvinceModel> listDistrict) {
        if (listDistrict == null) {
            return;
        }
        if (!TextUtils.isEmpty(mShippingModel.getDistrictShipId())) {
            int i = -1;
            for (ProvinceModel item : listDistrict) {
                i++;
                if (mShippingModel.getDistrictShipId().equals(item.getCode())) {
                    mPositionDistrictShip = i;
                    break;
                }
            }
        }
        if (pickerUIDistrictShip == null) {
            pickerUIDistrictShip = new BottomSheetPickerUIFragment(listDistrict,
                    getContext().getString(R.string.ntt_hint_district), new BottomSheetPickerUIFragment.PickerUiListener() {

                @Override
                public void onChooseClick(ProvinceModel item, int position) {
                    edtDistrictShip.setText(item.getName());
                    if (!codeDistrictShip.equals(item.getCode())) {
                        mPositionDistrictShip = position;
                        codeCommuneShip = "";
                        edtCommuneShip.setText("");
                        codeHamletShip = "";
                        edtHamletShip.setText("");
                        codeDistrictShip = item.getCode() != null ? item.getCode() : "";
                        setInfoDistricts(item);
                        setInfoCommune(null);
                        setInfoHamlet(null);
                    }
                    setDataStation();
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            edtCommuneShip.performClick();
                        }
                    }, 200);
                    validate();
                }
            }, mPositionDistrictShip);
            pickerUIDistrictShip.show(getFragmentManager(), pickerUIDistrictShip.getTag());
        } else {
            pickerUIDistrictShip.setData(listDistrict, mPositionDistrictShip);
            if (!pickerUIDistrictShip.isShow) {
                pickerUIDistrictShip.show(getFragmentManager(), pickerUIDistrictShip.getTag());
                edtDistrictShip.setHintTextColor(getResources().getColor(R.color.gray));
            }
        }
    }

    @Override
    public void setStatus(int status) {
        mStatus = status;
    }

    /**
     * Decides whether the user can continue. The delivery model must pass isValidatedSimSo. While
     * the ThongBaoCuoc section is visible and mirroring is off, the ThongBaoCuoc model must also
     * pass isValidateThongBaoCuoc. Example: section visible, mirroring off, delivery valid and
     * ThongBaoCuoc invalid leaves the button disabled. The model is written back to the host
     * before any of this.
     */
    private void validate() {

        boolean canGoNext = mShippingModel.isValidatedSimSo();
        boolean canGoNext1 = mShippingModelThongBaoCuoc.isValidateThongBaoCuoc();
        if (isMVRegisterInformationActivity()) {
            MVRegisterInformationActivity mActivity = (MVRegisterInformationActivity) this.mActivity;
            mActivity.setOrderRequestModel(mModel);
        } else {
            DkHoaMangActivity mActivity = (DkHoaMangActivity) this.mActivity;
            mActivity.setOrderRequestModel(mModel);
        }
        Log.i(StringDecoder.decode(2542), StringDecoder.decode(2541)+canGoNext);

        if (llThongBaoCuoc.getVisibility() == View.VISIBLE) {
            if (!isCheckBtnSame) {
                if (canGoNext && canGoNext1) {
                    canGoNext = true;

                } else {
                    canGoNext = false;

                }
            }
        }
        btnGiaoHangButton.setEnabled(canGoNext);
        if (canGoNext) {
            btnGiaoHangButton.setEnabled(true);
            btnGiaoHangButton.statusActive();
        } else {
            btnGiaoHangButton.statusDisableNew();
        }

        // The result is reported to the presenter listener as position 1 for CHANGE_SIM_OMNI and
        // position 3 for other orders, except under the register-information host. CH_MANG_GIU_SO
        // orders are not reported. For them, store pickup without a shop id greys the button,
        // shows the confirm hint and hides the keyboard.
        if (mPresenter != null) {
            if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                mPresenter.getListener().onPositionValidate(1, canGoNext);
            } else if (mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                if (mShipType == Constant.ShipType.SHOP.getValue() && mShippingModel.getCalendarShop().getShopId() == null) {
                    btnGiaoHangButton.statusDisableNew();
                    tvShopConfirm.setVisibility(View.VISIBLE);
                    KeyboardUtil.hide(tvAddressDetail);
                } else {
                    tvShopConfirm.setVisibility(View.GONE);
                }

            } else {
                if (mPresenter.getListener() != null && !isMVRegisterInformationActivity())
                    mPresenter.getListener().onPositionValidate(3, canGoNext);
                tvShopConfirm.setVisibility(View.GONE);
            }

        }
        if (mPresenter != null && !isMVRegisterInformationActivity()) {
            mPresenter.saveDataRealm(); // Sau moi lan validate dc goi den se dc luu vao Realm
        }
        // POS and PRE orders use their own hamlet hint and title texts, set again on every
        // validate.
        if (mModel.getTypeNumber() == Constant.OrderType.POS.getValue() || mModel.getTypeNumber() == Constant.OrderType.PRE.getValue()) {
            edtHamletShip.setHint(getString(R.string.hamlet_ship_sim_so));
            edtToThonThongBaoCuoc.setHint(getString(R.string.title_hamlet_bao_cuoc_sim_so));
            titleToThonThongBaoCuoc.setText(getString(R.string.title_hamlet_bao_cuoc_sim_so));
        }
    }

    @Override
    public void hideKeyboard() {
        Utils.hideSoftKeyboard(getActivity());
    }

    /**
     * Shows or hides the home option from the sign-contract setting. With a login token the
     * setting comes from the main activity's settings result. Without one it comes from the cached
     * common setting. Home is visible only when the SIM purchase value equals a fixed value. If no
     * setting is found, the option is left as it was.
     */
    private void showBLockHomeWithKey() {
        MVEnableOptionSignContactHome mvEnableOptionSignContactHome = null;
        if (!StringUtils.isNullOrEmpty(UserModel.loadData(getContext()).getToken()) && NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null
                && ScreenHelpers.getSettingModel() != null && NMainActivity.getInstance().getGetSettingV3Result().getData().getEnable_option_sign_contract_home() != null) {
            mvEnableOptionSignContactHome = NMainActivity.getInstance().getGetSettingV3Result().getData().getEnable_option_sign_contract_home();
        } else if (StringUtils.isNullOrEmpty(UserModel.loadData(getContext()).getToken())) {
            GetCommonSettingResult.GetCommonSettingModel setting = (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting();
            if (setting != null) {
                mvEnableOptionSignContactHome = setting.getEnable_option_sign_contract_home();
            }
        }
        if (mvEnableOptionSignContactHome != null) {
            if (StringDecoder.decode(2540).equals(mvEnableOptionSignContactHome.getSimPurchase())) {
                llTypeHome.setVisibility(View.VISIBLE);
                mViewLineShip.setVisibility(View.VISIBLE);
            } else {
                llTypeHome.setVisibility(View.INVISIBLE);
                mViewLineShip.setVisibility(View.INVISIBLE);
            }
        }
    }
}
