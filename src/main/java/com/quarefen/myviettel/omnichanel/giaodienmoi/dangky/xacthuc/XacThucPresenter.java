/*
 * Drives a verification and registration screen by relaying user actions to an interactor and
 * turning server replies into view updates, toasts, dialogs, analytics events and error-tracking
 * records. Screen data arrives through receiveData, setOTPData and setRegister and is held in
 * fields until start pushes it to the view, so those setters must run before start for their
 * values to be shown. Each network call shows progress, captures a timing value and hands the
 * interactor an anonymous callback that checks the fragment context before touching the view. A
 * successful registration replaces the locally stored user model, saves refresh keys, checksum,
 * phone and account type, and then launches a home activity.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangky.xacthuc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.login_register_v3.login.loginnew.LoginNewFragment;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.KeyRefreshUtils;
import com.quarefen.myviettel.login_register_v3.register.model.OTPContractMobileResult;
import com.quarefen.myviettel.login_register_v3.utils.ConvertJson;
import com.quarefen.myviettel.login_register_v3.utils.DialogUtils;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.omnichanel.introduce_installation.rule.model.MVDetailPolicy;
import com.quarefen.myviettel.omnichanel.model.ItemService;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.util.toasty.Toasty;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.pelteno.insider.Insider;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.paser.RestTokenModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.LoginAdslResult;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.SimpleResultModel;
import com.sellania.myviettelV2.model.TrackingLogModel;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.vietteldiscovery.R;

import java.lang.invoke.MethodHandles;

import strings.StringLoader;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The mView and mInteractor fields used throughout come from the Presenter base class and are
 * filled from onCreateView and onCreateInteractor. Every anonymous callback below reads the
 * enclosing presenter's fields when the reply arrives, not when the request is sent.
 */
public class XacThucPresenter extends Presenter<XacThucContract.View, XacThucContract.Interactor> implements
        XacThucContract.Presenter {

    /**
     * Set by receiveData, forwarded to the view in start, and handed back to the back listener by
     * reload so the previous screen can refresh that item.
     */
    ItemService itemServiceSelected;
    int error = 0;

    /**
     * Optional; it stays null unless setOnXacthucBackListener is called, and reload checks for
     * null before using it.
     */
    private OnXacthucBackListener onXacthucBackListener;
    /**
     * area, type, isOtp and mAccount are only stored by receiveData and forwarded unchanged to
     * mView.setUpView in start.
     */
    private int area;
    private String type;
    private int isOtp;
    private String mAccount;

    /**
     * Defaults to true. Callbacks read it through the static isRegister accessor when a reply
     * arrives, so it decides whether the register-success tracking event is sent and whether code
     * 3 or code 4 counts as success in getOtpContractMobile.
     */
    private boolean isRegister = true;
    /**
     * messageOtp, dataResponse and errorCodeOtp keep their defaults of an empty string, null and 0
     * until setOTPData runs; start forwards whatever values they hold at that moment.
     */
    private String messageOtp = "";
    private OTPCommonDataResponse dataResponse;
    private int errorCodeOtp = 0;

    public XacThucPresenter(ContainerView mContainerView) {
        super(mContainerView);
    }

    /**
     * Static accessor used inside the anonymous callbacks with XacThucPresenter.this. The flag is
     * read at callback time, so a setRegister call made after the request is sent still changes
     * how the reply is handled.
     */
    public static boolean isRegister(XacThucPresenter xacThucPresenter) {
        return xacThucPresenter.isRegister;
    }

    /**
     * Passes this presenter to the new interactor, so the interactor has a reference back to the
     * presenter that created it.
     */
    @Override
    public XacThucContract.Interactor onCreateInteractor() {
        return new XacThucInteractor(this);
    }

    @Override
    public XacThucContract.View onCreateView() {
        return XacThucFragment.getInstance();
    }

    /**
     * Pushes the stored screen data first, then the OTP extras. Values set after start reach the
     * view only if start runs again.
     */
    @Override
    public void start() {
        mView.setUpView(itemServiceSelected, isOtp, mAccount, type, area);
        mView.setDataBonus(isRegister, messageOtp, dataResponse, errorCodeOtp);
    }

    /**
     * reload runs before mContainerView.back() so the listener gets the selected item while this
     * screen is still the current one.
     */
    @Override
    public void onClickBack() {
        reload();
        mContainerView.back();
    }


    /**
     * Forwards all twenty-one form fields unchanged to the interactor. The reply carries an outer
     * error code and an inner SimpleResult code, and the user is persisted and navigation happens
     * only when both are 0 and data is present.
     */
    @Override
    public void register(String accountDisplay, String fullName, String dob, String idNumber, String address,
                         String customerPhone1, String customerPhone2, int activityType, String ward, int identityType,
                         String dateRange, int provinceCapId, String provinceCapName,
                         String contactEmail, String contactName, String contractEmail, String gender, String province,
                         String district, String vipType, String customerType) {
        mInteractor.register(accountDisplay, fullName, dob, idNumber, address,
                customerPhone1, customerPhone2, activityType, ward, identityType,
                dateRange, provinceCapId, provinceCapName, contactEmail, contactName, contractEmail, gender, province,
                district, vipType, customerType, new ViettelCallback<LoginAdslResult>() {
                    @Override
                    public void onViettelSuccess(Call<LoginAdslResult> call,
                                                 Response<LoginAdslResult> response) {
                        // Skips every view update once the fragment context is gone, because the
                        // reply can arrive after the screen has closed.
                        if (Utils.isNullContext(getFragment())) {
                            return;
                        }
                        if (response.body() != null) {
                            // The view is told of success as soon as any body arrives, before the
                            // server error code is checked. It is told again at the inner step
                            // when the outer code is 0 and data is present.
                            mView.registerSuccess();


                            // The analytics call is wrapped in try/catch so that a failure in
                            // logging cannot stop the persistence and navigation steps that
                            // follow.
                            try {
                                Bundle bundle = new Bundle();
                                bundle.putString("method", "Register");
                                bundle.putBoolean("success", true);
                                ApplicationController.getInstance()
                                        .getFirebaseAnalytics()
                                        .logEvent("login", bundle);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Both conditions must hold to reach persistence. An outer code of 0
                            // with null data falls through to the toast branch, and a non-zero
                            // inner result code does nothing beyond the earlier registerSuccess
                            // call.
                            if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                                SimpleResult result = response.body().getData();
                                mView.registerSuccess();
                                if (result.getErrorCode() == 0) {
                                    // The compared value is the phone in the reply against the
                                    // phone of the user model currently stored on the device.
                                    if (!response.body().getData().getData().getPhoneNumber()
                                            .equals(UserModel.loadData(getViewContext()).getPhoneNumber())) {
                                        // xoa du lieu account cu neu khac sdt
                                        UserModel.clear(getViewContext());
                                    }
                                    UserModel userModel = response.body().getData().getData();



                                    //bo sung cho login co menh nho sinh trac hoc
                                    if (userModel.getKeyRefreshFingerPrint() != null) {
                                        // The refresh key is saved twice: once through UserModel
                                        // keyed by phone, and once through KeyRefreshUtils. The
                                        // fixed-line check picks saveKeyCDNew or saveKeyNew, and
                                        // the phone is passed as both the second and third
                                        // argument.
                                        UserModel.saveKeyRefreshFingerPrint(getViewContext(), userModel.getKeyRefreshFingerPrint(), userModel.getPhoneNumber());
                                        com.sellania.myviettel.util.SharedPref pref = com.sellania.myviettel.util.SharedPref.getInstance(getViewContext());
                                        if (userModel.isCoDinhAccountReal()) {
                                            KeyRefreshUtils.saveKeyCDNew(pref, userModel.getPhoneNumber(), userModel.getPhoneNumber(), userModel.getKeyRefreshFingerPrint());
                                        } else {
                                            KeyRefreshUtils.saveKeyNew(pref, userModel.getPhoneNumber(), userModel.getPhoneNumber(), userModel.getKeyRefreshFingerPrint());
                                        }
                                    }
                                    // Only an exact empty string is skipped. A null checksum makes
                                    // "".equals return false, so the negation is true and
                                    // saveKeyCheckSum is still called.
                                    if (!"".equals(userModel.getChecksum())) {
                                        UserModel.saveKeyCheckSum(getViewContext(), userModel.getChecksum(), userModel.getPhoneNumber());
                                    }

                                    // The debug flag lives on the reply wrapper, not on the user
                                    // object, so it is copied onto the model before saveData
                                    // persists it.
                                    userModel.setDebugMode(response.body().getData().getDebugMode());


                                    // The member flag must be set before saveData, otherwise the
                                    // stored copy would not carry it.
                                    userModel.setMember("1");
                                    userModel.saveData(getViewContext());
                                    com.sellania.myviettel.util.SharedPref pref = new com.sellania.myviettel.util.SharedPref(getViewContext());
                                    // Stores the account type under key_type_service with a
                                    // separately constructed SharedPref, alongside the
                                    // saveUserTypeAccount call further down.
                                    pref.putInt("key_type_service", userModel.getUserType().getTypeAccount());
                                    if (userModel.getPhoneNumber() != null) {
                                        // The phone is saved through two overloads; the second
                                        // also records whether the account is a mobile account.
                                        UserModel.saveMobileNumber(getViewContext(), userModel.getPhoneNumber());
                                        UserModel.saveMobileNumber(getViewContext(), userModel.getPhoneNumber(),
                                                userModel.isDiDongAccount());
                                    }


                                    if (userModel.getUserType() != null) {
                                        UserModel.saveUserTypeAccount(getViewContext(), userModel.getUserType()
                                                .getTypeAccount());
                                    }
                                    // True only when the reply's first-login value is exactly "1".
                                    // A null or any other value gives false.
                                    boolean isFirstLogin = "1".equals(response.body().getData().getFirstLoginInday());
                                    // An account type of 0 leads to NMainActivity with a cleared
                                    // task, and any other type leads to MainActivity. The
                                    // first-login flag is passed along in both cases.
                                    if (userModel.getUserType().getTypeAccount() == 0) {
                                        goToHomeMultiAcc(true, isFirstLogin);
                                    } else {
                                        goToHomeMultiAcc(false, isFirstLogin);
                                    }
                                    // Runs after goToHomeMultiAcc. finish() only schedules the
                                    // activity to close, so this flag is still written in the same
                                    // callback.
                                    SharedPref.getInstance(getViewContext()).setAuthen2CheckCharge(true);
                                }
                            } else {
                                // Reached when the outer code is non-zero or data is null; the
                                // server message is shown as a long platform toast.
                                android.widget.Toast.makeText(getViewContext(), response.body().getMessage(),
                                        android.widget.Toast.LENGTH_LONG).show();
                            }

                        } else {
                            // A response with no body is reported to the view as a registration
                            // error, and no analytics event is logged on this path.
                            mView.registerError();
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<LoginAdslResult> call) {
                        // On a transport failure the analytics event is logged before the context
                        // check, so it is recorded even when the screen is already gone.
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("method", "Register");
                            bundle.putBoolean("success", false);
                            ApplicationController.getInstance()
                                    .getFirebaseAnalytics()
                                    .logEvent("login", bundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (Utils.isNullContext(getFragment())) {
                            return;
                        }
                        mView.registerError();
                    }


                });
    }

    @Override
    public void getOTPCommon(String phone, String script, String captcha, String checksum, boolean isResend) {
        // Without a connection the method shows a toast and returns before showing progress, so no
        // hideProgress call is needed on this path.
        if (!NetworkUtils.isConnect(getViewContext())) {
            android.widget.Toast.makeText(getViewContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        // The elapsed time is fixed when the request is sent and reused by both callbacks. For
        // example, with a screen start time of 1000 ms and a current time of 4500 ms, timeLogin is
        // 3500 whenever the reply arrives.
        long endTimeLog = System.currentTimeMillis();
        long timeLogin = endTimeLog - XacThucFragment.getStartTimeLog();
        mView.showProgress();
        // The request is sent with the token of the stored user model, read when this method runs.
        String token = UserModel.loadData(getViewContext()).getToken();
        // Both overrides call super first so CommonCallback's own handling runs before the
        // progress indicator is hidden.
        mInteractor.getOTPCommon(token, phone, script, captcha, checksum, isResend, new CommonCallback<OTPCommonResult<Object>>(getViewContext()) {

            @Override
            public void onViettelFailure(Call<OTPCommonResult<Object>> call) {
                super.onViettelFailure(call);
                mView.hideProgress();
                android.widget.Toast.makeText(getViewContext(), R.string.error_fail_default, android.widget.Toast.LENGTH_SHORT).show();

                // The tracking record is positional; the transaction id is null because no reply
                // exists, and the phone is Base64-encoded with NO_WRAP so the value contains no
                // line breaks.
                TrackingLogModel trackingLogModel = new TrackingLogModel(
                        getActivity().getString(com.sellania.myviettel.R.string.tracking_log_error),
                        getActivity().getString(com.sellania.myviettel.R.string.log_app_my_viettel),
                        null,
                        DateTimeUtils.convertStringTrackingLog(LoginNewFragment.getStartTimeLog()),
                        DateTimeUtils.convertStringTrackingLog(endTimeLog),
                        timeLogin,
                        "E_003",
                        getActivity().getString(com.sellania.myviettel.R.string.log_get_otp_fail),
                        2,
                        1,
                        getActivity().getString(com.sellania.myviettel.R.string.log_my_viettel),
                        Base64.encodeToString(phone.getBytes(), Base64.NO_WRAP),
                        null, null, null,
                        getActivity().getString(com.sellania.myviettel.R.string.log_login_mobile_otp),
                        null, null, null, null,
                        getActivity().getString(R.string.log_get_otp),
                        null
                );

                Utils.trackingLogError(getViewContext(), trackingLogModel);
            }

            @Override
            public void onViettelSuccess(Call<OTPCommonResult<Object>> call, Response<OTPCommonResult<Object>> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();
                // A null body only hides the progress indicator; no toast, view call or tracking
                // record follows.
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        // On code 0 the raw data is converted with the activity as context, and
                        // both the whole result and the converted data go to the view.
                        OTPCommonDataResponse dataResponse = ConvertJson.convertJsonToLoginCommon(getActivity(), response.body().getData());
                        mView.getOTPSuccess(response.body(), dataResponse);

                    } else if (response.body().getErrorCode() == 500) {
                        // Code 500 shows a system-error popup whose text is filled with the
                        // E-200500 label. This branch writes no tracking record.
                        DialogUtils.showPopupErrorVerifyOtp(getActivity(), getActivity().getString(R.string.loi_he_thong, "E-200500"));

                    } else {
                        // error codes 7 and 9 still carry data for the next step
                        OTPCommonDataResponse dataResponse = null;
                        // For codes 7 and 9 a conversion failure is caught and leaves dataResponse
                        // null, so the view still gets the error. These two codes also skip the
                        // tracking record written below.
                        if (response.body().getErrorCode() == 7 || response.body().getErrorCode() == 9) {
                            try {
                                dataResponse = ConvertJson.convertJsonToLoginCommon(getActivity(), response.body().getData());
                            } catch (Exception e) {
                                dataResponse = null;
                            }
                            mView.getCommonError(response.body(), dataResponse);
                        } else {
                            // For code 1, checkShowDialogSystemError decides from the message
                            // whether to show the E-1 system popup or pass the error to the view.
                            // Every other code goes to the view with null data.
                            if (response.body().getErrorCode() == 1) {
                                if (DialogUtils.checkShowDialogSystemError(response.body().getMessage())) {
                                    DialogUtils.showPopupErrorVerifyOtp(getActivity(), getActivity().getString(R.string.loi_he_thong, "E-1"));
                                } else {
                                    mView.getCommonError(response.body(), dataResponse);
                                }
                            } else {
                                mView.getCommonError(response.body(), dataResponse);
                            }

                            // Unlike the failure record, this one includes the transaction id from
                            // the reply and the server message in the slot just before the action
                            // label.
                            TrackingLogModel trackingLogModel = new TrackingLogModel(
                                    getActivity().getString(com.sellania.myviettel.R.string.tracking_log_error),
                                    getActivity().getString(com.sellania.myviettel.R.string.log_app_my_viettel),
                                    response.body().getTranIdTracking(),
                                    DateTimeUtils.convertStringTrackingLog(LoginNewFragment.getStartTimeLog()),
                                    DateTimeUtils.convertStringTrackingLog(endTimeLog),
                                    timeLogin,
                                    "E_003",
                                    getActivity().getString(com.sellania.myviettel.R.string.log_get_otp_fail),
                                    2,
                                    1,
                                    getActivity().getString(com.sellania.myviettel.R.string.log_my_viettel),
                                    Base64.encodeToString(phone.getBytes(), Base64.NO_WRAP),
                                    null, null, null,
                                    getActivity().getString(com.sellania.myviettel.R.string.log_login_mobile_otp),
                                    null, null, null,
                                    response.body().getMessage(),
                                    getActivity().getString(R.string.log_get_otp),
                                    null
                            );

                            Utils.trackingLogError(getViewContext(), trackingLogModel);
                        }
                    }
                }
            }
        });
    }

    /**
     * Holds the OTP result for start to forward; calling it after start has no visible effect
     * until start runs again.
     */
    public void setOTPData(String message, OTPCommonDataResponse dataResponse, int errorCodeOtp) {
        this.messageOtp = message;
        this.dataResponse = dataResponse;
        this.errorCodeOtp = errorCodeOtp;

    }

    /**
     * getViewContext is used as an Activity here, since getIntent, setResult and finish are called
     * on it. The true path forwards the pending_notification and pending_uri extras from the
     * current intent. CLEAR_TASK with NEW_TASK makes NMainActivity the root of a fresh task; the
     * result is set before finish so the caller receives RESULT_OK. The false path simply starts
     * MainActivity and finishes this one.
     */
    public void goToHomeMultiAcc(boolean isGoToNMainActivity, boolean isFirstLogin) {
        if (isGoToNMainActivity) {
            Intent intent = new Intent(getViewContext(), NMainActivity.class);
            intent.putExtra("pending_notification", getViewContext().getIntent().getSerializableExtra("pending_notification"));
            intent.putExtra("pending_uri", getViewContext().getIntent().getStringExtra("pending_uri"));
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getViewContext().setResult(Activity.RESULT_OK, intent);
            getViewContext().finish();
            getViewContext().startActivity(intent);
        } else {
            Intent intent = new Intent(getViewContext(), MainActivity.class);
            getViewContext().startActivity(intent);
            getViewContext().finish();
        }

    }

    /**
     * Returns this so the call can be chained; the values are only read later, in start.
     */
    @Override
    public XacThucPresenter receiveData(ItemService itemServiceSelected, int isOtp, String mAccount, String type, int area) {
        this.mAccount = mAccount;
        this.itemServiceSelected = itemServiceSelected;
        this.type = type;
        this.isOtp = isOtp;
        this.area = area;
        return this;
    }

    /**
     * Also returns this for chaining. Passing null turns reload into a no-op.
     */
    public XacThucPresenter setOnXacthucBackListener(OnXacthucBackListener onXacthucBackListener) {
        this.onXacthucBackListener = onXacthucBackListener;
        return this;
    }

    public void setRegister(boolean isRegister) {
        this.isRegister = isRegister;
    }

    /**
     * Does nothing when no listener is set; otherwise passes the item received through
     * receiveData, which may itself be null.
     */
    public void reload() {
        if (onXacthucBackListener != null) {
            onXacthucBackListener.onReloadSuccess(itemServiceSelected);
        }
    }

    /**
     * Unlike the other request methods, the two OTP senders check no connection state and show no
     * progress; both share the callback built by getCallback.
     */
    @Override
    public void getOtpForMobileDcom(String customerPhone) {
        mInteractor.getOtpForMobileDcom(customerPhone, getCallback());
    }

    @Override
    public void getOtpForOtherAccounts(String msisnd, String type) {
        mInteractor.getOtpForOtherAccounts(msisnd, type, getCallback());
    }


    /**
     * Builds a fresh callback for each request. The view leaves its loading state before the body
     * is checked, so even a reply without a body ends loading and then shows the default error
     * toast.
     */
    private ViettelCallback<SimpleResultModel> getCallback() {
        return new ViettelCallback<SimpleResultModel>() {
            @Override
            public void onViettelFailure(Call<SimpleResultModel> call) {
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                mView.loadOtpError();
            }

            @Override
            public void onViettelSuccess(Call<SimpleResultModel> call, Response<SimpleResultModel> response) {
                if (Utils.isNullContext(getFragment())) {
                    return;
                }

                mView.loadOtpSuccess();

                if (response == null ||
                        response.body() == null) {
                    Toast.showToast(getViewContext(),
                            R.string.error_fail_default);
                    return;
                }

                // Any non-empty server message is shown, whatever the reply's error code, because
                // this callback never reads the code.
                if (response.body().getMessage() != null) {
                    if (!response.body().getMessage().isEmpty()) {
                        Toast.showToast(getViewContext(),
                                response.body().getMessage());
                    }
                }
            }
        };
    }

    public interface OnXacthucBackListener {
        void onReloadSuccess(ItemService itemService);
    }

    /**
     * Follows the same connection-check and progress pattern. Code 0 opens the terms dialog with
     * the policy content and title. Any other code shows the server message, or the default error
     * when the message is exactly empty. A null body only hides progress.
     */
    @Override
    public void getDetailPolicy(String code) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            android.widget.Toast.makeText(getViewContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        mInteractor.getDetailPolicy(code, new CommonCallback<MVDetailPolicy>(mView.getViewContext()) {
            @Override
            public void onError(Call<MVDetailPolicy> call) {
                super.onError(call);
                mView.hideProgress();
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<MVDetailPolicy> call, Response<MVDetailPolicy> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        mView.dialogTerms(response.body().getData().getContent(), response.body().getData().getTitle());
                    } else {
                        if (!"".equals(response.body().getMessage())) {
                            Toast.showToast(getViewContext(), response.body().getMessage());
                        } else {
                            Toast.showToast(getViewContext(), R.string.error_fail_default);
                        }
                    }
                }
            }
        });
    }

    /**
     * Registers with the session id from an earlier step. Timing is captured after progress is
     * shown and shared by every tracking record written in the callbacks below.
     */
    @Override
    public void registerAccByPhoneV2(String sessionId, String idNumber, String fullName, String phone, String address,
                                     String province, String district) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            android.widget.Toast.makeText(getViewContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        long endTimeLog = System.currentTimeMillis();
        long timeLogin = endTimeLog - XacThucFragment.getStartTimeLog();
        mInteractor.registerAccByPhoneV2(sessionId, idNumber, fullName, phone, address,
                province, district, new CommonCallback<OTPCommonResult>(getViewContext()) {

                    // This override does not call super and has no context check. In order, it
                    // hides progress, logs the failed analytics event, writes an E_002 tracking
                    // record without a transaction id, logs a failed fixed-line registration and
                    // shows a short toast.
                    @Override
                    public void onFailure(Call<OTPCommonResult> call, Throwable t) {
                        mView.hideProgress();
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("method", "Register");
                            bundle.putBoolean("success", false);
                            ApplicationController.getInstance()
                                    .getFirebaseAnalytics()
                                    .logEvent("login", bundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        TrackingLogModel trackingLogModel = new TrackingLogModel(
                                getActivity().getString(com.sellania.myviettel.R.string.tracking_log_error),
                                getViewContext().getString(com.sellania.myviettel.R.string.log_app_my_viettel),
                                null,
                                DateTimeUtils.convertStringTrackingLog(XacThucFragment.getStartTimeLog()),
                                DateTimeUtils.convertStringTrackingLog(endTimeLog),
                                timeLogin,
                                "E_002",
                                getActivity().getString(com.sellania.myviettel.R.string.log_code_otp_error),
                                2,
                                1,
                                getViewContext().getString(com.sellania.myviettel.R.string.log_my_viettel),
                                Base64.encodeToString(phone.getBytes(), Base64.NO_WRAP),
                                null, null, null,
                                getActivity().getString(com.sellania.myviettel.R.string.log_register_contract_mobile),
                                null, null, null, null,
                                getActivity().getString(R.string.log_confirm_otp),
                                null
                        );
                        Utils.trackingLogError(getViewContext(), trackingLogModel);
                        FBLoggerUtil.getFBLoggerUtil().logEventRegistration(getViewContext(),
                                "dang_ky_co_dinh",
                                "register_fail");
                        android.widget.Toast.makeText(getViewContext(), R.string.error_fail_default, android.widget.Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(Call<OTPCommonResult> call, Response<OTPCommonResult> response) {
                        // super runs before the context check, so CommonCallback's success
                        // handling happens even when the fragment is gone.
                        super.onSuccess(call, response);
                        if (Utils.isNullContext(getFragment())) {
                            return;
                        }
                        mView.hideProgress();
                        if (response.body() != null) {
                            try {
                                Bundle bundle = new Bundle();
                                bundle.putString("method", "Register");
                                bundle.putBoolean("success", true);
                                ApplicationController.getInstance()
                                        .getFirebaseAnalytics()
                                        .logEvent("login", bundle);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Success first sends tracking and analytics events, the button-click
                            // tracking event only when isRegister is true. The user is then
                            // persisted the same way as in register, but navigation always goes to
                            // MainActivity, whatever the account type.
                            if (response.body().getErrorCode() == 0) {
                                if (XacThucPresenter.isRegister(XacThucPresenter.this)) {
                                    try {
                                        TrackingData trackingData = new TrackingData();
                                        trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                                        trackingData.objectName = "MAN_HINH_DANG_KY";
                                        trackingData.objectType = "DANG_KY_CO_DINH";
                                        EventData eventData = new EventData();
                                        eventData.eventCommand = "DANG_KY_SUCCESS";
                                        trackingData.eventData = eventData;
                                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                UtilsTTC.trackingFirebaseEvent("register_success_cd");

                                ADJustUtil.pushTrackingEvent("4wi6pl");
                                InsiderUtils.pushEventNoParameter("cd_register_success");

                                FBLoggerUtil.getFBLoggerUtil().logEventRegistration(getViewContext(),
                                        "dang_ky_co_dinh",
                                        "register_success");

                                // The data is converted to RestTokenModel; the user model and the
                                // debug flag are read from it instead of from the reply wrapper.
                                RestTokenModel tokenModel = ConvertJson.convertJsonToRestTokenModel(getActivity(), response.body().getData());
                                if (!tokenModel.getData().getPhoneNumber().equals(UserModel.loadData(getViewContext()).getPhoneNumber())) {
                                    UserModel.clear(getViewContext());
                                }
                                UserModel userModel = tokenModel.getData();
                                //bo sung cho login co menh nho sinh trac hoc
                                if (userModel.getKeyRefreshFingerPrint() != null) {
                                    UserModel.saveKeyRefreshFingerPrint(getViewContext(), userModel.getKeyRefreshFingerPrint(), userModel.getPhoneNumber());
                                    com.sellania.myviettel.util.SharedPref pref = com.sellania.myviettel.util.SharedPref.getInstance(getViewContext());
                                    // The fixed-line check picks which KeyRefreshUtils save method
                                    // stores the refresh key, as in register.
                                    if (userModel.isCoDinhAccountReal()) {
                                        KeyRefreshUtils.saveKeyCDNew(pref, userModel.getPhoneNumber(), userModel.getPhoneNumber(), userModel.getKeyRefreshFingerPrint());
                                    } else {
                                        KeyRefreshUtils.saveKeyNew(pref, userModel.getPhoneNumber(), userModel.getPhoneNumber(), userModel.getKeyRefreshFingerPrint());
                                    }
                                }
                                if (!"".equals(userModel.getChecksum())) {
                                    UserModel.saveKeyCheckSum(getActivity(), userModel.getChecksum(), userModel.getPhoneNumber());
                                }

                                userModel.setDebugMode(tokenModel.getDebugMode());


                                userModel.setMember("1");
                                userModel.saveData(getViewContext());
                                com.sellania.myviettel.util.SharedPref pref = new com.sellania.myviettel.util.SharedPref(getViewContext());
                                pref.putInt("key_type_service", userModel.getUserType().getTypeAccount());
                                // A non-null phone is stored together with the mobile-account flag
                                // and also becomes the Firebase user id.
                                if (userModel.getPhoneNumber() != null) {
                                    UserModel.saveMobileNumber(getViewContext(), userModel.getPhoneNumber(),
                                            userModel.isDiDongAccount());
                                    ApplicationController.getInstance().setFirebaseUserID(userModel.getPhoneNumber());
                                }


                                // The token is sent to the tracking service only when present; a
                                // null token skips this step.
                                if (userModel.getToken() != null) {
                                    ApplicationController.getInstance().sendTrackingT(userModel.getToken());
                                }
                                if (userModel.getUserType() != null) {
                                    UserModel.saveUserTypeAccount(getViewContext(), userModel.getUserType()
                                            .getTypeAccount());
                                }
                                goToHomeMultiAcc(false, false);

                                SharedPref.getInstance(getViewContext()).setAuthen2CheckCharge(true);
                            } else {
                                // A non-zero code first writes a tracking record with the
                                // transaction id and server message, logs the failed registration,
                                // and then routes 500, 1 and other codes the same way as
                                // getOTPCommon.
                                TrackingLogModel trackingLogModel = new TrackingLogModel(
                                        getActivity().getString(com.sellania.myviettel.R.string.tracking_log_error),
                                        getViewContext().getString(com.sellania.myviettel.R.string.log_app_my_viettel),
                                        response.body().getTranIdTracking(),
                                        DateTimeUtils.convertStringTrackingLog(XacThucFragment.getStartTimeLog()),
                                        DateTimeUtils.convertStringTrackingLog(endTimeLog),
                                        timeLogin,
                                        "E_002",
                                        getActivity().getString(com.sellania.myviettel.R.string.log_code_otp_error),
                                        2,
                                        1,
                                        getViewContext().getString(com.sellania.myviettel.R.string.log_my_viettel),
                                        Base64.encodeToString(phone.getBytes(), Base64.NO_WRAP),
                                        null, null, null,
                                        getActivity().getString(com.sellania.myviettel.R.string.log_register_contract_mobile),
                                        null, null, null,
                                        response.body().getMessage(),
                                        getActivity().getString(R.string.log_confirm_otp),
                                        null
                                );
                                Utils.trackingLogError(getViewContext(), trackingLogModel);
                                FBLoggerUtil.getFBLoggerUtil().logEventRegistration(getViewContext(),
                                        "dang_ky_co_dinh",
                                        "register_fail");
                                if (response.body().getErrorCode() == 500) {
                                    DialogUtils.showPopupErrorVerifyOtp(getActivity(), getActivity().getString(R.string.loi_he_thong, "E-200500"));
                                } else if (response.body().getErrorCode() == 1) {
                                    if (DialogUtils.checkShowDialogSystemError(response.body().getMessage())) {
                                        DialogUtils.showPopupErrorVerifyOtp(getActivity(), getActivity().getString(R.string.loi_he_thong, "E-1"));
                                    } else {
                                        mView.getCommonError(response.body(), null);
                                    }
                                } else {
                                    mView.getCommonError(response.body(), null);
                                }
                            }
                        } else {
                            // With no body the failure is only logged. Progress has already been
                            // hidden, and neither a toast nor any view method follows.
                            TrackingLogModel trackingLogModel = new TrackingLogModel(
                                    getActivity().getString(com.sellania.myviettel.R.string.tracking_log_error),
                                    getViewContext().getString(com.sellania.myviettel.R.string.log_app_my_viettel),
                                    null,
                                    DateTimeUtils.convertStringTrackingLog(XacThucFragment.getStartTimeLog()),
                                    DateTimeUtils.convertStringTrackingLog(endTimeLog),
                                    timeLogin,
                                    "E_002",
                                    getActivity().getString(com.sellania.myviettel.R.string.log_code_otp_error),
                                    2,
                                    1,
                                    getViewContext().getString(com.sellania.myviettel.R.string.log_my_viettel),
                                    Base64.encodeToString(phone.getBytes(), Base64.NO_WRAP),
                                    null, null, null,
                                    getActivity().getString(com.sellania.myviettel.R.string.log_register_contract_mobile),
                                    null, null, null, null,
                                    getActivity().getString(R.string.log_confirm_otp),
                                    null
                            );
                            Utils.trackingLogError(getViewContext(), trackingLogModel);
                            FBLoggerUtil.getFBLoggerUtil().logEventRegistration(getViewContext(),
                                    "dang_ky_co_dinh",
                                    "register_fail");

                        }
                    }
                });
    }

    /**
     * Requests an OTP for a contract by account and identity number. Every tracking record in this
     * method encodes the account, not a phone, as Base64.
     */
    @Override
    public void getOtpContractMobile(String account, String cmnd) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            android.widget.Toast.makeText(getViewContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        long endTimeLog = System.currentTimeMillis();
        long timeLogin = endTimeLog - XacThucFragment.getStartTimeLog();
        mInteractor.getOtpContractMobile(account, cmnd, new CommonCallback<OTPContractMobileResult>(getViewContext()) {
            @Override
            public void onError(Call<OTPContractMobileResult> call) {
                // Like the failure handlers above, this path has no context check, and it always
                // ends with the default error toast after logging.
                mView.hideProgress();
                TrackingLogModel trackingLogModel = new TrackingLogModel(
                        getActivity().getString(com.sellania.myviettel.R.string.tracking_log_error),
                        getViewContext().getString(com.sellania.myviettel.R.string.log_app_my_viettel),
                        null,
                        DateTimeUtils.convertStringTrackingLog(XacThucFragment.getStartTimeLog()),
                        DateTimeUtils.convertStringTrackingLog(endTimeLog),
                        timeLogin,
                        "E_002",
                        getActivity().getString(com.sellania.myviettel.R.string.log_code_otp_error),
                        2,
                        1,
                        getViewContext().getString(com.sellania.myviettel.R.string.log_my_viettel),
                        Base64.encodeToString(account.getBytes(), Base64.NO_WRAP),
                        null, null, null,
                        getActivity().getString(com.sellania.myviettel.R.string.log_register_contract_mobile),
                        null, null, null, null,
                        getActivity().getString(R.string.log_get_otp),
                        null
                );
                Utils.trackingLogError(getViewContext(), trackingLogModel);
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<OTPContractMobileResult> call, Response<OTPContractMobileResult> response) {
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                mView.hideProgress();
                if (response.body() != null) {
                    // Code 0 is always accepted; code 3 is also accepted only while isRegister is
                    // true, and code 4 only while it is false. For example, with isRegister false
                    // a reply with code 3 falls to the error branch.
                    if (response.body().getErrorCode() == 0
                            || ((isRegister(XacThucPresenter.this) && 3 == response.body().getErrorCode())
                            || (!isRegister(XacThucPresenter.this) && 4 == response.body().getErrorCode()))) {
                        // The identity number returned in the reply is passed to the view, and the
                        // server message is shown as a success toast.
                        mView.getOTPContractMobileSuccess(response.body().getCmnd());
                        Toasty.success(getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_LONG).show();
                    } else {
                        // Both branches write the same tracking record with the transaction id and
                        // message; they differ only in whether the toast shows the server message
                        // or the default error text.
                        if (!TextUtils.isEmpty(response.body().getMessage())) {
                            Toasty.error(getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_LONG).show();

                            TrackingLogModel trackingLogModel = new TrackingLogModel(
                                    getActivity().getString(com.sellania.myviettel.R.string.tracking_log_error),
                                    getViewContext().getString(com.sellania.myviettel.R.string.log_app_my_viettel),
                                    response.body().getTranIdTracking(),
                                    DateTimeUtils.convertStringTrackingLog(XacThucFragment.getStartTimeLog()),
                                    DateTimeUtils.convertStringTrackingLog(endTimeLog),
                                    timeLogin,
                                    "E_002",
                                    getActivity().getString(com.sellania.myviettel.R.string.log_code_otp_error),
                                    2,
                                    1,
                                    getViewContext().getString(com.sellania.myviettel.R.string.log_my_viettel),
                                    Base64.encodeToString(account.getBytes(), Base64.NO_WRAP),
                                    null, null, null,
                                    getActivity().getString(com.sellania.myviettel.R.string.log_register_contract_mobile),
                                    null, null, null, response.body().getMessage(),
                                    getActivity().getString(R.string.log_get_otp),
                                    null
                            );
                            Utils.trackingLogError(getViewContext(), trackingLogModel);
                        } else {
                            Toasty.error(getViewContext(), R.string.error_fail_default, android.widget.Toast.LENGTH_LONG).show();

                            TrackingLogModel trackingLogModel = new TrackingLogModel(
                                    getActivity().getString(com.sellania.myviettel.R.string.tracking_log_error),
                                    getViewContext().getString(com.sellania.myviettel.R.string.log_app_my_viettel),
                                    response.body().getTranIdTracking(),
                                    DateTimeUtils.convertStringTrackingLog(XacThucFragment.getStartTimeLog()),
                                    DateTimeUtils.convertStringTrackingLog(endTimeLog),
                                    timeLogin,
                                    "E_002",
                                    getActivity().getString(com.sellania.myviettel.R.string.log_code_otp_error),
                                    2,
                                    1,
                                    getViewContext().getString(com.sellania.myviettel.R.string.log_my_viettel),
                                    Base64.encodeToString(account.getBytes(), Base64.NO_WRAP),
                                    null, null, null,
                                    getActivity().getString(com.sellania.myviettel.R.string.log_register_contract_mobile),
                                    null, null, null, response.body().getMessage(),
                                    getActivity().getString(R.string.log_get_otp),
                                    null
                            );
                            Utils.trackingLogError(getViewContext(), trackingLogModel);
                        }
                    }

                } else {
                    // A null body gets a record without transaction id or message, followed by the
                    // default error toast.
                    TrackingLogModel trackingLogModel = new TrackingLogModel(
                            getActivity().getString(com.sellania.myviettel.R.string.tracking_log_error),
                            getViewContext().getString(com.sellania.myviettel.R.string.log_app_my_viettel),
                            null,
                            DateTimeUtils.convertStringTrackingLog(XacThucFragment.getStartTimeLog()),
                            DateTimeUtils.convertStringTrackingLog(endTimeLog),
                            timeLogin,
                            "E_002",
                            getActivity().getString(com.sellania.myviettel.R.string.log_code_otp_error),
                            2,
                            1,
                            getViewContext().getString(com.sellania.myviettel.R.string.log_my_viettel),
                            Base64.encodeToString(account.getBytes(), Base64.NO_WRAP),
                            null, null, null,
                            getActivity().getString(com.sellania.myviettel.R.string.log_register_contract_mobile),
                            null, null, null, null,
                            getActivity().getString(R.string.log_get_otp),
                            null
                    );
                    Utils.trackingLogError(getViewContext(), trackingLogModel);
                    Toasty.error(getViewContext(), R.string.error_fail_default, android.widget.Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Registers a mobile account. The anonymous callback keeps its strings in static constants
     * that the static block below sets up once, when that class is first initialised, so both
     * callback methods see the same values.
     */
    @Override
    public void registerUserNew(String isdn, String fullName, String birthDdate, String custId, String address,
                                String province, String district, String email) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            android.widget.Toast.makeText(getViewContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        long endTimeLog = System.currentTimeMillis();
        long timeLogin = endTimeLog - XacThucFragment.getStartTimeLog();
        mInteractor.registerUserNew(isdn, fullName, birthDdate, custId, address, province, district, email, new CommonCallback<OTPCommonResult>(getViewContext()) {
            // Some of these constants start as null in the static block; the callbacks pass them
            // as bundle keys, tracking fields and event details, so those call sites depend on the
            // load step having filled them.
            public static final String TRACK_EVENT_TYPE;
            public static final String KEY_SUCCESS;
            public static final String ERROR_CODE_NO_BODY;
            public static final String EVENT_LOGIN;
            public static final String BUNDLE_KEY_ON_FAILURE;
            public static final String OBJECT_TYPE_MOBILE;
            public static final String OBJECT_NAME;
            public static final String INSIDER_REGISTER_SUCCESS;
            public static final String MEMBER_FLAG;
            public static final String METHOD_REGISTER_ON_FAILURE;
            public static final String EVENT_LOGIN_ON_FAILURE;
            public static final String ERROR_CODE_SYSTEM;
            public static final String FB_REGISTER_DETAIL;
            public static final String BUNDLE_KEY_ON_SUCCESS;
            public static final String FB_EVENT_MOBILE_ON_FAILURE;
            public static final String PREF_KEY_TYPE_SERVICE;
            public static final String ADJUST_TOKEN;
            public static final String ERROR_CODE_SERVER;
            public static final String FB_FAILURE_DETAIL;
            public static final String FB_EVENT_MOBILE;
            public static final String KEY_SUCCESS_ON_FAILURE;
            public static final String FB_STATUS_REGISTER_FAIL;
            public static final String EVENT_COMMAND_SUCCESS;
            public static final String ERROR_CODE_BODY_ERROR;
            public static final String METHOD_REGISTER;
            public static final String TRACKING_SUCCESS_EVENT;
            public static final String ERROR_CODE_ON_FAILURE;

            static {
                TRACK_EVENT_TYPE = "TRACK_EVENT_BUTTON_CLICK";
                KEY_SUCCESS = "success";
                ERROR_CODE_NO_BODY = "E_002";
                EVENT_LOGIN = "login";
                BUNDLE_KEY_ON_FAILURE = null;
                OBJECT_TYPE_MOBILE = "DANG_KY_DI_DONG";
                OBJECT_NAME = null;
                INSIDER_REGISTER_SUCCESS = "reg_success";
                MEMBER_FLAG = "1";
                METHOD_REGISTER_ON_FAILURE = "Register";
                EVENT_LOGIN_ON_FAILURE = "login";
                ERROR_CODE_SYSTEM = "E-1";
                FB_REGISTER_DETAIL = null;
                BUNDLE_KEY_ON_SUCCESS = null;
                FB_EVENT_MOBILE_ON_FAILURE = "dang_ky_di_dong";
                PREF_KEY_TYPE_SERVICE = "key_type_service";
                ADJUST_TOKEN = "lwojjn";
                ERROR_CODE_SERVER = "E-200500";
                FB_FAILURE_DETAIL = null;
                FB_EVENT_MOBILE = "dang_ky_di_dong";
                KEY_SUCCESS_ON_FAILURE = "success";
                FB_STATUS_REGISTER_FAIL = "register_fail";
                EVENT_COMMAND_SUCCESS = "DANG_KY_SUCCESS";
                ERROR_CODE_BODY_ERROR = "E_002";
                METHOD_REGISTER = "Register";
                TRACKING_SUCCESS_EVENT = "register_success_dd";
                ERROR_CODE_ON_FAILURE = null;
                // fills in the fields above that are still null
                StringLoader.load(MethodHandles.lookup().lookupClass(), 47210, 47215);
            }

            // This override has no context check and does not call super. The tracking record is
            // built inside a try whose catch is empty, so an exception there is swallowed. The
            // second default-error toast appears only when building and sending that record does
            // not throw.
            @Override
            public void onFailure(Call<OTPCommonResult> call, Throwable t) {
                mView.hideProgress();

                try {
                    Bundle bundle = new Bundle();
                    bundle.putString(BUNDLE_KEY_ON_FAILURE, METHOD_REGISTER_ON_FAILURE);
                    bundle.putBoolean(KEY_SUCCESS_ON_FAILURE, false);
                    ApplicationController.getInstance()
                            .getFirebaseAnalytics()
                            .logEvent(EVENT_LOGIN_ON_FAILURE, bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                FBLoggerUtil.getFBLoggerUtil().logEventRegistration(getViewContext(),
                        FB_EVENT_MOBILE_ON_FAILURE,
                        FB_STATUS_REGISTER_FAIL);

                android.widget.Toast.makeText(getViewContext(), R.string.error_fail_default, android.widget.Toast.LENGTH_SHORT).show();
                try {
                    TrackingLogModel trackingLogModel = new TrackingLogModel(getActivity().getResources().getString(com.sellania.myviettel.R.string.tracking_log_error),
                            getActivity().getResources().getString(com.sellania.myviettel.R.string.log_app_my_viettel), null,
                            DateTimeUtils.convertStringTrackingLog(XacThucFragment.getStartTimeLog()), DateTimeUtils.convertStringTrackingLog(endTimeLog),
                            timeLogin, ERROR_CODE_ON_FAILURE, getActivity().getString(com.sellania.myviettel.R.string.log_code_otp_error), 2, 1, getViewContext().getString(com.sellania.myviettel.R.string.log_my_viettel),
                            Base64.encodeToString(isdn.getBytes(), Base64.NO_WRAP), null, null, null,
                            getActivity().getString(com.sellania.myviettel.R.string.log_register_mobile), null, null, null, null,
                            getActivity().getString(R.string.log_confirm_otp), null
                    );

                    Utils.trackingLogError(getViewContext(), trackingLogModel);
                    Toast.showToast(getViewContext(), R.string.error_fail_default);
                } catch (Exception e) {
                }
            }

            @Override
            public void onSuccess(Call<OTPCommonResult> call, Response<OTPCommonResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                mView.hideProgress();
                // A non-null body always logs the success analytics event first, even when the
                // server code then reports an error.
                if (response.body() != null) {
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString(BUNDLE_KEY_ON_SUCCESS, METHOD_REGISTER);
                        bundle.putBoolean(KEY_SUCCESS, true);
                        ApplicationController.getInstance()
                                .getFirebaseAnalytics()
                                .logEvent(EVENT_LOGIN, bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The success path differs from registerAccByPhoneV2 in three ways. The
                    // refresh key always goes through saveKeyNew, a device-account key is saved
                    // when present, and the Firebase user id is set only inside the non-null token
                    // check. It also chooses the home activity by account type, as register does.
                    if (response.body().getErrorCode() == 0) {
                        if (isRegister(XacThucPresenter.this)) {
                            try {
                                TrackingData trackingData = new TrackingData();
                                trackingData.eventType = TRACK_EVENT_TYPE;
                                trackingData.objectName = OBJECT_NAME;
                                trackingData.objectType = OBJECT_TYPE_MOBILE;
                                EventData eventData = new EventData();
                                eventData.eventCommand = EVENT_COMMAND_SUCCESS;
                                trackingData.eventData = eventData;
                                ApplicationController.getInstance().sendTrackingEvent(trackingData);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        UtilsTTC.trackingFirebaseEvent(TRACKING_SUCCESS_EVENT);
                        ADJustUtil.pushTrackingEvent(ADJUST_TOKEN);//tracking adjust
                        FBLoggerUtil.getFBLoggerUtil().logEventRegistration(getViewContext(),
                                FB_EVENT_MOBILE,
                                FB_REGISTER_DETAIL);
                        // Tags the success event with the imported event SDK directly, instead of
                        // going through the InsiderUtils helper used in registerAccByPhoneV2.
                        Insider.Instance.tagEvent(INSIDER_REGISTER_SUCCESS).build();
                        RestTokenModel tokenModel = ConvertJson.convertJsonToRestTokenModel(getActivity(), response.body().getData());
                        if (!tokenModel.getData().getPhoneNumber().equals(UserModel.loadData(getViewContext()).getPhoneNumber())) {
                            UserModel.clear(getViewContext());
                        }

                        UserModel userModel = tokenModel.getData();
                        if (userModel.getKeyRefreshFingerPrint() != null) {
                            UserModel.saveKeyRefreshFingerPrint(getViewContext(), userModel.getKeyRefreshFingerPrint(), userModel.getPhoneNumber());
                            com.sellania.myviettel.util.SharedPref pref = com.sellania.myviettel.util.SharedPref.getInstance(getViewContext());
                            KeyRefreshUtils.saveKeyNew(pref, userModel.getPhoneNumber(), userModel.getPhoneNumber(), userModel.getKeyRefreshFingerPrint());
                        }
                        if (!"".equals(userModel.getChecksum())) {
                            UserModel.saveKeyCheckSum(getActivity(), userModel.getChecksum(), userModel.getPhoneNumber());
                        }
                        // The device-account key is stored only when the reply carries one and is
                        // keyed by the user's phone.
                        if (userModel.getKeyDeviceAcc() != null) {
                            UserModel.saveKeyDeviceAcc(getViewContext(), userModel.getKeyDeviceAcc(), userModel.getPhoneNumber());
                        }
                        userModel.setDebugMode(tokenModel.getDebugMode());
                        userModel.setMember(MEMBER_FLAG);
                        userModel.saveData(getViewContext());
                        com.sellania.myviettel.util.SharedPref pref = new com.sellania.myviettel.util.SharedPref(getViewContext());
                        pref.putInt(PREF_KEY_TYPE_SERVICE, userModel.getUserType().getTypeAccount());
                        if (userModel.getPhoneNumber() != null) {
                            UserModel.saveMobileNumber(getViewContext(), userModel.getPhoneNumber(),
                                    userModel.isDiDongAccount());
                        }

                        if (userModel.getToken() != null) {
                            ApplicationController.getInstance().sendTrackingT(userModel.getToken());
                            // The Firebase user id is set from the phone only when a token exists.
                            // A token with a null phone still reaches this call.
                            ApplicationController.getInstance().setFirebaseUserID(userModel.getPhoneNumber());
                        }
                        if (userModel.getUserType() != null) {
                            UserModel.saveUserTypeAccount(getViewContext(), userModel.getUserType()
                                    .getTypeAccount());
                        }
                        // MEMBER_FLAG doubles as the first-login marker here, so isFirstLogin is
                        // true only when the reply's value equals that constant.
                        boolean isFirstLogin = MEMBER_FLAG.equals(tokenModel.getFirstLoginInday());
                        if (userModel.getUserType().getTypeAccount() == 0) {
                            goToHomeMultiAcc(true, isFirstLogin);
                        } else {
                            goToHomeMultiAcc(false, isFirstLogin);
                        }
                        SharedPref.getInstance(getViewContext()).setAuthen2CheckCharge(true);
                    } else {
                        // The routing is the same as in the other registration calls. Here the
                        // popup labels come from the ERROR_CODE_SERVER and ERROR_CODE_SYSTEM
                        // constants, and the view receives null data.
                        if (response.body().getErrorCode() == 500) {
                            DialogUtils.showPopupErrorVerifyOtp(getActivity(), getActivity().getString(R.string.loi_he_thong, ERROR_CODE_SERVER));
                        } else if (response.body().getErrorCode() == 1) {
                            if (DialogUtils.checkShowDialogSystemError(response.body().getMessage())) {
                                DialogUtils.showPopupErrorVerifyOtp(getActivity(), getActivity().getString(R.string.loi_he_thong, ERROR_CODE_SYSTEM));
                            } else {
                                mView.getCommonError(response.body(), null);
                            }
                        } else {
                            mView.getCommonError(response.body(), null);
                        }
                        // The failure event, with the FB_FAILURE_DETAIL constant as its detail, is
                        // logged after the user has already been shown the dialog or the view
                        // error.
                        FBLoggerUtil.getFBLoggerUtil().logEventRegistration(getViewContext(),
                                FB_EVENT_MOBILE,
                                FB_FAILURE_DETAIL);
                        TrackingLogModel trackingLogModel = new TrackingLogModel(
                                getActivity().getString(com.sellania.myviettel.R.string.tracking_log_error),
                                getViewContext().getString(com.sellania.myviettel.R.string.log_app_my_viettel),
                                response.body().getTranIdTracking(),
                                DateTimeUtils.convertStringTrackingLog(XacThucFragment.getStartTimeLog()),
                                DateTimeUtils.convertStringTrackingLog(endTimeLog),
                                timeLogin,
                                ERROR_CODE_BODY_ERROR,
                                getActivity().getString(com.sellania.myviettel.R.string.log_code_otp_error),
                                2,
                                1,
                                getViewContext().getString(com.sellania.myviettel.R.string.log_my_viettel),
                                Base64.encodeToString(isdn.getBytes(), Base64.NO_WRAP),
                                null, null, null,
                                (getActivity().getString(com.sellania.myviettel.R.string.log_register_mobile)),
                                null, null, null,
                                response.body().getMessage(),
                                getActivity().getString(R.string.log_confirm_otp),
                                null
                        );
                        Utils.trackingLogError(getViewContext(), trackingLogModel);
                    }
                } else {
                    // With no body the failure event and a registerError view call come first,
                    // followed by a tracking record with no transaction id or message.
                    FBLoggerUtil.getFBLoggerUtil().logEventRegistration(getViewContext(),
                            FB_EVENT_MOBILE,
                            FB_FAILURE_DETAIL);
                    mView.registerError();
                    TrackingLogModel trackingLogModel = new TrackingLogModel(
                            getActivity().getString(com.sellania.myviettel.R.string.tracking_log_error),
                            getViewContext().getString(com.sellania.myviettel.R.string.log_app_my_viettel),
                            null,
                            DateTimeUtils.convertStringTrackingLog(XacThucFragment.getStartTimeLog()),
                            DateTimeUtils.convertStringTrackingLog(endTimeLog),
                            timeLogin,
                            ERROR_CODE_NO_BODY,
                            getActivity().getString(com.sellania.myviettel.R.string.log_code_otp_error),
                            2,
                            1,
                            getViewContext().getString(com.sellania.myviettel.R.string.log_my_viettel),
                            Base64.encodeToString(isdn.getBytes(), Base64.NO_WRAP),
                            null, null, null,
                            (getActivity().getString(com.sellania.myviettel.R.string.log_register_mobile)),
                            null, null, null, null,
                            getActivity().getString(R.string.log_confirm_otp),
                            null
                    );
                    Utils.trackingLogError(getViewContext(), trackingLogModel);
                }
            }
        });
    }
}
