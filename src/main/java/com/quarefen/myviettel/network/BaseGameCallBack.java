/*
 * Sends a response whose body carries error code 24 to the event bus as an EventGame24 with the
 * body's message. Every other success, including one with a null body, goes to the gameSuccess
 * hook, and failures go to gameError.
 */
package com.quarefen.myviettel.network;

import android.app.Activity;

import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventGame24;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.sellania.myviettelV2.model.SimpleResult;

import retrofit2.Call;
import retrofit2.Response;

public class BaseGameCallBack<T extends SimpleResult> extends CommonCallback<T> {
    public BaseGameCallBack(Activity activity) {
        super(activity);
    }

    public BaseGameCallBack(Activity activity, boolean hasUI) {
        super(activity, hasUI);
    }


    @Override
    public void onError(Call<T> call) {
        gameError(call);
    }

    @Override
    public void onSuccess(Call<T> call, Response<T> response) {
        // Error code 24 is broadcast as a game event instead of being handled as a success
        if (response.body() == null || response.body().getErrorCode() != 24) {
            gameSuccess(call, response);
        } else {
            EventBusManager.getInstance().post(new EventGame24(response.body().getMessage()));
        }
    }


    /**
     * Does nothing by default; subclasses override it to react to failed calls.
     */
    public void gameError(Call<T> call){

    }

    /**
     * Called for every response that is not code 24, including those with a null body, so
     * overrides must null-check response.body() themselves.
     */
    public void gameSuccess(Call<T> call, Response<T> response){

    }
}
