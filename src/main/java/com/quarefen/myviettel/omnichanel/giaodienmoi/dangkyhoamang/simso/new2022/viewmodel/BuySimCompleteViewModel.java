/*
 * Holds the state of the SIM purchase completion flow and wraps the network requests it makes. The
 * order data kept in bSimCheckOrderResult is read directly by most requests (scan, validation,
 * OTP, order update, record lists, printing, policy and identity checks), so it must hold a value
 * before they run. Identity scan output in userIdentityData, the address selections, the chosen
 * number and the receiver choices are folded into the same requests. Most requests show the shared
 * progress dialog through DialogUtils, dismiss it in their callbacks, and pass results to
 * caller-supplied listeners or show a default error toast.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.obtevo.UiDialogWarning;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.model.UpdateOrderBuySimResult;
import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ValidateInfoResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySimResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model.PrintRecordBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosNewResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimPaymentType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.models.MVGetVideoCallTokenRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.model.MVError;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.GuardianInfo;
import com.quarefen.myviettel.omnichanel.model.ListNumberResult;
import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.milatro.models.MVGetMilatroVideoCall;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.Utils;
import com.jalrolix.vtecommerce.base.viewmodel.BaseViewModel;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.BSimCheckOrderResult;
import com.sellania.myviettelV2.model.Cisco4GTokenResult;
import com.sellania.myviettelV2.model.OtpVerifyBuySimResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.checkShowpolicy.CheckShowPolicyModel;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallResponse;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallVTS;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.nghidinh13.WebviewDieuKhoanViettel;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The Application passed to the base class is what getApplication() returns, and several requests
 * use it to load the stored user token through UserModel.loadData.
 */
public class BuySimCompleteViewModel extends BaseViewModel {
    /**
     * Sent as the order code by both updateOrderBuySimOnline variants; the print methods take
     * their own orderCode parameter, which hides this field inside them.
     */
    public String orderCode = "";
    /**
     * Used as the confirmation code in updateOrderBuySimOnlineV2 unless isSimTravel is true, in
     * which case secretCode is sent instead (see getConfirmCode).
     */
    public String confirmCode = "";
    /**
     * Sent only when isSimTravel is true; otherwise confirmCode is used.
     */
    public String secretCode = "";
    public String base64FontImage = "";
    public String base64BackImage = "";
    public String base64SelfieImage = "";
    public String base64SelfieImagePassport = "";
    public String base64FontImagePassport = "";

    /**
     * Picks secretCode over confirmCode in getConfirmCode and turns on building the guardian JSON
     * in updateOrderBuySimOnlineV2.
     */
    public boolean isSimTravel = false;
    /**
     * Passed unchanged as the consent flag to the attached-records request in getListRecordBuySim.
     */
    public boolean isConsent = false;

    /**
     * The four address levels form a chain: getProvincesDistrictsCommunes reads the parent level's
     * selected code to ask for the next level, so the city must be set before districts can load,
     * the district before communes, and the commune before villages.
     */
    public MutableLiveData<ProvinceModel> provinceCity = new MutableLiveData<>(null);
    public MutableLiveData<ProvinceModel> provinceDistrict = new MutableLiveData<>(null);
    public MutableLiveData<ProvinceModel> provinceCommune = new MutableLiveData<>(null);
    public MutableLiveData<ProvinceModel> provinceVillage = new MutableLiveData<>(null);
    /**
     * Set and read only through setVerifyNfcOrVneid and isVerifyNfcOrVneid; no request in this
     * class reads it.
     */
    private boolean isVerifyNfcOrVneid;


    //mang chua danh sach sim tra truoc
    private int[] arrPrePayment = {1, 49, 200, 202, 207, 209, 211, 213, 215, 217, 219, 222, 224, 226, 243};

    //mang chua danh sach sim tra sau
    private int[] arrPosPayment = {2, 50, 201, 203, 208, 210, 212, 214, 216, 218, 223, 225, 227, 244};

    /**
     * Result of the identity scan. Its object type and customer info override or supplement the
     * order data in the record, print and update requests, and validateBuySimOnline requires it to
     * hold a value because it dereferences getValue() without a check.
     */
    public MutableLiveData<ScanApiV6Result.Data> userIdentityData = new MutableLiveData<>(null);
    /**
     * Order data that nearly every request reads through getValue() without a null check. Only the
     * two record-list methods return early when it is empty; the other requests would fail on an
     * empty value.
     */
    public MutableLiveData<BSimCheckOrderResult.Data> bSimCheckOrderResult = new MutableLiveData<>(null);

    //nhan hoa don
    public MutableLiveData<ProvinceModel> receiverPaymentType = new MutableLiveData<>(null);
    public MutableLiveData<ProvinceModel> receiverNotifyType = new MutableLiveData<>(null);

    /**
     * Supplies ownerId and prodOfferId to updateOrderBuySimOnlineV2; both stay empty strings when
     * no number is selected.
     */
    public MutableLiveData<NumberModel> simNumber = new MutableLiveData<>(null);

    public MutableLiveData<Boolean> isUploadedDocumentStep = new MutableLiveData<>(false);


    public BuySimCompleteViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Travel SIM orders send secretCode and all others send confirmCode. For example, with
     * isSimTravel true, confirmCode "A" and secretCode "B", the update request sends "B".
     */
    private String getConfirmCode() {
        if (isSimTravel) {
            return secretCode;
        }
        return confirmCode;
    }

    /**
     * Uses fixed screen keys and a fixed title for every error report raised from this flow; only
     * the error object and the message vary.
     */
    private void showDialogReportError(Activity activity, MVError mvError, String message) {
        Utils.showDialogReportErrorV2_1(activity, mvError, "MH_MUASIM", "MH_MUASIM", "Mua sim", message);
    }

    /**
     * Linear search of a fixed list of SIM types. For example, 252 returns true even though it is
     * in neither payment array, while 49 returns false. An unknown type always returns false.
     */
    public boolean allowHideSerialSim(int typeSim) {
        int[] arraySimHidden = {200, 201, 209, 215, 216, 219, 252, 224, 225};
        for (int i = 0; i < arraySimHidden.length; i++) {
            if (arraySimHidden[i] == typeSim) return true;
        }
        return false;
    }

    /**
     * Builds a single-button dialog: the second button text is null, so only the close button
     * appears. createDialog must run before showDialog, which displays the built dialog.
     */
    private void showDialogWarning(Activity activity, String message) {
        UiDialogWarning uiDialogWarning = new UiDialogWarning(
                activity, activity.getString(R.string.thong_bao),
                message,
                activity.getString(R.string.dong),
                null,
                new MultiActionDialogListener(22)
        );
        uiDialogWarning.createDialog();
        uiDialogWarning.showDialog();
    }

    /**
     * Progress is shown before the call and dismissed in both callbacks. The listener fires only
     * for error code 0 with non-null data; any other successful response closes the dialog
     * silently, with no toast and no listener call.
     */
    public void callGetConfigVideoCallVTS(Activity activity, String type, CallBackListener<ConfigVideoCallVTS> resultListener) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.getConfigVideoCallVTS(type, new CommonCallback<ConfigVideoCallResponse>(activity) {
            @Override
            public void onSuccess(Call<ConfigVideoCallResponse> call, Response<ConfigVideoCallResponse> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response != null && response.body() != null && response.body().getErrorCode() == 0
                        && response.body().getData() != null) {
                    resultListener.onResultListener(response.body().getData());
                }
            }

            @Override
            public void onError(Call<ConfigVideoCallResponse> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, 0);
            }
        });
    }

    /**
     * Sends three values and the stored user token. Error code 0 goes to resultListener; any other
     * code sends the server message to errorListener. A missing body shows a toast, and a
     * transport failure shows a short Toast before dismissing the dialog.
     */
    public void checkDataNFC(Activity activity, String infor1, int infor2, String infor3, CallBackListener<Boolean> resultListener, CallBackListener<String> errorListener) {
        CommonCallback<SimpleResult> callback = new CommonCallback<SimpleResult>(activity) {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    // without a result listener a success code falls through to the error listener
                    if (response.body().getErrorCode() == 0 && resultListener != null) {
                        resultListener.onResultListener(true);
                        return;
                    }
                    if (errorListener != null) {
                        errorListener.onResultListener(response.body().getMessage());
                    }
                } else {
                    // A response without a body reaches neither listener; the user sees only the
                    // default failure toast.
                    DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, 0);
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                // The failure path uses the platform Toast directly instead of the helper the
                // other branches use, and it dismisses the dialog after the toast.
                Toast.makeText(activity, activity.getString(com.sellania.vietteldiscovery.R.string.error_fail_default), Toast.LENGTH_SHORT).show();
                DialogUtils.dismissProgressDialog();
            }
        };
        NetWorkController.checkDataNFC(UserModel.loadData(getApplication()).getToken(), infor1, infor2, infor3, callback);
    }

    /**
     * Checks connectivity first and, when offline, returns after a toast without calling any
     * listener or sending a request.
     */
    public void getListSim(Activity activity, String number, QuerySimResult querySimResult) {
        if (!NetworkUtils.isConnect(activity)) {
            com.sellania.myviettel.util.Toast.showToastShort(activity, com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        // Prepaid is the default. Only an order whose typeSim is exactly 244 switches to postpaid,
        // with typePayment 22; every other type, including an empty order, keeps typePayment 2 and
        // the PRE sim type.
        int typePayment = 2;
        int simType = SimPaymentType.PRE.value;
        if (bSimCheckOrderResult != null && bSimCheckOrderResult.getValue() != null && bSimCheckOrderResult.getValue().getTypeSim() == 244) {
            simType = SimPaymentType.POS.value;
            typePayment = 22;
        }

        // Copied into an effectively final local so the anonymous callback can capture it for the
        // captcha case.
        int finalSimType = simType;
        CommonCallback<ListNumberResult> callback = new CommonCallback<ListNumberResult>(activity) {
            @Override
            public void onViettelSuccess(Call<ListNumberResult> call, Response<ListNumberResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // Stops before touching the response if no activity was supplied.
                if (activity == null) return;

                if (response.body() != null) {
                    // A structured error object takes priority over the error code: when it is
                    // present the report dialog is shown and no result or captcha callback runs.
                    MVError error = response.body().getError();
                    if (error != null) {
                        // Calls through the static helper because the callback needs an explicit
                        // view model reference to reach the private dialog method; the activity
                        // passed is the callback's own, not the method parameter.
                        showReportErrorDialog(BuySimCompleteViewModel.this, getActivity(), error, response.body().getMessage());
                        return;
                    }
                }

                // The body is dereferenced without a check, so a null body throws inside this
                // block; the catch swallows it and nothing further happens for that response.
                try {
                    if (response.body().getErrorCode() == 0) {
                        querySimResult.onResult(response.body().getData());
                    } else if (response.body().getErrorCode() == 99) {
                        querySimResult.onShowCapCha(number, finalSimType);
                    } else {
                        com.sellania.myviettel.util.Toast.showToastShort(activity, response.body().getMessage());
                    }
                } catch (Exception e) {
                }
            }
        };

        // Passes the token, the search text, the chosen typePayment and the fixed numeric and
        // string values as written; the callback above handles the reply.
        NetWorkController.getListNumberData(
                UserModel.loadData(getApplication()).getToken(),
                number, 1, 6, 1, 1, typePayment, "travel_vn", callback);
    }

    /**
     * Scans identity documents for the current order. Type, trace id, number and package code all
     * come from bSimCheckOrderResult, which must be set. Code 0 sends the data to resultHandle,
     * codes 31 and 32 show a warning dialog, and other codes send the whole body to errorHandle
     * when it is present.
     */
    public void scanByAIV6(Activity activity, int type, CallBackListener<ScanApiV6Result> errorHandle, CallBackListener<ScanApiV6Result.Data> resultHandle) {
        CommonCallback callback = new CommonCallback<ScanApiV6Result>(activity) {
            @Override
            public void onViettelSuccess(Call<ScanApiV6Result> call, Response<ScanApiV6Result> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        resultHandle.onResultListener(response.body().getData());
                    } else if (response.body().getErrorCode() == 31 || response.body().getErrorCode() == 32) {
                        // Codes 31 and 32 end in a warning dialog only; neither handler is told,
                        // so the caller does not learn that the scan stopped.
                        showWarningDialog(BuySimCompleteViewModel.this, activity, response.body().getMessage());
                    } else {
                        if (errorHandle != null) {
                            errorHandle.onResultListener(response.body());
                        }
                    }
                } else {
                    DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, 0);
                }
            }

            // Both the failure and error callbacks dismiss the progress dialog and show the same
            // default toast, so the caller cannot tell these two paths apart.
            @Override
            public void onViettelFailure(Call<ScanApiV6Result> call, Response<ScanApiV6Result> response) {
                super.onViettelFailure(call, response);
                DialogUtils.dismissProgressDialog();
                DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, 0);
            }

            @Override
            public void onError(Call<ScanApiV6Result> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, 0);
            }
        };

        // The token here comes from DialogWindowHelper.loadToken, not from UserModel as in the
        // other requests; the scan type is the only value taken from the caller.
        NetWorkController.scanByAIV6(DialogWindowHelper.loadToken(activity, activity),
                bSimCheckOrderResult.getValue().getTypeSim(),
                bSimCheckOrderResult.getValue().getTraceId(),
                bSimCheckOrderResult.getValue().getSimNumber(),
                bSimCheckOrderResult.getValue().getPackageCode(),
                type,
                callback
        );
    }


    /**
     * Sends a short order update made only of orderCode and the number, type and trace id of the
     * order. Code 0 passes the body to resultListener, and any other code sends its message to
     * errorListener.
     */
    public void updateOrderBuySimOnlineNewV2(Activity activity,
                                             String note,
                                             CallBackListener<UpdateOrderBuySimResult> resultListener,
                                             CallBackListener<String> errorListener) {
        DialogUtils.showProgressDialog(activity);
        ViettelCallback callback = new ViettelCallback<UpdateOrderBuySimResult>(activity) {
            @Override
            public void onViettelSuccess(Call<UpdateOrderBuySimResult> call, Response<UpdateOrderBuySimResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response != null && response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        if (resultListener != null) {
                            resultListener.onResultListener(response.body());
                        }
                    } else {
                        if (errorListener != null) {
                            errorListener.onResultListener(response.body().getMessage());
                        }
                    }
                } else {
                    DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, 0);
                }
            }

            @Override
            public void onViettelFailure(Call<UpdateOrderBuySimResult> call) {
                DialogUtils.dismissProgressDialog();
                DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, 0);
            }
        };

        // The note parameter is not part of this request; compare updateOrderBuySimOnlineV2, which
        // sends it.
        NetWorkController.updateOrderBuySimOnlineNewV2(orderCode,
                bSimCheckOrderResult.getValue().getSimNumber(),
                bSimCheckOrderResult.getValue().getTypeSim(),
                bSimCheckOrderResult.getValue().getTraceId(),
                callback
        );

    }

    /**
     * Sends the full order update: address parts, confirmation code, gender, an optional address
     * JSON, receiver codes, note, trace id, owner and product ids, email and optional guardian
     * JSON. The order data, its address and its customer info must all be non-null, since each is
     * dereferenced directly.
     */
    public void updateOrderBuySimOnlineV2(Activity activity,
                                          String note,
                                          CallBackListener<UpdateOrderBuySimResult> resultListener,
                                          CallBackListener<String> errorListener) {
        DialogUtils.showProgressDialog(activity);
        ViettelCallback callback = new ViettelCallback<UpdateOrderBuySimResult>(activity) {
            @Override
            public void onViettelSuccess(Call<UpdateOrderBuySimResult> call, Response<UpdateOrderBuySimResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response != null && response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        if (resultListener != null) {
                            resultListener.onResultListener(response.body());
                        }
                    } else {
                        if (errorListener != null) {
                            errorListener.onResultListener(response.body().getMessage());
                        }
                    }
                } else {
                    DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, 0);
                }
            }

            @Override
            public void onViettelFailure(Call<UpdateOrderBuySimResult> call) {
                DialogUtils.dismissProgressDialog();
                DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, 0);
            }
        };

        // Defaults stay empty when no number is selected, so the request still goes out with empty
        // owner and product ids.
        String ownerId = "";
        String prodOfferId = "";
        if (simNumber.getValue() != null) {
            ownerId = simNumber.getValue().getOwnerId();
            prodOfferId = simNumber.getValue().getProdOfferId();
        }


        String receiverNotify = "";
        if (receiverNotifyType.getValue() != null) {
            receiverNotify = receiverNotifyType.getValue().getCode();
        }

        String receiverPayment = "";
        if (receiverPaymentType.getValue() != null) {
            receiverPayment = receiverPaymentType.getValue().getCode();
        }


        // The address is dereferenced below for precinct, province and other fields, so an order
        // without an address fails here before any request is sent.
        BSimCheckOrderResult.Address address = bSimCheckOrderResult.getValue().getAddress();
        String addressJson = "";
        // The address JSON is sent only when checkTypeSim is false. For example, typeSim 50 or an
        // unlisted type like 999 sends the serialized address, while 49 sends an empty string.
        if (!checkTypeSim(bSimCheckOrderResult.getValue().getTypeSim())) {
            addressJson = GsonUtils.getToJson(address, BSimCheckOrderResult.Address.class);
        }

        // The precinct is sent in the ward position of the request.
        String wardDomicile = address.getPrecinct();

        String guardianInfoJson = "";
        // Guardian JSON is built only for travel SIM orders whose scanned object type is "CN06" or
        // "CN08" and whose order has a guardian. Any exception while building it is printed and
        // leaves guardianInfoJson empty, so the update still goes out.
        try {
            if (isSimTravel) {
                String objectType = "";
                if (userIdentityData.getValue() != null) {
                    objectType = userIdentityData.getValue().getObjectType();
                }
                BSimCheckOrderResult.CustomerGuardian guardianInfo = bSimCheckOrderResult.getValue().getCustomerGuardian();
                if (guardianInfo != null && ("CN06".equals(objectType) || "CN08".equals(objectType))) {
                    GuardianInfo guardianInfoObj = new GuardianInfo();
                    guardianInfoObj.setGuardianName(guardianInfo.getName());
                    guardianInfoObj.setGuardianIdNo(guardianInfo.getIdNo());
                    // The issue date is converted to the yyyy-MM-dd pattern; the print request
                    // uses dd/MM/yyyy for the same field, so the two patterns must not be swapped.
                    guardianInfoObj.setGuardianIdIssueDate(DateTimeUtils.convertDateStringToDateString(guardianInfo.getIdIssueDate(), "yyyy-MM-dd"));
                    guardianInfoObj.setGuardianIdIssuePlace(guardianInfo.getIdIssuePlace());
                    // A guardian without an address object sends an empty string instead of
                    // failing.
                    guardianInfoObj.setGuardianAddress(guardianInfo.getAddress() != null ? guardianInfo.getAddress().getAddress() : "");
                    guardianInfoObj.setGuardianTelMobile(guardianInfo.getGuardianTelMobile());
                    guardianInfoObj.setGuardianRelation(guardianInfo.getGuardianRelation());
                    guardianInfoJson = GsonUtils.getToJson(guardianInfoObj, GuardianInfo.class);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // getConfirmCode is evaluated here, so isSimTravel and the code fields must be final
        // before this call.
        NetWorkController.updateOrderBuySimOnlineV2(orderCode,
                bSimCheckOrderResult.getValue().getSimNumber(),
                address.getProvince(),
                address.getDistrict(),
                wardDomicile,
                address.getStreetBlock(),
                address.getAddress(),
                getConfirmCode(),
                bSimCheckOrderResult.getValue().getCustomerInfo().getGender(),
                addressJson,
                bSimCheckOrderResult.getValue().getTypeSim(),
                receiverNotify,
                receiverPayment,
                note,
                bSimCheckOrderResult.getValue().getTraceId(),
                ownerId,
                prodOfferId,
                address.getEmail(),
                guardianInfoJson,
                callback
        );

    }

    /**
     * The prepaid list is checked first, so a value present in both arrays counts as prepaid. Only
     * members of arrPrePayment give true. Examples: 1 gives true, 244 gives false because it is in
     * the postpaid list, and 999 gives false because of the final fallback.
     */
    public boolean checkTypeSim(int _simType) {
        //kiem lien trong mang tra truoc
        for (int simType : arrPrePayment) {
            if (simType == _simType) return true;
        }

        //kiem tra trong danh sanh sim tra sau
        for (int simType : arrPosPayment) {
            if (simType == _simType) return false;
        }
        return false;
    }

    /**
     * Sends shipping data, the serialized scanned customer info and order fields for validation.
     * userIdentityData must hold a value, because its customer info is read without a check. Code
     * 0 reports true, code 5 goes to errorOtpListener, and other codes go to errorListener.
     */
    public void validateBuySimOnline(Activity activity,
                                     String orderType,
                                     String paymentMethod,
                                     String deliveryMethod,
                                     CallBackListener<Boolean> resultListener,
                                     CallBackListener<String> errorOtpListener,
                                     CallBackListener<String> errorListener) {

        DialogUtils.showProgressDialog(activity);
        // The first argument is an empty string and the two arguments before the callback are
        // null.
        NetWorkController.validateBuySimOnline(
                "",
                bSimCheckOrderResult.getValue().getShipAddress(),
                bSimCheckOrderResult.getValue().getShipStation(),
                bSimCheckOrderResult.getValue().getTypeSim(),
                GsonUtils.getToJson(userIdentityData.getValue().getCustomerInfo(), ScanApiV6Result.CustomerInfo.class),
                bSimCheckOrderResult.getValue().getPackageCode(),
                orderType,
                paymentMethod,
                deliveryMethod,
                bSimCheckOrderResult.getValue().getSimNumber(),
                bSimCheckOrderResult.getValue().getTraceId(),
                bSimCheckOrderResult.getValue().getPhoneNumber(),
                null,
                null,
                new CommonCallback<SimpleResult>(activity) {
                    @Override
                    public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                        super.onSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        if (response.body() != null) {
                            if (response.body().getErrorCode() == 0) {
                                if (resultListener != null) {
                                    resultListener.onResultListener(true);
                                }
                            } else if(response.body().getErrorCode() == 5){
                                if (errorOtpListener != null) {
                                    errorOtpListener.onResultListener(response.body().getMessage());
                                }
                            }else{
                                if (errorListener != null) {
                                    errorListener.onResultListener(response.body().getMessage());
                                }
                            }
                        } else {
                            DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, 0);
                        }
                    }

                    @Override
                    public void onError(Call<SimpleResult> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                        DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, 0);
                    }

                    @Override
                    public void onViettelFailure(Call<SimpleResult> call, Response<SimpleResult> response) {
                        super.onViettelFailure(call, response);
                        DialogUtils.dismissProgressDialog();
                        DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, 0);
                    }
                }
        );
    }

    /*
     * Lay danh sach ho so dinh kem
     * */
    public void getListRecordBuySim(Activity activity, CallBackListener<List<GetRecordsPre2PosResult.Data>> resultListener) {

        // Returns silently, with no progress dialog and no listener call, when there is no order
        // data yet.
        if (bSimCheckOrderResult.getValue() == null) return;
        DialogUtils.showProgressDialog(activity);

        // The object type comes from the identity scan when the scan provided one.
        String objType = "";
        if (userIdentityData.getValue() != null && userIdentityData.getValue().getObjectType() != null) {
            objType = userIdentityData.getValue().getObjectType();
        }

        // Fallback when the scan gives no object type: an order with a guardian but no guardian id
        // number uses "CN08", a guardian with an id uses "CN06", and an order without a guardian
        // keeps an empty type. printRecordBuySim repeats the same rule, so the two must be kept in
        // step.
        if (StringUtils.isNullOrEmpty(objType)) {
            BSimCheckOrderResult.Data data = bSimCheckOrderResult.getValue();
            if (data != null && data.getCustomerGuardian() != null) {
                if (StringUtils.isNullOrEmpty(data.getCustomerGuardian().getIdNo())) {
                    objType = "CN08";
                } else {
                    objType = "CN06";
                }
            }
        }
        NetWorkController.getListRecordBuySimV4(
                bSimCheckOrderResult.getValue().getTypeSim(),
                bSimCheckOrderResult.getValue().getReasonId(),
                bSimCheckOrderResult.getValue().getCustomerInfo().getIdNo(),
                objType,
                isConsent,
                new CommonCallback<GetRecordsPre2PosResult>(activity) {
                    @Override
                    public void onViettelFailure(Call<GetRecordsPre2PosResult> call) {
                        super.onViettelFailure(call);


                        // Returns before dismissing the progress dialog when the activity context
                        // is gone, so no UI is touched for a closed screen.
                        if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(activity)) return;
                        DialogUtils.dismissProgressDialog();

                        DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, 0);
                    }

                    @Override
                    public void onViettelSuccess(Call<GetRecordsPre2PosResult> call, Response<GetRecordsPre2PosResult> response) {
                        super.onViettelSuccess(call, response);

                        if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(activity)) return;
                        DialogUtils.dismissProgressDialog();

                        // The body is read without a null check on this path.
                        if (response.body().getErrorCode() == 0) {

                            // Null data with code 0 shows the server message as a toast and does
                            // not call the listener; a nonzero code shows the default failure
                            // toast.
                            if (response.body().getData() != null) {
                                // Keeps only records whose electronic sign flag is exactly "1".
                                // For example, flags "1", "0" and null keep one record. An empty
                                // result list is still passed to the listener.
                                List<GetRecordsPre2PosResult.Data> list = new ArrayList<>();
                                for (int i = 0; i < response.body().getData().size(); i++) {
                                    if ("1".equals(response.body().getData().get(i).getElectronicSign())) {
                                        list.add(response.body().getData().get(i));
                                    }
                                }
                                if (resultListener != null) {
                                    resultListener.onResultListener(list);
                                }
                            } else
                                com.sellania.myviettel.util.Toast.showToastShort(activity, response.body().getMessage());
                        } else
                            DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, 0);
                    }
                });
    }


    /*
     * Lay danh sach ho so dinh kem
     * */
    public void getListRecordBuySimV2(Activity activity, CallBackListener<List<GetRecordsPre2PosNewResult.Data>> resultListener) {

        // Same guard and flow as getListRecordBuySim, but this variant sends the trace id instead
        // of the object type and consent flag, and it keeps more records.
        if (bSimCheckOrderResult.getValue() == null) return;
        DialogUtils.showProgressDialog(activity);
        NetWorkController.getListRecordBuySimV2(
                bSimCheckOrderResult.getValue().getTypeSim(),
                bSimCheckOrderResult.getValue().getReasonId(),
                bSimCheckOrderResult.getValue().getTraceId(),
                bSimCheckOrderResult.getValue().getCustomerInfo().getIdNo(),
                new CommonCallback<GetRecordsPre2PosNewResult>(activity) {
                    @Override
                    public void onViettelFailure(Call<GetRecordsPre2PosNewResult> call) {
                        super.onViettelFailure(call);


                        if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(activity)) return;
                        DialogUtils.dismissProgressDialog();

                        DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, 0);
                    }

                    @Override
                    public void onViettelSuccess(Call<GetRecordsPre2PosNewResult> call, Response<GetRecordsPre2PosNewResult> response) {
                        super.onViettelSuccess(call, response);

                        if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(activity)) return;
                        DialogUtils.dismissProgressDialog();

                        if (response.body().getErrorCode() == 0) {

                            if (response.body().getData() != null) {
                                List<GetRecordsPre2PosNewResult.Data> list = new ArrayList<>();
                                for (int i = 0; i < response.body().getData().size(); i++) {
                                    // A record is kept when its electronic sign flag is "1" or its
                                    // record code is "GTCMGH" or "CHUKY3", so those two codes are
                                    // kept even when unsigned.
                                    if ("1".equals(response.body().getData().get(i).getElectronicSign())
                                            || "GTCMGH".equals(response.body().getData().get(i).getRecordCode())
                                            || "CHUKY3".equals(response.body().getData().get(i).getRecordCode())
                                    ) {
                                        list.add(response.body().getData().get(i));
                                    }
                                }

                                if (resultListener != null) {
                                    resultListener.onResultListener(list);
                                }
                            } else
                                com.sellania.myviettel.util.Toast.showToastShort(activity, response.body().getMessage());
                        } else
                            DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, 0);
                    }
                });
    }

    /**
     * Sends the mapping, document type and type values. When the response has a body, resultHandle
     * always receives false and the body's fields are not read; error and failure paths show the
     * default toast without calling the handler.
     */
    public void placeOrderCheckBCA(Activity activity, String mapping, String personalDocType, String type, CallBackListener<Boolean> resultHandle) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.placeOrderCheckBCA(mapping, personalDocType, type,
                new CommonCallback<ValidateInfoResponse>(activity) {
                    @Override
                    public void onSuccess(Call<ValidateInfoResponse> call, Response<ValidateInfoResponse> response) {
                        super.onSuccess(call, response);
                        // With a null body the method returns here, before the handler call and
                        // before the dismiss on the next lines.
                        if (response.body() == null) return;
                        resultHandle.onResultListener(false);
                        DialogUtils.dismissProgressDialog();
                    }

                    @Override
                    public void onError(Call<ValidateInfoResponse> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                        DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, 0);
                    }

                    @Override
                    public void onViettelFailure(Call<ValidateInfoResponse> call, Response<ValidateInfoResponse> response) {
                        super.onViettelFailure(call, response);
                        DialogUtils.dismissProgressDialog();
                        DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, 0);
                    }
                }
        );
    }

    /*
     * Lay link in ho so mua sim
     * */
    public void printRecordBuySim(Activity activity, String orderCode, CallBackListener<String> resultListener) {
        DialogUtils.showProgressDialog(activity);


        // Unset receiver selections are sent as empty strings, matching updateOrderBuySimOnlineV2.
        String notifyType = "";
        if (receiverNotifyType.getValue() != null) {
            notifyType = receiverNotifyType.getValue().getCode();
        }

        String paymentType = "";
        if (receiverPaymentType.getValue() != null) {
            paymentType = receiverPaymentType.getValue().getCode();
        }


        String address = "";
        // The same prepaid rule as the update request: a type listed in arrPrePayment sends an
        // empty address.
        if (!checkTypeSim(bSimCheckOrderResult.getValue().getTypeSim())) {
            address = GsonUtils.getToJson(bSimCheckOrderResult.getValue().getAddress(), BSimCheckOrderResult.Address.class);
        }

        // Starts from the order's customer info and replaces it with the scanned customer info
        // when the scan has one; a serialization error keeps the order's version.
        String customer = GsonUtils.getToJson(bSimCheckOrderResult.getValue().getCustomerInfo(), BSimCheckOrderResult.CustomerInfo.class);
        try {
            if (userIdentityData.getValue() != null && userIdentityData.getValue().getCustomerInfo() != null) {
                customer = GsonUtils.getToJson(userIdentityData.getValue().getCustomerInfo(), ScanApiV6Result.CustomerInfo.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        String objType = "";
        if (userIdentityData.getValue() != null && userIdentityData.getValue().getObjectType() != null) {
            objType = userIdentityData.getValue().getObjectType();
        }


        // The fallback object type follows the same guardian rule as getListRecordBuySim, giving
        // "CN08" without a guardian id, "CN06" with one, or empty without a guardian.
        if (StringUtils.isNullOrEmpty(objType)) {
            BSimCheckOrderResult.Data data = bSimCheckOrderResult.getValue();
            if (data != null && data.getCustomerGuardian() != null) {
                if (StringUtils.isNullOrEmpty(data.getCustomerGuardian().getIdNo())) {
                    objType = "CN08";
                } else {
                    objType = "CN06";
                }
            }
        }


        // Each guardian field falls back to an empty string when the order has no guardian, so the
        // request can be built for orders without one.
        String guardianInfoBirthDate = bSimCheckOrderResult.getValue().getCustomerGuardian() != null ? bSimCheckOrderResult.getValue().getCustomerGuardian().getBirthDate() : "";

        String guardianIdIssueDate = bSimCheckOrderResult.getValue().getCustomerGuardian() != null ? bSimCheckOrderResult.getValue().getCustomerGuardian().getIdIssueDate() : "";

        // The two guardian dates are converted to dd/MM/yyyy before sending, whereas the order
        // update uses yyyy-MM-dd.
        NetWorkController.printRecordBuySimV2(
                orderCode,
                bSimCheckOrderResult.getValue().getSimNumber(),
                bSimCheckOrderResult.getValue().getPackageCode(),
                paymentType,
                notifyType,
                customer,
                address,
                bSimCheckOrderResult.getValue().getSerialSim(),
                bSimCheckOrderResult.getValue().getTypeSim(),
                bSimCheckOrderResult.getValue().getTraceId(),
                objType,
                bSimCheckOrderResult.getValue().getCustomerGuardian() != null ? bSimCheckOrderResult.getValue().getCustomerGuardian().getName() : "",
                bSimCheckOrderResult.getValue().getCustomerGuardian() != null && bSimCheckOrderResult.getValue().getCustomerGuardian().getAddress() != null ? bSimCheckOrderResult.getValue().getCustomerGuardian().getAddress().getAddress() : "",
                bSimCheckOrderResult.getValue().getCustomerGuardian() != null ? bSimCheckOrderResult.getValue().getCustomerGuardian().getGuardianTelMobile() : "",
                bSimCheckOrderResult.getValue().getCustomerGuardian() != null ? bSimCheckOrderResult.getValue().getCustomerGuardian().getIdNo() : "",
                bSimCheckOrderResult.getValue().getCustomerGuardian() != null ? bSimCheckOrderResult.getValue().getCustomerGuardian().getIdIssuePlace() : "",
                DateTimeUtils.convertDateStringToDateString(guardianIdIssueDate, "dd/MM/yyyy"),
                bSimCheckOrderResult.getValue().getCustomerGuardian() != null ? bSimCheckOrderResult.getValue().getCustomerGuardian().getGuardianRelation() : "",
                DateTimeUtils.convertDateStringToDateString(guardianInfoBirthDate, "dd/MM/yyyy"),
                new CommonCallback<PrintRecordBuySim>(activity) {
                    @Override
                    public void onSuccess(Call<PrintRecordBuySim> call, Response<PrintRecordBuySim> response) {
                        super.onSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        // The body is dereferenced without a null check. The link is passed on
                        // only when the code is 0 and both data and link are non-null; every other
                        // case shows the default toast.
                        if (response.body().getErrorCode() == 0 && response.body().getData() != null && response.body().getData().getLink() != null) {
                            if (resultListener != null) {
                                resultListener.onResultListener(response.body().getData().getLink());
                            }
                        } else
                            DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, 0);
                    }

                    @Override
                    public void onError(Call<PrintRecordBuySim> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                        DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, 0);
                    }
                });

    }

    /*
     *  lay link in phieu
     * */
    public void printRecordBuySimV2(Activity activity, String orderCode, CallBackListener<String> resultListener) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.printRecordBuySimV2(
                orderCode,
                bSimCheckOrderResult.getValue().getTypeSim(),
                bSimCheckOrderResult.getValue().getTraceId(),
                "",
                new CommonCallback<PrintRecordBuySim>(activity) {
                    @Override
                    public void onSuccess(Call<PrintRecordBuySim> call, Response<PrintRecordBuySim> response) {
                        super.onSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        if (response.body().getErrorCode() == 0 && response.body().getData() != null && response.body().getData().getLink() != null) {
                            if (resultListener != null) {
                                resultListener.onResultListener(response.body().getData().getLink());
                            }
                        } else
                            DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, 0);
                    }

                    @Override
                    public void onError(Call<PrintRecordBuySim> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                        DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, 0);
                    }
                });

    }

    /*
     *  lay token cisco
     * */
    public void callGetVideoCallToken(Activity activity, MVGetVideoCallTokenRequest request, String typeRequest,
                                      GetVideoCallTokenListener resultListener) {

        DialogUtils.showProgressDialog(activity);

        NetWorkController.getVideoCallTokenBuySim(request, typeRequest, new CommonCallback<Cisco4GTokenResult>(activity) {
            @Override
            public void onError(Call<Cisco4GTokenResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                resultListener.onGetVideoCallTokenError();
            }

            @Override
            public void onSuccess(Call<Cisco4GTokenResult> call, Response<Cisco4GTokenResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response != null && response.body() != null && response.body().getData() != null) {
                    resultListener.onGetVideoCallTokenSuccess(response.body(), request.getOrderCode());
                } else {
                    resultListener.onGetVideoCallTokenError();
                }
            }
        });
    }

    /*
     *  lay token milatro
     * */
    public void callGetVideoCallMilatroAccessToken(Activity activity, String isdn, VideoCallMilatroListener resultListener) {

        DialogUtils.showProgressDialog(activity);
        NetWorkController.getVideoMilatroAccessToken(isdn, new CommonCallback<MVGetMilatroVideoCall>(activity) {
            @Override
            public void onError(Call<MVGetMilatroVideoCall> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                resultListener.onGetVideoCallMilatroError();
            }

            @Override
            public void onSuccess(Call<MVGetMilatroVideoCall> call, Response<MVGetMilatroVideoCall> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null && response.body().getData() != null) {
                    resultListener.onGetVideoCallMilatroSuccess(response.body());
                } else {
                    resultListener.onGetVideoCallTokenError();
                }
            }
        });
    }


    /**
     * Checks an order for the given number. The network call takes typeSim before locationId, the
     * reverse of this method's parameter order, so the arguments must be mapped carefully. Code 0
     * with non-null data goes to resultListener and any other body goes to errorListener.
     */
    public void checkOrderSimOnlineV2(Activity activity, String simNumber, String locationId, String typeSim, int reasonId,
                                      CallBackListener<BSimCheckOrderResult.Data> resultListener, CallBackListener<String> errorListener) {
        DialogUtils.showProgressDialog(activity);

        ViettelCallback callback = new ViettelCallback<BSimCheckOrderResult>(activity) {
            @Override
            public void onViettelSuccess(Call<BSimCheckOrderResult> call, Response<BSimCheckOrderResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response != null && response.body() != null) {
                    if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                        if (resultListener != null) {
                            resultListener.onResultListener(response.body().getData());
                        }
                    } else {
                        if (errorListener != null) {
                            errorListener.onResultListener(response.body().getMessage());
                        }
                    }
                } else {
                    DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, 0);
                }
            }

            @Override
            public void onViettelFailure(Call<BSimCheckOrderResult> call) {
                DialogUtils.dismissProgressDialog();
                DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, 0);
            }
        };

        // The returned data is only handed to the listener; this method does not store it in
        // bSimCheckOrderResult.
        NetWorkController.checkOrderSimOnlineV2(simNumber,
                typeSim,
                locationId,
                reasonId,
                callback
        );

    }

    /**
     * Serializes the OTP object to JSON and sends it with the order's number, trace id and package
     * code. Code 0 passes the data on; other codes send the message to errorListener.
     */
    public void getOtpVerifyBuySim(Activity activity, ScanApiV6Result.IsdnOtp otpCode,
                                   CallBackListener<OtpVerifyBuySimResult.Data> resultListener,
                                   CallBackListener<String> errorListener) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.getOtpVerifyBuySim(
                bSimCheckOrderResult.getValue().getSimNumber(),
                GsonUtils.getToJson(otpCode, ScanApiV6Result.IsdnOtp.class),
                bSimCheckOrderResult.getValue().getTraceId(),
                bSimCheckOrderResult.getValue().getPackageCode(),
                null,
                new CommonCallback<OtpVerifyBuySimResult>(activity) {
                    @Override
                    public void onSuccess(Call<OtpVerifyBuySimResult> call, Response<OtpVerifyBuySimResult> response) {
                        super.onSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        if (response.body() != null) {
                            if (response.body().getErrorCode() == 0) {
                                if (resultListener != null) {
                                    resultListener.onResultListener(response.body().getData());
                                }
                            } else {
                                if (errorListener != null) {
                                    errorListener.onResultListener(response.body().getMessage());
                                }
                            }
                        } else {
                            DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, 0);
                        }

                    }

                    @Override
                    public void onError(Call<OtpVerifyBuySimResult> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                        DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, 0);
                    }

                    @Override
                    public void onViettelFailure(Call<OtpVerifyBuySimResult> call, Response<OtpVerifyBuySimResult> response) {
                        super.onViettelFailure(call, response);
                        DialogUtils.dismissProgressDialog();
                        DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, 0);
                    }
                }
        );

    }

    /**
     * Loads the next address level under the selected parent. Offline use returns after a toast,
     * with no request and no callback.
     */
    public void getProvincesDistrictsCommunes(Activity activity, int provinceType, CallBackListener<List<ProvinceModel>> successListener) {
        if (!NetworkUtils.isConnect(activity)) {
            com.sellania.myviettel.util.Toast.showToastShort(activity, com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }

        // 1: tinh/tp, 2: quan/huyen, 3: phuong/xa, 4: thon/xom
        String code = null;
        // Type 4 needs a commune, 3 a district and 2 a city; a missing parent shows a prompt and
        // stops. Type 1 or any other value leaves code null, which asks for the top level. For
        // example, type 3 with district code "X" sends "X".
        switch (provinceType) {
            case 4:
                if (provinceCommune.getValue() == null) {
                    com.sellania.myviettel.util.Toast.showToast(activity, R.string.ban_chon_phuong_xa_truoc);
                    return;
                }
                code = provinceCommune.getValue().getCode();
                break;
            case 3:
                if (provinceDistrict.getValue() == null) {
                    com.sellania.myviettel.util.Toast.showToast(activity, R.string.ban_chon_quan_huyen_truoc);
                    return;
                }
                code = provinceDistrict.getValue().getCode();
                break;
            case 2:
                if (provinceCity.getValue() == null) {
                    com.sellania.myviettel.util.Toast.showToast(activity, com.sellania.vietteldiscovery.R.string.ban_chon_tinh_tp_truoc);
                    return;
                }
                code = provinceCity.getValue().getCode();
                break;
            default:
                break;
        }

        DialogUtils.showProgressDialog(activity);

        NetWorkController.getProvinceDistrictcommune(UserModel.loadData(getApplication()).getToken(), code,
                new CommonCallback<ProvinceResult>(activity) {
                    // This callback does not dismiss the progress dialog shown just before the
                    // request.
                    @Override
                    public void onSuccess(Call<ProvinceResult> call, Response<ProvinceResult> response) {
                        super.onSuccess(call, response);

                        if (response.body() != null) {
                            // A structured error object is shown as a report dialog and stops
                            // processing, so the success listener is not called.
                            MVError rpError = response.body().getError();
                            if (rpError != null) {
                                showReportErrorDialog(BuySimCompleteViewModel.this, getActivity(), rpError, response.body().getMessage());
                                return;
                            }
                        }
                        // The body is assumed non-null at this point; its data list is passed on
                        // as received.
                        successListener.onResultListener(response.body().getData());

                    }

                    @Override
                    public void onError(Call<ProvinceResult> call) {
                        super.onError(call);
                        DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, 0);
                    }
                });
    }

    /**
     * Requests the policy display settings for the order's type, sent as a string, on the "APP"
     * channel with the order's number. On code 0 it hands the given token, the open and close URLs
     * and the close flag to the terms webview helper.
     */
    public void getUrl13Policy(Activity activity, String token) {
        DialogUtils.showProgressDialog(activity);
        com.sellania.myviettelV2.util.Utils.getViettelAPI().checkShowPolicy(bSimCheckOrderResult.getValue().getTypeSim() + "", "APP", bSimCheckOrderResult.getValue().getSimNumber()).enqueue(new ViettelCallback<CheckShowPolicyModel>() {
            @Override
            public void onViettelFailure(Call<CheckShowPolicyModel> call) {
                DialogUtils.dismissProgressDialog();
                DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, 0);
            }

            @Override
            public void onViettelSuccess(Call<CheckShowPolicyModel> call, Response<CheckShowPolicyModel> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        // The data object is read without a null check when the code is 0.
                        String wVUrl = response.body().getData().getOpenUrl();
                        String wVCloseUrl = response.body().getData().getCloseUrl();
                        WebviewDieuKhoanViettel.getEncryptedToken(activity, token,
                                wVUrl,
                                wVCloseUrl,
                                response.body().getData().getIsClose());

                    } else {
                        com.sellania.myviettel.util.Toast.showToast(activity, response.body().getMessage());
                    }
                } else {
                    DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, 0);
                }
            }
        });
    }

    /**
     * Loads the payment options. Code 0 with data calls resultCallBack, code 0 without data does
     * nothing, and any other code shows the server message.
     */
    public void getPaymentBuySim(Activity activity, CallBackListener<MVPaymentBuySim> resultCallBack) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.getPaymentBuySim(new CommonCallback<MVPaymentBuySimResponse>(activity) {
            @Override
            public void onViettelSuccess(Call<MVPaymentBuySimResponse> call, Response<MVPaymentBuySimResponse> response) {
                super.onViettelSuccess(call, response);
                // The body is read without a null check on this path.
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null) {
                        if (resultCallBack != null) {
                            resultCallBack.onResultListener(response.body().getData());
                        }
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToastShort(activity, response.body().getMessage());
                }
            }

            @Override
            public void onViettelFailure(Call<MVPaymentBuySimResponse> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
                DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, 0);
            }
        });
    }

    /**
     * Validates the scanned customer info against the order's number, type and trace id. Code 0
     * with isContinue 1 calls onSuccess. Code 0 with isContinue 0 calls onFailsNoExist with the
     * data text and the message, and code 0 with any other isContinue value calls nothing. A
     * nonzero code calls onFails.
     */
    public void validateInfoBCA(Activity activity, ScanApiV6Result.CustomerInfo customerInfo, String idNo, String cusDocumentHistoryId, BuySimViewModel.ValidateBCAListener listener) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.validateInfoBCAV2(GsonUtils.getToJson(customerInfo, ScanApiV6Result.CustomerInfo.class), bSimCheckOrderResult.getValue().getSimNumber(),
                bSimCheckOrderResult.getValue().getTypeSim(), "", idNo,
                bSimCheckOrderResult.getValue().getTraceId(), cusDocumentHistoryId, new CommonCallback<ValidateInfoResponse>(activity) {
                    @Override
                    public void onViettelSuccess(Call<ValidateInfoResponse> call, Response<ValidateInfoResponse> response) {
                        super.onSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        ValidateInfoResponse valueResponse = response.body();
                        // Without a body or a listener nothing more happens, although the progress
                        // dialog has already been dismissed.
                        if (valueResponse == null || listener == null)
                            return;
                        String message = valueResponse.getData();
                        int isContinue = valueResponse.getIsContinue();
                        if (valueResponse.getErrorCode() == 0) {
                            if (isContinue == 1) {
                                listener.onSuccess();
                            } else if (isContinue == 0) {
                                listener.onFailsNoExist(message, valueResponse.getMessage());
                            }
                        } else
                            listener.onFails(valueResponse.getMessage());
                    }

                    @Override
                    public void onViettelFailure(Call<ValidateInfoResponse> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                        DialogWindowHelper.showStringToast(activity, com.sellania.vietteldiscovery.R.string.error_fail_default, activity, 0);
                    }
                });
    }

    public boolean isVerifyNfcOrVneid() {
        return isVerifyNfcOrVneid;
    }

    public void setVerifyNfcOrVneid(boolean verifyNfcOrVneid) {
        isVerifyNfcOrVneid = verifyNfcOrVneid;
    }

    /**
     * Empty body: runWarningCallback currently has no effect.
     */
    private static void onWarningDismissed(){
    };

    public static void runWarningCallback(){
        onWarningDismissed();
    }

    /**
     * Static bridges that let anonymous callbacks reach the private dialog helpers through an
     * explicit view model instance.
     */
    public static void showWarningDialog(BuySimCompleteViewModel vm, Activity activity, String message) {
        vm.showDialogWarning(activity, message);
    }

    public static void showReportErrorDialog(BuySimCompleteViewModel vm, Activity activity, MVError mvError, String message) {
        vm.showDialogReportError(activity, mvError, message);
    }

    /**
     * Callback for getListSim: onResult receives the matching numbers on code 0, and onShowCapCha
     * receives the searched number and sim type on code 99.
     */
    public interface QuerySimResult {
        void onResult(List<NumberModel> listNumber);

        void onShowCapCha(String number, int simType);
    }

    /**
     * Callback for callGetVideoCallToken; the success method also receives the order code taken
     * from the request.
     */
    public interface GetVideoCallTokenListener {
        void onGetVideoCallTokenSuccess(Cisco4GTokenResult result, String orderCode);

        void onGetVideoCallTokenError();
    }

    /**
     * Callback for callGetVideoCallMilatroAccessToken. Its empty-data branch calls
     * onGetVideoCallTokenError, so implementers must handle that method as well as the two
     * specific ones.
     */
    public interface VideoCallMilatroListener {

        void onGetVideoCallMilatroSuccess(MVGetMilatroVideoCall result);

        void onGetVideoCallMilatroError();

        void onGetVideoCallTokenError();
    }

}
