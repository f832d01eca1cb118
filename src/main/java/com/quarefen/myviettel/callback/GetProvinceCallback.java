/*
 * Passes the province list from a province lookup response to the address picker. Both handlers
 * stop once the activity's context is gone, and otherwise close its progress dialog; a failure
 * does nothing more.
 */
package com.quarefen.myviettel.callback;

import com.quarefen.myviettel.activity.AddressPickerActivity;
import com.quarefen.myviettel.model.GetProviceResult;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettelV2.network.ViettelCallback;

import retrofit2.Call;
import retrofit2.Response;

public class GetProvinceCallback extends ViettelCallback<GetProviceResult> {
    AddressPickerActivity mContext;

    public GetProvinceCallback(AddressPickerActivity mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    public void log(Exception e) {
        Log.e("CALLBACK_ERROR", e.getMessage());
    }

    @Override
    public void onViettelFailure(Call<GetProviceResult> call) {
        if (Utils.isNullContext(mContext)) {
            return;
        }
        mContext.dismissProgressDialog();
    }

    @Override
    public void onViettelSuccess(Call<GetProviceResult> call, Response<GetProviceResult> response) {
        if (Utils.isNullContext(mContext)) {
            return;
        }
        mContext.dismissProgressDialog();
        try {
            // The list reaches setProvinces only when checkToken accepts the error code.
            // Exceptions, such as one caused by a missing body, are logged.
            if (!mContext.checkToken(response.body().getErrorCode())) {
                return;
            }
            mContext.setProvinces(response.body().getData());
        } catch (Exception e) {
            log(e);
        }
    }
}
