/*
 * Drives the identity verification step. Each action shows progress, reads order details from the
 * host DkHoaMangActivity and calls the interactor or a network helper. The response is then mapped
 * onto View callbacks. Because most methods cast getViewContext() to DkHoaMangActivity, the view
 * must live in that activity, or a ClassCastException follows. Image uploads go through a lazily
 * built MVUploadImageGetUrl, which reports back through successUpload and failUpload. Order count
 * changes are forwarded to an optional StepDoneInterface.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.infomationAuth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ValidateInfoResponse;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySimResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVUploadImageGetUrl;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.checkShowpolicy.CheckShowPolicyModel;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.nghidinh13.WebviewDieuKhoanViettel;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.SecurityUtil;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;
import com.taltenix.beeocr.camerareview.MVCameraVerticalActivity;

import retrofit2.Call;
import retrofit2.Response;

public class InfoAuthCmgsPresenter extends Presenter<InfoAuthCmgsContract.View, InfoAuthCmgsContract.Interactor> implements InfoAuthCmgsContract.Presenter, MVUploadImageGetUrl.ResultUploadImage {
    /**
     * Optional; it is null until setListener is called, and onChangeOrderCount checks for that.
     */
    private StepDoneInterface mListener;
    /**
     * Created on first use by getUploadImage or by uploadImageGetUrl, so either call may come
     * first; this presenter is its result listener.
     */
    private MVUploadImageGetUrl mUploadImage;
    /**
     * Only written by setPosition and read back by getPosition.
     */
    private int mPosition;

    public InfoAuthCmgsPresenter(ContainerView iContainerView) {
        super(iContainerView);
    }

    @Override
    public void start() {

    }

    @Override
    public InfoAuthCmgsContract.Interactor onCreateInteractor() {
        return new InfoAuthCmgsInteractor(this);
    }

    @Override
    public InfoAuthCmgsContract.View onCreateView() {
        return InfoAuthCmgsFragment.getInstance();
    }

    @Override
    public void getUrl13Policy(Activity activity, String token) {
        // The dialog is dismissed in all three outcomes below: failure, a body with any error
        // code, and a null body.
        DialogUtils.showProgressDialog(activity);
        String isdn = ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getNumberModel().getIsdn();
        int orderType = ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getOrderType();
        // The order type is sent as a string, e.g. type 3 becomes "3", together with the fixed
        // channel value "APP".
        Utils.getViettelAPI().checkShowPolicy(orderType + "", "APP", isdn).enqueue(new ViettelCallback<CheckShowPolicyModel>() {
            @Override
            public void onViettelFailure(Call<CheckShowPolicyModel> call) {
                DialogUtils.dismissProgressDialog();
                DialogWindowHelper.showStringToast(activity, R.string.error_fail_default, activity, 0);
            }

            @Override
            public void onViettelSuccess(Call<CheckShowPolicyModel> call, Response<CheckShowPolicyModel> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    // On error code 0 the open URL, close URL and close flag from the data are
                    // handed with the token to WebviewDieuKhoanViettel; any other code shows the
                    // server message as a toast.
                    if (response.body().getErrorCode() == 0) {
                        String url = response.body().getData().getOpenUrl();
                        String urlClose = response.body().getData().getCloseUrl();
                        WebviewDieuKhoanViettel.getEncryptedToken(activity, token, url, urlClose, response.body().getData().getIsClose());
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(activity, response.body().getMessage());
                    }
                } else {
                    DialogWindowHelper.showStringToast(activity, R.string.error_fail_default, activity, 0);
                }

            }
        });
    }

    @Override
    public void checkDataNFC(String idCard, String data, CallBackListener<Boolean> result, CallBackListener<String> error) {
        mView.showProgress();
        // The stored user token is used first, and the pre-to-pos model's token is tried only when
        // that one is an empty string.
        String authToken = UserModel.loadData(getViewContext()).getToken();
        if (authToken.isEmpty()) {
            authToken = SecurityUtil.loadModelPreToPos(getViewContext()).getToken();
        }
        int orderType = ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getOrderType();

        ((InfoAuthCmgsContract.Interactor) mInteractor).checkDataNFC(authToken, idCard, orderType, data, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                mView.hideProgress();
                Toast.makeText(getViewContext(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                if (response.body() != null) {
                    // Without a success listener the message goes to the error listener
                    if (response.body().getErrorCode() == 0 && result != null) {
                        result.onResultListener(true);
                    } else {
                        if (error != null) {
                            error.onResultListener(response.body().getMessage());
                        }
                    }
                } else {
                    Toast.makeText(getViewContext(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void failUpload(String type, Uri fileUri, MVImageUpload response, String messageBackEnd, String imagePath) {
        mView.resultUploadImage(type, fileUri, false, response, messageBackEnd, imagePath);
    }

    @Override
    public StepDoneInterface getListener() {
        return mListener;
    }

    @Override
    public void getPaymentBuySim(Activity activity, CallBackListener<MVPaymentBuySim> result) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.getPaymentBuySim(new CommonCallback<MVPaymentBuySimResponse>(activity) {
            @Override
            public void onViettelSuccess(Call<MVPaymentBuySimResponse> call, Response<MVPaymentBuySimResponse> response) {
                super.onViettelSuccess(call, response);
                // On error code 0, data reaches result only when both the data and result are
                // non-null; any other code shows the server message as a short toast.
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null) {
                        if (result != null) {
                            result.onResultListener(response.body().getData());
                        }
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToastShort(activity, response.body().getMessage());
                }
            }

            @Override
            public void onViettelFailure(Call<MVPaymentBuySimResponse> call) {
                super.onViettelFailure(call);
                // The progress dialog is dismissed here on failure.
                DialogUtils.dismissProgressDialog();
                DialogWindowHelper.showStringToast(activity, R.string.error_fail_default, activity, 0);
            }
        });


    }

    public int getPosition() {
        return mPosition;
    }

    @Override
    public MVUploadImageGetUrl getUploadImage() {
        // Builds the uploader lazily, with the same null check as uploadImageGetUrl, so both share
        // one instance.
        if (mUploadImage == null) {
            mUploadImage = new MVUploadImageGetUrl(this, getViewContext());
        }
        return mUploadImage;
    }

    @Override
    public void hideKeyboard() {
        mView.hideKeyBoard();
    }

    @Override
    public void onChangeOrderCount() {
        // Does nothing when no step listener has been set.
        if (mListener != null) {
            mListener.onChangeOrderCount();
        }
    }

    @Override
    public void placeOrderCheckBCA(Boolean isAgreeProtectInfo, String idNumber, String fullNameCheck, String dateOfBirthCheck) {
        // Progress is shown only while isShowing() on the view reports false.
        if (!mView.isShowing()) {
            mView.showProgress();
        }
        ((InfoAuthCmgsContract.Interactor) mInteractor).placeOrderCheckBCA(idNumber, fullNameCheck, dateOfBirthCheck, new CommonCallback<ValidateInfoResponse>(getViewContext()) {
            @Override
            public void onSuccess(Call<ValidateInfoResponse> call, Response<ValidateInfoResponse> response) {
                super.onSuccess(call, response);
                ValidateInfoResponse body = response.body();
                // A null body ends the callback early, before the view is notified or progress is
                // hidden.
                if (body == null) {
                    return;
                }
                // Any non-null body is reported through placeOrderCheckBCAFailed, whatever its
                // error code, before progress is hidden.
                mView.placeOrderCheckBCAFailed();
                mView.hideProgress();
            }

            @Override
            public void onViettelFailure(Call<ValidateInfoResponse> call, Response<ValidateInfoResponse> response) {
                super.onViettelFailure(call, response);
                mView.hideProgress();
            }

            @Override
            public void onFailure(Call<ValidateInfoResponse> call, Throwable t) {
                super.onFailure(call, t);
                mView.hideProgress();
            }

            @Override
            public void onError(Call<ValidateInfoResponse> call) {
                super.onError(call);
                mView.hideProgress();
            }
        });
    }

    @Override
    public InfoAuthCmgsPresenter setListener(StepDoneInterface listener) {
        // Returns this, so a caller can chain it with setPosition while building the presenter.
        mListener = listener;
        return this;
    }

    @Override
    public void pushMVCameraActivity(int requestCode) {
        Intent intent = new Intent(getViewContext(), MVCameraVerticalActivity.class);
        // The "CARD" extra is true only for request code 997 and false for any other code; the
        // same code is used for startActivityForResult, so the result comes back to the fragment.
        intent.putExtra("CARD", requestCode == 997);
        getFragment().startActivityForResult(intent, requestCode);
    }

    @Override
    public void scanCMT(String dataClientInfo, int orderTime) {
        mView.showProgress();
        // The trace id comes from the earlier number lookup result, and the order code comes from
        // the service code of the package change; both must already be set on the activity.
        String traceId = ((DkHoaMangActivity) getViewContext()).getInfoIsdnCMGSResult().getTraceId();
        String isdn = ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getNumberModel().getIsdn();
        String orderCode = ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getPackageChange().getServiceCode();
        ((InfoAuthCmgsContract.Interactor) mInteractor).scanCMT(dataClientInfo, 0, isdn, traceId, orderCode, orderTime, new CommonCallback<ScanApiV6Result>(getViewContext()) {
            @Override
            public void onViettelSuccess(Call<ScanApiV6Result> call, Response<ScanApiV6Result> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();
                // The body is passed on even when it is null.
                mView.onScanClientInfoSuccess(response.body());
            }

            @Override
            public void onViettelFailure(Call<ScanApiV6Result> call, Response<ScanApiV6Result> response) {
                super.onViettelFailure(call, response);
                mView.hideProgress();
            }
        });
    }

    @Override
    public void successUpload(String type, Uri fileUri, MVImageUpload response, String message) {
        mView.resultUploadImage(type, fileUri, true, response, message, "");
    }

    @Override
    public void uploadImageGetUrl(String path, Uri fileUri) {
        // Creates the uploader if needed, so this works even when getUploadImage was never called.
        if (mUploadImage == null) {
            mUploadImage = new MVUploadImageGetUrl(this, getViewContext());
        }
        mView.showProgress();
        String isdnCMGS = ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getNumberModel().getIsdn();
        // replaceFirst swaps the first "0" found anywhere in the string, so "0912345678" becomes
        // "84912345678".
        isdnCMGS = isdnCMGS.replaceFirst("0", "84");
        String traceId = ((DkHoaMangActivity) getViewContext()).getInfoIsdnCMGSResult().getTraceId();
        int orderType = ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getOrderType();
        mUploadImage.uploadImageCmgs(path, fileUri, orderType, traceId, isdnCMGS);
    }

    public InfoAuthCmgsPresenter setPosition(int position) {
        // Returns this so the call can be chained after setListener.
        mPosition = position;
        return this;
    }

    @Override
    public void validateInfoBCA(ScanApiV6Result.CustomerInfo customerInfo, String idNumberCheck, String fullNameCheck, String dateOfBirthCheck, String address, String dateIssue) {
        mView.showProgress();
        int orderType = ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getOrderType();
        // The scanned customer info is serialized with its own class as the Gson type and sent as
        // one JSON string.
        String customerInfoString = GsonUtils.getToJson(customerInfo, ScanApiV6Result.CustomerInfo.class);
        ((InfoAuthCmgsContract.Interactor) mInteractor).validateInfoBCA(customerInfoString, idNumberCheck, orderType, fullNameCheck, dateOfBirthCheck, address, dateIssue, new CommonCallback<ValidateInfoResponse>(getViewContext()) {
            @Override
            public void onSuccess(Call<ValidateInfoResponse> call, Response<ValidateInfoResponse> response) {
                super.onSuccess(call, response);
                ValidateInfoResponse body = response.body();
                // With no body or no view attached, the callback returns before any view call,
                // hideProgress included.
                if (body == null || mView == null) {
                    return;
                }
                String token = body.getData();
                int isContinue = body.getIsContinue();
                // Error code 0 with isContinue 1 means success, and with 0 means "no exist",
                // passing the response data as the token. Any other isContinue value calls neither
                // method, though progress is still hidden. A non-zero error code passes the server
                // message to onValidateInfoBCAFail.
                if (body.getErrorCode() == 0) {
                    if (isContinue == 1) {
                        mView.onValidateInfoBCASuccess();
                    } else if (isContinue == 0) {
                        mView.onValidateInfoBCANoExist(false, token, body.getMessage());
                    }
                } else {
                    mView.onValidateInfoBCAFail(body.getMessage());
                }
                mView.hideProgress();
            }

            @Override
            public void onError(Call<ValidateInfoResponse> call) {
                super.onError(call);
                mView.hideProgress();
            }
        });
    }
}
