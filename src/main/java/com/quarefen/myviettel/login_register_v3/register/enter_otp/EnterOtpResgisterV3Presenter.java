/*
 * Runs the OTP-entry step of registration as a VIPER presenter. It holds the values passed in from
 * the previous screen and gives them to the view when it starts. It also sends three network
 * requests through the interactor: an account list by phone, a contract-mobile OTP and a common
 * OTP. Each request checks connectivity, shows progress, then hides progress and sends the outcome
 * to a view callback. Most failure paths also build a TrackingLogModel and send it with
 * Utils.trackingLogError. The presenter can also push the account-manager screen and listen for
 * its back event, so the view can reload.
 */
package com.quarefen.myviettel.login_register_v3.register.enter_otp;

import android.app.Activity;
import android.util.Base64;
import android.widget.Toast;

import strings.decoder;

import com.quarefen.myviettel.login_register_v3.login.loginnew.LoginNewFragment;
import com.quarefen.myviettel.login_register_v3.register.account_manager.AccountManagerPresenter;
import com.quarefen.myviettel.login_register_v3.register.model.ListAccByPhoneResult;
import com.quarefen.myviettel.login_register_v3.register.model.OTPContractMobileResult;
import com.quarefen.myviettel.login_register_v3.register.register_account.RegisterV3Fragment;
import com.quarefen.myviettel.login_register_v3.utils.ConvertJson;
import com.quarefen.myviettel.login_register_v3.utils.DialogUtils;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;
import com.sellania.myviettelV2.model.TrackingLogModel;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.vietteldiscovery.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements OnAccountManagerBackListener so that the AccountManagerPresenter pushed by
 * switchToAccountManagerFragment can call onReloadSuccess on this presenter.
 */
public class EnterOtpResgisterV3Presenter extends
        Presenter<EnterOtpResgisterV3Contract.View, EnterOtpResgisterV3Contract.Interactor>
        implements EnterOtpResgisterV3Contract.Presenter, AccountManagerPresenter.OnAccountManagerBackListener {
    /**
     * These fields are set only by the seven-argument constructor and are read only in start. With
     * the one-argument constructor, start passes null data, empty phone, message and cmnd,
     * errorCode 0 and isRegister false.
     */
    private OTPCommonDataResponse otpCommonDataResponse;
    private String phone = "";
    private String message = "";
    private int errorCode = 0;
    private String cmnd = "";
    private boolean isRegister;

    /**
     * Keeps every field at its default, so start hands the view a null otpCommonDataResponse and
     * empty strings.
     */
    public EnterOtpResgisterV3Presenter(ContainerView containerView) {
        super(containerView);
    }

    public EnterOtpResgisterV3Presenter(ContainerView containerView,
                                        OTPCommonDataResponse otpCommonDataResponse,
                                        String phone, String message,
                                        int errorCode, String cmnd, boolean isRegister) {
        super(containerView);
        this.phone = phone;
        this.message = message;
        this.errorCode = errorCode;
        this.cmnd = cmnd;
        this.otpCommonDataResponse = otpCommonDataResponse;
        this.isRegister = isRegister;
    }

    @Override
    public void getListAccByPhone(String phone, String cmnd, String cmndPrefix) {
        // When offline, it shows a toast and returns before showProgress, so no spinner is left on
        // screen and no tracking log is written.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        // The end time is taken when the request is sent, not when the reply arrives. So
        // durationLog runs from the fragment's static start time to dispatch: a start of 10,000 ms
        // and a current time of 12,500 ms log 2,500 ms.
        long endTimeLog = System.currentTimeMillis();
        long durationLog = endTimeLog - EnterOtpResgisterV3Fragment.getStartTimeLog();
        mView.showProgress();
        // The anonymous callback takes the view context. onError handles transport failures, and
        // onSuccess handles every reply that has a body to read.
        mInteractor.getListAccByPhone(phone, cmnd, cmndPrefix, new CommonCallback<OTPCommonResult>(getViewContext()) {
            @Override
            public void onError(Call<OTPCommonResult> call) {
                mView.hideProgress();
                com.sellania.myviettel.util.Toast.showToast(EnterOtpResgisterV3Presenter.this.getViewContext(), R.string.error_fail_default);
                // A transport failure is logged with a null transaction id and a null server
                // message. The phone is Base64-encoded with NO_WRAP, so the logged value has no
                // line breaks.
                TrackingLogModel trackingLogModel = new TrackingLogModel(getActivity().getString(com.sellania.myviettel.R.string.tracking_log_error)
                        , EnterOtpResgisterV3Presenter.this.getViewContext().getString(com.sellania.myviettel.R.string.log_app_my_viettel)
                        , null
                        , DateTimeUtils.convertStringTrackingLog(EnterOtpResgisterV3Fragment.getStartTimeLog())
                        , DateTimeUtils.convertStringTrackingLog(endTimeLog)
                        , durationLog
                        , "E_002"
                        , getActivity().getString(com.sellania.myviettel.R.string.log_code_otp_error)
                        , 2
                        , 1
                        , EnterOtpResgisterV3Presenter.this.getViewContext().getString(com.sellania.myviettel.R.string.log_my_viettel)
                        , Base64.encodeToString(phone.getBytes(), Base64.NO_WRAP)
                        , null, null, null
                        , getActivity().getString(com.sellania.myviettel.R.string.log_register_contract_mobile)
                        , null, null, null, null, getActivity().getString(R.string.log_confirm_otp), null);

                Utils.trackingLogError(EnterOtpResgisterV3Presenter.this.getViewContext(), trackingLogModel);
            }

            @Override
            public void onSuccess(Call<OTPCommonResult> call, Response<OTPCommonResult> response) {
                // If the fragment's context is gone, it returns before touching mView, so a reply
                // that arrives late after the screen closes does not update a dead view.
                if (Utils.isNullContext(EnterOtpResgisterV3Presenter.this.getFragment())) return;
                mView.hideProgress();
                // An error code of zero is success. The data payload is serialized back to JSON
                // and parsed with a TypeToken so the untyped getData() result becomes a typed List
                // of AccByPhoneModel.
                if ((int) response.body().getErrorCode() == 0) {
                    OTPCommonResult result = response.body();
                    Gson gson = new Gson();
                    List<ListAccByPhoneResult.AccByPhoneModel> list = gson.fromJson(gson.toJson(result.getData()), new TypeToken<List<ListAccByPhoneResult.AccByPhoneModel>>() {
                    }.getType());
                    mView.getLstAccByPhoneSuccess(list, response.body().getMessage(), response.body().getCmnd());
                } else {
                    // Any nonzero code goes to the view as a failure with the server message. The
                    // tracking log for this case carries the server's transaction id and message,
                    // unlike the onError log.
                    mView.getLstAccByPhoneFail(response.body().getMessage());
                    TrackingLogModel trackingLogModel = new TrackingLogModel(getActivity().getString(com.sellania.myviettel.R.string.tracking_log_error)
                            , EnterOtpResgisterV3Presenter.this.getViewContext().getString(com.sellania.myviettel.R.string.log_app_my_viettel)
                            , response.body().getTranIdTracking()
                            , DateTimeUtils.convertStringTrackingLog(EnterOtpResgisterV3Fragment.getStartTimeLog())
                            , DateTimeUtils.convertStringTrackingLog(endTimeLog)
                            , durationLog
                            , "E_002"
                            , getActivity().getString(com.sellania.myviettel.R.string.log_code_otp_error)
                            , 2
                            , 1
                            , EnterOtpResgisterV3Presenter.this.getViewContext().getString(com.sellania.myviettel.R.string.log_my_viettel)
                            , Base64.encodeToString(phone.getBytes(), Base64.NO_WRAP)
                            , null, null, null
                            , getActivity().getString(com.sellania.myviettel.R.string.log_register_contract_mobile)
                            , null, null, null, response.body().getMessage(), getActivity().getString(R.string.log_confirm_otp), null);
                    Utils.trackingLogError(EnterOtpResgisterV3Presenter.this.getViewContext(), trackingLogModel);
                }

            }
        });
    }

    @Override
    public void getOTPContractMobile(String phone, String cmnd) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        // The timing is measured from the same static start time as getListAccByPhone, so both
        // requests log the same start timestamp.
        long endTimeLog = System.currentTimeMillis();
        long durationLog = endTimeLog - EnterOtpResgisterV3Fragment.getStartTimeLog();
        mView.showProgress();
        mInteractor.getOTPContractMobile(phone, cmnd, new CommonCallback<OTPContractMobileResult>(getViewContext()) {
            @Override
            public void onError(Call<OTPContractMobileResult> call) {
                mView.hideProgress();
                com.sellania.myviettel.util.Toast.showToast(EnterOtpResgisterV3Presenter.this.getViewContext(), R.string.error_fail_default);
                TrackingLogModel trackingLogModel = new TrackingLogModel(getActivity().getString(com.sellania.myviettel.R.string.tracking_log_error)
                        , EnterOtpResgisterV3Presenter.this.getViewContext().getString(com.sellania.myviettel.R.string.log_app_my_viettel)
                        , null
                        , DateTimeUtils.convertStringTrackingLog(EnterOtpResgisterV3Fragment.getStartTimeLog())
                        , DateTimeUtils.convertStringTrackingLog(endTimeLog)
                        , durationLog
                        , "E_002"
                        , getActivity().getString(com.sellania.myviettel.R.string.log_get_code_otp_fail)
                        , 2
                        , 1
                        , EnterOtpResgisterV3Presenter.this.getViewContext().getString(com.sellania.myviettel.R.string.log_my_viettel)
                        , Base64.encodeToString(phone.getBytes(), Base64.NO_WRAP)
                        , null, null, null
                        , getActivity().getString(com.sellania.myviettel.R.string.log_register_contract_mobile)
                        , null, null, null, null, getActivity().getString(R.string.log_get_otp), null);

                Utils.trackingLogError(EnterOtpResgisterV3Presenter.this.getViewContext(), trackingLogModel);
            }

            @Override
            public void onSuccess(Call<OTPContractMobileResult> call, Response<OTPContractMobileResult> response) {
                if (Utils.isNullContext(EnterOtpResgisterV3Presenter.this.getFragment())) return;
                mView.hideProgress();
                // Codes 0 and 3 both count as success. For example, 3 calls
                // getOTPContractMobileSuccess with the server message and cmnd, while 5 calls
                // getOTPContractMobileFail and writes a tracking log.
                if (response.body().getErrorCode() != 0 && 3 != response.body().getErrorCode()) {
                    mView.getOTPContractMobileFail(response.body().getMessage());
                    TrackingLogModel trackingLogModel = new TrackingLogModel(getActivity().getString(com.sellania.myviettel.R.string.tracking_log_error)
                            , EnterOtpResgisterV3Presenter.this.getViewContext().getString(com.sellania.myviettel.R.string.log_app_my_viettel)
                            , response.body().getTranIdTracking()
                            , DateTimeUtils.convertStringTrackingLog(EnterOtpResgisterV3Fragment.getStartTimeLog())
                            , DateTimeUtils.convertStringTrackingLog(endTimeLog)
                            , durationLog
                            , "E_002"
                            , getActivity().getString(com.sellania.myviettel.R.string.log_get_code_otp_fail)
                            , 2
                            , 1
                            , EnterOtpResgisterV3Presenter.this.getViewContext().getString(com.sellania.myviettel.R.string.log_my_viettel)
                            , Base64.encodeToString(phone.getBytes(), Base64.NO_WRAP)
                            , null, null, null
                            , getActivity().getString(com.sellania.myviettel.R.string.log_register_contract_mobile)
                            , null, null, null, response.body().getMessage(), getActivity().getString(R.string.log_get_otp), null);
                    Utils.trackingLogError(EnterOtpResgisterV3Presenter.this.getViewContext(), trackingLogModel);
                } else {
                    mView.getOTPContractMobileSuccess(response.body().getMessage(), response.body().getCmnd());
                }
            }
        });
    }

    @Override
    public void getOTPCommon(String msisdn, String customerName, String cmnd,String birthDate, boolean register) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            // Unlike the other two requests, an offline getOTPCommon also pushes an Insider error
            // event before the toast.
            InsiderUtils.pushEventError("reg_step1_fail", "didong", getViewContext().getString(R.string.msg_network_not_available));

            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        long endTimeLog = System.currentTimeMillis();
        // Here the duration is measured from RegisterV3Fragment's start time rather than
        // EnterOtpResgisterV3Fragment's.
        long durationLog = endTimeLog - RegisterV3Fragment.getStartTimeLog();
        mView.showProgress();
        // The token is read from the stored UserModel on each call and passed first, ahead of the
        // form values.
        mInteractor.getOTPCommon(UserModel.loadData(getViewContext()).getToken(), msisdn, customerName, cmnd,birthDate, register, new CommonCallback<OTPCommonResult<Object>>(getViewContext()) {
            // OTP_FAIL_ERROR_CODE is the tracking error code for business failures. The two system
            // codes are formatted into the loi_he_thong string shown in the popup.
            public static final String OTP_FAIL_ERROR_CODE = "E_003";
            public static final String SYSTEM_ERROR_CODE_500 = "E-200500";
            public static final String SYSTEM_ERROR_CODE_1 = "E-1";

            @Override
            public void onViettelFailure(Call<OTPCommonResult<Object>> call) {
                // The superclass handler runs before this one, so CommonCallback's own failure
                // handling comes first and the progress is hidden afterwards.
                super.onViettelFailure(call);
                mView.hideProgress();

                Toast.makeText(EnterOtpResgisterV3Presenter.this.getViewContext(), R.string.error_fail_default, Toast.LENGTH_SHORT).show();

                // The tracking error code for a transport failure comes from decoder.decode, not
                // from the constants declared above.
                TrackingLogModel trackingLogModel = new TrackingLogModel(getActivity().getString(com.sellania.myviettel.R.string.tracking_log_error)
                        , getActivity().getString(com.sellania.myviettel.R.string.log_app_my_viettel)
                        , null
                        , DateTimeUtils.convertStringTrackingLog(LoginNewFragment.getStartTimeLog())
                        , DateTimeUtils.convertStringTrackingLog(endTimeLog)
                        , durationLog
                        , decoder.decode(9948)
                        , getActivity().getString(com.sellania.myviettel.R.string.log_get_otp_fail)
                        , 2
                        , 1
                        , getActivity().getString(com.sellania.myviettel.R.string.log_my_viettel)
                        , Base64.encodeToString(msisdn.getBytes(), Base64.NO_WRAP)
                        , null, null, null
                        , getActivity().getString(com.sellania.myviettel.R.string.log_login_mobile_otp)
                        , null, null, null, null, getActivity().getString(R.string.log_get_otp), null);

                Utils.trackingLogError(EnterOtpResgisterV3Presenter.this.getViewContext(), trackingLogModel);
            }

            @Override
            public void onViettelSuccess(Call<OTPCommonResult<Object>> call, Response<OTPCommonResult<Object>> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();
                // With a null body, only the progress is hidden: no view callback, popup or
                // tracking log follows.
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        // On success, the raw data is converted into an OTPCommonDataResponse. It
                        // is passed along with the whole body so the view has both the message
                        // fields and the parsed OTP data.
                        OTPCommonDataResponse dataResponse = ConvertJson.convertJsonToLoginCommon(getActivity(), response.body().getData());
                        mView.getOTPSuccess(response.body(), dataResponse);
                    } else if (response.body().getErrorCode() == 500) {
                        // Code 500 shows only a system-error popup with E-200500. It neither calls
                        // the view nor writes a tracking log.
                        DialogUtils.showPopupErrorVerifyOtp(getActivity(),
                                getActivity().getString(R.string.loi_he_thong, SYSTEM_ERROR_CODE_500));

                    } else {
                        OTPCommonDataResponse failResponse = null;
                        // Codes 7 and 9 skip tracking and instead try to parse the data as extra
                        // error details. Every other nonzero code except 500 lands in the logged
                        // branch.
                        if (response.body().getErrorCode() != 7 && response.body().getErrorCode() != 9) {
                            if (response.body().getErrorCode() == 1) {
                                // For code 1, DialogUtils.checkShowDialogSystemError on the server
                                // message decides whether to show a system-error popup with E-1 or
                                // to pass the error to the view with no details.
                                if (DialogUtils.checkShowDialogSystemError(response.body().getMessage())) {
                                    DialogUtils.showPopupErrorVerifyOtp(getActivity(),
                                            getActivity().getString(R.string.loi_he_thong, SYSTEM_ERROR_CODE_1));
                                } else {
                                    mView.getCommonError(response.body(), null);
                                }
                            } else {
                                mView.getCommonError(response.body(), null);
                            }
                            // This log is written for every code in this branch, including code 1,
                            // whether the popup or the view callback was shown.
                            TrackingLogModel trackingLogModel = new TrackingLogModel(getActivity().getString(com.sellania.myviettel.R.string.tracking_log_error)
                                    , getActivity().getString(com.sellania.myviettel.R.string.log_app_my_viettel)
                                    , response.body().getTranIdTracking()
                                    , DateTimeUtils.convertStringTrackingLog(LoginNewFragment.getStartTimeLog())
                                    , DateTimeUtils.convertStringTrackingLog(endTimeLog)
                                    , durationLog
                                    , OTP_FAIL_ERROR_CODE
                                    , getActivity().getString(com.sellania.myviettel.R.string.log_get_otp_fail)
                                    , 2
                                    , 1
                                    , getActivity().getString(com.sellania.myviettel.R.string.log_my_viettel)
                                    , Base64.encodeToString(msisdn.getBytes(), Base64.NO_WRAP)
                                    , null, null, null
                                    , getActivity().getString(com.sellania.myviettel.R.string.log_login_mobile_otp)
                                    , null, null, null, response.body().getMessage(), getActivity().getString(R.string.log_get_otp), null);
                            Utils.trackingLogError(EnterOtpResgisterV3Presenter.this.getViewContext(), trackingLogModel);
                        } else {
                            // If the data cannot be converted, failResponse stays null and the
                            // view still gets the body, so codes 7 and 9 always reach
                            // getCommonError.
                            try {
                                failResponse = ConvertJson.convertJsonToLoginCommon(getActivity(), response.body().getData());
                            } catch (Exception e) {
                                // unparsable data leaves the error without extra details
                            }
                            mView.getCommonError(response.body(), failResponse);
                        }
                    }
                }
            }
        });
    }

    @Override
    public EnterOtpResgisterV3Contract.Interactor onCreateInteractor() {
        // The interactor is given this presenter.
        return new EnterOtpResgisterV3Interactor(this);
    }

    @Override
    public EnterOtpResgisterV3Contract.View onCreateView() {
        // The view comes from the fragment's static getInstance factory rather than being built
        // here.
        return EnterOtpResgisterV3Fragment.getInstance();
    }

    @Override
    public void onReloadSuccess() {
        // Called by AccountManagerPresenter through the back listener set in
        // switchToAccountManagerFragment. It asks the view to reload.
        mView.reload();
    }

    @Override
    public void start() {
        // Hands the view every value stored by the constructor in a single call.
        mView.setData(otpCommonDataResponse, phone, message, errorCode, cmnd, isRegister);
    }

    @Override
    public void switchToAccountManagerFragment(List<ListAccByPhoneResult.AccByPhoneModel> accByPhoneModelList, String phone, String fullName, String address) {
        // The new presenter shares this container. The back listener is set before pushView so
        // that returning from the account manager reaches onReloadSuccess. The keyboard is hidden
        // before the push, and the cast requires the container to be an Activity.
        AccountManagerPresenter pr = new AccountManagerPresenter(mContainerView, accByPhoneModelList, phone, fullName, address);
        pr.setOnBackListener(this);
        com.sellania.myviettelV2.util.Utils.hideSoftKeyboard((Activity) mContainerView);
        pr.pushView();
    }

}
