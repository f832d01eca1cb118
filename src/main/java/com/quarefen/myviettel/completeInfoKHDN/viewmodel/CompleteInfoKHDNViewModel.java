/*
 * View model for a multi-step screen that completes customer info for an order. Callers set
 * orderDataResponse, orderCode and userModel before using the order-bound methods;
 * getListSubOrderData, scanByAI and updateUserInfo do nothing while orderDataResponse is null.
 * Each method sends one request through NetWorkController and delivers the result in one of two
 * ways: LiveData fields (listSubOrderKHDNResponse, updateUserInfoResult, configKHDNResultLiveData)
 * for screen observers, or listener arguments for one-off replies. Most methods open a progress
 * dialog before the request and close it in their callbacks.
 */
package com.quarefen.myviettel.completeInfoKHDN.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ValidateInfoResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimCompleteViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.models.MVGetVideoCallTokenRequest;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.milatro.models.MVGetMilatroVideoCall;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.jalrolix.vtecommerce.base.viewmodel.BaseViewModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.Cisco4GTokenResult;
import com.sellania.myviettelV2.model.ConfigKHDNResult;
import com.sellania.myviettelV2.model.GetOrderDataResult;
import com.sellania.myviettelV2.model.ListSubOrderKHDNResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.UpdateUserInfoResult;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallResponse;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallVTS;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.vietteldiscovery.R;

import strings.decoder;

import retrofit2.Call;
import retrofit2.Response;

public class CompleteInfoKHDNViewModel extends BaseViewModel {
    /**
     * Order the screen works on, supplied by the caller. It provides the trace id, isdn, product
     * code and order type that most requests send.
     */
    public GetOrderDataResult.Data orderDataResponse;
    /**
     * Order code sent by updateUserInfo. It is set separately from orderDataResponse, and
     * getListSubOrderData reads the code from orderDataResponse instead.
     */
    public String orderCode;
    /**
     * Step index for observers. It starts at 0, and no method in this class changes it.
     */
    public MutableLiveData<Integer> currentStep = new MutableLiveData<>(0);
    public MutableLiveData<ListSubOrderKHDNResult> listSubOrderKHDNResponse = new MutableLiveData<>();
    public MutableLiveData<UpdateUserInfoResult> updateUserInfoResult = new MutableLiveData<>();
    public MutableLiveData<ScanApiV6Result.Data> scanAIResult = new MutableLiveData<>();
    /**
     * Chooses the document type in scanByAI: 2 when this matches the second decoded constant,
     * otherwise 1.
     */
    public String idType = decoder.decode(13958);
    /**
     * Last config received by getConfig, kept for synchronous reads. The same object is posted to
     * configKHDNResultLiveData.
     */
    public ConfigKHDNResult.Data configKHDNResult;
    public UserModel userModel;
    /**
     * Message from the most recent sub-order list reply. It is set whether or not the reply
     * succeeded, so the screen can show it when nothing is posted.
     */
    public String getListOrderFailMsg = "";
    public MutableLiveData<ConfigKHDNResult.Data> configKHDNResultLiveData = new MutableLiveData<>();

    public CompleteInfoKHDNViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Requests the sub-orders using the order code and trace id of orderDataResponse. The progress
     * dialog is closed in both callbacks.
     */
    public void getListSubOrderData(Activity activity) {
        if (orderDataResponse == null) {
            return;
        }
        String orderCode = orderDataResponse.getOrderCode();
        String traceId = orderDataResponse.getTraceId();
        DialogUtils.showProgressDialog(activity);
        NetWorkController.getListSubOrderData(orderCode, traceId, new ViettelCallback<ListSubOrderKHDNResult>(activity) {
            @Override
            public void onViettelSuccess(Call<ListSubOrderKHDNResult> call, Response<ListSubOrderKHDNResult> response) {
                DialogUtils.dismissProgressDialog();
                // Only a reply with error code 0 reaches observers, through postValue. A rejected
                // reply only updates getListOrderFailMsg below.
                if (response != null && response.body() != null && response.body().getErrorCode() == 0) {
                    listSubOrderKHDNResponse.postValue(response.body());
                }
                getListOrderFailMsg = response.body().getMessage();
            }

            @Override
            public void onViettelFailure(Call<ListSubOrderKHDNResult> call) {
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Sends the current order's details, plus the token from userModel, to the scan service, so
     * userModel must be set before calling.
     */
    public void scanByAI(Activity activity, CallBackListener<ScanApiV6Result> result) {
        if (orderDataResponse == null) {
            return;
        }
        DialogUtils.showProgressDialog(activity);
        int docType = idType.equals(decoder.decode(13960)) ? 2 : 1;
        String productCode = orderDataResponse.getProductCode();
        NetWorkController.scanByAIV6(userModel.getToken(),
                orderDataResponse.getOrderType(), orderDataResponse.getTraceId(), orderDataResponse.getIsdn(),
                productCode, docType, new CommonCallback<ScanApiV6Result>(activity) {
                    @Override
                    public void onViettelSuccess(Call<ScanApiV6Result> call, Response<ScanApiV6Result> response) {
                        super.onViettelSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        if (response != null && response.body() != null) {
                            // The listener receives the whole body whatever its error code, so the
                            // caller checks the code. A transport failure only closes the dialog,
                            // and the listener is never called.
                            result.onResultListener(response.body());
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<ScanApiV6Result> call) {
                        super.onViettelFailure(call);
                        DialogUtils.dismissProgressDialog();
                    }
                });
    }

    /**
     * Loads the video call config for the given code. The listener is called only when the error
     * code is 0 and data is present. A reply that fails these checks just closes the dialog. A
     * transport error also shows the default error toast.
     */
    public void callGetConfigVideoCallVTS(Activity activity, String code, CallBackListener<ConfigVideoCallVTS> result) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.getConfigVideoCallVTS(code,
                new CommonCallback<ConfigVideoCallResponse>(activity) {
                    @Override
                    public void onSuccess(Call<ConfigVideoCallResponse> call, Response<ConfigVideoCallResponse> response) {
                        super.onSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        if (response != null && response.body() != null && response.body().getErrorCode() == 0
                                && response.body().getData() != null) {
                            result.onResultListener(response.body().getData());
                        }
                    }

                    @Override
                    public void onError(Call<ConfigVideoCallResponse> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                        Toast.showToast(activity, activity.getString(R.string.error_fail_default));
                    }
                });
    }

    /**
     * Fetches an access token for the user. A transport error reaches onGetVideoCallMilatroError,
     * while a reply without data is routed differently, as explained below.
     */
    public void callGetVideoCallMilatroAccessToken(Activity activity, String userId, BuySimCompleteViewModel.VideoCallMilatroListener result) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.getVideoMilatroAccessToken(userId,
                new CommonCallback<MVGetMilatroVideoCall>(activity) {
                    @Override
                    public void onError(Call<MVGetMilatroVideoCall> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                        result.onGetVideoCallMilatroError();
                    }

                    @Override
                    public void onSuccess(Call<MVGetMilatroVideoCall> call, Response<MVGetMilatroVideoCall> response) {
                        super.onSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        // A reply without data is reported through onGetVideoCallTokenError, the
                        // same method the token request uses, not through
                        // onGetVideoCallMilatroError.
                        if (response.body() != null && response.body().getData() != null) {
                            result.onGetVideoCallMilatroSuccess(response.body());
                        } else {
                            result.onGetVideoCallTokenError();
                        }
                    }
                });
    }

    /**
     * Requests a video call token for the given request and user. Each outcome both closes the
     * dialog and calls exactly one listener method.
     */
    public void callGetVideoCallToken(Activity activity, MVGetVideoCallTokenRequest request,
                                      String userId, BuySimCompleteViewModel.GetVideoCallTokenListener result) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController
                .getVideoCallTokenBuySim(request, userId,
                        new CommonCallback<Cisco4GTokenResult>(activity) {
                            @Override
                            public void onError(Call<Cisco4GTokenResult> call) {
                                super.onError(call);
                                DialogUtils.dismissProgressDialog();
                                result.onGetVideoCallTokenError();
                            }

                            @Override
                            public void onSuccess(Call<Cisco4GTokenResult> call, Response<Cisco4GTokenResult> response) {
                                super.onSuccess(call, response);
                                DialogUtils.dismissProgressDialog();
                                if (response != null && response.body() != null && response.body().getData() != null) {
                                    // The order code taken from the request is passed back with
                                    // the body, so the listener can match the token to its order
                                    // without keeping its own state.
                                    result.onGetVideoCallTokenSuccess(response.body(), request.getOrderCode());
                                } else {
                                    result.onGetVideoCallTokenError();
                                }
                            }
                        });
    }

    /**
     * Checks chip data read by NFC for a transaction. It reads the token from
     * UserModel.loadData(activity) rather than the userModel field, so it works even when that
     * field is unset.
     */
    public void checkDataNFC(Activity activity, String serialNumber, int docType,
                             String transactionId,
                             CallBackListener<Boolean> successListener,
                             CallBackListener<String> failListener) {
        // This method never opens a progress dialog, but both callbacks close one. A dialog the
        // caller opened before calling is therefore closed here.
        CommonCallback<SimpleResult> callback = new CommonCallback<SimpleResult>(activity) {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    // The fail branch also runs when the error code is 0 but successListener is
                    // null. Example: code 0 with a null successListener passes the reply message
                    // to failListener.
                    if (response.body().getErrorCode() == 0 && successListener != null) {
                        successListener.onResultListener(true);
                    } else {
                        if (failListener != null) {
                            failListener.onResultListener(response.body().getMessage());
                        }
                    }
                } else {
                    // A reply without a body shows the default error message, and neither listener
                    // is called.
                    DialogWindowHelper.showStringToast(activity, R.string.error_fail_default, activity, 0);
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                // A transport failure uses the platform Toast directly, not the app's Toast
                // helper, and neither listener is called.
                android.widget.Toast.makeText(activity, activity.getString(R.string.error_fail_default),
                        android.widget.Toast.LENGTH_SHORT).show();
                DialogUtils.dismissProgressDialog();
            }
        };
        NetWorkController.checkDataNFC(UserModel.loadData(activity).getToken(), serialNumber, docType,
                transactionId, callback);
    }

    /**
     * Sends the edited identity fields together with the order data. The order code comes from the
     * orderCode field, so it must be set along with orderDataResponse.
     */
    public void updateUserInfo(Activity activity, String name, String address, String email, String idNumber, String gender) {
        if (orderDataResponse == null) {
            return;
        }
        String traceId = orderDataResponse.getTraceId();
        String isdn = orderDataResponse.getIsdn();
        String productCode = orderDataResponse.getProductCode();

        DialogUtils.showProgressDialog(activity);
        ViettelCallback<UpdateUserInfoResult> callback = new ViettelCallback<UpdateUserInfoResult>(activity) {
            @Override
            public void onViettelSuccess(Call<UpdateUserInfoResult> call, Response<UpdateUserInfoResult> response) {
                DialogUtils.dismissProgressDialog();
                // Success is posted to updateUserInfoResult for observers. A reply with a nonzero
                // code shows its message as a toast instead.
                if (response != null && response.body() != null && response.body().getErrorCode() == 0) {
                    updateUserInfoResult.postValue(response.body());
                } else {
                    Toast.showToast(activity, response.body().getMessage());
                }
            }

            @Override
            public void onViettelFailure(Call<UpdateUserInfoResult> call) {
                DialogUtils.dismissProgressDialog();
            }
        };
        NetWorkController.updateUserInfo(orderCode, traceId, isdn, productCode, orderDataResponse.getOrderType(),
                gender, name, address, idNumber, email, callback);
    }

    /**
     * Loads the screen config with a fixed decoded key. It opens no progress dialog, so it can run
     * in the background while other requests show theirs.
     */
    public void getConfig(Activity activity) {
        CommonCallback<ConfigKHDNResult> cb = new CommonCallback<ConfigKHDNResult>(activity) {
            @Override
            public void onViettelSuccess(Call<ConfigKHDNResult> call, Response<ConfigKHDNResult> response) {
                super.onViettelSuccess(call, response);
                if (response != null && response.body() != null && response.body().getErrorCode() == 0) {
                    // The field is assigned before postValue, so an observer that reads
                    // configKHDNResult on delivery sees the new data.
                    configKHDNResult = response.body().getData();
                    configKHDNResultLiveData.postValue(configKHDNResult);
                } else {
                    Toast.showToast(activity, response.body().getMessage());
                }
            }

            @Override
            public void onViettelFailure(Call<ConfigKHDNResult> call) {
                // The override only delegates, so failures get CommonCallback's default handling
                // and nothing more.
                super.onViettelFailure(call);
            }
        };
        NetWorkController.getConfigKHDN(decoder.decode(13959), cb);
    }

    /**
     * Sends the isdn, token and form type for an order check. The successListener is called only
     * from the reply path, and it always receives false there.
     */
    public void placeOrderCheckBCA(Activity activity, String isdn, String token, String formType,
                                   CallBackListener<Boolean> successListener) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.placeOrderCheckBCA(isdn, token, formType, new CommonCallback<ValidateInfoResponse>(activity) {
            @Override
            public void onSuccess(Call<ValidateInfoResponse> call, Response<ValidateInfoResponse> response) {
                super.onSuccess(call, response);
                ValidateInfoResponse cancelOrderResponse = response.body();
                // With a null body, the method returns here, before the listener and the dialog
                // dismissal below.
                if (cancelOrderResponse == null) {
                    return;
                }
                successListener.onResultListener(false);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onError(Call<ValidateInfoResponse> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                DialogWindowHelper.showStringToast(activity, R.string.error_fail_default, activity, 0);
            }

            @Override
            public void onViettelFailure(Call<ValidateInfoResponse> call,
                                         Response<ValidateInfoResponse> response) {
                super.onViettelFailure(call, response);
                DialogUtils.dismissProgressDialog();
                DialogWindowHelper.showStringToast(activity, R.string.error_fail_default, activity, 0);
            }
        });
    }

    /**
     * Checks scanned customer info against the current order. The CustomerInfo object is sent as a
     * JSON string built by GsonUtils, and an empty string is passed in the fourth request slot.
     */
    public void validateInfoBCA(Activity activity, ScanApiV6Result.CustomerInfo customerInfo,
                                String isdnSelected, String formType,
                                BuySimViewModel.ValidateBCAListener validateBCAListener) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.validateInfoBCAV2(
                GsonUtils.getToJson(customerInfo, ScanApiV6Result.CustomerInfo.class),
                orderDataResponse.getIsdn(), orderDataResponse.getOrderType(), "", isdnSelected,
                orderDataResponse.getTraceId(), formType,
                new CommonCallback<ValidateInfoResponse>(activity) {
                    @Override
                    public void onViettelSuccess(Call<ValidateInfoResponse> call, Response<ValidateInfoResponse> response) {
                        super.onSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        ValidateInfoResponse simpleResult = response.body();
                        // A missing body or a null listener leaves only the dialog closed.
                        // Otherwise error code 0 calls onSuccess, and any other code passes the
                        // server message to onFails.
                        if (simpleResult != null && validateBCAListener != null) {
                            if (simpleResult.getErrorCode() == 0) {
                                validateBCAListener.onSuccess();
                            } else {
                                validateBCAListener.onFails(simpleResult.getMessage());
                            }
                        }

                    }

                    @Override
                    public void onViettelFailure(Call<ValidateInfoResponse> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                        // A transport failure shows the default error toast and does not notify
                        // validateBCAListener.
                        DialogWindowHelper.showStringToast(activity, R.string.error_fail_default, activity, 0);
                    }
                });
    }
}
