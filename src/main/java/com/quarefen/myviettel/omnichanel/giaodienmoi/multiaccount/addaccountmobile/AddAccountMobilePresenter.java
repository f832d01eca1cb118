/*
 * Drives the add-mobile-account screen: it requests an OTP by one of three paths, then sends the
 * account-link request and routes each result to the view. The first two OTP methods check
 * connectivity and show progress before calling the interactor. Their callbacks hide progress,
 * stop if the fragment context is gone, pass the response to the view and log non-zero error codes
 * as KPI events. callOtpMultiSignInNewV2 hands OTP handling to a FollowVerifyOtpWithFeature flow,
 * whose callbacks return through OtpCallbackForwarder. linkAccByIdNoV2New reuses that stored flow
 * to close or update the OTP dialog, and skips those dialog steps when no V2 flow has been built.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.addaccountmobile;

import android.app.Activity;

import com.quarefen.myviettel.login_register_v3.register.model.OTPMobileResult;
import com.quarefen.myviettel.login_register_v3.utils.DialogUtils;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.eventbus.MultiAccGetDataEvent;
import com.quarefen.myviettel.omnichanel.model.multiAccount.LinkAccResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.util.LogKpiAppUtils;
import com.sellania.vietteldiscovery.R;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class AddAccountMobilePresenter extends Presenter<AddAccountMobileContract.View, AddAccountMobileContract.Interactor> implements AddAccountMobileContract.Presenter {
    /**
     * Set by callOtpMultiSignInNewV2, replaced on each call, and read by linkAccByIdNoV2New; it
     * stays null until the V2 path has run.
     */
    private FollowVerifyOtpWithFeature followVerifyOtpWithFeature;
    private ContainerView containerView;

    public AddAccountMobilePresenter(ContainerView containerView) {
        super(containerView);
        this.containerView = containerView;
    }

    @Override
    public AddAccountMobileContract.View onCreateView() {
        return AddAccountMobileFragment.getInstance();
    }

    @Override
    public void start() {
    }

    @Override
    public void onClickBack() {
        back();
    }

    @Override
    public AddAccountMobileContract.Interactor onCreateInteractor() {
        return new AddAccountMobileInteractor(this);
    }

    @Override
    public void callOtpMultiSignIn(String phone, String pass, String accType, String categoryService) {
        // The offline check runs before showProgress, so no spinner appears for a request that is
        // never sent.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.callOtpMultiSignIn(phone, pass, accType, categoryService, new CommonCallback<OTPMobileResult>(getViewContext()) {
            @Override
            public void onError(Call<OTPMobileResult> call) {
                super.onError(call);
                // Returns before touching the view once the fragment's context is gone.
                if(Utils.isNullContext(AddAccountMobilePresenter.this.getFragment())){
                    return;
                }
                Toast.showToast(AddAccountMobilePresenter.this.getViewContext(), R.string.error_fail_default);
                mView.hideProgress();
                LogKpiAppUtils.getInstance().logKpiAppScreen(getActivity(), "", "E_006", "Lay ma otp that bai", "2", "1",
                        "Lien_ket_thue_bao_di_dong", "", "LAYOTP");
            }

            @Override
            public void onSuccess(Call<OTPMobileResult> call, Response<OTPMobileResult> response) {
                super.onSuccess(call, response);
                // In the success path, progress is hidden before the context check, the reverse of
                // the order in onError.
                mView.hideProgress();
                if(Utils.isNullContext(AddAccountMobilePresenter.this.getFragment())){
                    return;
                }
                if (response.body() != null) {
                    // Error code 1 goes to the view's checkErrorPhoneNumber. Any other code, 0
                    // included, opens the OTP dialog with the server's expiry time and toasts the
                    // server message.
                    if (1 == response.body().getErrorCode()) {
                        mView.checkErrorPhoneNumber(response.body().getMessage());
                    } else {
                        mView.showDialogOtp(response.body().getExpiredTime());
                        Toast.showToast(AddAccountMobilePresenter.this.getViewContext(), response.body().getMessage());
                    }
                } else {
                    Toast.showToast(AddAccountMobilePresenter.this.getViewContext(), R.string.error_fail_default);
                }
                // Logs for any non-zero code, so code 1 both shows the phone error and writes a
                // KPI entry. A null body shows the generic toast but logs nothing.
                if(response.body() != null && response.body().getErrorCode() != 0){
                    LogKpiAppUtils.getInstance().logKpiAppScreen(getActivity(), response.body().getTranIdTracking(), "E_006", "Lay ma otp that bai", "2", "1",
                            "Lien_ket_thue_bao_di_dong", response.body().getMessage(), "LAYOTP");
                }
            }
        });
    }

    @Override
    public void callOtpMultiSignInNew(String phone, String pass, String accType, String categoryService) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        // Unlike callOtpMultiSignIn, the whole OTPCommonResult goes to the view to interpret, and
        // failures raise a system-error popup instead of a toast.
        mInteractor.callOtpMultiSignInNew(phone, pass, accType, categoryService, new CommonCallback<OTPCommonResult>(getViewContext()) {
            @Override
            public void onError(Call<OTPCommonResult> call) {
                super.onError(call);
                if(Utils.isNullContext(AddAccountMobilePresenter.this.getFragment())){
                    return;
                }
                // The "E-500" tag marks a transport failure, while "E-200NULL" below marks an
                // empty response, both inside the same system-error string.
                DialogUtils.showPopupErrorVerifyOtp(getActivity(), getActivity().getString(R.string.loi_he_thong, "E-500"));
                mView.hideProgress();
                LogKpiAppUtils.getInstance().logKpiAppScreen(getActivity(), "", "E_006", "Lay ma otp that bai", "2", "1",
                        "Lien_ket_thue_bao_di_dong", "", "LAYOTP");
            }

            @Override
            public void onSuccess(Call<OTPCommonResult> call, Response<OTPCommonResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                if(Utils.isNullContext(AddAccountMobilePresenter.this.getFragment())){
                    return;
                }
                if (response == null || response.body() == null) {
                    DialogUtils.showPopupErrorVerifyOtp(getActivity(), getActivity().getString(R.string.loi_he_thong, "E-200NULL"));
                    return;
                }

                mView.onHandleResponseApi(response.body());
                // Logging happens after the view has handled the body, so the view sees the
                // response whether or not it is logged.
                if(response.body().getErrorCode() != 0){
                    LogKpiAppUtils.getInstance().logKpiAppScreen(getActivity(), response.body().getTranIdTracking(), "E_006", "Lay ma otp that bai", "2", "1",
                            "Lien_ket_thue_bao_di_dong", response.body().getMessage(), "LAYOTP");
                }
            }
        });
    }

    @Override
    public void callOtpMultiSignInNewV2(String phoneNumber, String accountId, String accType, String categoryService) {
        // Without an activity no OTP flow can be built, so the call does nothing.
        if (getViewContext() == null) {
            return;
        }
        Activity activity = getViewContext() != null ? getViewContext() : null;
        if (activity == null) {
            return;
        }
        // The flow is keyed by the accountId and two fixed feature strings. The fail callback is
        // registered before getSmsOtp(false) starts the request; the error handler and the submit
        // callback are attached after it.
        followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(activity, "otp_multi_sign_in", "otp_link_account", accountId);
        followVerifyOtpWithFeature.setCallbackFeatureIfNeed(new OtpCallbackForwarder(this));
        followVerifyOtpWithFeature.getSmsOtp(false);
        followVerifyOtpWithFeature.setHandleErrorResponse(result -> handleErrorResponse(activity, result));
        followVerifyOtpWithFeature.setSubmitOTP(new OtpCallbackForwarder(this));
    }

    /**
     * These package-level static bridges let OtpCallbackForwarder reach the private handlers
     * below.
     */
    static void forwardCallbackFail(AddAccountMobilePresenter presenter, int i, String data) {
        presenter.handleCallbackFail(i, data);
    }

    static void forwardSubmitOtp(AddAccountMobilePresenter presenter, String otp) {
        presenter.handleSubmitOtp(otp);
    }

    /**
     * The routing code i is dropped; only data reaches the view.
     */
    private void handleCallbackFail(int i, String data) {
        mView.onHandleErrorCodeOTP(data);
    }

    // Logs a failed OTP request reported by the OTP flow.
    private void handleErrorResponse(Activity activity, OTPCommonResult result) {
        // Skips logging once the screen is detached, and logs against the activity captured when
        // the flow was built.
        if (Utils.isNullContext(getFragment())) {
            return;
        }
        LogKpiAppUtils.getInstance().logKpiAppScreen(activity, result.getTranIdTracking(), "E_006", "Lay ma otp that bai", "2", "1",
                "Lien_ket_thue_bao_di_dong", result.getMessage(), "LAYOTP");
    }

    /**
     * Passes the OTP token from the flow's dialog to the view unchanged.
     */
    private void handleSubmitOtp(String otp) {
        mView.onHandleSubmitOTP(otp);
    }

    @Override
    public void linkAccByIdNoV2New(int typeAcc, String accountNo, String phoneNumber, String accType) {
        mView.showProgress();
        // The token is read from UserModel.loadData on every call. There is no connectivity check
        // here, unlike the OTP requests.
        mInteractor.linkAccByIdNoV2New(UserModel.loadData(getViewContext()).getToken(), typeAcc, accountNo, phoneNumber, accType, new CommonCallback<LinkAccResult>(getViewContext()) {
            @Override
            public void onError(Call<LinkAccResult> call) {
                super.onError(call);
                // The null guard covers the case where the V2 OTP flow never ran.
                if(followVerifyOtpWithFeature != null){
                    followVerifyOtpWithFeature.dismissDialogOtp();
                }
                mView.hideProgress();
                DialogUtils.showPopupErrorVerifyOtp(getActivity(), getActivity().getString(R.string.loi_he_thong, "E-500"));
                LogKpiAppUtils.getInstance().logKpiAppScreen(getActivity(), "", "E_006", "Lien ket thue bao di dong  khong thanh cong", "2", "1",
                        "Lien_ket_thue_bao_di_dong", "", "XACTHUCOTP");
            }

            @Override
            public void onSuccess(Call<LinkAccResult> call, Response<LinkAccResult> response) {
                super.onSuccess(call, response);
                // Posted on every success callback before the body is checked, so listeners reload
                // even when linking fails or the body is empty.
                EventBus.getDefault().post(new MultiAccGetDataEvent.OnGetData());
                mView.hideProgress();
                if (response == null || response.body() == null) {
                    DialogUtils.showPopupErrorVerifyOtp(getActivity(), getActivity().getString(R.string.loi_he_thong, "E-200NULL"));
                    return;
                }

                // Code 0 closes the OTP dialog and hands the content to the view. Codes 1 and 2
                // keep the dialog open with a wrong-OTP message. Any other code passes the whole
                // body to the view.
                if (response.body().getErrorCode() == 0) {
                    if(followVerifyOtpWithFeature != null){
                        followVerifyOtpWithFeature.dismissDialogOtp();
                    }
                    mView.onAddAccSuccess(response.body().getData().getContent(), accType, phoneNumber);
                } else if (response.body().getErrorCode() == 1 || response.body().getErrorCode() == 2) {
                    // The wrong-OTP message and error state are applied only while the dialog is
                    // showing; if it has closed, codes 1 and 2 produce no feedback.
                    if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
                        followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(response.body().getMessage());
                        followVerifyOtpWithFeature.dialogPinCodeOtp.setInfoError();
                    }

                } else {
                    mView.onAddAccFailedNew(response.body(), response.body().getMessage());
                }
            }
        });
    }

}
