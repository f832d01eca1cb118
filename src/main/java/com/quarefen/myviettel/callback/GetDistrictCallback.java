/*
 * Passes the district list from a district lookup response to the address picker. Both handlers
 * return early once the activity's context is gone, and otherwise close its progress dialog; a
 * failure does nothing more.
 */
package com.quarefen.myviettel.callback;

import com.quarefen.myviettel.activity.AddressPickerActivity;
import com.quarefen.myviettel.model.GetDistrictResult;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettelV2.network.ViettelCallback;

import retrofit2.Call;
import retrofit2.Response;

public class GetDistrictCallback extends ViettelCallback<GetDistrictResult> {
    AddressPickerActivity mContext;

    public GetDistrictCallback(AddressPickerActivity mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    public void log(Exception e) {
        Log.e("CALLBACK_ERROR", e.getMessage());
    }

    @Override
    public void onViettelFailure(Call<GetDistrictResult> call) {
        if (Utils.isNullContext(mContext)) {
            return;
        }
        mContext.dismissProgressDialog();
    }

    @Override
    public void onViettelSuccess(Call<GetDistrictResult> call, Response<GetDistrictResult> response) {
        if (Utils.isNullContext(mContext)) {
            return;
        }
        mContext.dismissProgressDialog();
        // No token check runs before setDistrics. Any exception from reading the body, such as one
        // caused by a null body, is logged and not passed on.
        try {
            mContext.setDistrics(response.body().getData());
        } catch (Exception e) {
            log(e);
        }
    }
}
