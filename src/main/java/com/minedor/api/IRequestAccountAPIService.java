/*
 * Retrofit interface for the device endpoints, whose paths resolve against the base URL chosen in
 * ServiceHelper. Each method returns a Call that is sent only once executed or enqueued, with the
 * body serialized to JSON by the Gson converter. accId fills the path segment. ServiceHelper calls
 * only the devices and devices/token endpoints.
 */
package com.minedor.api;

import com.minedor.model.GetDeviceModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface IRequestAccountAPIService {

    @Headers({"Content-Type:application/json"})
    @POST("devices")
    Call<GetDeviceModel> getDeviceIdPost(@Body DeviceRequestParams request);

    @Headers({"Content-Type:application/json"})
    @POST("v2/accounts/{accId}/devices")
    Call<GetDeviceModel> getDeviceIdWithAccountId(@Path("accId") String accId, @Body DeviceRequestParamsSip request);

    @Headers({"Content-Type:application/json"})
    @PUT("v2/accounts/{accId}/devices")
    Call<GetDeviceModel> createNewDeviceWithAccountId(@Path("accId") String accId, @Body DeviceRequestParamsSip request);

    @Headers({"Content-Type:application/json"})
    @POST("devices/token")
    Call<GetDeviceModel> updateDeviceToken(@Body UpdateTokenRequest request);
}
