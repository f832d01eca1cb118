/*
 * Shows the PIN returned by a lookup on GemTraCuuPinActivity. Both handlers stop once the
 * activity's context is gone. Otherwise they close the progress dialog and reload the captcha, so
 * a new captcha is fetched after every attempt, whatever its outcome.
 */
package com.quarefen.myviettel.callback;

import android.widget.Toast;

import com.quarefen.myviettel.activity.GemTraCuuPinActivity;
import com.quarefen.myviettel.model.GetPinResult;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettelV2.network.ViettelCallback;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class GetPinCallback extends ViettelCallback<GetPinResult> {
    GemTraCuuPinActivity mContext;

    public GetPinCallback(GemTraCuuPinActivity mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    public void log(Exception e) {
        Log.e(ngun.fwxn(13268), e.getMessage());
    }

    @Override
    public void onViettelFailure(Call<GetPinResult> call) {
        if (Utils.isNullContext(mContext)) {
            return;

        }
        mContext.dismissProgressDialog();
        mContext.loadCaptcha();
    }

    @Override
    public void onViettelSuccess(Call<GetPinResult> call, Response<GetPinResult> response) {
        if (Utils.isNullContext(mContext)) {
            return;
        }
        mContext.dismissProgressDialog();
        try {
            // When checkToken returns false the method returns early, but the finally block still
            // reloads the captcha.
            if (!mContext.checkToken(response.body().getErrorCode())) {
                return;
            }

            // Error code 0 passes the data to setPin; any other code shows the server's message in
            // a short toast.
            if (response.body().getErrorCode() == 0) {
                mContext.setPin(response.body().getData());
            } else {
                Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            log(e);
        } finally {
            mContext.loadCaptcha();
        }
    }
}
