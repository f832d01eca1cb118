package com.quarefen.myviettel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The PIN/PUK lookup fills in the user's number, sends the typed captcha with the captcha's id and lists the codes. */
@RunWith(RobolectricTestRunner.class)
public class GemTraCuuPinActivityTest {

    private static String vmName;
    private MockWebServer server;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final Map<String, String> sent = new ConcurrentHashMap<>();

    /** Retrofit answers on the main thread, as on a device, only when it sees the Android VM (read once, when it loads). */
    @BeforeClass
    public static void onTheAndroidVm() {
        vmName = System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void backToTheHostVm() {
        System.setProperty("java.vm.name", vmName);
    }

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String name = request.getRequestUrl().pathSegments().get(request.getRequestUrl().pathSize() - 1);
                sent.put(name, request.getBody().readUtf8());
                return new MockResponse().setBody(answers.getOrDefault(name, "{\"errorCode\":1,\"message\":\"\"}"));
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        UserModel user = new UserModel("tok-127", "refresh-tok-127");
        user.setPhoneNumber("0987654321");
        user.saveData(ApplicationController.getInstance());
    }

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
    public void captchaLookupListsPinAndPuk() throws Exception {
        answers.put("getCaptcha", "{\"errorCode\":0,\"data\":{\"url\":\"" + server.url("/captcha.png") + "\",\"sid\":\"sid-7\"}}");
        answers.put("getPinPuk", "{\"errorCode\":0,\"data\":[{\"name\":\"PIN1\",\"value\":\"1234\"},{\"name\":\"PUK1\",\"value\":\"87654321\"}]}");
        GemTraCuuPinActivity activity = Robolectric.buildActivity(GemTraCuuPinActivity.class).setup().get();
        idleUntil(() -> sent.containsKey("captcha.png")); // the captcha's answer has come: its image is asked for
        TextView number = activity.findViewById(com.sellania.myviettel.R.id.thuebao_edt);
        assertEquals("0987654321", number.getText().toString());
        View lookup = activity.findViewById(com.sellania.myviettel.R.id.tra_cuu_btn);
        assertTrue(!lookup.isEnabled());

        activity.<TextView>findViewById(com.sellania.myviettel.R.id.capcha_edt).setText("x7k2");
        assertTrue(lookup.isEnabled());
        lookup.performClick();
        RecyclerView list = activity.findViewById(com.sellania.myviettel.R.id.recyclerview);
        idleUntil(() -> list.getAdapter() != null);

        String form = sent.get("getPinPuk");
        assertTrue(form.contains("token=tok-127"));
        assertTrue(form.contains("captcha=x7k2"));
        assertTrue(form.contains("sid=sid-7"));
        assertEquals(View.VISIBLE, activity.findViewById(com.sellania.myviettel.R.id.layoutketqua).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
