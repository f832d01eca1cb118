package com.jalrolix.sdktv360.network.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;
import com.jalrolix.sdktv360.network.OttVideoService;
import com.jalrolix.sdktv360.network.ServiceBuilder;
import com.jalrolix.sdktv360.network.dto.HomeBox;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Call;
import retrofit2.Response;

/** Where a TV360 home answer goes by its error code; the SDK loads its native part, so this runs under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class HomeCallbackTest {

    // A home answer asking for a token refresh sends the user's refresh token
    @Test
    @SuppressWarnings("unchecked")
    public void aRefreshAnswerSendsTheUsersRefreshToken() throws Exception {
        List<Object> sent = new ArrayList<>();
        Call<Object> pending = (Call<Object>) Proxy.newProxyInstance(Call.class.getClassLoader(), new Class<?>[] {Call.class}, (proxy, method, args) -> null);
        Object service = Proxy.newProxyInstance(OttVideoService.class.getClassLoader(), new Class<?>[] {OttVideoService.class},
                (proxy, method, args) -> { sent.add(args[0]); return pending; });
        Field noToken = ServiceBuilder.class.getDeclaredField("sServiceNoToken");
        noToken.setAccessible(true);
        noToken.set(null, service);
        Tv360Sdk.getmInstance().setRefreshToken("refresh-52");
        try {
            Request request = new Request.Builder().url("https://tv.test/public/v1/home").build();
            Call<HomeBox> call = (Call<HomeBox>) Proxy.newProxyInstance(Call.class.getClassLoader(), new Class<?>[] {Call.class},
                    (proxy, method, args) -> method.getName().equals("request") ? request : null);
            new HomeCallback() {
                @Override public void onError(String code, String message) { }
                @Override public void onResponse(HomeBox response) { }
            }.onResponse(call, Response.success(new Gson().fromJson("{\"errorCode\":\"412\",\"message\":\"expired\"}", HomeBox.class)));

            assertEquals(1, sent.size());
            assertTrue(new Gson().toJson(sent.get(0)), new Gson().toJson(sent.get(0)).contains("\"refreshToken\":\"refresh-52\""));
        } finally {
            Tv360Sdk.getmInstance().setRefreshToken(null);
            noToken.set(null, null);
        }
    }
}
