/*
 * Fetches the promotion policies for a subscriber number and package code from the server, then
 * routes the outcome to one of two listeners. A progress dialog is shown before the request and
 * dismissed in both the success and error callbacks. Plain lists go to
 * CallBackGetPromotionListener. The whole ListPrepaidResult goes to CallBackGetLimitedCtkm when
 * the object was built for an item package, or when the server returns error code 3 with
 * timeFuture set to 1. Every other outcome ends in a toast instead of a callback.
 */
package com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.callapi;

import android.app.Activity;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.ItemPolicyPromotion;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.ListPrepaidResult;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class GetListCDTByPackageCode {
    private Activity activity;
    private CallBackGetPromotionListener callBack;
    /**
     * Set only by the four-argument constructor; with the two-argument one it stays false, so
     * error code 0 is delivered to callBack.
     */
    private boolean isFromItemPackage;

    /**
     * Leaves callBackCtkm null and isFromItemPackage false.
     */
    public GetListCDTByPackageCode(Activity activity, CallBackGetPromotionListener callBack) {
        this.activity = activity;
        this.callBack = callBack;
    }

    public interface CallBackGetPromotionListener {
        void onGetListSuccess(ArrayList<ItemPolicyPromotion> listPromotion);
    }

    public void getListCDTBy(String isdn, String packageCode) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.getListCDTByPackageCode(isdn, packageCode, new CommonCallback<ListPrepaidResult>(activity, false) {
            @Override
            public void onError(Call<ListPrepaidResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(activity.getApplicationContext(), activity.getString(R.string.error_fail_default));
            }

            @Override
            public void onSuccess(Call<ListPrepaidResult> call, Response<ListPrepaidResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // Success needs a body, error code 0 and non-null data; isFromItemPackage then
                // decides whether the listener gets the full result or just its list.
                if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    if (isFromItemPackage)
                        callBackCtkm.onSuccessCtkm(response.body());
                    else callBack.onGetListSuccess(response.body().getData());
                } else if (response.body() != null && response.body().getErrorCode() == 3) {
                    // Error code 3 is not shown as an error: with timeFuture 1 the full result
                    // goes to callBackCtkm, and with any other value, e.g. 0, callBack receives an
                    // empty list.
                    if (response.body().getTimeFuture() == 1)
                        callBackCtkm.onSuccessCtkm(response.body());
                    else
                        callBack.onGetListSuccess(new ArrayList<>());

                } else
                    Toast.showToast(activity.getApplicationContext(), response.body() != null && response.body().getMessage() != null ?
                            response.body().getMessage() : activity.getString(R.string.error_fail_default));
            }
        });
    }


    /**
     * Receives the whole ListPrepaidResult rather than its list; assigned only in the
     * four-argument constructor.
     */
    private CallBackGetLimitedCtkm callBackCtkm;

    public interface CallBackGetLimitedCtkm {
        void onSuccessCtkm(ListPrepaidResult response);
    }

    public GetListCDTByPackageCode(Activity activity, CallBackGetPromotionListener callBack, CallBackGetLimitedCtkm callBackCtkm, boolean isFromItemPackage) {
        this.activity = activity;
        this.callBack = callBack;
        this.callBackCtkm = callBackCtkm;
        this.isFromItemPackage = isFromItemPackage;
    }
}
