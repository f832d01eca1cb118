/*
 * Runs the eSIM contract-information step. It turns the collected order into the backend order
 * payload, uploads customer images, and opens the signing screen. It calls the backend through the
 * interactor and hands every result to the view. Signing and upload callbacks arrive on this
 * presenter and are passed straight to mView. Collected images go onward through the step
 * listener, so setListener must run before sendOrderRequest. Most requests show the view's
 * progress before the call and hide it in the callback, while printing uses a DialogUtils progress
 * dialog instead.
 */
package com.quarefen.myviettel.doi_esim.contractinformation;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.quarefen.myviettel.doi_esim.changeesimcontainer.MVChangeEsimActivity;
import com.quarefen.myviettel.doi_esim.events.MVStepDoneInterface;
import com.quarefen.myviettel.doi_esim.inputinformation.model.MVPrintRequestChangeSim;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.UpdateInfoModel;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.sign.SignDrawPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVUploadImageGetUrl;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.model.OmiOrder;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.getListRecordRegisterInfo.ListRecordRegisterInfo;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class MVContractInformationPresenter extends Presenter<MVContractInformationContract.View, MVContractInformationContract.Interactor> implements MVContractInformationContract.Presenter, SignDrawPresenter.OnSignDone, SignDrawPresenter.OnSignChecked, MVUploadImageGetUrl.ResultUploadImage {

    /**
     * Step listener set by setListener and returned by getListener; sendOrderRequest dereferences
     * it, so it must be set first.
     */
    private MVStepDoneInterface mListener;
    /**
     * Created lazily on the first upload and then reused; because this presenter is its callback,
     * results come back through successUpload and failUpload.
     */
    private MVUploadImageGetUrl mUploadImage;

    public MVContractInformationPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {

    }

    @Override
    public MVContractInformationContract.View onCreateView() {
        return MVContractInformationFragment.getInstance();
    }

    @Override
    public MVContractInformationContract.Interactor onCreateInteractor() {
        return new MVContractInformationInteractor(this);
    }

    /**
     * Copies customer and shipping fields into a new OmiOrder, so getCustomerInforModel and
     * getShippingModel must be non-null. Dates are rewritten from dd/MM/yyyy to yyyy-MM-dd, for
     * example "05/03/1990" becomes "1990-03-05". Empty or null dates are left unset on the order.
     */
    public OmiOrder convertOrderRequestModelToOmiOrder(OrderRequestModel orderRequest) {
        OmiOrder omiOrder = new OmiOrder();
        omiOrder.setType(orderRequest.getTypeNumber() + "");
        omiOrder.setName(orderRequest.getCustomerInforModel().getName());//name
        if (!TextUtils.isEmpty(orderRequest.getCustomerInforModel().getBirthDay())) {
            omiOrder.setBirthday(DateTimeUtils.formatDate(orderRequest.getCustomerInforModel().getBirthDay(), "dd/MM/yyyy",
                    "yyyy-MM-dd"));
        }
        omiOrder.setIdNo(orderRequest.getCustomerInforModel().getCmt());//cmt
        omiOrder.setPlaceOfIdNo(orderRequest.getCustomerInforModel().getPlaceOfIdNo());
        if (!TextUtils.isEmpty(orderRequest.getCustomerInforModel().getDateCmt())) {
            omiOrder.setDateOfIdNo(DateTimeUtils.formatDate(orderRequest.getCustomerInforModel().getDateCmt(), "dd/MM/yyyy",
                    "yyyy-MM-dd"));
        }
        omiOrder.setContactPhone(orderRequest.getCustomerInforModel().getContactPhone());//phone contract
        // The communes id fills the precinct field, alongside district and province ids for the
        // address.
        omiOrder.setPrecintId(orderRequest.getCustomerInforModel().getCommunesId());//address: ward, state province
        omiOrder.setDistrictId(orderRequest.getCustomerInforModel().getDistrictId());
        omiOrder.setProvinceId(orderRequest.getCustomerInforModel().getProvinceId());
        //detail addresss
        omiOrder.setAddress(orderRequest.getShippingModel().getDetailAddShip());
        //get Hambets Id
        omiOrder.setStreetBlock(orderRequest.getShippingModel().getHamletsShipId());
        //get Hambets name
        omiOrder.setStreetBlockName(orderRequest.getShippingModel().getHamletsShipName());
        //convert to CustomerInfo
        omiOrder.setCustomerInfo(orderRequest.getCustomerInfo());
        // Every order built here carries "0" for this flag and "ESIM" as the SIM type.
        omiOrder.setNotUseAI("0");
        omiOrder.setRecipientEmail(orderRequest.getCustomerInforModel().getEmail());
        omiOrder.setSimType("ESIM");
        omiOrder.setType(String.valueOf(orderRequest.getTypeNumber()));
        return omiOrder;
    }

    @Override
    public void successUpload(String pathImage, Uri uri, MVImageUpload mvImageUpload, String url) {
        // On success the fifth view argument is the uploaded url and the message is empty;
        // failUpload puts the error code in that same slot, so the view must read it by the
        // success flag.
        mView.resultUploadImage(pathImage, uri, true, mvImageUpload, url, "");
    }

    @Override
    public void failUpload(String pathImage, Uri uri, MVImageUpload mvImageUpload, String code, String message) {
        mView.resultUploadImage(pathImage, uri, false, mvImageUpload, code, message);
    }

    @Override
    public void onSignDone(Bitmap bitmapSign) {
        mView.onSignDone(bitmapSign);
    }

    @Override
    public void onSignedChecked() {
        //unused
    }

    @Override
    public MVStepDoneInterface getListener() {
        return mListener;
    }


    @Override
    public void sendOrderRequest(ArrayList<CustomerImage> list) {
        // Hands the finished image list to the step listener; throws if setListener was never
        // called.
        mListener.onStepSignContractDone(list);
    }

    @Override
    public MVContractInformationPresenter setListener(MVStepDoneInterface listener) {
        mListener = listener;
        // Returns this so the listener can be set in a chained call after construction.
        return this;
    }

    @Override
    public void pushViewSign() {
        // Switches the host activity to landscape before the signing screen opens; nothing here
        // restores the orientation.
        mContainerView.getBaseActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_REGISTER_INFORMATION_ESIM", true);
        // Registers this presenter for both sign callbacks, so the drawn bitmap returns through
        // onSignDone and is forwarded to the view.
        new SignDrawPresenter(mContainerView).setupOnSignDone(this).setOnSignChecked(this).setUpdateInfoModel(new UpdateInfoModel()).pushView(bundle);
    }

    @Override
    public void uploadImageGetUrl(String pathImage, String phone, String traceId, Uri uri, int positionImage) {
        if (mUploadImage == null) {
            mUploadImage = new MVUploadImageGetUrl(this, getViewContext());
        }
        mView.showProgress();
        // Falls back to the stored user's phone number when the given phone is null or empty.
        mUploadImage.processImageWithTraceId(traceId, uri, positionImage, pathImage, StringUtils.isNullOrEmpty(phone) ? UserModel.loadData(getViewContext()).getPhoneNumber() : phone);
    }

    @Override
    public void omiPreEsimOrderV2(String orderId, UserModel user, String token, OrderRequestModel orderRequestModel,
                                  String otpTransactionId, String data, String dataOption,
                                  String billCycleDateChoose, String deviceId) {
        // Conversion runs before the network check, so a missing customer or shipping model throws
        // even when offline.
        OmiOrder omiOrder = convertOrderRequestModelToOmiOrder(orderRequestModel);
        // When offline, only a toast is shown and no progress indicator is started.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        // Both user.getToken() and the separate token argument are passed to the interactor.
        mInteractor.omiPreEsimOrderV2(orderId, user.getToken(), token, omiOrder,otpTransactionId, data, dataOption, billCycleDateChoose, deviceId, new CommonCallback<ViettelPayPreOrderResult>(getViewContext()) {
            @Override
            public void onError(Call<ViettelPayPreOrderResult> call) {
                super.onError(call);
                mView.hideProgress();
                // After progress is hidden, stops if the activity is gone so no toast uses a dead
                // context.
                if (Utils.isNullContext(getActivity())) return;
                android.widget.Toast.makeText(getViewContext(), getViewContext().getString(R.string.error_fail), android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<ViettelPayPreOrderResult> call, Response<ViettelPayPreOrderResult> response) {
                mView.hideProgress();
                super.onSuccess(call, response);
                if (Utils.isNullContext(getActivity())) return;
                try {
                    // When errorCode is 0, needSendOtp and secretKey are stored on the host
                    // activity, which must be MVChangeEsimActivity. A null body or a failed cast
                    // is caught and ignored, so the view then gets neither success nor a message.
                    if (response.body().getErrorCode() == 0) {
                        ((MVChangeEsimActivity) getViewContext()).setNeedSendOtp(response.body().getData().getNeedSendOtp());
                        ((MVChangeEsimActivity) getViewContext()).setSecretKey(response.body().getData().getSecretKey());
                        mView.omiPreEsimOrderSuccess(response.body());
                    } else {
                        Toast.showToast(getViewContext(), response.body().getMessage());
                    }
                } catch (Exception e) {
                    //do nothing
                }
            }
        });

    }

    @Override
    public void getListRecordByType(String customerInfoForm, String cusAddress, String customerName, String customerTaxCode, String customerBirthday, String cusPass, String cusPhone, String cusEmail) {
        mView.showProgress();
        mInteractor.getListRecordByType(customerInfoForm, cusAddress, customerName, customerTaxCode, customerBirthday, cusPass, cusPhone, cusEmail, new ViettelCallback<ListRecordRegisterInfo>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<ListRecordRegisterInfo> call) {
                mView.hideProgress();
                mView.getListRecordByTypeFail(getViewContext().getString(R.string.error_fail_default));
            }

            @Override
            public void onViettelSuccess(Call<ListRecordRegisterInfo> call, Response<ListRecordRegisterInfo> response) {
                mView.hideProgress();
                // There are three outcomes: a null body gives the default error, a nonzero
                // errorCode or null data gives the server message, and otherwise the result goes
                // to the view.
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                        mView.getListRecordByTypeSuccess(response.body());
                    } else {
                        mView.getListRecordByTypeFail(response.body().getMessage());
                    }
                } else {
                    mView.getListRecordByTypeFail(getViewContext().getString(R.string.error_fail_default));
                }
            }
        });
    }

    @Override
    public void printRequestChangeSim(String requestId, String ownerCode, String reason, boolean isPrepaid, String paymentInfo, String paymentType) {
        // Uses the shared DialogUtils progress dialog rather than the view's progress indicator.
        DialogUtils.showProgressDialog(getViewContext());
        // The token comes from the stored UserModel, and isPrepaid is sent as 1 or 0.
        mInteractor.printRequestChangeSim(requestId, UserModel.loadData(getViewContext()).getToken(), ownerCode, reason, isPrepaid ? 1 : 0, paymentInfo, paymentType, new CommonCallback<MVPrintRequestChangeSim>(getViewContext()) {
            @Override
            public void onError(Call<MVPrintRequestChangeSim> call) {
                super.onError(call);
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<MVPrintRequestChangeSim> call, Response<MVPrintRequestChangeSim> response) {
                super.onSuccess(call, response);
                // Body and data must both be non-null before errorCode is checked; otherwise a
                // generic error toast is shown even if the server sent a message.
                if (response.body() != null && response.body().getData() != null) {
                    if (response.body().getErrorCode() == 0) {
                        mView.printRequestChangeSimSuccess(response.body().getData());
                    } else {
                        mView.printRequestChangeSimFailed(response.body().getMessage());
                    }
                } else {
                    Toast.showToast(getViewContext(), R.string.error_fail_default);
                }
            }
        });
    }


}
