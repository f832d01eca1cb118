/*
 * Handles the reply to a confirmation submitted from a ConfirmSuicideDialog on
 * AdviceServiceActivity. Both failure and success first check that the activity is still usable,
 * then hide the dialog. Failure reports onConfirmError. Success checks the token, passes the
 * server message to onConfirmSuccess, and closes the activity's confirm dialog.
 */
package com.quarefen.myviettel.callback;

import com.quarefen.myviettel.activity.AdviceServiceActivity;
import com.quarefen.myviettel.dialog.ConfirmSuicideDialog;
import com.quarefen.myviettel.model.ConfirmCTVResult;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettelV2.network.ViettelCallback;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class GetConfirmCTVCallback extends ViettelCallback<ConfirmCTVResult> {
    AdviceServiceActivity mContext;
    ConfirmSuicideDialog mDialog;

    public GetConfirmCTVCallback(AdviceServiceActivity mContext, ConfirmSuicideDialog dialog) {
        super(mContext);
        this.mContext = mContext;
        this.mDialog = dialog;
    }

    public void log(Exception e) {
        Log.e(ngun.fwxn(1736), e.getMessage());
    }

    @Override
    public void onViettelFailure(Call<ConfirmCTVResult> call) {
        // Unlike the other handlers, failure also checks the context first, so a closed activity
        // gets no error callback.
        if (Utils.isNullContext(mContext)) return;
        mDialog.hideDialog();
        mContext.onConfirmError();
    }

    @Override
    public void onViettelSuccess(Call<ConfirmCTVResult> call, Response<ConfirmCTVResult> response) {
        if (Utils.isNullContext(mContext)) return;
        mDialog.hideDialog();
        try {
            // onConfirmSuccess runs for any error code that passes the token check. The confirm
            // dialog the activity holds is closed only after that call.
            if (!mContext.checkToken(response.body().getErrorCode())) return;
            mContext.onConfirmSuccess(response.body().getMessage());
            mContext.getConfirmSuicideDialog().closeDialog();
        } catch (Exception ex) {
            log(ex);
        }
    }
}
