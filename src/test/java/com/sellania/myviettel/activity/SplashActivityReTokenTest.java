package com.sellania.myviettel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Staying logged in: a logged-in start refreshes the token with the stored refresh key and saves the new one before going on. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityReTokenTest {

    private static String vmName;
    private MockWebServer server;
    private final List<String> sent = new CopyOnWriteArrayList<>();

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
                sent.add(name + "?" + request.getBody().readUtf8());
                if ("reToken".equals(name)) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\",\"firstLoginInday\":\"0\","
                            + "\"data\":{\"token\":\"tok-2-new\",\"keyRefresh\":\"refresh-2-new\",\"phone_number\":\"0987654321\"}}");
                }
                return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        UserModel user = new UserModel("tok-2", "refresh-2");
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
    public void storedRefreshKeyBringsANewTokenThatIsSaved() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(() -> "tok-2-new".equals(UserModel.loadData(splash).getToken()));

        String retoken = sent.stream().filter(s -> s.startsWith("reToken?")).findFirst().orElse(sent.toString());
        // the number goes as Base64: "0987654321" -> "MDk4NzY1NDMyMQ=="
        assertTrue(retoken, retoken.startsWith("reToken?keyRefresh=refresh-2&misdn=MDk4NzY1NDMyMQ%3D%3D"));
        assertEquals("tok-2-new", UserModel.loadData(splash).getToken());
        assertEquals("refresh-2-new", UserModel.loadData(splash).getKeyRefresh());
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(NMainActivity.class.getName(), next.getComponent().getClassName());
    }
}
