/*
 * Holds the state of a multi-SIM registration flow and wraps its network requests to
 * NetWorkController, turning each response into either a LiveData post or a CallBackListener
 * result. Plain public fields such as traceId, orderCode, email and contractPhone are shared
 * between calls. createOrder reads several of them and stores the returned orderCode, which
 * preOrder, omiSearchOrder and vtPayInitOrder then send. Most methods open a progress dialog
 * before sending and close it from their callbacks, and many show the server message as a toast
 * when the error code is not zero. Every method that calls userModel.getToken() needs userModel to
 * be assigned first.
 */
package com.quarefen.myviettel.multiSim.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model.PrintRecordBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimCompleteViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.models.MVGetVideoCallTokenRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayInitEsimResult;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.MVOrderDetailNewOrderResult;
import com.quarefen.myviettel.omnichanel.model.OmiSearchOrderResult;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVOrderDetailNewResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.milatro.models.MVGetMilatroVideoCall;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.jalrolix.vtecommerce.base.viewmodel.BaseViewModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.Cisco4GTokenResult;
import com.sellania.myviettelV2.model.ConfigMultiSimResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.MultiSimIntroduceResult;
import com.sellania.myviettelV2.model.MultiSimPlaceOrderResult;
import com.sellania.myviettelV2.model.MultiSimSearchResult;
import com.sellania.myviettelV2.model.TotalFeeResult;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallResponse;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallVTS;
import com.sellania.myviettelV2.model.vtpay.CreatePaymentRequestResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import java.util.List;

import strings.decoder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callers read and write the public fields directly. Each request reports in one of two ways:
 * through one of the LiveData fields, or through the CallBackListener passed to that call. No
 * request uses both.
 */
public class MultiSimRegistrationViewModel extends BaseViewModel {
    /**
     * Starts with an empty MultiSimIntroduceResult rather than null, so an observer gets a
     * non-null value before multiSimIntroduce posts the server body.
     */
    public MutableLiveData<MultiSimIntroduceResult> multiSimIntroduceResult = new MutableLiveData<>(new MultiSimIntroduceResult());
    /**
     * Null until getConfigMultiSim succeeds, and it keeps its old value if that request fails;
     * observers must handle null.
     */
    public MutableLiveData<ConfigMultiSimResult.ConfigMultiSimResponse> configMultiSim = new MutableLiveData<>(null);
    /**
     * Null until omiSearchOrder gets error code 0 with non-null data.
     */
    public MutableLiveData<OmiSearchOrderResult.Data> searchOrderResult = new MutableLiveData<>(null);
    /**
     * Null until getTotalFee gets error code 0 with non-null data.
     */
    public MutableLiveData<TotalFeeResult.Data> totalFeeResult = new MutableLiveData<>(null);

    public String bpState="";
    /**
     * Step index of the flow, starting at 0. createOrder posts 2 after a successful order. Because
     * postValue is used, the change reaches observers on the main thread, and only the latest of
     * several quick posts is delivered.
     */
    public MutableLiveData<Integer> currentStep = new MutableLiveData<>(0);
    /**
     * Empty until createOrder stores the server's order code. preOrder, omiSearchOrder and
     * vtPayInitOrder all send this field, so calling them before a successful createOrder sends an
     * empty code.
     */
    public String orderCode="";
    /**
     * Sent by createOrder, preOrder, scanByAI and vtPayInitOrder. This class never assigns it, so
     * callers must set it first.
     */
    public String traceId="";
    /**
     * scanByAI calls equals on this value, so it must never be set to null; the empty default maps
     * to scan type 0.
     */
    public String idType="";
    /**
     * Sent together with email by createOrder. preOrder takes its own email parameter instead of
     * this field.
     */
    public String contractPhone = "";
    public String email = "";
    public int totalSteps=4;

    public CustomerInfoModel mCustomerInforModel;
    public GetSettingV3Result mSettingModel;
    public MVOrderDetailNewOrderResult orderResult;
    /**
     * Created eagerly so that printRecord can read getIsdn and getCustomerInfo from it without a
     * null check on the model itself.
     */
    public OrderRequestModel mOrderRequestModel = new OrderRequestModel();
    public int documentType;
    /**
     * Null until a caller selects a sub-SIM; no request in this class writes it.
     */
    public MutableLiveData<MultiSimSearchResult.MultiSimSearchResponse> subSimSelected = new MutableLiveData<>(null);

    /**
     * The constructor does not set this. Every method that calls userModel.getToken() throws if it
     * is still null, so it must be assigned before them.
     */
    public UserModel userModel;

    public MultiSimRegistrationViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Passes the data object to the listener only when the body exists, the error code is 0 and
     * the data is non-null. Any other successful response just closes the dialog, with no callback
     * and no toast. Transport errors instead show the default failure toast from resources.
     */
    public void callGetConfigVideoCallVTS(Activity activity, String orderCode, CallBackListener<ConfigVideoCallVTS> result){
        DialogUtils.showProgressDialog(activity);
        NetWorkController.getConfigVideoCallVTS(orderCode, new CommonCallback<ConfigVideoCallResponse>(activity) {
            @Override
            public void onSuccess(Call<ConfigVideoCallResponse> call, Response<ConfigVideoCallResponse> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // Guards every step of the chain, because getData is read only after the body and
                // error code have been checked.
                if(response == null || response.body() == null || response.body().getErrorCode() != 0 || response.body().getData() == null)return;
                result.onResultListener(response.body().getData());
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
     * A failed request reports through onGetVideoCallMilatroError. A successful one hands the
     * whole body, not just its data, to onGetVideoCallMilatroSuccess.
     */
    public void callGetVideoCallMilatroAccessToken(Activity activity,
                                                    String orderCode, BuySimCompleteViewModel.VideoCallMilatroListener result) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.getVideoMilatroAccessToken(orderCode,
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
                        // A body or data that is null goes to onGetVideoCallTokenError.
                        // onGetVideoCallMilatroError is used only from onError.
                        if (response.body() != null && response.body().getData() != null) {
                            result.onGetVideoCallMilatroSuccess(response.body());
                        } else {
                            result.onGetVideoCallTokenError();
                        }
                    }
                });
    }
    /**
     * Both the transport error and a missing body or data end in onGetVideoCallTokenError. On
     * success, the order code passed to the listener is read from requestBody rather than from the
     * response, so the caller knows which order the token belongs to.
     */
    public void callGetVideoCallToken(Activity activity, MVGetVideoCallTokenRequest requestBody,
                                      String accessToken, BuySimCompleteViewModel.GetVideoCallTokenListener result) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.getVideoCallTokenBuySim(requestBody, accessToken,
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
                            result.onGetVideoCallTokenSuccess(response.body(), requestBody.getOrderCode());
                        } else {
                            result.onGetVideoCallTokenError();
                        }
                    }
                });
    }
    /**
     * Sends the user token together with the given password. Any non-null body reaches the
     * listener whatever its error code, so the listener must check the code itself. A failure only
     * closes the dialog.
     */
    public void checkBalanceVTP(Activity activity, String vtePayPass, CallBackListener<CheckBalanceVTPResult> result) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.checkBalanceVTP(userModel.getToken(), vtePayPass, new CommonCallback<CheckBalanceVTPResult>(activity) {
            @Override
            public void onViettelSuccess(Call<CheckBalanceVTPResult> call, Response<CheckBalanceVTPResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    result.onResultListener(response.body());
                }
            }

            @Override
            public void onViettelFailure(Call<CheckBalanceVTPResult> call) {
                DialogUtils.dismissProgressDialog();
            }
        });
    }
    /**
     * Sends the token, email, traceId, contractPhone and the fixed channel string
     * register_multi_sim_app; getOtpPayment and preOrder use the same string. With error code 0 it
     * stores the returned order code in orderCode and then posts 2 to currentStep. For example,
     * with currentStep at 0, a successful reply moves it to 2. Any other code shows the server
     * message instead.
     */
    public void createOrder(Activity activity){
        DialogUtils.showProgressDialog(activity);
        NetWorkController.multiSimPlaceOrder(userModel.getToken(),email,traceId,contractPhone,"register_multi_sim_app", new CommonCallback<MultiSimPlaceOrderResult>(activity){
            @Override
            public void onViettelSuccess(Call<MultiSimPlaceOrderResult> call, Response<MultiSimPlaceOrderResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if(response.body() != null && response.body().getErrorCode() == 0){
                    // Stored before the step change is posted, so observers reacting to step 2
                    // already see the new orderCode.
                    orderCode=response.body().getData().getOrderCode();
                    currentStep.postValue(2);
                }
                else {
                    Toast.showToast(activity,response.body().getMessage());
                }
            }
            @Override
            public void onViettelFailure(Call<MultiSimPlaceOrderResult> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
            }
        });
    }
    /**
     * Reads the token through DialogWindowHelper.loadToken rather than userModel, so it does not
     * depend on userModel being set. It opens no dialog itself but dismisses one in both
     * callbacks, which closes any progress dialog the caller opened before the call.
     */
    public void findDetailTaskSingle(Activity activity, String orderCode, CallBackListener<MVOrderDetailNewOrderResult> result) {
        NetWorkController.getDetailTaskSingle(DialogWindowHelper.loadToken(activity, activity), orderCode, new CommonCallback<MVOrderDetailNewResult>(activity) {
            @Override
            public void onViettelFailure(Call<MVOrderDetailNewResult> call, Response<MVOrderDetailNewResult> response) {
                DialogUtils.dismissProgressDialog();
                super.onViettelFailure(call, response);
            }

            @Override
            public void onViettelSuccess(Call<MVOrderDetailNewResult> call, Response<MVOrderDetailNewResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body().getData() != null && response.body().getErrorCode() == 0) {
                    result.onResultListener(response.body().getData());
                } else {
                    Toast.showToastShort(activity, response.body().getMessage());
                }
            }
        });
    }
    /**
     * Requests the configuration under the key conf_multi_sim without a progress dialog. Only a
     * non-null body with non-null data is posted, and the error code is not checked here. On
     * failure configMultiSim keeps its previous value.
     */
    public void getConfigMultiSim(Activity activity){
        NetWorkController.getConfigMultiSim("conf_multi_sim", new CommonCallback<ConfigMultiSimResult>(activity){
            @Override
            public void onViettelSuccess(Call<ConfigMultiSimResult> call, Response<ConfigMultiSimResult> response) {
                super.onViettelSuccess(call, response);
                if(response != null && response.body() !=null && response.body().getData() != null){
                    configMultiSim.postValue(response.body().getData());
                }
            }
            @Override
            public void onViettelFailure(Call<ConfigMultiSimResult> call) {
                super.onViettelFailure(call);
            }
        });
    }
    /**
     * Passes the record list only when the body exists, the error code is 0 and the data is
     * non-null; otherwise it toasts the server message. A transport failure only closes the
     * dialog.
     */
    public void getListRecord(Activity activity, CallBackListener<List<GetRecordsPre2PosResult.Data>> result){
        DialogUtils.showProgressDialog(activity);
        NetWorkController.getListRecord(userModel.getToken(), new CommonCallback<GetRecordsPre2PosResult>(activity) {
            @Override
            public void onViettelSuccess(Call<GetRecordsPre2PosResult> call, Response<GetRecordsPre2PosResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    result.onResultListener(response.body().getData());
                } else {
                    Toast.showToast(activity, response.body().getMessage());
                }
            }

            @Override
            public void onViettelFailure(Call<GetRecordsPre2PosResult> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
            }
        });
    }
    /**
     * Asks for an OTP for the user's own phone number, passing fixed type strings, false, and the
     * caller's sendMt flag through unchanged. Neither handler calls super. If Utils.isNullContext
     * reports that the activity is gone, both handlers return before touching the dialog or the
     * listener.
     */
    public void getOtpPayment(Activity activity, boolean sendMt, CallBackListener<OTPCommonResult<Object>> result){
        DialogUtils.showProgressDialog(activity);
        NetWorkController.getOTPCommonV3(userModel.getToken(), userModel.getPhoneNumber(), "otp_login", "DI_DONG", "register_multi_sim_app", false, sendMt, new CommonCallback<OTPCommonResult<Object>>(activity) {
            @Override
            public void onError(Call<OTPCommonResult<Object>> call) {
                if (Utils.isNullContext(activity)) return;
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<OTPCommonResult<Object>> call, Response<OTPCommonResult<Object>> response) {
                if (Utils.isNullContext(activity)) return;
                DialogUtils.dismissProgressDialog();
                // result may be null, so callers may request the OTP without listening for the
                // reply. Any non-null body is delivered whatever its error code.
                if (response.body() != null && result != null) {
                    result.onResultListener(response.body());
                }
            }
        });
    }
    /**
     * Requests the payment methods for the given isdn under the fixed type buy_multi_sim. The
     * listener gets the data only when it is non-null and the error code is 0; otherwise the
     * server message is shown as a short toast.
     */
    public void getPaymentMethod(Activity activity, String isdn, CallBackListener<ListPayMethodModel> result){
        DialogUtils.showProgressDialog(activity);
        NetWorkController.getPaymentMethod(userModel.getToken(), "buy_multi_sim", isdn, new CommonCallback<ListPayMethodResult>(activity) {
            @Override
            public void onViettelSuccess(Call<ListPayMethodResult> call, Response<ListPayMethodResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body().getData() != null && response.body().getErrorCode() == 0) {
                    result.onResultListener(response.body().getData());
                } else {
                    Toast.showToastShort(activity, response.body().getMessage());
                }
            }

            @Override
            public void onViettelFailure(Call<ListPayMethodResult> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
            }
        });
    }
    /**
     * Opens no progress dialog, yet the failure handler dismisses one, closing any dialog already
     * shown by the caller. Success with error code 0 and non-null data posts to totalFeeResult.
     */
    public void getTotalFee(Activity activtiy) {
        NetWorkController.getTotalFee(userModel.getToken(), new CommonCallback<TotalFeeResult>(activtiy) {
            @Override
            public void onViettelSuccess(Call<TotalFeeResult> call, Response<TotalFeeResult> response) {
                super.onViettelSuccess(call, response);
                if(response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null){
                    totalFeeResult.postValue(response.body().getData());
                }else{
                    Toast.showToast(activtiy,response.body().getMessage());
                }
            }

            @Override
            public void onViettelFailure(Call<TotalFeeResult> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
            }
        });
    }
    /**
     * The callback is built before the request is sent. Any non-null body is posted whatever its
     * error code. A failure does nothing, so multiSimIntroduceResult keeps its empty initial
     * object or the last posted result.
     */
    public void multiSimIntroduce(Activity activity) {
        ViettelCallback<MultiSimIntroduceResult> callback = new ViettelCallback<MultiSimIntroduceResult>(activity) {
            @Override
            public void onViettelSuccess(Call<MultiSimIntroduceResult> call, Response<MultiSimIntroduceResult> response) {
                if(response != null && response.body() != null){
                    multiSimIntroduceResult.postValue(response.body());
                }
            }

            @Override
            public void onViettelFailure(Call<MultiSimIntroduceResult> call) {}
        };
        NetWorkController.multiSimIntroduce(userModel.getToken(), callback);
    }
    /**
     * Looks up the order saved in the orderCode field. A successful reply with error code 0 and
     * non-null data is posted to searchOrderResult; otherwise the server message is toasted.
     */
    public void omiSearchOrder(Activity activity) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.getOmiSearchOrderChangeEsim(userModel.getToken(), orderCode,new CommonCallback<OmiSearchOrderResult>(activity) {
            @Override
            public void onViettelSuccess(Call<OmiSearchOrderResult> call, Response<OmiSearchOrderResult> response) {
                super.onViettelSuccess(call, response);
                if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    searchOrderResult.postValue(response.body().getData());
                } else {
                    Toast.showToast(activity, response.body().getMessage());
                }
            }

            @Override
            public void onViettelFailure(Call<OmiSearchOrderResult> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
            }
        });
    }
    /**
     * The phone and email sent here come from the parameters; the email parameter shadows the
     * field of the same name. traceId and orderCode come from the fields. The body reaches the
     * listener as it is, possibly null, with no error-code check, so the listener must handle
     * both.
     */
    public void preOrder(Activity activity,String phone,String email ,String content,int numberOfPayment,String payMethod ,CallBackListener<OmiPreOrderV2Result> result){
        DialogUtils.showProgressDialog(activity);
        NetWorkController.preOrderMSim(userModel.getToken(), phone, email, content, traceId,orderCode,"register_multi_sim_app",numberOfPayment, payMethod,new CommonCallback<OmiPreOrderV2Result>(activity) {
            @Override
            public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                super.onViettelFailure(call);
            }

            @Override
            public void onViettelSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                super.onViettelSuccess(call, response);
                result.onResultListener(response.body());
            }
        });
    }
    /**
     * Sends the isdn and customer info held in mOrderRequestModel together with paymentType. Only
     * the link string inside the data is passed on, and only when the error code is 0 and the data
     * is non-null.
     */
    public void printRecord(Activity activity,String paymentType,CallBackListener<String> result) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.printRecord(userModel.getToken(), mOrderRequestModel.getIsdn(), mOrderRequestModel.getCustomerInfo(),paymentType, new CommonCallback<PrintRecordBuySim>(activity) {
            @Override
            public void onViettelSuccess(Call<PrintRecordBuySim> call, Response<PrintRecordBuySim> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if(response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    result.onResultListener(response.body().getData().getLink());
                }else{
                    Toast.showToast(activity,response.body().getMessage());
                }
            }

            @Override
            public void onViettelFailure(Call<PrintRecordBuySim> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    public void scanByAI(Activity activity, CallBackListener<ScanResult> result){
        DialogUtils.showProgressDialog(activity);
        // The value PASS maps to type 2 and every other value maps to 0. For example, the initial
        // empty idType gives 0, and PASS gives 2.
        int type = idType.equals("PASS")?2:0;
        // Sends the MULTI_SIM order-type value and the shared traceId along with the scan type.
        // Any non-null body is delivered, so the listener must check its result.
        NetWorkController.getScanCMTV5(userModel.getToken(), Constant.OrderType.MULTI_SIM.getValue(), type,traceId, new CommonCallback<ScanResult>(activity) {
            @Override
            public void onViettelFailure(Call<ScanResult> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<ScanResult> call, Response<ScanResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if(response != null && response.body() !=null){
                    result.onResultListener(response.body());
                }
            }
        });
    }

    /**
     * The callback is built with false rather than the activity. A body whose error code is null
     * only closes the dialog. Otherwise the listener is called when the code equals the decoded
     * constant and the data is non-null, and the server message is toasted in every other case.
     */
    public void vtPayInitOrder(Activity activity, String phoneNumber, CallBackListener<CreatePaymentRequestResult> result){
        DialogUtils.showProgressDialog(activity);
        NetWorkController.vtPayInitOrder(userModel.getToken(), traceId, orderCode, phoneNumber, new ViettelCallback<CreatePaymentRequestResult>(false) {
            @Override
            public void onViettelSuccess(Call<CreatePaymentRequestResult> call, Response<CreatePaymentRequestResult> response) {
                DialogUtils.dismissProgressDialog();
                if(response.body() != null && response.body().getErrorCode() != null){
                    if(response.body().getErrorCode().equals(decoder.decode(13847)) && response.body().getData() != null)
                        result.onResultListener(response.body());
                    else
                        Toast.showToastShort(activity, response.body().getMessage());
                }
            }

            @Override
            public void onViettelFailure(Call<CreatePaymentRequestResult> call) {
                DialogUtils.dismissProgressDialog();
            }
        });
    }
    /**
     * Passes the token, isdn, payment phone number, apiId and the fixed number 242. The error code
     * here is a String, compared against "0", while most other results in this class compare an
     * int against 0. A failure only closes the dialog.
     */
    public void vtPayOrderPayment(Activity activity, String isdn, String phoneNumberPayment, String apiId, CallBackListener<ViettelPayInitEsimResult> result) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.vtPayOrderMultiSim(userModel.getToken(), isdn, phoneNumberPayment, apiId,242,new ViettelCallback<ViettelPayInitEsimResult>(activity) {
            @Override
            public void onViettelSuccess(Call<ViettelPayInitEsimResult> call, Response<ViettelPayInitEsimResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode().equals("0")) {
                    result.onResultListener(response.body());
                } else {
                    Toast.showToastShort(activity, response.body().getMessage());
                }
            }

            @Override
            public void onViettelFailure(Call<ViettelPayInitEsimResult> call) {
                DialogUtils.dismissProgressDialog();

            }
        });
    }
    /**
     * Overload of findDetailTaskSingle that also sends an isdn and an empty string. Its token
     * source, dialog handling and result checks are otherwise the same as the two-argument version
     * above.
     */
    public void findDetailTaskSingle(Activity activity, String orderCode, String isdn, CallBackListener<MVOrderDetailNewOrderResult> result) {
        NetWorkController.getDetailTaskSingle(DialogWindowHelper.loadToken(activity, activity), orderCode,isdn,  "", new CommonCallback<MVOrderDetailNewResult>(activity) {
            @Override
            public void onViettelFailure(Call<MVOrderDetailNewResult> call, Response<MVOrderDetailNewResult> response) {
                DialogUtils.dismissProgressDialog();
                super.onViettelFailure(call, response);
            }

            @Override
            public void onViettelSuccess(Call<MVOrderDetailNewResult> call, Response<MVOrderDetailNewResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // Data must be non-null and the error code 0 before the listener runs; any other
                // reply shows the server message as a short toast.
                if (response.body().getData() != null && response.body().getErrorCode() == 0) {
                    result.onResultListener(response.body().getData());
                } else {
                    Toast.showToastShort(activity, response.body().getMessage());
                }
            }
        });
    }
}
