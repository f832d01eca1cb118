/*
 * Wraps a Retrofit Response<LoginAdslResult> in one mutable object, so the whole HTTP response of
 * a mobile login travels as a single value.
 */
package com.quarefen.myviettel.login_register_v3.eventbus;

import com.sellania.myviettelV2.model.LoginAdslResult;

import retrofit2.Response;

public class EventBusLoginMobileSuccess  {
    Response<LoginAdslResult> response;

    public EventBusLoginMobileSuccess(Response<LoginAdslResult> response) {
        this.response = response;
    }

    public Response<LoginAdslResult> getResponse() {
        return response;
    }

    public void setResponse(Response<LoginAdslResult> response) {
        this.response = response;
    }
}
