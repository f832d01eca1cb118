/*
 * Lets the user pick one of three ship types (online, shop or home), fill in the matching address,
 * contact phone, bill payment and bill notice options, and then submit or continue. Every choice
 * is written into the OrderRequestModel and its ShippingModel taken from the host
 * DkHoaMangActivity. Fees, addresses, store lists, schedules and order placement are delegated to
 * the presenter, and the view callbacks (setupShipFee, updateAddressByCccd, onStoreSelected,
 * onShipModelComplete, onSuccess) apply their results. initLayout must run before showData,
 * because showData reads mUser and the views set up there. Almost every change ends in validate,
 * which sets the submit buttons from the address, the phone length and a consent state kept partly
 * in static flags.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.CustomEditText;
import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.model.AddressInfo;
import com.quarefen.myviettel.model.GetCustPolicyModel;
import com.quarefen.myviettel.model.OrderRequestResultModel;
import com.quarefen.myviettel.model.PreToPosUserInfo;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreEmptyListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreSelectedListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong.adapter.PayBillTypeAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.adapter.NotifyBillTypeAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.dialog.DialogPostpaidSuccess;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.dialog.ShipmentDetailListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.model.MVConfigBlockCardPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.model.NotifyBillType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.InfoProfileModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.PayBillType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.MVTermModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeModel;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.LocationUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.StoreModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.ActivityShopV3;
import com.sellania.myviettelV2.addresspicker.listener.OnAddressPickerListener;
import com.sellania.myviettelV2.addresspicker.listener.OnClickAddressPickerListener;
import com.sellania.myviettelV2.addresspicker.model.AreaAddress;
import com.sellania.myviettelV2.addresspicker.model.MappingAreaData;
import com.sellania.myviettelV2.addresspicker.model.ProvinceData;
import com.sellania.myviettelV2.addresspicker.repository.AddressRepository;
import com.sellania.myviettelV2.addresspicker.view.AddressPickerView;
import com.sellania.myviettelV2.eventbus.EventBusChangeOrder;
import com.sellania.myviettelV2.eventbus.EventBusPreToPostNotify;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.checkShowpolicy.CheckShowPolicyModel;
import com.sellania.myviettelV2.model.vtpay.MVEnableOptionSignContactHome;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.nghidinh13.WebviewDieuKhoanViettel;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.SecurityUtil;
import com.sellania.myviettelV2.util.Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Besides being the presenter's view, the fragment listens for store selection, empty store lists
 * and schedule completion, and passes itself to the presenter calls that open those screens.
 */
public class ShipmentDetailFragment extends ViewFragment<ShipmentDetailContract.Presenter> implements ShipmentDetailContract.View, OnStoreSelectedListener, OnShipModelListener, OnStoreEmptyListener {

    /**
     * The view references below are only set by bindViewsByRBKPlugin, so no method that touches
     * them may run before it.
     */
    ImageView imgTypeShop;

    Button virtualButton;

    View mBtnLinerLayout;
    RelativeLayout llTypeShop;
    ImageView imgTypeHome;
    TextView tvTypeHomeFee;
    TextView tvTypeShopFee;
    RelativeLayout llTypeHome;
    LinearLayout llStore;
    FrameLayout llListStore;
    RelativeLayout llShopAgain;
    TextView tvDoiLichHen;
    TextView tvAddressStore;
    TextView tvDateStore;
    TextView tvNameStore;
    LinearLayout llAddressShopSelected;
    LinearLayout llGiaoHangTaiNha;
    LinearLayout llGetShop;
    LinearLayout mSearchShopLinerLayout;
    UIButtonCustom btnGiaoHangButton;
    UIButtonCustom mNextStepButton;
    UIButtonCustom btnSendRequest;
    View searchShopSelectedView;
    TextView blockHeaderViewAddress;
    TextView tvIntruction;
    View instructionShopSelectedView;
    ImageView mImgTypeOnline;
    TextView mTvTypeOnlineFee;
    LinearLayout mViewTypeOnline;
    RelativeLayout mLlTypeOnline;
    RecyclerView mRvHinhThucThanhToanCuoc;
    LinearLayout mViewHinhThucThanhToanCuoc;
    LinearLayout mViewHinhThucNhanThongBaoCuoc;
    RecyclerView mRvHinhThucNhanThongBaoCuoc;

    /**
     * Chooses the picker that the pending Cccd address lookup fills: toggleCccd sets it to false
     * and toggleCccdOnline to true just before the request, and updateAddressByCccd reads it when
     * the address arrives.
     */
    private boolean isOnline;
    CustomEditText edtPhoneNumber;
    CheckBox cb_term;

    TextView mTerm;

    TextView titleTypeOnlineTextView;

    TextView titleTypeShopTextView;

    TextView titleTypeHomeTextView;

    ImageView imgGetAddressByCccd;

    ImageView imgGetAddressByCccdOnline;

    /**
     * Tick state of the Cccd checkbox of each picker; both start false in initLayout and are
     * cleared when that picker's switch button is pressed.
     */
    private boolean onGetAddressByCccdOnline;

    private boolean onGetAddressByCccd;

    LinearLayout layoutCccd;

    LinearLayout layoutCccdOnline;

    CustomEditText edtPhoneNumberAtHome;

    LinearLayout term_ll;

    AddressPickerView addressPickerViewOnline;

    AddressPickerView addressPickerView;

    LinearLayout llTypeSign;

    TextView tvTimeFromTo;

    /**
     * Fee string saved by setupShipFee; it is written back into the shipping model when the user
     * returns to the home type after the first fee load.
     */
    private String mLastFeeShip;

    private ShippingFeeModel shippingFee;
    /**
     * Static, so every instance shares it. It holds the address check from the last validate call
     * and is read by the consent checkbox listener.
     */
    private static boolean vali;
    private List<PayBillType> listData;
    /**
     * True when consent is not required or the consent checkbox is ticked; validate only shows the
     * delivery button as active when it is set.
     */
    public static boolean isCheckTermCts;
    /**
     * True while the consent row is visible; validate then also requires the checkbox itself to be
     * checked.
     */
    private static boolean isShowNd13Cts;
    private PayBillTypeAdapter mPayBillTypeAdapter;
    private NotifyBillTypeAdapter mNotifyBillTypeAdapter;
    private GetSettingV3Result mSettingModel;
    private GetSettingV3Result settingV3Result;
    private MVConfigBlockCardPayMethodModel mConfigBlockCardPayMethod;
    private OrderRequestModel mOrderRequestModel;
    private OrderRequestResultModel orderRequestResultModel;
    private UserModel mUser;
    private PreToPosUserInfo mUserNoLogin;
    private InfoProfileModel infoProfileModel;
    private CustomerInfoModel mCustomerInforModel;
    /**
     * Copy of the order's auto_verify value. When it is 0 (and no customer image check applies),
     * submitting places the order through omiOrder; any other value goes to presenter.done().
     */
    private int verifyType;
    /**
     * Becomes true once the home-type fee has been requested from onShipTypeChange; after that,
     * choosing home again reuses mLastFeeShip instead of asking again.
     */
    private boolean mLoadShipFeeFirst;
    private Activity mActivity;

    /**
     * Hides all three ship type rows and shows the online block; initLayout calls it last, and
     * checkVisibleBlockShipType later reveals the online row again.
     */
    public void hideViewOpen() {
        mLlTypeOnline.setVisibility(View.GONE);
        llTypeShop.setVisibility(View.GONE);
        llTypeHome.setVisibility(View.GONE);
        mViewTypeOnline.setVisibility(View.VISIBLE);
    }

    /**
     * Set to 1 after the phone fields are prefilled in showData, so later showData calls keep what
     * the user typed.
     */
    private int checkLoadSDT;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_shipment_detail_v4;
    }

    /**
     * Looks up every view from the inflated layout and sends the clicks of nine controls to
     * onViewClicked, which tells them apart by view id.
     */
    @Override
    public void bindViewsByRBKPlugin(View parent) {
        super.bindViewsByRBKPlugin(parent);

        imgTypeShop = parent.findViewById(R.id.img_type_shop);
        mBtnLinerLayout = parent.findViewById(R.id.ll_btn);
        llTypeShop = parent.findViewById(R.id.ll_type_shop);
        imgTypeHome = parent.findViewById(R.id.img_type_home);
        tvTypeHomeFee = parent.findViewById(R.id.tv_type_home_fee);
        tvTypeShopFee = parent.findViewById(R.id.tv_type_shop_fee);
        llTypeHome = parent.findViewById(R.id.ll_type_home);
        llStore = parent.findViewById(R.id.ll_store);
        llListStore = parent.findViewById(R.id.ll_list_store);
        llShopAgain = parent.findViewById(R.id.ll_store_again);
        tvDoiLichHen = parent.findViewById(R.id.tv_doi_lich_hen);
        tvAddressStore = parent.findViewById(R.id.tv_address_store);
        tvDateStore = parent.findViewById(R.id.tv_date_store);
        tvNameStore = parent.findViewById(R.id.tv_name_store);
        llAddressShopSelected = parent.findViewById(R.id.ll_address_shop_selected);
        llGiaoHangTaiNha = parent.findViewById(R.id.ll_giao_hang_tai_nha);
        llGetShop = parent.findViewById(R.id.ll_get_shop);
        mSearchShopLinerLayout = parent.findViewById(R.id.ll_search_store);
        btnGiaoHangButton = parent.findViewById(R.id.giao_hang_button);
        mNextStepButton = parent.findViewById(R.id.btn_next_step);
        btnSendRequest = parent.findViewById(R.id.btn_send_request);
        searchShopSelectedView = parent.findViewById(R.id.ll_search_shop_selected);
        blockHeaderViewAddress = parent.findViewById(R.id.sim_receiver_address_block_header);
        tvIntruction = parent.findViewById(R.id.tv_intruction);
        instructionShopSelectedView = parent.findViewById(R.id.tv_instruction_shop_selected);
        mImgTypeOnline = parent.findViewById(R.id.img_type_online);
        mTvTypeOnlineFee = parent.findViewById(R.id.tv_type_online_fee);
        mViewTypeOnline = parent.findViewById(R.id.view_type_online);
        mLlTypeOnline = parent.findViewById(R.id.ll_type_online);
        mRvHinhThucThanhToanCuoc = parent.findViewById(R.id.rv_hinh_thuc_thanh_toan_cuoc);
        mViewHinhThucThanhToanCuoc = parent.findViewById(R.id.view_hinh_thuc_thanh_toan_cuoc);
        mViewHinhThucNhanThongBaoCuoc = parent.findViewById(R.id.view_hinh_thuc_nhan_thong_bao_cuoc);
        mRvHinhThucNhanThongBaoCuoc = parent.findViewById(R.id.rv_hinh_thuc_nhan_thong_bao_cuoc);
        edtPhoneNumber = parent.findViewById(R.id.nhap_thong_tin_sdt);
        cb_term = parent.findViewById(R.id.iv_term);
        mTerm = parent.findViewById(R.id.term_txt);
        titleTypeOnlineTextView = parent.findViewById(R.id.tv_title_type_online);
        titleTypeShopTextView = parent.findViewById(R.id.tv_title_type_shop);
        titleTypeHomeTextView = parent.findViewById(R.id.tv_title_type_home);
        imgGetAddressByCccd = parent.findViewById(R.id.img_get_address_by_cccd);
        imgGetAddressByCccdOnline = parent.findViewById(R.id.img_get_address_by_cccd_online);
        layoutCccd = parent.findViewById(R.id.layout_get_address_by_cccd);
        layoutCccdOnline = parent.findViewById(R.id.layout_get_address_by_cccd_online);
        edtPhoneNumberAtHome = parent.findViewById(R.id.nhap_thong_tin_sdt_tai_nha);
        term_ll = parent.findViewById(R.id.term_ll);
        addressPickerViewOnline = parent.findViewById(R.id.address_picker_view_online);
        addressPickerView = parent.findViewById(R.id.address_picker_view);
        llTypeSign = parent.findViewById(R.id.ll_type_sign);
        tvTimeFromTo = parent.findViewById(R.id.tv_time_from_to);
        virtualButton = parent.findViewById(R.id.virtualButton);

        llTypeShop.setOnClickListener(this::onViewClicked);
        llTypeHome.setOnClickListener(this::onViewClicked);
        llShopAgain.setOnClickListener(this::onViewClicked);
        btnSendRequest.setOnClickListener(this::onViewClicked);
        tvDoiLichHen.setOnClickListener(this::onViewClicked);
        btnGiaoHangButton.setOnClickListener(this::onViewClicked);
        searchShopSelectedView.setOnClickListener(this::onViewClicked);
        mLlTypeOnline.setOnClickListener(this::onViewClicked);
        mNextStepButton.setOnClickListener(this::onViewClicked);
    }

    /**
     * Runs in a fixed order: cached terms and settings are read from SharedPref, the shared models
     * are taken from the host (the casts throw if the host is not DkHoaMangActivity), and the user
     * models are loaded. The setup helpers run only after that, because they all write into
     * mShippingModel.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        mPref = new SharedPref(getActivity());
        terms = mPref.getString(GEMConstants.KEY_TERMS_OF_SIGNING_CONTRACT, "");
        // mSettingModel may end up null when nothing is cached; each method that reads it checks
        // for null first.
        mSettingModel = GsonUtils.getFromJson(SharedPref.getInstance(getActivity()).getString("GetSettingV3Result", ""), GetSettingV3Result.class);

        this.mActivity = getActivity();
        mShippingModel = ((DkHoaMangActivity) mActivity).getOrderRequestModel().getShippingModel();
        mOrderRequestModel = ((DkHoaMangActivity) mActivity).getOrderRequestModel();
        infoProfileModel = ((DkHoaMangActivity) getActivity()).getInfoProfileModel();
        // Placeholder result, replaced by the server data in onSuccess before the success dialog
        // is shown.
        orderRequestResultModel = new OrderRequestResultModel();

        onGetAddressByCccd = false;
        onGetAddressByCccdOnline = false;
        mUser = UserModel.loadData(getContext());
        // Fallback account, used wherever the logged-in user's token is empty.
        mUserNoLogin = SecurityUtil.loadModelPreToPos(getViewContext());

        initData();
        setProvisions();
        addListener();
        setupViewRecycleView();
        hideViewOpen();
    }

    /**
     * Filled by setProvisions with one entry per consent term, and cleared on every ship type
     * change.
     */
    private List<MVTermModel> termModelList = new ArrayList<>();
    /**
     * Initial checked state given to every term model created by setProvisions.
     */
    private boolean isTermChecked = true;

    /**
     * Wires the two address pickers. The home picker writes the ship* fields of the shipping
     * model, while the online picker writes the province, district, precince and streetBlock
     * fields plus address. The shipping model therefore keeps two separate addresses.
     */
    private void addListener() {
        layoutCccd.setOnClickListener(this::toggleCccd);
        layoutCccdOnline.setOnClickListener(this::toggleCccdOnline);

        addressPickerView.setOnAddressSelectedListener(new OnAddressPickerListener() {
            @Override
            public void onProvinceSelected(int type, ProvinceData provinceData) {
                // The type is the address level being picked: 1 province, 2 district, 3 commune, 4
                // hamlet, matching the setter that each case calls.
                switch (type) {
                    case 1:
                        setInfoProvince(provinceData);
                        break;
                    case 2:
                        setInfoDistricts(provinceData);
                        break;
                    case 3:
                        setInfoCommune(provinceData);
                        break;
                    case 4:
                        setInfoHamlet(provinceData);
                        break;
                }
                validate();
            }

            @Override
            public void onChangeDetailAddress(String detailAddress) {
                mShippingModel.setDetailAddShip(detailAddress);
                validate();
            }
        });

        // The switch button only clears the Cccd tick of this picker; checkGetAddressByCccdStatus
        // then redraws both icons from their flags.
        addressPickerView.setOnClickAddressPickerListener(new OnClickAddressPickerListener() {
            @Override
            public void onClickSwitchButton() {
                onGetAddressByCccd = false;
                checkGetAddressByCccdStatus();
            }
        });

        addressPickerViewOnline.setOnAddressSelectedListener(new OnAddressPickerListener() {
            @Override
            public void onProvinceSelected(int type, ProvinceData provinceData) {
                switch (type) {
                    case 1:
                        setInfoProvinceOnline(provinceData);
                        // A new online province may fall in the blocked list. If it does not,
                        // setupPayBillMethods rebuilds the list from the settings, which restores
                        // an option that an earlier block removed.
                        if (isBlockCardPayMethodProvince()) {
                            blockCardPayMethod();
                        } else {
                            setupPayBillMethods();
                        }

                        break;
                    case 2:
                        setInfoDistrictsOnline(provinceData);
                        break;
                    case 3:
                        setInfoCommuneOnline(provinceData);
                        break;
                    case 4:
                        setInfoVillageOnline(provinceData);
                        break;
                }
                validate();
            }

            @Override
            public void onChangeDetailAddress(String detailAddress) {
                // The online picker's free-text detail goes to address, not to detailAddShip as in
                // the home picker.
                mShippingModel.setAddress(detailAddress);
                validate();
            }
        });

        addressPickerViewOnline.setOnClickAddressPickerListener(new OnClickAddressPickerListener() {
            @Override
            public void onClickSwitchButton() {
                onGetAddressByCccdOnline = false;
                checkGetAddressByCccdStatus();
            }
        });
    }

    /**
     * Expects JSON of the form {"terms": {"ALLOW_SERVICE": ..., "ALLOW_COMMERCE": ...,
     * "ALLOW_MARKET": ...}} and appends three MVTermModel entries. A null or empty string adds
     * nothing. All three keys are read before any entry is added, so a missing key throws, is
     * printed, and leaves the list unchanged. The method appends without clearing, so callers
     * clear the list first.
     */
    private void setProvisions() {
        if (terms != null) {
            if (!terms.isEmpty()) {
                try {
                    JSONObject object = new JSONObject(terms);
                    JSONObject json = object.getJSONObject("terms");
                    String ALLOW_SERVICE = json.getString("ALLOW_SERVICE");
                    String ALLOW_COMMERCE = json.getString("ALLOW_COMMERCE");
                    String ALLOW_MARKET = json.getString("ALLOW_MARKET");

                    termModelList.add(new MVTermModel(ALLOW_SERVICE, "ALLOW_SERVICE", isTermChecked));
                    termModelList.add(new MVTermModel(ALLOW_COMMERCE, "ALLOW_COMMERCE", isTermChecked));
                    termModelList.add(new MVTermModel(ALLOW_MARKET, "ALLOW_MARKET", isTermChecked));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Redraws both Cccd checkbox icons from onGetAddressByCccd and onGetAddressByCccdOnline,
     * whichever one changed.
     */
    private void checkGetAddressByCccdStatus() {
        if (onGetAddressByCccd) {
            imgGetAddressByCccd.setImageResource(R.drawable.ic_checkbox_checked_newui);
        } else {
            imgGetAddressByCccd.setImageResource(R.drawable.ic_vt_register_v4_uncheck_special_checkbox_new_red);
        }

        if (onGetAddressByCccdOnline) {
            imgGetAddressByCccdOnline.setImageResource(R.drawable.ic_checkbox_checked_newui);
        } else {
            imgGetAddressByCccdOnline.setImageResource(R.drawable.ic_vt_register_v4_uncheck_special_checkbox_new_red);
        }
    }

    public void notGetAddressByCccd() {
        addressPickerView.resetDataAddressPicker();
    }

    public void notGetAddressByCccdOnline() {
        addressPickerViewOnline.resetDataAddressPicker();
    }

    /**
     * Takes the logged-in user's token, falls back to the saved pre-to-pos token when that is
     * empty, and asks the presenter for the current address; updateAddressByCccd applies the
     * answer.
     */
    private void getAddressByCccd() {

        String token = UserModel.loadData(getViewContext()).getToken();
        if (token.isEmpty()) {
            token = SecurityUtil.loadModelPreToPos(getViewContext()).getToken();
        }
        if (mPresenter != null) {
            mPresenter.getCurrentAddress(token);
        }
    }

    /**
     * A null address is ignored, leaving the picker as it was while the checkbox stays ticked.
     */
    @Override
    public void updateAddressByCccd(AddressInfo info) {
        if (info != null) {
            mappingNewAddress(isOnline, info);
        }
    }

    private String terms;
    private ShippingModel mShippingModel;
    /**
     * -1 means no type chosen yet, so the first click on any type row differs from it and runs the
     * type change.
     */
    private int mShipType = -1;
    private SharedPref mPref;

    /**
     * Shows the online row and keeps the shop and home rows invisible, which still take layout
     * space. It then posts a click on the online row that runs 200 ms later through onViewClicked.
     * The parameter does not affect what the method does.
     */
    private void checkVisibleBlockShipType(boolean isCapturePhoto) {
        mLlTypeOnline.setVisibility(View.VISIBLE);
        llTypeShop.setVisibility(View.INVISIBLE);
        llTypeHome.setVisibility(View.INVISIBLE);
        mLlTypeOnline.postDelayed(this::clickOnlineTypeDelayed, 200);
    }

    /**
     * Creates an instance without arguments; all of its state comes from the host activity in
     * initLayout and showData.
     */
    public static ShipmentDetailFragment getInstance() {
        return new ShipmentDetailFragment();
    }

    void clickOnlineTypeDelayed() {
        mLlTypeOnline.performClick();
    }

    /**
     * Without customer info the consent row is shown straight away. Otherwise the server is asked
     * about the customer's id number and id type, and the row is hidden only on a response with
     * error code 0, non-null data and isDisplayConsent false. A network error or any other
     * response shows it.
     */
    private void checkShowTermPolicy() {
        if (mCustomerInforModel == null) {
            setShowTermPolicy();
        } else {
            NetWorkController.getCustPolicy(mCustomerInforModel.getIdNo(), mCustomerInforModel.getIdType(), new CommonCallback<GetCustPolicyModel>(getViewContext()) {
                @Override
                public void onError(Call<GetCustPolicyModel> call) {
                    super.onError(call);
                    setShowTermPolicy();
                }

                @Override
                public void onSuccess(Call<GetCustPolicyModel> call, Response<GetCustPolicyModel> responseObj) {
                    super.onSuccess(call, responseObj);
                    GetCustPolicyModel response = responseObj.body();
                    if (response != null && response.getErrorCode() == 0 && response.getData() != null) {
                        if (!response.getData().isDisplayConsent()) {
                            setHideTermPolicy();
                        } else {
                            setShowTermPolicy();
                        }
                    } else {
                        setShowTermPolicy();
                    }
                }
            });
        }
    }

    /**
     * Marks the order as not consented and makes the consent row required. The listener updates
     * isCheckTermCts and the delivery button each time the box changes, and the flag is then
     * synced with the box's current state before validate runs.
     */
    private void setShowTermPolicy() {
        mOrderRequestModel.setConsent(false);
        term_ll.setVisibility(View.VISIBLE);
        isShowNd13Cts = true;
        cb_term.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                isCheckTermCts = true;
                // Uses the static vali from the last validate call rather than checking the
                // address again; only btnGiaoHangButton is touched here, not mNextStepButton.
                if (vali && validatePhone()) {
                    btnGiaoHangButton.statusActive();
                } else {
                    btnGiaoHangButton.statusDisable();
                }
            } else {
                isCheckTermCts = false;
                btnGiaoHangButton.statusDisable();
            }
        });
        if (cb_term.isChecked()) {
            isCheckTermCts = true;
        } else {
            isCheckTermCts = false;
        }
        validate();
    }

    /**
     * With the row hidden, consent is set to true on the order and isCheckTermCts to true, so
     * validate no longer waits for the checkbox.
     */
    private void setHideTermPolicy() {
        mOrderRequestModel.setConsent(true);
        term_ll.setVisibility(View.GONE);
        isShowNd13Cts = false;
        isCheckTermCts = true;
        validate();
    }

    /**
     * Re-reads all shared models from the host on each call, so these fields follow whatever the
     * activity currently holds, and then decides on button labels and the consent row before
     * filling the form.
     */
    @Override
    public void showData() {
        mShippingModel = ((DkHoaMangActivity) mActivity).getOrderRequestModel().getShippingModel();
        mOrderRequestModel = ((DkHoaMangActivity) mActivity).getOrderRequestModel();
        infoProfileModel = ((DkHoaMangActivity) getActivity()).getInfoProfileModel();
        mCustomerInforModel = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getCustomerInforModel();
        verifyType = ((DkHoaMangActivity) mActivity).getOrderRequestModel().getAuto_verify();
        checkVerifyType();
        checkShowTermPolicy();

        if (checkLoadSDT != 1) {
            // An empty token on the logged-in user means the pre-to-pos account is in use, so its
            // phone number is taken instead; the same number goes into both phone fields and the
            // customer's contact phone.
            String phoneNumber = mUser.getToken().isEmpty() ? mUserNoLogin.getPhoneNumber() : mUser.getPhoneNumber();
            if (mCustomerInforModel != null) {
                mCustomerInforModel.setContactPhone(phoneNumber);
            }
            edtPhoneNumber.setText(phoneNumber);
            edtPhoneNumberAtHome.setText(phoneNumber);
            checkLoadSDT = 1;
        }
        showDataHome();

        edtPhoneNumber.setOnTextChangeListener(this::onPhoneChanged);
        edtPhoneNumberAtHome.setOnTextChangeListener(this::onPhoneAtHomeChanged);
        checkVisibleBlockShipType(((DkHoaMangActivity) getActivity()).getCheckImageCustomer());

        // The saved type's click is posted after the online click from checkVisibleBlockShipType,
        // with the same 200 ms delay, so when both are queued the saved type is applied second and
        // ends up selected.
        if (mShippingModel.getShipType() == Constant.ShipType.HOME.getValue()) {
            llTypeHome.postDelayed(this::clickHomeType, 200);
        } else if (mShippingModel.getShipType() == Constant.ShipType.SHOP.getValue()) {
            llTypeShop.postDelayed(this::clickShopType, 200);
        } else if (mShippingModel.getShipType() == Constant.ShipType.ONLINE.getValue()) {
            mLlTypeOnline.postDelayed(this::clickOnlineType, 200);
        }

        // For shop delivery the store list is only loaded when LocationUtils.checkLocation passes;
        // otherwise the store block is hidden. showDLH restores an already chosen store and
        // appointment.
        if (mShippingModel.getShipType() == Constant.ShipType.SHOP.getValue()) {
            if (LocationUtils.checkLocation(mActivity)) {
                addFragmentListStore();
            } else {
                llStore.setVisibility(View.GONE);
            }
            showDLH();
        }
        validate();
    }

    void clickShopType() {
        llTypeShop.performClick();
    }

    void clickHomeType() {
        llTypeHome.performClick();
    }

    void clickOnlineType() {
        mLlTypeOnline.performClick();
    }

    /**
     * Reuses the child fragment tagged "StoreListFragment" when it exists by hiding every child
     * and showing that one; otherwise it adds a new one from the presenter into ll_list_store,
     * with this fragment as both the selection and the empty-list listener.
     */
    private void addFragmentListStore() {
        Fragment fragment = getChildFragmentManager().findFragmentByTag("StoreListFragment");
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (fragment != null) {
            for (Fragment fm : getChildFragmentManager().getFragments()) {
                transaction.hide(fm);
            }
            transaction.show(fragment);
        } else {
            transaction.add(R.id.ll_list_store, mPresenter.getFragmentStoreList(this, 3, false, this), "StoreListFragment");
        }
        transaction.commit();
    }

    /**
     * The consent checkbox starts unchecked and cannot be tapped, so only code changes it.
     * Clearing urlAfterClick here keeps a value from an earlier policy page visit from being
     * applied on the first onResume.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cb_term.setChecked(false);
        cb_term.setClickable(false);
        updateTermWithContract();
        WebviewDieuKhoanViettel.urlAfterClick = "";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sync the term checkbox with the result of the policy web page
        if (!WebviewDieuKhoanViettel.urlAfterClick.isEmpty()) {
            // The URL is cleared right after parsing, so each result is applied once. A URL with
            // no query ticks the box, one with type=cancel unticks it, and any other query leaves
            // it unchanged.
            Uri uri = Uri.parse(WebviewDieuKhoanViettel.urlAfterClick);
            WebviewDieuKhoanViettel.urlAfterClick = "";
            if (uri.getQueryParameterNames().isEmpty()) {
                cb_term.setChecked(true);
            } else if ("cancel".equals(uri.getQueryParameter("type"))) {
                cb_term.setChecked(false);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The hidden virtualButton and all three spans of the consent sentence run the same action,
     * getUrl13Policy, with the pre-to-pos credentials when the logged-in token is empty. Only the
     * clickable_chinh_sach part is drawn underlined in the app colour; the other two spans keep
     * the grey text look and are still clickable.
     */
    private void updateTermWithContract() {

        virtualButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUser.getToken().isEmpty()) {
                    getUrl13Policy(mUserNoLogin.getPhoneNumber(), mUserNoLogin.getToken());
                } else {
                    getUrl13Policy(mUser.getPhoneNumber(), mUser.getToken());
                }

            }
        });

        String textTerm = getResources().getString(R.string.toi_dong_y_voi_chinh_sach_xu_ly);
        SpannableString string1 = new SpannableString(textTerm);
        setClickableText(string1, getResources().getString(R.string.toi_dong_y_voi_chinh_sach_xu_ly), getResources().getString(R.string.clickable_chinh_sach), new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (mUser.getToken().isEmpty()) {
                    getUrl13Policy(mUserNoLogin.getPhoneNumber(), mUserNoLogin.getToken());
                } else {
                    getUrl13Policy(mUser.getPhoneNumber(), mUser.getToken());
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(R.color.default_color_app));
            }
        });

        setClickableText(string1, getResources().getString(R.string.toi_dong_y_voi_chinh_sach_xu_ly), getResources().getString(R.string.toi_dong_y_voi), new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (mUser.getToken().isEmpty()) {
                    getUrl13Policy(mUserNoLogin.getPhoneNumber(), mUserNoLogin.getToken());
                } else {
                    getUrl13Policy(mUser.getPhoneNumber(), mUser.getToken());
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.color_727272));
            }
        });

        setClickableText(string1, getResources().getString(R.string.toi_dong_y_voi_chinh_sach_xu_ly), getResources().getString(R.string.collection_chinh_sach), new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (mUser.getToken().isEmpty()) {
                    getUrl13Policy(mUserNoLogin.getPhoneNumber(), mUserNoLogin.getToken());
                } else {
                    getUrl13Policy(mUser.getPhoneNumber(), mUser.getToken());
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.color_727272));
            }
        });

        mTerm.setText(string1);
        // Without LinkMovementMethod the ClickableSpans would draw but would not receive taps.
        mTerm.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Asks checkShowPolicy with the fixed arguments "220", "APP" and the phone. On error code 0 it
     * hands the token, the open and close URLs and the isClose flag to
     * WebviewDieuKhoanViettel.getEncryptedToken; any other code shows the server message as a
     * toast. A failed call does nothing.
     */
    private void getUrl13Policy(String phone, String token) {
        Utils.getViettelAPI().checkShowPolicy("220", "APP", phone).enqueue(new ViettelCallback<CheckShowPolicyModel>() {
            @Override
            public void onViettelSuccess(Call<CheckShowPolicyModel> call, Response<CheckShowPolicyModel> response) {
                if (response.body().getErrorCode() == 0) {
                    String openUrl = response.body().getData().getOpenUrl();
                    String closeUrl = response.body().getData().getCloseUrl();
                    WebviewDieuKhoanViettel.getEncryptedToken(getActivity(), token, openUrl, closeUrl, response.body().getData().getIsClose());
                } else {
                    Toast.showToast(getActivity(), response.body().getMessage());
                }
            }

            @Override
            public void onViettelFailure(Call<CheckShowPolicyModel> call) {

            }
        });
    }

    private SpannableString setClickableText(SpannableString string1, String s, String clickableString, ClickableSpan clickableSpan) {
        int spanStartIndex = s.indexOf(clickableString);
        int spanEndIndex = spanStartIndex + clickableString.length();

        string1.setSpan(clickableSpan, spanStartIndex, spanEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return string1;
    }

    /**
     * Empty text uses the regular typeface and any text uses the bold one; the typed number
     * becomes the customer's contact phone before buttons are re-checked.
     */
    void onPhoneChanged(String charSequence) {
        if (com.gemvietnam.utils.StringUtils.isNullOrEmpty(charSequence)) {
            edtPhoneNumber.setTypeface(TypefaceNew.getTypefaceRobotoRegular(getContext()));
        } else {
            edtPhoneNumber.setTypefaceOnlyEditText(TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()));
        }
        if (mCustomerInforModel != null) {
            mCustomerInforModel.setContactPhone(edtPhoneNumber.getText().toString());
        }
        validate();
    }

    /**
     * Writes the same contact phone field as onPhoneChanged, so whichever phone field was edited
     * last sets the value.
     */
    void onPhoneAtHomeChanged(String charSequence) {
        if (com.gemvietnam.utils.StringUtils.isNullOrEmpty(charSequence)) {
            edtPhoneNumberAtHome.setTypeface(TypefaceNew.getTypefaceRobotoRegular(getContext()));
        } else {
            edtPhoneNumberAtHome.setTypefaceOnlyEditText(TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()));
        }
        if (mCustomerInforModel != null) {
            mCustomerInforModel.setContactPhone(edtPhoneNumberAtHome.getText().toString());
        }
        validate();
    }

    private void showDataHome() {
        fillDataFromDB();
    }

    /**
     * The home row is shown only when the setting's postpaidChange is "1" and made invisible for
     * any other value; when the setting is missing, the current visibility is left alone.
     */
    private void showBlockHomeWithKey() {
        MVEnableOptionSignContactHome enableOptionSignContractHome = null;
        if (mSettingModel != null && mSettingModel.getData() != null
                && mSettingModel.getData().getEnable_option_sign_contract_home() != null) {
            enableOptionSignContractHome = mSettingModel.getData().getEnable_option_sign_contract_home();
        }
        if (enableOptionSignContractHome != null) {
            if ("1".equals(enableOptionSignContractHome.getPostpaidChange())) {
                llTypeHome.setVisibility(View.VISIBLE);
            } else {
                llTypeHome.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Renders the selected store section only when the order has a shop id and the calendar has a
     * from time, a to time and a date, all non-empty, by reusing onShipModelComplete.
     */
    private void showDLH() {
        OrderRequestModel params = ((DkHoaMangActivity) mActivity).getOrderRequestModel();
        boolean candLuong = DialogWindowHelper.isShopIdEmpty(params);
        if (!candLuong
                && !TextUtils.isEmpty(params.getShippingModel().getCalendarShop().getFrom())
                && !TextUtils.isEmpty(params.getShippingModel().getCalendarShop().getTo())
                && !TextUtils.isEmpty(params.getShippingModel().getCalendarShop().getDate())) {
            onShipModelComplete();
        }
    }

    /**
     * Sets button labels to match the routing in onViewClicked: when getCheckImageCustomer is
     * true, both buttons read continue. Otherwise verifyType 0 gives the send-request button the
     * send label, and any other value gives it continue.
     */
    private void checkVerifyType() {
        if (((DkHoaMangActivity) requireActivity()).getCheckImageCustomer()) {
            btnSendRequest.setText(getString(R.string.v4_button_continue));
            btnGiaoHangButton.setText(getString(R.string.v4_button_continue));
        } else {
            if (verifyType == 0) {
                btnSendRequest.setText(getString(R.string.send));
                btnGiaoHangButton.setText(getString(R.string.v4_button_continue));
            } else {
                btnSendRequest.setText(getString(R.string.v4_button_continue));
                btnGiaoHangButton.setText(getString(R.string.v4_button_continue));
            }
        }
    }

    /**
     * The tracking call sits in its own try, so a failure there still lets the shipping fee
     * request run; the fee is applied in setupShipFee.
     */
    private void initData() {

        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "CHUYEN_DOI_TRA_TRUOC_TRA_SAU";
            trackingData.objectType = "HINH_THUC_KY_HOP_DONG";
            trackingData.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mPresenter != null) {
            mPresenter.getShippingFee(((DkHoaMangActivity) mActivity).getOrderRequestModel());
        }
    }

    private void showPostPaidSuccessDialog(OrderRequestResultModel result, int shipType) {
        // Choosing to view stores in the dialog sends a tracking event, finishes the host activity
        // and starts ActivityShopV3.
        Dialog dialog = new DialogPostpaidSuccess(getViewContext(), result, getActivity(), shipType, new ShipmentDetailListener() {
            @Override
            public void onClickViewStore() {
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                    trackingData.objectName = "MAN_HINH_CUA_HANG_VIETTEL";
                    trackingData.objectType = "CUA_HANG_VIETTEL";
                    trackingData.eventData = new EventData();
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getActivity().finish();
                Intent i = new Intent(getActivity(), ActivityShopV3.class);
                startActivity(i);
            }
        });
        // The window background, size and animation are set around show(), and the dialog ends up
        // non-cancelable and not closed by outside touches, so only its own buttons close it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
    }

    /**
     * Removes the current pay type from the list and picks the first remaining option, or writes
     * "" when none are left. For example, [A, 05, C] with pay type 05 becomes [A, C] with A
     * chosen. When listData is null the index is -1 and nothing is removed. The notice dialog is
     * shown in every case, and any earlier one is dismissed first.
     */
    private void blockCardPayMethod() {
        int positionPayMethodCardCode = getPositionPayMethodByCode(mShippingModel.getPayType());
        if (positionPayMethodCardCode >= 0) {
            listData.remove(positionPayMethodCardCode);

            if (listData.isEmpty()) {
                mShippingModel.setPayType("");
            } else {
                mShippingModel.setPayType(listData.get(0).getCode());
                listData.get(0).setChoose(true);
            }
            mPayBillTypeAdapter.notifyDataSetChanged();
            validate();
        }

        if (mDialog != null) {
            mDialog.dismiss();
        }

        mDialog = new EasyDialogBuilder(getViewContext())
                .appendMargin(26)
                .appendTittle(getResources().getString(R.string.notification))
                .appendMargin(26)
                .appendText(mConfigBlockCardPayMethod != null ? mConfigBlockCardPayMethod.getMessage() : "")
                .appendMargin(28)
                .appendButton(getResources().getString(R.string.text_accept), this::dismissBlockDialog, 0)
                .appendMargin(24)
                .build();
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    private Dialog mDialog;

    /**
     * buttonId is not read; the 0 given when the accept button is built equals
     * ID_BUTTON_DIALOG.BLOCK_CARD_PAY_METHOD.
     */
    void dismissBlockDialog(int buttonId) {
        mDialog.dismiss();
    }

    /**
     * True only when the pay type is "05", the block config exists with a non-empty province list,
     * the online picker has a selected city with a non-empty code, and that code is in the list.
     * For example, list [P1, P2] with city P2 and pay type "05" gives true; the same city with pay
     * type "01" gives false.
     */
    private boolean isBlockCardPayMethodProvince() {
        String code = "";
        if (addressPickerViewOnline.getSelectedCity() != null) {
            code = addressPickerViewOnline.getSelectedCity().getCode();
        }

        return "05".equals(mShippingModel.getPayType())
                && mConfigBlockCardPayMethod != null
                && !mConfigBlockCardPayMethod.getListProvince().isEmpty()
                && !StringUtils.isNullOrEmpty(code)
                && mConfigBlockCardPayMethod.getListProvince().contains(code);
    }

    /**
     * The four home-picker setters share one rule: a null selection clears both id and name to "",
     * so the address check sees the level as unset.
     */
    private void setInfoProvince(ProvinceData provinceData) {
        if (provinceData != null) {
            mShippingModel.setProvinceShipId(provinceData.getCode());
            mShippingModel.setProvinceShipName(provinceData.getName());
        } else {
            mShippingModel.setProvinceShipId("");
            mShippingModel.setProvinceShipName("");
        }
    }

    private void setInfoDistricts(ProvinceData provinceData) {
        if (provinceData != null) {
            mShippingModel.setDistrictShipId(provinceData.getCode());
            mShippingModel.setDistrictShipName(provinceData.getName());
        } else {
            mShippingModel.setDistrictShipId("");
            mShippingModel.setDistrictShipName("");
        }
    }

    private void setInfoCommune(ProvinceData provinceData) {
        if (provinceData != null) {
            mShippingModel.setCommunesShipId(provinceData.getCode());
            mShippingModel.setCommunesShipName(provinceData.getName());
        } else {
            mShippingModel.setCommunesShipId("");
            mShippingModel.setCommunesShipName("");
        }
    }

    private void setInfoHamlet(ProvinceData provinceData) {
        if (provinceData != null) {
            mShippingModel.setHamletsShipId(provinceData.getCode());
            mShippingModel.setHamletsShipName(provinceData.getName());
        } else {
            mShippingModel.setHamletsShipId("");
            mShippingModel.setHamletsShipName("");
        }
    }

    /**
     * The online-picker setters follow the same null-clears rule but write the province, district,
     * precince and streetBlock fields.
     */
    private void setInfoProvinceOnline(ProvinceData provinceData) {
        if (provinceData != null) {
            mShippingModel.setProvinceCode(provinceData.getCode());
            mShippingModel.setProvinceName(provinceData.getName());
        } else {
            mShippingModel.setProvinceCode("");
            mShippingModel.setProvinceName("");
        }
    }

    private void setInfoDistrictsOnline(ProvinceData provinceData) {
        if (provinceData != null) {
            mShippingModel.setDistrictCode(provinceData.getCode());
            mShippingModel.setDistrictName(provinceData.getName());
        } else {
            mShippingModel.setDistrictCode("");
            mShippingModel.setDistrictName("");
        }
    }

    private void setInfoCommuneOnline(ProvinceData provinceData) {
        if (provinceData != null) {
            mShippingModel.setPrecinceCode(provinceData.getCode());
            mShippingModel.setPrecinceName(provinceData.getName());
        } else {
            mShippingModel.setPrecinceCode("");
            mShippingModel.setPrecinceName("");
        }
    }

    private void setInfoVillageOnline(ProvinceData provinceData) {
        if (provinceData != null) {
            mShippingModel.setStreetBlockCode(provinceData.getCode());
            mShippingModel.setStreetBlockName(provinceData.getName());
        } else {
            mShippingModel.setStreetBlockCode("");
            mShippingModel.setStreetBlockName("");
        }
    }

    /**
     * Decides whether the lookup has a separate district (non-empty and not equal to the province)
     * and builds full area codes from parent codes. If the target picker's mode differs from that,
     * the fields are filled directly. When both are false nothing happens. When both are true, the
     * deepest known code is mapped through AddressRepository first.
     */
    private void mappingNewAddress(boolean isOnline, AddressInfo addressInfo) {

        boolean isShowHamlet = false;
        if (!StringUtils.isNullOrEmpty(addressInfo.getDistrict()) && !addressInfo.getDistrict().equals(addressInfo.getProvince())) {
            isShowHamlet = true;
        }

        String newProvinceCode = addressInfo.getProvince();
        String newDistrictCode = !isShowHamlet ? "" : addressInfo.getDistrict();
        String newPrecinctCode = addressInfo.getPrecinct();
        String newStreetBlockCode = addressInfo.getStreet();

        // Area codes are prefixed with the codes of their parent areas
        if (newStreetBlockCode != null && !newStreetBlockCode.isEmpty()) {
            // The street is built first while the precinct and district are still raw, then the
            // precinct, then the district. Province P, district D, precinct C and street S give
            // PDCS, PDC and PD; when the district equals the province, the street becomes PCS and
            // the precinct PC.
            newStreetBlockCode = newProvinceCode + newDistrictCode + newPrecinctCode + newStreetBlockCode;
        }
        if (newPrecinctCode != null && !newPrecinctCode.isEmpty()) {
            newPrecinctCode = newProvinceCode + newDistrictCode + newPrecinctCode;
        }
        if (newDistrictCode != null && !newDistrictCode.isEmpty()) {
            newDistrictCode = newProvinceCode + newDistrictCode;
        }

        AddressPickerView addressPickerView1 = isOnline ? addressPickerViewOnline : addressPickerView;

        boolean isNewAddress = addressPickerView1.isNewAddress();
        if (isShowHamlet != isNewAddress) {
            fillAddressDataToView(isOnline,
                    new ProvinceData(newProvinceCode, addressInfo.getProvinceName()),
                    !isShowHamlet ? null : new ProvinceData(newDistrictCode, addressInfo.getDistrictName()),
                    new ProvinceData(newPrecinctCode, addressInfo.getPrecinctName()),
                    new ProvinceData(newStreetBlockCode, addressInfo.getStreetName()),
                    addressInfo.getDetail());
        } else {
            if (!isShowHamlet) {
                return;
            }
            // Picks the deepest non-empty full code: the street, else the precinct, else the
            // province. When all are empty no mapping request is made and no progress dialog
            // appears.
            String code = StringUtils.isNullOrEmpty(newStreetBlockCode) ? newPrecinctCode : newStreetBlockCode;
            if (StringUtils.isNullOrEmpty(code)) {
                code = newProvinceCode;
            }

            if (!StringUtils.isNullOrEmpty(code)) {

                DialogUtils.showProgressDialog(getActivity());
                AddressRepository addRes = new AddressRepository();

                addRes.mappingArea(code, result -> handleMappingArea(isNewAddress, isOnline, result));
            }
        }
    }

    /**
     * The progress dialog is dismissed whatever the result. Only the first mapped area is used,
     * and only when it has no district and isNewAddress is true, which always holds for the one
     * call from mappingNewAddress. The street is prefixed first, using the raw precinct: province
     * P, precinct C and street S give PCS and PC. The area's full name becomes the detail text.
     */
    private void handleMappingArea(boolean isNewAddress, boolean isOnline, MappingAreaData result) {
        DialogUtils.dismissProgressDialog();
        if (result != null && result.getLstMappingAreaDTO() != null && !result.getLstMappingAreaDTO().isEmpty()) {
            AreaAddress area = result.getLstMappingAreaDTO().get(0);
            if (StringUtils.isNullOrEmpty(area.getDistrict()) && isNewAddress) {

                if (!area.getStreetBlock().isEmpty()) {
                    area.setStreetBlock(area.getProvince() + area.getPrecinct() + area.getStreetBlock());
                }

                if (!area.getPrecinct().isEmpty()) {
                    area.setPrecinct(area.getProvince() + area.getPrecinct());
                }
                fillAddressDataToView(isOnline, new ProvinceData(area.getProvince(), area.getProvinceName()), null,
                        new ProvinceData(area.getPrecinct(), area.getPrecinctName()),
                        new ProvinceData(area.getStreetBlock(), area.getStreetBlockName()),
                        area.getFullName()
                );
            }
        }
    }

    /**
     * Writes levels 1 to 4 and the detail text into the chosen picker. A null district is passed
     * straight through for addresses that have no district level.
     */
    private void fillAddressDataToView(
            boolean isOnline,
            ProvinceData provinceData,
            ProvinceData districtData,
            ProvinceData communeData,
            ProvinceData villageData,
            String detailAddress) {
        if (isOnline) {
            addressPickerViewOnline.setProvinceData(1, provinceData);
            addressPickerViewOnline.setProvinceData(2, districtData);
            addressPickerViewOnline.setProvinceData(3, communeData);
            addressPickerViewOnline.setProvinceData(4, villageData);
            addressPickerViewOnline.setTextDetailAddress(detailAddress);
        } else {
            addressPickerView.setProvinceData(1, provinceData);
            addressPickerView.setProvinceData(2, districtData);
            addressPickerView.setProvinceData(3, communeData);
            addressPickerView.setProvinceData(4, villageData);
            addressPickerView.setTextDetailAddress(detailAddress);
        }
    }

    /**
     * Restores both pickers from the shipping model, skipping any level whose code is empty so an
     * unset level is not overwritten. The online detail text is also set only when non-empty;
     * fillDataFromDB sets the home detail without that check.
     */
    private void fillProviceDistrictCommune(ShippingModel model) {
        if (!TextUtils.isEmpty(model.getProvinceShipId())) {
            ProvinceData provinceData = new ProvinceData(model.getProvinceShipId(), model.getProvinceShipName());
            addressPickerView.setProvinceData(1, provinceData);
        }

        if (!TextUtils.isEmpty(model.getDistrictShipId())) {
            ProvinceData districtData = new ProvinceData(model.getDistrictShipId(), model.getDistrictShipName());
            addressPickerView.setProvinceData(2, districtData);
        }

        if (!TextUtils.isEmpty(model.getCommunesShipId())) {
            ProvinceData communeData = new ProvinceData(model.getCommunesShipId(), model.getCommunesShipName());
            addressPickerView.setProvinceData(3, communeData);
        }

        if (!TextUtils.isEmpty(model.getHamletsShipId())) {
            ProvinceData villageData = new ProvinceData(model.getHamletsShipId(), model.getHamletsShipName());
            addressPickerView.setProvinceData(4, villageData);
        }


        if (!TextUtils.isEmpty(model.getProvinceCode())) {
            ProvinceData provinceDataOnline = new ProvinceData(model.getProvinceCode(), model.getProvinceName());
            addressPickerViewOnline.setProvinceData(1, provinceDataOnline);
        }


        if (!TextUtils.isEmpty(model.getDistrictCode())) {
            ProvinceData districOnline = new ProvinceData(model.getDistrictCode(), model.getDistrictName());
            addressPickerViewOnline.setProvinceData(2, districOnline);
        }

        if (!TextUtils.isEmpty(model.getPrecinceCode())) {
            ProvinceData communeDataOnline = new ProvinceData(model.getPrecinceCode(), model.getPrecinceName());
            addressPickerViewOnline.setProvinceData(3, communeDataOnline);
        }

        if (!TextUtils.isEmpty(model.getStreetBlockCode())) {
            ProvinceData villageDataOnline = new ProvinceData(model.getStreetBlockCode(), model.getStreetBlockName());
            addressPickerViewOnline.setProvinceData(4, villageDataOnline);
        }

        if (!TextUtils.isEmpty(model.getAddress())) {
            addressPickerViewOnline.setTextDetailAddress(model.getAddress());
        }
    }

    private void fillDataFromDB() {

        fillProviceDistrictCommune(mShippingModel);

        addressPickerView.setTextDetailAddress(mShippingModel.getDetailAddShip());

        validate();
    }

    /**
     * Checks the phone field of the current type: the home field for home delivery and the other
     * field for shop and online. Lengths 9 to 12 pass, so a 10-digit number is accepted while 8 or
     * 13 characters are rejected.
     */
    private boolean validatePhone() {
        if (mShipType == Constant.ShipType.HOME.getValue()) {
            return edtPhoneNumberAtHome.getText().length() > 8 && edtPhoneNumberAtHome.getText().length() < 13;
        } else {
            return edtPhoneNumber.getText().length() > 8 && edtPhoneNumber.getText().length() < 13;
        }
    }

    /**
     * Both buttons are enabled from the address and phone checks alone, but the delivery button
     * only looks active when consent is also satisfied. For example, with a valid address and
     * phone, the consent row shown and the box unchecked, the delivery button shows as disabled
     * while the next-step button shows as active.
     */
    private void validate() {
        vali = mShippingModel.isValidatedNoDistrictNoHamlet();
        btnGiaoHangButton.setEnabled(vali && validatePhone());
        if (vali && validatePhone() && isCheckTermCts) {
            if (isShowNd13Cts) {
                if (cb_term.isChecked()) {
                    btnGiaoHangButton.statusActive();
                } else {
                    btnGiaoHangButton.statusDisable();
                }
            } else {
                btnGiaoHangButton.statusActive();
            }

        } else {
            btnGiaoHangButton.statusDisable();
        }
        mNextStepButton.setEnabled(vali && validatePhone());
        if (vali && validatePhone()) {
            mNextStepButton.statusActive();
        } else {
            mNextStepButton.statusDisable();
        }
    }

    /**
     * Drops the cached fee in every place it is held, tells the listener the order total changed
     * and shows "--" as the home fee.
     */
    private void resetFee() {
        shippingFee = null;
        mShippingModel.setShipFee("");
        mLastFeeShip = "";
        mPresenter.getListener().onChangeOrderCount();
        tvTypeHomeFee.setText("--");
        validate();
    }

    /**
     * Unticking resets the home picker. Ticking sets isOnline to false before the request, so the
     * returned address goes into the home picker.
     */
    void toggleCccd(View v) {
        if (onGetAddressByCccd) {
            onGetAddressByCccd = false;
            checkGetAddressByCccdStatus();
            notGetAddressByCccd();
        } else {
            onGetAddressByCccd = true;
            checkGetAddressByCccdStatus();
            isOnline = false;
            getAddressByCccd();
        }
    }

    /**
     * Same as toggleCccd for the online picker, with isOnline set to true before the request.
     */
    void toggleCccdOnline(View v) {
        if (onGetAddressByCccdOnline) {
            onGetAddressByCccdOnline = false;
            checkGetAddressByCccdStatus();
            notGetAddressByCccdOnline();
        } else {
            onGetAddressByCccdOnline = true;
            checkGetAddressByCccdStatus();
            isOnline = true;
            getAddressByCccd();
        }
    }

    /**
     * Each ship type row only acts when the type actually changes, so a repeated click, including
     * the posted performClick calls, does nothing. The shop and home rows still set
     * CHECK_DISPLAY_SCREEN_TT_TS and post EventBusPreToPostNotify on every click.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_type_online:
                if (mShipType != Constant.ShipType.ONLINE.getValue()) {
                    mShipType = Constant.ShipType.ONLINE.getValue();
                    // Online uses the PRE_TO_POS_NEW order type and payment type 4, and rebuilds
                    // the term list, while shop and home clear it without refilling.
                    mOrderRequestModel.setTypeNumber(Constant.OrderType.PRE_TO_POS_NEW.getValue());
                    mOrderRequestModel.getmPaymentModel().setmPaymentType(4);
                    termModelList.clear();
                    setProvisions();
                    onShipTypeChange();
                }
                break;
            case R.id.ll_type_shop:
                ApplicationController.CHECK_DISPLAY_SCREEN_TT_TS = true;
                EventBus.getDefault().post(new EventBusPreToPostNotify(true));
                if (mShipType != Constant.ShipType.SHOP.getValue()) {
                    mShipType = Constant.ShipType.SHOP.getValue();
                    mOrderRequestModel.setTypeNumber(Constant.OrderType.PRE_TO_POS.getValue());
                    mOrderRequestModel.getmPaymentModel().setmPaymentType(0);
                    termModelList.clear();
                    onShipTypeChange();
                    // Clears the summary's prepaid price and refreshes the order count; any
                    // exception, such as one from the cast, is only logged, so the type change
                    // above still stands.
                    try {
                        ((DkHoaMangActivity) getActivity()).getSummaryPreToPosModel().setPriceCuocDongTruoc(null);
                        mPresenter.getListener().onChangeOrderCount();
                    } catch (Exception e) {
                        MyLogger.log(e);
                    }
                }
                break;
            case R.id.ll_type_home:
                ApplicationController.CHECK_DISPLAY_SCREEN_TT_TS = true;
                EventBus.getDefault().post(new EventBusPreToPostNotify(true));
                if (mShipType != Constant.ShipType.HOME.getValue()) {
                    mShipType = Constant.ShipType.HOME.getValue();
                    mOrderRequestModel.setTypeNumber(Constant.OrderType.PRE_TO_POS.getValue());
                    mOrderRequestModel.getmPaymentModel().setmPaymentType(0);
                    termModelList.clear();
                    onShipTypeChange();
                    try {
                        ((DkHoaMangActivity) getActivity()).getSummaryPreToPosModel().setPriceCuocDongTruoc(null);
                        mPresenter.getListener().onChangeOrderCount();
                    } catch (Exception e) {
                        MyLogger.log(e);
                    }
                }
                break;
            case R.id.ll_store_again:
                mPresenter.showStoreAgain(this);
                break;
            case R.id.tv_doi_lich_hen:
                mPresenter.showSchedule(true, this, 1);
                break;
            // Both buttons share this path and the same routing as btn_send_request below, but
            // they push one extra event and pass "1" instead of "2" as the last omiOrder argument.
            case R.id.giao_hang_button:
            case R.id.btn_next_step:
                InsiderUtils.pushEventNoParameter("chuyentrasau_chonhinhthuc_success");
                InsiderUtils.pushEventNoParameter("chuyentrasau_submit_chonhinhthuc");
                if (((DkHoaMangActivity) requireActivity()).getCheckImageCustomer()) {
                    mPresenter.done();
                } else {
                    if (verifyType == 0) {
                        mPresenter.omiOrder(UserModel.loadData(getViewContext()).getToken(), mOrderRequestModel, "", "1");
                    } else {
                        mPresenter.done();
                    }
                }
                break;
            case R.id.btn_send_request:
                InsiderUtils.pushEventNoParameter("chuyentrasau_submit_chonhinhthuc");
                if (((DkHoaMangActivity) requireActivity()).getCheckImageCustomer()) {
                    mPresenter.done();
                } else {
                    if (verifyType == 0) {
                        mPresenter.omiOrder(UserModel.loadData(getViewContext()).getToken(), mOrderRequestModel, "", "2");
                    } else {
                        mPresenter.done();
                    }
                }
                break;
            case R.id.ll_search_shop_selected:
                mPresenter.showStoreSearch(this);
                break;
        }
    }

    /**
     * Saves the type into both the shipping model and the profile, then toggles radio icons, title
     * colours and panels so only the chosen type's section shows. Shop and online clear the fee;
     * home loads or restores it. validate runs at the end for every type.
     */
    private void onShipTypeChange() {
        mShippingModel.setShipType(mShipType);
        infoProfileModel.setTypeShip(mShipType);

        if (mShipType == Constant.ShipType.SHOP.getValue()) {
            imgTypeShop.setImageResource(R.drawable.ic_radio_button_active);
            titleTypeShopTextView.setTextColor(getResources().getColor(R.color.default_color_app));
            imgTypeHome.setImageResource(R.drawable.ic_radio_button_default);
            titleTypeHomeTextView.setTextColor(getResources().getColor(R.color.color_727272));

            llGetShop.setVisibility(View.VISIBLE);
            mBtnLinerLayout.setVisibility(View.VISIBLE);
            btnGiaoHangButton.setVisibility(View.GONE);
            // A store is already chosen when llAddressShopSelected is visible (onShipModelComplete
            // shows it), so the next-step button and the selected-store view come back when the
            // user returns to shop.
            if (llAddressShopSelected.getVisibility() == View.VISIBLE) {
                mNextStepButton.setVisibility(View.VISIBLE);
                switchViewSearchShop(true);
            } else {
                mNextStepButton.setVisibility(View.GONE);
                switchViewSearchShop(false);
            }
            mSearchShopLinerLayout.setVisibility(View.VISIBLE);
            llGiaoHangTaiNha.setVisibility(View.GONE);
            //set img unable type online
            mImgTypeOnline.setImageResource(R.drawable.ic_radio_button_default);
            titleTypeOnlineTextView.setTextColor(getResources().getColor(R.color.color_727272));
            mViewTypeOnline.setVisibility(View.GONE);
            mShippingModel.setShipFee("");
            if (mPresenter != null) {
                mPresenter.getListener().onChangeOrderCount();
            }
        } else if (mShipType == Constant.ShipType.HOME.getValue()) {
            imgTypeShop.setImageResource(R.drawable.ic_radio_button_default);
            titleTypeShopTextView.setTextColor(getResources().getColor(R.color.color_727272));
            imgTypeHome.setImageResource(R.drawable.ic_radio_button_active);
            titleTypeHomeTextView.setTextColor(getResources().getColor(R.color.default_color_app));
            llGetShop.setVisibility(View.GONE);
            mBtnLinerLayout.setVisibility(View.GONE);
            //hien thi nut gui yc
            btnGiaoHangButton.setVisibility(View.VISIBLE);
            mSearchShopLinerLayout.setVisibility(View.GONE);
            llGiaoHangTaiNha.setVisibility(View.VISIBLE);

            //set img unable type online
            mImgTypeOnline.setImageResource(R.drawable.ic_radio_button_default);
            titleTypeOnlineTextView.setTextColor(getResources().getColor(R.color.color_727272));
            mViewTypeOnline.setVisibility(View.GONE);
            // The flag is set only when the fee is actually requested, so if the hamlet id is
            // still empty, the next switch to home tries again.
            if (!mLoadShipFeeFirst) {
                if (!TextUtils.isEmpty(mShippingModel.getHamletsShipId())) {
                    mLoadShipFeeFirst = true;
                    mPresenter.getShippingFee(((DkHoaMangActivity) mActivity).getOrderRequestModel());
                }
            } else {
                mShippingModel.setShipFee(mLastFeeShip);
                mPresenter.getListener().onChangeOrderCount();
            }

        } else if (mShipType == Constant.ShipType.ONLINE.getValue()) {
            imgTypeShop.setImageResource(R.drawable.ic_radio_button_default);
            titleTypeShopTextView.setTextColor(getResources().getColor(R.color.color_727272));
            imgTypeHome.setImageResource(R.drawable.ic_radio_button_default);
            titleTypeHomeTextView.setTextColor(getResources().getColor(R.color.color_727272));

            llGetShop.setVisibility(View.GONE);
            mSearchShopLinerLayout.setVisibility(View.GONE);
            llGiaoHangTaiNha.setVisibility(View.GONE);
            //hien thi nut gui yc
            btnGiaoHangButton.setVisibility(View.VISIBLE);
            mBtnLinerLayout.setVisibility(View.GONE);

            mImgTypeOnline.setImageResource(R.drawable.ic_radio_button_active);
            titleTypeOnlineTextView.setTextColor(getResources().getColor(R.color.default_color_app));
            mViewTypeOnline.setVisibility(View.VISIBLE);
            mShippingModel.setShipFee("");

            if (mPresenter != null) {
                mPresenter.getListener().onChangeOrderCount();
            }
        }
        validate();
    }

    /**
     * Either the send-request button and instruction text, or the selected-store view and its
     * instruction, are shown; never both pairs.
     */
    private void switchViewSearchShop(boolean isSelectedShop) {
        if (isSelectedShop) {
            btnSendRequest.setVisibility(View.GONE);
            tvIntruction.setVisibility(View.GONE);
            searchShopSelectedView.setVisibility(View.VISIBLE);
            instructionShopSelectedView.setVisibility(View.VISIBLE);
        } else {
            btnSendRequest.setVisibility(View.VISIBLE);
            tvIntruction.setVisibility(View.VISIBLE);
            searchShopSelectedView.setVisibility(View.GONE);
            instructionShopSelectedView.setVisibility(View.GONE);
        }
    }

    /**
     * The block config is read before setupPayBillMethods because that method's block check uses
     * it.
     */
    private void setupViewRecycleView() {
        mConfigBlockCardPayMethod = mSettingModel != null ? mSettingModel.getConfBlockCardPayMethod() : null;
        setupPayBillMethods();
        setupNotifyBillMethods();
    }

    /**
     * Clears listData and refills it from the settings, so options removed by a block return. The
     * item at getPositionPayMethodByCode becomes chosen and its code is written back. For example,
     * [A, B, C] with pay type B selects B, while an empty or unknown pay type selects A and writes
     * A. A new adapter is set each time. Missing config hides the section and leaves the list as
     * it was.
     */
    private void setupPayBillMethods() {
        GetSettingV3Result.SettingModel settingModel = mSettingModel != null ? mSettingModel.getData() : null;
        if (settingModel != null && settingModel.getPreToPosConfig() != null
                && settingModel.getPreToPosConfig().getPayBillTypeList() != null) {
            mViewHinhThucThanhToanCuoc.setVisibility(View.VISIBLE);
            if (listData == null) {
                listData = new ArrayList<>();
            } else {
                listData.clear();
            }
            listData.addAll(settingModel.getPreToPosConfig().getPayBillTypeList());
            for (int i = 0; i < listData.size(); i++) {
                if (i == getPositionPayMethodByCode(mShippingModel.getPayType())) {
                    listData.get(i).setChoose(true);
                    mShippingModel.setPayType(listData.get(i).getCode());
                    validate();
                } else {
                    listData.get(i).setChoose(false);
                }
            }
            mPayBillTypeAdapter = new PayBillTypeAdapter(getViewContext(), listData, this::onPayBillTypeSelected);
            RecyclerUtils.setupVerticalRecyclerView(getViewContext(), mRvHinhThucThanhToanCuoc);
            mRvHinhThucThanhToanCuoc.setAdapter(mPayBillTypeAdapter);
            mPayBillTypeAdapter.notifyDataSetChanged();

            if (isBlockCardPayMethodProvince()) {
                blockCardPayMethod();
            }
        } else {
            mViewHinhThucThanhToanCuoc.setVisibility(View.GONE);
        }
    }

    /**
     * Returns -1 when the list is null, the index of the matching code when found, and 0 when the
     * code is empty or not in the list. For example, B in [A, B] gives 1, and X gives 0.
     */
    private int getPositionPayMethodByCode(String payMethod) {
        if (listData != null) {
            if (!StringUtils.isNullOrEmpty(payMethod)) {
                for (int i = 0; i < listData.size(); i++) {
                    if (payMethod.equals(listData.get(i).getCode())) return i;
                }
            }
            return 0;
        }
        return -1;
    }

    /**
     * Always selects the first notice option and writes its code, replacing any earlier value in
     * the shipping model; an empty list shows the section but writes nothing.
     */
    private void setupNotifyBillMethods() {
        GetSettingV3Result.SettingModel settingModel = mSettingModel != null ? mSettingModel.getData() : null;
        if (settingModel != null && settingModel.getPreToPosConfig() != null
                && settingModel.getPreToPosConfig().getNotifyBillType() != null) {
            mViewHinhThucNhanThongBaoCuoc.setVisibility(View.VISIBLE);
            List<NotifyBillType> list = settingModel.getPreToPosConfig().getNotifyBillType();
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    list.get(i).setChoose(true);
                    mShippingModel.setNotifyBillType(list.get(i).getCode());
                    validate();
                } else {
                    list.get(i).setChoose(false);
                }
            }
            mNotifyBillTypeAdapter = new NotifyBillTypeAdapter(getViewContext(), list, this::onNotifyBillTypeSelected);
            RecyclerUtils.setupVerticalRecyclerView(getViewContext(), mRvHinhThucNhanThongBaoCuoc);
            mRvHinhThucNhanThongBaoCuoc.setAdapter(mNotifyBillTypeAdapter);
            mNotifyBillTypeAdapter.notifyDataSetChanged();
        } else {
            mViewHinhThucNhanThongBaoCuoc.setVisibility(View.GONE);
        }
    }

    void onNotifyBillTypeSelected(String code) {
        mShippingModel.setNotifyBillType(code);
        validate();
    }

    /**
     * The block check runs after the choice is saved, so choosing the card option in a blocked
     * province removes it again, selects the first option and shows the notice.
     */
    void onPayBillTypeSelected(String code) {
        mShippingModel.setPayType(code);
        validate();
        if (isBlockCardPayMethodProvince()) {
            blockCardPayMethod();
        }
    }

    @Override
    public void onShipModelComplete() {
        // A ready-made time range is shown as is with the converted date. Otherwise each missing
        // part becomes "-". For example, date "", from "08:00" and to "" show " -" and "08:00 -
        // -". Only this branch adds the leading space before the date.
        if (!TextUtils.isEmpty(mShippingModel.getCalendarShop().getTimeFromTo())) {
            tvDateStore.setText(convertDate(mShippingModel.getCalendarShop().getDate()));
            tvTimeFromTo.setText(mShippingModel.getCalendarShop().getTimeFromTo());
        } else {
            String date = convertDate(mShippingModel.getCalendarShop().getDate());
            if (TextUtils.isEmpty(date)) {
                date = "-";
            }

            String from = mShippingModel.getCalendarShop().getFrom();
            if (TextUtils.isEmpty(from)) {
                from = "-";
            }

            String to = mShippingModel.getCalendarShop().getTo();
            if (TextUtils.isEmpty(to)) {
                to = "-";
            }

            tvDateStore.setText(" " + date);
            tvTimeFromTo.setText(from + " - " + to);
        }
        if (mShippingModel.getStoreModel() != null) {
            tvAddressStore.setText(mShippingModel.getStoreModel().getStore_address());
        }
        if (mShippingModel.getStoreModel() != null) {
            tvNameStore.setText(mShippingModel.getStoreModel().getStore_name());
        }
        // Marks a store as chosen: the selected-store block and next-step button are shown and the
        // store list is hidden, which onShipTypeChange later checks through llAddressShopSelected.
        llAddressShopSelected.setVisibility(View.VISIBLE);
        mNextStepButton.setVisibility(View.VISIBLE);
        switchViewSearchShop(true);
        llStore.setVisibility(View.GONE);
        validate();
    }

    /**
     * Returns the text unchanged when the strict parser accepts it. A parse failure or null input
     * is treated as year-month-day text and passed to DateTimeUtils for reformatting to
     * day/month/year.
     */
    private String convertDate(String date) {
        DateFormat inputFormat = new SimpleDateFormat("dd/mm/yyyy");
        inputFormat.setLenient(false);


        try {
            // validate date
            inputFormat.parse(date);

            // date type is dd/MM/yyyy - ok
            return date;

        } catch (ParseException e) {
            MyLogger.log(e);
            return DateTimeUtils.formatDate(date, "yyyy-MM-dd", "dd/MM/yyyy");
        } catch (NullPointerException e) {
            MyLogger.log(e);
            return DateTimeUtils.formatDate(date, "yyyy-MM-dd", "dd/MM/yyyy");
        }
    }

    /**
     * Ignored once the fragment is detached. The fee is stored both on the model and as
     * mLastFeeShip before the order count listener is told. A fee above 0 is shown formatted with
     * " đ ", and zero, a negative value or null show the free label.
     */
    @Override
    public void setupShipFee(ShippingFeeModel object) {
        if (getActivity() == null) return;
        shippingFee = object;
        mShippingModel.setShipFee(String.valueOf(object.getShippingFee()));
        mLastFeeShip = mShippingModel.getShipFee();
        mPresenter.getListener().onChangeOrderCount();
        if (shippingFee.getShippingFee() != null) {
            if (shippingFee.getShippingFee() > 0) {
                tvTypeHomeFee.setText(NumberUtils.formatViettel(shippingFee.getShippingFee()) + " đ ");
            } else {
                tvTypeHomeFee.setText(getResources().getString(R.string.v4_free));
            }
        } else {
            tvTypeHomeFee.setText(getResources().getString(R.string.v4_free));
        }
        validate();
    }

    /**
     * Called when the store list has data; it reveals the row for picking a store again.
     */
    @Override
    public void onStoreData() {
        llShopAgain.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the whole store block when the list has no stores.
     */
    @Override
    public void onStoreEmpty() {
        llStore.setVisibility(View.GONE);
    }

    /**
     * A chosen store is saved on the shipping model and the schedule screen opens with the given
     * fromType; a null store opens the store search instead.
     */
    @Override
    public void onStoreSelected(StoreModel storeModel, int fromType) {
        if (storeModel != null) {
            mShippingModel.setStoreModel(storeModel);
            mPresenter.showSchedule(false, this, fromType);
        } else {
            mPresenter.showStoreSearch(this);
        }
    }

    /**
     * The result is dropped when the fragment is not visible. Otherwise an order change is
     * broadcast, any progress indicator is hidden, and the success dialog is shown for the type
     * stored on the shipping model.
     */
    @Override
    public void onSuccess(OrderRequestResult object) {
        if (!isVisible()) return;
        EventBus.getDefault().post(new EventBusChangeOrder(true));
        if (isShowing()) {
            hideProgress();
        }
        orderRequestResultModel = object.getData();
        showPostPaidSuccessDialog(orderRequestResultModel, mShippingModel.getShipType());
    }

    /**
     * Source-only ids for the block notice dialog's buttons; the accept button is built with 0,
     * the value of BLOCK_CARD_PAY_METHOD.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ID_BUTTON_DIALOG {
        int BLOCK_CARD_PAY_METHOD = 0;
    }
}
