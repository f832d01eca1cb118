/*
 * Drives the manage-accounts screen: it loads linked and unlinked accounts, requests an OTP for
 * linking an account, and sends the link request. Each network call shows a progress indicator,
 * then in its callback hides it and either hands the result to the view or shows an error popup.
 * otpMultiSignInNewV2 creates the shared followVerifyOtpWithFeature, and the link callbacks use it
 * to close the OTP dialog or mark the code wrong. That field is null until the first call, so
 * those steps do nothing before it. OtpCallbackListener carries the OTP flow's failure and submit
 * events back into handleOtpErrorCode and submitOtp.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.manageaccount;

import android.app.Activity;

import strings.Decoder;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.eventbus.MultiAccGetDataEvent;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AllDataAccModel;
import com.quarefen.myviettel.omnichanel.model.multiAccount.LinkAccResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.LogKpiAppUtils;
import com.sellania.vietteldiscovery.R;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class ManageAccountPresenter extends Presenter<ManageAccountContract.View, ManageAccountContract.Interactor> implements ManageAccountContract.Presenter {

    /**
     * Replaced by each otpMultiSignInNewV2 call and null before the first one. The link callbacks
     * test it for null before touching the OTP dialog.
     */
    private FollowVerifyOtpWithFeature followVerifyOtpWithFeature;

    @Override
    public void start() {
    }

    @Override
    public ManageAccountContract.Interactor onCreateInteractor() {
        return new ManageAccountInteractor(this);
    }

    @Override
    public ManageAccountContract.View onCreateView() {
        return ManageAccountFragment.getInstance();
    }

    @Override
    public void getLinkedAccNew(UserModel mUserModel) {
        // Without a connection the request is never sent and no progress dialog is opened, so
        // nothing needs dismissing.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());
        NetWorkController.getAllLinkAccount(new ViettelCallback<AllDataAccModel>() {
            @Override
            public void onViettelFailure(Call<AllDataAccModel> call) {
                DialogUtils.dismissProgressDialog();
                // The progress dialog is dismissed before the fragment check, so it is closed even
                // when the screen is already gone.
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onViettelSuccess(Call<AllDataAccModel> call, Response<AllDataAccModel> response) {
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                // Data and a non-zero error code are checked independently. A response carrying
                // both fills the two lists and also shows the server message.
                if (response.body() != null && response.body().getData() != null) {
                    mView.showListAccMobile(response.body().getData().getLinkedAcc().getListAcc(), response.body().getData().getUnlinkAcc().getListAcc());
                }
                if (response.body() != null && response.body().getErrorCode() != 0) {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                }
                DialogUtils.dismissProgressDialog();
            }
        }, mUserModel.getToken());
    }

    @Override
    public void linkAccByIdNoV2New(int idtype, String idNo, String phone, String accType) {
        mView.showDialogProgress();
        // The token is loaded from stored user data on each call, unlike getLinkedAccNew, which
        // takes it from the UserModel it is given.
        mInteractor.linkAccByIdNoV2New(UserModel.loadData(getViewContext()).getToken(), idtype, idNo, phone, accType, new CommonCallback<LinkAccResult>(getViewContext()) {

            @Override
            public void onError(Call<LinkAccResult> call) {
                super.onError(call);
                // On a transport error the OTP dialog closes along with the progress dialog, and,
                // while the screen is still there, a system error popup with code E-500 takes
                // their place.
                if (followVerifyOtpWithFeature != null) {
                    followVerifyOtpWithFeature.dismissDialogOtp();
                }
                mView.hideDialogProgress();
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                com.quarefen.myviettel.login_register_v3.utils.DialogUtils.showPopupErrorVerifyOtp(getActivity(), getActivity().getString(R.string.loi_he_thong, "E-500"));
                LogKpiAppUtils.getInstance().logKpiAppScreen(getActivity(),
                        "",
                        "E_006",
                        "Lien ket thue bao di dong  khong thanh cong",
                        "2",
                        "1",
                        "Lien_ket_thue_bao_di_dong",
                        "",
                        "XACTHUCOTP");
            }

            @Override
            public void onSuccess(Call<LinkAccResult> call, Response<LinkAccResult> response) {
                super.onSuccess(call, response);
                // The refresh event is posted before the body is inspected. OnGetData subscribers
                // are therefore notified for every completed response, whether or not the link
                // succeeded.
                EventBus.getDefault().post(new MultiAccGetDataEvent.OnGetData());
                mView.hideDialogProgress();
                // A missing body shows the system error popup with code E-200NULL and leaves the
                // OTP dialog as it is.
                if (response == null || response.body() == null) {
                    com.quarefen.myviettel.login_register_v3.utils.DialogUtils.showPopupErrorVerifyOtp(getActivity(), getActivity().getString(R.string.loi_he_thong, "E-200NULL"));
                } else {
                    // With error code 0 the OTP dialog is closed, and the view gets the returned
                    // content along with the account type and phone that were sent.
                    if (response.body().getErrorCode() == 0) {
                        if (followVerifyOtpWithFeature != null) {
                            followVerifyOtpWithFeature.dismissDialogOtp();
                        }
                        mView.onAddAccSuccess(response.body().getData().getContent(), accType, phone);
                    } else if (response.body().getErrorCode() == 1 || response.body().getErrorCode() == 2) {
                        // Codes 1 and 2 leave the OTP dialog open. Only if it is currently
                        // showing, they put the server message in it as a wrong-OTP error and set
                        // its error state.
                        if (followVerifyOtpWithFeature != null
                                && followVerifyOtpWithFeature.dialogPinCodeOtp != null
                                && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
                            followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(response.body().getMessage());
                            followVerifyOtpWithFeature.dialogPinCodeOtp.setInfoError();
                        }
                    } else {
                        // Any other code, for example 3 or -1, goes to the view's failure handler
                        // with the whole body and its message.
                        mView.onAddAccFailedNew(response.body(), response.body().getMessage());
                    }
                }
            }
        });
    }


    @Override
    public void onClickBack() {
        back();
    }

    @Override
    public void otpMultiSignInNew(String phone, String idNo, String accType) {
        mView.showDialogProgress();
        mInteractor.otpMultiSignInNew(UserModel.loadData(getViewContext()).getToken(), phone, idNo, accType, new CommonCallback<OTPCommonResult>(getViewContext()) {
            @Override
            public void onError(Call<OTPCommonResult> call) {
                super.onError(call);
                // Once the activity is gone, this path returns before logging, before the popup
                // and before hiding the progress indicator.
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                LogKpiAppUtils.getInstance().logKpiAppScreen(getActivity(),
                        "",
                        Decoder.decode(6458),
                        Decoder.decode(6459),
                        Decoder.decode(6460),
                        Decoder.decode(6461),
                        Decoder.decode(6462),
                        "",
                        Decoder.decode(6457));
                com.quarefen.myviettel.login_register_v3.utils.DialogUtils.showPopupErrorVerifyOtp(getActivity(), getActivity().getString(R.string.loi_he_thong, Decoder.decode(6463)));
                mView.hideDialogProgress();
            }

            @Override
            public void onSuccess(Call<OTPCommonResult> call, Response<OTPCommonResult> response) {
                super.onSuccess(call, response);
                // Unlike the error path, progress is hidden before the activity check, so it is
                // cleared even if the screen has gone.
                mView.hideDialogProgress();
                if (Utils.isNullContext(getActivity())) {
                    return;
                }

                if (response == null || response.body() == null) {
                    com.quarefen.myviettel.login_register_v3.utils.DialogUtils.showPopupErrorVerifyOtp(getActivity(), getActivity().getString(R.string.loi_he_thong, Decoder.decode(6470)));
                } else {
                    // The view handles every non-null body, whatever its code. A non-zero error
                    // code is also logged with the response's tracking id and message.
                    mView.onHandleResponseApi(response.body());
                    if (response.body().getErrorCode() != 0) {
                        LogKpiAppUtils.getInstance().logKpiAppScreen(getActivity(),
                                response.body().getTranIdTracking(),
                                Decoder.decode(6465),
                                Decoder.decode(6466),
                                Decoder.decode(6467),
                                Decoder.decode(6468),
                                Decoder.decode(6469),
                                response.body().getMessage(),
                                Decoder.decode(6464));

                    }
                }
            }
        });
    }

    @Override
    public void otpMultiSignInNewV2(String phone, String idNo, String otp, String accType) {
        // Both checks need a live context. The activity is kept in a local so that the
        // error-handler lambda below can capture it.
        if (getViewContext() == null) {
            return;
        }

        Activity activity = getViewContext() != null ? getViewContext() : null;
        if (activity == null) {
            return;
        }

        // A new OTP flow object replaces any earlier one, so the link callbacks always act on the
        // most recent flow. Its two string keys identify the feature, and it is bound to the given
        // phone.
        followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(activity,
                "otp_multi_sign_in",
                "otp_link_account", phone);
        // Only the exact string CO_DINH sets account type 2. Any other value, null included,
        // leaves the flow's own default.
        if (Objects.equals(accType, "CO_DINH"))
            followVerifyOtpWithFeature.setTypeAccount(2);

        // Two separate OtpCallbackListener instances are registered, one for failures and one for
        // submission, and both route back to this presenter.
        followVerifyOtpWithFeature.setCallbackFeatureIfNeed(new OtpCallbackListener(this));
        followVerifyOtpWithFeature.getSmsOtp(false, phone, idNo);
        // Errors from fetching the OTP go to handleGetOtpErrorResponse with the captured activity.
        followVerifyOtpWithFeature.setHandleErrorResponse(result -> handleGetOtpErrorResponse(activity, result));
        followVerifyOtpWithFeature.setSubmitOTP(new OtpCallbackListener(this));
    }

    @Override
    public void getAccOfContract(String parentId, String accType) {
    }

    void handleOtpErrorCode(int code, String mess) {
        // Only the message is forwarded to the view.
        mView.onHandleErrorCodeOTP(mess);
    }

    private void handleGetOtpErrorResponse(Activity activity, OTPCommonResult result) {
        // Logging is skipped once the fragment is gone. Otherwise it records the failed OTP fetch
        // with the response's tracking id and server message under the LAYOTP step.
        if (Utils.isNullContext(getFragment())) {
            return;
        }
        LogKpiAppUtils.getInstance().logKpiAppScreen(activity,
                result.getTranIdTracking(),
                "E_006",
                "Lay ma otp that bai",
                "2",
                "1",
                "Lien_ket_thue_bao_di_dong",
                result.getMessage(),
                "LAYOTP");
    }

    void submitOtp(String otpcode) {
        // Reached through OtpCallbackListener when the OTP flow submits a code, which is passed
        // unchanged to the view.
        mView.onHandleSubmitOTP(otpcode);
    }
}
