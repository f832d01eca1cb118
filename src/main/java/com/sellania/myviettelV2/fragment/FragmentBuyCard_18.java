package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.widget.Toast;

import com.quarefen.myviettel.dialog.DialogBuyCardSuccess;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.InfoPinCode;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callback that fetches the pin code for orderId. Error code 0 opens the buy-card success dialog
 * with value, pin code, serial and orderId.
 */
class FragmentBuyCard_18 extends CommonCallback<InfoPinCode> {
    final FragmentBuyCard fragment;
    final String orderId;

    
    public FragmentBuyCard_18(FragmentBuyCard fragmentBuyCard, Activity activity, String str) {
        super(activity);
        fragment = fragmentBuyCard;
        orderId = str;
    }

    public static void loadCardNoCaptcha(FragmentBuyCard_18 fragmentBuyCard$18, String str, String str2) {
        fragmentBuyCard$18.loadCardNoCaptchaInternal(str, str2);
    }

    private void loadCardNoCaptchaInternal(String str, String str2) {
        // The load-card callback runs first, then the stored success dialog is closed. The dismiss
        // is skipped when no dialog was stored.
        fragment.mLoadCardCallback.loadCardNoCapcha(str, str2);
        if (fragment.dialogBuyCardSuccess != null) {
            fragment.dialogBuyCardSuccess.dismiss();
        }
    }

    public void onViettelFailure(Call<InfoPinCode> call) {
        super.onViettelFailure(call);
        DialogUtils.dismissProgressDialog();
        Toast.makeText(fragment.getContext(), fragment.getString(R.string.message_mua_the_fail), Toast.LENGTH_SHORT).show();
    }

    public void onViettelSuccess(Call<InfoPinCode> call, Response<InfoPinCode> response) {
        // The super call runs before the progress dialog is dismissed, keeping CommonCallback's
        // handling first.
        super.onViettelSuccess(call, response);
        DialogUtils.dismissProgressDialog();
        // Any exception while reading the body, such as a missing data object, shows the generic
        // failure toast.
        try {
            if (response.body() != null) {
                if (response.body().getErrorCode() == 0) {
                    // Stored on the fragment so loadCardNoCaptchaInternal can dismiss this same
                    // dialog later.
                    fragment.dialogBuyCardSuccess = new DialogBuyCardSuccess(fragment.getContext(), response.body().getData().getValue(), response.body().getData().getPinCode(), response.body().getData().getSerial(), orderId, new MultiCallbackListener(this, 1));
                    fragment.dialogBuyCardSuccess.show();
                    return;
                }

                // A non-zero error code shows the server's message. A null body shows nothing
                // beyond closing the progress dialog.
                Toast.makeText(fragment.getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(fragment.getContext(), fragment.getString(R.string.message_mua_the_fail), Toast.LENGTH_SHORT).show();
        }
    }
}
