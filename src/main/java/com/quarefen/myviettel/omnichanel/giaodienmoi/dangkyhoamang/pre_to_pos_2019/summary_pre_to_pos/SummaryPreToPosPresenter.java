/*
 * Builds an order payload from the collected OrderRequestModel and submits it through one of three
 * interactor calls, each tied to a payment path. omiOrder sends payment type "0". omiPreOrder
 * sends "4" and opens a payment web view. initPreToPost sends "3" and shows OTP, success or
 * failure dialogs depending on the returned error code. Every entry point shows progress, converts
 * the model with convertOrderRequestModelToOmiOrder, then overrides payment type and order type
 * before handing a callback to the interactor; the callbacks hide progress, push analytics events
 * and forward results to the view. View, interactor and fragment come from the Presenter base, and
 * two chained setters install the listeners for step completion and for switching to pay-later.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.summary_pre_to_pos;

import android.text.TextUtils;
import android.widget.Toast;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.BillAdressForCallAPI;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.model.OmiOrder;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.gemvietnam.utils.DeviceUtils;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.Gson;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.dialog.VtPayFailedDialog;
import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;
import com.sellania.myviettelV2.dialog.VtPaySuccessDialog;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.vtpay.InitDataRequestResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.MyLogger;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class SummaryPreToPosPresenter extends Presenter<SummaryPreToPosContract.View, SummaryPreToPosContract.Interactor> implements SummaryPreToPosContract.Presenter {

    /**
     * Step-completion listener exposed through getListener; it stays null until setListener is
     * called.
     */
    private StepDoneInterface mListener;
    /**
     * Receives the switch to the pay-later flow; while it is null, payLater does nothing at all.
     */
    private OnSummaryPreToPosListener mOnSummaryPreToPosListener;

    public SummaryPreToPosPresenter(ContainerView view) {
        super(view);
    }

    /**
     * Installs the failed dialog's change-to-pay-later callback, so that when the dialog fires
     * payLater the view switches to its pay-later mode; initPreToPost uses it through
     * applyPayLaterOnDismiss for error codes P01, P02 and "10".
     */
    private void changeToPayLaterWhenDismissDialog(VtPayFailedDialog dialog) {
        dialog.setChangeToPayLaterCallback(new VtPayFailedDialog.IChangeToPayLater() {

            @Override
            public void payLater() {
                mView.changeToPaylater();
            }
        });
    }

    @Override
    public void setupPaymentMethod() {
        // The view can be absent when this is called, so the call is guarded instead of assumed as
        // in the other methods.
        if (mView != null) {
            mView.setupPaymentMethod();
        }
    }

    @Override
    public void start() {
        // Keyboard is hidden before the view fills its data so the summary is not covered on
        // entry.
        mView.hideKeyboard();
        mView.setData();
    }

    @Override
    public SummaryPreToPosContract.Interactor onCreateInteractor() {
        return new SummaryPreToPosInteractor(this);
    }

    @Override
    public SummaryPreToPosContract.View onCreateView() {
        return SummaryPreToPosFragment.getInstance();
    }

    @Override
    public void omiOrder(String sessionId, OrderRequestModel mModel, String packageCode) {
        mView.showProgress();
        OmiOrder mOmiOrder = convertOrderRequestModelToOmiOrder(mModel, packageCode);
        mOmiOrder.setPaymentType("0");

        mOmiOrder.setType("3");

        mInteractor.omiOrder(sessionId, mOmiOrder, packageCode, new CommonCallback<OrderRequestResult>(getViewContext()) {
            @Override
            public void onError(Call<OrderRequestResult> call) {
                // The base error handling runs first, then progress is hidden and the generic
                // failure toast is shown through the app's own Toast helper.
                super.onError(call);
                mView.hideProgress();
                InsiderUtils.pushEventNoParameter("chuyentrasau_thanhtoan_fail");
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onViettelSuccess(Call<OrderRequestResult> call, Response<OrderRequestResult> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();
                // An error code of 0 is the only success; any other code records a failure event
                // and shows the server's message, and the body is read without a null check.
                if (response.body().getErrorCode() == 0) {
                    UtilsTTC.trackingFirebaseEvent("chuyents_success");
                    UtilsTTC.trackingFirebasePurchaseWithPromotion("chuyents_success");
                    UtilsTTC.trackingFirebaseEvent("chuyentrasau_submit_kyhopdong");
                    ADJustUtil.pushTrackingEvent("au9re5");
                    InsiderUtils.pushEventNoParameter("chuyentrasau_thanhtoan_success");
                    InsiderUtils.pushEventNoParameter("chuyentrasau_success");
                    // The view receives the whole result body and decides the next step from it.
                    mView.onSuccess(response.body());
                } else {
                    InsiderUtils.pushEventNoParameter("chuyentrasau_thanhtoan_fail");
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }
        });
    }

    @Override
    public StepDoneInterface getListener() {
        return mListener;
    }

    /**
     * Returns this so the setter can be chained with setSummaryPreToPosListener at construction.
     */
    public SummaryPreToPosPresenter setListener(StepDoneInterface mListener) {
        this.mListener = mListener;
        return this;
    }

    @Override
    public void omiPreOrder(String sessionId, OrderRequestModel mModel, String packageCode, String appCode, String actionCode, String shopId, String stt) {
        mView.showProgress();
        OmiOrder mOmiOrder = convertOrderRequestModelToOmiOrder(mModel, packageCode);
        mOmiOrder.setPaymentType("4");

        // ONLINE ship type maps to order type "26"; any other ship type maps to "3" (initPreToPost
        // applies the same rule).
        if (mModel.getShippingModel().getShipType() == Constant.ShipType.ONLINE.getValue())
            mOmiOrder.setType("26");
        else
            mOmiOrder.setType("3");

        // The billing address is built from the shipping model's code fields and sent separately
        // from the ship address already copied into the order.
        BillAdressForCallAPI mBillAdressForCallAPI = convertBillAdressForCallAPI(mModel.getShippingModel());
        String notifyBillType = mModel.getShippingModel().getNotifyBillType();

        // Pay type, billing address, bill notification type and the consent flag travel alongside
        // the order so the server can set up the postpaid account.
        mInteractor.omiPreOrder(sessionId, mOmiOrder, mModel.getShippingModel().getPayType(), mBillAdressForCallAPI, packageCode, notifyBillType, appCode, actionCode, shopId, stt, mModel.isConsent(), new CommonCallback<ViettelPayPreOrderResult>(getViewContext()){

            @Override
            public void onViettelFailure(Call<ViettelPayPreOrderResult> call) {
                // Stops when the view context is gone, so no view call runs after the screen has
                // been torn down.
                if (Utils.isNullContext(getViewContext()))
                    return;
                InsiderUtils.pushEventNoParameter("chuyentrasau_thanhtoan_fail");
                mView.hideProgress();
            }

            @Override
            public void onViettelSuccess(Call<ViettelPayPreOrderResult> call, Response<ViettelPayPreOrderResult> response) {
                if (Utils.isNullContext(getViewContext()))
                    return;
                // Any exception in the success path, such as missing data in the body, is logged
                // instead of crashing the screen.
                try {
                    mView.hideProgress();
                    if (response.body().getErrorCode() == 0) {

                        InsiderUtils.pushEventNoParameter("chuyentrasau_thanhtoan_success");
                        // registerFail is empty, so a failed registration leaves the screen as it
                        // is; registerSuccess pushes tracking events whose names come from
                        // ngun.fwxn, then closes the activity.
                        WebViewViettelpay.CallbackRegisterSuccess mRegisterSuccessCallback = new WebViewViettelpay.CallbackRegisterSuccess() {

                            @Override
                            public void registerFail() {

                            }

                            @Override
                            public void registerSuccess() {
                                String eventName = ngun.fwxn(4115);
                                UtilsTTC.trackingFirebaseEvent(eventName);
                                UtilsTTC.trackingFirebasePurchaseWithPromotion(eventName);
                                InsiderUtils.pushEventNoParameter(ngun.fwxn(4116));
                                ADJustUtil.pushTrackingEvent(ngun.fwxn(4117));

                                InsiderUtils.pushEventNoParameter(ngun.fwxn(4118));

                                mView.finishActivity();
                                // The survey check runs after finishActivity has been requested,
                                // using a key also taken from ngun.fwxn.
                                SurveyUtils.checkProcessSurveyV1(ngun.fwxn(4119));
                            }
                        };
                        // The web view is shown with the platform fragment manager of the view
                        // context, not the support manager used by the dialogs below.
                        UtilsTTC.showWebviewViettelpayChuyenTraSau(getViewContext().getFragmentManager(), response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(), mRegisterSuccessCallback);
                    } else {
                        InsiderUtils.pushEventNoParameter("chuyentrasau_thanhtoan_fail");
                        // This branch uses the platform Toast with the server message, unlike
                        // omiOrder, which uses the app's Toast helper.
                        Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    MyLogger.log(e);
                }
            }
        });
    }

    @Override
    public void payLater() {
        // Both casts require the view context to be a DkHoaMangActivity; the customer-image check
        // is turned off and the pay-later flag is set before the listener is told to switch.
        if (mOnSummaryPreToPosListener != null) {
            ((DkHoaMangActivity)getViewContext()).setCheckImageCustomer(false);
            ((DkHoaMangActivity)getViewContext()).setFlowPayLaterPreToPos(true);
            mOnSummaryPreToPosListener.onPayLater();
        }
    }

    @Override
    public void initPreToPost( String sessionId, OrderRequestModel mModel, String packageCode, String appCode,
                               String actionCode, String shopId, String stt) {
        // The model, package code and request ids are kept by the callbacks below, so a resend can
        // replay this same method with identical arguments.
        mView.showProgress();
        OmiOrder mOmiOrder = convertOrderRequestModelToOmiOrder(mModel, packageCode);
        BillAdressForCallAPI mBillAdressForCallAPI = convertBillAdressForCallAPI(mModel.getShippingModel());

        String notifyBillType = mModel.getShippingModel().getNotifyBillType();
        mOmiOrder.setPaymentType("3");
        if (mModel.getShippingModel().getShipType() == Constant.ShipType.ONLINE.getValue())
            mOmiOrder.setType("26");
        else
            mOmiOrder.setType("3");

        mInteractor.initPreToPost(sessionId, mOmiOrder, mModel.getShippingModel().getPayType(), mBillAdressForCallAPI, packageCode, notifyBillType, appCode, actionCode, shopId, stt, mModel.isConsent(), new ViettelCallback<InitDataRequestResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<InitDataRequestResult> call) {
                if (Utils.isNullContext(getViewContext()))
                    return;
                InsiderUtils.pushEventNoParameter("chuyentrasau_thanhtoan_fail");
                // Transport failure shows a generic localized error rather than a server message,
                // since there is no body to read.
                Toast.makeText(getViewContext(), getViewContext().getResources().getString(R.string.v4_error_something_happens), Toast.LENGTH_SHORT).show();
                mView.hideProgress();
            }

            @Override
            public void onViettelSuccess(Call<InitDataRequestResult> call, Response<InitDataRequestResult> response) {
                if (Utils.isNullContext(getViewContext()))
                    return;
                mView.hideProgress();
                // The error code is a string here; a null body or null code only hides progress
                // and shows nothing else.
                if(response.body()!=null&&response.body().getErrorCode()!=null){
                    String errorCode = response.body().getErrorCode();
                    // Created up front for the failure branches; the "0" branch does not use it.
                    final VtPayFailedDialog mVtPayFailedDialog = new VtPayFailedDialog();
                    if(errorCode.equals("0"))
                        InsiderUtils.pushEventNoParameter("chuyentrasau_thanhtoan_success");
                    else
                        InsiderUtils.pushEventNoParameter("chuyentrasau_thanhtoan_fail");
                    if (errorCode.equals("0")) {
                        // OTP confirmation happens only for a nonzero package price (after the
                        // cast to long) with data present; otherwise the success popup is shown at
                        // once with the server message.
                        if((long)mModel.getPackagePrice()!=0&&response.body().getData()!=null){
                            if(response.body().getData()!=null){
                                Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                // The OTP dialog gets the transaction id, checksum data via
                                // MultiActionDialogListener, package code, final price as amount,
                                // the stored user's phone and the session id as token.
                                final VtPayOtpConfirmDialog mVtPayOtpConfirmDialog = new VtPayOtpConfirmDialog();
                                mVtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                                MultiActionDialogListener.setOtpChecksum(response.body(), mVtPayOtpConfirmDialog);
                                mVtPayOtpConfirmDialog.setPackageCode(packageCode);
                                mVtPayOtpConfirmDialog.setAmount(String.valueOf(mModel.getFinalPrice()));
                                mVtPayOtpConfirmDialog.setPhoneNumber(UserModel.loadData(getViewContext()).getPhoneNumber());
                                mVtPayOtpConfirmDialog.setToken(sessionId);
                                mVtPayOtpConfirmDialog.setVtPayTtts(true);
                                // The resend/send callback is attached right after show, before
                                // the user can act in the dialog.
                                mVtPayOtpConfirmDialog.show(getFragment().getActivity().getSupportFragmentManager(),  "vtPayOtpConfirmDialog");
                                mVtPayOtpConfirmDialog
                                    .setResendForVtPayTTTS(new VtPayOtpConfirmDialog.IResendForVtPayTTTS() {

                                        @Override
                                        public void resend() {
                                            // Resend dismisses this dialog and replays the whole
                                            // initPreToPost, which creates a new transaction and
                                            // opens a new OTP dialog.
                                            mVtPayOtpConfirmDialog.dismiss();
                                            initPreToPost(sessionId, mModel, packageCode, appCode, actionCode, shopId, stt);
                                        }

                                        @Override
                                        public void send(String errorCode, String message, String packageCode, String transId) {
                                            mVtPayOtpConfirmDialog.dismiss();
                                            // Separate from the outer failed dialog; no pay-later
                                            // callback is attached to it, so an OTP failure only
                                            // shows the message.
                                            final VtPayFailedDialog mVtPayFailedDialog = new VtPayFailedDialog();
                                            if(errorCode.equals("0")) {

                                                // Final success tracking happens only after OTP
                                                // confirmation, not on the init result.
                                                UtilsTTC.trackingFirebaseEvent("chuyents_success");
                                                UtilsTTC.trackingFirebasePurchaseWithPromotion("chuyents_success");
                                                ADJustUtil.pushTrackingEvent("au9re5");
                                                InsiderUtils.pushEventNoParameter("chuyentrasau_success");
                                                VtPaySuccessDialog mVtPaySuccessDialog = new VtPaySuccessDialog();
                                                mVtPaySuccessDialog.setNotice(message);
                                                mVtPaySuccessDialog.setPackageCode(packageCode);
                                                mVtPaySuccessDialog.setGotoHomeCallback(new VtPaySuccessDialog.IGotoHomeCallback() {
                                                    @Override
                                                    public void gotoHome() {
                                                        mView.goToHome();
                                                    }
                                                });

                                                mVtPaySuccessDialog.show(getFragment().getActivity().getSupportFragmentManager(),  "vtPaySuccessDialog");
                                            } else {
                                                mVtPayFailedDialog.setNote(message);
                                                mVtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(),  "vtPayFailedDialog");
                                            }
                                        }
                                    });
                            }
                        }else{
                            showPopupSuccessWithoutOtp(response.body().getMessage());
                        }
                    }  else if (errorCode.equals("P01")) {
                        // P01 and P02 take the same path: the dialog is filled from the response
                        // with the flag set to true, gets the pay-later callback, and is shown.
                        MultiActionDialogListener.setFailedDialogData(response.body(), mVtPayFailedDialog,true);
                        applyPayLaterOnDismiss(SummaryPreToPosPresenter.this, mVtPayFailedDialog);
                        mVtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(),  "vtPayFailedDialog");
                    } else if (errorCode.equals("P02")) {
                        MultiActionDialogListener.setFailedDialogData(response.body(), mVtPayFailedDialog,true);
                        applyPayLaterOnDismiss(SummaryPreToPosPresenter.this, mVtPayFailedDialog);
                        mVtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(),  "vtPayFailedDialog");
                    } else if (errorCode.equals(String.valueOf(10))) {
                        // Code "10" shows the server message with the over-500k flag set and also
                        // offers pay-later.
                        mVtPayFailedDialog.setNote(response.body().getMessage());
                        mVtPayFailedDialog.setOver500k(true);
                        applyPayLaterOnDismiss(SummaryPreToPosPresenter.this, mVtPayFailedDialog);
                        mVtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(),  "vtPayFailedDialog");
                    } else {
                        // Any other code only shows the message, with no pay-later option
                        // attached.
                        mVtPayFailedDialog.setNote(response.body().getMessage());
                        mVtPayFailedDialog.show(getFragment().getActivity().getSupportFragmentManager(),  "vtPayFailedDialog");
                    }

                }
            }
        });
    }

    /**
     *
     * <r>Description: gán callback chuyển sang trả sau cho dialog thanh toán thất bại</r>
     * @param mVtPayFailedDialog
     */
    public static void applyPayLaterOnDismiss(SummaryPreToPosPresenter  summaryPreToPosPresenter,
                                             final VtPayFailedDialog mVtPayFailedDialog) {
        // Static wrapper so code holding a presenter reference can reach the private callback
        // setup.
        summaryPreToPosPresenter.changeToPayLaterWhenDismissDialog(mVtPayFailedDialog);
    }

    /**
     *
     * <r>Description: hiển thị popup thành công</r>
     * @param message
     */
    public static void showSuccessPopup(SummaryPreToPosPresenter summaryPreToPosPresenter, String message) {
        // Static wrapper that delegates to the private success popup.
        summaryPreToPosPresenter.showPopupSuccessWithoutOtp(message);
    }

    /**
     *
     * <r>Description: hiển thị popup thành công</r>
     * @param message
     */
    private void showPopupSuccessWithoutOtp(String message){
        // The home callback routes to the view; showing needs the fragment to be attached to an
        // activity, since its support fragment manager is used.
        VtPaySuccessDialog mVtPaySuccessDialog = new VtPaySuccessDialog();
        mVtPaySuccessDialog.setGotoHomeCallback(new VtPaySuccessDialog.IGotoHomeCallback() {
            @Override
            public void gotoHome() {
                mView.goToHome();
            }
        });
        mVtPaySuccessDialog.setNotice(message);
        mVtPaySuccessDialog.show(getFragment().getActivity().getSupportFragmentManager(),  "vtPaySuccessDialog");
    }
    public OmiOrder convertOrderRequestModelToOmiOrder(OrderRequestModel mOrderRequestModel, String packageCode) {
        // Always starts from a fresh OmiOrder; fields whose condition fails keep OmiOrder's
        // defaults.
        OmiOrder mOmiOrder = new OmiOrder();
        mOmiOrder.setIsdn(mOrderRequestModel.getIsdn());
        // Order code is copied only when non-empty, so a new order is sent without one.
        if (!StringUtils.isEmpty(mOrderRequestModel.getOrderCode()))
            mOmiOrder.setOrderCode(mOrderRequestModel.getOrderCode());

        mOmiOrder.setIdType(mOrderRequestModel.getCustomerInforModel().getIdType());
        // The package code comes from the package-change model, not from the packageCode
        // parameter, which only decides whether the prepaid charge is added to the total.
        if (mOrderRequestModel.getPackageChange()!=null&&!StringUtils.isEmpty(mOrderRequestModel.getPackageChange().getServiceCode()))
            mOmiOrder.setPackageCode(mOrderRequestModel.getPackageChange().getServiceCode());

        mOmiOrder.setType(mOrderRequestModel.getTypeNumber() + "");
        // Type number 5 gets an empty service id and every other type gets "448".
        if (mOrderRequestModel.getTypeNumber() == 5) {
            mOmiOrder.setServiceId("");

        } else {
            mOmiOrder.setServiceId("448");
        }

        mOmiOrder.setMiCodes("");
        mOmiOrder.setImmediatePay("");

        // thanh toan
        mOmiOrder.setCards(new Gson().toJson(mOrderRequestModel.getmPaymentModel().getmListCard()));
        //khach hang

        mOmiOrder.setName(mOrderRequestModel.getCustomerInforModel().getName());

        // Dates are reformatted from dd/MM/yyyy to yyyy-MM-dd, for example "05/09/1990" to
        // "1990-09-05"; an empty value leaves the field unset.
        if(!TextUtils.isEmpty(mOrderRequestModel.getCustomerInforModel().getBirthDay()))
            mOmiOrder.setBirthday(DateTimeUtils.formatDate(mOrderRequestModel.getCustomerInforModel().getBirthDay(),"dd/MM/yyyy","yyyy-MM-dd"));

        mOmiOrder.setIdNo(mOrderRequestModel.getCustomerInforModel().getCmt());
        mOmiOrder.setPlaceOfIdNo(mOrderRequestModel.getCustomerInforModel().getPlaceOfIdNo());
        if (!TextUtils.isEmpty(mOrderRequestModel.getCustomerInforModel().getDateCmt())){
            mOmiOrder.setDateOfIdNo(DateTimeUtils.formatDate(mOrderRequestModel.getCustomerInforModel().getDateCmt(),"dd/MM/yyyy","yyyy-MM-dd"));
        }
        // chuyển từ uri sang Base64
        if (!TextUtils.isEmpty(mOrderRequestModel.getCustomerInforModel().getFrontImgIdNo())) {
            // Document photos are held as URI strings and converted to Base64 here; a missing
            // image becomes an empty string rather than null.
            mOmiOrder.setFrontImgIdNo(DeviceUtils.uriToBase64(getViewContext(), mOrderRequestModel.getCustomerInforModel().getFrontImgIdNo()));
        } else {
            mOmiOrder.setFrontImgIdNo("");
        }

        if (!TextUtils.isEmpty(mOrderRequestModel.getCustomerInforModel().getBackImgIdNo())) {
            mOmiOrder.setBackImgIdNo(DeviceUtils.uriToBase64(getViewContext(), mOrderRequestModel.getCustomerInforModel().getBackImgIdNo()));
        } else {
            mOmiOrder.setBackImgIdNo("");
        }

        //dia chi cmt
        if (!TextUtils.isEmpty(mOrderRequestModel.getCustomerInforModel().getCommunesId()))
            mOmiOrder.setAddIdIdNo(mOrderRequestModel.getCustomerInforModel().getCommunesId());
        else if (!TextUtils.isEmpty(mOrderRequestModel.getCustomerInforModel().getDistrictId()))
            mOmiOrder.setAddIdIdNo(mOrderRequestModel.getCustomerInforModel().getDistrictId());

        // The contact phone and customer name double as the recipient phone and name for shipping.
        mOmiOrder.setContactPhone(mOrderRequestModel.getCustomerInforModel().getContactPhone());

        mOmiOrder.setShipType(String.valueOf(mOrderRequestModel.getShippingModel().getShipType()));
        mOmiOrder.setShipName(mOrderRequestModel.getCustomerInforModel().getName());
        mOmiOrder.setShipPhone(mOrderRequestModel.getCustomerInforModel().getContactPhone());
        // dia chi khach hang
        mOmiOrder.setPrecintId(mOrderRequestModel.getCustomerInforModel().getCommunesId());
        mOmiOrder.setPrecintName(mOrderRequestModel.getCustomerInforModel().getCommunesName());
        mOmiOrder.setDistrictId(mOrderRequestModel.getCustomerInforModel().getDistrictId());
        mOmiOrder.setDistrictName(mOrderRequestModel.getCustomerInforModel().getDistrictName());
        mOmiOrder.setProvinceName(mOrderRequestModel.getCustomerInforModel().getProvinceName());
        mOmiOrder.setProvinceId(mOrderRequestModel.getCustomerInforModel().getProvinceId());
        // dia chi ship

        mOmiOrder.setShipPrecinctId(mOrderRequestModel.getShippingModel().getCommunesShipId());
        mOmiOrder.setShipPrecinctName(mOrderRequestModel.getShippingModel().getCommunesShipName());
        mOmiOrder.setShipDistrictId(mOrderRequestModel.getShippingModel().getDistrictShipId());
        mOmiOrder.setShipDistrictName(mOrderRequestModel.getShippingModel().getDistrictShipName());
        mOmiOrder.setShipProvinceId(mOrderRequestModel.getShippingModel().getProvinceShipId());
        mOmiOrder.setShipProvinceName(mOrderRequestModel.getShippingModel().getProvinceShipName());
        mOmiOrder.setAddress(mOrderRequestModel.getShippingModel().getDetailAddShip());
        mOmiOrder.setStreetBlock(mOrderRequestModel.getShippingModel().getHamletsShipId());
        mOmiOrder.setStreetBlockName(mOrderRequestModel.getShippingModel().getHamletsShipName());

        // Owner and product offer ids come from the selected number's model.
        mOmiOrder.setOwnerId(mOrderRequestModel.getNumberModel().getOwnerId());
        mOmiOrder.setProdOfferId(mOrderRequestModel.getNumberModel().getProdOfferId());

        // The ship station takes the most specific non-empty id: hamlet, then commune, then
        // district; for example hamlet "" and commune "C1" gives "C1", and all empty leaves it
        // unset.
        if (!TextUtils.isEmpty(mOrderRequestModel.getShippingModel().getHamletsShipId()))
            mOmiOrder.setShipStation(mOrderRequestModel.getShippingModel().getHamletsShipId());
        else if (!TextUtils.isEmpty(mOrderRequestModel.getShippingModel().getCommunesShipId()))
            mOmiOrder.setShipStation(mOrderRequestModel.getShippingModel().getCommunesShipId());
        else if (!TextUtils.isEmpty(mOrderRequestModel.getShippingModel().getDistrictShipId()))
            mOmiOrder.setShipStation(mOrderRequestModel.getShippingModel().getDistrictShipId());

        mOmiOrder.setShipAdd(mOrderRequestModel.getShippingModel().getDetailAddShip());
        // The ship fee is sent only for home delivery.
        if (mOrderRequestModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue())
            mOmiOrder.setShipFee(mOrderRequestModel.getShippingModel().getShipFee());

        // The total is the prepaid charge from the host activity's summary model (only when
        // packageCode is non-empty) plus the fee for home delivery; each part is parsed in its own
        // try, so a failed parse or cast drops just that part. Example: "100000" plus "20000"
        // gives "120000", and a fee of "abc" gives "100000".
        int totalPrice = 0;
        try {
            if (packageCode != null && !packageCode.equals("")) {
                String price = ((DkHoaMangActivity) getViewContext()).getSummaryPreToPosModel().getPriceCuocDongTruoc();
                totalPrice += Integer.valueOf(price);

            }
        } catch (Exception ignored) {

        }
        try {
            if (mOrderRequestModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue())
                totalPrice += Integer.valueOf(mOrderRequestModel.getShippingModel().getShipFee());
        } catch (Exception ignored) {

        }

        mOmiOrder.setTotalFee(totalPrice + "");

        // Home delivery clears the calendar; otherwise the shop calendar's date is rewritten in
        // place on the caller's model from dd/MM/yyyy to yyyy-MM-dd, so later conversions of the
        // same model see the rewritten value.
        if (mOrderRequestModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue())

            mOmiOrder.setCalendar(null);
        else{
            String date = mOrderRequestModel.getShippingModel().getCalendarShop().getDate();
            mOrderRequestModel.getShippingModel().getCalendarShop().setDate(DateTimeUtils.convertDateStringToDateStringV2(date ,"dd/MM/yyyy","yyyy-MM-dd","yyyy-MM-dd"));
        }


        // An empty shop id clears the calendar; otherwise only the SHOP ship type gets the
        // appointment, and other ship types leave it at its default.
        if(DialogWindowHelper.isShopIdEmpty(mOrderRequestModel)){
            mOmiOrder.setCalendar(null);
        }else{
            if (mOrderRequestModel.getShippingModel().getShipType() == Constant.ShipType.SHOP.getValue())
                mOmiOrder.setCalendar(mOrderRequestModel.getShippingModel().getCalendarShop()); // lịch hẹn

        }

        // Taken from the payment model here, but every caller in this class overwrites it
        // afterwards.
        mOmiOrder.setPaymentType(String.valueOf(mOrderRequestModel.getmPaymentModel().getmPaymentType()));

        if (!StringUtils.isEmpty(mOrderRequestModel.getmPaymentModel().getmBankPlusNumber())) {
            mOmiOrder.setAccountNumber(mOrderRequestModel.getmPaymentModel().getmBankPlusNumber());
        }

        if (mOrderRequestModel.getmPaymentModel().getmBankModel() != null) {
            mOmiOrder.setBankCode(mOrderRequestModel.getmPaymentModel().getmBankModel().getmBankCode());
        }

        // The list was already serialized unconditionally above; this repeat applies only to a
        // non-empty list.
        if (mOrderRequestModel.getmPaymentModel().getmListCard() != null && !mOrderRequestModel.getmPaymentModel().getmListCard().isEmpty()) {
            mOmiOrder.setCards(new Gson().toJson(mOrderRequestModel.getmPaymentModel().getmListCard()));
        }
        // The transaction id is copied only when non-empty.
        if (mOrderRequestModel.getTransaction_id()!=null&&!mOrderRequestModel.getTransaction_id().isEmpty()) {
            mOmiOrder.setTransaction_id(mOrderRequestModel.getTransaction_id());
        }

        // Number-porting type 1 maps to "01" and 2 to "02"; any other value leaves the service
        // type unset.
        if(mOrderRequestModel.getNumberModel().getMnpType() == 1){
            mOmiOrder.setServiceType("01");
        } else if (mOrderRequestModel.getNumberModel().getMnpType() == 2){
            mOmiOrder.setServiceType("02");
        }


        // sid
        if(mOrderRequestModel.getSid() !=null)
            mOmiOrder.setSid(mOrderRequestModel.getSid());
        // captra
        if(mOrderRequestModel.getCaptra() !=null)
            mOmiOrder.setCaptra(mOrderRequestModel.getCaptra());
        // Null terms are sent as an empty string.
        if(mOrderRequestModel.getTerms()==null){
            mOmiOrder.setTerms("");
        }else{
            mOmiOrder.setTerms(mOrderRequestModel.getTerms());
        }
        return mOmiOrder;
    }
    private BillAdressForCallAPI convertBillAdressForCallAPI(ShippingModel mShippingModel) {
        // Uses the shipping model's code fields, which differ from the ship id and name fields
        // copied into the order.
        BillAdressForCallAPI mBillAdressForCallAPI = new BillAdressForCallAPI();

        mBillAdressForCallAPI.setProvince(mShippingModel.getProvinceCode());
        mBillAdressForCallAPI.setDistrict(mShippingModel.getDistrictCode());
        mBillAdressForCallAPI.setPrecince(mShippingModel.getPrecinceCode());
        mBillAdressForCallAPI.setStreetBlock(mShippingModel.getStreetBlockCode());
        mBillAdressForCallAPI.setAddress(mShippingModel.getAddress());

        return mBillAdressForCallAPI;
    }
    /**
     * Implemented by the host to move to the pay-later step; payLater calls it only after setting
     * the activity flags.
     */
    public interface OnSummaryPreToPosListener {
        void onPayLater();
    }
    public SummaryPreToPosPresenter setSummaryPreToPosListener(OnSummaryPreToPosListener mOnSummaryPreToPosListener) {
        // Returns this so it can be chained with setListener.
        this.mOnSummaryPreToPosListener = mOnSummaryPreToPosListener;
        return this;
    }
}
