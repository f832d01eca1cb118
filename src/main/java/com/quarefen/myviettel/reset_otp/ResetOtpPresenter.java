/*
 * Drives the screen's network actions. Each public method shows a progress indicator, calls the
 * interactor with an anonymous CommonCallback and turns the reply's error code into one View call.
 * The View comes from ResetOtpFragment.getInstance and the interactor from ResetOtpInteractor
 * through the base Presenter's factory methods. A reply with a null body produces no View call,
 * and in checkDocumentNumber that leaves the progress shown. Server messages go to the View as
 * received, while some branches substitute the presenter's own codes 500, 1000, 1001 and 1002.
 */
package com.quarefen.myviettel.reset_otp;

import android.app.Dialog;

import com.obtevo.UIDialogImageCustom;
import com.quarefen.myviettel.login_register_v3.utils.ConvertJson;
import com.quarefen.myviettel.login_register_v3.utils.DialogUtils;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;
import com.sellania.myviettelV2.model.SimpleResult;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class ResetOtpPresenter extends Presenter<ResetOtpContract.View, ResetOtpContract.Interactor>
        implements ResetOtpContract.Presenter {

    public ResetOtpPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {

    }

    @Override
    public void checkDocumentNumber(String documentType, String documentNumber, String fullName, String birthDay) {
        mView.showViewProgress();
        mInteractor.checkDocumentNumber(documentType, documentNumber, fullName, birthDay, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                super.onViettelFailure(call);
                mView.hideViewProgress();
                // Transport failures report code 500 with the system error string formatted with
                // E-500.
                mView.checkDocumentNumberError(500, getActivity().getString(com.sellania.vietteldiscovery.R.string.loi_he_thong, "E-500"));
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelSuccess(call, response);
                if (response.body() != null) {
                    // On code 0 the progress is not hidden here, so checkDocumentNumberSuccess
                    // must handle it. Any nonzero code maps to 1002 with the server message.
                    if (response.body().getErrorCode() == 0) {
                        mView.checkDocumentNumberSuccess();
                    } else {
                        mView.hideViewProgress();
                        mView.checkDocumentNumberError(1002, response.body().getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void getOTPCommon(String isdn, String otpType) {
        mView.showViewProgress();
        // Uses the stored user's token and sends otp_reset as both the channel and the action.
        mInteractor.getOTPCommon(UserModel.loadData(getViewContext()).getToken(), isdn,
                otpType, "otp_reset", "otp_reset", new CommonCallback<OTPCommonResult>(mView.getViewContext()) {
                    @Override
                    public void onError(Call<OTPCommonResult> call) {
                        super.onError(call);
                        mView.hideViewProgress();
                        mView.showErrorIsssue(500, getActivity().getString(com.sellania.vietteldiscovery.R.string.loi_he_thong, ngun.fwxn(10870)), ngun.fwxn(10871), false);
                    }

                    @Override
                    public void onSuccess(Call<OTPCommonResult> call, Response<OTPCommonResult> response) {
                        super.onSuccess(call, response);
                        mView.hideViewProgress();
                        OTPCommonResult result = response.body();
                        OTPCommonDataResponse data = null;
                        // A parsing failure is swallowed and leaves data null. This also covers a
                        // null body, where result.getData() throws before the null check below.
                        try {
                            data = ConvertJson.convertJsonToLoginCommon(getActivity(), result.getData());
                        } catch (Exception ignored) {
                        }

                        if (response.body() != null) {
                            if (response.body().getErrorCode() == 0) {
                                mView.getOTPCommonSuccess(data, response.body().getMessage());

                            } else if (response.body().getErrorCode() == 7 || response.body().getErrorCode() == 9) {
                                // Codes 7 and 9 share this title. Code 9 with isRecentOTPValid
                                // true goes to the recent-code handler. With data null, code 9
                                // becomes 1000 and code 7 becomes 1001. Otherwise isUnblockOtp 0
                                // or 1 gives 1001, and any other value passes 7 or 9 through.
                                String title = ngun.fwxn(10872);
                                if (response.body().getErrorCode() == 9 && data != null && data.isRecentOTPValid()) {
                                    mView.onGetOTPLoginErrorCaseRecentCodeValid(data, response.body().getMessage());
                                } else if (data != null) {
                                    if (data.getIsUnblockOtp() == 1 || data.getIsUnblockOtp() == 0) {
                                        mView.showErrorIsssue(1001, response.body().getMessage(), title, false);
                                    } else {
                                        mView.showErrorIsssue(response.body().getErrorCode(), response.body().getMessage(), title, false);
                                    }
                                } else {
                                    if (response.body().getErrorCode() == 9) {
                                        mView.showErrorIsssue(1000, response.body().getMessage(), title, false);
                                    } else {
                                        mView.showErrorIsssue(1001, response.body().getMessage(), title, false);
                                    }
                                }
                            } else {
                                // Any other nonzero code passes to the View unchanged, with the
                                // same title as codes 7 and 9.
                                mView.showErrorIsssue(response.body().getErrorCode(), response.body().getMessage(), ngun.fwxn(10872), false);
                            }

                        }
                    }
                });
    }

    @Override
    public void getOTPCommonResetOTP(String isdn, String otpType) {
        // Uses the base showProgress and hideProgress instead of the View's showViewProgress pair.
        // Transport errors are reported with a DialogUtils popup rather than showErrorIsssue.
        mView.showProgress();
        mInteractor.getOTPCommonResetOTP(UserModel.loadData(getViewContext()).getToken(), isdn,
                otpType, "otp_reset", "otp_reset", new CommonCallback<OTPCommonResult>(mView.getViewContext()) {
                    @Override
                    public void onError(Call<OTPCommonResult> call) {
                        super.onError(call);
                        mView.hideProgress();
                        DialogUtils.showPopupErrorVerifyOtp(getActivity(), getActivity().getString(com.sellania.vietteldiscovery.R.string.loi_he_thong));
                    }

                    @Override
                    public void onSuccess(Call<OTPCommonResult> call, Response<OTPCommonResult> response) {
                        super.onSuccess(call, response);
                        mView.hideProgress();
                        OTPCommonResult result = response.body();
                        OTPCommonDataResponse data = null;
                        try {
                            // As in getOTPCommon, a parse failure or a null body leaves data null.
                            data = ConvertJson.convertJsonToLoginCommon(getActivity(), result.getData());
                        } catch (Exception ignored) {
                        }

                        if (response.body() != null) {
                            if (response.body().getErrorCode() == 0) {
                                mView.onGetOTPLoginSuccess(data, response.body().getMessage());
                            } else {
                                // Every nonzero code goes to onGetOTPResetError with the raw
                                // result, so the View chooses the message.
                                mView.onGetOTPResetError(result, data);
                            }

                        }
                    }

                });
    }

    @Override
    public void unblockOtp(String isdn, String otpType, String token, String name, String code) {
        mView.showViewProgress();
        mInteractor.unblockOtp(isdn, otpType, token, name, code, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                super.onViettelFailure(call);
                mView.hideViewProgress();
                mView.showErrorIsssue(500, getActivity().getString(com.sellania.vietteldiscovery.R.string.loi_he_thong, "E-500"), "Thông báo", false);
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelSuccess(call, response);
                mView.hideViewProgress();
                if (response.body() != null) {
                    // Code 0 calls unBlockOTPRight and code 1 calls unBlockOTPWrong. Code 500
                    // shows a local popup with E-200500 instead of a View call. Any other code
                    // goes to showErrorIsssue with the server code.
                    if (response.body().getErrorCode() == 0) {
                        mView.unBlockOTPRight(response.body().getMessage());
                    } else if (response.body().getErrorCode() == 1) {
                        mView.unBlockOTPWrong(response.body().getMessage());
                    } else if (response.body().getErrorCode() == 500) {
                        showPopupErrorVerifyOtp(getActivity().getString(com.sellania.vietteldiscovery.R.string.loi_he_thong, "E-200500"));
                    } else {
                        mView.showErrorIsssue(response.body().getErrorCode(), response.body().getMessage(), "Thông báo", false);
                    }
                }
            }
        });
    }

    private void showPopupErrorVerifyOtp(String message) {
        // The builder is created before the context check, and with a null context no dialog is
        // built.
        UIDialogImageCustom.Builder builder = new UIDialogImageCustom.Builder(getViewContext());
        if (getViewContext() != null) {
            builder.setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(getViewContext()));
            builder.setMessage(message);
            builder.setTitle(getViewContext().getResources().getString(R.string.lb_thong_bao));
            builder.setTypefaceTitle(TypefaceNew.getTypefaceFSPFBeauSansProBold(getViewContext()));
            builder.setContentButtonSubmit(getViewContext().getResources().getString(R.string.btn_close));
            // The submit button and the dismiss callback both just close the dialog, so the popup
            // has no follow-up action.
            builder.setButtonSubmisListerner(new UIDialogImageCustom.UIDialogCustomListener() {
                @Override
                public void onClick(final Dialog dialog) {
                    dialog.dismiss();
                }
            });

            builder.setDismisDialogListener(new UIDialogImageCustom.UIDialogCustomListenerDismis() {
                @Override
                public void onClick(Dialog dialog) {
                    dialog.dismiss();
                }
            });
            builder.build();
        }
    }

    @Override
    public ResetOtpContract.View onCreateView() {
        // Supplies the View this presenter reports to.
        return ResetOtpFragment.getInstance();
    }


    @Override
    public ResetOtpContract.Interactor onCreateInteractor() {
        return new ResetOtpInteractor(this);
    }
}
