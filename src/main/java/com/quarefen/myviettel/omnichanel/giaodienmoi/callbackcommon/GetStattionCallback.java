/*
 * Abstract Retrofit callback for a station-list request whose subclasses receive the list through
 * onDone. A success response is first passed to the base class, then dropped if the activity is
 * gone; otherwise the body's errorCode decides between onDone and a toast of the server message.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.callbackcommon;

import android.app.Activity;

import com.quarefen.myviettel.omnichanel.model.ListStationResult;
import com.quarefen.myviettel.omnichanel.model.StationInfo;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.util.Toast;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public abstract class GetStattionCallback extends CommonCallback<ListStationResult> {
    public abstract void onDone(List<StationInfo> list);

    public GetStattionCallback(Activity activity) {
        super(activity);
    }

    @Override // com.quarefen.myviettel.omnichanel.network.callback.CommonCallback
    public void onError(Call<ListStationResult> call) {
        super.onError(call);
    }

    @Override // com.quarefen.myviettel.omnichanel.network.callback.CommonCallback
    public void onSuccess(Call<ListStationResult> call, Response<ListStationResult> response) {
        super.onSuccess(call, response);
        if (Utils.isNullContext(getActivity())) {
            return;
        }
        // Only errorCode 0 counts as success; a code such as 1 shows the body's message, and
        // onDone is not called for that response.
        if (response.body().getErrorCode().intValue() == 0) {
            onDone(response.body().getData());
        } else {
            Toast.showToast(getActivity(), response.body().getMessage());
        }
    }
}
