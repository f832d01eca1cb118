/*
 * Reads the current SMS block status for NDetailAccountActivity. Error code 0 passes the status's
 * SMS-bill value to setBlockStatus. Other codes toast the message and report failure to the
 * activity, as a network failure does.
 */
package com.quarefen.myviettel.callback;

import android.widget.Toast;

import com.quarefen.myviettel.model.GetBlockSmsStatusResult;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettelV2.activity.NDetailAccountActivity;
import com.sellania.myviettelV2.network.ViettelCallback;

import retrofit2.Call;
import retrofit2.Response;

public class GetBlockSmsStatusCallbackNotification extends ViettelCallback<GetBlockSmsStatusResult> {
    NDetailAccountActivity mContext;

    public GetBlockSmsStatusCallbackNotification(NDetailAccountActivity context) {
        super(context);
        this.mContext = context;
    }

    public void log(Exception e) {
        Log.e("CALLBACK_ERROR", e.getMessage());
    }

    @Override
    public void onViettelFailure(Call<GetBlockSmsStatusResult> call) {
        // Lets the activity leave its waiting state when no reply arrives.
        mContext.onGetStatusFail();
    }

    @Override
    public void onViettelSuccess(Call<GetBlockSmsStatusResult> call, Response<GetBlockSmsStatusResult> response) {
        if (Utils.isNullContext(mContext)) return;

        try {
            if (!mContext.checkToken(response.body().getErrorCode())) return;
            if (response.body().getErrorCode() == 0) {
                // A null data object throws here. The catch only logs it and does not call
                // onGetStatusFail.
                mContext.setBlockStatus(response.body().getData().getSmsBill());
            } else {
                Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                mContext.onGetStatusFail();
            }
        } catch (Exception ex) {
            log(ex);
        }
    }
}
