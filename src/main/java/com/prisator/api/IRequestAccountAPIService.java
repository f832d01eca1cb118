/*
 * Retrofit interface declaring four JSON endpoints that all answer with a GetDeviceModel, each
 * path relative to the base URL ServiceHelper picks. Two are scoped by an account id in the path
 * and take a DeviceRequestParamsSip body; the other two take request objects that ServiceHelper
 * builds and signs.
 */
package com.prisator.api;

import com.prisator.model.GetDeviceModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface IRequestAccountAPIService {
    @Headers("Content-Type:application/json")
    @POST("v2/accounts/{accId}/devices")
    Call<GetDeviceModel> getDeviceIdWithAccountId(@Path("accId") String accId, @Body DeviceRequestParamsSip body);

    @Headers("Content-Type:application/json")
    @POST("devices")
    Call<GetDeviceModel> getDeviceIdPost(@Body DeviceRequestParams body);

    /**
     * Same path and body type as getDeviceIdWithAccountId; only the HTTP method differs, PUT
     * instead of POST.
     */
    @Headers("Content-Type:application/json")
    @PUT("v2/accounts/{accId}/devices")
    Call<GetDeviceModel> createNewDeviceWithAccountId(@Path("accId") String accId, @Body DeviceRequestParamsSip body);

    @Headers("Content-Type:application/json")
    @POST("devices/token")
    Call<GetDeviceModel> updateDeviceToken(@Body UpdateTokenRequest body);
}
