package com.quarefen.myviettel.network;

import android.app.Activity;
import android.content.Context;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.sellania.myviettelV2.model.SimpleResult;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A CommonCallback that hands the response's body to onSuccess(T) once its error code has passed
 * the session check.
 */
public abstract class DefaultCallback<T extends SimpleResult> extends CommonCallback<T> {

    public DefaultCallback(Context context) {
        super(context instanceof Activity ? (Activity) context : null);
    }

    @Override
    public void onSuccess(Call<T> call, Response<T> response) {
        super.onSuccess(call, response);
        onSuccess(response.body());
    }

    public abstract void onSuccess(T object);
}
