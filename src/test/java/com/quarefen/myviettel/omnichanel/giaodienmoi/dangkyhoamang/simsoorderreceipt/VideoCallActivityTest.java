package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.minedor.callkit.CallBridgeActivity;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Finishing an online order by video call: for an order awaiting its identity check, the call button asks the
 * video-call configuration and a call token for the order, then opens the call with them.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCallActivityTest {

    private MockWebServer server;
    private final Map<String, String> sent = new ConcurrentHashMap<>();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void callButtonOpensTheCallWithTheOrdersToken() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String name = request.getRequestUrl().pathSegments().get(request.getRequestUrl().pathSize() - 1);
                sent.put(name, request.getBody().readUtf8());
                if (name.equals("getSettingByKey")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"callFlow\":\"call\",\"videoCallFlow\":\"videocall\","
                            + "\"socketUrl\":\"127.0.0.1\",\"socketPort\":1,\"sipDomain\":\"sip.local\",\"baseUrlAndroid\":[]}}");
                }
                if (name.equals("getVideoCallToken")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"token\":\"session-68\"}}");
                }
                return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        UserModel user = new UserModel("tok-68", "refresh-68");
        user.setPhoneNumber("0987654321");
        user.saveData(ApplicationController.getInstance());

        Intent intent = new Intent().putExtra(VideoCallActivity.ORDER_CODE, "ORDER68").putExtra(VideoCallActivity.KEY_FROM_SCREEN, "mua_sim");
        VideoCallActivity activity = Robolectric.buildActivity(VideoCallActivity.class, intent).setup().get();
        // the button lets a click through only a second after the last one (none yet: the clock starts near 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.btn_video_call).performClick();
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertTrue(sent.toString(), sent.get("getSettingByKey").contains("key=conf_videocall_vts"));
        assertTrue(sent.toString(), sent.get("getVideoCallToken").contains("order_code="));
        // Stops here: the call bridge shows the call, which connects to the call centre over WebRTC with the camera (video-call host).
        assertEquals(CallBridgeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
