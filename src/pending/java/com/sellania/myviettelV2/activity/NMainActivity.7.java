package com.sellania.myviettelV2.activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import androidx.annotation.OptIn;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.quarefen.myviettel.login_register_v3.login.loginnew.LoginNewFragment;
import com.quarefen.myviettel.login_register_v3.register.RegisterActivity;
import com.quarefen.myviettel.model.diy.DIYData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.muasimtrang.SimTrangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.ShopVoucher;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.DetailExclusiveActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.vouheraddpoints.PromotionalVoucherActivity;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceModel;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceSubModel;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.jalrolix.cache.CacheController;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;
import com.jalrolix.sdktv360.view.Tv360PlayerView;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.ui.home.listener.EcomerceCallBackListener;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.FooterModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.customview.UIBottomBarCustom;
import com.sellania.myviettelV2.delegate.OnConfirmNewAccount;
import com.sellania.myviettelV2.delegate.OnDialogConfirmOnlyString;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.GTGTLogTracking;
import com.sellania.myviettelV2.fragment.mainpackage.FragmentPackage;
import com.sellania.myviettelV2.fragment.mainpackage.PackageViewedActivity;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.dialog.DialogDIYPackageInfo;
import com.sellania.myviettelV2.fragment.mainpackage.tab.CreatePackDIY35Activity;
import com.sellania.myviettelV2.model.GTGTModel;
import com.sellania.myviettelV2.presenter.HomeMobileDcomPresenter;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.TempMemUtil;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.myviettelV2.view.MyViewPager;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class NMainActivity extends NBaseActivity implements OnConfirmNewAccount, OnDialogConfirmOnlyString, EcomerceCallBackListener {
    public MyViewPager viewPager;
    UIBottomBarCustom uiBottomBarCustom;

    FloatingActionButton fapAdd;

    public FragmentPackage mFragmentPackage;

    private MethodChannel.Result resultCallBack;
    private MethodChannel.Result resultCallBackGTGT;

    /**
     * Keeps this result so flows started from the value-added-service channel can answer that
     * channel later; the dispatch itself is shared with the shop channel.
     */
    public void handlerGTGTChannel(MethodCall call, MethodChannel.Result result) {
        resultCallBackGTGT = result;
        handlerChannel(call, result);
    }

    /**
     * Keeps this result so flows started from the shop channel, such as buying a SIM, can answer
     * that channel later.
     */
    public void handlerShopChannel(MethodCall call, MethodChannel.Result result) {
        resultCallBack = result;
        handlerChannel(call, result);
    }

    /**
     * The add button follows the bar only when there are more than five footer items. With five or
     * fewer, its visibility is left as it was.
     */
    public void hideBottomNavigationView(boolean hasRemove) {
        if (hasRemove) {
            uiBottomBarCustom.setVisibility(View.GONE);
            if (mListFooterModel != null && mListFooterModel.size() > 5) {
                fapAdd.setVisibility(View.GONE);
            }
        } else {
            uiBottomBarCustom.setVisibility(View.VISIBLE);
            if (mListFooterModel != null && mListFooterModel.size() > 5) {
                fapAdd.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Routes one Flutter method call to a native screen, dialog or tracking event. Only
     * webviewViettelPay replies through result here. Unknown method names fall to default and are
     * ignored without a reply.
     */
    public void handlerChannel(MethodCall call, MethodChannel.Result result) {
        Gson gson = new Gson();
        String argument = "";
        try {
            // A non-String argument throws ClassCastException, which is swallowed and leaves
            // argument empty; a null argument casts to null. Only webviewViettelPay and openLink
            // read this value, and the other cases read call.arguments directly.
            argument = (String) call.arguments;
        } catch (Exception e){ }
        switch (call.method) {
            case "onTapVoucher":
                Intent intent = new Intent(NMainActivity.this, DetailExclusiveActivity.class);
                intent.putExtra("key_info_voucher", call.arguments.toString());
                intent.putExtra("is_from_wallet", false);
                intent.putExtra("promotional", true);
                intent.putExtra("entry_point", "detailVoucherScreen");
                startActivity(intent);
                break;

            case "showAllPackageMobileWithIndex":
                // phoneGift is empty unless it has been set elsewhere in this class.
                showItemAllPackage((String) call.arguments(), phoneGift);
                break;

            // Both method names open the same package detail screen.
            case "viewDetailPackageViewed":
            case "showDetailPackageMobile":
                showPackageDetail((String) call.arguments());
                break;

            case "showAllPackagedViewed":
                try {
                    TrackingData data = new TrackingData();
                    data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    data.objectName = "TAB_SHOP_GOI_CUOC_KH_QUAN_TAM";
                    data.objectType = "TAB_SHOP_GOI_CUOC_KH_QUAN_TAM";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "TAT_CA";
                    data.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(data);
                } catch (Exception e) {
                    MyLogger.log(e);
                }
                Intent intentPromotion = new Intent(this, PackageViewedActivity.class);
                startActivity(intentPromotion);
                break;

            case "onTapRegisterPackageViewed":
                registerPackage((String) call.arguments(), true);
                break;

            case "showRegisterPackageMobile":
                // Only the tracking name depends on login (a non-empty token). Registration below
                // runs in both cases, and a failure inside tracking is logged without stopping it.
                if (!com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmptyString(mToken.getToken())) {
                    try {
                        TrackingData data = new TrackingData();
                        data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        data.objectName = "GOI_CUOC_TAB_SHOP_LOGIN";
                        data.objectType = "GOI_CUOC_TAB_SHOP_LOGIN";
                        EventData eventData = new EventData();
                        eventData.eventCommand = "DANG_KY";
                        data.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(data);
                    } catch (Exception e) {
                        MyLogger.log(e);
                    }
                } else {
                    try {
                        TrackingData data = new TrackingData();
                        data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        data.objectName = "GOI_CUOC_TAB_SHOP_NO_LOGIN";
                        data.objectType = "GOI_CUOC_TAB_SHOP_NO_LOGIN";
                        EventData eventData = new EventData();
                        eventData.eventCommand = "DANG_KY";
                        data.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(data);
                    } catch (Exception e) {
                        MyLogger.log(e);
                    }
                }

                registerPackage((String) call.arguments(), false);
                break;

            case "cancelDIY": {
                DIYData diyData = GsonUtils.getFromJson((String) call.arguments(), DIYData.class);
                // The confirmation text is the resource string, a space, the current promotion
                // name and a question mark.
                String desNotice = getString(com.sellania.myviettel.R.string.content_destroy_diy_mess_1) + " " + diyData.getCurrentPackage().getPromotionName() + "?";
                showDialogDestroyDIY(desNotice, diyData);
                break;
            }
            case "onTapCurrentDIY": {
                DIYData diyData = GsonUtils.getFromJson((String) call.arguments(), DIYData.class);
                String desNotice = getString(com.sellania.myviettel.R.string.content_destroy_diy_mess_1) + " " + diyData.getCurrentPackage().getPromotionName() + "?";
                // The info dialog's callback opens the same destroy confirmation that cancelDIY
                // shows directly.
                DialogDIYPackageInfo dialog = new DialogDIYPackageInfo(this, diyData, () -> showDialogDestroyDIY(desNotice, diyData));
                dialog.show();
                break;
            }
            case "createDIY": {
                DIYData diyData = GsonUtils.getFromJson((String) call.arguments(), DIYData.class);
                Intent intent1;
                // The null check comes before the comparison because unboxing a null Integer would
                // throw. Only a value of exactly 1 selects the over-six-months screen, and only
                // that branch is tracked.
                if (diyData.getDiyOver6Months() != null && diyData.getDiyOver6Months() == 1) {
                    try {
                        TrackingData data = new TrackingData();
                        data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        data.objectName = "GOI_CUOC_DIY";
                        data.objectType = "GOI_CUOC_DIY";
                        EventData eventData = new EventData();
                        eventData.eventCommand = "TU_TAO_GOI_CUOC";
                        data.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(data);
                    } catch (Exception ignored) {

                    }
                    intent1 = new Intent(NMainActivity.this, CustomPackagePersonalO6MActivity.class);
                } else {
                    intent1 = new Intent(NMainActivity.this, CustomPackagePersonalActivity.class);
                }
                // Any result from either screen comes back with request code 200, so a result
                // handler must match that code.
                startActivityForResult(intent1, 200);
                break;
            }
            case "onTapCreateDIYv2": {
                String packageCode = (String) call.arguments();
                Intent intent1 = new Intent(NMainActivity.this, CreatePackDIY35Activity.class);
                intent1.putExtra("key_package_diy_35", packageCode);
                startActivity(intent1);
                break;
            }
            case "showWhiteSim":
                SimTrangActivity.start(this, "");
                break;

            case "onTapItemSim":
                openBuySim(this, (String) call.arguments(), resultCallBack);
                break;

            case "showAllSimService":
                openAllSim();
                break;

            case "onTapCollectVoucher":
                HomeMobileDcomPresenter presenter1 = new HomeMobileDcomPresenter(this);
                VtIdHomeResult.Voucher voucher = GsonUtils.getFromJson(call.arguments.toString(), VtIdHomeResult.Voucher.class);
                // A movie ticket with a non-empty app deep link opens that link and returns at
                // once, skipping the point-based paths below.
                if (voucher.getInfoType().equals("MOVIE_TICKET") && !voucher.getAppDeeplink().isEmpty()) {
                    presenter1.openDeeplink(voucher.getAppDeeplink());
                    return;
                }
                // A voucher costing zero points is claimed straight away. Otherwise account info
                // is fetched first, on the non-zero exchangePoint branch.
                if (voucher.getExchangePoint() == 0)
                    presenter1.getVoucherFree(voucher);
                else
                    presenter1.callApiGetAccountInfo(voucher);
                break;

            case "showAllVoucher":
                ShopVoucher shopVoucher = GsonUtils.getFromJson(call.arguments.toString(), ShopVoucher.class);
                // An empty title falls back to the promotion_for_you string resource.
                if (shopVoucher != null) {
                    Intent intentVoucher = new Intent(this, PromotionalVoucherActivity.class);
                    intentVoucher.putExtra("title", shopVoucher.getTitle().isEmpty() ? getResources().getString(com.sellania.myviettel.R.string.promotion_for_you) : shopVoucher.getTitle());
                    intentVoucher.putExtra("voucher_list", shopVoucher.getListVoucher());
                    startActivity(intentVoucher);
                }
                break;

            // Hot banners, flash-sale banners and hot items all parse as BlockHotData and take the
            // same flash-sale route.
            case "onTapBannerHot":
            case "onTapBannerFlashSale":
                BlockHotData data = gson.fromJson((String) call.arguments(), BlockHotData.class);
                onTapBannerFlashSale(data);
                break;
            case "onTapItemHot":
                // data is the variable declared under the onTapBannerHot label. A switch body is
                // one scope, so it is visible here, but it must be assigned again because that
                // initializer does not run when this label is entered directly.
                data = gson.fromJson((String) call.arguments(), BlockHotData.class);
                onTapBannerFlashSale(data);
                break;

            case "onTapInternetPackage":
                showDetailInternet(this, (String) call.arguments());
                break;

            case "registerInternetPackage":
                registerPackgeFix("TYPE_NEW", (String) call.arguments());
                break;

            case "showAllInternetTVService":
                openScreenInternetTV("TYPE_NEW", (String) call.arguments());
                break;

            case "onTapBlockGTGT":
                if (!com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmptyString(mToken.getToken())) {
                    try {
                        TrackingData data1 = new TrackingData();
                        data1.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        data1.objectName = "MAN_HINH_DICH_VU_GTGT_LOGIN";
                        data1.objectType = "MAN_HINH_DICH_VU_GTGT_LOGIN";
                        EventData eventData = new EventData();
                        // This case only sends tracking. The raw argument text becomes the event
                        // command.
                        eventData.eventCommand = (String) call.arguments.toString();
                        data1.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(data1);
                    } catch (Exception e) {
                        MyLogger.log(e);
                    }
                } else {
                    try {
                        TrackingData data11 = new TrackingData();
                        data11.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        data11.objectName = "MAN_HINH_DICH_VU_GTGT_NO_LOGIN";
                        data11.objectType = "MAN_HINH_DICH_VU_GTGT_NO_LOGIN";
                        EventData eventData = new EventData();
                        eventData.eventCommand = (String) call.arguments.toString();
                        data11.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(data11);
                    } catch (Exception e) {
                        MyLogger.log(e);
                    }
                }
                break;

            case "onTapRegisterBlockGTGT":
                GTGTLogTracking gtgtTracking = gson.fromJson((String) call.arguments(), GTGTLogTracking.class);
                String nameGTGT = gtgtTracking.getName();
                String screen = gtgtTracking.getScreen();
                String trackingScreen = "";
                // The tracking name depends on both login state and the screen reported from
                // Flutter, matched without regard to case. A screen other than all, detail, search
                // or more leaves trackingScreen empty, and the event is still sent with that empty
                // name.
                if (!com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmptyString(mToken.getToken())) {
                    if (screen.equalsIgnoreCase("all")) {
                        trackingScreen = "MAN_HINH_DICH_VU_GTGT_LOGIN";
                    } else if (screen.equalsIgnoreCase("detail")) {
                        trackingScreen = "MAN_HINH_CHI_TIET_DICH_VU_GTGT_LOGIN";
                    } else if (screen.equalsIgnoreCase("search")) {
                        trackingScreen = "MAN_HINH_TIM_KIEM_DICH_VU_GTGT_LOGIN";
                    } else if (screen.equalsIgnoreCase("more")) {
                        trackingScreen = "MAN_HINH_TAT_CA_DICH_VU_GTGT_LOGIN";
                    }
                    try {
                        TrackingData data1 = new TrackingData();
                        data1.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        data1.objectName = trackingScreen;
                        data1.objectType = trackingScreen;
                        EventData eventData = new EventData();
                        // The command is DANG_KY_ followed by the service name, so a service named
                        // X is logged as DANG_KY_X.
                        eventData.eventCommand = "DANG_KY_" + nameGTGT;
                        data1.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(data1);
                    } catch (Exception e) {
                        MyLogger.log(e);
                    }
                } else {
                    if (screen.equalsIgnoreCase("all")) {
                        trackingScreen = "MAN_HINH_DICH_VU_GTGT_NO_LOGIN";
                    } else if (screen.equalsIgnoreCase("detail")) {
                        trackingScreen = "MAN_HINH_CHI_TIET_DICH_VU_GTGT_NO_LOGIN";
                    } else if (screen.equalsIgnoreCase("search")) {
                        trackingScreen = "MAN_HINH_TIM_KIEM_DICH_VU_GTGT_NO_LOGIN";
                    } else if (screen.equalsIgnoreCase("more")) {
                        trackingScreen = "MAN_HINH_TAT_CA_DICH_VU_GTGT_NO_LOGIN";
                    }
                    try {
                        TrackingData data1 = new TrackingData();
                        data1.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        data1.objectName = trackingScreen;
                        data1.objectType = trackingScreen;
                        EventData eventData = new EventData();
                        eventData.eventCommand = "DANG_KY_" + nameGTGT;
                        data1.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(data1);
                    } catch (Exception e) {
                        MyLogger.log(e);
                    }
                }

                break;

            case "showAllPackage":
                new NormalNotificationDialogFragment(this).openAllPackage("");
                break;

            case "showSearch":
                showSearch(this);
                break;

            case "registerGTGTService":
                GTGTModel gtgtModel = GsonUtils.getFromJson((String) call.arguments(), GTGTModel.class);
                // The native register flow needs a non-empty token and an account for which
                // isCoDinhAccountReal is false. Every other case goes through buildTaskRegister
                // instead.
                if (!mToken.getToken().isEmpty() && !mToken.isCoDinhAccountReal()) {
                    try {
                        TrackingData data1 = new TrackingData();
                        data1.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        data1.objectName = "BLOCK_DICH_VU_GTGT_LOGIN";
                        data1.objectType = "BLOCK_DICH_VU_GTGT_LOGIN";
                        EventData eventData = new EventData();
                        eventData.eventCommand = "DANG_KY";
                        data1.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(data1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    FragmentPackage fragmentPackage;
                    // Reuses the attached package fragment when one exists. Otherwise a new,
                    // unattached instance runs the registration.
                    if (mFragmentPackage == null) {
                        fragmentPackage = new FragmentPackage();
                    } else {
                        fragmentPackage = mFragmentPackage;
                    }
                    int subIndex = gtgtModel.getSubIndex();
                    // An index at or past the end of the sub-service list falls back to the first
                    // sub-service. For example, subIndex 3 with two sub-services becomes 0.
                    if (subIndex >= gtgtModel.getService().getServiceSub().size()) {
                        subIndex = 0;
                    }
                    ServiceModel serviceModel = gtgtModel.getService();
                    ServiceSubModel subModel = serviceModel.getServiceSub().get(subIndex);
                    // isReg 0 starts registration of the chosen sub-service. Any other value opens
                    // the service detail screen instead, with the model converted to the local
                    // ServiceModel and passed as JSON.
                    if (subModel.getIsReg() == 0) {
                        fragmentPackage.onRegisterSevice(serviceModel, 1, 0, subIndex);
                    } else {
                        try {
                            com.sellania.myviettel.model.ServiceModel serviceModelLocal = new com.sellania.myviettel.model.ServiceModel(serviceModel);
                            String stringJson = GsonUtils.getToJson(serviceModelLocal, com.sellania.myviettel.model.ServiceModel.class);
                            Intent intent1 = new Intent(NMainActivity.this, GTGTServiceActivity.class);
                            intent1.putExtra("gtgt_route", "/shop/vas/detail");
                            intent1.putExtra("data_detail", stringJson);
                            startActivity(intent1);
                        } catch (Exception e) {

                        }
                    }
                } else {
                    // For this path buildTaskRegister runs first, and the no-login tracking event
                    // is sent afterwards.
                    buildTaskRegister(gtgtModel);
                    try {
                        TrackingData data1 = new TrackingData();
                        data1.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        data1.objectName = "BLOCK_DICH_VU_GTGT_NO_LOGIN";
                        data1.objectType = "BLOCK_DICH_VU_GTGT_NO_LOGIN";
                        EventData eventData = new EventData();
                        eventData.eventCommand = "DANG_KY";
                        data1.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(data1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case "onTapGTGTService":
                try {
                    String detail = (String) call.arguments();

                    Intent gtgtIntent = new Intent(NMainActivity.this, GTGTServiceActivity.class);
                    gtgtIntent.putExtra("gtgt_route", "/shop/vas/detail");
                    gtgtIntent.putExtra("data_detail", detail);
                    startActivity(gtgtIntent);
                } catch (Exception ex) {

                }
                break;

            case "showAdMob":
                setAdsUnitId((String) call.arguments());
                break;
            case "showAllGTGT":
                openAllGTGT();
                break;
            case "onTapContact":
                chooseContact((String) call.arguments());
                break;
            case "openLeftMenu":
                onClickMenu();
                break;
            case "webviewViettelPay":
                try {
                    // An empty argument makes the JSONObject constructor throw JSONException, so
                    // the caller still gets errorCode 1 from the catch below.
                    JSONObject jsonObject = new JSONObject(argument);
                    String urlProcess = jsonObject.getString("urlProcess");
                    String urlResult = jsonObject.getString("urlResult");
                    // The callback replies through the result of this call: errorCode 0 when
                    // registration succeeds, 1 when it fails.
                    UtilsTTC.showWebviewViettelpay(getFragmentManager(), urlProcess, urlResult, new WebViewViettelpay.CallbackRegisterSuccess() {
                        @Override
                        public void registerSuccess() {
                            result.success("{\"errorCode\" : 0}");
                        }

                        @Override
                        public void registerFail() {
                            result.success("{\"errorCode\" : 1}");
                        }
                    });
                } catch (JSONException ex) {
                    result.success("{\"errorCode\" : 1}");
                }
                break;
            case "onLogin":
                if (getInstance() != null) {
                    getInstance().deepLinkToScreen("diy_35", "");
                }
                break;

            case "openLink":
                Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(argument));
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    private final List<FooterModel> mListFooterModel = new ArrayList<>();

    Tv360PlayerView playerView;

    @OptIn
    public void initSDKTV360() {
        // The toolbar and player view are set on the shared SDK instance before init. Each
        // callable carries an index that selects which callback it handles, and the arguments must
        // stay in the order of the SDK's init signature.
        Tv360Sdk.getmInstance().configureToolbar(true, false, true, false);
        Tv360Sdk.getmInstance().setView(playerView);
        Tv360Sdk.getmInstance().init(NMainActivity.this,
                new MainActivityCallable(this, 0), new HomeMainCallable(4), new HomeMainCallable(5),
                new MainActivityCallable(this, 1),
                new MainActivityCallable(this, 2),
                new MainActivityCallable(this, 3),
                new MainActivityCallable(this, 4),
                new MainActivityCallable(this, 5),
                new HomeMainCallable(6),
                new SdkCallbackRouter(2),
                NMainActivity.this, getSupportFragmentManager(), getDelegate(), true, true);
    }

    private boolean mIsPreToPosClicked = false; // flag indicate clicked on menu PreToPos(change SIM) or not

    @Override
    public void initView() {
        LinearLayoutManager linearLayout = new LinearLayoutManager(NMainActivity.this);
        linearLayout.setAutoMeasureEnabled(true);
        viewPager.setPagingEnabled(false);
        callDisplayMasterConfig();
    }

    /**
     * Returns true when any installed activity can handle the market details link, which need not
     * be the Play Store itself.
     */
    public boolean isPlayStoreInstalled() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.sellania.vietteldiscovery"));
        List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, 0);
        return list.size() > 0;
    }

    public boolean isPreToPosClicked() {
        return mIsPreToPosClicked;
    }

    /**
     * Logs the user out and restarts at the register screen. Chatbot, stored user data, in-memory
     * caches, web cookies and the service database file are all cleared before the new task
     * starts, so the register screen starts without the previous session.
     */
    public void gotoLogoutRegister() {
        NMainActivity mainActivity = NMainActivity.getInstance();
        if (mainActivity != null) {
            mainActivity.checkVisibaleChatBot(false);
        }

        ApplicationController.get().setRemoveChatbotIcon(true);
        ApplicationController.get().stopServiceChatBot(this);
        // Birthday state is reset only when a birthday notification is stored. commit writes
        // synchronously, so the values are saved before the activity switch.
        if (!TextUtils.isEmpty(mPref.getString("BIRTHDAY_NOTIFICATION", ""))) {
            getSharedPreferences("myviettel_preference", Context.MODE_PRIVATE).edit().putString("BIRTHDAY_NOTIFICATION", "").commit();
            //remove show countMoney of VTPAY
            getSharedPreferences("myviettel_preference", Context.MODE_PRIVATE).edit().putBoolean("is_vtpay_show_balance", false).commit();
            //clear birthday money notification
            cancelBirthdayNotification();
            // Lets the birthday popup show again for the next account.
            mPref.putBoolean("IS_SHOW_BIRTHDAY_POPUP", true);
        }

        UserModel.clear(mPref);
        TempMemUtil.clearAll();
        CacheController.instance.clearAll();
        // CookieSyncManager must exist before CookieManager is used on older Android versions.
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeAllCookies(new ReceiveValueRouter(0));
        String pathFile = getFilesDir().getAbsolutePath() + File.separator + "database_service.dat";
        Utils.deleteFile(pathFile);
        ApplicationController.getInstance().sendTrackingT("");
        Intent intent = new Intent(mActivity, RegisterActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(LoginNewFragment.IS_REGISTER, true);
        intent.putExtra(LoginNewFragment.IS_MOBILE, false);
        intent.putExtra("is_from_dl", true);
        // setFlags replaces the flags added above, so the final set is SINGLE_TOP, NEW_TASK and
        // CLEAR_TASK. CLEAR_TASK only takes effect together with NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    String phoneGift = "";

}
