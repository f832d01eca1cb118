/*
 * Reads the current SMS block status for NDetailAccountPrePayActivity and passes the SMS-bill
 * value to setBlockStatus when the error code is 0. Other codes only toast the server message.
 * Network failure changes nothing on the screen.
 */
package com.quarefen.myviettel.callback;

import android.widget.Toast;

import com.quarefen.myviettel.model.GetBlockSmsStatusResult;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettelV2.activity.NDetailAccountPrePayActivity;
import com.sellania.myviettelV2.network.ViettelCallback;

import retrofit2.Call;
import retrofit2.Response;

public class GetBlockSmsStatusCallbackNotificationPrePay extends ViettelCallback<GetBlockSmsStatusResult> {
    NDetailAccountPrePayActivity mContext;

    public GetBlockSmsStatusCallbackNotificationPrePay(NDetailAccountPrePayActivity context) {
        super(context);
        this.mContext = context;
    }

    public void log(Exception e) {
        Log.e("CALLBACK_ERROR", e.getMessage());
    }

    /**
     * No reply leaves the activity as it was; it gets no failure signal.
     */
    @Override
    public void onViettelFailure(Call<GetBlockSmsStatusResult> call) {
    }

    @Override
    public void onViettelSuccess(Call<GetBlockSmsStatusResult> call, Response<GetBlockSmsStatusResult> response) {
        if (Utils.isNullContext(mContext)) return;

        try {
            if (!mContext.checkToken(response.body().getErrorCode())) return;
            if (response.body().getErrorCode() == 0) {
                // Unlike the postpaid handler, a nonzero code here only shows a toast.
                mContext.setBlockStatus(response.body().getData().getSmsBill());
            } else {
                Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            log(ex);
        }
    }
}
