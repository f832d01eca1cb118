/*
 * Registers or cancels a package for the signed-in user and shows the outcome on screen. Both
 * public methods show a progress dialog when a context is present, send the request with the token
 * from UserModel, and dismiss the dialog when the reply or failure arrives. A reply is then
 * handled in order: an error object opens the error-report dialog, a missing body or empty message
 * shows the generic failure toast, and otherwise the success message is displayed. The stored
 * context is cast to Activity for dialogs, so it must be an Activity.
 */
package com.sellania.myviettelV2.fragment.mainpackage.voucher.callapi;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.model.MVError;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.Utils;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.fragment.mainpackage.model.RegisterDataUssdResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class RegisterPackage {
    private Context mContext;

    public RegisterPackage(Context context) {
        this.mContext = context;
    }

    /**
     * Static accessor that the anonymous callbacks use to reach the stored context.
     */
    public static Context getContext(RegisterPackage registerPackage) {
        return registerPackage.mContext;
    }

    /**
     * Static bridge that lets the registration callback call the private checkAddPointData.
     */
    public static void checkAddPointFor(RegisterPackage registerPackage, RegisterDataUssdResult.RegisterDataUssd registerDataUssd, String message, Activity activity) {
        registerPackage.checkAddPointData(registerDataUssd, message, activity);
    }

    /**
     * Chooses how to show a successful registration. With data whose flagPoint is 1, the add-point
     * dialog shows its description, note and transaction id. With null data or any other flag, for
     * example 0, only the server message is shown as a short toast.
     */
    private void checkAddPointData(RegisterDataUssdResult.RegisterDataUssd registerDataUssd, String message, Activity activity) {
        if (registerDataUssd == null || registerDataUssd.getFlagPoint() != 1) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        } else {
            DialogUtils.showAddPointDialog(registerDataUssd.getDescription(), registerDataUssd.getNote(), activity, registerDataUssd.getTransId());
        }
    }

    /**
     * Cancels the promotion with the given code for the given phone number; the request passes "1"
     * between the two.
     */
    public void changePromotion(String promotionCode, String phoneNumber) {
        Context context = this.mContext;
        if (context != null) {
            DialogUtils.showProgressDialog((Activity) context);
        }
        ViettelCallback<SimpleResult> viettelCallback = new ViettelCallback<SimpleResult>(this.mContext) {
            public void onViettelFailure(Call<SimpleResult> call) {
                DialogUtils.dismissProgressDialog();
                Toast.makeText(RegisterPackage.getContext(RegisterPackage.this), RegisterPackage.getContext(RegisterPackage.this).getString(R.string.error_fail), Toast.LENGTH_SHORT).show();
            }

            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    MVError error = response.body().getError();
                    // An error object takes priority over the message: the report dialog is tagged
                    // with this screen's cancel-package labels, and no toast follows.
                    if (error != null) {
                        Utils.showDialogReportErrorV2((Activity) RegisterPackage.getContext(RegisterPackage.this), error, "MH_Muagoicuoc_Huygoi", "MH_Muagoicuoc_Huygoi", "Hủy gói cước (thoại/data/sms/vas)", response.body().getMessage());
                        return;
                    }
                }
                // A missing, null or empty message is shown as the generic failure string, so the
                // user never sees a blank toast.
                if (response.body() == null || response.body().getMessage() == null || response.body().getMessage().equals("")) {
                    Toast.makeText(RegisterPackage.getContext(RegisterPackage.this), RegisterPackage.getContext(RegisterPackage.this).getString(R.string.error_fail), Toast.LENGTH_SHORT).show();
                    return;
                }

                // Success is shown by DialogWindowHelper using the whole reply body and 0.
                DialogWindowHelper.showResultToast(response.body(), RegisterPackage.getContext(RegisterPackage.this), 0);
            }
        };
        com.sellania.myviettelV2.util.Utils.getViettelAPI().changePromotion(UserModel.loadData(this.mContext).getToken(), promotionCode, "1", phoneNumber).enqueue(viettelCallback);
    }

    /**
     * Registers a package; packageCode, secondInfo and type are sent unchanged after the user's
     * token.
     */
    public void registerDataUssd(String packageCode, String secondInfo, String type) {
        Context context = this.mContext;
        if (context != null) {
            DialogUtils.showProgressDialog((Activity) context);
        }
        ViettelCallback<RegisterDataUssdResult> callback = new ViettelCallback<RegisterDataUssdResult>(this.mContext) {
            public void onViettelFailure(Call<RegisterDataUssdResult> call) {
                DialogUtils.dismissProgressDialog();
                Toast.makeText(RegisterPackage.getContext(RegisterPackage.this), RegisterPackage.getContext(RegisterPackage.this).getString(R.string.error_fail), Toast.LENGTH_SHORT).show();
            }

            public void onViettelSuccess(Call<RegisterDataUssdResult> call, Response<RegisterDataUssdResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    MVError error = response.body().getError();
                    if (error != null) {
                        // Same error handling as changePromotion, but tagged with the
                        // register-package screen labels.
                        Utils.showDialogReportErrorV2((Activity) RegisterPackage.getContext(RegisterPackage.this), error, "MH_Muagoicuoc_Dangkygoi", "MH_Muagoicuoc_Dangkygoi", "Đăng ký mua gói cước (thoại/data/sms/vas)", response.body().getMessage());
                        return;
                    }
                }
                if (response.body() == null || response.body().getMessage() == null || response.body().getMessage().equals("")) {
                    Toast.makeText(RegisterPackage.getContext(RegisterPackage.this), RegisterPackage.getContext(RegisterPackage.this).getString(R.string.error_fail), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Passes the reply's data, which may be null, so checkAddPointData decides between
                // the add-point dialog and a plain toast.
                RegisterPackage.checkAddPointFor(RegisterPackage.this, response.body().getData(), response.body().getMessage(), (Activity) RegisterPackage.getContext(RegisterPackage.this));
            }
        };
        com.sellania.myviettelV2.util.Utils.getViettelAPI().registerDataUssdVoucher(UserModel.loadData(this.mContext).getToken(), packageCode, secondInfo, type).enqueue(callback);
    }
}
