/*
 * Collects a buyer's contract details for a SIM order, then sends the order through the checkout
 * path that matches the chosen payment type. sendRequest picks a path. Every path first maps the
 * OrderRequestModel into an OmiOrder with convertOrderRequestModelToOmiOrder, then calls the
 * interactor. Each callback shows its result on the view, opens a payment web view, dialog or
 * wallet deeplink, or redirects to login. Three pieces of state live across calls: the lazily
 * built image uploader, the needCheckVideoCall status, and the link flag. A "is_vtpay_integrated"
 * boolean in shared preferences is also stored across calls; it decides whether the wallet-link
 * check runs again.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.UpdateInfoModel;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.sign.SignDrawPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model.MVPayAddressBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model.PrintRecordBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model.RequestPrintRecordBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model.getcustomerinfobyIdno.MVGetCustomerInfoByIdNoRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model.getcustomerinfobyIdno.MVGetCustomerInfoByIdNoResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVUploadImageGetUrl;
import com.quarefen.myviettel.omnichanel.model.OmiOrder;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.model.OrderVTPayRequestResult;
import com.quarefen.myviettel.omnichanel.model.VideoCallM2MRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.gemvietnam.utils.DeviceUtils;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.Gson;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.dialog.VtPayFailedDialog;
import com.sellania.myviettelV2.dialog.VtPayLinkConfirmDialog;
import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.vtpay.InitDataRequestResult;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationData;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

import vn.weldalia.sdk.ZaloPayError;
import vn.weldalia.sdk.ZaloPaySDK;
import vn.weldalia.sdk.listeners.PayOrderListener;

/**
 * Receives results through several interfaces. It is the signature screen's done and checked
 * listener, and it is the upload result sink for MVUploadImageGetUrl. It reaches the view and
 * interactor through the mView and mInteractor fields of the base Presenter.
 */
public class MVContractInformationPresenter extends Presenter<MVContractInformationContract.View, MVContractInformationContract.Interactor> implements MVContractInformationContract.Presenter, SignDrawPresenter.OnSignDone, SignDrawPresenter.OnSignChecked, MVUploadImageGetUrl.ResultUploadImage {

    /**
     * Created on the first upload and reused for later ones, so each upload's result comes back to
     * this presenter through successUpload or failUpload.
     */
    private MVUploadImageGetUrl mUploadImage;
    /**
     * Set to true by markLinkVTPaySuccess when the integration check returns status 0 and the link
     * dialog is shown; the view reads and resets it through the getter and setter.
     */
    private boolean isLinkVTPaySuccess;
    /**
     * Holds the last status from a successful checkCaseVideoCall response; it stays 0, the int
     * default, until such a response arrives.
     */
    private int needCheckVideoCall;

    public MVContractInformationPresenter(ContainerView mContainerView) {
        super(mContainerView);
    }

    /**
     * The interactor gets this presenter, so the two are paired one to one.
     */
    @Override
    public MVContractInformationContract.Interactor onCreateInteractor() {
        return new MVContractInformationInteractor(this);
    }

    @Override
    public MVContractInformationContract.View onCreateView() {
        return MVContractInformationFragment.getInstance();
    }

    /**
     * Builds the layout first, then hides the soft keyboard so it is not left open when the screen
     * starts.
     */
    @Override
    public void start() {
        mView.initLayout();
        hideKeyboard();
    }


    /**
     * Looks up an existing customer by ID document. On error code 0 the data goes to the view; any
     * other code shows the server message; a null body shows the generic busy text.
     */
    @Override
    public void callGetCustomerInfoByIdNo(MVGetCustomerInfoByIdNoRequest mvGetCustomerInfoByIdNoRequest) {
        // When offline it shows a toast and returns before showing progress, so no request is
        // started and no spinner is left running.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        mInteractor.getCustomerInfoByIdNo(mvGetCustomerInfoByIdNoRequest, new CommonCallback<MVGetCustomerInfoByIdNoResponse>(getViewContext()) {
            @Override
            public void onError(Call<MVGetCustomerInfoByIdNoResponse> call) {
                super.onError(call);
                // The callbacks can arrive after the fragment is gone, so they return quietly
                // instead of touching a dead view.
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), com.sellania.myviettel.R.string.system_is_busy_please_try_again_later);
            }

            @Override
            public void onSuccess(Call<MVGetCustomerInfoByIdNoResponse> call, Response<MVGetCustomerInfoByIdNoResponse> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        mView.onGetCustomerInfoByIdNoSuccess(response.body().getData());
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), com.sellania.myviettel.R.string.system_is_busy_please_try_again_later);
                }
            }
        });
    }

    /**
     * Builds the order before checking the network, so the mapping runs even when offline. On
     * error code 0 with data, the returned status is stored for getNeedCheckVideoCall. If the data
     * is null, or the code is not 0, the server message is shown. A null body only hides progress.
     */
    @Override
    public void checkCaseVideoCall(String isdn, OrderRequestModel orderRequest, String oldCusId) {
        //convert orderRequest thành OmiOrder
        OmiOrder order = convertOrderRequestModelToOmiOrder(orderRequest, oldCusId);

        if (!NetworkUtils.isConnect(getViewContext())) {
            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();

        mInteractor.checkCaseVideoCall(isdn, order, new ViettelCallback<VideoCallM2MRequestResult>() {
            @Override
            public void onViettelFailure(Call<VideoCallM2MRequestResult> call) {

                mView.hideProgress();
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), getViewContext().getString(com.sellania.myviettel.R.string.he_thong_dang_ban_quy_khach_vui_long_thu_lai_sau_v5));
            }

            @Override
            public void onViettelSuccess(Call<VideoCallM2MRequestResult> call, Response<VideoCallM2MRequestResult> response) {
                mView.hideProgress();
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        if (response.body().getData() != null) {
                            // Writes the field through the static helper; the result is the same
                            // as assigning needCheckVideoCall directly.
                            updateNeedCheckVideoCall(MVContractInformationPresenter.this, response.body().getData().getNeedCheckVideoCall());

                        } else {
                            com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                        }
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Returns the last stored status, or 0 if checkCaseVideoCall has not yet succeeded.
     */
    @Override
    public int getNeedCheckVideoCall() {
        return needCheckVideoCall;
    }

    /**
     * Uses the DialogUtils progress dialog, not mView's progress, and dismisses it here only in
     * onError. On a body with code 0 the view's success handler runs. Any other code goes to the
     * failure handler with the message and code, so the view can branch on the exact code. A null
     * body does nothing here.
     */
    @Override
    public void checkLimitBuySim(String isdn, String typeDoc) {
        //start loading
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.checkLimitBuySim(isdn,typeDoc,new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                //stop loading
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);

                if(response.body()!=null){
                    int code = response.body().getErrorCode();
                    String msg = response.body().getMessage();
                    if(code == 0){
                        mView.checkLimitBuySimSuccess();
                    }else{
                        mView.checkLimitBuySimFailed(msg,code);
                    }
                }
            }
        });

    }

    /**
     * Hides the keyboard and forces landscape orientation before pushing the signature screen.
     * This presenter is registered both as the done listener, which uploads the bitmap, and as the
     * checked listener, which does nothing.
     */
    @Override
    public void pushViewSign() {
        hideKeyboard();
        mContainerView.getBaseActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        new SignDrawPresenter(mContainerView)
                .setupOnSignDone(this)
                .setOnSignChecked(this)
                .setUpdateInfoModel(new UpdateInfoModel())
                .pushView();
    }

    /**
     * Static setter used from the anonymous callback in checkCaseVideoCall.
     */
    public static void updateNeedCheckVideoCall(MVContractInformationPresenter presenter, int status) {
        presenter.needCheckVideoCall = status;
    }


    @Override
    public void onSignedChecked() {

    }

    @Override
    public void hideKeyboard() {
        mView.hideKeyboard();
    }

    /**
     * A null bitmap, such as an empty signature, is ignored. A non-null one is uploaded with the
     * type tag "CHUKY" and the order's type number.
     */
    @Override
    public void onSignDone(Bitmap bitmap) {
        if (bitmap != null) {
            // The view context must be a DkHoaMangActivity; the cast throws ClassCastException if
            // the fragment is hosted anywhere else.
            DkHoaMangActivity dkHoaMangActivity = (DkHoaMangActivity) getViewContext();
            uploadImageGetUrl("CHUKY", bitmap, dkHoaMangActivity.getOrderRequestModel().getTypeNumber());
        }
    }


    /**
     * Shows progress and hands off to the shared uploader. The result returns asynchronously
     * through successUpload or failUpload below.
     */
    @Override
    public void uploadImageGetUrl(String type, Bitmap bitmap, int typeNumber) {
        if (mUploadImage == null) {
            mUploadImage = new MVUploadImageGetUrl(this, getViewContext());
        }
        mView.showProgress();

        mUploadImage.uploadImage(type, bitmap, typeNumber);
    }

    /**
     * Forwards a finished upload with success set to true; the string passed on is the image's
     * base64 text.
     */
    @Override
    public void successUpload(String type, Bitmap bitmap, MVImageUpload mvImageUpload, String imageBase64) {
        mView.resultUploadImage(type, bitmap, true, imageBase64, mvImageUpload);
    }

    /**
     * Same view call as success, but with the flag false, and the string slot carries the error
     * text instead of base64.
     */
    @Override
    public void failUpload(String type, Bitmap bitmap, MVImageUpload mvImageUpload, String strError) {
        mView.resultUploadImage(type, bitmap, false, strError, mvImageUpload);
    }

    /**
     * The Uri-based upload callbacks are implemented empty, so only bitmap uploads reach the view.
     */
    @Override
    public void failUpload(String type, Uri uri, MVImageUpload mvImageUpload, String strError) {

    }

    @Override
    public void successUpload(String type, Uri uri, MVImageUpload mvImageUpload, String imageBase64) {

    }


    /**
     * Dispatch by payment type. For type 4, when payment status is not 1, it goes to VNPay
     * pre-order if a VNPAY bank code is set, otherwise to the wallet pre-order. Type 3 goes to
     * direct order creation if the integration flag is saved, otherwise to the integration check.
     * Types 5 and 6 go to the deeplink pre-order. Everything else, including type 4 with status 1,
     * goes to omiOrder. For example, type 4 with status 1 fails the first test, is not 3, 5 or 6,
     * and so ends in omiOrder.
     */
    @Override
    public void sendRequest(OrderRequestModel orderRequestModel, UserModel userModel, String oldCusId) {
        //VNPay
        if ((orderRequestModel.getmPaymentModel().getmPaymentType() == 4) && (orderRequestModel.getmPaymentModel().getmPaymentStatus() != 1)) {
            if ((orderRequestModel.getmPaymentModel().getmPaymentVNPAY() != null) && !orderRequestModel.getmPaymentModel().getmPaymentVNPAY().isEmpty()) {
                onVNPayPreOrderV3(userModel, orderRequestModel, oldCusId, orderRequestModel.getmPaymentModel().getmPaymentVNPAY());
            } else {
                onViettelPayPreOrderV3(userModel, orderRequestModel, oldCusId);
            }
            //Viettelpay
        } else if (orderRequestModel.getmPaymentModel().getmPaymentType() == 3) {
            // Reads the same file and key that saveCheckIntegrateState writes, so after one check
            // returns status 1, later type-3 orders skip the check.
            SharedPreferences preferences = getViewContext().getSharedPreferences("myviettel_preference", Context.MODE_PRIVATE);
            if (preferences.getBoolean("is_vtpay_integrated", false)) {
                onCreateOrderByViettelPay(orderRequestModel, oldCusId,false);
            } else {
                requestCheckIntegrationVtPay(orderRequestModel, oldCusId, userModel);
            }
            //Zalo && Momo
        } else if (orderRequestModel.getmPaymentModel().getmPaymentType() == 6 || orderRequestModel.getmPaymentModel().getmPaymentType() == 5) {
            // The Zalo and Momo path converts here on the calling thread and does not show
            // progress before the request.
            OmiOrder order = convertOrderRequestModelToOmiOrder(orderRequestModel, oldCusId);
            omiOrderZaloMomoHomeBuySimZaloMomo(userModel.getToken(), order);
        } else {
            omiOrder(orderRequestModel, userModel, oldCusId);
        }
    }


    /**
     * Shows progress and moves the conversion and submission to an AsyncTask. The conversion can
     * base64-encode the front and back ID images from their URIs, which is slow work.
     */
    private void omiOrder(OrderRequestModel orderRequestModel, UserModel userModel, String oldCusId) {
        mView.showProgress();
        Base64Operation base64Operation = new Base64Operation(userModel.getToken(), oldCusId);
        base64Operation.execute(orderRequestModel);
    }

    /**
     * Non-static inner task, so it keeps a reference to the enclosing presenter for
     * convertOrderRequestModelToOmiOrder and omiOrderParseData; the lint warning about that is
     * suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    public class Base64Operation extends AsyncTask<OrderRequestModel, Void, Void> {

        private String oldCustId;
        private final String mToken;

        public Base64Operation(String token, String oldCusId) {
            mToken = token;
            oldCustId = oldCusId;
        }

        /**
         * Runs on the AsyncTask worker thread. It uses only the first model passed to execute and
         * returns null because there is no onPostExecute; results are handled by
         * omiOrderParseData's callback.
         */
        @Override
        public Void doInBackground(OrderRequestModel... orderRequestModels) {
            OrderRequestModel orderRequestModel = orderRequestModels[0];
            //convert orderRequest thành OmiOrder
            OmiOrder order = convertOrderRequestModelToOmiOrder(orderRequestModel, oldCustId);
            omiOrderParseData(mToken, order);
            return null;
        }
    }


    /**
     * Copies the buyer, shipping, number and payment models field by field into the flat OmiOrder
     * the order APIs expect. Most optional values are copied only when non-null or non-empty, so
     * absent ones stay at OmiOrder's defaults. Dates are turned from dd/MM/yyyy into yyyy-MM-dd.
     * The customer model, the shipping model and its pay-bill and notify-bill objects, the number
     * model and the payment model must be non-null, or it throws NullPointerException. The POS
     * charge-notice shipping model must also be non-null for POS orders.
     */
    public OmiOrder convertOrderRequestModelToOmiOrder(OrderRequestModel orderRequest, String oldCusId) {
        OmiOrder order = new OmiOrder();
        order.setIsdn(orderRequest.getIsdn());
        if (!StringUtils.isEmpty(orderRequest.getOrderCode())) {
            order.setOrderCode(orderRequest.getOrderCode());
        }
        // add idType
        order.setIdType(orderRequest.getCustomerInforModel().getIdType());
        // The package code is set only when a package change exists and has a non-empty service
        // code.
        if (orderRequest.getPackageChange() != null && !StringUtils.isEmpty(orderRequest.getPackageChange().getServiceCode())) {
            order.setPackageCode(orderRequest.getPackageChange().getServiceCode());
        }

        // The numeric type is sent as text, for example typeNumber 5 becomes "5". Type 5 also gets
        // an empty service id; every other type gets "448".
        order.setType(orderRequest.getTypeNumber() + "");
        if (orderRequest.getTypeNumber() == 5) {
            order.setServiceId("");
        } else {
            order.setServiceId("448");//Default = 448
        }

        // Joins the VAS service codes with commas and then drops the trailing comma. For example,
        // packages A and B build "A,B," and become "A,B". With no packages the builder stays empty
        // and vasCode is not set.
        StringBuilder vasCodes = new StringBuilder();
        if (orderRequest.getServicePackages() != null) {
            for (ServicePackage servicePackage : orderRequest.getServicePackages()) {
                vasCodes.append(servicePackage.getServiceCode()).append(",");
            }
        }
        if (vasCodes.length() > 0) {
            String value = vasCodes.substring(0, vasCodes.length() - 1);
            order.setVasCode(value);
        }


        // These fields are always sent as empty strings. Cards is always set to the JSON of the
        // card list here; Gson writes a null list as "null", and the later non-empty check writes
        // the same JSON again.
        order.setMiCodes("");
        order.setImmediatePay("");
        order.setCards(new Gson().toJson(orderRequest.getmPaymentModel().getmListCard()));


        order.setName(orderRequest.getCustomerInforModel().getName());
        // Birthday and ID issue date go through DateTimeUtils.formatDate from dd/MM/yyyy to
        // yyyy-MM-dd, so "05/03/1990" becomes "1990-03-05". Empty values leave the field unset.
        if (!TextUtils.isEmpty(orderRequest.getCustomerInforModel().getBirthDay()))
            order.setBirthday(DateTimeUtils.formatDate(orderRequest.getCustomerInforModel().getBirthDay(), "dd/MM/yyyy", "yyyy-MM-dd"));
        order.setIdNo(orderRequest.getCustomerInforModel().getCmt());
        order.setPlaceOfIdNo(orderRequest.getCustomerInforModel().getPlaceOfIdNo());
        if (!TextUtils.isEmpty(orderRequest.getCustomerInforModel().getDateCmt()))
            order.setDateOfIdNo(DateTimeUtils.formatDate(orderRequest.getCustomerInforModel().getDateCmt(), "dd/MM/yyyy", "yyyy-MM-dd"));
        // The ID images are stored as URIs and base64-encoded here through the context. A missing
        // image becomes an empty string, not null.
        if (!TextUtils.isEmpty(orderRequest.getCustomerInforModel().getFrontImgIdNo()))
            order.setFrontImgIdNo(DeviceUtils.uriToBase64(getViewContext(), orderRequest.getCustomerInforModel().getFrontImgIdNo()));
        else order.setFrontImgIdNo("");
        if (!TextUtils.isEmpty(orderRequest.getCustomerInforModel().getBackImgIdNo()))
            order.setBackImgIdNo(DeviceUtils.uriToBase64(getViewContext(), orderRequest.getCustomerInforModel().getBackImgIdNo()));
        else order.setBackImgIdNo("");
        // Picks the most specific address id available. PRE and POS orders use the street block
        // first, then the commune. Other types use the commune first, then the district. If every
        // candidate is empty, addIdIdNo is left unset.
        if (orderRequest.getTypeNumber() == Constant.OrderType.PRE.getValue() || orderRequest.getTypeNumber() == Constant.OrderType.POS.getValue()) {
            if (!TextUtils.isEmpty(orderRequest.getCustomerInforModel().getStreetBlock()))
                order.setAddIdIdNo(orderRequest.getCustomerInforModel().getStreetBlock());
            else if (!TextUtils.isEmpty(orderRequest.getCustomerInforModel().getCommunesId()))
                order.setAddIdIdNo(orderRequest.getCustomerInforModel().getCommunesId());
        } else {
            if (!TextUtils.isEmpty(orderRequest.getCustomerInforModel().getCommunesId()))
                order.setAddIdIdNo(orderRequest.getCustomerInforModel().getCommunesId());
            else if (!TextUtils.isEmpty(orderRequest.getCustomerInforModel().getDistrictId()))
                order.setAddIdIdNo(orderRequest.getCustomerInforModel().getDistrictId());
        }
        order.setContactPhone(orderRequest.getCustomerInforModel().getContactPhone());
        // For PRE and POS orders, the BUY_STAFF ship type is sent as "1". Any other ship type, and
        // every ship type on other order types, is sent as its own numeric value as text.
        if ((orderRequest.getTypeNumber() == Constant.OrderType.PRE.getValue()) || (orderRequest.getTypeNumber() == Constant.OrderType.POS.getValue())) {
            if (orderRequest.getShippingModel().getShipType() == Constant.ShipType.BUY_STAFF.getValue()) {
                order.setShipType("1");
            } else {
                order.setShipType(String.valueOf(orderRequest.getShippingModel().getShipType()));
            }
        } else {
            order.setShipType(String.valueOf(orderRequest.getShippingModel().getShipType()));
        }
        order.setShipName(orderRequest.getCustomerInforModel().getName());
        order.setShipPhone(orderRequest.getCustomerInforModel().getContactPhone());
        // The precinct, district and province ids and names come from the customer's own address,
        // not the shipping address; the ship-prefixed fields below take the shipping model's
        // values.
        order.setPrecintId(orderRequest.getCustomerInforModel().getCommunesId());
        order.setPrecintName(orderRequest.getCustomerInforModel().getCommunesName());
        order.setDistrictId(orderRequest.getCustomerInforModel().getDistrictId());
        order.setDistrictName(orderRequest.getCustomerInforModel().getDistrictName());
        order.setProvinceName(orderRequest.getCustomerInforModel().getProvinceName());
        order.setProvinceId(orderRequest.getCustomerInforModel().getProvinceId());
        order.setShipPrecinctId(orderRequest.getShippingModel().getCommunesShipId());
        order.setShipPrecinctName(orderRequest.getShippingModel().getCommunesShipName());
        order.setShipDistrictId(orderRequest.getShippingModel().getDistrictShipId());
        order.setShipDistrictName(orderRequest.getShippingModel().getDistrictShipName());
        order.setShipProvinceId(orderRequest.getShippingModel().getProvinceShipId());
        order.setShipProvinceName(orderRequest.getShippingModel().getProvinceShipName());
        order.setAddress(orderRequest.getShippingModel().getDetailAddShip());
        order.setStreetBlock(orderRequest.getShippingModel().getHamletsShipId());
        order.setStreetBlockName(orderRequest.getShippingModel().getHamletsShipName());
        order.setOwnerId(orderRequest.getNumberModel().getOwnerId());
        order.setProdOfferId(orderRequest.getNumberModel().getProdOfferId());
        // The ship station is the most specific shipping area set: hamlet first, then commune,
        // then district. If all three are empty it stays unset.
        if (!TextUtils.isEmpty(orderRequest.getShippingModel().getHamletsShipId()))
            order.setShipStation(orderRequest.getShippingModel().getHamletsShipId());
        else if (!TextUtils.isEmpty(orderRequest.getShippingModel().getCommunesShipId()))
            order.setShipStation(orderRequest.getShippingModel().getCommunesShipId());
        else if (!TextUtils.isEmpty(orderRequest.getShippingModel().getDistrictShipId()))
            order.setShipStation(orderRequest.getShippingModel().getDistrictShipId());
        order.setShipAdd(orderRequest.getShippingModel().getDetailAddShip());
        order.setShipFee(orderRequest.getShippingModel().getShipFee());

        // POS orders send an empty cardPay; other types send the card-pay value as text.
        if (orderRequest.getTypeNumber() == Constant.OrderType.POS.getValue())
            order.setCardPay("");
        else
            order.setCardPay(String.valueOf(orderRequest.getCardPay()));

        // Prefers the explicit total payment and falls back to getTotalFee when it is null. Float
        // concatenation adds a decimal, so a total payment of 150000 is sent as "150000.0".
        order.setTotalFee("" + (orderRequest.getTotalPayment() == null ? orderRequest.getTotalFee(getViewContext()) : orderRequest.getTotalPayment().floatValue()));

        // Home delivery clears the calendar. For any other ship type the shop calendar must be
        // non-null, because its date is read and converted.
        if (orderRequest.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue()) {
            order.setCalendar(null);
        } else {
            String date = orderRequest.getShippingModel().getCalendarShop().getDate();
            // This line writes back into orderRequest: the shop calendar's date string is replaced
            // with its converted form, so the request model itself changes.
            orderRequest.getShippingModel().getCalendarShop().setDate(DateTimeUtils.convertDateStringToDateStringV2(date, "dd/MM/yyyy", "yyyy-MM-dd", "yyyy-MM-dd"));
        }

        // An empty shop id clears the calendar whatever the ship type. Otherwise only the SHOP
        // ship type attaches the shop calendar, so any other non-home type leaves it unset.
        if (DialogWindowHelper.isShopIdEmpty(orderRequest)) {
            order.setCalendar(null);
        } else if (orderRequest.getShippingModel().getShipType() == Constant.ShipType.SHOP.getValue()) {
            order.setCalendar(orderRequest.getShippingModel().getCalendarShop());
        }

        // The payment type is sent as text, and sendRequest's branches depend on the same value;
        // for example, type 5 becomes "5", which omiOrderZaloMomoHomeBuySimZaloMomo checks later.
        order.setPaymentType(String.valueOf(orderRequest.getmPaymentModel().getmPaymentType()));
        if (!StringUtils.isEmpty(orderRequest.getmPaymentModel().getmBankPlusNumber())) {
            order.setAccountNumber(orderRequest.getmPaymentModel().getmBankPlusNumber());
        }
        if (orderRequest.getmPaymentModel().getmBankModel() != null) {
            order.setBankCode(orderRequest.getmPaymentModel().getmBankModel().getmBankCode());
        }

        if (orderRequest.getmPaymentModel().getmListCard() != null) {
            if (!orderRequest.getmPaymentModel().getmListCard().isEmpty()) {
                order.setCards(new Gson().toJson(orderRequest.getmPaymentModel().getmListCard()));
            }
        }

        if (orderRequest.getTransaction_id() != null) {
            if (!orderRequest.getTransaction_id().isEmpty()) {
                order.setTransaction_id(orderRequest.getTransaction_id());
            }
        }
        // Maps MNP type 1 to "01" and 2 to "02". Any other value leaves serviceType unset.
        if (orderRequest.getNumberModel().getMnpType() == 1) {
            order.setServiceType("01");
        } else if (orderRequest.getNumberModel().getMnpType() == 2) {
            order.setServiceType("02");
        }
        // Each optional identity and session value below is copied only when non-null, so an empty
        // string is still sent while null is skipped.
        if (orderRequest.getSid() != null) {
            order.setSid(orderRequest.getSid());
        }

        if (orderRequest.getCaptra() != null) {
            order.setCaptra(orderRequest.getCaptra());
        }
        if (orderRequest.getBase64FrontCMT() != null) {
            order.setBase64FrontCMT(orderRequest.getBase64FrontCMT());
        }
        if (orderRequest.getBase64BackCMT() != null) {
            order.setBase64BackCMT(orderRequest.getBase64BackCMT());
        }
        if (orderRequest.getBase64ChanDung() != null) {
            order.setBase64ChanDung(orderRequest.getBase64ChanDung());
        }

        if (orderRequest.getUrlCardFront() != null) {
            order.setUrlCardFront(orderRequest.getUrlCardFront());
        }
        if (orderRequest.getUrlCardBack() != null) {
            order.setUrlCardBack(orderRequest.getUrlCardBack());
        }
        if (orderRequest.getUrlFace() != null) {
            order.setUrlFace(orderRequest.getUrlFace());
        }
        if (orderRequest.getStaffId() != null) {
            order.setStaffId(orderRequest.getStaffId());
        }
        // The staff name from the customer model fills the staffCode field.
        if (orderRequest.getCustomerInforModel().getStaffName() != null) {
            order.setStaffCode(orderRequest.getCustomerInforModel().getStaffName());
        }
        if (orderRequest.getUrlSign() != null) {
            order.setUrlSign(orderRequest.getUrlSign());
        }
        if (orderRequest.getTerms() != null) {
            order.setTerms(orderRequest.getTerms());
        }
        // Pay method and charge-notice codes are set only when non-empty. getPayBillMethod and
        // getNotifyBillTypeShip must return non-null objects.
        if (!StringUtils.isNullOrEmpty(orderRequest.getShippingModel().getPayBillMethod().getCode())) {
            order.setPayMethod(orderRequest.getShippingModel().getPayBillMethod().getCode());
        }
        if (!StringUtils.isNullOrEmpty(orderRequest.getShippingModel().getNotifyBillTypeShip().getCode())) {
            order.setNoticeCharge(orderRequest.getShippingModel().getNotifyBillTypeShip().getCode());
        }

        // Only POS orders get a pay address. It is the hamlet id, or the commune id if that is
        // empty, paired with the detail address and serialized to JSON. If both ids are empty, no
        // pay address is set.
        if (orderRequest.getTypeNumber() == Constant.OrderType.POS.getValue()) {
            if (!StringUtils.isNullOrEmpty(orderRequest.getmShippingModelThongBaoCuoc().getHamletsShipId())) {
                order.setPayAddress(NetWorkController.getGson().toJson(new MVPayAddressBuySim(orderRequest.getmShippingModelThongBaoCuoc().getHamletsShipId(), orderRequest.getmShippingModelThongBaoCuoc().getDetailAddShip()))
                );
            } else if (!StringUtils.isNullOrEmpty(orderRequest.getmShippingModelThongBaoCuoc().getCommunesShipId())) {
                order.setPayAddress(NetWorkController.getGson().toJson(new MVPayAddressBuySim(orderRequest.getmShippingModelThongBaoCuoc().getCommunesShipId(), orderRequest.getmShippingModelThongBaoCuoc().getDetailAddShip()))
                );
            }
        }

        // notUserAI: "0" when AI identification is used, otherwise "1"
        if (UtilsTTC.isOnFlagBuySimOnlineUsingAIIdentify(getViewContext(), orderRequest)) {
            order.setNotUserAI("0");
        } else {
            order.setNotUserAI("1");
        }

        // Gender, the previous customer id and the fixed special-order flag "1" are set on every
        // order.
        order.setGender(orderRequest.getCustomerInforModel().getSex());
        order.setOldCustId(oldCusId);
        order.setSpecialOrderFlow("1");

        // The VNPAY bank code is copied only when non-empty; the same value makes sendRequest
        // choose the VNPay branch.
        if (orderRequest.getmPaymentModel().getmPaymentVNPAY() != null) {
            if (!orderRequest.getmPaymentModel().getmPaymentVNPAY().isEmpty()) {
                order.setPaymentVNPAY(orderRequest.getmPaymentModel().getmPaymentVNPAY());
            }
        }
        return order;
    }

    /**
     * Submits a converted order. It is called from Base64Operation's worker thread, and the
     * retrofit callback then reports the result. Error code 0 sends the result data to the view as
     * a finished order; any other code shows the server message as a toast.
     */
    public void omiOrderParseData(String token, OmiOrder order) {
        // Returns without a request when the view context is gone, which can happen while the task
        // was running.
        if (Utils.isNullContext(getViewContext())) {
            return;
        }

        mInteractor.omiOrder(token, order, new CommonCallback<OrderRequestResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<OrderRequestResult> call) {
                super.onViettelFailure(call);
                mView.hideProgress();
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default));
            }

            @Override
            public void onViettelSuccess(Call<OrderRequestResult> call, Response<OrderRequestResult> response) {
                super.onViettelSuccess(call, response);
                // The context is checked again because the response can arrive after the screen
                // has closed.
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                if (response.body().getErrorCode() == 0) {
                    mView.onSuccessOrder(response.body().getData(), false);
                } else {
                    Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }


    /**
     * Converts the order, then asks for a VNPay pre-order. On code 0 it opens a payment web view
     * with the returned process and result URLs, the bank code and the order type. Success in that
     * web view triggers the survey check; failure calls the view's payment-failed handler.
     */
    public void onVNPayPreOrderV3(UserModel userModel, OrderRequestModel orderRequestModel, String oldCusId, String bankCode) {

        OmiOrder omiOrder = convertOrderRequestModelToOmiOrder(orderRequestModel, oldCusId);
        if (!NetworkUtils.isConnect(getViewContext())) {
            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.vnpayomiPreOrderV3(userModel.getToken(), omiOrder, new CommonCallback<ViettelPayPreOrderResult>(getViewContext()) {
            @Override
            public void onError(Call<ViettelPayPreOrderResult> call) {
                super.onError(call);
                // Both callbacks return early when the activity is gone; the error path otherwise
                // hides progress and shows the busy message.
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                mView.hideProgress();
                Toast.makeText(getViewContext(), getViewContext().getString(R.string.he_thong_ban_quy_khach_vui_long_thu_lai_sau), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<ViettelPayPreOrderResult> call, Response<ViettelPayPreOrderResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                // Any exception while reading the response, such as a null body or data, is logged
                // and not rethrown, so progress has already been hidden before it can happen.
                try {
                    mView.hideProgress();
                    if (response.body().getErrorCode() == 0) {
                        UtilsTTC.showWebviewVnPay(getViewContext(), response.body().getData().getUrlProcess(), response.body().getData().getUrlResult()
                                , bankCode, omiOrder.getType(), new WebViewViettelpay.CallbackPaymentWithVNPAY() {
                                    @Override
                                    public void registerSuccess() {
                                        SurveyUtils.checkProcessSurveyV1(ngun.fwxn(2495));
                                    }

                                    @Override
                                    public void registerFail() {
                                        mView.onPaymentViettelPayFail();
                                    }

                                    @Override
                                    public void registerAction(String action) {
                                    }
                                });
                    } else {
                        Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    MyLogger.log(e);
                }
            }
        });
    }

    /**
     * Unlike the VNPay path, progress is shown before conversion and the network check, so the
     * offline branch must hide it again. On code 0 it opens the wallet web view with the process
     * and result URLs. Success runs the survey check with "sim-so"; failure goes to the view.
     */
    public void onViettelPayPreOrderV3(UserModel userModel, OrderRequestModel orderRequestModel, String oldCusId) {
        mView.showProgress();
        OmiOrder order = convertOrderRequestModelToOmiOrder(orderRequestModel, oldCusId);
        if (!NetworkUtils.isConnect(getViewContext())) {
            mView.hideProgress();
            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mInteractor.omiPreOrderV3(userModel.getToken(), order, new CommonCallback<ViettelPayPreOrderResult>(getViewContext()) {
            @Override
            public void onError(Call<ViettelPayPreOrderResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                // The error path only hides progress; any message comes from CommonCallback's
                // super implementation.
                mView.hideProgress();
            }

            @Override
            public void onSuccess(Call<ViettelPayPreOrderResult> call, Response<ViettelPayPreOrderResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                try {
                    mView.hideProgress();
                    if (response.body().getErrorCode() == 0) {
                        UtilsTTC.showWebviewViettelpay(getViewContext().getFragmentManager(), response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(), true, new WebViewViettelpay.CallbackRegisterSuccess() {
                            @Override
                            public void registerSuccess() {
                                SurveyUtils.checkProcessSurveyV1("sim-so");
                            }

                            @Override
                            public void registerFail() {
                                mView.onPaymentViettelPayFail();
                            }
                        });
                    } else {
                        Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    MyLogger.log(e);
                }
            }
        });
    }

    /**
     * Requests a pre-order that returns a payment deeplink. Payment type "5" gives the deeplink to
     * the view. Any other type, which sendRequest only calls for type 6, opens it with the ZaloPay
     * SDK under the screen tag "thanh_toan_mua_sim_tai_nha". The failure override only calls
     * super.
     */
    @Override
    public void omiOrderZaloMomoHomeBuySimZaloMomo(String token, OmiOrder omiOrder) {
        mInteractor.omiOrderZaloMomoHomeBuySimZaloMomo(token, omiOrder, new CommonCallback<ViettelPayPreOrderResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<ViettelPayPreOrderResult> call, Response<ViettelPayPreOrderResult> response) {
                super.onViettelFailure(call, response);
            }

            @Override
            public void onViettelSuccess(Call<ViettelPayPreOrderResult> call, Response<ViettelPayPreOrderResult> response) {
                super.onViettelSuccess(call, response);
                // getPaymentType is compared as text, matching the String.valueOf value set during
                // conversion.
                if (response.body().getErrorCode() == 0) {
                    if (omiOrder.getPaymentType().equals("5")) {
                        mView.callOmiPreOrderMoMoSuccess(response.body().getData().getDeeplink());
                    } else {
                        payZalo(response.body().getData().getDeeplink(), "thanh_toan_mua_sim_tai_nha");
                    }
                } else {
                    Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Stores the screen tag in a static field on ApplicationController before launching, so code
     * that handles the return deeplink can tell which screen started the payment. Success and
     * cancel are handled as no-ops here. A missing payment app sends the user to the store
     * listing; other errors are ignored.
     */
    @Override
    public void payZalo(String deeplink, String typeScreenPayment) {
        ApplicationController.type_screen_payment = typeScreenPayment;

        // The third argument is the return deeplink the SDK uses to come back into the app after
        // payment.
        ZaloPaySDK.getInstance().payOrder(mView.getBaseActivity(), deeplink, "myviettel://tat_ca_sim_so", new PayOrderListener() {
            @Override
            public void onPaymentSucceeded(final String transactionId, final String transToken, final String appTransID) {

            }

            @Override
            public void onPaymentCanceled(String zpTransToken, String appTransID) {

            }

            @Override
            public void onPaymentError(ZaloPayError zaloPayError, String zpTransToken, String appTransID) {
                if (zaloPayError == ZaloPayError.PAYMENT_APP_NOT_FOUND) {
                    ZaloPaySDK.getInstance().navigateToZaloPayOnStore(mView.getViewContext());
                }
            }
        });
    }

    /**
     * Requests a printable record for the order. The link reaches the view only when the code is 0
     * and both the data and its link are non-null; otherwise the server message is shown. On error
     * a generic failure toast is shown.
     */
    @Override
    public void printRecordBuySim(RequestPrintRecordBuySim
                                          requestPrintRecordBuySim) {
        mView.showProgress();
        mInteractor.printRecordBuySim(requestPrintRecordBuySim, new CommonCallback<PrintRecordBuySim>(getViewContext()) {
            @Override
            public void onError(Call<PrintRecordBuySim> call) {
                super.onError(call);
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default));
            }

            @Override
            public void onSuccess(Call<PrintRecordBuySim> call, Response<PrintRecordBuySim> response) {
                super.onSuccess(call, response);
                if (response.body().getErrorCode() == 0 && response.body().getData() != null && response.body().getData().getLink() != null) {
                    mView.printRecordBuySimSuccess(response.body().getData().getLink());
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }
        });
    }

    /**
     * Persists the wallet integration flag read by sendRequest. apply() updates the in-memory
     * preferences at once and writes to disk in the background.
     */
    private void saveCheckIntegrateState(boolean isActive) {
        SharedPreferences.Editor editor = getViewContext().getSharedPreferences("myviettel_preference", Context.MODE_PRIVATE).edit();
        editor.putBoolean("is_vtpay_integrated", isActive);
        editor.apply();
    }

    /**
     * Converts the order and asks for wallet order creation with OTP. The response's string error
     * code picks the outcome: session expiry, forced logout, OTP sent, or one of several failure
     * dialogs. When isResendOTP is true, the OTP dialog is not set up or shown again.
     */
    public void onCreateOrderByViettelPay(OrderRequestModel orderRequestModel, String oldCustId,boolean isResendOTP) {
        OmiOrder order = convertOrderRequestModelToOmiOrder(orderRequestModel, oldCustId);
        if (!NetworkUtils.isConnect(getViewContext())) {
            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();

        // Loads the token from the saved user, not from a parameter as sendRequest's other paths
        // do.
        UserModel userModel = UserModel.loadData(getViewContext());
        mInteractor.createOrderByViettelPay(userModel.getToken(), order, new ViettelCallback<InitDataRequestResult>(false) {
            @Override
            public void onViettelFailure(Call<InitDataRequestResult> call) {
                // A transport failure hides progress and shows the failed dialog with the OTP
                // error text.
                mView.hideProgress();
                VtPayFailedDialog failedDialog = new VtPayFailedDialog();
                failedDialog.setNote(getViewContext().getString(com.sellania.myviettel.R.string.msg_vtpay_otp_error));
                failedDialog.show(getFragment().getChildFragmentManager(), ngun.fwxn(1204));
            }

            @Override
            public void onViettelSuccess(Call<InitDataRequestResult> call, Response<InitDataRequestResult> response) {
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                mView.hideProgress();
                if (response.body() != null) {
                    VtPayOtpConfirmDialog otpConfirmDialog = new VtPayOtpConfirmDialog();
                    VtPayFailedDialog failedDialog = new VtPayFailedDialog();
                    // Code "-1" means the session timed out: it shows the timeout toast and goes
                    // to login, unless the current activity is already the login screen, which
                    // avoids opening login on top of itself.
                    if (response.body().getErrorCode().equals(String.valueOf(-1))) {
                        if (!(((ApplicationController) getView().getBaseActivity().getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            com.sellania.myviettel.util.Toast.showToastShort(getViewContext(), getViewContext().getString(com.sellania.myviettel.R.string.time_out));
                            ((ViettelBaseActivity) (getViewContext())).goToLogin("");
                        }
                    } else if (response.body().getErrorCode().equals(String.valueOf(2))) {
                        // Code "2" also clears the stored user before going to login, again
                        // skipped if login is already in front.
                        if (!(((ApplicationController) getViewContext().getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            UserModel.clear(getViewContext());
                            com.sellania.myviettel.util.Toast.showToastShort(getViewContext(), getViewContext().getString(com.sellania.myviettel.R.string.login_response));
                            ((ViettelBaseActivity) (getViewContext())).goToLogin("");
                        }
                    } else if (response.body().getErrorCode().equals(ngun.fwxn(1205)) && response.body().getData() != null) {
                        // On the OTP-sent code with data, the dialog gets the order model, this
                        // presenter, the phone number, the transaction id and checksum, and the
                        // order's isdn, ID number and type. These are the values needed to verify
                        // the OTP later.
                        com.sellania.myviettel.util.Toast.showToastShort(getViewContext(), getFragment().getString(com.sellania.myviettel.R.string.msg_vtpay_otp_success));
                        if (!isResendOTP) {
                            otpConfirmDialog.setOrderRequestModel(orderRequestModel);
                            otpConfirmDialog.setPresenter(MVContractInformationPresenter.this);
                            otpConfirmDialog.setVtPayBuySimSo(true);
                            otpConfirmDialog.setPhoneNumber(UserModel.loadData(getViewContext()).getPhoneNumber());
                            otpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                            MultiActionDialogListener.setOtpChecksum(response.body(), otpConfirmDialog);
                            otpConfirmDialog.setOldCustId(oldCustId);
                            otpConfirmDialog.setIsdn(order.getIsdn());
                            otpConfirmDialog.setIdNo(order.getIdNo());
                            otpConfirmDialog.setType(order.getType());
                            otpConfirmDialog.show(getFragment().getChildFragmentManager(), ngun.fwxn(1206));
                            //resend isResendOTP=true
                        } else {
                            // On resend, only the new transaction id and checksum are set on the
                            // dialog object created above.
                            otpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                            MultiActionDialogListener.setOtpChecksum(response.body(), otpConfirmDialog);
                        }
                    } else {
                        // Code "10" sets the failed dialog's over-500k flag along with the server
                        // message.
                        if (response.body().getErrorCode().equals(String.valueOf(10))) {
                            failedDialog.setNote(response.body().getMessage());
                            failedDialog.setOver500k(true);
                            failedDialog.show(getFragment().getChildFragmentManager(), ngun.fwxn(1207));

                        } else if (response.body().getErrorCode().equals(ngun.fwxn(1208))) {
                            // These two codes fill the failed dialog from the response through
                            // MultiActionDialogListener instead of a plain note; all failure
                            // dialogs share one tag.
                            MultiActionDialogListener.setFailedDialogData(response.body(), failedDialog, true);
                            failedDialog.show(getFragment().getChildFragmentManager(), ngun.fwxn(1207));
                        } else if (response.body().getErrorCode().equals(ngun.fwxn(1209))) {
                            MultiActionDialogListener.setFailedDialogData(response.body(), failedDialog, true);
                            failedDialog.show(getFragment().getChildFragmentManager(), ngun.fwxn(1207));
                        } else {
                            failedDialog.setNote(response.body().getMessage());
                            failedDialog.show(getFragment().getChildFragmentManager(), ngun.fwxn(1207));
                        }
                    }
                }
            }
        });
    }


    /**
     * Checks whether the user's wallet is linked. Codes -1 and -2 are compared as ints here, while
     * the other wallet calls compare strings. They lead to the same timeout and forced-logout
     * handling. Code 0 with data goes on by status; any other code shows the server message.
     */
    public void requestCheckIntegrationVtPay(OrderRequestModel orderRequestModel, String oldCustId, UserModel userModel) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.checkIntegrationVtPay(userModel.getToken(), new ViettelCallback<VtPayCheckIntegrationResult>(false) {

            @Override
            public void onViettelFailure(Call<VtPayCheckIntegrationResult> call) {
                com.sellania.myviettel.util.Toast.showToastShort(getViewContext(), getViewContext().getString(com.sellania.myviettel.R.string.msg_vtpay_link_error));
                getView().hideProgress();
            }

            @Override
            public void onViettelSuccess(Call<VtPayCheckIntegrationResult> call, Response<VtPayCheckIntegrationResult> response) {
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                mView.hideProgress();
                if (response.body() != null) {

                    if (response.body().getErrorCode() == -1) {
                        if (!(((ApplicationController) getView().getBaseActivity().getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            com.sellania.myviettel.util.Toast.showToastShort(getView().getBaseActivity(), getView().getBaseActivity().getString(com.sellania.myviettel.R.string.time_out));
                            ((ViettelBaseActivity) (getViewContext())).goToLogin("");
                        }
                    } else if (response.body().getErrorCode() == -2) {
                        if (!(((ApplicationController) getViewContext().getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            UserModel.clear(getViewContext());
                            com.sellania.myviettel.util.Toast.showToastShort(getViewContext(), getViewContext().getString(com.sellania.myviettel.R.string.login_response));
                            ((ViettelBaseActivity) getViewContext()).goToLogin("");
                        }
                    } else if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                        VtPayCheckIntegrationData data = response.body().getData();
                        // Status 0 means the wallet is not linked: it sets the link flag and shows
                        // the link confirmation dialog with the returned URL. Status 1 means it is
                        // linked: it saves the flag and creates the order at once. Any other or
                        // null status does nothing.
                        if (data.getStatus() != null && data.getStatus() == 0) {
                            markLinkVTPaySuccess(MVContractInformationPresenter.this);
                            VtPayLinkConfirmDialog confirmDialog = new VtPayLinkConfirmDialog();
                            confirmDialog.setLinkUrl(data.getUrl());
                            // Casts the view to an androidx Fragment to get its child fragment
                            // manager, so the view must be that kind of fragment.
                            confirmDialog.show(((androidx.fragment.app.Fragment) getView()).getChildFragmentManager(), "vtPayLinkConfirmDialog");

                        } else if (data.getStatus() != null && data.getStatus() == 1) {
                            // The flag is saved before the order is created, so a later
                            // sendRequest goes straight to onCreateOrderByViettelPay.
                            saveCheckIntegrateState(true);
                            onCreateOrderByViettelPay(orderRequestModel, oldCustId,false);
                        }
                    } else {
                        com.sellania.myviettel.util.Toast.showToastShort(getView().getBaseActivity(), response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Read by the view to learn whether the link dialog was shown in this presenter's lifetime.
     */
    @Override
    public boolean isLinkVTPaySuccess() {
        return isLinkVTPaySuccess;
    }

    @Override
    public void setLinkVTPaySuccess(boolean isLinkVTPaySuccess) {
        this.isLinkVTPaySuccess = isLinkVTPaySuccess;
    }

    /**
     * Static setter called from the integration callback; it only ever sets the flag to true.
     */
    public static void markLinkVTPaySuccess(MVContractInformationPresenter presenter) {
        presenter.isLinkVTPaySuccess = true;
    }

    /**
     * Sends the OTP, transaction id, token and buyer details, along with a freshly converted
     * order, to finish a wallet payment. confirmCallback.onFinish runs on both failure and
     * success, so the caller can end its own waiting state.
     */
    public void verifyDataVtpay(String otp, String transId, String token, String msisdn, String idNo,
                                String captcha, OrderRequestModel orderRequestModel, String oldCustId, VtPayOtpConfirmDialog.ConfirmVtPayOtpCallback confirmCallback) {

        OmiOrder order = convertOrderRequestModelToOmiOrder(orderRequestModel, oldCustId);
        if (!NetworkUtils.isConnect(getViewContext())) {
            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

        // As in onCreateOrderByViettelPay, the auth token comes from the saved user, while the
        // token parameter is sent as a separate value.
        UserModel userModel = UserModel.loadData(getViewContext());
        mView.showProgress();
        mInteractor.verifyOTPByViettelPay(userModel.getToken(), otp, transId, token, msisdn, idNo, captcha, order, new ViettelCallback<OrderVTPayRequestResult>(false) {
            @Override
            public void onViettelFailure(Call<OrderVTPayRequestResult> call) {
                // A transport failure hides both kinds of progress, shows the payment error
                // dialog, then calls onFinish.
                mView.hideProgress();
                VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                vtPayFailedDialog.setNote(getFragment().getString(com.sellania.myviettel.R.string.msg_vtpay_payment_error));
                vtPayFailedDialog.show(getFragment().getChildFragmentManager(), ngun.fwxn(1210));
                DialogUtils.dismissProgressDialog();
                confirmCallback.onFinish();
            }

            @Override
            public void onViettelSuccess(Call<OrderVTPayRequestResult> call, Response<OrderVTPayRequestResult> response) {
                // onFinish runs before the context check, so the caller is told the request ended
                // even if the screen is gone.
                confirmCallback.onFinish();
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                mView.hideProgress();
                if (response.body() != null) {
                    VtPayFailedDialog failedDialog = new VtPayFailedDialog();
                    // Codes "-1" and "-2" get the same timeout and forced-logout handling as the
                    // integration check, compared here as strings.
                    if (response.body().getErrorCode().equals(String.valueOf(-1))) {
                        if (!(((ApplicationController) getView().getBaseActivity().getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            com.sellania.myviettel.util.Toast.showToastShort(getView().getBaseActivity(), getView().getBaseActivity().getString(com.sellania.myviettel.R.string.time_out));
                            ((ViettelBaseActivity) (getViewContext())).goToLogin("");
                        }
                    } else if (response.body().getErrorCode().equals(String.valueOf(-2))) {
                        if (!(((ApplicationController) getViewContext().getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            UserModel.clear(getViewContext());
                            com.sellania.myviettel.util.Toast.showToastShort(getViewContext(), getViewContext().getString(com.sellania.myviettel.R.string.login_response));
                            ((ViettelBaseActivity) (getViewContext())).goToLogin("");
                        }
                    } else if (response.body().getErrorCode().equals(ngun.fwxn(1211))) {
                        // The success code hands the order result to the view in the same way
                        // omiOrderParseData does.
                        mView.onSuccessOrder(response.body().getData(), false);
                    } else {
                        // Two codes mark the failed dialog as a quota limit, with the server
                        // message; any other code shows only the message. All three use the same
                        // dialog tag.
                        if (response.body().getErrorCode().equals(ngun.fwxn(1212))) {
                            failedDialog.setNote(response.body().getMessage());
                            failedDialog.setLimitQuota(true);
                            failedDialog.show(getFragment().getChildFragmentManager(), ngun.fwxn(1213));

                        } else if (response.body().getErrorCode().equals(ngun.fwxn(1214))) {
                            failedDialog.setNote(response.body().getMessage());
                            failedDialog.setLimitQuota(true);
                            failedDialog.show(getFragment().getChildFragmentManager(), ngun.fwxn(1213));
                        } else {
                            failedDialog.setNote(response.body().getMessage());
                            failedDialog.show(getFragment().getChildFragmentManager(), ngun.fwxn(1213));
                        }
                    }
                }
            }
        });
    }
}
