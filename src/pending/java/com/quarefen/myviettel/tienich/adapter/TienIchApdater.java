package com.quarefen.myviettel.tienich.adapter;
import android.app.Dialog;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_personal.DialogActionRouter;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.prisator.PrisaTor;
import com.prisator.InitSDKExeption;
import com.prisator.configs.LiveConfig;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.activity.ActivityVtPayCashin;
import com.sellania.myviettelV2.activity.EcommerceHomeActivity;
import com.sellania.myviettelV2.dialog.NDanhSachChuyenDoiDialog;
import com.sellania.myviettelV2.dialog.VtPayLinkConfirmDialog;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.condition.DataConditionChangeLimit;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.condition.DataListConfig;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.ui.ChangeUseLimitActivity;
import com.sellania.myviettelV2.fragment.vtpay.ICloseBottomSheet;
import com.sellania.myviettelV2.model.ChangeProvinceCodeCampaignResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallVTS;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationData;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.LogClickUtil;
import io.realm.internal.SyncObjectServerFacade;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.strings.decoder;

import retrofit2.Call;
import retrofit2.Response;

public class TienIchApdater extends RecyclerView.Adapter<TienIchApdater.ViewHolder> implements InterfaceContract.Button {

    public static final int VIEW_TYPE_HEADER = 999;
    public static final int VIEW_TYPE_CONTENT = 0;
    public static final int VIEW_TYPE_CONTENT_DISCOVERY = 996;
    public static final int VIEW_TYPE_CONTENT_FULL_TITLE = 994;
    public static final int SPAN_COUNT_5 = 5;
    public static final int SPAN_COUNT_4 = 4;

    private final static int ID_ERROR_AGREE = 1;
    public static final String U = "U";
    public static final int TYPE_MUA_VOUCHER = 0;
    public static final String HEADER="header";
    public static final String INDEX="index";
    public static final String CHECKDK="checkDK";
    public static final String SCREEN_HOME="screen_home";
    public static final String URL_WEBVIEW_LANTOA ="https://portal.example/lan-toa?data=";
    public static final String LAN_TOA ="LAN_TOA";
    private Dialog dialog;
    private String idBlock;
    private SharedPref mPref;

    public static final String MIC ="MIC";
    public static final String VIETLOTT ="vietlott";
    public static final String ALNENOR_FLIGHT = null;
    public static  int REQUEST_CODE_FLIGHT_SDK = 1001;
    public static final String NULL_STRING = null;
    public static final String VE_XE_RE="vexere";
    private int mDisplayItem = -1;
    private int recyclerViewWidth = -1;
    private int spanCount = 5;
    private int positionLastGroup = -1;

    private List<GetKeywordHotResult.Feature> arrayList_util = new ArrayList<>();
    int iskey = 0;
    Context context;
    BaseActivity mActivityBase;
    public final static int PHIM = 0;
    public final static int VIDEO = 2;
    public final static int TRO_CHOI = 3;
    /**
     * The phone number is read once when the adapter is built and is not refreshed if the
     * logged-in user changes.
     */
    private String userName = UserModel.loadData(SyncObjectServerFacade.getApplicationContext()).getPhoneNumber();
    public boolean hasFuture = true;
    private int newBrowser = 0 ;
    private String deepLink = "";
    DialogContainerView dialogContainerView;
    GetKeywordHotResult.Feature featureSelected;

    IOnclickUntil iOnclickUntil;

    private Dialog dialogUpdateApp;
    private CallApiOpenWebView mCallApiOpenWebView;
    private OnClickExtensionsListener clickExtensionsListener;
    private ICloseBottomSheet iCloseBottomSheet;
    OnClickAddFavouriteAdapterListener onClickAddFavouriteAdapterListener;
    private OnPositionOfItemOnViewListener onPositionOfItemOnViewListener;
    private String screen = "";

    private EcommerceHomeActivity.callBackToLogInsider callBackToLogInsider;
    private IMcaCallback mcaCallback;
    private OnClickPreToPosListener onClickPreToPosListener;
    private LogClickUtil.ILogClick iLogClick;

    static {
        decoder.init(TienIchApdater.class, 26493, 26497);
    }

    public TienIchApdater(Context context, BaseActivity mActivityBase) {
        this.context = context;
        this.mActivityBase = mActivityBase;
        mPref = SharedPref.getInstance(context);
    }

    public interface OnPositionOfItemOnViewListener {
        void onPositionOnItem(int position, int positionInGroup);
    }

    public interface IOnclickUntil {
        void onclickUntil(String key, MVInfoTienIchModel featureItem);

        default void onClickShowOtherUtilities(MVInfoTienIchModel featureItem) {
        }

        void onClickShowTienIch();
    }

    public interface CallApiOpenWebView {
        void callApiMerchant(MVInfoTienIchModel merchant);
    }

    public interface IMcaCallback {
        void goToMca();

        void goToPackage();
    }

    public interface OnClickExtensionsListener {
        void onClickExtensions(GetKeywordHotResult.Feature featurex);
    }

    public interface OnClickAddFavouriteAdapterListener {
        void onClickAddFavouriteAdapter(GetKeywordHotResult.Feature featurex);
        void onClickCancelFavouriteAdapter(GetKeywordHotResult.Feature featurex);
    }
    private PrisaTor prisaTor;

    /**
     * These static helpers take the adapter as a parameter so callers outside this class can reach
     * its instance methods.
     */
    public static void connectVideoCall(TienIchApdater adapter, ConfigVideoCallVTS configVideoCallVTS) {
        adapter.connectVtVideoCall(configVideoCallVTS);
    }

    public static void notifyLoadDataHomeSuccess(TienIchApdater adapter, List list) {
        adapter.onLoadDataHomeSuccess(list);
    }

    public static void saveCheckIntegrateStateTrue(TienIchApdater adapter) {
        adapter.saveCheckIntegrateState(true);
    }

    public static void showPopupError2(TienIchApdater adapter, String error) {
        adapter.showPopupError(error);
    }

    public static void trackingLogTienIch2(TienIchApdater adapter, String homeKey) {
        adapter.trackingLogTienIch(homeKey);
    }

    private void callVideo(ConfigVideoCallVTS config, String idVoucher) {
        FragmentManager fm = mActivityBase.getFragmentManager();
        LiveConfig liveConfig = new LiveConfig(
                config.getBaseUrl(),
                config.getSipProxy(),
                config.getSipDomain(),
                config.getRequestedBy(),
                config.getDomainHtml(),
                config.getChatUrl(),
                config.getCallFlow(),
                config.getVideoCallFlow(),
                config.getHashingKey()
                , UserModel.loadData(mActivityBase).getPhoneNumber(),
                config.getIsUseTCP());

        // init and setLiveConfig must run before start, because start uses the config built above
        // with the current user's phone number.
        prisaTor = PrisaTor.instance;
        prisaTor.init(fm, SyncObjectServerFacade.getApplicationContext());
        prisaTor.setLiveConfig(liveConfig);
        try {
            prisaTor.start(idVoucher);
            // Tracking is sent only after start returns without InitSDKExeption, and its own
            // failure is caught here so it cannot undo the started call.
            try{
                TrackingData mTrackingData = new TrackingData();
                mTrackingData.c = "GOI_HO_TRO_DICH_VU";
                mTrackingData.b = "MAN_HINH_DICH_VU_CHAM_SOC_KH";
                mTrackingData.a = "TRACK_EVENT_WINDOW_OPEN";
                com.sellania.myviettel.app.ApplicationController.getInstance().sendTrackingEvent(mTrackingData);
            }catch (Exception e){
                e.printStackTrace();
            }
        } catch (InitSDKExeption exeption) {
            exeption.printStackTrace();
        }
    }

    Call<ChangeProvinceCodeCampaignResult> callChangeProvinceCodeCampaign;
    private ChangeProvinceCodeCampaignResult.ListProvinceModel listProvinceModel;

    private void checkDoiDauSo() {
        mActivityBase.showProgressDialog(mActivityBase);
        callChangeProvinceCodeCampaign = com.sellania.myviettelV2.util.Utils.getViettelAPI().changeProvinceCodeCampaign("");
        callChangeProvinceCodeCampaign.enqueue(new ViettelCallback<ChangeProvinceCodeCampaignResult>() {
            @Override
            public void onViettelSuccess(Call<ChangeProvinceCodeCampaignResult> call, Response<ChangeProvinceCodeCampaignResult> response) {
                // Dismissed before the context check so the progress dialog closes even when the
                // screen has gone.
                mActivityBase.dismissProgressDialog();
                if (Utils.isNullContext(mActivityBase)) {
                    return;
                }
                // Error code 0 means success; any other code, or an empty list, shows the same
                // "list not found" toast.
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        Calendar cal = Calendar.getInstance();
                        boolean check = false;
                        int viTriMap = -1, viTriMaxProvince = 0, sizeMaxProvince = 0, indexMaxProvince = 0;
                        for (ChangeProvinceCodeCampaignResult.ListProvinceModel listProvinceModel : response.body().getData()) {
                            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                            String cEndNotificationDateString = dateFormat.format(listProvinceModel.getcEndNotificationDate().getTime());
                            String dateToday = dateFormat.format(cal.getTime());
                            viTriMap++;
                            // A campaign counts as active when it started before now and its
                            // notification end is still ahead, or falls on today's calendar date;
                            // the day-level string compare keeps a campaign that ends today active
                            // even after its exact end time has passed.
                            if (listProvinceModel.getcStartDate().before(cal) && (listProvinceModel.getcEndNotificationDate().after(cal) || cEndNotificationDateString.equals(dateToday))) {
                                //neu 1 lan 2 chuong trinh ton tai cai dat theo MaxProvince
                                if (sizeMaxProvince <= listProvinceModel.getListProvince().size()) {
                                    setListProvinceModel(TienIchApdater.this, listProvinceModel);
                                    sizeMaxProvince = listProvinceModel.getListProvince().size();
                                }
                                check = true;
                            }
                            // Tracks the largest province list over all campaigns, active or not;
                            // the strict "<" keeps the first of equal sizes, so sizes 3, 5, 5 give
                            // index 1.
                            if (viTriMaxProvince < listProvinceModel.getListProvince().size()) {
                                viTriMaxProvince = listProvinceModel.getListProvince().size();
                                indexMaxProvince = viTriMap;
                            }
                        }
                        // With no active campaign the largest one found above is shown with the
                        // extra false flag; viTriMap is at least 0 here because the list was
                        // checked non-empty.
                        if (!check) {
                            if (viTriMap >= 0) {
                                setListProvinceModel(TienIchApdater.this, response.body().getData().get(indexMaxProvince));
                                new NDanhSachChuyenDoiDialog(mActivityBase, getListProvinceModel(TienIchApdater.this), mActivityBase, false).show();
                            }
                        } else {
                            // The field may still hold a model from an earlier call, since it is
                            // only overwritten when an active campaign is found.
                            if (getListProvinceModel(TienIchApdater.this) != null) {
                                NDanhSachChuyenDoiDialog obj = new NDanhSachChuyenDoiDialog(mActivityBase, getListProvinceModel(TienIchApdater.this), mActivityBase);
                                obj.show();
                            }
                        }
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(mActivityBase, mActivityBase.getString(com.sellania.vietteldiscovery.R.string.khong_tim_thay_danh_sach_chuyen_doi));
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToast(mActivityBase, mActivityBase.getString(com.sellania.vietteldiscovery.R.string.khong_tim_thay_danh_sach_chuyen_doi));
                }
            }

            @Override
            public void onViettelFailure(Call<ChangeProvinceCodeCampaignResult> call) {
                mActivityBase.dismissProgressDialog();
                com.sellania.myviettel.util.Toast.showToast(mActivityBase, com.sellania.vietteldiscovery.R.string.error_fail_default);
            }
        });
    }

    private void checkChangeUseLimit(DataListConfig dataListConfig) {
        GetSettingV3Result settingV3 = new SharedPref(context).getSettingV3();
        // A missing setting does not block the feature; only a value other than "1" does.
        if (settingV3 != null && !settingV3.getEnableChangeLimitPostPaid().equals("1")) {
            Toast.makeText(context, context.getString(R.string.feature_not_exist), Toast.LENGTH_LONG).show();
            return;
        }
        // An account with a condition whose verified flag is not 1 is stopped here, before the
        // error-code check below.
        if (null != dataListConfig && null != dataListConfig.getDataConditionChangeLimit() && dataListConfig.getDataConditionChangeLimit().getVerified() != 1) {
            if(null!=context){
                Toast.makeText(context, context.getResources().getString(R.string.feature_not_exist), Toast.LENGTH_LONG).show();
            }
            return;
        }
        if (dataListConfig == null || dataListConfig.getErrorCode() != 0 || dataListConfig.getDataConditionChangeLimit() == null) {
            showErrorChangeLimit(dataListConfig);
        }  else {
            DataConditionChangeLimit dataConditionChangeLimit = dataListConfig.getDataConditionChangeLimit();
            try {
                // Opens the change screen only while this month's change count is below the
                // monthly maximum; at 3 of 3 the limit dialog is shown instead.
                if(dataConditionChangeLimit.getCountChangeLimit() < dataConditionChangeLimit.getMaxChangeLimitPerMonth()){
                    Intent intentScreen = new Intent(context, ChangeUseLimitActivity.class);
                    intentScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // NEW_TASK is needed because context may not be an Activity when startActivity
                    // is called on it.
                    intentScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intentScreen.putExtra("data_listconfig", dataConditionChangeLimit);
                    context.startActivity(intentScreen);
                } else {
                    // The server message is replaced with the local over-limit text before it is
                    // shown.
                    dataListConfig.setMessage(mActivityBase.getString(R.string.over_change_limit_new));
                    String errorMessage = dataListConfig.getMessage();
                    new UIDialogImageCustomEdit.Builder(mActivityBase)
                            .setTitle(mActivityBase.getResources().getString(R.string.thong_bao))
                            .setFontTitleMessage(TypefaceNew.getTypefaceFSPFBeauSansProBold(mActivityBase))
                            .setTextSizeTitle(18)
                            .setMessage(errorMessage)
                            .setTextColorMessage(ContextCompat.getColor(context, com.jalrolix.vtbirthday.R.color.color_44494D))
                            .setContentButtonSubmit(context.getString(R.string.dong_y))
                            .setOrientationButton(0)
                            .setContentButtonDismis(context.getString(R.string.lich_su_thay_doi_han_muc_button))
                            .setButtonSubmisListerner(new TienIchDialogCallback(this, ID_ERROR_AGREE))
                            .setButtonDismisListener(new TienIchDialogCallback(this, 2))
                            .setButtonCloseListerner(new DialogActionRouter(9))
                            .build();
                }
            } catch (Exception exception){
                exception.printStackTrace();
            }
        }
    }


    /**
     * Lets the dialog callback run the handler for the limit dialog's buttons on this adapter.
     */
    public static void handleChangeLimitDialog(TienIchApdater adapter, Dialog dialog) {
        adapter._lambda$checkChangeUseLimit$9(dialog);
    }

    private void checkConditionChangeLimitAPI() {
        DialogUtils.showProgressDialog(mActivityBase);
        UserModel userModel = UserModel.loadData(mActivityBase);
        String hashToken = userModel.getToken();
        NetWorkController.checkConditionChangeLimit(hashToken, new CommonCallback<DataListConfig>(mActivityBase, false) {
            @Override
            public void onSuccess(Call<DataListConfig> call, Response<DataListConfig> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // The body may be null; it is passed on unchecked, and the null case leads to the
                // error dialog in checkChangeUseLimit.
                DataListConfig dataListConfig = response.body();
                runCheckChangeUseLimit(TienIchApdater.this, dataListConfig);

            }
            @Override
            public void onError(Call<DataListConfig> call) {
                // On failure the progress dialog is only dismissed; any user message comes from
                // the parent callback.
                super.onError(call);

                DialogUtils.dismissProgressDialog();
            }

        });
    }

    Call<VtPayCheckIntegrationResult> callVtPayCheckIntegration;
    /**
     * check device này đã đc liên kết vtpay chưa
     * */
    private void checkVtPayIntegrate() {
        DialogUtils.showProgressDialog(mActivityBase);

        UserModel userModel = UserModel.loadData(mActivityBase);

        // Cancels a request still in flight so that only the response to the latest tap opens a
        // dialog or a screen.
        if(callVtPayCheckIntegration !=null) {
            callVtPayCheckIntegration.cancel();
        }
        callVtPayCheckIntegration = com.sellania.myviettelV2.util.Utils.getViettelAPI().checkIntegrationVtPay(userModel.getToken());
        callVtPayCheckIntegration.enqueue(new ViettelCallback<VtPayCheckIntegrationResult>(false) {
            @Override
            public void onViettelSuccess(Call<VtPayCheckIntegrationResult> call, Response<VtPayCheckIntegrationResult> response) {
                DialogUtils.dismissProgressDialog();

                // The progress dialog is dismissed before this check so it never stays on screen
                // after the context is gone.
                if (Utils.isNullContext(context)) {
                    return;
                }

                // A null body only dismisses the progress dialog; no message is shown.
                if (response.body() != null) {
                    // Error code -1 means the session has ended; the redirect is skipped when the
                    // login screen is already in front, so repeated responses do not stack login
                    // screens.
                    if (response.body().getErrorCode() == -1) {
                        //het phien
                        if (!(((ApplicationController) mActivityBase.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            com.sellania.myviettel.util.Toast.showToastShort(context, context.getString(R.string.time_out));
                            mActivityBase.goToLogin("");
                        }
                    } else if (response.body().getErrorCode() == -2) {
                        if (!(((ApplicationController) mActivityBase.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            //logout
                            UserModel.clear(context);
                            com.sellania.myviettel.util.Toast.showToastShort(context, context.getString(R.string.login_response));
                            mActivityBase.goToLogin("");
                        }
                    } else if (response.body().getErrorCode() == 0 && response.body().getData() != null) {

                        VtPayCheckIntegrationData data = response.body().getData();
                        // Status 0 means the device is not linked yet: the link dialog opens and
                        // hasFuture is set to false. Status 1 means it is linked. Any other
                        // status, or a null status, does nothing.
                        if (data.getStatus() != null && data.getStatus() == 0) {
                            hasFuture = false;
                            VtPayLinkConfirmDialog dialog = new VtPayLinkConfirmDialog();
                            dialog.setLinkUrl(data.getUrl());
                            dialog.show(mActivityBase.getSupportFragmentManager(), "vtPayLinkConfirmDialog");

                        } else if (data.getStatus() != null && data.getStatus() == 1) {
                            //save integrate state
                            saveCheckIntegrateStateTrue(TienIchApdater.this);
                            Intent mIntent = new Intent(mActivityBase, ActivityVtPayCashin.class);
                            // Request code 10002 is what the result handler receives when the
                            // cash-in screen returns.
                            mActivityBase.startActivityForResult(mIntent, 10002);
                        }

                    } else {
                        com.sellania.myviettel.util.Toast.showToastShort(context, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<VtPayCheckIntegrationResult> call) {
                com.sellania.myviettel.util.Toast.showToastShort(context, context.getString(R.string.msg_vtpay_link_error));
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    private void checkManagementWifi() {
        // Without a network connection the user sees a toast and the modem screen is not opened.
        if (!NetworkUtils.isConnect(mActivityBase)) {
            android.widget.Toast.makeText(context, com.sellania.vietteldiscovery.R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        naviWifiModem(null);
    }

    private void checkTrackingLogClickCfTerm(String homeKey, MVInfoTienIchModel mvInfoTienIchModel) {
        // The preference key is the phone number followed by the home key, so counts are kept
        // apart per user and per feature.
        String strValueLogSubmit = mPref.getString(UserModel.loadData(context).getPhoneNumber() + homeKey, "");
        Pair<String, Integer> infoSubmitToday = extractLogData(strValueLogSubmit);
        if (strValueLogSubmit.isEmpty()) {
            trackingLogClickCfTerm(mvInfoTienIchModel);
            saveLog(homeKey, 1);
        } else {
            // Any exception while reading the stored entry is swallowed, so an entry that cannot
            // be read stops tracking for this key without an error.
            try {
                if (DateTimeUtils.isToday(infoSubmitToday.first)) {
                    int countLogClick = infoSubmitToday.second;
                    // Click tracking for a home key is capped at 10 per day per phone number: a
                    // stored count of 9 today logs once and saves 10, and a stored 10 logs
                    // nothing.
                    if (countLogClick < 10) {
                        trackingLogClickCfTerm(mvInfoTienIchModel);
                        saveLog(homeKey, countLogClick + 1);
                    }
                } else {
                    trackingLogClickCfTerm(mvInfoTienIchModel);
                    mPref.clear(UserModel.loadData(context).getPhoneNumber() + homeKey);
                    saveLog(homeKey,1);
                }
            } catch (Exception e) {
            }
        }
    }
}
