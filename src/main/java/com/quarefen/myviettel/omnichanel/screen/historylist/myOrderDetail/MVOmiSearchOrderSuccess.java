/*
 * Looks up one order by code and opens the screen that matches its state: either the e-signature
 * order detail screen or InternetTVActivity. callOmiSearchOrder checks connectivity, chooses a
 * token, and calls NetWorkController.omiSearchOrder, using the overload without msisdn when the
 * user is logged in and the one with msisdn otherwise. On a zero error code the data goes to
 * onOmiSearchOrderSuccess, which routes it through checkPaymentStatus and
 * checkExamineResultOffline. The context is cast to Activity for the progress dialog and the
 * callbacks, so any other Context type throws a ClassCastException.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist.myOrderDetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.InternetTVActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.orderdetailesignature.MVOrderDetailESignatureActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVOmiSearchOrderData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVOmiSearchOrderResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.util.SecurityUtil;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class MVOmiSearchOrderSuccess {
    /**
     * Used for the toasts, the preferences lookups and startActivity; it must be an Activity
     * because of the casts.
     */
    private Context context;
    /**
     * Sent to the server only in the not-logged-in branch.
     */
    private String msisdn;

    public MVOmiSearchOrderSuccess(Context context, String msisdn) {
        this.context = context;
        this.msisdn = msisdn;
    }

    public void callOmiSearchOrder(String code) {
        // Returns before the progress dialog opens when offline.
        if (!NetworkUtils.isConnect(context)) {
            Toast.showToast(context, R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog((Activity) context);
        // Falls back to the SecurityUtil token when the user token is null or empty.
        String tokenAuthorization = UserModel.loadData(context).getToken();
        if (tokenAuthorization == null || tokenAuthorization.isEmpty()) {
            tokenAuthorization = SecurityUtil.loadModelPreToPos(context).getToken();
        }

        // The logged-in branch reloads the user token, so the fallback only reaches the msisdn
        // overload.
        if (UserModel.isLogin(context)) {
            tokenAuthorization = UserModel.loadData(context).getToken();
            NetWorkController.omiSearchOrder(tokenAuthorization, code, new CommonCallback<MVOmiSearchOrderResponse>((Activity) context) {
                @Override
                public void onError(Call<MVOmiSearchOrderResponse> call) {
                    super.onError(call);
                    // Only this branch adds a generic error toast; the other branch keeps just the
                    // base CommonCallback handling.
                    Toast.showToast(context, com.sellania.myviettel.R.string.have_been_occur_error);
                }

                @Override
                public void onSuccess(Call<MVOmiSearchOrderResponse> call, Response<MVOmiSearchOrderResponse> response) {
                    super.onSuccess(call, response);

                    if (context == null) return;
                    // A missing response or body is ignored without any message.
                    if (response == null || response.body() == null) return;

                    if (response.body().getErrorCode() == 0) {
                        MVOmiSearchOrderSuccess.this.onOmiSearchOrderSuccess(response.body().getData());
                    } else {
                        Toast.showToast(context, response.body().getMessage());
                    }
                }
            });
        } else {
            // Not logged in: sends msisdn together with the possibly fallback token.
            NetWorkController.omiSearchOrder(tokenAuthorization, msisdn, code, new CommonCallback<MVOmiSearchOrderResponse>((Activity) context) {
                @Override
                public void onError(Call<MVOmiSearchOrderResponse> call) {
                    super.onError(call);
                }

                @Override
                public void onSuccess(Call<MVOmiSearchOrderResponse> call, Response<MVOmiSearchOrderResponse> response) {
                    super.onSuccess(call, response);

                    if (context == null) return;
                    if (response == null || response.body() == null) return;

                    if (response.body().getErrorCode() == 0) {
                        MVOmiSearchOrderSuccess.this.onOmiSearchOrderSuccess(response.body().getData());
                    } else {
                        Toast.showToast(context, response.body().getMessage());
                    }
                }
            });
        }
    }


    private void onOmiSearchOrderSuccess(MVOmiSearchOrderData item) {
        // Null data opens no screen.
        if (item == null) return;
        String status = item.getStatusCode();
        // Statuses "4" and "5" go straight to e-signature; other statuses go on to the payment
        // check, for example status "1" with payment "1" gives e-signature.
        if (!status.equals("4") && !status.equals("5")) {
            checkPaymentStatus(item);
        } else {
            pushViewDetailESignature(item);
        }
    }

    private void pushViewDetailESignature(MVOmiSearchOrderData item) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("order_detail", item);


        Intent intent = new Intent(context, MVOrderDetailESignatureActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void checkPaymentStatus(MVOmiSearchOrderData item) {
        // Only payment status "0" reaches the offline examine check; any other value, including
        // null, opens e-signature.
        if ("0".equals(item.getPaymentStatus())) {
            checkExamineResultOffline(item);
        } else {
            pushViewDetailESignature(item);
        }
    }

    private void checkExamineResultOffline(MVOmiSearchOrderData item) {
        // The match is exact and case-sensitive: "OK" opens InternetTVActivity with the item and a
        // flag, and anything else, including null, falls back to e-signature.
        if ("OK".equals(item.getExamineResultOffline())) {
            Intent intent = new Intent(context, InternetTVActivity.class);
            intent.putExtra("come_from_infrastructure_survey_notification", true);
            intent.putExtra("omi_search_order_data", item);
            context.startActivity(intent);
        } else {
            pushViewDetailESignature(item);
        }
    }
}
