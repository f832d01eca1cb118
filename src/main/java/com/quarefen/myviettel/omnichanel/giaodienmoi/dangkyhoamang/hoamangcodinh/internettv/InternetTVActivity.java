/*
 * Hosts the Internet/TV fixed-service registration screens and picks the first screen from the
 * launch intent. A survey-notification launch goes straight to profile update. Otherwise the edit
 * mode and buy-more flags are read, and edit mode 3 restores a saved order. When online
 * registration is enabled, the newer presenter is built from a Bundle. If not, the older presenter
 * gets a package list and an address taken from the used service, the settings address or the
 * order's customer data. The instance records itself statically in onCreate so other screens can
 * reach it through getInstance, and the order and models it keeps are exchanged through getters
 * and setters. Navigation helpers open the order list or switch the main screen's tab and close
 * this one.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVSelectedAddressModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvnew.MVInternetTVNewPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.pushViewModels.MVInternetTvHomePushViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.MVUpdateProfilePresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVOmiSearchOrderData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InterNetModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.TelevisionModel;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel;
import com.quarefen.myviettel.omnichanel.screen.historylist.ListOrderActivity;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.eventbus.EventBusHomeService;
import com.sellania.myviettelV2.eventbus.EventBusLogin;

import java.util.List;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;

public class InternetTVActivity extends ViettelBaseActivity {

    public static final String SERVICE_TYPE_INTERNET = "INTERNET";
    public static final String SERVICE_TYPE_TELEVISION = null;
    /**
     * Key of the serialized package list passed to the older presenter.
     */
    public static final String EXTRA_LIST_FIX_SERVICE_PACKAGE = "extra_list_fix_service_package";
    public static final String OMI_SEARCH_ORDER_DATA = "omi_search_order_data";
    /**
     * Boolean extra that routes the launch to the profile-update screen and skips every other
     * extra.
     */
    public static final String COME_FROM_INFRASTRUCTURE_SURVEY_NOTIFICATION = "come_from_infrastructure_survey_notification";
    public static final String EXTRA_DETAIL_ADDRESS = null;
    public static final String EXTRA_VILLAGE_CODE = "villageCode";
    public static final String EXTRA_SETTING_ADDRESS = null;
    public static final String MORE_SERVICE = null;
    public static final String EXTRA_USED_SERVICE = "usedservice";
    /**
     * Set to each newly created instance in onCreate.
     */
    public static Activity fa = null;

    private String orderCode;
    /**
     * Read from "KEY_CHECK_BUYMORE_BUYNEW_DRAFT_EDIT", default 0. 3 restores the order from
     * "parcel", 0 takes the address from the used service or settings, and any other value takes
     * it from the order's customer data.
     */
    private int checkEdit;
    private int checkBuyMore;
    private MVSelectedAddressModel settingAddress;

    // Hoamang
    private InterNetModel interNetModel;
    private TelevisionModel televisionModel;
    private OrderRequestHoaMangModel orderRequestModel;
    private ServiceUsedModel serviceUsedModel;
    private String moreService;
    /**
     * Set in onCreate and returned by getInstance; it holds the most recently created activity.
     */
    private static volatile InternetTVActivity internetTVActivity;
    /**
     * Set by onNewIntent and read or reset by callers through the accessors below.
     */
    private boolean mIsOpenNDialogNapTien = false;

    static {
        // native class initialisation
        ngun.uaya(InternetTVActivity.class, 18573, 18576);
    }

    public InternetTVActivity() {
    }

    /**
     * Returns the instance recorded by onCreate; if none has been recorded, it creates and stores
     * one with the no-argument constructor.
     */
    public static InternetTVActivity getInstance() {
        if (internetTVActivity == null) {
            internetTVActivity = new InternetTVActivity();
        }
        return internetTVActivity;
    }

    private void setActivity(InternetTVActivity activity) {
        this.internetTVActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fa = this;
        // Runs after super.onCreate, so getInstance returns this activity from then on.
        setActivity(this);
    }

    /* lấy ra giá trị checkBuyMore */

    public int getCheckBuyMore() {
        return checkBuyMore;
    }

    /* lấy ra giá trị checkEdit */

    public int getCheckEdit() {
        return checkEdit;
    }

    /* Load trang mua mới Internet TV*/

    @Override
    public ViewFragment onCreateFirstFragment() {
        // Checked first, so checkEdit and checkBuyMore keep their defaults on this route.
        if (getIntent().getBooleanExtra(COME_FROM_INFRASTRUCTURE_SURVEY_NOTIFICATION, false)) {
            MVOmiSearchOrderData omiSearchOrderData = getIntent().getParcelableExtra(OMI_SEARCH_ORDER_DATA);
            return (ViewFragment) new MVUpdateProfilePresenter(this, omiSearchOrderData).getFragment();
        }
        checkEdit = getIntent().getIntExtra("KEY_CHECK_BUYMORE_BUYNEW_DRAFT_EDIT", 0);
        checkBuyMore = getIntent().getIntExtra("checkBuyMore", 0);
        if (checkEdit == 3) {
            try {
                // A failed cast is swallowed, yet the order is used right after without a null
                // check, so edit mode needs a valid order under "parcel".
                orderRequestModel = (OrderRequestHoaMangModel) getIntent().getSerializableExtra("parcel");
            } catch (Exception e) {

            }
            orderCode = getIntent().getStringExtra("order_code");
            if (orderRequestModel.getInterNetModel() != null) {
                interNetModel = orderRequestModel.getInterNetModel();
            }

            if (orderRequestModel.getTelevisionModel() != null) {
                televisionModel = orderRequestModel.getTelevisionModel();
            }

        }
        String strInviteCode = getIntent().getStringExtra("invite_code");
        boolean isDisplayCloseButton = getIntent().getBooleanExtra("display_button_close_edittext", false);
        serviceUsedModel = getIntent().getParcelableExtra(EXTRA_USED_SERVICE);
        // A missing "moreService" becomes "", so the Bundle and view model never get null here.
        moreService = getIntent().getStringExtra("moreService") == null ? "" : getIntent().getStringExtra("moreService");
        String settingAddressStr = getIntent().getStringExtra("extra_setting_address");
        // The settings address arrives as JSON and is parsed only when the string is non-empty.
        if (!StringUtils.isNullOrEmpty(settingAddressStr)) {
            settingAddress = (MVSelectedAddressModel) ScreenHelpers.fromJson(MVSelectedAddressModel.class, settingAddressStr);
        }
        //Uu tien chuyen bundle qua contractinfo new

        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_service_used_model", serviceUsedModel);
        bundle.putParcelable("bundle_setting_address", settingAddress);
        bundle.putString("bundle_invite_code", strInviteCode);
        bundle.putBoolean("bundle_display_button_close_edittext", isDisplayCloseButton);
        bundle.putString("moreService", moreService);

        // The newer flow receives only the Bundle; the package list and address logic below is
        // skipped.
        if (UtilsTTC.isEnableFtthRegisterOnline(this)) {
            return (ViewFragment) new MVInternetTVNewPresenter(this).getFragment(bundle);
        }
        List servicePackages = (List) getIntent().getSerializableExtra(EXTRA_LIST_FIX_SERVICE_PACKAGE);
        String areaCode = "", address = "", groupAddress = "";
        // The used service takes priority over the settings address; if both are absent, all three
        // strings stay "".
        if (checkEdit == 0) {
            if (serviceUsedModel != null) {
                address = serviceUsedModel.getDeploy_add();
                groupAddress = serviceUsedModel.getDeploy_add();
                areaCode = serviceUsedModel.getArea_code();
            } else if (settingAddress != null) {
                ShippingModel shippingModel = settingAddress.getShippingModel();
                address = shippingModel.getAddressPrint();
                groupAddress = shippingModel.getAddress();
                // The street block code is preferred, falling back to the precinct code when it is
                // null or empty.
                areaCode = StringUtils.isNullOrEmpty(shippingModel.getStreetBlockCode()) ? shippingModel.getPrecinceCode() : shippingModel.getStreetBlockCode();
            }
        } else {
            // Needs orderRequestModel set, either from "parcel" in mode 3 or through the setter
            // beforehand. The address joins commune, district and province after two empty leading
            // parts, and groupAddress stays empty.
            areaCode = getOrderRequestModel().getmCustomerInforModel().getCommunesId();
            address = UtilsTTC.mergeAddr("", "",
                    getOrderRequestModel().getmCustomerInforModel().getCommunesName(),
                    getOrderRequestModel().getmCustomerInforModel().getDistrictName(),
                    getOrderRequestModel().getmCustomerInforModel().getProvinceName());
            groupAddress = "";
        }
        MVInternetTvHomePushViewModel homePushViewModel = new MVInternetTvHomePushViewModel(servicePackages, address, groupAddress, areaCode, serviceUsedModel, moreService);
        InternetTVPresenter presenter = new InternetTVPresenter(this, homePushViewModel);
        return (ViewFragment) presenter.getFragment();
    }

    public InterNetModel getInterNetModel() {
        return interNetModel;
    }

    public void setInterNetModel(InterNetModel interNetModel) {
        this.interNetModel = interNetModel;
    }

    public TelevisionModel getTelevisionModel() {
        return televisionModel;
    }

    public void setTelevisionModel(TelevisionModel televisionModel) {
        this.televisionModel = televisionModel;
    }

    public OrderRequestHoaMangModel getOrderRequestModel() {
        return orderRequestModel;
    }

    public void setOrderRequestModel(OrderRequestHoaMangModel orderRequestModel) {
        this.orderRequestModel = orderRequestModel;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setCheckEdit(int checkEdit) {
        this.checkEdit = checkEdit;
    }

    public ServiceUsedModel getServiceUsedModel() {
        return serviceUsedModel;
    }

    public void setServiceUsedModel(ServiceUsedModel serviceUsedModel) {
        this.serviceUsedModel = serviceUsedModel;
    }

    /**
     * Marks the order list as opened from this flow; this activity is not finished.
     */
    public void goToListOrder() {
        Intent i = new Intent(this, ListOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("come_from_internettv_esignature", true);
        i.putExtras(bundle);

        startActivity(i);
    }

    /**
     * Prefers the newer main screen when its home fragment exists, falls back to the older one,
     * and closes this activity even if neither is available.
     */
    public void goToShopHome() {
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
            NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabMail());

        } else if (MainActivity.getInstance() != null && MainActivity.getInstance().fragmentHome != null) {
            MainActivity.getInstance().switchTab(MainActivity.getInstance().getPosTabMail());
        }

        finish();
    }

    /**
     * Does the same as goToShopHome.
     */
    public void goToShopPackage() {
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
            NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabMail());
        } else if (MainActivity.getInstance() != null && MainActivity.getInstance().fragmentHome != null) {
            MainActivity.getInstance().switchTab(MainActivity.getInstance().getPosTabMail());
        }
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if ((intent.getFlags() | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) > 0) {
            // Sets the flag, then posts login and home-service events so that subscribers refresh.
            mIsOpenNDialogNapTien = true;
            EventBus.getDefault().post(new EventBusLogin());
            EventBus.getDefault().post(new EventBusHomeService());
        }
    }

    public boolean isOpenNDialogNapTien() {
        return mIsOpenNDialogNapTien;
    }

    public void setOpenNDialogNapTien(boolean openNDialogNapTien) {
        mIsOpenNDialogNapTien = openNDialogNapTien;
    }

}
