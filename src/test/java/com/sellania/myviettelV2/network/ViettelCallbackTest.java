package com.sellania.myviettelV2.network;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.Call;
import retrofit2.Response;

/** How every Retrofit answer reaches the screens: success only with a 2xx and a body. */
public class ViettelCallbackTest {

    @Test
    public void answersAreRoutedByStatusAndBody() {
        List<String> calls = new ArrayList<>();
        ViettelCallback<String> callback = new ViettelCallback<String>() {
            @Override
            public void onViettelFailure(Call<String> call) {
                calls.add("failure");
            }

            @Override
            public void onViettelSuccess(Call<String> call, Response<String> response) {
                calls.add("success " + response.body());
                if ("boom".equals(response.body())) throw new IllegalStateException();
            }

            @Override
            public void onViettelFailure(Call<String> call, Response<String> response) {
                calls.add("failure " + response.code());
            }
        };

        callback.onResponse(null, Response.success("ok"));
        assertEquals(Collections.singletonList("success ok"), calls);

        calls.clear(); // 2xx without a body: the plain failure only
        callback.onResponse(null, Response.success(null));
        assertEquals(Collections.singletonList("failure"), calls);

        calls.clear(); // an error status: the plain failure, then the one with the response
        callback.onResponse(null, Response.error(401, ResponseBody.create(MediaType.parse("text/plain"), "")));
        assertEquals(Arrays.asList("failure", "failure 401"), calls);

        calls.clear(); // no answer at all
        callback.onFailure(null, new IOException());
        assertEquals(Collections.singletonList("failure"), calls);

        calls.clear(); // a handler that throws does not reach Retrofit
        callback.onResponse(null, Response.success("boom"));
        assertEquals(Collections.singletonList("success boom"), calls);
    }
}
