/*
 * Handles the reply to an advice-service request for an AdviceServiceActivity. Failure only hides
 * the activity's dialog. Success hides it, runs the error code through the activity's token check,
 * then passes the optional label and the service list to the activity.
 */
package com.quarefen.myviettel.callback;

import com.quarefen.myviettel.activity.AdviceServiceActivity;
import com.quarefen.myviettel.model.GetAdviceServiceResult;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettelV2.network.ViettelCallback;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class GetAdviseServiceCallback extends ViettelCallback<GetAdviceServiceResult> {
    AdviceServiceActivity mContext;

    public GetAdviseServiceCallback(AdviceServiceActivity context) {
        super(context);
        this.mContext = context;
    }

    public void log(Exception e) {
        Log.e(ngun.fwxn(6879), e.getMessage());
    }

    @Override
    public void onViettelFailure(Call<GetAdviceServiceResult> call) {
        mContext.hideDialog();
    }

    @Override
    public void onViettelSuccess(Call<GetAdviceServiceResult> call, Response<GetAdviceServiceResult> response) {
        // Skips all work when the activity is no longer usable, so the dialog is not touched after
        // the screen is gone.
        if (Utils.isNullContext(mContext)) return;

        mContext.hideDialog();
        try {
            // A failed token check ends here, before the label or the services are set. A null
            // body throws, and the catch below logs it.
            if (!mContext.checkToken(response.body().getErrorCode())) return;
            if (response.body().getLabel() != null) {
                mContext.setLabel(response.body().getLabel());
            }
            mContext.showServices(response.body().getData());
        } catch (Exception ex) {
            log(ex);
        }
    }
}
