/*
 * Reports the result of an OTP request made from the prepaid account detail screen. Both handlers
 * stop once the activity's context is gone, and otherwise close its progress dialog. A successful
 * response must pass checkToken first. Error code 0 then shows the standard OTP success message,
 * and any other code shows the server's message in the app's full-content toast.
 */
package com.quarefen.myviettel.callback;

import android.widget.Toast;

import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettelV2.activity.NDetailAccountPrePayActivity;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;

import retrofit2.Call;
import retrofit2.Response;

public class GetOTPCallbackPrePayNotification extends ViettelCallback<SimpleResult> {
    NDetailAccountPrePayActivity nDetailAccountActivity;

    public GetOTPCallbackPrePayNotification(NDetailAccountPrePayActivity nDetailAccountActivity) {
        super(nDetailAccountActivity);
        this.nDetailAccountActivity = nDetailAccountActivity;
    }

    public void log(Exception e) {
        Log.e("CALLBACK_ERROR", e.getMessage());
    }

    @Override
    public void onViettelFailure(Call<SimpleResult> call) {
        if (Utils.isNullContext(nDetailAccountActivity)) {
            return;
        }
        nDetailAccountActivity.dismissProgressDialog();
    }

    @Override
    public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
        if (Utils.isNullContext(nDetailAccountActivity)) {
            return;
        }
        nDetailAccountActivity.dismissProgressDialog();
        try {
            // When checkToken returns false, the method returns before any message is shown.
            if (!nDetailAccountActivity.checkToken(response.body().getErrorCode())) {
                return;
            }

            if (response.body().getErrorCode() == 0) {
                Toast.makeText(nDetailAccountActivity, nDetailAccountActivity.getString(R.string.msg_vtpay_otp_success), Toast.LENGTH_SHORT).show();
            } else {
                // The fully qualified name selects the app's own Toast utility, not the
                // android.widget.Toast imported above.
                com.sellania.myviettel.util.Toast.customToastFullContent(nDetailAccountActivity, response.body().getMessage(), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            // Exceptions, such as one caused by a missing body, are only logged; no message is
            // shown.
            log(e);
        }
    }
}
