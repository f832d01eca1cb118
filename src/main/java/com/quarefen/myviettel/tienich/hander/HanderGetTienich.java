/*
 * Fetches the utility feature list for one phone number and relays the outcome to the
 * CallBackGetTienIch given at construction. getTienIch starts an asynchronous
 * NetWorkController.getKeywordHot request whose CommonCallback is bound to the activity that is
 * current at call time, and it maps that callback's error and success paths to onFail and
 * onSuccess.
 */
package com.quarefen.myviettel.tienich.hander;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.sellania.myviettel.app.ApplicationController;

import retrofit2.Call;
import retrofit2.Response;

public class HanderGetTienich {
    private CallbackTienIch.CallBackGetTienIch callbackUpdateTienIch;

    public HanderGetTienich(CallbackTienIch.CallBackGetTienIch callbackUpdateTienIch) {
        this.callbackUpdateTienIch = callbackUpdateTienIch;
    }

    public void getTienIch(String userPhone) {
        NetWorkController.getKeywordHot(userPhone, new CommonCallback<GetKeywordHotResult>(ApplicationController.get().getmActivity()) {
            @Override
            public void onError(Call<GetKeywordHotResult> call) {
                // onFail runs before the context check, so the listener learns of errors even when
                // the activity is gone.
                callbackUpdateTienIch.onFail();
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
            }

            @Override
            public void onSuccess(Call<GetKeywordHotResult> call, Response<GetKeywordHotResult> response) {
                // A success that arrives after the activity is lost is dropped, and neither
                // onSuccess nor onFail is called.
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                // Retrofit's body() can be null for a non-2xx response, so the listener must
                // accept a null result.
                callbackUpdateTienIch.onSuccess(response.body());
            }
        });
    }

}
