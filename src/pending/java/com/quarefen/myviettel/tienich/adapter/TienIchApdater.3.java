package com.quarefen.myviettel.tienich.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.model.TransactionAlnenorResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.MainShopForwarder;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.Gson;
import com.alnenor.flight.config.Flight;
import com.alnenor.flight.config.FlightConfig;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.ActivityVtPayCashin;
import com.sellania.myviettelV2.activity.FlashSaleWebviewActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.featureupdate.FeatureUpdateNavigationInterceptor;
import com.sellania.myviettelV2.fragment.isign.EventCommand;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.condition.DataListConfig;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.ChangeProvinceCodeCampaignResult;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.model.MerchantGetTransactionResponse;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallVTS;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.DateTimeUtils;
import io.realm.internal.SyncObjectServerFacade;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * RecyclerView adapter for the utility (tien ich) feature list. It also holds the click flow:
 * analytics events, an optional rules popup, merchant web links and the Alnenor flight SDK launch.
 */
public class TienIchApdater extends RecyclerView.Adapter<TienIchApdater.ViewHolder> implements InterfaceContract.Button {
    /**
     * Request code passed to the flight SDK's start(). The SDK result comes back to the activity's
     * onActivityResult under this value.
     */
    public static int REQUEST_CODE_FLIGHT_SDK = 1001;
    private ChangeProvinceCodeCampaignResult.ListProvinceModel listProvinceModel;
    private List<GetKeywordHotResult.Feature> arrayList_util = new ArrayList<>();
    /**
     * Read once when the adapter is built, from the application context. A later login change is
     * not reflected here.
     */
    private String userName = UserModel.loadData(SyncObjectServerFacade.getApplicationContext()).getPhoneNumber();
    BaseActivity mActivityBase;
    Context context;
    /**
     * 0 opens merchant URLs in FlashSaleWebviewActivity, and any other value opens the external
     * web browser. getTransaction resets it to 0 after each open.
     */
    private int newBrowser = 0;

    public interface OnClickAddFavouriteAdapterListener {
        void onClickAddFavouriteAdapter(GetKeywordHotResult.Feature keyWordFeature);

        void onClickCancelFavouriteAdapter(GetKeywordHotResult.Feature keyWordFeature);
    }

    OnClickAddFavouriteAdapterListener onClickAddFavouriteAdapterListener;

    /**
     * Sends two requests and ignores both results. Any exception while building them is caught, so
     * a click is never blocked by logging.
     */
    private void trackingLogClickCfTerm(MVInfoTienIchModel mVInfoTienIchModel) {
        try {
            NetWorkController.saveLogClickMerchant(UserModel.loadData(context).getToken(), mVInfoTienIchModel.getId(), mVInfoTienIchModel.getMerchantCode(),
                    UserModel.loadData(context).getPhoneNumber(), DateTimeUtils.getCurrentDateTime("yyyy-MM-dd'T'HH:mm:ss"),
                    mVInfoTienIchModel.getTitle(), new Callback<SimpleResult>() {
                        @Override
                        public void onResponse(Call<SimpleResult> call, Response<SimpleResult> response) {
                        }

                        @Override
                        public void onFailure(Call<SimpleResult> call, Throwable t) {
                        }
                    });

            // Millisecond clock with the last three digits removed gives whole seconds. For
            // example, "1234567890123" becomes "1234567890".
            String turnId = String.valueOf(System.currentTimeMillis());
            NetWorkController.merchantGetTransaction(UserModel.loadData(context).getToken(), mVInfoTienIchModel.getMerchantCode(),
                    mVInfoTienIchModel.getId(), turnId.substring(0, turnId.length() - 3), new Callback<SimpleResult>() {
                        @Override
                        public void onResponse(Call<SimpleResult> call, Response<SimpleResult> response) {
                        }

                        @Override
                        public void onFailure(Call<SimpleResult> call, Throwable t) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a button-click tracking event for the Tiin window. Any failure is only printed.
     */
    private void trackingLogHomeNews() {
        try {
            TrackingData trackingTienIch = new TrackingData();
            trackingTienIch.a = "TRACK_EVENT_BUTTON_CLICK";
            trackingTienIch.c = context.getResources().getString(com.sellania.vietteldiscovery.R.string.tiin);
            EventData eventData = new EventData();
            eventData.a = "Tiin";
            eventData.b = GEMConstants.LOAD_WINDOW;
            EventCommand eventCommand = new EventCommand("", "Tiin", GEMConstants.WINDOW, "null", "", GEMConstants.LOAD_WINDOW, CommonUtils.getDate(), UserModel.loadData(context).getPhoneNumber(), CommonUtils.makeSessionId(), CommonUtils.makeTransactionId());
            eventData.c = new Gson().toJson(eventCommand);
            trackingTienIch.e = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingTienIch);
            Log.e("trackingLog", trackingTienIch.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Two independent events. The first is a window-open event that is sent only for a real
     * fixed-line account on "tra_cuu_tai_khoan_cdt". The second is a click event for any non-empty
     * feature.
     */
    private void trackingLogTienIch(String feature) {
        if (UserModel.loadData(context).isCoDinhAccountReal() && !StringUtils.isNullOrEmpty(feature) && feature.equals("tra_cuu_tai_khoan_cdt")) {
            try {
                TrackingData trackingOM = new TrackingData();
                trackingOM.a = "TRACK_EVENT_WINDOW_OPEN";
                trackingOM.b = "TRA_CUOC_DONG_TRUOC";
                trackingOM.c = "TRA_CUOC_DONG_TRUOC";
                EventData eventData = new EventData();
                trackingOM.e = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingOM);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!StringUtils.isNullOrEmpty(feature)) {
            if (feature.startsWith("myviettel://")) {
                Uri pageUri = Uri.parse(feature);
                feature = pageUri.getHost();
            }
            // The suffix records the login state. A logged-in account that is neither mobile nor
            // fixed-line gets no suffix.
            if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
                feature = feature + "_NO_LOGIN_RCM";
            } else {
                if (UserModel.loadData(context).isDiDongAccount()) {
                    feature = feature + "_DI_DONG_RCM";
                } else if (UserModel.loadData(context).isCoDinhAccountReal()) {
                    feature = feature + "_CO_DINH_RCM";
                }
            }
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.a = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.b = feature;
                trackingData.c = feature;
                EventData eventData = new EventData();
                String eventCommand = feature;
                eventData.c = eventCommand;
                trackingData.e = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public List<GetKeywordHotResult.Feature> getArrayList_util() {
        return arrayList_util;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return arrayList_util == null ? 0 : arrayList_util.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The "header" code always maps to view type 999. Other rows use the type carried by the
        // feature. onCreateViewHolder must handle both.
        if ("header".equals(arrayList_util.get(position).getCode())) {
            return 999;
        } else {
            return arrayList_util.get(position).getViewType();
        }
    }

    public OnClickAddFavouriteAdapterListener getOnClickAddFavouriteAdapterListener() {
        return onClickAddFavouriteAdapterListener;
    }

    /**
     * Needs a network connection. Without one it shows a toast and no request or progress dialog
     * is started.
     */
    public void getTransaction(String feature, String merchantCode, MVInfoTienIchModel mInfoClickTienIch) {
        if (!NetworkUtils.isConnect(context)) {
            Toast.showToast(context, com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(mActivityBase);
        com.sellania.myviettelV2.util.Utils.getViettelAPI().merchantGetTransaction(feature, merchantCode).enqueue(new CommonCallback<MerchantGetTransactionResponse>(mActivityBase) {
            @Override
            public void onError(Call<MerchantGetTransactionResponse> call) {
                super.onError(call);
                showPopupError2(TienIchApdater.this, TienIchApdater.this.mActivityBase.getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
            }

            @Override
            public void onSuccess(Call<MerchantGetTransactionResponse> call, Response<MerchantGetTransactionResponse> response) {
                // The adapter has lost its context, so only the spinner is cleared. Nothing is
                // opened.
                if (TienIchApdater.this.context == null) {
                    DialogUtils.dismissProgressDialog();
                    return;
                }
                if (response != null && response.body() != null) {
                    // Error code 0 with an empty or missing URL does nothing visible, apart from
                    // dismissing the dialog.
                    if (response.body().getErrorCode() == 0) {
                        if (response.body().getData() != null && !Utils.isNullOrEmpty(response.body().getData().getUrl())) {
                            // Opens either the in-app web view or the external browser, as chosen
                            // by newBrowser.
                            if (TienIchApdater.this.getnewBrowser() == 0) {
                                Intent mIntent = new Intent(getActivity(), FlashSaleWebviewActivity.class);
                                mIntent.putExtra("MINI_GAME_URL", response.body().getData().getUrl());
                                // Merchant "MIC" gets a fixed title. Other merchants use the
                                // clicked item's title.
                                if (merchantCode.equals("MIC")) {
                                    mIntent.putExtra("TITLE", "MIC");
                                    mIntent.putExtra("AUTO_TITLE", true);
                                } else {
                                    mIntent.putExtra("TITLE", mInfoClickTienIch.getTitle());
                                    mIntent.putExtra("AUTO_TITLE", true);
                                }
                                TienIchApdater.this.mActivityBase.startActivity(mIntent);
                            } else {
                                ESimWithoutLoginCallbacks.createUtilitiesWebView("tien_ich")
                                        .openWebBrowser(response.body().getData().getUrl(), TienIchApdater.this.context);
                            }
                            // Resets the browser choice so it applies to one open only. It is
                            // reached only when a URL was returned.
                            TienIchApdater.this.setnewBrowser(0);
                        }
                    } else {
                        // A server message is preferred. The generic error string is used only
                        // when the message is empty.
                        if (!Utils.isNullOrEmpty(response.body().getMessage())) {
                            showPopupError2(TienIchApdater.this, response.body().getMessage());
                        } else {
                            showPopupError2(TienIchApdater.this, TienIchApdater.this.mActivityBase.getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                        }
                    }
                } else {
                    showPopupError2(TienIchApdater.this, TienIchApdater.this.mActivityBase.getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                }
                // Every branch after the context check ends here, so the progress dialog is always
                // dismissed.
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * If no activity was set, it falls back to NMainActivity, then MainActivity. From the progress
     * dialog on, mActivityBase is dereferenced, so one of these must supply it.
     */
    public void getTransactionAlnenor(String merchance) {
        if (mActivityBase == null && NMainActivity.getInstance() != null) {
            mActivityBase = NMainActivity.getInstance();
        }
        if (mActivityBase == null && MainActivity.getInstance() != null) {
            mActivityBase = MainActivity.getInstance();
        }

        mActivityBase.showProgressDialog(mActivityBase);

        com.sellania.myviettelV2.network.NetWorkController.getTransactionAlnenor(new ViettelCallback<TransactionAlnenorResult>() {
            @Override
            public void onViettelSuccess(Call<TransactionAlnenorResult> call, Response<TransactionAlnenorResult> response) {

                if (Utils.isNullContext(mActivityBase)) {
                    mActivityBase.dismissProgressDialog();
                    return;
                }
                if (response.body() == null) {
                    mActivityBase.dismissProgressDialog();
                    Toast.showToast(mActivityBase, com.sellania.vietteldiscovery.R.string.error_fail_default);
                    return;
                }
                // A non-zero error code or missing data is reported as the generic failure.
                if (response.body().getErrorCode() != 0 || response.body().getData() == null) {
                    mActivityBase.dismissProgressDialog();
                    Toast.showToast(mActivityBase, com.sellania.vietteldiscovery.R.string.error_fail_default);
                    return;
                }

                String transactionId = response.body().getData().getTransactionID();
                String subId = response.body().getData().getSubID();
                String checksum = response.body().getData().getChecksum();

                // The SDK is launched only when the transaction id, sub id and checksum are all
                // non-empty.
                if (response.body().getData() != null && !transactionId.isEmpty() && !subId.isEmpty() && !checksum.isEmpty()) {
                    moveToAlnenorSDK(merchance, transactionId, subId, checksum);
                } else {
                    Toast.showToast(mActivityBase, com.sellania.vietteldiscovery.R.string.error_fail_default);
                }

                // The spinner stays up for 2000 ms after the SDK launch or the error toast,
                // instead of closing at once.
                new Handler().postDelayed(() -> {
                    mActivityBase.dismissProgressDialog();
                }, 2000);


            }

            @Override
            public void onViettelFailure(Call<TransactionAlnenorResult> call) {
                if (Utils.isNullContext(mActivityBase)) {
                    return;
                }
                mActivityBase.dismissProgressDialog();
                Toast.showToast(mActivityBase, com.sellania.vietteldiscovery.R.string.error_fail_default);
            }
        }, UserModel.loadData(mActivityBase).getToken(), merchance);
    }

    public int getnewBrowser() {
        return newBrowser;
    }

    /**
     * Every feature click passes through FeatureUpdateNavigationInterceptor first.
     * goToFeatureInternal runs only from its callback.
     */
    public void goToFeature(String feature, MVInfoTienIchModel mInfoClickTienIch) {
        FeatureUpdateNavigationInterceptor.check(mActivityBase, feature, null, () -> {
            goToFeatureInternal(feature, mInfoClickTienIch);
        }, null);
    }

    public void goToFeatureInternal(String feature, MVInfoTienIchModel mInfoClickTienIch) {
        // This switch only pushes analytics events. Unlisted features log nothing here, and
        // navigation happens below for all of them. feature must not be null, because a switch on
        // a null String throws NullPointerException.
        switch (feature) {
            case "tra_cuoc": {
                InsiderUtils.pushEventNoParameter("cd_tracuoc");
                break;
            }
            case "history_prepay": {
                InsiderUtils.pushEventNoParameter("visit_goicuoc_lichsudongcuoc");
                break;
            }
            case "tra_cuu_tai_khoan_cdt": {
                InsiderUtils.pushEventNoParameter("visit_goicuoc_tracuucuoc");
                break;
            }
            case "doi_so_lien_he_co_dinh": {
                InsiderUtils.pushEventNoParameter("cd_doisdt");
                break;
            }
            case "nhap_yeu_cau_xu_ly": {
                InsiderUtils.pushEventNoParameter("cd_hotrodichvu");
                break;
            }
            case "mua_them_bang_thong_co_dinh": {
                InsiderUtils.pushEventNoParameter("visit_muathembt");
                break;
            }
            case "modem_wifi_2": {
                InsiderUtils.pushEventNoParameter("visit_quanlymodem");
                break;
            }
            case "mic": {
                InsiderUtils.pushEventNoParameter("click_muabaohiem");
                trackLog("TRACK_EVENT_WINDOW_OPEN", "MAN_HINH_BAO_HIEM_MIC", "BAO_HIEM_MIC");
                break;
            }
            case "website_bamboo": {
                InsiderUtils.pushEventNoParameter("click_datvebambooairways");
                trackLog("TRACK_EVENT_WINDOW_OPEN", "MAN_HINH_DAT_VE_BAMBOO", "DAT_VE_BAMBOO");
                break;
            }
            case "vexere": {
                InsiderUtils.pushEventNoParameter("tientich_muavexe");
                trackLog("TRACK_EVENT_WINDOW_OPEN", "MAN_HINH_DAT_VE_XE_RE", "DAT_VE_XE_RE");
                break;
            }
            case "web_gic": {
                InsiderUtils.pushEventNoParameter("tienich_gic");
                break;
            }
            case "open_flash_game": {
                InsiderUtils.pushEventNoParameter("tienich_bamboo");
                trackLog("TRACK_EVENT_WINDOW_OPEN", "MAN_HINH_DAT_VE_BAMBOO", "DAT_VE_BAMBOO");
                break;
            }
        }

        if (mInfoClickTienIch != null) {
            // The rules popup is shown only when rules are non-empty, showRules is 1, and both
            // policy and popup content are non-empty. Otherwise the feature opens directly.
            if (TextUtils.isEmpty(mInfoClickTienIch.rules) ||
                    mInfoClickTienIch.showRules != 1 || mInfoClickTienIch.getPolicy() == null
                    || mInfoClickTienIch.getPolicy().isEmpty() || mInfoClickTienIch.getPopupContent().isEmpty()) {
               nextFeature(feature, mInfoClickTienIch);
            } else {
                String contentAll = mInfoClickTienIch.getPopupContent();
                String contentClick = mActivityBase.getString(R.string.vietlot_content_text_click_);
                // The click label resource is removed from the content. The unified label is then
                // passed as the clickable text of the message.
                contentAll = contentAll.replace(contentClick, "");
                String contenUnified = mActivityBase.getString(R.string.vietlot_content_text_click);
                // Only the continue button proceeds to nextFeature. Closing the dialog leaves the
                // feature unopened.
                new UIDialogImageCustomEdit.Builder(mActivityBase)
                        .setTitle(mActivityBase.getString(com.sellania.vietteldiscovery.R.string.notify))
                        .setMessageTextClick(contentAll, contenUnified)
                        .setClickText(new MainShopForwarder(12, this, mInfoClickTienIch))
                        .setTextColorMessage(Color.parseColor("#576C8A"))
                        .setOrientationButton(LinearLayout.HORIZONTAL)
                        .setContentButtonDismis(mActivityBase.getString(R.string.v4_button_close_tech))
                        .setContentButtonSubmit(mActivityBase.getString(com.sellania.vietteldiscovery.R.string.v4_button_continue))
                        .setButtonDismisListener(new ActivityCallbackHub(7))
                        .setButtonSubmisListerner(dialog -> nextFeature(feature, mInfoClickTienIch))
                        .build();

            }
        } else {
            nextFeature(feature, mInfoClickTienIch);
        }
    }

    /**
     * Mode 0 is MODE_PRIVATE. If the stored flag says VTPay is already integrated, the cash-in
     * screen opens with request code 10002. Otherwise the integration check runs.
     */
    public void checkVtPayState() {
        SharedPreferences mPreferencesReal = context.getSharedPreferences("myviettel_preference", 0);
        if ((mPreferencesReal.getBoolean("is_vtpay_integrated", false))) {
            Intent intent = new Intent(context, ActivityVtPayCashin.class);
            mActivityBase.startActivityForResult(intent, 10002);
        } else {
            checkVtPayIntegrate();
        }
    }

    /**
     * Maps feature codes to analytics event names. Several codes can share one event, and unknown
     * codes are ignored.
     */
    public void logInsiderEvent(String feature) {
        switch (feature) {
            case "DAGORAS4":
                InsiderUtils.pushEventNoParameter("tienich_mobilott");
                break;
            case "DAGORAS5":
                InsiderUtils.pushEventNoParameter("tienich_vib");
                break;
            case "speedtest":
                InsiderUtils.pushEventNoParameter("tienich_tocdomang");
                break;
            case "MonkeyStories":
                InsiderUtils.pushEventNoParameter("tienich_monkeystory");
                break;
            case "ygame1":
                InsiderUtils.pushEventNoParameter("tienich_yggame");
                break;
            case "register_new_kit":
            case "dang_ky_thong_tin":
                InsiderUtils.pushEventNoParameter("tienich_dktt");
                break;
            case "cdt_co_dinh":
                InsiderUtils.pushEventNoParameter("cd_dongcuoctruoc");
                break;
            case "DAGORAS12":
                InsiderUtils.pushEventNoParameter("tienich_manulife");
                break;
            case "DAGORAS15":
                InsiderUtils.pushEventNoParameter("tienich_atmonline");
                break;
            case "DAGORAS20":
                InsiderUtils.pushEventNoParameter("tienich_vclick");
                break;
            case "DAGORAS25":
                InsiderUtils.pushEventNoParameter("tienich_robocash");
                break;
            case "DAGORAS30":
                InsiderUtils.pushEventNoParameter("tienich_lazada");
                break;
            case "lan_toa":
                InsiderUtils.pushEventNoParameter("tienich_lantoadichvu");
                break;
            case "mic":
                InsiderUtils.pushEventNoParameter("tienich_baohiem");
                break;
            case "ELSA":
                InsiderUtils.pushEventNoParameter("tienich_elsa");
                break;
            case "GOTIT":
                InsiderUtils.pushEventNoParameter("tienich_gotit");
                break;
            case "MOBILOTT":
                InsiderUtils.pushEventNoParameter("tienich_xskienthiet");
                break;
            case "thanh_toan_cuoc_co_dinh":
            case "thanh_toan_cuoc":
                InsiderUtils.pushEventNoParameter("cd_thanhtoancuoc");
                break;
            case "BAOVIET":
                InsiderUtils.pushEventNoParameter("tienich_lifecare");
                break;
            case "doi_goi_cuoc_co_dinh":
                InsiderUtils.pushEventNoParameter("cd_doigoicuoc");
                break;
            case "open_flash_game":
                InsiderUtils.pushEventNoParameter("tienich_bamboo");
                break;
            case "MonkeyMath":
                InsiderUtils.pushEventNoParameter("tienich_monkeymath");
                break;
            case "VMONKEY":
                InsiderUtils.pushEventNoParameter("tienich_vmonkey");
                break;
            case "MonkeyJunior":
                InsiderUtils.pushEventNoParameter("tienich_monkeyjunior");
                break;
            case "GARENA":
                InsiderUtils.pushEventNoParameter("tienich_thanhtoangame");
                break;
            default:
                break;
        }
    }

    /**
     * Only "ALNENOR_FLIGHT" launches anything. Other names return without effect. The SDK result
     * arrives under REQUEST_CODE_FLIGHT_SDK.
     */
    public void moveToAlnenorSDK(String postResultName, String transactionId, String subId, String checkSum) {
        switch (postResultName) {
            case "ALNENOR_FLIGHT": {
                Flight.create(mActivityBase)
                        .language(FlightConfig.Language.VI)
                        .subId(subId)
                        .tranId(transactionId)
                        .caId(6) //Fixed >> 6 <<, let it be
                        .checksum(checkSum)
                        .appToken("YOUR_ALNENOR_APP_TOKEN")
                        .start(TienIchApdater.REQUEST_CODE_FLIGHT_SDK);
                break;
            }
        }
    }

    /**
     * These static helpers read, write or invoke members on the instance passed in, and never on a
     * shared adapter.
     */
    public static ChangeProvinceCodeCampaignResult.ListProvinceModel getListProvinceModel(TienIchApdater tienIchApdater) {
        return tienIchApdater.listProvinceModel;
    }

    public static String getUserName(TienIchApdater tienIchApdater) {
        return tienIchApdater.userName;
    }

    public static void setListProvinceModel(TienIchApdater tienIchApdater, ChangeProvinceCodeCampaignResult.ListProvinceModel listProvinceModel) {
        tienIchApdater.listProvinceModel = listProvinceModel;
    }

    public static void runCallVideo(TienIchApdater tienIchApdater, ConfigVideoCallVTS configVideoCallVTS, String callerNumber) {
        tienIchApdater.callVideo(configVideoCallVTS, callerNumber);
    }

    public static void runCheckChangeUseLimit(TienIchApdater tienIchApdater, DataListConfig config) {
        tienIchApdater.checkChangeUseLimit(config);
    }

    public static void runCheckDoiDauSo(TienIchApdater tienIchApdater) {
        tienIchApdater.checkDoiDauSo();
    }

}
