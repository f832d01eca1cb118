package com.jalrolix.sdktv360.network.callback;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.sdktv360.network.dto.ResponseDTO;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Request;
import org.junit.Test;
import retrofit2.Call;
import retrofit2.Response;

/** Where a TV360 answer goes by its error code: the data on 200, an answer without a code as error 999, the special codes to their handlers. */
public class BaseCallbackTest {

    private final List<String> seen = new ArrayList<>();

    private final BaseCallback<String> callback = new BaseCallback<String>() {
        @Override public void onResponse(String data) { seen.add("data " + data); }
        @Override public void onMessage(String message) { seen.add("message " + message); }
        @Override public void onError(String errorCode, String message) { seen.add("error " + errorCode + " " + message); }
        @Override public void onLimitedDevice(String message) { seen.add("limited device " + message); }
        @Override public void onLimitedRegDevice(String message, String result) { seen.add("limited registration " + message + " " + result); }
        @Override public void onAccountPendding(String result, String message) { seen.add("pending " + result + " " + message); }
    };

    @SuppressWarnings("unchecked")
    private List<String> answer(String path, Response<ResponseDTO<String>> response) {
        Request request = new Request.Builder().url("https://tv.test/" + path).build();
        Call<ResponseDTO<String>> call = (Call<ResponseDTO<String>>) Proxy.newProxyInstance(Call.class.getClassLoader(), new Class<?>[] {Call.class},
                (proxy, method, args) -> method.getName().equals("request") ? request : null);
        seen.clear();
        callback.onResponse(call, response);
        return new ArrayList<>(seen);
    }

    private List<String> answer(String path, String json) {
        ResponseDTO<String> body = new Gson().fromJson(json, new TypeToken<ResponseDTO<String>>() { }.getType());
        return answer(path, Response.success(body));
    }

    @Test
    public void answersAreRoutedByErrorCode() {
        assertEquals(Arrays.asList("data d1", "message ok"), answer("public/v1/home", "{\"errorCode\":\"200\",\"message\":\"ok\",\"data\":\"d1\"}"));
        assertEquals(Arrays.asList("error 999 Đã có lỗi xảy ra"), answer("public/v1/home", "{\"message\":\"no code\",\"data\":\"d1\"}"));
        assertEquals(Arrays.asList("limited device too many"), answer("public/v1/home", "{\"errorCode\":\"403\",\"message\":\"too many\"}"));
        assertEquals(Arrays.asList("limited registration full r"), answer("public/v1/home", "{\"errorCode\":\"428\",\"message\":\"full\",\"data\":\"r\"}"));
        assertEquals(Arrays.asList("pending p wait"), answer("public/v1/home", "{\"errorCode\":\"208\",\"message\":\"wait\",\"data\":\"p\"}"));
        assertEquals(Arrays.asList("error 77 other"), answer("public/v1/home", "{\"errorCode\":\"77\",\"message\":\"other\"}"));
        // A kick-out answered to the settings request signs nobody out
        assertEquals(Arrays.asList(), answer("public/v1/get-setting", "{\"errorCode\":\"451\",\"message\":\"kicked\"}"));
    }
}
