/*
 * Places package pre-orders through several NetWorkController endpoints and hands the returned
 * order data to a single CallBackRegisterPackageWithCDT listener. Every method follows the same
 * path. It shows a progress dialog, sends the request with the fixed values "54", "4" and
 * "MYVIETTEL" beside the caller's arguments, and dismisses the dialog in both callbacks. It then
 * either passes getData() on or shows a toast. The methods differ only in the endpoint called and
 * the payment, contact and invoice fields sent, while activity and callBack are set once in the
 * constructor and shared by all requests.
 */
package com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.callapi;

import android.app.Activity;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class RegisterPackageWithCDT {
    /**
     * Used to show the progress dialog, to build each CommonCallback and to resolve the fallback
     * message strings.
     */
    private Activity activity;

    public interface CallBackRegisterPackageWithCDT {
        void onRegisterSuccess(OmiPreOrderV2Result.Data dataModel);
    }

    /**
     * Called only when a response has a body, error code 0 and non-null data; it is not called on
     * a network error or a server rejection.
     */
    private CallBackRegisterPackageWithCDT callBack;

    public RegisterPackageWithCDT(Activity activity, CallBackRegisterPackageWithCDT callBack) {
        this.activity = activity;
        this.callBack = callBack;
    }


    /**
     * Sends the request to the invoice endpoint with an int amount and an otp code, both passed
     * through unchanged.
     */
    public void registerOmiPreOrderV3(String ac, String serial, String isdn, int money,String otp) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.registerOmiPreOrderV3Invoice(ac, serial, isdn, "54", "4", "MYVIETTEL", money,otp, new CommonCallback<OmiPreOrderV2Result>(activity, false) {
            @Override
            public void onError(Call<OmiPreOrderV2Result> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                // A failed call gets the generic retry message as a short toast, while server
                // rejections below use a long full-content toast.
                Toast.showToast(activity, activity.getString(R.string.he_thong_ban_quy_khach_vui_long_thu_lai_sau));
            }

            @Override
            public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                super.onSuccess(call, response);
                // Dismissed before branching, so the dialog closes whether the result is passed on
                // or turned into a toast.
                DialogUtils.dismissProgressDialog();
                // All three checks must hold; for example, error code 0 with null data falls to
                // the else branch and shows a toast.
                if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    callBack.onRegisterSuccess(response.body().getData());
                } else {
                    // Uses the server message whenever a body exists, whatever that message holds;
                    // the local string is used only when the body itself is null.
                    String message = response.body() != null ? response.body().getMessage() : activity
                            .getString(R.string.he_thong_ban_quy_khach_vui_long_thu_lai_sau);
                    Toast.customToastFullContent(activity, message, Toast.LENGTH_LONG);
                }
            }
        });
    }


    //for vnPay
    public void registerVNPAYOmiPreOrderV3(String ac, String serial, String email, String phoneNumber, String isdn, int money) {
        // VNPAY variant that sends a contact phone number and email besides the isdn and amount;
        // no otp is passed.
        DialogUtils.showProgressDialog(activity);
        NetWorkController.registerVNPAYOmiPreOrderV3(ac, serial, email, "54", "4", "MYVIETTEL", phoneNumber, isdn, money, new CommonCallback<OmiPreOrderV2Result>(activity, false) {
            @Override
            public void onError(Call<OmiPreOrderV2Result> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(activity, activity.getString(R.string.he_thong_ban_quy_khach_vui_long_thu_lai_sau));
            }

            @Override
            public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // Same three checks as the other methods, so each variant reports success and
                // failure in the same way.
                if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    callBack.onRegisterSuccess(response.body().getData());
                } else {
                    String message = response.body() != null ? response.body().getMessage() : activity
                            .getString(R.string.he_thong_ban_quy_khach_vui_long_thu_lai_sau);
                    Toast.customToastFullContent(activity, message, Toast.LENGTH_LONG);
                }
            }
        });
    }

    /**
     * Invoice variant that adds an address, a tax code and an int vatUsage value, all passed
     * through as given.
     */
    public void registerVNPAYOmiPreOrderV3Invoice(String ac, String serial, String email, String isdn, int money,String address,String taxCode,int vatUsage) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.registerVNPAYOmiPreOrderV3Invoice(ac, serial, email, "54", "4", "MYVIETTEL", isdn, money,address,taxCode,vatUsage, new CommonCallback<OmiPreOrderV2Result>(activity, false) {
            @Override
            public void onError(Call<OmiPreOrderV2Result> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(activity, activity.getString(R.string.he_thong_ban_quy_khach_vui_long_thu_lai_sau));
            }

            @Override
            public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    callBack.onRegisterSuccess(response.body().getData());
                } else {
                    String message = response.body() != null ? response.body().getMessage() : activity
                            .getString(R.string.he_thong_ban_quy_khach_vui_long_thu_lai_sau);
                    Toast.customToastFullContent(activity, message, Toast.LENGTH_LONG);
                }
            }
        });
    }


    /**
     * Overload with no amount, phone number or invoice fields; only ac, serial, email and isdn are
     * sent along with the fixed values.
     */
    public void registerVNPAYOmiPreOrderV3(String ac, String serial, String email, String isdn) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.registerVNPAYOmiPreOrderV3(ac, serial, email, "54", "4", "MYVIETTEL", isdn, new CommonCallback<OmiPreOrderV2Result>(activity, false) {
            @Override
            public void onError(Call<OmiPreOrderV2Result> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(activity, activity.getString(R.string.he_thong_ban_quy_khach_vui_long_thu_lai_sau));
            }

            @Override
            public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    callBack.onRegisterSuccess(response.body().getData());
                } else {
                    String message = response.body() != null ? response.body().getMessage() : activity
                            .getString(R.string.he_thong_ban_quy_khach_vui_long_thu_lai_sau);
                    Toast.customToastFullContent(activity, message, Toast.LENGTH_LONG);
                }
            }
        });
    }
    /**
     * Invoice overload with an address but no tax code or vatUsage; Java picks it over the longer
     * overload by argument count and types.
     */
    public void registerVNPAYOmiPreOrderV3Invoice(String ac, String serial, String email,String isdn,int money,String address) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.registerVNPAYOmiPreOrderV3Invoice(ac, serial, email, "54", "4", "MYVIETTEL", isdn,money,address, new CommonCallback<OmiPreOrderV2Result>(activity, false) {
            @Override
            public void onError(Call<OmiPreOrderV2Result> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(activity, activity.getString(R.string.he_thong_ban_quy_khach_vui_long_thu_lai_sau));
            }

            @Override
            public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    callBack.onRegisterSuccess(response.body().getData());
                } else {
                    String message = response.body() != null ? response.body().getMessage() : activity
                            .getString(R.string.he_thong_ban_quy_khach_vui_long_thu_lai_sau);
                    Toast.customToastFullContent(activity, message, Toast.LENGTH_LONG);
                }
            }
        });
    }
}
