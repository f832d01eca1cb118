/*
 * Requests an auth code for the given client, open id and scopes through a Retrofit API client
 * taken from DomainSwitcher, and reports the result asynchronously to a GetAuthCodeListener. A
 * success delivers the auth code read from the response body. A network failure reports -1 with
 * the exception message.
 */
package com.quarefen.myviettel.miniapp.familyid;

import com.quarefen.myviettel.miniapp.core.listener.GetAuthCodeListener;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.interfaces.ViettelAPI;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FamilyIDUtils {
    public static void getAuthCodeForMyViettelFromMiniApp(final String clientId, final String openId, final List<String> scopes, final GetAuthCodeListener authCodeListener) {
        // Without a listener nobody could receive the result, so the request is not sent at all.
        if (authCodeListener == null) return;

        ViettelAPI viettelAPI = DomainSwitcher.getInstance().getApiClient(ViettelAPI.class);
        viettelAPI.getAuthCodeForMyViettel(clientId, openId, scopes)
                .enqueue(new Callback<MiniAppAuthCodeResult>() {
                    @Override
                    public void onResponse(Call<MiniAppAuthCodeResult> call, Response<MiniAppAuthCodeResult> response) {
                        // body() and getData() can be null, for example when the response is not
                        // 2xx. The resulting exception is turned into onFailed. An exception
                        // thrown by onSuccess itself is caught as well, so a throwing listener
                        // then also receives onFailed.
                        try {
                            //noinspection ConstantConditions
                            authCodeListener.onSuccess(response.body().getData().getAuthCode());
                        } catch (Exception ignored) {
                            authCodeListener.onFailed(response.code(), response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<MiniAppAuthCodeResult> call, Throwable t) {
                        // -1 separates transport failures from the HTTP status codes reported in
                        // onResponse.
                        authCodeListener.onFailed(-1, t.getMessage());
                    }
                });
    }

}
