/*
 * Turns a Retrofit callback into three outcomes: success, a generic error, or a login redirect.
 * The redirect happens when the response body carries one of two session codes. Subclasses
 * implement only these three hooks.
 */
package com.jalrolix.vtecommerce.base;

import androidx.annotation.NonNull;

import com.jalrolix.vtecommerce.base.model.BaseResultModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class CommonCallback<T extends BaseResultModel> implements Callback<T> {

    /**
     * These are compared as strings with getCode(); either one sends the response to onGoToLogin
     * instead of onRequestSuccess.
     */
    private static final String TOKEN_EXPIRES = "-1";
    private static final String TOKEN_NOT_EXIST = "-2";

    public abstract void onRequestSuccess(T result);

    public abstract void onRequestError();

    public abstract void onGoToLogin(String message);

    @Override
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        // A non-2xx status and a missing body both become onRequestError, so subclasses get no
        // HTTP details.
        if (response.isSuccessful() && response.body() != null) {

            if (TOKEN_EXPIRES.equals(response.body().getCode())
                    || TOKEN_NOT_EXIST.equals(response.body().getCode())
            ) {
                // Passes the response code itself, such as "-1", as the argument.
                onGoToLogin(response.body().getCode());
            } else {
                onRequestSuccess(response.body());
            }
        } else {
            onRequestError();
        }
    }

    @Override
    public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
        // Network and conversion failures end in the same hook as bad responses.
        onRequestError();
    }

}
