/*
 * Lists the fixed-line internet and TV packages offered at one installation address, grouped into
 * tabs, and hands a tapped package to the presenter for detail and signing. initLayout works out
 * the address and commune code from one of several sources: an existing service, a saved address
 * from the arguments, the host activity's intent, or the order being edited. It then asks the
 * presenter for the package list, and onGetListFixServicePackageSuccess builds the tab strip and
 * the package list from the result. A tapped package is fetched in detail, merged back in
 * onDetailServicePackageSuccess, recorded in the shared eSignatureModel and opened on the detail
 * screen. The address dialog, pull-to-refresh and the online/home toggle all reuse the same
 * address fields, fullAddress, detailAddress and codeCommune.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvnew;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.login_register_v3.register.RegisterActivity;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.InternetTVActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.MVBlockHozizontalAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.adapters.MVServicePackageItemAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.dialogs.MVDialogSelectPaymentAddress;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVSelectedAddressModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVDataItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVInternetTvESignatureModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVReferralModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.pushViewModels.MVInternetTvHomePushViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InterNetModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.LineOldModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.TelevisionModel;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.PackageFilterOptionModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the presenter's view and also receives the button clicks of the login dialog through
 * InterfaceContract.Button.
 */
public class MVInternetTVNewFragment extends ViewFragment<MVInternetTVNewContract.Presenter> implements MVInternetTVNewContract.View, InterfaceContract.Button {
    static {
        ngun.uaya(MVInternetTVNewFragment.class, 17265, 17265);
    }

    public static final String BUNDLE_PROVINCE_CODE = "provinceCode";
    public static final String BUNDLE_PROVINCE_NAME = "provinceName";
    public static final String BUNDLE_DISTRICT_CODE = "districtCode";
    public static final String BUNDLE_DISTRICT_NAME = "districtName";
    public static final String BUNDLE_COMMUNE_CODE = "communeCode";
    public static final String BUNDLE_COMMUNE_NAME = "communeName";
    public static final String BUNDLE_VILLAGE_CODE = "villageCode";
    public static final String BUNDLE_VILLAGE_NAME = "villageName";
    public static final String BUNDLE_FLAG_DISPLAY_BUTTON_CLOSE_EDITTEXT = "bundle_display_button_close_edittext";
    public static final String BUNDLE_INVITE_CODE = "bundle_invite_code";
    public static final String BUNDLE_DETAIL_ADDR = null;

    /**
     * Both request codes are handled by identical branches in onActivityResult: either the host
     * activity is closed, or a returned order is installed.
     */
    public static final int REQUEST_CODE_DK_HOA_MANG = 0x60;
    public static final int REQUEST_CODE_CHI_TIET_GOI_CUOC = 0x62;

    /**
     * Button ids matched in onClick(int) when a button of dialogRequieLogin is pressed.
     */
    private static final int ID_REGISTER = 0x01;
    private static final int ID_LOGIN = 0x02;
    /**
     * A result under this code replaces the current filter option and re-sorts the TV and internet
     * lists.
     */
    private static final int FILTER_OPTION_REQUEST = 0x64;

    TextView locationTextView;
    LinearLayout onlineCardView;
    LinearLayout homeCardView;
    AppCompatImageView onlineRadioImageView;
    AppCompatImageView homeRadioImageView;

    /**
     * Tracks which of the two radio cards shows as checked; it starts true, so the first tap on
     * the home card opens the home screen.
     */
    boolean isOnlineSelected = true;

    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView dataRecyclerView;
    View emptyMessageView;
    TextView emptyMessageTextView;
    RecyclerView blockHorizontalRecyclerView;
    UIButtonCustom chooseAddressButton;

    /**
     * Full group list from the last successful load; it is also what the home screen receives when
     * the home card is tapped.
     */
    private List<MVDataItem> data = new ArrayList<>();
    /**
     * The package adapter holds this exact list object, so it is always cleared and refilled in
     * place rather than replaced, which keeps notifyDataSetChanged working.
     */
    private List<MVListItem> dataItem = new ArrayList<>();
    /**
     * Index of the tab whose packages fill dataItem; it is sent with each detail request so the
     * result can be matched to its group.
     */
    private int positionParent = 0;

    private MVServicePackageItemAdapter servicePackageItemAdapter;
    private ServiceUsedModel serviceUsedModel;
    private String moreService;
    String fullAddress;
    private String detailAddress;
    /**
     * Area code that every package query is keyed on; callGetListFixService skips the query while
     * it is null or empty.
     */
    private String codeCommune = "";
    private DialogContainerView dialogRequieLogin;
    private OrderRequestHoaMangModel orderRequestHoaMangModel;
    private CustomerInfoModel mCustomerInforModel;
    /**
     * Display lists rebuilt by the render methods from the matching "Limit" lists, at most three
     * entries each.
     */
    private List<TelevisionModel> mTVModels = new ArrayList<>();
    private List<TelevisionModel> mTVModelsLimit = new ArrayList<>();
    private List<InterNetModel> mIntenetModels = new ArrayList<>();
    private List<InterNetModel> mInternetModelsLimit = new ArrayList<>();
    /**
     * Its full name selects the sort order in sortTV and sortInternet; onCreate sets the default
     * and a filter result replaces it.
     */
    private PackageFilterOptionModel mCurrentFilterOption;
    private ArrayList<ProvinceModel> provinces = new ArrayList<>();
    private String codeProvince = "";
    private String codeDistrick = "";
    /**
     * Address passed in the arguments or picked in the address dialog; its ship station is always
     * set before it is stored in eSignatureModel.
     */
    private MVSelectedAddressModel settingAddress;
    /**
     * Collects the address, referral, chosen package and old line data, and is handed to the
     * presenter when a package detail opens.
     */
    MVInternetTvESignatureModel eSignatureModel;

    public static MVInternetTVNewFragment getInstance() {
        return new MVInternetTVNewFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_internet_tv_v4_ttc;
    }

    /**
     * Reads everything from the arguments; with no bundle the service and address stay null, the
     * referral code stays empty and the promotion flag stays false.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

        String referralCode = "";
        boolean showPromotion = false;
        if (bundle != null) {
            serviceUsedModel = bundle.getParcelable(ngun.fwxn(726));
            settingAddress = bundle.getParcelable(ngun.fwxn(727));
            referralCode = bundle.getString(ngun.fwxn(728));
            showPromotion = bundle.getBoolean(ngun.fwxn(729), false);
            moreService = bundle.getString(ngun.fwxn(730), "");
        } else {
            serviceUsedModel = null;
            settingAddress = null;
        }
        eSignatureModel = new MVInternetTvESignatureModel();

        // Ship station takes the street block code, falling back to the precinct code when the
        // block code is null or empty. Example: block "" and precinct "P1" give "P1".
        // changeLocation applies the same rule, so both paths agree.
        if (settingAddress != null && settingAddress.getShippingModel() != null) {
            ShippingModel shippingModel = settingAddress.getShippingModel();
            shippingModel.setShipStation(StringUtils.isNullOrEmpty(shippingModel.getStreetBlockCode()) ? shippingModel.getPrecinceCode() : shippingModel.getStreetBlockCode());
            settingAddress.setShippingModel(shippingModel);
        }

        eSignatureModel.setSettingAddress(settingAddress);
        eSignatureModel.setReferralModel(new MVReferralModel(referralCode, showPromotion));

        // The default filter option is built from a localized title and the shop icon; sorting
        // compares only its full name.
        String title = getResources().getString(com.sellania.vietteldiscovery.R.string.muanhieu);
        mCurrentFilterOption = new PackageFilterOptionModel(ngun.fwxn(731), title, R.drawable.shop);
    }

    /**
     * Finds the views and wires the clicks, so every view field is null until this runs. Both
     * cards share onChooseTypeSign, which tells them apart by view id.
     */
    @Override
    public void bindViewsByRBKPlugin(View inflate) {
        super.bindViewsByRBKPlugin(inflate);
        swipeRefreshLayout = inflate.findViewById(R.id.swipeRefreshLayout);
        dataRecyclerView = inflate.findViewById(R.id.rv_data);
        emptyMessageView = inflate.findViewById(R.id.ll_empty_message);
        emptyMessageTextView = inflate.findViewById(R.id.tv_empty_message);
        locationTextView = inflate.findViewById(R.id.tv_location);
        onlineCardView = inflate.findViewById(R.id.cv_online);
        homeCardView = inflate.findViewById(R.id.cv_home);
        onlineRadioImageView = inflate.findViewById(R.id.iv_online_radio);
        homeRadioImageView = inflate.findViewById(R.id.iv_home_radio);
        chooseAddressButton = inflate.findViewById(R.id.btn_choose_address);
        blockHorizontalRecyclerView = inflate.findViewById(R.id.rv_block_horizontal);

        onlineCardView.setOnClickListener(view -> onChooseTypeSign(view));
        homeCardView.setOnClickListener(view -> onChooseTypeSign(view));
        chooseAddressButton.setOnClickListener(v -> onChooseAddrClicked());
        inflate.findViewById(R.id.img_back).setOnClickListener(v -> onBackClick());
    }

    /**
     * Address-dialog callback. It shows the new address and re-queries packages with the street
     * block code, or else the precinct code. When both are empty, codeCommune keeps its old value
     * and no query is made.
     */
    private void changeLocation(MVSelectedAddressModel settingAddress) {
        ShippingModel shippingModel = settingAddress.getShippingModel();
        fullAddress = shippingModel.getAddressPrint();
        detailAddress = shippingModel.getAddress();
        locationTextView.setText(fullAddress);
        if (!StringUtils.isNullOrEmpty(shippingModel.getStreetBlockCode())) {
            codeCommune = shippingModel.getStreetBlockCode();
            mPresenter.getListFixServicePackage(codeCommune);
        } else if (!StringUtils.isNullOrEmpty(shippingModel.getPrecinceCode())) {
            codeCommune = shippingModel.getPrecinceCode();
            mPresenter.getListFixServicePackage(codeCommune);
        }

        // Stored back so the next opening of the dialog preselects this address, and so the
        // signature model carries the same ship station.
        shippingModel.setShipStation(StringUtils.isNullOrEmpty(shippingModel.getStreetBlockCode()) ? shippingModel.getPrecinceCode() : shippingModel.getStreetBlockCode());
        settingAddress.setShippingModel(shippingModel);
        this.settingAddress = settingAddress;

        eSignatureModel.setSettingAddress(settingAddress);
    }

    /**
     * The current settingAddress is passed as the preselection; the chosen model comes back
     * through changeLocation.
     */
    public void onChooseAddrClicked() {
        MVDialogSelectPaymentAddress mvDialogSelectPaymentAddress = new MVDialogSelectPaymentAddress
                (getViewContext(), getActivity(), getFragmentManager(), settingAddress,
                        model -> changeLocation(model));
        mvDialogSelectPaymentAddress.show();
    }

    /**
     * A finish flag of true closes the host activity. Otherwise a serialized order found under the
     * order key is handed to the presenter, and initLayout rebuilds the screen from it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String finishKey = ngun.fwxn(719);
        String orderKey = ngun.fwxn(720);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_DK_HOA_MANG) {
            boolean finish = data.getBooleanExtra(finishKey, false);
            if (finish) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            } else {
                Serializable model = data.getSerializableExtra(orderKey);
                if (model != null) {
                    // A failed cast is swallowed; initLayout still runs, using whatever order the
                    // presenter already held.
                    try {
                        OrderRequestHoaMangModel orderRequestModel = (OrderRequestHoaMangModel)
                                data.getSerializableExtra(orderKey);
                        mPresenter.setOrderRequestHoaMangModel(orderRequestModel);
                    } catch (Exception e) {
                    }
                    initLayout();
                }
            }
        } else if (requestCode == FILTER_OPTION_REQUEST && resultCode == Activity.RESULT_OK) {
            mCurrentFilterOption = (PackageFilterOptionModel) data.getSerializableExtra(ngun.fwxn(721));
            sortTV(mTVModels);
            sortInternet(mIntenetModels);
        } else if (requestCode == REQUEST_CODE_CHI_TIET_GOI_CUOC && resultCode == Activity.RESULT_OK) {
            boolean finish = data.getBooleanExtra(finishKey, false);
            if (finish) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            } else {
                Serializable model = data.getSerializableExtra(orderKey);
                if (model != null) {
                    try {
                        OrderRequestHoaMangModel orderRequestModel = (OrderRequestHoaMangModel)
                                data.getSerializableExtra(orderKey);
                        mPresenter.setOrderRequestHoaMangModel(orderRequestModel);
                    } catch (Exception e) {
                    }
                    initLayout();
                }
            }
        }
    }

    /**
     * Starts a province request, then takes one of two paths. A check-edit value of 0 is a new
     * registration that needs the presenter's order. Any other value rebuilds the address from the
     * order held by InternetTVActivity.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        getProvinces(null);
        if (InternetTVActivity.getInstance().getCheckEdit() == 0) {
            // Without an order from the presenter the screen cannot go on, so the activity is
            // finished and the rest of the setup, including the empty message, is skipped.
            if (mPresenter != null && mPresenter.getOrderRequestHoaMangModel() != null) {
                this.orderRequestHoaMangModel = mPresenter.getOrderRequestHoaMangModel();
            } else {
                if (getActivity() != null) {
                    getActivity().finish();
                }
                return;
            }
            if (orderRequestHoaMangModel != null) {
                mCustomerInforModel = orderRequestHoaMangModel.getmCustomerInforModel();
            }
            if (getActivity() != null && getActivity().getIntent() != null) {
                Intent intent = getActivity().getIntent();
                // Source priority: an existing service comes first and hides the choose-address
                // button so its address cannot change. Then comes a saved settingAddress, and last
                // the host intent's extras.
                if (serviceUsedModel != null) {
                    fullAddress = UtilsTTC.mergeAddr(
                            serviceUsedModel.getDeploy_add(),
                            serviceUsedModel.getStreetBlockName(),
                            serviceUsedModel.getPrecinctName(),
                            serviceUsedModel.getDistrictName(),
                            serviceUsedModel.getProvinceName()
                    );
                    detailAddress = serviceUsedModel.getDeploy_add();
                    codeCommune = serviceUsedModel.getArea_code();
                    chooseAddressButton.setVisibility(View.GONE);
                } else {
                    if (settingAddress != null) {
                        ShippingModel shippingModel = settingAddress.getShippingModel();
                        // Street block code wins over precinct code, the same preference used for
                        // the ship station.
                        if (!StringUtils.isNullOrEmpty(shippingModel.getStreetBlockCode())) {
                            codeCommune = shippingModel.getStreetBlockCode();
                        } else {
                            codeCommune = shippingModel.getPrecinceCode();
                        }
                        fullAddress = shippingModel.getAddressPrint();
                        detailAddress = shippingModel.getAddress();
                        codeProvince = shippingModel.getProvinceCode();
                        codeDistrick = shippingModel.getDistrictCode();
                        chooseAddressButton.setVisibility(View.VISIBLE);
                    } else {
                        // Intent path: the commune code comes from the first key, or from the
                        // second when the first is null or empty. All parts are also copied into
                        // the customer info model so later steps of the order see the address.
                        String communeCodeKey = ngun.fwxn(710);
                        if (!StringUtils.isNullOrEmpty(intent.getStringExtra(communeCodeKey))) {
                            codeCommune = intent.getStringExtra(communeCodeKey);
                        } else {
                            codeCommune = intent.getStringExtra(ngun.fwxn(711));
                        }
                        String cityName = intent.getStringExtra(ngun.fwxn(712));
                        codeDistrick = intent.getStringExtra(ngun.fwxn(713));
                        String districtName = intent.getStringExtra(ngun.fwxn(714));
                        codeProvince = intent.getStringExtra(ngun.fwxn(715));
                        String provinceName = intent.getStringExtra(ngun.fwxn(716));
                        mCustomerInforModel.setProvinceId(codeProvince);
                        mCustomerInforModel.setProvinceName(provinceName);
                        mCustomerInforModel.setDistrictId(codeDistrick);
                        mCustomerInforModel.setDistrictName(districtName);
                        mCustomerInforModel.setCommunesId(codeCommune);
                        mCustomerInforModel.setCommunesName(cityName);
                        String housingName = intent.getStringExtra(ngun.fwxn(717));
                        detailAddress = intent.getStringExtra(ngun.fwxn(718));
                        fullAddress = UtilsTTC.mergeAddr(
                                detailAddress,
                                housingName,
                                cityName,
                                districtName,
                                provinceName);
                        chooseAddressButton.setVisibility(View.VISIBLE);
                    }
                }
                // The address text, first query and refresh listener are set only when the
                // activity and its intent exist, while updateCurrentOrder always runs to stop the
                // refresh spinner.
                locationTextView.setText(fullAddress);
                callGetListFixService();
                initPullToRefresh();
            }
            updateCurrentOrder();
        } else {
            // Edit path: every address part comes from the customer info of the activity's order.
            // Street and house are passed as empty strings, so only commune, district and province
            // are shown.
            orderRequestHoaMangModel = InternetTVActivity.getInstance().getOrderRequestModel();
            mCustomerInforModel = orderRequestHoaMangModel.getmCustomerInforModel();
            codeCommune = InternetTVActivity.getInstance().getOrderRequestModel().getmCustomerInforModel().getCommunesId();
            String cityName = InternetTVActivity.getInstance().getOrderRequestModel().getmCustomerInforModel().getCommunesName();
            String districtId = InternetTVActivity.getInstance().getOrderRequestModel().getmCustomerInforModel().getDistrictId();
            String districtName = InternetTVActivity.getInstance().getOrderRequestModel().getmCustomerInforModel().getDistrictName();
            String provinceCode = InternetTVActivity.getInstance().getOrderRequestModel().getmCustomerInforModel().getProvinceId();
            String provinceName = InternetTVActivity.getInstance().getOrderRequestModel().getmCustomerInforModel().getProvinceName();
            codeProvince = provinceCode;
            codeDistrick = districtId;
            fullAddress = UtilsTTC.mergeAddr(
                    "",
                    "",
                    cityName,
                    districtName,
                    provinceName);
            locationTextView.setText(fullAddress);
            callGetListFixService();
            initPullToRefresh();

        }
        // Reached on every path except the early finish, so the empty-list message is ready before
        // any load result arrives.
        emptyMessageTextView.setText(getErrorMessage());
    }

    /**
     * The OK result with its extra is set before the presenter navigates back, so the result is
     * already in place when the activity closes.
     */
    public void onBackClick() {
        Intent intent = new Intent();
        intent.putExtra(ngun.fwxn(722), 1);
        getActivity().setResult(Activity.RESULT_OK, intent);
        mPresenter.back();
    }

    /**
     * A failed detail request leaves the list and selection as they were.
     */
    @Override
    public void onDetailServicePackageFail() {

    }

    /**
     * Receives the fetched detail for the package at positionItem in group positionParent. The
     * detail item takes the list entry's promotion and base prices, replaces that entry, is
     * recorded in eSignatureModel and is opened through the presenter. A null item changes
     * nothing.
     */
    @Override
    public void onDetailServicePackageSuccess(MVListItem item, List<MVDataItem> listDataParent, int positionParent, int positionItem, String locationTv, String typeOnls, String type) {
        MVDataItem mvDataItem;
        MVListItem mvListItem;
        // These lookups run before the null check on item, so both positions must be valid indexes
        // into listDataParent and its group.
        mvDataItem = listDataParent.get(positionParent);
        mvListItem = mvDataItem.getList().get(positionItem);
        if (item != null) {
            if (mvDataItem.getList() != null && mvDataItem.getList().size() > 0 && positionItem >= 0 && positionItem < mvDataItem.getList().size() && mvDataItem.getList().get(positionItem) != null) {
                item.setPromotionPrice(mvDataItem.getList().get(positionItem).getPromotionPrice());
                item.setBasePrice(mvDataItem.getList().get(positionItem).getBasePrice());
            }

        }
        if (item == null) {
            return;
        }
        mvDataItem.getList().set(positionItem, item);
        // mvListItem still refers to the entry being replaced, so its telecom service id and short
        // description carry over to the detail item.
        mvDataItem.getList().get(positionItem).setTelecomServiceId(mvListItem.getTelecomServiceId());
        mvDataItem.getList().get(positionItem).setShortDesc(mvListItem.getShortDesc());

        // The tab's group type and the chosen package go into eSignatureModel for the detail and
        // signing steps.
        eSignatureModel.setSelectedServiceGroupType(mvDataItem.getType());

        if (mvDataItem.getList() != null && positionItem >= 0 && positionItem < mvDataItem.getList().size()) {
            eSignatureModel.setSelectedPackage(mvDataItem.getList().get(positionItem));
        }

        // When an existing service is being changed, its old line identifiers are attached as a
        // LineOldModel next to the service itself.
        if (serviceUsedModel != null) {
            eSignatureModel.setServiceUsedModel(serviceUsedModel);
            eSignatureModel.setLineOld(new LineOldModel(serviceUsedModel.getLine_old(),
                    serviceUsedModel.getService_name(),
                    serviceUsedModel.getService_type(),
                    serviceUsedModel.getArea_code(),
                    serviceUsedModel.getPackage_name(),
                    serviceUsedModel.getPackage_code(),
                    serviceUsedModel.getTelComServiceId(),
                    serviceUsedModel.getGroupId()));

        }
        // The full address is recorded right before opening the detail screen, so it reflects the
        // latest dialog choice or intent values.
        eSignatureModel.setSettingAddressFull(fullAddress);
        mPresenter.openDetailPackage(item,
                listDataParent, positionParent, positionItem, locationTv, fullAddress, typeOnls,
                eSignatureModel, type);
    }

    /**
     * Handles the two login-dialog buttons; each one starts its screen under request code 101 and
     * then dismisses the dialog.
     */
    @Override
    public void onClick(int buttonType) {
        switch (buttonType) {
            case ID_REGISTER:
                Intent intent = new Intent(getActivity(), RegisterActivity.class);
                startActivityForResult(intent, 101);
                dialogRequieLogin.dismiss();
                break;
            case ID_LOGIN:
                Intent intentLogin = new Intent(getActivity(), LoginV3Activity.class);
                // The login screen also gets two values copied from the host activity's intent
                // under the same keys, one serializable and one string.
                intentLogin.putExtra(ngun.fwxn(723), 0x01);
                Intent currentIntent = getActivity().getIntent();
                String serializableKey = ngun.fwxn(724);
                intentLogin.putExtra(serializableKey, currentIntent.getSerializableExtra(serializableKey));
                Intent sourceIntent = getActivity().getIntent();
                String stringKey = ngun.fwxn(725);
                intentLogin.putExtra(stringKey, sourceIntent.getStringExtra(stringKey));
                startActivityForResult(intentLogin, 101);
                dialogRequieLogin.dismiss();
                break;
        }
    }

    /**
     * The online card only re-checks itself when it is not already selected. The home card acts
     * only when packages are loaded: it pushes the home screen with the current data and address.
     */
    public void onChooseTypeSign(View v) {
        switch (v.getId()) {
            case R.id.cv_online:
                if (!isOnlineSelected) {
                    onlineRadioImageView.setImageResource(R.drawable.ic_check_red_gh);
                    homeRadioImageView.setImageResource(R.drawable.ic_un_check_vas);
                    isOnlineSelected = true;
                }
                break;

            case R.id.cv_home:
                if (isOnlineSelected) {
                    if (data != null && data.size() > 0) {
                        onlineRadioImageView.setImageResource(R.drawable.ic_un_check_vas);
                        homeRadioImageView.setImageResource(R.drawable.ic_check_red_gh);
                        // isOnlineSelected stays true, so the check-mark reset below leaves the
                        // toggle consistent and the next tap on the home card pushes the home
                        // screen again.
                        mPresenter.switchToInternetTVFragment(new MVInternetTvHomePushViewModel(data, fullAddress, detailAddress, codeCommune, serviceUsedModel, moreService));
                        // Restore the online option once the home screen has been opened
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                onlineRadioImageView.setImageResource(R.drawable.ic_check_red_gh);
                                homeRadioImageView.setImageResource(R.drawable.ic_un_check_vas);
                            }
                        }, 800);
                    }
                }
                break;
        }
    }

    /**
     * Always stops the refresh spinner. A null or empty result leaves the previous list on screen;
     * otherwise the first tab is selected and both adapters are rebuilt.
     */
    @Override
    public void onGetListFixServicePackageSuccess(List<MVDataItem> listDataParent) {
        swipeRefreshLayout.setRefreshing(false);
        if (listDataParent != null && listDataParent.size() > 0) {
            this.data = listDataParent;
            this.positionParent = 0;
            dataItem.clear();
            dataItem.addAll(listDataParent.get(0).getList());
            // A first group with no packages shows the empty message instead of the list.
            if (dataItem == null || dataItem.size() == 0) {
                dataRecyclerView.setVisibility(View.GONE);
                emptyMessageView.setVisibility(View.VISIBLE);
            } else {
                dataRecyclerView.setVisibility(View.VISIBLE);
                emptyMessageView.setVisibility(View.GONE);
            }
            blockHorizontalRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                    LinearLayoutManager.HORIZONTAL, false));
            // Tapping a tab swaps the contents of dataItem for that group's packages and notifies
            // the package adapter built below. That adapter wraps dataItem itself, so no new
            // adapter is needed.
            MVBlockHozizontalAdapter blockHozizontalAdapter = new MVBlockHozizontalAdapter(getContext(),
                    listDataParent, new MVBlockHozizontalAdapter.OnClickBLockHozizontal() {
                @Override
                public void onItemClick(int position) {
                    // Recorded so the next package tap sends the right group index with its detail
                    // request.
                    positionParent = position;
                    blockHorizontalRecyclerView.scrollToPosition(position);
                    dataItem.clear();
                    dataItem.addAll(listDataParent.get(position).getList());
                    if (dataItem == null || dataItem.size() == 0) {
                        dataRecyclerView.setVisibility(View.GONE);
                        emptyMessageView.setVisibility(View.VISIBLE);
                    } else {
                        dataRecyclerView.setVisibility(View.VISIBLE);
                        emptyMessageView.setVisibility(View.GONE);
                    }
                    servicePackageItemAdapter.notifyDataSetChanged();
                    dataRecyclerView.scrollToPosition(0);
                }

                @Override
                public void BlockHozizontalClicked(String text) {

                }
            }, 0);
            blockHorizontalRecyclerView.setAdapter(blockHozizontalAdapter);
            blockHorizontalRecyclerView.scrollToPosition(0);
            // A package tap sends the token, the package's type fields, codeCommune and the
            // current tab to the presenter. The old package code and service id are empty strings
            // when there is no existing service.
            servicePackageItemAdapter = new MVServicePackageItemAdapter(getContext(), dataItem, new MVServicePackageItemAdapter.ServicePackageItemOnclick() {
                @Override
                public void onClick(int position) {
                    String oldServicePackageCode = serviceUsedModel == null ? "" : serviceUsedModel.getPackage_code();
                    String oldServiceID = serviceUsedModel == null ? "" : serviceUsedModel.getTelComServiceId();
                    mPresenter.detailServicePackage(
                            UserModel.loadData(getContext()).getToken(),
                            dataItem.get(position).getResultType(),
                            dataItem.get(position).getServiceType(),
                            dataItem.get(position).getPackageCode(),
                            codeCommune,
                            dataItem.get(position).getTelecomServiceId(),
                            listDataParent, positionParent, position, detailAddress, true, oldServicePackageCode, oldServiceID, moreService
                    );
                }
            });
            // Packages scroll horizontally, like the tab strip above them.
            dataRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.HORIZONTAL, false));
            com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setDefaultItemAnimator(dataRecyclerView);
            dataRecyclerView.setAdapter(servicePackageItemAdapter);
            servicePackageItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * On failure, packages already shown stay visible; the empty message appears only when nothing
     * has been loaded yet.
     */
    @Override
    public void onGetListFixServicePackageFail() {
        swipeRefreshLayout.setRefreshing(false);
        if (dataItem.isEmpty()) {
            dataRecyclerView.setVisibility(View.GONE);
            emptyMessageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only stops the refresh spinner; no order data is read here.
     */
    @Override
    public void updateCurrentOrder() {
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Refresh repeats the query choice of callGetListFixService, but without its empty-code check,
     * so it runs even when codeCommune is empty.
     */
    private void initPullToRefresh() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (serviceUsedModel != null)
                mPresenter.getListFixServicePackage(UserModel.loadData(getContext()).getToken(),
                        serviceUsedModel.getService_type(), serviceUsedModel.getPackage_code(), codeCommune);
            else
                mPresenter.getListFixServicePackage(codeCommune);
        });
    }

    /**
     * No query runs while codeCommune is null or empty. With an existing service, the token,
     * service type and current package code are sent along with the area code; otherwise only the
     * area code is sent.
     */
    private void callGetListFixService() {
        if (!StringUtils.isNullOrEmpty(codeCommune)) {
            if (serviceUsedModel != null && mPresenter != null) {
                mPresenter.getListFixServicePackage(UserModel.loadData(getContext()).getToken(),
                        serviceUsedModel.getService_type(), serviceUsedModel.getPackage_code(), codeCommune);
            } else if (mPresenter != null) {
                mPresenter.getListFixServicePackage(codeCommune);
            }
        }
    }

    /**
     * Puts the given model first, then adds entries from mTVModelsLimit whose package name differs
     * from it (ignoring case), stopping at three. Example: given "A" and limit ["a","B","C","D"],
     * the result is [A,B,C]. With null, the first three limit entries are used.
     */
    @Override
    public void renderTelevisionView(final TelevisionModel televisionModel) {
        mTVModels.clear();
        if (televisionModel != null) {
            mTVModels.add(0, televisionModel);
        }
        for (int i = 0; i < mTVModelsLimit.size(); i++) {
            if (televisionModel == null || !mTVModelsLimit.get(i).getPackageName().equalsIgnoreCase(televisionModel.getPackageName())) {
                mTVModels.add(mTVModelsLimit.get(i));
                if (mTVModels.size() == 0x3) {
                    break;
                }
            }
        }
    }

    /**
     * Same selection as renderTelevisionView applied to internet packages: the given model first,
     * then up to two other names from mInternetModelsLimit, or three when the model is null.
     */
    @Override
    public void renderInternetView(final InterNetModel interNetModel) {
        mIntenetModels.clear();
        if (interNetModel != null) {
            mIntenetModels.add(0, interNetModel);
        }

        for (int i = 0; i < mInternetModelsLimit.size(); i++) {
            if (interNetModel == null || !mInternetModelsLimit.get(i).getPackageName().equalsIgnoreCase(interNetModel.getPackageName())) {
                mIntenetModels.add(mInternetModelsLimit.get(i));
                if (mIntenetModels.size() == 0x3) {
                    break;
                }
            }
        }
    }

    /**
     * Bolds the highlight string inside the empty-list message. The highlight must occur within
     * the message, since its start comes straight from indexOf.
     */
    private SpannableStringBuilder getErrorMessage() {
        String message = getString(R.string.error_message_empty_list);
        String messageHl = getString(R.string.error_message_empty_list_hight_light);
        int start = message.indexOf(messageHl);
        int end = start + messageHl.length();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(message);
        StyleSpan bssForeground = new StyleSpan(Typeface.BOLD);
        spannableStringBuilder.setSpan(bssForeground, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * The hide flag is not read. On the new-registration path the district, commune and province
     * codes are reloaded from the customer info, with a null province id stored as an empty
     * string.
     */
    @Override
    public void hideShowContent(boolean hide) {
        if (InternetTVActivity.getInstance().getCheckEdit() == 0) {

            codeDistrick = mCustomerInforModel.getDistrictId();
            codeCommune = mCustomerInforModel.getCommunesId();
            if (mCustomerInforModel.getProvinceId() == null) {
                codeProvince = "";
            } else {
                codeProvince = mCustomerInforModel.getProvinceId();
            }
        }
    }

    /**
     * Chooses one of four in-place orders by matching the filter's full name: promotion price
     * ascending or descending, or package name ascending or descending ignoring case. A null or
     * empty input returns a new empty list, and an unmatched name returns the input unchanged.
     */
    private List<TelevisionModel> sortTV(List<TelevisionModel> televisionModels) {
        String fullName = mCurrentFilterOption.getmFullName();
        if (fullName.equals(ngun.fwxn(709))) {
            if (televisionModels == null || televisionModels.isEmpty()) {
                return new ArrayList<>();
            }
            Collections.sort(televisionModels, new Comparator<TelevisionModel>() {
                @Override
                public int compare(TelevisionModel televisionModel, TelevisionModel t1) {
                    // Prices are compared after intValue, so 150.7 and 150.2 both become 150 and
                    // count as equal.
                    return televisionModel.getPromotionPrice().intValue() - t1.getPromotionPrice().intValue();
                }
            });
            return televisionModels;
        } else if (fullName.equals(ngun.fwxn(708))) {
            if (televisionModels == null || televisionModels.isEmpty()) {
                return new ArrayList<>();
            }
            Collections.sort(televisionModels, new Comparator<TelevisionModel>() {
                @Override
                public int compare(TelevisionModel televisionModel, TelevisionModel t1) {
                    return t1.getPromotionPrice().intValue() - televisionModel.getPromotionPrice().intValue();
                }
            });
            return televisionModels;
        } else if (fullName.equals(ngun.fwxn(707))) {
            if (televisionModels == null || televisionModels.isEmpty()) {
                return new ArrayList<>();
            }
            Collections.sort(televisionModels, new Comparator<TelevisionModel>() {
                @Override
                public int compare(TelevisionModel televisionModel, TelevisionModel t1) {
                    return televisionModel.getPackageName().compareToIgnoreCase(t1.getPackageName());
                }
            });
            return televisionModels;
        } else if (fullName.equals(ngun.fwxn(706))) {
            if (televisionModels == null || televisionModels.isEmpty()) {
                return new ArrayList<>();
            }
            Collections.sort(televisionModels, new Comparator<TelevisionModel>() {
                @Override
                public int compare(TelevisionModel televisionModel, TelevisionModel t1) {
                    return t1.getPackageName().compareToIgnoreCase(televisionModel.getPackageName());
                }
            });
            return televisionModels;
        }
        return televisionModels;
    }

    /**
     * Same four orders as sortTV, applied to internet packages and matched against a separate set
     * of filter names.
     */
    private List<InterNetModel> sortInternet(List<InterNetModel> interNetModels) {
        String fullName = mCurrentFilterOption.getmFullName();
        if (fullName.equals(ngun.fwxn(705))) {
            if (interNetModels == null || interNetModels.isEmpty()) {
                return new ArrayList<>();
            }
            Collections.sort(interNetModels, new Comparator<InterNetModel>() {
                @Override
                public int compare(InterNetModel o, InterNetModel t1) {
                    // Whole-number comparison again: fractional parts are dropped by intValue
                    // before subtracting.
                    return o.getPromotionPrice().intValue() - t1.getPromotionPrice().intValue();
                }
            });
            return interNetModels;
        } else if (fullName.equals(ngun.fwxn(704))) {
            if (interNetModels == null || interNetModels.isEmpty()) {
                return new ArrayList<>();
            }
            Collections.sort(interNetModels, new Comparator<InterNetModel>() {
                @Override
                public int compare(InterNetModel o, InterNetModel t1) {
                    return t1.getPromotionPrice().intValue() - o.getPromotionPrice().intValue();
                }
            });
            return interNetModels;
        } else if (fullName.equals(ngun.fwxn(703))) {
            if (interNetModels == null || interNetModels.isEmpty()) {
                return new ArrayList<>();
            }
            Collections.sort(interNetModels, new Comparator<InterNetModel>() {
                @Override
                public int compare(InterNetModel o, InterNetModel t1) {
                    return o.getPackageName().compareToIgnoreCase(t1.getPackageName());
                }
            });
            return interNetModels;
        } else if (fullName.equals(ngun.fwxn(702))) {
            if (interNetModels == null || interNetModels.isEmpty()) {
                return new ArrayList<>();
            }
            Collections.sort(interNetModels, new Comparator<InterNetModel>() {
                @Override
                public int compare(InterNetModel o, InterNetModel t1) {
                    return t1.getPackageName().compareToIgnoreCase(o.getPackageName());
                }
            });
            return interNetModels;
        }
        return interNetModels;
    }

    /**
     * Offline, a toast is shown and no request is made. The code is passed to the request as-is;
     * initLayout sends null.
     */
    public void getProvinces(String code) {
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        NetWorkController.getProvinceDistrictcommune(UserModel.loadData(getContext()).getToken(),
                code,
                new CommonCallback<ProvinceResult>(getActivity()) {
                    @Override
                    public void onError(Call<ProvinceResult> call) {
                        Toast.showToast(MVInternetTVNewFragment.this.getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                    }

                    @Override
                    public void onSuccess(Call<ProvinceResult> call, Response<ProvinceResult> response) {
                        // A new list replaces the field on each success, so entries from an
                        // earlier response never mix with the new ones; a missing body leaves it
                        // empty.
                        provinces = new ArrayList<>();
                        if (response != null && response.body() != null) {
                            provinces.addAll(response.body().getData());

                        }
                    }
                });
    }
}
