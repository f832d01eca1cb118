package com.sellania.myviettelV2.network;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands the parsed body of every answered request to onRequestSuccess; the body is null when the
 * server answered with an error status or nothing parsable. A request that got no answer calls
 * onRequestFailure, which does nothing unless overridden.
 */
public abstract class BaseCallBack<T> implements Callback<T> {
    protected Context mContext;

    public BaseCallBack(Context context) {
        this.mContext = context;
    }

    protected abstract void onRequestSuccess(T result);

    protected void onRequestFailure(Throwable t) {
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        onRequestSuccess(response.isSuccessful() ? response.body() : null);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onRequestFailure(t);
    }
}
