/*
 * Presenter for the Cmgs contract step: it builds each server request from the shared
 * OrderRequestModel given through setOrderRequestModel plus values read from the hosting
 * DkHoaMangActivity, and returns results through CallBackListener callbacks. Most API methods
 * follow one pattern: show a progress dialog, gather and serialize fields, call a
 * NetWorkController method, then in the CommonCallback dismiss the dialog and forward the body or
 * show an error toast. Before any request, the model must be set and the view context must be a
 * DkHoaMangActivity, since every method dereferences both without checks.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.contractinformation;

import android.app.Activity;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.model.notification.OldOperatorInfor;
import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model.PrintRecordBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVUploadImageGetUrl;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.addresspicker.model.BillAddress;
import com.sellania.myviettelV2.model.CmgsPlaceOrderResult;
import com.sellania.myviettelV2.model.OtpVerifyBuySimResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ContractCmgsPresenter extends Presenter<ContractCmgsContract.View, ContractCmgsContract.Interactor>
        implements ContractCmgsContract.Presenter {

    private MVUploadImageGetUrl mUploadImage;

    /**
     * Order being built across steps; every API method reads the number, package, serial or order
     * type from it, so setOrderRequestModel must run before any request or a NullPointerException
     * follows.
     */
    private OrderRequestModel mModel;
    /**
     * Held only so getListener can hand it back; none of the request methods below calls it.
     */
    private StepDoneInterface mListener;

    public ContractCmgsPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public ContractCmgsContract.Interactor onCreateInteractor() {
        return new ContractCmgsInteractor(this);
    }

    @Override
    public ContractCmgsContract.View onCreateView() {
        return ContractCmgsFragment.getInstance();
    }

    /**
     * Empty: no request is made at start, and each one begins only when one of the API methods
     * below is called.
     */
    @Override
    public void start() {

    }

    /**
     * setter, getter
     */

    @Override
    public ContractCmgsPresenter setListener(StepDoneInterface listener) {
        // Returns this so the setters can be chained, for example
        // setListener(l).setOrderRequestModel(m).
        mListener = listener;
        return this;
    }

    @Override
    public StepDoneInterface getListener() {
        return mListener;
    }

    @Override
    public ContractCmgsPresenter setOrderRequestModel(OrderRequestModel orderRequestModel) {
        mModel = orderRequestModel;
        return this;
    }

    /**
     * API
     */

    @Override
    public void getOtpVerifyCmgs(Activity act, ScanApiV6Result.IsdnOtp object, CallBackListener<OtpVerifyBuySimResult.Data> listener) {
        // The progress dialog shown here is dismissed in each of the three callbacks below,
        // whatever the outcome.
        DialogUtils.showProgressDialog(act);
        String isdn = mModel.getNumberModel().getIsdn();
        // The view context must be a DkHoaMangActivity, and its getInfoIsdnCMGSResult must already
        // be non-null; otherwise the cast or this call fails.
        String traceID = ((DkHoaMangActivity) getViewContext()).getInfoIsdnCMGSResult().getTraceId();
        String packageCode = mModel.getPackageChange().getServiceCode();
        // The IsdnOtp object is sent as a JSON string produced by GsonUtils, alongside the isdn,
        // the trace id and the package service code.
        NetWorkController.getOtpVerifyCmgs(isdn,
                GsonUtils.getToJson(object, ScanApiV6Result.IsdnOtp.class),
                traceID, packageCode,
                new CommonCallback<OtpVerifyBuySimResult>(act) {
                    @Override
                    public void onSuccess(Call<OtpVerifyBuySimResult> call, Response<OtpVerifyBuySimResult> response) {
                        super.onSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        if (response.body() != null) {
                            // The server message is toasted for every non-null body, but the
                            // listener gets the data only when errorCode is 0; an errorCode of 1
                            // shows the message and stops there.
                            Toast.showToast(act, response.body().getMessage());
                            if (response.body().getErrorCode() == 0) {
                                if (listener != null) {
                                    listener.onResultListener(response.body().getData());
                                }
                            }
                        } else {
                            // A missing body falls back to the generic error_fail_default string.
                            DialogWindowHelper.showStringToast(act,
                                    R.string.error_fail_default, act, 0);
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<OtpVerifyBuySimResult> call, Response<OtpVerifyBuySimResult> response) {
                        super.onViettelFailure(call, response);
                        DialogUtils.dismissProgressDialog();
                        DialogWindowHelper.showStringToast(act,
                                R.string.error_fail_default, act, 0);
                    }

                    @Override
                    public void onError(Call<OtpVerifyBuySimResult> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                        DialogWindowHelper.showStringToast(act,
                                R.string.error_fail_default, act, 0);
                    }
                });
    }

    @Override
    public void cmgsValidateCustomer(Activity act, String otp, ScanApiV6Result.IsdnOtp isdnOtp, CallBackListener<SimpleResult> result) {
        DialogUtils.showProgressDialog(act);
        // Order type, isdn, service code and serial come from mModel, while the trace id and the
        // notify and charge choices come from the activity.
        int orderType = mModel.getOrderType();
        String isdn = mModel.getNumberModel().getIsdn();
        String traceID = ((DkHoaMangActivity) getViewContext()).getInfoIsdnCMGSResult().getTraceId();//lay tu IsdnResult
        String serviceCode = mModel.getPackageChange().getServiceCode();//goi cuoc
        String serial = mModel.getSerial();
        // Notify and charge methods become empty strings when the activity has no selection, so
        // the request never carries null for them.
        String notifyMethod = ((DkHoaMangActivity) getViewContext()).getReceiverNotifyType() == null ? "" : ((DkHoaMangActivity) getViewContext()).getReceiverNotifyType().getCode();//cach nhan thong bao
        String chargeMethod = ((DkHoaMangActivity) getViewContext()).getReceiverPaymentType() == null ? "" : ((DkHoaMangActivity) getViewContext()).getReceiverPaymentType().getCode();//cach thanh toan
        // Area code and street name come from the activity's own order model, not from mModel.
        String areaCode = ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getAreaCode();
        String streetName = ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getStreetName();


        //json deliveryBill
        JSONObject jsonObject = new JSONObject();
        try {
            // Null values are replaced by empty strings so both keys are always present; areaCode
            // null with streetName "X" gives {"areaCode":"","address":"X"}.
            areaCode = areaCode == null ? "" : areaCode;
            jsonObject.put("areaCode", areaCode);
            streetName = streetName == null ? "" : streetName;
            jsonObject.put("address", streetName);
        } catch (JSONException e) {
            // On a JSON failure the stack trace is printed and the partly filled object is still
            // sent.
            e.printStackTrace();
        }
        // A null isdnOtp is sent as an empty string instead of JSON.
        String otpNew = isdnOtp != null ? GsonUtils.getToJson(isdnOtp, ScanApiV6Result.IsdnOtp.class) : "";
        NetWorkController.cmgsValidateCustomer(otp, isdn, traceID, serial, orderType,
                jsonObject.toString(), chargeMethod, notifyMethod,
                serviceCode, otpNew, new CommonCallback<SimpleResult>(act) {
                    @Override
                    public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                        super.onSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        if (response.body() != null) {
                            // The whole body is forwarded whatever its errorCode, so the listener
                            // must check the code itself; nothing is toasted here for a nonzero
                            // code.
                            if (result != null) {
                                result.onResultListener(response.body());
                            }
                        } else {
                            DialogWindowHelper.showStringToast(act,
                                    R.string.error_fail_default, act, 0);
                        }
                    }

                    @Override
                    public void onError(Call<SimpleResult> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                        DialogWindowHelper.showStringToast(act,
                                R.string.error_fail_default, act, 0);
                    }
                });


    }

    @Override
    public void printRecord(Activity act, String importCode, CallBackListener<String> listener) {
        DialogUtils.showProgressDialog(act);
        // Trace id, customer info, charge and notify methods, bill address and isdn are read from
        // the activity, while order type, service code and serial come from mModel.
        String traceID = ((DkHoaMangActivity) getViewContext()).getInfoIsdnCMGSResult().getTraceId();
        String jsonCustomerInfo = GsonUtils.getToJson((((DkHoaMangActivity) getViewContext()).getCustomerInfoAiV6()), ScanApiV6Result.CustomerInfo.class);
        int orderType = mModel.getOrderType();
        String chargeMethod = ((DkHoaMangActivity) getViewContext()).getReceiverPaymentType() == null ? "" : ((DkHoaMangActivity) getViewContext()).getReceiverPaymentType().getCode();//cach thanh toan
        String notifyMethod = ((DkHoaMangActivity) getViewContext()).getReceiverNotifyType() == null ? "" : ((DkHoaMangActivity) getViewContext()).getReceiverNotifyType().getCode();//cach nhan thong bao
        // The customer info from getCustomerInfoAiV6 and the bill address are each serialized to
        // JSON with their declared Gson types.
        String billAddress = GsonUtils.getToJson(((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getBillAddress(), BillAddress.class);
        NetWorkController.printRecordBuySimV2(importCode,
                orderType,
                traceID,
                ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getNumberModel().getIsdn(),
                jsonCustomerInfo, chargeMethod, notifyMethod, billAddress,
                mModel.getPackageChange().getServiceCode(),
                mModel.getSerial(),
                new CommonCallback<PrintRecordBuySim>(act) {
                    @Override
                    public void onSuccess(Call<PrintRecordBuySim> call, Response<PrintRecordBuySim> response) {
                        super.onSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        // Success needs errorCode 0, non-null data and a non-null link, and only
                        // then does the link string reach the listener; errorCode 0 with a null
                        // link shows the server message instead.
                        if (response.body().getErrorCode() == 0 && response.body().getData() != null && response.body().getData().getLink() != null) {
                            if (listener != null) {
                                listener.onResultListener(response.body().getData().getLink());
                            }
                        } else {
                            android.widget.Toast.makeText(act, response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Call<PrintRecordBuySim> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                        DialogWindowHelper.showStringToast(act,
                                R.string.error_fail_default, act, 0);
                    }
                });
    }

    @Override
    public void getListRecordBuySim(Activity activity, CallBackListener<List<GetRecordsPre2PosResult.Data>> listener) {
        DialogUtils.showProgressDialog(activity);
        // The id number comes from the activity's getCustomerInfoAiV6, and the second argument is
        // passed as an empty string.
        String idNo = ((DkHoaMangActivity) getViewContext()).getCustomerInfoAiV6().getIdNo();
        // Order type and the consent flag come from mModel.
        NetWorkController.getListRecordBuySimCmgs(mModel.getOrderType(), "", idNo, mModel.isConsent(), new CommonCallback<GetRecordsPre2PosResult>(activity) {

            // This request is handled in onViettelSuccess and onViettelFailure rather than in
            // onSuccess and onError.
            @Override
            public void onViettelSuccess(Call<GetRecordsPre2PosResult> call, Response<GetRecordsPre2PosResult> response) {
                super.onViettelSuccess(call, response);
                // If the activity context is no longer usable, the callback returns at once and
                // touches neither the dialog nor a toast.
                if (Utils.isNullContext(activity)) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null) {
                        // Builds a new list holding only records whose electronicSign is exactly
                        // "1"; the constant-first equals also skips null values, so records with
                        // "1", "0" and null yield one entry.
                        List<GetRecordsPre2PosResult.Data> list = new ArrayList<>();
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            if ("1".equals(response.body().getData().get(i).getElectronicSign())) {
                                list.add(response.body().getData().get(i));
                            }
                        }
                        // The listener may receive an empty list when no record qualifies.
                        if (listener != null) {
                            listener.onResultListener(list);
                        }
                    } else {
                        // errorCode 0 with null data shows the server message as a short toast
                        // instead of calling the listener.
                        Toast.showToastShort(activity, response.body().getMessage());
                    }
                } else {
                    // A nonzero errorCode shows only the generic error text, not the server
                    // message.
                    DialogWindowHelper.showStringToast(activity,
                            R.string.error_fail_default, activity, 0);
                }
            }

            @Override
            public void onViettelFailure(Call<GetRecordsPre2PosResult> call) {
                super.onViettelFailure(call);
                if (Utils.isNullContext(activity)) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
                DialogWindowHelper.showStringToast(activity,
                        R.string.error_fail_default, activity, 0);
            }
        });
    }

    @Override
    public void switchTelecomPlaceOrder(Activity context, CallBackListener<CmgsPlaceOrderResult> listener) {
        DialogUtils.showProgressDialog(context);
        String isdn = mModel.getNumberModel().getIsdn();//sdt chuyen mang giu so
        String traceId =
                ((DkHoaMangActivity) getViewContext()).getInfoIsdnCMGSResult().getTraceId();//lay tu IsdnResult
        int orderType = mModel.getOrderType();
        // The packageId argument carries the number model's getMnpType value.
        int packageId = mModel.getNumberModel().getMnpType();
        String serviceCode = mModel.getPackageChange().getServiceCode();//ma goi cuoc
        String serial = mModel.getSerial();//sn sim
        // The card payment amount is a long and is sent as text by string concatenation, so 50000
        // becomes "50000".
        long paymentAmount = mModel.getCardPay();
        String notifyMethod= ((DkHoaMangActivity) getViewContext()).getReceiverNotifyType() == null ? "" : ((DkHoaMangActivity) getViewContext()).getReceiverNotifyType().getCode();//cach nhan thong bao
        String chargeMethod = ((DkHoaMangActivity) getViewContext()).getReceiverPaymentType() == null ? "" : ((DkHoaMangActivity) getViewContext()).getReceiverPaymentType().getCode();//cach thanh toan

        // Old operator details from mModel are serialized to JSON with the OldOperatorInfor type.
        String oldOperatorInfor = GsonUtils.getToJson(mModel.getOldOperatorInfor(), OldOperatorInfor.class);
            //json deliveryBill
        JSONObject jsonObject = new JSONObject();
        String areaCode = ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getAreaCode();
        String streetName = ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getStreetName();
        try {
            // Builds the same deliveryBill JSON as cmgsValidateCustomer, with areaCode and address
            // keys and null turned into empty strings.
            areaCode = areaCode == null ? "" : areaCode;
            jsonObject.put("areaCode", areaCode);
            streetName = streetName == null ? "" : streetName;
            jsonObject.put("address", streetName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String deliveryBill = jsonObject.toString();
        // Contact phone and consent come from the activity's order model.
        String contactPhone = ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getContactPhoneNumber();
        boolean consent = ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().isConsent();
        // The user token is loaded from UserModel with the view context, the deliveryBill string
        // fills two argument positions, and the source argument is a fixed string literal.
        NetWorkController.switchTelecomPlaceOrder(
                UserModel.loadData(getViewContext()).getToken(),
                orderType, packageId, isdn, "MYVIETTEL", paymentAmount + ""
                , serviceCode, contactPhone,
                oldOperatorInfor,
                serial, traceId, deliveryBill
                , chargeMethod, notifyMethod, deliveryBill, consent,
                new CommonCallback<CmgsPlaceOrderResult>(context) {
                    @Override
                    public void onSuccess(Call<CmgsPlaceOrderResult> call, Response<CmgsPlaceOrderResult> response) {
                        super.onSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        if (response.body() != null) {
                            // The listener receives the body even when errorCode is nonzero, and
                            // only then does a toast show the server message, so errorCode 5
                            // triggers both the callback and the toast.
                            if (listener != null) {
                                listener.onResultListener(response.body());
                            }
                            if (response.body().getErrorCode() != 0) {
                                android.widget.Toast.makeText(context, response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // A null body gives the generic error toast and no listener call.
                            DialogWindowHelper.showStringToast(context,
                                    R.string.error_fail_default, context, 0);
                        }
                    }

                    @Override
                    public void onError(Call<CmgsPlaceOrderResult> call) {
                        super.onError(call);
                        // Network errors give the generic toast and never reach the listener.
                        DialogUtils.dismissProgressDialog();
                        DialogWindowHelper.showStringToast(context,
                                R.string.error_fail_default, context, 0);
                    }
                });
    }
}
