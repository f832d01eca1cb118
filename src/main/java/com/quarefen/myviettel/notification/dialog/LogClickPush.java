/*
 * Sends a fire-and-forget report of a click on a push notification, carrying the user token,
 * campaign code, campaign push, click state and a phone-number string.
 */
package com.quarefen.myviettel.notification.dialog;

import android.content.Context;

import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;

import retrofit2.Call;
import retrofit2.Response;

public class LogClickPush {
    public static void logClick(Context context, String state, String code, 
                                String campaignPush, String msisdnStr) {
        // Both callbacks are empty, so success and failure are ignored and callers get no result.
        NetWorkController.logClickPush(new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {

            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {

            }
        }, UserModel.loadData(context).getToken(), code, campaignPush, state, msisdnStr);
    }
}
