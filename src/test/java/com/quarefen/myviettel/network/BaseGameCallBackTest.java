package com.quarefen.myviettel.network;

import static org.junit.Assert.assertEquals;

import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventGame24;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import retrofit2.Call;
import retrofit2.Response;

/** Game answers: error code 24 becomes a game event, other codes reach the game, HTTP errors its error handler. */
public class BaseGameCallBackTest {

    private final List<String> calls = new ArrayList<>();

    @Subscribe
    public void onGame24(EventGame24 event) {
        calls.add("event " + event.message);
    }

    private static Response<SimpleResult> answer(Integer errorCode, String message) {
        SimpleResult result = new SimpleResult();
        result.setErrorCode(errorCode);
        result.setMessage(message);
        return Response.success(result);
    }

    @Test
    public void errorCode24IsBroadcastAndOthersReachTheGame() {
        BaseGameCallBack<SimpleResult> callback = new BaseGameCallBack<SimpleResult>(null, false) {
            @Override
            public void gameSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                calls.add("success " + response.body().getErrorCode());
            }

            @Override
            public void gameError(Call<SimpleResult> call) {
                calls.add("error");
            }
        };
        EventBus.getDefault().register(this);
        try {
            callback.onResponse(null, answer(24, "turns used up"));
            assertEquals(Collections.singletonList("event turns used up"), calls);

            calls.clear();
            callback.onResponse(null, answer(0, "ok"));
            callback.onResponse(null, answer(1, "refused"));
            assertEquals(Arrays.asList("success 0", "success 1"), calls);

            calls.clear(); // no error code: rejected before the game sees it
            callback.onResponse(null, answer(null, "x"));
            assertEquals(Collections.emptyList(), calls);

            callback.onResponse(null, Response.error(500, ResponseBody.create(MediaType.parse("text/plain"), "")));
            assertEquals(Collections.singletonList("error"), calls);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
