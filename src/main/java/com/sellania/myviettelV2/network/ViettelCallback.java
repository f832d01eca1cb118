/*
 * Turns Retrofit's Callback into two outcomes. onResponse calls the abstract onViettelSuccess only
 * for a 2xx status with a non-null body. Every other response and every transport failure goes to
 * onViettelFailure. Exceptions thrown by these handlers are caught here and do not propagate to
 * Retrofit.
 */
package com.sellania.myviettelV2.network;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ViettelCallback<T> implements Callback<T> {
    private boolean isInternalErrorDisplayed;
    private Context mContext;

    public abstract void onViettelFailure(Call<T> call);

    public abstract void onViettelSuccess(Call<T> call, Response<T> response);

    public ViettelCallback() {
        this.mContext = null;
        this.isInternalErrorDisplayed = false;
    }

    /**
     * Supplying only a context turns the error-display flag on. The no-argument constructor leaves
     * it off, and the boolean forms set it explicitly.
     */
    public ViettelCallback(Context context) {
        this.mContext = null;
        this.isInternalErrorDisplayed = false;
        this.mContext = context;
        this.isInternalErrorDisplayed = true;
    }

    public ViettelCallback(Context context, boolean isInternalErrorDisplayed) {
        this.mContext = null;
        this.isInternalErrorDisplayed = false;
        this.mContext = context;
        this.isInternalErrorDisplayed = isInternalErrorDisplayed;
    }

    public void setShowErrorMessage(boolean showErrorMessage) {
        this.isInternalErrorDisplayed = showErrorMessage;
    }

    public ViettelCallback(boolean showErrorMessage) {
        this.mContext = null;
        this.isInternalErrorDisplayed = false;
        this.isInternalErrorDisplayed = showErrorMessage;
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        try{
            onViettelFailure(call);
        }catch (Exception e1){}
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        try {
            // A 204 with no body and a 500 both count as failures. Only the non-2xx case also
            // calls the two-argument onViettelFailure with the response, so overriders see the
            // response only for HTTP errors.
            if (response.code() < 200 || response.code() >= 300 || response.body() == null) {
                if (response.code() < 200 || response.code() >= 300){
                    onViettelFailure(call);
                    onViettelFailure(call, response);
                }else {
                    onViettelFailure(call);
                }
            } else {
                onViettelSuccess(call, response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless overridden. It runs after the one-argument onViettelFailure, only for
     * non-2xx statuses.
     */
    public void onViettelFailure(Call<T> call, Response<T> response) {
    }
}
