/*
 * Keeps the state and network calls for a SIM purchase order flow: page config, a cascading
 * province, district and commune selection, the shipping fee, the payment methods and the steps
 * that create and check a payment. Each network method takes the calling Activity for toasts and
 * dialogs and reports back through a CallBackListener, mostly only on success. Selected
 * ProvinceModel values feed both the parent code for the next address lookup and the codes sent in
 * both order requests. getFeeShip writes totalFeeShip, which getTotalFee and getAmountGetList read
 * back. getCheckSum must finish before checkSumVnpay holds the derived value.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.muasimtrang.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.model.MVError;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.util.Utils;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.jalrolix.vtecommerce.base.viewmodel.BaseViewModel;
import com.sellania.attt.EncryptToken;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.BSimVTPayResponse;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.CheckResultPaymentModel;
import com.sellania.myviettelV2.model.ConfigSimTrangResult;
import com.sellania.myviettelV2.model.KeyConfig;
import com.sellania.myviettelV2.model.PreWhiteSimRequest;
import com.sellania.myviettelV2.model.vtpay.CreatePaymentRequestResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import java.util.List;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends BaseViewModel, so getApplication() supplies the context used to load the stored user
 * token in several calls.
 */
public class SimTrangViewModel extends BaseViewModel {

    /**
     * Starts as an empty response object rather than null, so observers see a non-null value until
     * getConfig posts the server data.
     */
    public MutableLiveData<ConfigSimTrangResult.ConfigSimTrangResponse> configSim = new MutableLiveData<>(new ConfigSimTrangResult.ConfigSimTrangResponse());
    /**
     * Set by getFeeShip with setValue, which LiveData only allows on the main thread; totalFeeShip
     * carries the same amount as a string.
     */
    public MutableLiveData<Long> feeShip = new MutableLiveData<>(0L);
    /**
     * Each address level starts with an empty ProvinceModel, so the null checks in
     * getProvincesDistrictsCommunes only trip if a caller explicitly sets null. preOrderWhiteSim
     * and callAPIVtpConnect read getCode() from the city, district and commune levels.
     */
    public MutableLiveData<ProvinceModel> provinceCity = new MutableLiveData<>(new ProvinceModel());
    public MutableLiveData<ProvinceModel> provinceDistrict = new MutableLiveData<>(new ProvinceModel());
    public MutableLiveData<ProvinceModel> provinceCommune = new MutableLiveData<>(new ProvinceModel());
    public MutableLiveData<ProvinceModel> provinceVillage = new MutableLiveData<>(new ProvinceModel());
    /**
     * Free-text address part sent in both order requests next to the selected codes.
     */
    public String addressInput = "";
    public MutableLiveData<Boolean> isValidDataForm = new MutableLiveData<>(false);
    public final static int TYPE_SIM_TRANG = 0;

    /**
     * Filled by getCheckSum from the server key and the user token; it keeps its earlier value
     * whenever that call fails.
     */
    public String checkSumVnpay = "";

    /**
     * Decimal strings summed by getTotalFee; an empty or unparsable value counts as zero.
     */
    public String totalSimPrice = "";
    public String totalFeeShip = "";

    static {
        // Native initialisation for this class
        ngun.uaya(SimTrangViewModel.class, 23425, 23425);
    }

    public SimTrangViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Sums the two amount strings and maps zero to the empty string, for example "120000" plus ""
     * gives "120000", while "" plus "" gives "".
     */
    public String getTotalFee() {
        long totalFee =  parseLongOrZero(totalSimPrice) + parseLongOrZero(totalFeeShip);
        return totalFee == 0 ? "" : String.valueOf(totalFee);
    }

    /**
     * Returns 0 both for an empty string and for text Long.parseLong rejects, such as "12.5" or
     * "abc", so a bad amount never aborts the sum.
     */
    private long parseLongOrZero(String value) {
        if (value.isEmpty()) {
            return 0L;
        } else {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                return 0L;
            }
        }
    }

    /**
     * cityId picks the parent code for the lookup: 2 sends the selected city code, 3 sends the
     * selected district code, and any other value sends a null parent. The returned list goes to
     * callBackListener only when the body carries no MVError.
     */
    public void getProvincesDistrictsCommunes(Activity activity, int cityId, CallBackListener<List<ProvinceModel>> callBackListener) {
        // Without a connection the method only shows a toast and returns, so the listener is never
        // called.
        if (!NetworkUtils.isConnect(activity)) {
            Toast.showToastShort(activity, R.string.msg_network_not_available);
            return;
        }
        String maDiaChinhCha = null;
        if (cityId == 2) {
            if (provinceCity.getValue() == null) {
                Toast.showToast(activity, R.string.ban_chon_tinh_tp_truoc);
                return;
            } else {
                maDiaChinhCha = provinceCity.getValue().getCode();
            }
        } else if (cityId == 3) {
            if (provinceDistrict.getValue() == null) {
                Toast.showToast(activity, com.sellania.myviettel.R.string.ban_chon_quan_huyen_truoc);
                return;
            } else {
                maDiaChinhCha = provinceDistrict.getValue().getCode();
            }
        }
        // The progress dialog is shown only after the connectivity and selection checks pass, so
        // an early return leaves no dialog open.
        DialogUtils.showProgressDialog(activity);
        NetWorkController.getProvinceDistrictcommune(UserModel.loadData(getApplication()).getToken(), maDiaChinhCha, new CommonCallback<ProvinceResult>(activity) {
            @Override
            public void onSuccess(Call<ProvinceResult> call, Response<ProvinceResult> response) {
                super.onSuccess(call, response);
                if (response.body() != null) {
                    MVError mvError = response.body().getError();
                    if (mvError != null) {
                        // An MVError in the body opens the report dialog and skips the listener,
                        // so the caller gets no list for that request.
                        reportErrorFromModel(SimTrangViewModel.this, getActivity(), mvError, response.body().getMessage());
                        return;
                    }
                }
                callBackListener.onResultListener(response.body().getData());
            }

            @Override
            public void onError(Call<ProvinceResult> call) {
                super.onError(call);
                // On a transport error the user sees a generic failure toast and the listener is
                // not called.
                DialogWindowHelper.showStringToast(activity, R.string.error_fail_default, activity, 0);
            }
        });
    }

    /**
     * Uses a plain Retrofit Callback rather than CommonCallback, so no shared dialog or error
     * handling applies here.
     */
    public void getCheckSum(Activity activity, CallBackListener<String> callBackListener) {
        Call<KeyConfig> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().getKeyConfig();
        call.enqueue(new Callback<KeyConfig>() {
            @Override
            public void onResponse(Call<KeyConfig> call, Response<KeyConfig> response) {
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        if (response.body().getData() != null) {
                            // The checksum is computed from the server key string and the stored
                            // user token, only when errorCode is 0 and data is present.
                            checkSumVnpay =
                                    EncryptToken.getChecksum(
                                            response.body().getData().getStrKey(), UserModel.loadData(activity).getToken());
                        }
                    }
                }
                // The listener receives "" whatever the outcome, so callers must read
                // checkSumVnpay after the callback rather than use the passed value.
                callBackListener.onResultListener("");
            }

            @Override
            public void onFailure(Call<KeyConfig> call, Throwable t) {
                callBackListener.onResultListener("");
            }
        });
    }

    /**
     * Fetches the page config under the fixed key and publishes it into configSim.
     */
    public void getConfig(Activity activity) {
        NetWorkController.getConfigSimTrang("conf_page_buy_sim_white", new CommonCallback<ConfigSimTrangResult>(activity) {
            @Override
            public void onViettelFailure(Call<ConfigSimTrangResult> call) {
                super.onViettelFailure(call);
            }

            @Override
            public void onViettelSuccess(Call<ConfigSimTrangResult> call, Response<ConfigSimTrangResult> response) {
                super.onViettelSuccess(call, response);
                if (response != null && response.body() != null && response.body().getData() != null) {
                    // postValue may be called off the main thread; when data is missing, configSim
                    // keeps its previous value.
                    configSim.postValue(response.body().getData());
                }
            }
        });

    }

    /**
     * Passes fixed screen identifiers and content text to the shared report dialog together with
     * the server error and message.
     */
    private void showDialogReportError(Activity activity, MVError error, String message) {
        String definition = "MH_MUASIM";
        String link = "MH_MUASIM";
        String contenterror = "Mua sim";
        Utils.showDialogReportErrorV2_1(activity, error, definition, link, contenterror, message);
    }

    /**
     * Static entry point that takes the view model explicitly and forwards to its private report
     * dialog.
     */
    public static void reportErrorFromModel(SimTrangViewModel model, Activity activity, MVError mvError, String message) {
        model.showDialogReportError(activity, mvError, message);
    }

    /**
     * Requests the payment methods for the "buy_sim_white" purpose and siteCode, then trims the
     * list according to the stored user before handing it on.
     */
    public void getPaymentMethod(Activity activity, String siteCode, CallBackListener<ListPayMethodModel> callback) {
        NetWorkController.getPaymentMethod(DialogWindowHelper.loadToken(activity, activity),
                "buy_sim_white", siteCode, new CommonCallback<ListPayMethodResult>(activity) {

                    @Override
                    public void onSuccess(Call<ListPayMethodResult> call, Response<ListPayMethodResult> response) {
                        super.onSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        if (response.body() != null && response.body().getData() != null) {
                            ListPayMethodModel listPayMethodModel = response.body().getData();

                            // Kiểm tra nếu token null hoặc là tài khoản cố định, thì loại bỏ phương thức thanh toán VTPAY
                            if (StringUtils.isNullOrEmpty(UserModel.loadData(activity).getToken()) || UserModel.loadData(activity).isCoDinhAccount()) {
                                // Only the first VTPAY entry is removed; the break ends the scan
                                // right after remove(i), so the shifted indices are never walked.
                                for (int i = 0; i < listPayMethodModel.getPayMethod().size(); i++) {
                                    if (listPayMethodModel.getPayMethod().get(i).getCode().equalsIgnoreCase("VTPAY")) {
                                        listPayMethodModel.getPayMethod().remove(i);
                                        break;
                                    }
                                }
                            }

                            // Nếu token null hoặc rỗng, loại bỏ các phương thức thanh toán khác như ATM và Visa
                            if (StringUtils.isNullOrEmpty(UserModel.loadData(activity).getToken())) {
                                // With no token, the first VNPAY_ATM_V2 and the first
                                // VNPAY_VISA_V2 entries are also dropped, each in its own scan
                                // with the same break-after-remove rule.
                                for (int i = 0; i < listPayMethodModel.getPayMethod().size(); i++) {
                                    if (listPayMethodModel.getPayMethod().get(i).getCode().equalsIgnoreCase("VNPAY_ATM_V2")) {
                                        listPayMethodModel.getPayMethod().remove(i);
                                        break;
                                    }
                                }

                                for (int i = 0; i < listPayMethodModel.getPayMethod().size(); i++) {
                                    if (listPayMethodModel.getPayMethod().get(i).getCode().equalsIgnoreCase("VNPAY_VISA_V2")) {
                                        listPayMethodModel.getPayMethod().remove(i);
                                        break;
                                    }
                                }
                            }

                            // getData() returns the same model that was trimmed above, so the
                            // callback receives the filtered list.
                            callback.onResultListener(response.body().getData());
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
     * Returns the whole balance result for msisDn on success; on failure only the dialog is
     * dismissed and the listener is not called.
     */
    public void checkBalanceVTP(Activity activity, String msisDn, CallBackListener<CheckBalanceVTPResult> callackListerner) {
        NetWorkController.checkBalanceVTP(DialogWindowHelper.loadToken(activity, activity), msisDn, new CommonCallback<CheckBalanceVTPResult>(activity) {

            @Override
            public void onViettelFailure(Call<CheckBalanceVTPResult> call) {
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<CheckBalanceVTPResult> call, Response<CheckBalanceVTPResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    callackListerner.onResultListener(response.body());
                }
            }
        });
    }

    public void getFeeShip(Activity activity, CallBackListener<String> callackListerner) {
        // The fixed weight is the only parcel parameter sent; the fee does not depend on the
        // selected address here.
        int weight = 251;
        NetWorkController.shippingFee(DialogWindowHelper.loadToken(activity, activity), weight, new CommonCallback<ShippingFeeResult>(activity) {
            @Override
            public void onSuccess(Call<ShippingFeeResult> call, Response<ShippingFeeResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    MVError mvError = response.body().getError();
                    if (mvError != null) {
                        // An MVError shows the report dialog and returns before the listener,
                        // unlike the errorCode branch below.
                        reportErrorFromModel(SimTrangViewModel.this, getActivity(), mvError, response.body().getMessage());
                        return;
                    }

                }

                if (response.body().getErrorCode() == 0) {
                    // Writes both the LiveData and the string field, so getTotalFee picks up the
                    // new fee on its next call.
                    feeShip.setValue(response.body().getData().getShippingFee());
                    totalFeeShip = response.body().getData().getShippingFee().toString();
                } else {
                    Toast.showToast(activity, response.body().getMessage());
                }
                // Called with "" after both a successful fee and a non-zero errorCode toast, so
                // the callback only signals completion.
                callackListerner.onResultListener("");
            }

            @Override
            public void onError(Call<ShippingFeeResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                // Transport errors also complete the callback with "", letting the caller continue
                // without a fee; totalFeeShip then keeps its earlier value.
                callackListerner.onResultListener("");
            }
        });
    }

    /**
     * Builds the pre-order request from the contact details, the three selected address codes and
     * addressInput. It calls callback with the result when errorCode is 0, and otherwise passes
     * the server message to callBackFail if one was given.
     */
    public void preOrderWhiteSim(Activity activity, String shopCode, String customName, String customPhone,
                                 String identity, String email, String addressDetail, String note, Integer paymentTypeCode,
                                 CallBackListener<OmiPreOrderV2Result> callback, CallBackListener<String> callBackFail) {
        DialogUtils.showProgressDialog(activity);

        // Reads getCode() from the current city, district and commune values, so these selections
        // should be made before this call.
        PreWhiteSimRequest preOrderWhiteSimRequest = new PreWhiteSimRequest(shopCode, customName, provinceCity.getValue().getCode(),
                provinceDistrict.getValue().getCode(), provinceCommune.getValue().getCode(),
                addressInput, customPhone, identity, email, addressDetail, note, paymentTypeCode);

        NetWorkController.preOrderWhiteSim(preOrderWhiteSimRequest, new CommonCallback<OmiPreOrderV2Result>(activity) {
            @Override
            public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                // The dialog is dismissed before the base failure handling runs; neither listener
                // is called on failure.
                DialogUtils.dismissProgressDialog();
                super.onViettelFailure(call);

            }

            @Override
            public void onViettelSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode() == 0) {
                    callback.onResultListener(response.body());
                } else {
                    if (callBackFail != null) callBackFail.onResultListener(response.body().getMessage());
                }
            }
        });
    }

    /**
     * Uses the second PreWhiteSimRequest constructor: order id, amount, the three address codes,
     * addressInput, both tokens, then empty strings and 0. The stored user token is also passed as
     * a separate argument.
     */
    public void callAPIVtpConnect(Activity activity, String orderId, String amount, String token, String vtpToken,
                                  CallBackListener<CreatePaymentRequestResult> callackListerner, CallBackListener<String> callBackFail) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.initOrderWhiteSim(new PreWhiteSimRequest(orderId, amount,
                provinceCity.getValue().getCode(), provinceDistrict.getValue().getCode(),
                provinceCommune.getValue().getCode(), addressInput, token, vtpToken,
                "", "", "", 0), UserModel.loadData(activity).getToken(),
                new ViettelCallback<CreatePaymentRequestResult>(activity) {
                    @Override
                    public void onViettelFailure(Call<CreatePaymentRequestResult> call) {
                        DialogUtils.dismissProgressDialog(); // Hide progress dialog
                        DialogWindowHelper.showStringToast(activity, R.string.error_fail_default, activity, 0);
                    }

                    @Override
                    public void onViettelSuccess(Call<CreatePaymentRequestResult> call, Response<CreatePaymentRequestResult> response) {
                        DialogUtils.dismissProgressDialog(); // Hide progress dialog
                        if (response.body() != null) {
                            // Kiểm tra mvError
                            MVError mvError = response.body().getMvError();
                            if (mvError != null) {
                                reportErrorFromModel(SimTrangViewModel.this, activity, mvError, response.body().getMessage());
                                return;
                            }
                            // This result type exposes errorCode as text, so success requires the
                            // exact string "0".
                            if ("0".equals(response.body().getErrorCode())) {
                                // Nếu thành công, gọi callBackListener với kết quả
                                if (callackListerner != null) {
                                    callackListerner.onResultListener(response.body());
                                }
                            } else {
                                // Nếu thất bại, gọi callBackFail
                                if (callBackFail != null) {
                                    callBackFail.onResultListener(response.body().getMessage());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Sends the order key, client IP, payment token and amount with the loaded token. The body
     * goes to the listener only when both the response and the body are non-null.
     */
    public void callInitialPaymentInvoice(Activity activity, String orderCk, String ipAdress, String vtpToken, String amount, CallBackListener<BSimVTPayResponse> callBackListener) {
        NetWorkController.orderWhiteSim(DialogWindowHelper.loadToken(activity, activity), orderCk, ipAdress, vtpToken, amount, new ViettelCallback<BSimVTPayResponse>(activity) {
            @Override

            public void onViettelFailure(Call<BSimVTPayResponse> call) {
                // Failure only hides the progress dialog; the caller gets no callback.
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<BSimVTPayResponse> call, Response<BSimVTPayResponse> response) {
                DialogUtils.dismissProgressDialog();
                if (response != null && response.body() != null) {
                    callBackListener.onResultListener(response.body());
                }
            }


        });
    }

    /**
     * Turns the current total into the amount string sent on, with a floor for empty totals. For
     * example, "75000" plus "25000" gives 100000 and returns "100000", while an empty total parses
     * with the default 0 and returns "10".
     */
    public String getAmountGetList() {
        String actualTotalFeeAmount = "";
        int totalFeeAmount = NumberUtils.parseInt(getTotalFee(), 0);
        // Zero and negative parse results both take the fixed fallback amount.
        if (totalFeeAmount <= 0) {
            actualTotalFeeAmount = "10";
        } else {
            actualTotalFeeAmount = String.valueOf(totalFeeAmount);
        }
        return actualTotalFeeAmount;
    }

    /**
     * Checks the payment result for amount; the body goes to the listener when present, and a
     * transport error shows a generic toast.
     */
    public void callCheckResultPayment(Activity activity, String amount, CallBackListener<CheckResultPaymentModel> callBackListener) {
        // Show progress dialog
        DialogUtils.showProgressDialog(activity);

        // Make the API call
        NetWorkController.getCheckResultPaymentV2(amount, new CommonCallback<CheckResultPaymentModel>(activity) {
            @Override
            public void onViettelSuccess(Call<CheckResultPaymentModel> call, Response<CheckResultPaymentModel> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog(); // Hide progress dialog
                if (response.body() != null) {
                    if (callBackListener != null) {
                        callBackListener.onResultListener(response.body());
                    }
                }
            }

            @Override
            public void onError(Call<CheckResultPaymentModel> call) {
                super.onError(call);
                // The dialog opened at the start of this method is dismissed on both the success
                // and the error path before anything else is shown.
                DialogUtils.dismissProgressDialog(); // Hide progress dialog on error
                // Display an error message
                Toast.showToastShort(activity, R.string.error_fail_default);
            }
        });
    }

}
