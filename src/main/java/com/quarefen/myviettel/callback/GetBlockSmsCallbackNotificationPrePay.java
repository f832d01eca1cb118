/*
 * The prepaid counterpart of the block-SMS handler, tied to NDetailAccountPrePayActivity and its
 * OTP dialog. A reply with error code 0 toasts the message, dismisses the dialog and reloads the
 * block status on the activity. Other codes toast the message and keep the dialog open. Network
 * failure only dismisses the activity's progress dialog.
 */
package com.quarefen.myviettel.callback;

import android.widget.Toast;

import com.quarefen.myviettel.dialog.DialogEnterOTPPrePayNotification;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettelV2.activity.NDetailAccountPrePayActivity;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;

import retrofit2.Call;
import retrofit2.Response;

public class GetBlockSmsCallbackNotificationPrePay extends ViettelCallback<SimpleResult> {
    NDetailAccountPrePayActivity mContext;
    DialogEnterOTPPrePayNotification dialog;

    public GetBlockSmsCallbackNotificationPrePay(NDetailAccountPrePayActivity context, DialogEnterOTPPrePayNotification dialog) {
        super(context);
        this.mContext = context;
        this.dialog = dialog;
    }

    public void log(Exception e) {
        Log.e("CALLBACK_ERROR", e.getMessage());
    }

    @Override
    public void onViettelFailure(Call<SimpleResult> call) {
        mContext.dismissProgressDialog();
    }

    @Override
    public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
        if (Utils.isNullContext(mContext)) return;
        // Stops the OTP dialog's spinner before the body is read, so it stops even when the body
        // throws.
        dialog.showProgress(false);
        try {
            if (!mContext.checkToken(response.body().getErrorCode())) return;
            // Any nonzero code that passed the token check is shown to the user as a toast without
            // closing the dialog.
            if (response.body().getErrorCode() == 0) {
                Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                mContext.getBlockSmsStatus();
            } else {
                Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            log(ex);
        }
    }
}
