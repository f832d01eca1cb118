/*
 * Presenter for the register/login account screen: it creates RegisterV3Fragment as its view and
 * RegisterV3Interactor as its interactor, asks the interactor for an OTP and routes the server
 * reply to view callbacks. There are two request paths, getOTPCommon and getOTPContractMobile.
 * Both check connectivity first, show progress before sending and report failures as a
 * TrackingLogModel through Utils.trackingLogError. The isRegister flag fixed at construction
 * decides how result codes 3 and 4 are read, and it is forwarded to the OTP entry screen. start
 * copies the stored flags and phone number into the view, so setPhoneNumber must run before start
 * for the number to show.
 */
package com.quarefen.myviettel.login_register_v3.register.register_account;

import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import com.quarefen.myviettel.login_register_v3.login.loginnew.LoginNewFragment;
import com.quarefen.myviettel.login_register_v3.register.enter_otp.EnterOtpResgisterV3Presenter;
import com.quarefen.myviettel.login_register_v3.register.model.OTPContractMobileResult;
import com.quarefen.myviettel.login_register_v3.utils.ConvertJson;
import com.quarefen.myviettel.login_register_v3.utils.DialogUtils;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangky.xacthuc.XacThucPresenter;
import com.quarefen.myviettel.omnichanel.model.ItemService;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.toasty.Toasty;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;
import com.sellania.myviettelV2.model.TrackingLogModel;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class RegisterV3Presenter extends Presenter<RegisterV3Contract.View, RegisterV3Contract.Interactor> implements RegisterV3Contract.Presenter, XacThucPresenter.OnXacthucBackListener {

    /**
     * The one-argument constructor leaves these flags false, so start then reports false for all
     * of them.
     */
    private boolean isMobile;
    /**
     * Selects how codes 3 and 4 are handled in both OTP replies, and is passed on to
     * EnterOtpResgisterV3Presenter.
     */
    private boolean isRegister;
    private boolean isRequireChangePass;
    /**
     * Null until setPhoneNumber is called; start is the only reader.
     */
    private String phoneNumber;
    private String isRequireAccount;

    /**
     * Leaves every flag at its default, false for the booleans and null for the strings.
     */
    public RegisterV3Presenter(ContainerView c) {
        super(c);
    }

    public RegisterV3Presenter(ContainerView c, boolean isMobile, boolean isRegister, boolean isRequireChangePass, String isRequireAccount) {
        super(c);
        this.isMobile = isMobile;
        this.isRegister = isRegister;
        this.isRequireChangePass = isRequireChangePass;
        this.isRequireAccount = isRequireAccount;
    }

    @Override
    public RegisterV3Contract.View onCreateView() {
        return RegisterV3Fragment.getInstance();
    }

    @Override
    public RegisterV3Contract.Interactor onCreateInteractor() {
        return new RegisterV3Interactor(this);
    }

    @Override
    public void getOTPCommon(String msisdnEnCode, String phoneNumberEnCode, String resourceType, String otpType, boolean isCheckExits, boolean isMobileTab) {

        // When offline it records a failure event, shows a long toast and returns before progress
        // is shown, so nothing has to be hidden.
        if (!NetworkUtils.isConnect(getViewContext())) {
            InsiderUtils.pushEventError("reg_step1_fail","didong" ,getViewContext().getString(R.string.msg_network_not_available));
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }

        // The end time is taken when the request is sent, not when the reply arrives. For example,
        // a fragment start time of 1000 ms and a send at 4500 ms give a logged duration of 3500
        // ms.
        long endTimeLog = System.currentTimeMillis();
        long duration = endTimeLog - RegisterV3Fragment.getStartTimeLog();

        // Progress is shown before the call, and both callbacks below hide it first thing after
        // the base callback runs.
        mView.showProgress();
        mInteractor.getOTPCommon(UserModel.loadData(getViewContext()).getToken(), msisdnEnCode, phoneNumberEnCode, resourceType, otpType, isCheckExits, new CommonCallback<OTPCommonResult<Object>>(getViewContext()) {

            @Override
            public void onViettelSuccess(Call<OTPCommonResult<Object>> call, Response<OTPCommonResult<Object>> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();
                // A null body ends handling with progress hidden and no message and no log.
                if (response.body() != null) {
                    OTPCommonResult<Object> data = response.body();
                    // The data payload is parsed before branching because both the success path
                    // and the code 9 check read it. The code 9 branch checks it for null.
                    OTPCommonDataResponse otpCommonDataResponse =  ConvertJson.convertJsonToLoginCommon(getActivity(),data.getData());
                    // Codes 0, 3 and 4 are read by register mode. In register mode, 3 opens
                    // accountRegistered and 0 or 4 go to getOTPSuccess. Otherwise, 4 opens
                    // accountNotRegister and 0 or 3 go to getOTPSuccess.
                    if(data.getErrorCode() == 0|| 3 == data.getErrorCode() || 4 == data.getErrorCode()) {
                        if (isPresenterRegister(RegisterV3Presenter.this)) {
                            if(3 == data.getErrorCode()){
                                mView.accountRegistered(data.getMessage(), isMobileTab);
                            }else {
                                mView.getOTPSuccess(data, otpCommonDataResponse);
                            }
                        } else {
                            if( 4 == data.getErrorCode()){
                                mView.accountNotRegister(data.getMessage(), isMobileTab);
                            }else {
                                mView.getOTPSuccess(data, otpCommonDataResponse);
                            }
                        }
                    } else if( data.getErrorCode()== 500 ){
                        DialogUtils.showPopupErrorVerifyOtp(getActivity(), getActivity().getString(R.string.loi_he_thong,"E-200500"));
                    }else if(data.getErrorCode() == 7 || data.getErrorCode() == 9) {
                        if(data.getErrorCode() == 9 ){
                            //kiem tra voi trt hop tra ve code la OTP_COMMON_MAX_OTP_ERROR
                            if(otpCommonDataResponse != null ){
                                if("OTP_COMMON_MAX_OTP_ERROR".equals(otpCommonDataResponse.getCode()) || "OTP_COMMON_PER_MONTH_ERROR".equals(otpCommonDataResponse.getCode())){
                                    mView.getOTPSuccess(data, otpCommonDataResponse);
                                }else {
                                    mView.getOTPError(data);
                                }
                            }else {
                                mView.getOTPError(data);
                            }
                        }else {
                            mView.getOTPError(data);
                        }
                    } else {
                        // Every remaining code is shown and then logged. Code 1 becomes the system
                        // error popup only when checkShowDialogSystemError accepts the message;
                        // otherwise it reaches getOTPError like the rest.
                        if (data.getErrorCode() == 1){
                            if(DialogUtils.checkShowDialogSystemError(data.getMessage())){
                                DialogUtils.showPopupErrorVerifyOtp(getActivity(), getActivity().getString(R.string.loi_he_thong,"E-1"));
                            }else{
                                mView.getOTPError(data);
                            }
                        } else {
                            mView.getOTPError(data);
                        }
                        // The log carries the server transaction id and message. The number is
                        // Base64-encoded without line wrapping from the default-charset bytes of
                        // msisdnEnCode.
                        TrackingLogModel model = new TrackingLogModel(getActivity().getString( com.sellania.myviettel.R.string.tracking_log_error)
                                , getActivity().getString(com.sellania.myviettel.R.string.log_app_my_viettel)
                                , response.body().getTranIdTracking()
                                , DateTimeUtils.convertStringTrackingLog(LoginNewFragment.getStartTimeLog())
                                , DateTimeUtils.convertStringTrackingLog(endTimeLog)
                                , duration
                                , "E_003"
                                , getActivity().getString(com.sellania.myviettel.R.string.log_get_otp_fail)
                                , 2
                                , 1
                                , getActivity().getString(com.sellania.myviettel.R.string.log_my_viettel)
                                , Base64.encodeToString(msisdnEnCode.getBytes(), Base64.NO_WRAP)
                                ,null
                                ,null
                                ,null
                                , getActivity().getString(com.sellania.myviettel.R.string.log_login_mobile_otp)
                                , null
                                ,null
                                ,null
                                , response.body().getMessage()
                                , getActivity().getString(R.string.log_get_otp)
                                , null);
                        Utils.trackingLogError(RegisterV3Presenter.this.getViewContext(),model);
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<OTPCommonResult<Object>> call) {
                super.onViettelFailure(call);
                mView.hideProgress();
                com.sellania.myviettel.util.Toast.showToast(RegisterV3Presenter.this.getViewContext(),R.string.error_fail_default);
                TrackingLogModel model = new TrackingLogModel(getActivity().getString( com.sellania.myviettel.R.string.tracking_log_error)
                        , getActivity().getString(com.sellania.myviettel.R.string.log_app_my_viettel)
                        , null
                        , DateTimeUtils.convertStringTrackingLog(LoginNewFragment.getStartTimeLog())
                        , DateTimeUtils.convertStringTrackingLog(endTimeLog)
                        , duration
                        , "E_003"
                        , getActivity().getString(com.sellania.myviettel.R.string.log_get_otp_fail)
                        , 2
                        , 1
                        , getActivity().getString(com.sellania.myviettel.R.string.log_my_viettel)
                        , Base64.encodeToString(msisdnEnCode.getBytes(), Base64.NO_WRAP)
                        ,null
                        ,null
                        ,null
                        , getActivity().getString(com.sellania.myviettel.R.string.log_login_mobile_otp)
                        , null
                        ,null
                        ,null
                        ,null
                        , getActivity().getString(R.string.log_get_otp)
                        , null);
                Utils.trackingLogError(RegisterV3Presenter.this.getViewContext(),model);
                Toast.makeText(RegisterV3Presenter.this.getViewContext(), R.string.error_fail_default, Toast.LENGTH_SHORT).show();
            }
        });


    }


    @Override
    public void getOTPContractMobile(String phoneContract, String otpType) {
        // When offline it records an event and shows a long toast, returning before progress
        // appears.
        if (!NetworkUtils.isConnect(getViewContext())) {
            InsiderUtils.pushEventSuccess("reg_step2_otp_fail","internet");
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();

        // As in getOTPCommon, the duration runs from the fragment start time to the moment of
        // sending.
        long endTimeLog = System.currentTimeMillis();
        long duration = endTimeLog - RegisterV3Fragment.getStartTimeLog();

        mInteractor.getOTPContractMobile(phoneContract, otpType, new CommonCallback<OTPContractMobileResult>(getViewContext()) {

            @Override
            public void onSuccess(Call<OTPContractMobileResult> call, Response<OTPContractMobileResult> result) {

                // If the presenter's fragment no longer has a context, the reply is dropped before
                // progress is touched, because the view and getActivity calls below need a live
                // context.
                if (Utils.isNullContext(RegisterV3Presenter.this.getFragment()))
                    return;

                mView.hideProgress();
                if (result.body() != null) {
                    // Same grouping as getOTPCommon. In register mode code 3 goes to
                    // accountRegistered; otherwise code 4 goes to accountNotRegister. The
                    // remaining results among 0, 3 and 4 pass the phone, popup flag, message, code
                    // and getCmnd value to getOTPContractMobileSuccess.
                    if (result.body().getErrorCode() == 0 || 3 == result.body().getErrorCode()  || 4 == result.body().getErrorCode()) {

                        if (isPresenterRegister(RegisterV3Presenter.this)) {
                            if(3 == result.body().getErrorCode()){
                                mView.accountRegistered(result.body().getMessage(), false);
                            }else {
                                mView.getOTPContractMobileSuccess(phoneContract, result.body().getShowPopup(), result.body().getMessage(), result.body().getErrorCode(),result.body().getCmnd());
                            }
                        } else {
                            if( 4 == result.body().getErrorCode()){
                                String msg = String.format(RegisterV3Presenter.this.mView.getViewContext().getString(com.sellania.myviettel.R.string.content_phone_not_register), phoneContract);
                                mView.accountNotRegister(result.body().getMessage(), false);
                            }else {
                                mView.getOTPContractMobileSuccess(phoneContract, result.body().getShowPopup(), result.body().getMessage(), result.body().getErrorCode(),result.body().getCmnd());
                            }

                        }
                    } else if (!TextUtils.isEmpty(result.body().getMessage())) {
                        Toasty.error(RegisterV3Presenter.this.getViewContext(), result.body().getMessage(), Toast.LENGTH_LONG).show();
                        TrackingLogModel model = new TrackingLogModel(getActivity().getString( com.sellania.myviettel.R.string.tracking_log_error)
                                , RegisterV3Presenter.this.getViewContext().getString(com.sellania.myviettel.R.string.log_app_my_viettel)
                                , result.body().getTranIdTracking()
                                , DateTimeUtils.convertStringTrackingLog(RegisterV3Fragment.getStartTimeLog())
                                , DateTimeUtils.convertStringTrackingLog(endTimeLog)
                                , duration
                                , "E_002"
                                , getActivity().getString(com.sellania.myviettel.R.string.log_get_code_otp_fail)
                                , 2
                                , 1
                                , RegisterV3Presenter.this.getViewContext().getString(com.sellania.myviettel.R.string.log_my_viettel)
                                , Base64.encodeToString(phoneContract.getBytes(), Base64.NO_WRAP)
                                ,null
                                ,null
                                ,null
                                , getActivity().getString(com.sellania.myviettel.R.string.log_register_contract_mobile)
                                , null
                                ,null
                                ,null
                                , result.body().getMessage()
                                , getActivity().getString(R.string.log_get_otp)
                                , null);
                        Utils.trackingLogError(RegisterV3Presenter.this.getViewContext(),model);
                    } else {
                        Toasty.error(RegisterV3Presenter.this.getViewContext(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
                        TrackingLogModel model = new TrackingLogModel(getActivity().getString( com.sellania.myviettel.R.string.tracking_log_error)
                                , RegisterV3Presenter.this.getViewContext().getString(com.sellania.myviettel.R.string.log_app_my_viettel)
                                , ""
                                , DateTimeUtils.convertStringTrackingLog(RegisterV3Fragment.getStartTimeLog())
                                , DateTimeUtils.convertStringTrackingLog(endTimeLog)
                                , duration
                                , "E_002"
                                , getActivity().getString(com.sellania.myviettel.R.string.log_get_code_otp_fail)
                                , 2
                                , 1
                                , RegisterV3Presenter.this.getViewContext().getString(com.sellania.myviettel.R.string.log_my_viettel)
                                , Base64.encodeToString(phoneContract.getBytes(), Base64.NO_WRAP)
                                ,null
                                ,null
                                ,null
                                , getActivity().getString(com.sellania.myviettel.R.string.log_register_contract_mobile)
                                , null
                                ,null
                                ,null
                                , null
                                , getActivity().getString(R.string.log_get_otp)
                                , null);
                        Utils.trackingLogError(RegisterV3Presenter.this.getViewContext(),model);
                    }
                } else {
                    TrackingLogModel model = new TrackingLogModel(getActivity().getString( com.sellania.myviettel.R.string.tracking_log_error)
                            , RegisterV3Presenter.this.getViewContext().getString(com.sellania.myviettel.R.string.log_app_my_viettel)
                            , null
                            , DateTimeUtils.convertStringTrackingLog(RegisterV3Fragment.getStartTimeLog())
                            , DateTimeUtils.convertStringTrackingLog(endTimeLog)
                            , duration
                            , "E_002"
                            , getActivity().getString(com.sellania.myviettel.R.string.log_get_code_otp_fail)
                            , 2
                            , 1
                            , RegisterV3Presenter.this.getViewContext().getString(com.sellania.myviettel.R.string.log_my_viettel)
                            , Base64.encodeToString(phoneContract.getBytes(), Base64.NO_WRAP)
                            ,null
                            ,null
                            ,null
                            , getActivity().getString(com.sellania.myviettel.R.string.log_register_contract_mobile)
                            , null
                            ,null
                            ,null
                            ,null
                            , getActivity().getString(R.string.log_get_otp)
                            , null);
                    Utils.trackingLogError(RegisterV3Presenter.this.getViewContext(),model);
                    Toasty.error(RegisterV3Presenter.this.getViewContext(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Call<OTPContractMobileResult> call) {
                mView.hideProgress();
                TrackingLogModel model = new TrackingLogModel(getActivity().getString( com.sellania.myviettel.R.string.tracking_log_error)
                        , RegisterV3Presenter.this.getViewContext().getString(com.sellania.myviettel.R.string.log_app_my_viettel)
                        , null
                        , DateTimeUtils.convertStringTrackingLog(RegisterV3Fragment.getStartTimeLog())
                        , DateTimeUtils.convertStringTrackingLog(endTimeLog)
                        , duration
                        , "E_002"
                        , getActivity().getString(com.sellania.myviettel.R.string.log_get_code_otp_fail)
                        , 2
                        , 1
                        , RegisterV3Presenter.this.getViewContext().getString(com.sellania.myviettel.R.string.log_my_viettel)
                        , Base64.encodeToString(phoneContract.getBytes(), Base64.NO_WRAP)
                        ,null
                        ,null
                        ,null
                        , getActivity().getString(com.sellania.myviettel.R.string.log_register_contract_mobile)
                        , null
                        ,null
                        ,null
                        ,null
                        , getActivity().getString(R.string.log_get_otp)
                        , null);
                Utils.trackingLogError(RegisterV3Presenter.this.getViewContext(),model);
                Toast.makeText(RegisterV3Presenter.this.getViewContext(), R.string.error_fail_default, Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void switchEnterOtpFragment(OTPCommonDataResponse itemOTPCommon, String phoneNumber, String code, int type, String gwName) {
        EnterOtpResgisterV3Presenter enterOTPPresenter =  new EnterOtpResgisterV3Presenter(mContainerView, itemOTPCommon, phoneNumber, code, type, gwName,isRegister);
        enterOTPPresenter.pushView();
    }


    /**
     * Stores the number that start will later pass to the view; a value set after start does not
     * reach the view through this class.
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }



    @Override
    public void onReloadSuccess(ItemService newService) {
        mView.reload(newService);
    }

    @Override
    public void pushXacThuc(ItemService service, String phone, String soBMCC, int type, int role, boolean isIdCard, OTPCommonResult<Object> result, OTPCommonDataResponse itemOTPChuThueBao, String transactionNameOtp) {
        XacThucPresenter presenter = new XacThucPresenter(mContainerView);
        presenter.receiveData(service, type, phone, soBMCC, role);
        presenter.setOnXacthucBackListener(this);
        presenter.setRegister(isIdCard);
        presenter.setOTPData(result.getMessage(), itemOTPChuThueBao, result.getErrorCode());
        presenter.pushView();
    }


    /**
     * Static reader of isRegister, used by the anonymous callbacks above to choose how codes 3 and
     * 4 are handled.
     */
    public static boolean isPresenterRegister(RegisterV3Presenter presenter) {
        return presenter.isRegister;
    }

    @Override
    public void start() {
        mView.setData(isMobile, isRegister, isRequireChangePass, phoneNumber);
    }



}
