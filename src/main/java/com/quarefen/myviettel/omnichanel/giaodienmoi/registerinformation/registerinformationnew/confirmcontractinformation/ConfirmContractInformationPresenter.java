/*
 * Drives the contract-confirmation step: it starts network work through the interactor and turns
 * each response into view updates. Order and OTP calls load the user token from UserModel; print
 * and signature calls take it from the caller. Results are sorted by error code: 0 counts as
 * success and anything else as failure. The presenter also opens a landscape signature screen that
 * shares its UpdateInfoModel, so the signature captured there is visible to this view. It relays
 * step-validation and completion events to the StepRegisterInformation listener, which must be set
 * first.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.confirmcontractinformation;

import android.content.pm.ActivityInfo;

import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.UpdateInfoModel;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.sign.SignDrawPresenter;
import com.quarefen.myviettel.omnichanel.geminterface.StepRegisterInformation;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model.PrintRecordBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUploadResponse;
import com.quarefen.myviettel.omnichanel.model.CheckInviteCodeResponse;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.OtpVerifyBuySimResult;

import retrofit2.Call;
import retrofit2.Response;

public class ConfirmContractInformationPresenter extends Presenter<ConfirmContractInformationContract.View, ConfirmContractInformationContract.Interactor> implements ConfirmContractInformationContract.Presenter, SignDrawPresenter.OnSignChecked {
    /**
     * Set through setListener. onPositionValidate and onStepHopDongDone dereference it without a
     * check, so it must be assigned before either runs.
     */
    private StepRegisterInformation mListener;
    private String typeConfirm;
    /**
     * Created once and handed to SignDrawPresenter in pushViewSign, so the sign screen and this
     * presenter work on the same object.
     */
    private UpdateInfoModel updateInfoModel = new UpdateInfoModel();

    public ConfirmContractInformationPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public ConfirmContractInformationContract.View onCreateView() {
        return ConfirmContractInformationFragment.getInstance();
    }

    @Override
    public ConfirmContractInformationContract.Interactor onCreateInteractor() {
        return new ConfirmContractInformationInteractor(this);
    }

    /**
     * Shows progress, reads the stored token, then sends the order. Progress is hidden on both
     * failure and success before results are examined.
     */
    @Override
    public void orderForRegisterInfoContract(int forRegisterInfoOrderType, String shippingServiceCode, String shopCode, int saleServiceCode, String serviceCode, String provCityCode, String districtCode, String wardCode, String street, String phoneNumber, String phoneNumberContact, String requestDate, String description, String destId, String documentId, String documentDate, String documentPlace, String fullName, String action, String note, boolean signed) {
        mView.showProgress();
        String token = UserModel.loadData(getViewContext()).getToken();
        mInteractor.orderForRegisterInfoContract(token,
                forRegisterInfoOrderType,
                shippingServiceCode,
                shopCode,
                saleServiceCode,
                serviceCode,
                provCityCode,
                districtCode,
                wardCode,
                street,
                phoneNumber,
                phoneNumberContact,
                requestDate,
                description,
                destId,
                documentId,
                documentDate,
                documentPlace,
                fullName,
                action, note,
                signed,
                new CommonCallback<OrderRequestResult>(getViewContext()) {
                    @Override
                    public void onFailure(Call<OrderRequestResult> call, Throwable t) {
                        super.onFailure(call, t);
                        mView.hideProgress();
                        Toast.showToast(getViewContext(), getViewContext().getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                    }

                    @Override
                    public void onSuccess(Call<OrderRequestResult> call, Response<OrderRequestResult> response) {
                        super.onSuccess(call, response);
                        mView.hideProgress();
                        // An error code of 0 is success. Otherwise a non-empty server message goes
                        // to the view with its code; a null or empty message falls back to a
                        // generic toast and the view gets no fail callback.
                        if (response.body().getErrorCode() == 0) {
                            mView.onOrderForRegisterInfoSuccess(response.body().getData(), response.body().getMessage());
                        } else {
                            if (response.body().getMessage() != null && !response.body().getMessage().equals("")) {
                                mView.onOrderForRegisterInfoFail(response.body().getErrorCode(), response.body().getMessage());
                            } else {
                                Toast.showToast(getViewContext(), getViewContext().getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                            }
                        }
                    }
                });
    }

    /**
     * Unlike the order call, the token comes from the caller rather than UserModel.
     */
    @Override
    public void callPrintRecordRegisterInfo(String token, String contractNo, OrderRequestModel orderRequestModel, String typeChanelId, String shopCode, String subId, String subscription_type_id, String address, String subscriptionIdTypeName, String custReqId, String subTelServiceId, String email, String customerName, String pcHddt) {
        mView.showProgress();
        ((ConfirmContractInformationContract.Interactor) mInteractor).printRecordRegisterInfoContract(
                token,
                contractNo,
                orderRequestModel,
                typeChanelId,
                shopCode,
                subId,
                subscription_type_id,
                address,
                subscriptionIdTypeName,
                custReqId,
                subTelServiceId,
                email,
                customerName,
                pcHddt,
                new CommonCallback<PrintRecordBuySim>(getViewContext()) {
                    @Override
                    public void onError(Call<PrintRecordBuySim> call) {
                        super.onError(call);
                        mView.hideProgress();
                        // Transport errors are shown through the view's error handler with a fixed
                        // string, not as a toast.
                        mView.onPrintRecordRegisterInfoError(getViewContext().getString(R.string.he_thong_ban));
                    }

                    @Override
                    public void onSuccess(Call<PrintRecordBuySim> call, Response<PrintRecordBuySim> response) {
                        super.onSuccess(call, response);
                        // Progress is hidden before the context check, so the spinner is cleared
                        // even when the screen is already gone and nothing else happens.
                        mView.hideProgress();
                        if (getViewContext() == null) {
                            return;
                        }
                        if (response != null && response.body() != null) {
                            // Success needs all three: error code 0, non-null data and a non-null
                            // link. A code 0 response without a link therefore reaches
                            // onPrintRecordRegisterInfoError with the server message.
                            if (response.body().getErrorCode() == 0 && response.body().getData() != null && response.body().getData().getLink() != null) {
                                mView.onPrintRecordRegisterInfoSuccess(response.body().getData().getLink());
                            } else {
                                mView.onPrintRecordRegisterInfoError(response.body().getMessage());
                            }
                        } else {
                            mView.onPrintRecordRegisterInfoError(getViewContext().getString(R.string.he_thong_ban));
                        }
                    }
                });
    }

    @Override
    public void start() {
        mView.reloadData();
    }

    @Override
    public void callProcessImageSignature(String token, String image_base64, int uid_number, String mvtt, String referral_no, String ctypename) {
        // No progress indicator is shown for this call. The view learns the outcome only through
        // resultProcessSignature, as true with data or false with null.
        mInteractor.processImageSignature(token, image_base64, uid_number, mvtt, referral_no, ctypename, new CommonCallback<MVImageUploadResponse>(getViewContext()) {
            @Override
            public void onError(Call<MVImageUploadResponse> call) {
                super.onError(call);
                mView.resultProcessSignature(false, null);
                Toast.showToast(getViewContext(), getViewContext().getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
            }

            @Override
            public void onSuccess(Call<MVImageUploadResponse> call, Response<MVImageUploadResponse> response) {
                super.onSuccess(call, response);
                // Any non-zero error code reports false, with no toast, unlike the transport-error
                // path.
                if (response.body().getErrorCode() == 0) {
                    mView.resultProcessSignature(true, response.body().getData());
                } else {
                    mView.resultProcessSignature(false, null);
                }
            }
        });
    }

    @Override
    public void checkInviteCode(String inviteCode) {
        // Uses the global DialogUtils progress dialog rather than the view's own progress. Each of
        // the two Viettel callbacks dismisses it.
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.checkInviteCode(inviteCode, new CommonCallback<CheckInviteCodeResponse>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<CheckInviteCodeResponse> call, Response<CheckInviteCodeResponse> response) {
                super.onViettelFailure(call, response);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<CheckInviteCodeResponse> call, Response<CheckInviteCodeResponse> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // A success with a null body dismisses the dialog but tells the view nothing.
                if (response.body() != null) {
                    mView.checkInviteCodeSuccess(response.body());
                }
            }
        });
    }

    @Override
    public void getOtpVerifyRegisterInfo(String isdn, String otp, IsdnOtp isdnOtp) {
        DialogUtils.showProgressDialog(getViewContext());
        String token = UserModel.loadData(getViewContext()).getToken();
        // The same isdnOtp passed in is handed back to the view on success, so the view can tell
        // which number the result belongs to.
        mInteractor.getOtpVerifyRegisterInfo(token, isdn, otp, isdnOtp, new CommonCallback<OtpVerifyBuySimResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<OtpVerifyBuySimResult> call, Response<OtpVerifyBuySimResult> response) {
                super.onViettelFailure(call, response);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<OtpVerifyBuySimResult> call, Response<OtpVerifyBuySimResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    mView.getOtpVerifyRegisterInfoSuccess(response.body(), isdnOtp);
                }
            }
        });
    }

    @Override
    public void onPositionValidate(int position, boolean isValid) {
        mListener.onPositionValidate(position, isValid);
    }

    @Override
    public void onStepHopDongDone() {
        mListener.onThongTinHopDongDone();
    }

    public ConfirmContractInformationPresenter setTypeConfirm(String type) {
        typeConfirm = type;
        return this;
    }

    @Override
    public String getTypeConfirm() {
        // Returns "identification" until setTypeConfirm is called with a non-null value.
        return typeConfirm == null ? "identification" : typeConfirm;
    }

    @Override
    public ConfirmContractInformationPresenter setListener(StepRegisterInformation stepRegisterInformation) {
        this.mListener = stepRegisterInformation;
        return this;
    }

    /**
     * Switches the activity to landscape before pushing the sign screen. Registering this
     * presenter as OnSignChecked lets onSignedChecked refresh the signature view once signing is
     * confirmed.
     */
    @Override
    public void pushViewSign() {
        mContainerView.getBaseActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        new SignDrawPresenter(mContainerView).setUpdateInfoModel(updateInfoModel).setOnSignChecked(this).pushView();
    }

    public void setStatus(int status) {
        mView.setStatus(status);
    }

    @Override
    public void onSignedChecked() {
        mView.updateViewSign();
    }

    @Override
    public UpdateInfoModel getUpdateInfoModel() {
        return updateInfoModel;
    }
}
