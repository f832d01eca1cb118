/*
 * Declares Retrofit calls that POST batches of player, HLS, request and user-action log records,
 * each passed as a list in the request body, to a path chosen by the caller at call time. Nothing
 * is sent until the returned Call is executed or enqueued.
 */
package com.jalrolix.sdktv360.network;

import com.jalrolix.sdktv360.network.dto.kpiLog.PlayerDetail;
import com.jalrolix.sdktv360.network.dto.kpiLog.PlayerHLS;
import com.jalrolix.sdktv360.network.dto.kpiLog.PlayerKPI;
import com.jalrolix.sdktv360.network.dto.kpiLog.RequestAPI;
import com.jalrolix.sdktv360.network.dto.kpiLog.UserAction;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface LogService {

    /**
     * With encoded = true the path is put into the URL as given, so slashes in it stay as
     * separators. A path without a leading slash resolves against the Retrofit base URL.
     */
    @POST("{path}")
    Call<ResponseBody> logPlayerDetail(@Body List<PlayerDetail> playerDetails, @Path(value = "path", encoded = true) String path);

    @POST("{path}")
    Call<ResponseBody> logPlayerKPI(@Body List<PlayerKPI> playerKPIS, @Path(value = "path", encoded = true) String path);

    @POST("{path}")
    Call<ResponseBody> logPlayerHLS(@Body List<PlayerHLS> playerHLS, @Path(value = "path", encoded = true) String path);

    @POST("{path}")
    Call<ResponseBody> logUserAction(@Body List<UserAction> userAction, @Path(value = "path", encoded = true) String path);

    @POST("{path}")
    Call<ResponseBody> logRequestAPI(@Body List<RequestAPI> requestAPI, @Path(value = "path", encoded = true) String path);
}
