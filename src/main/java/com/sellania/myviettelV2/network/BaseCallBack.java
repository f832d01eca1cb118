package com.sellania.myviettelV2.network;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands the parsed body of a successful answer to onRequestSuccess (null when there was nothing to
 * parse). An error status goes to onRequestError with its HTTP code and message, and a request
 * that got no answer with -1 and the failure's message.
 */
public abstract class BaseCallBack<T> implements Callback<T> {
    protected Context mContext;

    public BaseCallBack(Context context) {
        this.mContext = context;
    }

    protected abstract void onRequestSuccess(T result);

    protected abstract void onRequestError(int errorCode, String message);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onRequestSuccess(response.body());
        } else {
            onRequestError(response.code(), response.message());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onRequestError(-1, t.getMessage());
    }
}
