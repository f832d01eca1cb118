package com.sellania.myviettelV2.fragment.mainpackage;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import com.quarefen.myviettel.activity.VtPayWebViewZoomActivity;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.family_new_account.dialog.DialogOtpFmcV3;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.login_register_v3.receive_sms_otp.ReceiveSmsOtp;
import com.quarefen.myviettel.model.PackCD;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.eventbus.MultiAccGetDataEvent;
import com.quarefen.myviettel.omnichanel.eventbus.ReloadDataSharingEvent;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.eventbus.EventbusCallApiVtidGetAccountInfoSuccess;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.adapter.ListHomeServicesAdapterall;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusUpdatePointViettelId;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.ViettelidRegisterDataResult;
import com.quarefen.myviettel.omnichanel.model.ListNumberResult;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceModel;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceSubModel;
import com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.dialog.InputCaptchaDialog;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.omnichanel.widget.headerRecycler.FilterOptionV3;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.jalrolix.cache.CacheController;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.eventbus.EventBusDiyData;
import com.sellania.myviettelV2.eventbus.EventBusLogout;
import com.sellania.myviettelV2.eventbus.EventBusUpdateDichVu;
import com.sellania.myviettelV2.eventbus.EventBusViettelPay;
import com.sellania.myviettelV2.eventbus.EventBusWhenClickRegisterWithoutLogin;
import com.sellania.myviettelV2.eventbus.EventbusLoadDataFee;
import com.sellania.myviettelV2.eventbus.MVEventBusReloadAccountInfo;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewCoDinhAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageDataWithoutLoginAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentDataUssd;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockPackageForUVh;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.DataBlockCustomerTelecom;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.MeasureTimeLogger;
import java.util.ArrayList;

import strings.decoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentPackage extends TabFragmentPackage implements View.OnClickListener, FilterOptionV3.OnOptionClickedListener, PackageDataWithoutLoginAdapter.OnClickAll, DialogOtpFmcV3.callbackAddAccount, ListHomeServicesAdapterall.HomeServiceListener,
        MVPackageNewCoDinhAdapter.OnClickPackageCoDinh, BlockTelecomAdapter.OnClickAllPackageForYouListener, RecommendForYouAdapter.CallbackBlock, BlockPackageForUVh.BlockPackageForUVHListener, TienIchApdater.CallApiOpenWebView {

    /**
     * Two readiness flags feed checkOpenDialog. Each event handler sets its own flag and then
     * passes both, so whichever event arrives second triggers the check with both values current.
     */
    private boolean checkCallApiVtidGetAccountInfoSuccess;

    private boolean checkUpdateDichVu;

    private DataBlockCustomerTelecom dataBlockCustomerTelecom;

    private DialogFragment dialogUtilitiesFragment;

    AlertDialog otpDialog;

    int homePositiom;

    private ArrayList<ServiceUsedModel> mListService;

    private ArrayList<ServiceModel> mListServiceGTGT;

    EditText mPhoneOtpEdt;

    private ReceiveSmsOtp receiveSmsOtp;

    private String subServiceCode;

    private TabFragmentDataUssd tabHot;

    private boolean check = false;

    @Override
    public void onOptionClicked() {
        // Any option click re-sorts every tab, not only the visible one.
        sortAllTab();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoadDataFee(EventbusLoadDataFee eventbusLoadDataFee) {
        if(eventbusLoadDataFee!=null){
            // Accounts for which isCoDinhAccount() is true skip the block account-info reload.
            if(!dataBlockCustomerTelecom.getUserModel().isCoDinhAccount()){
                callApiGetBlockAccountInfo();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOpenViettelPay(EventBusViettelPay eventViettelPay) {

        // The progress dialog is dismissed in both the success and failure callbacks, before any
        // branching on the error code, so every outcome clears it.
        DialogUtils.showProgressDialog(getActivity());
        com.sellania.myviettelV2.util.Utils.getViettelAPI().checkBalanceVTP(UserModel.loadData(getContext()).getToken(), "0").enqueue(new CommonCallback<CheckBalanceVTPResult>(getActivity()) {
            @Override
            public void onViettelSuccess(Call<CheckBalanceVTPResult> call, Response<CheckBalanceVTPResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // Error code 4 opens the returned URL in VtPayWebViewZoomActivity under request
                // code 10001. Codes 0 and 2 go to the history view instead, and any other code
                // shows the server message. The getActivity() check applies only to the code 4
                // branch, which needs an activity for the Intent and title string.
                if (response.body().getErrorCode() == 4 && getActivity() != null) {
                    Intent intent = new Intent(getActivity(), VtPayWebViewZoomActivity.class);
                    intent.putExtra("LINK", response.body().getDataUrl().getUrl());
                    intent.putExtra("TITLE", getActivity().getString(com.sellania.myviettel.R.string.vtpay_link_title));
                    intent.putExtra("IS_VTPAY", true);
                    startActivityForResult(intent, 10001);
                } else if (response.body().getErrorCode() == 0 || response.body().getErrorCode() == 2) {
                    FragmentPackage.callPushViewHistoryViettelPay(FragmentPackage.this, "", "");
                } else {
                    Toast.showToast(getContext(), response.body().getMessage());
                }
            }

            @Override
            public void onViettelFailure(Call<CheckBalanceVTPResult> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
            }
        });

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReloadAccountInfo(MVEventBusReloadAccountInfo mvEventBusReloadAccountInfo) {
        showDialogAccountInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetAccountInfoSuccess(EventbusCallApiVtidGetAccountInfoSuccess closeAlertAddNewAccEvent) {
        if (closeAlertAddNewAccEvent != null) {
            checkCallApiVtidGetAccountInfoSuccess = true;
            checkOpenDialog(checkCallApiVtidGetAccountInfoSuccess, checkUpdateDichVu);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetAllServiceSuccess(EventBusUpdateDichVu eventBusUpdateDichVu) {
        this.eventBusUpdateDichVu = eventBusUpdateDichVu;
        // checkUpdateDichVu reflects login state as well as loading: when the token is empty it
        // stays false even though the service event arrived, so checkOpenDialog is never given
        // true for a logged-out user.
        if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
            checkUpdateDichVu = false;
        } else {
            checkUpdateDichVu = true;
        }
        checkOpenDialog(checkCallApiVtidGetAccountInfoSuccess, checkUpdateDichVu);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetDIY(EventBusDiyData diyData) {
        // DIY data is refetched only while mToken is non-null, and the call is made with false.
        if (mToken != null) {
            getDIY(mToken.getToken(), false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetDataMultiAcc(EventBusLogout eventBusLogout) {
        // Logout clears the used-service list in place rather than replacing it.
        mListService.clear();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetDataMultiAcc2(MultiAccGetDataEvent.OnGetData eventGetData) {
        // Linked accounts are fetched only when a token exists. isDiDongAccount selects
        // getLinkedAccNew and isCoDinhAccountReal selects getLinkedAccGem. An account matching
        // neither fetches nothing.
        if (!UserModel.loadData(getContext()).getToken().isEmpty()) {
            if (UserModel.loadData(getContext()).isDiDongAccount()) {
                getLinkedAccNew();
            } else if (UserModel.loadData(getContext()).isCoDinhAccountReal())
            {
                getLinkedAccGem();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReloadDataSharing(ReloadDataSharingEvent.OnReload eventData)
    {
        getViewGroupInfoDs(eventData.typePush);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openDetailDialog(EventBusWhenClickRegisterWithoutLogin dismison) {
        DialogUtils.showProgressDialog(getActivity());
        // The progress dialog is not dismissed in this handler. The sub-service code and check
        // flag are stored for later use.
        subServiceCode = dismison.getServiceSubModel();
        check = true;
    }

    private EventBusUpdateDichVu eventBusUpdateDichVu;


    @Override
    public void onRegisterClick(View v, int position, int subPosition) {
        MeasureTimeLogger.getInstance().setActionType("goi_dv_gtgt");
        MeasureTimeLogger.getInstance().setStartTime1(System.currentTimeMillis());
        // A subPosition of -1 means the parent service row was clicked; otherwise it indexes that
        // service's getServiceSub() list. A state or isReg of 0 means not yet registered and leads
        // to registration; any other value shows the detail view. Tracking sits in try/catch so a
        // tracking failure never blocks the click.
        if (subPosition == -1) {

            final ServiceModel serviceModel = mListServiceGTGT.get(position);
            try {
                TrackingData data = new TrackingData();
                data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                data.objectName = "DANG_KY";
                data.objectType = "DICH_VU";

                EventData eventData = new EventData();
                eventData.eventCommand = "OPEN";
                eventData.packCode = serviceModel.getServiceCode();
                data.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(data);
            } catch (Exception e) {
            }
            if (serviceModel.getServiceUsedState() == 0) {
                onRegisterSevice(mListServiceGTGT.get(position), 1, position, subPosition);
            } else {
                showDetail(position);
            }
        } else {

            final ServiceSubModel serviceSubModel = mListServiceGTGT.get(position).getServiceSub().get(subPosition);
            try {
                TrackingData data = new TrackingData();
                data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                data.objectName = "DANG_KY";
                data.objectType = "DICH_VU";

                EventData eventData = new EventData();
                eventData.eventCommand = "OPEN";
                eventData.packCode = serviceSubModel.getSubServiceCode();
                data.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(data);
            } catch (Exception e) {
            }
            if (serviceSubModel.getIsReg() == 0) {
                onRegisterSevice(mListServiceGTGT.get(position), 1, position, subPosition);
            } else {
                showDetail(position);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The tooltip loop runs only between onResume and onPause, where it is destroyed.
        startTooltipLoop();
    }


    @Override
    public void onPause() {
        super.onPause();
        destroyTimerShowTooltip();
        // The receiver may never have been registered with this activity, or the activity may be
        // gone. Any exception is swallowed so onPause always completes.
        try {
            if (null != receiveSmsOtp)
                getActivity().unregisterReceiver(receiveSmsOtp);
        }catch (Exception ignored){

        }
    }

    /**
     * Logged-out users go to login with homePositiom and both positions. Logged-in users get a
     * confirmation only when the service (posSub -1) has used state 0, or the chosen sub-service
     * has isReg 0; otherwise nothing happens.
     */
    public void onRegisterSevice(ServiceModel serviceModel, int typeRegister, int posService, int posSub) {
        if (!UserModel.loadData(getActivity()).getToken().isEmpty()) {
            if (posSub == -1) {
                if (serviceModel.getServiceUsedState() == 0) {
                    showDialogConfirm(serviceModel, typeRegister);
                }
            } else {
                final ServiceSubModel serviceSubModel = serviceModel.getServiceSub().get(posSub);
                if (serviceSubModel.getIsReg() == 0) {
                    // The timer is restarted so the measured interval begins when the confirmation
                    // dialog appears rather than at the click.
                    MeasureTimeLogger.getInstance().setStartTime1(System.currentTimeMillis());
                    UtilsTTC.showDialogConfirmRegisterGTGT(getActivity(), serviceSubModel.getConfirm(), getResources().getString(com.sellania.vietteldiscovery.R.string.confirm_regisss), serviceSubModel.getTypeViettelpay(), serviceSubModel.getCharges(), serviceSubModel.getViettelIdPoints(), new NDialogConfirm.OnDialogTradeViettelId() {
                        @Override
                        public void onClickRegisterNormal() {
                            registerSubService(serviceSubModel, typeRegister);
                        }

                        @Override
                        public void onClickRegisterViettelPay() {
                            DialogUtils.showProgressDialog(getActivity());
                            // The type is sent as its string form by concatenating with "".
                            NetWorkController.omiPreOrderV2(UserModel.loadData(getActivity()).getToken(), serviceSubModel.getTypeViettelpay() + "", serviceSubModel.getSubServiceCode(), new CommonCallback<OmiPreOrderV2Result>(getActivity()) {
                                @Override
                                public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                                    super.onSuccess(call, response);
                                    // The context check comes before dismissing, so a callback
                                    // arriving after the activity is gone returns without touching
                                    // it.
                                    if (Utils.isNullContext(getActivity())) {
                                        return;
                                    }
                                    DialogUtils.dismissProgressDialog();
                                    if (response.body().getErrorCode() == 0) {
                                        // The web view needs both the process and result URLs. If
                                        // either is empty, a generic error is shown and no web
                                        // view opens.
                                        if (ThongTinKHDNDialogListener.isProcessUrlEmpty(response.body()) || ThongTinKHDNDialogListener.isResultUrlEmpty(response.body())) {
                                            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                            return;
                                        }
                                        UtilsTTC.showWebviewViettelpay(getActivity().getFragmentManager(), response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(), new WebViewViettelpay.CallbackRegisterSuccess() {
                                            @Override
                                            public void registerSuccess() {
                                                controlSuccess();
                                                SurveyUtils.checkProcessSurveyV1("mua-dich-vu-gtgt", getActivity());
                                            }

                                            @Override
                                            public void registerFail() {
                                            }
                                        });

                                    } else {
                                        Toast.showToast(getActivity(), response.body().getMessage());
                                    }
                                }

                                @Override
                                public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                                    super.onViettelFailure(call);
                                    if (Utils.isNullContext(getActivity())) {
                                        return;
                                    }
                                    DialogUtils.dismissProgressDialog();
                                    Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                }
                            });
                        }

                        @Override
                        public void onClickDirectViettelPay() {

                        }

                        @Override
                        public void onClickRegisterTradeViettelId() {
                            DialogUtils.showProgressDialog(getActivity());
                            NetWorkController.registerVas(UserModel.loadData(getActivity()).getToken(), serviceSubModel.getSubServiceCode(), serviceSubModel.getRegisterCode(), new CommonCallback<ViettelidRegisterDataResult>(getActivity()) {
                                @Override
                                public void onSuccess(Call<ViettelidRegisterDataResult> call, Response<ViettelidRegisterDataResult> response) {
                                    super.onSuccess(call, response);
                                    // On success the new point balance from the response is
                                    // broadcast so point listeners update, then a tracking event
                                    // is sent and controlSuccess runs. On failure, the default
                                    // error text replaces a null server message, and the error
                                    // code is tracked under its own key.
                                    if (response.body().getErrorCode() == 0) {
                                        android.widget.Toast.makeText(getActivity(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                                        EventBus.getDefault().post(new EventBusUpdatePointViettelId(response.body().getData().getPoint()));
                                        Bundle bundle = new Bundle();
                                        String value = decoder.decode(1545);
                                        String key = decoder.decode(1546);
                                        bundle.putString(key, value);
                                        ApplicationController.getInstance().trackingFireBase(key, bundle);
                                        controlSuccess();
                                        SurveyUtils.checkProcessSurveyV1(decoder.decode(1547), getActivity());
                                    } else {
                                        Toast.showToast(getActivity(), response.body().getMessage() == null ? getString(com.sellania.vietteldiscovery.R.string.error_fail_default) : response.body().getMessage());
                                        Bundle bundle = new Bundle();
                                        String key = decoder.decode(1548);
                                        bundle.putString(key, String.valueOf(response.body().getErrorCode()));
                                        ApplicationController.getInstance().trackingFireBase(key, bundle);
                                    }
                                }

                                @Override
                                public void onError(Call<ViettelidRegisterDataResult> call) {
                                    super.onError(call);
                                    Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                }
                            });
                        }

                        @Override
                        public void onClickDirectVtFree() {

                        }


                    }, 1, serviceSubModel.getSubServiceCode());
                }
            }
        } else {
            callActivityLogin(serviceModel, typeRegister, homePositiom, posService, posSub);
        }

    }


    public void onEnterCompleted(String captcha, PackCD packCD) {
        try {
            TrackingData data = new TrackingData();
            data.eventType = "TRACK_EVENT_BUTTON_CLICK";
            data.objectName = "PU_XAC_NHAN_DOI_GOI_CUOC";
            data.objectType = "DOI_GOI_CUOC";

            EventData eventData = new EventData();
            eventData.eventCommand = "DONG_Y";
            data.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only a 4-character captcha proceeds, and only while the OTP dialog is still showing. The
        // SMS code falls back to "" when the OTP field was never created. Tracking runs before
        // this check, so every confirm tap is logged.
        if (captcha.length() == 4) {
            if (otpDialog != null && otpDialog.isShowing()) {
                String sms = mPhoneOtpEdt != null ? mPhoneOtpEdt.getText().toString() : "";
                agreeChangePackCD(mToken.getToken(), packCD, captcha, sms);
            }
        }
    }

    public void openCaptchaDialog(String searchKey, int searchType) {
        InputCaptchaDialog dialog = new InputCaptchaDialog(searchKey, searchType, new InputCaptchaDialog.OnSuccessfullyCaptcha() {
            @Override
            public void onSuccessfullyCaptcha(ListNumberResult result) {
                // The result is handled by the static helper with this fragment passed in
                // explicitly, because the anonymous class is not the fragment.
                FragmentPackage.handleListNumberResult(FragmentPackage.this, result);
            }
        });
        dialog.show(getFragmentManager(), dialog.getTag());
    }


    public void openPackageHot() {

        // A logged-out user is sent to login after an 800 ms delay on the main looper, with extras
        // telling the login screen where the request came from, and request code 101. A logged-in
        // user has the utilities dialog closed and then goes to the telecom tab.
        if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(mActivityBase, LoginV3Activity.class);
                    intent.putExtra("checkDK", 1);
                    intent.putExtra("featureId_from_TienIchAdapter", "goi_cuoc_hot");
                    startActivityForResult(intent, 101);

                }
            }, 800);
        } else {
            // Dismiss only when the dialog is actually showing and not already being removed, so a
            // second dismiss on a closing fragment is avoided.
            if (dialogUtilitiesFragment != null && dialogUtilitiesFragment.getDialog() != null && dialogUtilitiesFragment.getDialog().isShowing() && !dialogUtilitiesFragment.isRemoving()) {
                dialogUtilitiesFragment.dismiss();
            }
            // The hot tab is opened on the main activity's mFragmentPackage, not on this instance,
            // and only after switching to the telecom tab so the tab is visible when it opens.
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabTelecom());
                NMainActivity.getInstance().mFragmentPackage.openTabHot();
            }
        }
    }

    public void openTabHot() {
        MeasureTimeLogger.getInstance().setActionType("goi_cuoc_hot");
        try {
            TrackingData data = new TrackingData();
            data.eventType = "TRACK_EVENT_WINDOW_OPEN";
            data.objectName = "MAN_HINH_TAB_GOI_CUOC";
            data.objectType = "TAB_GOI_CUOC";

            EventData eventData = new EventData();
            eventData.eventCommand = "OPEN";
            eventData.serviceCode = "HOT";
            data.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(data);
            FBLoggerUtil.getFBLoggerUtil().logEventViewContent(getActivity(), "goi_cuoc_hot", "goi_cuoc_hot");
        } catch (Exception ignored) {
        }
        // The Insider event and addFragment run outside the try block, so a tracking failure above
        // still opens the hot tab.
        InsiderUtils.pushEventNoParameter("visit_goicuoc_hot");
        addFragment(tabHot);
    }


    public void openAllSim(final String deepLink) {
        Intent intent = new Intent(getActivity(), DkHoaMangActivity.class);
        intent.putExtra("isFromBuySim", true);
        // deepLink is forwarded unchanged and may be null.
        intent.putExtra("deep_link_momo", deepLink);
        getActivity().startActivity(intent);
    }


    public void refreshGroupShareData() {
        UserModel userModel = UserModel.loadData(getContext());
        // The cache key is per phone number. For example, number 12345 gives
        // "VIEW_GROUP_INFOS_12345". Only this user's entry is dropped before the reload with type
        // 0.
        String keyInfos = "VIEW_GROUP_INFOS_" + userModel.getPhoneNumber();
        CacheController.instance.clearCache(keyInfos);
        getViewGroupInfoDs(0);
    }

}
