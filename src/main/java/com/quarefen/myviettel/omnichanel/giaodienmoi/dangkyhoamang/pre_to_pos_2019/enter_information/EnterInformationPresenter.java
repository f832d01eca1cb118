/*
 * Drives the customer-information step of a prepaid-to-postpaid switch: it builds the view
 * (EnterInformationFragment) and the interactor, forwards each user action to an interactor call,
 * and routes the reply back to view methods, toasts or dialogs. Most calls show a progress
 * indicator first and hide or dismiss it in the callback. Step transitions go to a
 * StepDoneInterface that must be set through setListener before changeRequestCTS, sendOrderRequest
 * or validateCTSOnline run, since those call it directly. The payment path in initPreToPost
 * branches on a string error code into an OTP dialog, a failure dialog with a pay-later option, or
 * a success popup. Shared state is the three listener and config fields plus the order model held
 * statically by DkHoaMangActivity.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.quarefen.myviettel.model.AddressInfo;
import com.quarefen.myviettel.model.BaseResponse;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanModel;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanResult;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ValidateInfoResponse;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information.camera.MVCameraFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information.camera.MVCameraPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models.OrderRequestCTSHomeStore;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.BillAdressForCallAPI;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetContractFilePre2PostResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.model.ConfigIntegrateNFC;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeResult;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.google.firebase.ml.vision.face.FirebaseVisionFace;
import com.google.gson.Gson;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.dialog.VtPayFailedDialog;
import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;
import com.sellania.myviettelV2.dialog.VtPaySuccessDialog;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.vtpay.InitDataRequestResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.SecurityUtil;
import com.sellania.vietteldiscovery.R;
import com.taltenix.beeocr.camerareview.MVCameraActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Presenter half of a VIPER trio: mView and mInteractor come from the base class, filled from
 * onCreateView and onCreateInteractor.
 */
public class EnterInformationPresenter extends Presenter<EnterInformationContract.View, EnterInformationContract.Interactor>
        implements EnterInformationContract.Presenter{

    /**
     * Step listener; done() checks it for null, but changeRequestCTS, sendOrderRequest,
     * validateCTSOnline and getListener callers rely on it having been set.
     */
    private StepDoneInterface mListener;
    /**
     * Optional extra observer, notified only when a scan check returns error code 0, after the
     * view itself has been told.
     */
    private OnEnterInformationListener mOnEnterInformationListener;
    /**
     * May stay null; getConfigIntegrateNFC hands out a fresh default instance in that case
     * instead.
     */
    private ConfigIntegrateNFC configIntegrateNFC;

    public EnterInformationPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public EnterInformationContract.View onCreateView() {
        // The view is obtained from the fragment's static getInstance factory rather than
        // constructed here.
        return EnterInformationFragment.getInstance();
    }

    @Override
    public EnterInformationContract.Interactor onCreateInteractor() {
        // The interactor receives this presenter so it can reach back to it.
        return new EnterInformationInteractor(this);
    }

    @Override
    public EnterInformationPresenter setListener(StepDoneInterface mListener) {
        this.mListener = mListener;
        return this;
    }

    public EnterInformationPresenter setConfigIntegrateNFC(ConfigIntegrateNFC configIntegrateNFC) {
        this.configIntegrateNFC = configIntegrateNFC;
        return this;
    }

    @Override
    public void done() {
        if (mListener != null) {
            mListener.onStepGoiDichVuDone();
        }
    }

    @Override
    public void start() {
        mView.hideKeyboard();
        mView.setData();
    }

    @Override
    public void onFragmentDisplay() {
        super.onFragmentDisplay();
        // Repeats the keyboard hide each time the fragment becomes visible again, not only on
        // first start.
        mView.hideKeyboard();
    }

    @Override
    public void getRecordsPre2Pos(String userId, String token, boolean checkHasRecords) {
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.getRecordsPre2Pos(userId, token, checkHasRecords, new CommonCallback<GetRecordsPre2PosResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<GetRecordsPre2PosResult> call, Response<GetRecordsPre2PosResult> response) {
                super.onSuccess(call, response);
                if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    mView.getRecordsPre2PosSuccess(response.body().getData());
                } else {
                    if (response.body().getMessage() != null) {
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                    } else {
                        mView.getRecordsPre2PosFail();
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                    }
                }
            }

            @Override
            public void onError(Call<GetRecordsPre2PosResult> call) {
                super.onError(call);
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
            }
        });
    }

    @Override
    public void getContractFilePre2Post(String userId, String token) {
        DkHoaMangActivity activity = (DkHoaMangActivity) getViewContext();
        // The order model is read from a static holder on DkHoaMangActivity, so it reflects
        // whatever earlier steps stored there.
        OrderRequestModel orderRequestModel = DkHoaMangActivity.getOrderRequestModel();

        BillAdressForCallAPI billAdress = convertBillAdressForCallAPI(orderRequestModel.getShippingModel());
        String billPayType = orderRequestModel.getShippingModel().getPayType();
        String notifyBillType = orderRequestModel.getShippingModel().getNotifyBillType();
        // Each non-empty part is appended with a trailing comma except the province. Example:
        // address "12 A", street "", precinct "P1", district "D1", province "HN" gives "12
        // A,P1,D1,HN"; with an empty province the same input gives "12 A,P1,D1,". Every getter
        // here must return a non-null string because isEmpty is called on it.
        String address = "";
        if (!orderRequestModel.getShippingModel().getAddress().isEmpty()) {
            address += orderRequestModel.getShippingModel().getAddress() + ",";
        }
        if (!orderRequestModel.getShippingModel().getStreetBlockName().isEmpty()) {
            address += orderRequestModel.getShippingModel().getStreetBlockName() + ",";
        }
        if (!orderRequestModel.getShippingModel().getPrecinceName().isEmpty()) {
            address += orderRequestModel.getShippingModel().getPrecinceName() + ",";
        }
        if (!orderRequestModel.getShippingModel().getDistrictName().isEmpty()) {
            address += orderRequestModel.getShippingModel().getDistrictName() + ",";
        }
        if (!orderRequestModel.getShippingModel().getProvinceName().isEmpty()) {
            address += orderRequestModel.getShippingModel().getProvinceName();
        }
        // Both codes stay empty strings when the order carries no package change.
        String promotionCode = "";
        String serviceCode = "";
        if (orderRequestModel.getPackageChange() != null) {
            serviceCode = orderRequestModel.getPackageChange().getServiceCode();
            promotionCode = orderRequestModel.getPackageChange().getPromotionCode();
        }

        DialogUtils.showProgressDialog(getViewContext());
        // The code-based bill address is serialized with NetWorkController's Gson and sent next to
        // the plain fields.
        mInteractor.getContractFilePre2Post(userId, token, billPayType, promotionCode, serviceCode, address, notifyBillType, NetWorkController.getGson().toJson(billAdress), new CommonCallback<GetContractFilePre2PostResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<GetContractFilePre2PostResult> call, Response<GetContractFilePre2PostResult> response) {
                super.onSuccess(call, response);
                if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    // Only the link inside the result data is passed on to the view.
                    mView.getContractFilePre2PostSuccess(response.body().getData().getLink());
                } else {
                    if (response.body().getMessage() != null) {
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                    }
                }
            }

            @Override
            public void onError(Call<GetContractFilePre2PostResult> call) {
                super.onError(call);
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
            }
        });
    }

    /**
     * Chainable setter for the optional scan-success observer.
     */
    public EnterInformationPresenter setEnterInformationListener(OnEnterInformationListener enterInformationListener) {
        this.mOnEnterInformationListener = enterInformationListener;
        return this;
    }

    /**
     * Callback fired from checkResponseErrorCode when the customer image check succeeds.
     */
    public interface OnEnterInformationListener {
        void onCheckImageCustomerSuccess();
    }

    @Override
    public void placeOrderCheckBCA(Boolean checked, String idNumber, String fullName, String wardCodePath) {
        if (!mView.isShowing()) {
            mView.showProgress();
        }
        mInteractor.placeOrderCheckBCA(idNumber, fullName, wardCodePath, new CommonCallback<ValidateInfoResponse>(getViewContext()) {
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

            @Override
            public void onSuccess(Call<ValidateInfoResponse> call, Response<ValidateInfoResponse> response) {
                super.onSuccess(call, response);
                ValidateInfoResponse validateInfoResponse = response.body();
                // A null body returns here, before hideProgress is reached.
                if (null == validateInfoResponse)
                    return;

                // Any non-null body, whatever its content, makes the view run
                // placeOrderCheckBCAFailed.
                mView.placeOrderCheckBCAFailed();
                mView.hideProgress();
            }

            @Override
            public void onViettelFailure(Call<ValidateInfoResponse> call, Response<ValidateInfoResponse> response) {
                super.onViettelFailure(call, response);
                mView.hideProgress();
            }
        });
    }

    @Override
    public void pushMVCameraActivity(int requestCode) {
        Intent intent = new Intent(getViewContext(), MVCameraActivity.class);
        intent.putExtra("CARD", requestCode == 997);
        getFragment().startActivityForResult(intent, requestCode);
    }

    @Override
    public void changeRequestCTS(int cdt) {
        mListener.onChangeRequestCTS(cdt);
    }

    @Override
    public void sendOrderRequest() {
        mListener.onStepNhapThongDone();
    }

    @Override
    public void checkDataNFC(String idNumber, String address, CallBackListener<Boolean> callBack, CallBackListener<String> callBackError) {
        mView.showProgress();
        String token = UserModel.loadData(getViewContext()).getToken();
        if (token.isEmpty()) {
            token = SecurityUtil.loadModelPreToPos(getViewContext()).getToken();
        }

        // The same constant 26 is also sent by validateInfoBCA and chosen by getShippingFee for
        // online shipping.
        mInteractor.checkDataNFC(token, idNumber, 26, address, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                if (response.body() != null) {
                    // Error code 0 with a null callBack falls to the else branch, so callBackError
                    // gets the message; any non-zero code also reports through callBackError when
                    // it is non-null.
                    if (response.body().getErrorCode() == 0 && callBack != null) {
                        callBack.onResultListener(true);
                    } else {
                        if (callBackError != null) {
                            callBackError.onResultListener(response.body().getMessage());
                        }
                    }
                } else {
                    // A null body gives only the default error toast; neither callback is invoked.
                    Toast.makeText(getViewContext(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                mView.hideProgress();
                Toast.makeText(getViewContext(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void validateCTSOnline() {
        mListener.validateCTSOnline();
    }

    @Override
    public void orderAtHomeStore(String token, OrderRequestCTSHomeStore orderRequestCTSHomeStore) {
        mView.showProgress();
        mInteractor.orderAtHomeStore(token, orderRequestCTSHomeStore, new CommonCallback<OrderRequestResult>(getViewContext()) {
            @Override
            public void onViettelSuccess(Call<OrderRequestResult> call, Response<OrderRequestResult> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();
                // On error code 0 the same set of success tracking events used by the other
                // success paths fires before the view receives the result; otherwise the server
                // message is logged as an error event and toasted.
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    ADJustUtil.pushTrackingEvent("au9re5");
                    InsiderUtils.pushEventNoParameter("chuyentrasau_submit_ttkh");
                    UtilsTTC.trackingFirebaseEvent("chuyents_success");
                    UtilsTTC.trackingFirebasePurchaseWithPromotion("chuyents_success");
                    mView.orderAtHomeStoreSuccess(response.body());
                } else {
                    InsiderUtils.pushEventWithError("chuyentrasau_submit_ttkh", response.body().getMessage());
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }

            @Override
            public void onError(Call<OrderRequestResult> call) {
                super.onError(call);
                mView.hideProgress();
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
            }
        });
    }

    @Override
    public ConfigIntegrateNFC getConfigIntegrateNFC() {
        return configIntegrateNFC != null ? configIntegrateNFC : new ConfigIntegrateNFC();
    }

    @Override
    public StepDoneInterface getListener() {
        return mListener;
    }

    @Override
    public void getShippingFee(OrderRequestModel orderRequestModel, String orderNumber) {
        mView.showProgress();
        int serviceId = 3;
        if (orderRequestModel.getShippingModel() != null
                && orderRequestModel.getShippingModel().getShipType() == Constant.ShipType.ONLINE.getValue()) {
            serviceId = 26;
        }
        mInteractor.getShippingFee(orderNumber, serviceId, new CommonCallback<ShippingFeeResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<ShippingFeeResult> call, Response<ShippingFeeResult> response) {
                mView.hideProgress();
                // The fee is applied only for error code 0; any other code hides progress and
                // leaves the view unchanged.
                if (response.body().getErrorCode() == 0) {
                    mView.setupShipFee(response.body().getData());
                }
            }
        });
    }

    /**
     * Static entry point that forwards to the private navigateHome; initPreToPost's OTP success
     * dialog uses it.
     */
    public static void callGoToHome(EnterInformationPresenter enterInformationonlineOrderPresenter){
        enterInformationonlineOrderPresenter.navigateHome();
    }

    private void navigateHome() {
        // The view performs the actual navigation home.
        mView.goToHome();
    }

    /**
     * Static entry point that attaches the pay-later callback to a failure dialog; initPreToPost
     * calls it before showing the dialog.
     */
    public static void callChangeToPayLater(EnterInformationPresenter enterInformationonlineOrderPresenter, VtPayFailedDialog vtPayFailedDialog) {
        enterInformationonlineOrderPresenter.changeToPayLaterWhenDismissDialog(vtPayFailedDialog);
    }

    private void changeToPayLaterWhenDismissDialog(VtPayFailedDialog vtPayFailedDialog) {
        // When the dialog fires payLater, the view switches the order to pay-later.
        vtPayFailedDialog.setChangeToPayLaterCallback(new VtPayFailedDialog.IChangeToPayLater() {
            @Override
            public void payLater() {
                mView.changeToPaylater();
            }
        });
    }

    @Override
    public void pushMVCameraFragment() {
        new MVCameraPresenter(mContainerView).setListener(new MVCameraFragment.OnResultUriImage() {
            @Override
            public void resultFace(List<FirebaseVisionFace> faces, Uri uri) {
                mView.resultDetectFaces(faces.size(),uri);
            }
        }).pushView();
    }

    @Override
    public void processContractFilePre2Post(String userId, String token, String phoneNumber, boolean isNewRecord) {
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.processContractFilePre2Post(userId, token, phoneNumber, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                // Error code 0 reports success; any other code reports failure and toasts the
                // server message, or the default text when the message is null.
                if (response.body().getErrorCode() == 0) {
                    mView.processContractFilePre2PostSuccess();
                } else {
                    mView.processContractFilePre2PostFail();
                    if (response.body().getMessage() != null) {
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                    }
                }
            }

            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                // A network error both toasts and reports failure to the view, so the view can
                // reset its state.
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                mView.processContractFilePre2PostFail();
            }
        });
    }

    @Override
    public void getCurrentAddress(String cccd) {
        mView.showProgress();
        mInteractor.getCurrentAddress(cccd, new CommonCallback<BaseResponse>(getViewContext()) {
            @Override
            public void onError(Call<BaseResponse> call) {
                super.onError(call);
                mView.hideProgress();
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onViettelSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    try {
                        // The data object is converted to a string and parsed as an AddressInfo,
                        // so this depends on that string being JSON; any parse exception is caught
                        // and the view is simply not updated.
                        String json = response.body().getData().toString();
                        Gson gson = new Gson();
                        AddressInfo addressInfo = gson.fromJson(json, AddressInfo.class);

                        mView.updateAddressByCccd(addressInfo);
                    } catch (Exception e) {
                    }
                } else {
                    // A null body shows a toast with an empty message; otherwise the server
                    // message is shown.
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body() != null ? response.body().getMessage() : "");
                }
            }
        });
    }

    @Override
    public void scanCMT(String transId, String idNumber, String name, String dateOfBirth, int cardType) {
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.scanCMT(transId, idNumber, name, dateOfBirth, cardType, new CommonCallback<ScanResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<ScanResult> call, Response<ScanResult> response) {
                super.onSuccess(call, response);
                if (response.body() != null) {
                    int errorCode = response.body().getErrorCode();
                    String message = response.body().getMessage();
                    checkResponseErrorCode(errorCode, message, response.body());
                }
            }

            @Override
            public void onError(Call<ScanResult> call) {
                super.onError(call);
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
            }
        });
    }

    /**
     * Routes a scan result. Code 0 fires two success events, gives the data to the view, then
     * notifies the optional observer. Any other code, such as 3, fires two error events with the
     * message and passes message and code 3 to onCheckImageCustomerFail.
     */
    public void checkResponseErrorCode(int errorCode, String message, ScanResult body) {

        // 0 => success
        if (errorCode == 0) {
            InsiderUtils.pushEventNoParameter("chuyentrasau_submit_ttkh");
            InsiderUtils.pushEventNoParameter("chuyentrasau_thongtinkh_success");
            mView.onCheckImageCustomerSuccess(body.getData());

            if (mOnEnterInformationListener != null) {
                mOnEnterInformationListener.onCheckImageCustomerSuccess();
            }

        } else {
            InsiderUtils.pushEventWithError("chuyentrasau_thongtinkh_fail", message);
            InsiderUtils.pushEventWithError("chuyentrasau_submit_ttkh", message);
            mView.onCheckImageCustomerFail(message, errorCode);
        }
    }

    @Override
    public void omiPreOrder(String commandID, OrderRequestCTSHomeStore orderRequestCTSHomeStore) {
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.omiPreOrder(commandID, orderRequestCTSHomeStore, new CommonCallback<ViettelPayPreOrderResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<ViettelPayPreOrderResult> call) {
                if (Utils.isNullContext(getViewContext()))
                    return;
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<ViettelPayPreOrderResult> call, Response<ViettelPayPreOrderResult> response) {
                if (Utils.isNullContext(getViewContext()))
                    return;
                try {
                    DialogUtils.dismissProgressDialog();

                    // Error code 0 opens the payment web view with the process and result URLs;
                    // any other code logs an error event and toasts the message.
                    if (response.body().getErrorCode() == 0) {
                        InsiderUtils.pushEventNoParameter("chuyentrasau_submit_ttkh");
                        String urlWebViewVtPay = response.body().getData().getUrlProcess();
                        String urlResult = response.body().getData().getUrlResult();
                        UtilsTTC.showWebviewViettelpayChuyenTraSau(getViewContext().getFragmentManager(), urlWebViewVtPay, urlResult, new WebViewViettelpay.CallbackRegisterSuccess() {
                            @Override
                            public void registerSuccess() {
                                ADJustUtil.pushTrackingEvent("au9re5");
                                UtilsTTC.trackingFirebaseEvent("chuyents_success");
                                UtilsTTC.trackingFirebasePurchaseWithPromotion("chuyents_success");
                                InsiderUtils.pushEventNoParameter("regis_chuyentrasau");
                                mView.finishActivity();
                                SurveyUtils.checkProcessSurveyV1("tra-truoc-tra-sau");
                            }

                            @Override
                            public void registerFail() {
                            }
                        });
                    } else {
                        InsiderUtils.pushEventWithError("chuyentrasau_submit_ttkh", response.body().getMessage());
                        Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    MyLogger.log(e);
                }
            }
        });
    }

    @Override
    public void initPreToPost(String token, OrderRequestCTSHomeStore store) {
        DialogUtils.showProgressDialog(getViewContext());

        mInteractor.initPreToPost(token, store,
                new ViettelCallback<InitDataRequestResult>(getViewContext()) {
                    @Override
                    public void onViettelFailure(Call<InitDataRequestResult> call) {

                        // Returns early when the context is gone; otherwise shows a generic error
                        // toast.
                        if (Utils.isNullContext(getViewContext()))
                            return;

                        Toast.makeText(getViewContext(), getViewContext().getResources().getString(com.sellania.myviettel.R.string.v4_error_something_happens), Toast.LENGTH_SHORT).show();
                        mView.hideProgress();
                    }

                    @Override
                    public void onViettelSuccess(Call<InitDataRequestResult> call, Response<InitDataRequestResult> response) {
                        if (Utils.isNullContext(getViewContext()))
                            return;

                        DialogUtils.dismissProgressDialog();
                        // A null body or null error code only dismisses progress; no dialog or
                        // toast is shown.
                        if (response.body() != null && response.body().getErrorCode() != null) {
                            String erroCode = response.body().getErrorCode();
                            // Shared failure dialog for the P01, P02, "10" and default branches;
                            // the "0" branch does not use it.
                            VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                            if (erroCode.equals("0")) {
                                // Code "0" without data means the switch finished with no OTP
                                // step, so the success popup is shown directly with the server
                                // message.
                                if (response.body().getData() == null) {
                                    InsiderUtils.pushEventWithError("chuyentrasau_submit_ttkh", response.body().getMessage());
                                    EnterInformationPresenter.callShowPopupSuccess(EnterInformationPresenter.this,response.body().getMessage());
                                } else if (response.body().getData() != null) {
                                    // Code "0" with data opens the OTP confirmation dialog, filled
                                    // with the transaction id, checksum from the response, the
                                    // store's cdt as package code, its final price as amount, the
                                    // user's phone number and the token.
                                    InsiderUtils.pushEventNoParameter("chuyentrasau_submit_ttkh");
                                    Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                    VtPayOtpConfirmDialog vtPayOtpConfirmDialog = new VtPayOtpConfirmDialog();
                                    vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                                    MultiActionDialogListener.setOtpChecksum(response.body(), vtPayOtpConfirmDialog);
                                    vtPayOtpConfirmDialog.setPackageCode(store.getCdt());
                                    vtPayOtpConfirmDialog.setAmount(String.valueOf(store.getFinalPrice()));
                                    vtPayOtpConfirmDialog.setPhoneNumber(UserModel.loadData(getViewContext()).getPhoneNumber());
                                    vtPayOtpConfirmDialog.setToken(token);
                                    vtPayOtpConfirmDialog.setVtPayTtts(true);
                                    vtPayOtpConfirmDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayOtpConfirmDialog");

                                    vtPayOtpConfirmDialog.setResendForVtPayTTTS(new VtPayOtpConfirmDialog.IResendForVtPayTTTS() {
                                        @Override
                                        public void resend() {
                                            // Resend closes the dialog and repeats initPreToPost
                                            // with the same token and store, which opens a new OTP
                                            // dialog for the new response.
                                            vtPayOtpConfirmDialog.dismiss();
                                            initPreToPost(token, store);
                                        }

                                        @Override
                                        public void send(String errorCode, String message, String packageCode, String amount) {
                                            vtPayOtpConfirmDialog.dismiss();
                                            VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                                            // The OTP result code "0" shows the success dialog
                                            // whose home action navigates home; any other code
                                            // shows a failure dialog with the message.
                                            if (errorCode.equals("0")) {
                                                ADJustUtil.pushTrackingEvent("au9re5");
                                                UtilsTTC.trackingFirebaseEvent("chuyents_success");
                                                UtilsTTC.trackingFirebasePurchaseWithPromotion("chuyents_success");
                                                VtPaySuccessDialog vtPayOtpSuccessDialog = new VtPaySuccessDialog();
                                                vtPayOtpSuccessDialog.setNotice(message);
                                                vtPayOtpSuccessDialog.setPackageCode(packageCode);
                                                vtPayOtpSuccessDialog.setGotoHomeCallback(new VtPaySuccessDialog.IGotoHomeCallback() {
                                                    @Override
                                                    public void gotoHome() {
                                                        EnterInformationPresenter.callGoToHome(EnterInformationPresenter.this);
                                                    }
                                                });
                                                vtPayOtpSuccessDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPaySuccessDialog");
                                            } else {
                                                vtPayFailedDialog.setNote(message);
                                                vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                                            }
                                        }
                                    });
                                }
                            } else if (erroCode.equals("P01")) {
                                // P01 and P02 fill the failure dialog from the response and offer
                                // pay-later; only P02 also fires an error event.
                                MultiActionDialogListener.setFailedDialogData(response.body(), vtPayFailedDialog, true);
                                EnterInformationPresenter.callChangeToPayLater(EnterInformationPresenter.this,vtPayFailedDialog);
                                vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                            } else if (erroCode.equals("P02")) {
                                InsiderUtils.pushEventWithError("chuyentrasau_submit_ttkh", response.body().getMessage());
                                MultiActionDialogListener.setFailedDialogData(response.body(), vtPayFailedDialog, true);
                                EnterInformationPresenter.callChangeToPayLater(EnterInformationPresenter.this,vtPayFailedDialog);
                                vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                            } else if (erroCode.equals(String.valueOf(10))) {
                                InsiderUtils.pushEventWithError("chuyentrasau_submit_ttkh", response.body().getMessage());
                                vtPayFailedDialog.setNote(response.body().getMessage());
                                vtPayFailedDialog.setOver500k(true);
                                EnterInformationPresenter.callChangeToPayLater(EnterInformationPresenter.this,vtPayFailedDialog);
                                vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");

                            } else {
                                // Any other code shows only the message in a failure dialog, with
                                // no pay-later callback attached.
                                InsiderUtils.pushEventWithError("chuyentrasau_submit_ttkh", response.body().getMessage());
                                vtPayFailedDialog.setNote(response.body().getMessage());
                                vtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPayFailedDialog");
                            }
                        }
                    }
                });
    }

    /**
     * Static entry point used from initPreToPost's anonymous callback to show the success popup.
     */
    public static void callShowPopupSuccess(EnterInformationPresenter enterInformationonlineOrderPresenter, String message) {
        enterInformationonlineOrderPresenter.showPopupSuccessWithoutOtp(message);
    }

    private void showPopupSuccessWithoutOtp(String message) {
        // Fires the same three success tracking events as the OTP success path before showing the
        // dialog.
        ADJustUtil.pushTrackingEvent("au9re5");
        UtilsTTC.trackingFirebaseEvent("chuyents_success");
        UtilsTTC.trackingFirebasePurchaseWithPromotion("chuyents_success");
        VtPaySuccessDialog vtPaySuccessDialog = new VtPaySuccessDialog();
        vtPaySuccessDialog.setGotoHomeCallback(new VtPaySuccessDialog.IGotoHomeCallback() {
            @Override
            public void gotoHome() {
                // Closing the success popup navigates home through the view.
                navigateHome();
            }
        });
        vtPaySuccessDialog.setNotice(message);
        vtPaySuccessDialog.show(getFragment().getActivity().getSupportFragmentManager(), "vtPaySuccessDialog");
    }

    private BillAdressForCallAPI convertBillAdressForCallAPI(ShippingModel shippingModelRequest) {
        // Copies the province, district, precinct and street block codes plus the free-text
        // address; the names used for the readable address in getContractFilePre2Post are not
        // included.
        BillAdressForCallAPI billAdressForCallAPI = new BillAdressForCallAPI();

        billAdressForCallAPI.setProvince(shippingModelRequest.getProvinceCode());
        billAdressForCallAPI.setDistrict(shippingModelRequest.getDistrictCode());
        billAdressForCallAPI.setPrecince(shippingModelRequest.getPrecinceCode());
        billAdressForCallAPI.setStreetBlock(shippingModelRequest.getStreetBlockCode());
        billAdressForCallAPI.setAddress(shippingModelRequest.getAddress());

        return billAdressForCallAPI;
    }

    @Override
    public void validateInfoBCA(ScanModel scanModel, String foneNumber, String gender, String nationality, String village, String ward) {
        mView.showProgress();
        String userToken = StringUtils.isNullOrEmpty(foneNumber) ? SecurityUtil.loadModelPreToPos(getViewContext()).getPhoneNumber() : foneNumber;
        mInteractor.validateInfoBCA(GsonUtils.getToJson(scanModel, ScanModel.class), userToken, 26, gender, nationality, village, ward, new CommonCallback<ValidateInfoResponse>(getViewContext()) {
            @Override
            public void onSuccess(Call<ValidateInfoResponse> call, Response<ValidateInfoResponse> response) {
                super.onSuccess(call, response);
                ValidateInfoResponse infoResponse = response.body();

                // A null body or a null view returns before hideProgress runs.
                if (infoResponse == null) {
                    return;
                }

                if (null == mView) {
                    return;
                }

                String messageWS = infoResponse.getData();
                int isContinue = infoResponse.getIsContinue();//continue = 1 / cancel = 0
                int errorCodeInfoBCA = infoResponse.getErrorCode();

                // Error code 0 with continue 1 reports success; with continue 0 it reports
                // not-existing with the data text and message. Any other continue value reaches no
                // view method, but progress is still hidden. A non-zero code reports failure with
                // the message.
                if (errorCodeInfoBCA == 0) {
                    if (isContinue == 1) {
                        mView.onValidateInfoBCASuccess();
                    } else if (isContinue == 0) {
                        mView.onValidateInfoBCANoExist(false, messageWS, infoResponse.getMessage());
                    }
                } else {
                    mView.onValidateInfoBCAFail(infoResponse.getMessage());
                }

                mView.hideProgress();
            }

            @Override
            public void onError(Call<ValidateInfoResponse> call) {
                super.onError(call);
                // On a network error only the progress indicator is hidden; the view gets no
                // result call.
                mView.hideProgress();
            }
        });
    }
}
