package com.pelnoren;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnoren.models.ModelChatBot;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Chatting with the assistant: the chat screen opens on the socket address and token that the bubble's chat login
 * hands it, logs in over the socket, sends what the user types and shows the bot's answer in the conversation.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatBotActivityTest {

    private MockWebServer server;
    private final List<String> received = new CopyOnWriteArrayList<>();
    private final CountDownLatch closed = new CountDownLatch(1);

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket socket, String text) {
                received.add(text);
                if (text.contains("Cuoc thang nay")) {
                    socket.send("{\"type\":\"9\",\"data\":{\"supporter\":\"BOT\",\"response\":[{\"type\":\"text\",\"content\":"
                            + "{\"text\":\"Cuoc thang nay cua quy khach la 120.000d\"}}]}}");
                }
            }

            @Override
            public void onOpen(WebSocket socket, Response response) {
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                socket.close(code, null);
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                closed.countDown();
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                closed.countDown();
            }
        }));
        server.start();
        UserModel user = new UserModel("tok-122", "refresh-122");
        user.setPhoneNumber("0987000122");
        user.saveData(ApplicationController.getInstance());
    }

    @After
    public void tearDown() throws Exception {
        // The screen keeps its socket open, and the server can't shut down around it: the chat closes its side first.
        if (ModelChatBot.getInstance() != null) {
            ModelChatBot.getInstance().closeSocket();
        }
        closed.await(5, TimeUnit.SECONDS);
        server.shutdown();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The conversation list gets no height from the test window; it is laid out as on a phone screen. */
    private static boolean laidOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return true;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void typedQuestionGetsTheBotsAnswer() throws Exception {
        Intent intent = new Intent(ApplicationController.getInstance(), ChatBotActivity.class)
                .putExtra("IP", "ws://" + server.getHostName() + ":" + server.getPort() + "/chat").putExtra("TOKEN", "sock-122");
        ChatBotActivity activity = Robolectric.buildActivity(ChatBotActivity.class, intent).setup().get();
        idleUntil(() -> !received.isEmpty());
        assertTrue(String.valueOf(received), received.get(0).contains("\"service\":2") && received.get(0).contains("\"token\":\"sock-122\""));

        ((EditText) activity.findViewById(R.id.edt_msg)).setText("Cuoc thang nay");
        activity.findViewById(R.id.btn_send).performClick();
        View list = activity.findViewById(R.id.list);
        idleUntil(() -> laidOut(list) && shows(list, "120.000d"));

        assertTrue(received.get(1), received.get(1).contains("\"text\":\"Cuoc thang nay\"") && received.get(1).contains("sock-122"));
        assertTrue(shows(list, "Cuoc thang nay"));
        assertTrue(shows(list, "Cuoc thang nay cua quy khach la 120.000d"));
    }
}
