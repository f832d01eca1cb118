package com.sellania.myviettelV2.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.jalrolix.sdktv360.fragment.Tv360Sdk;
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

/**
 * Watching TV: a logged-in user's first look at the tv360 tab gets a TV token for the user's own token and hands
 * it to the TV SDK, which then builds its view. The tab is hosted alone: NMainActivity's first layout ends in tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Tv360SDKFragmentTest {

    private static String vmName;
    private MockWebServer server;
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
                if (name.equals("authTV360")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\",\"data\":{\"accessToken\":\"tv-113\",\"expiryDuration\":\"3600000\",\"refreshToken\":\"rtv-113\"}}");
                }
                return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
    }

    @After
    public void tearDown() throws Exception {
        Tv360Sdk.getmInstance().setAccessToken("");
        server.shutdown();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theTabGetsATvTokenForTheUserAndHandsItToTheSdk() throws Exception {
        new UserModel("tok-113", "refresh-113").saveData(ApplicationController.getInstance());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Tv360SDKFragment tab = Tv360SDKFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // what NMainActivity.handleFooterTabSelected does when the user first opens the tv360 tab
        tab.isUserViewed = true;
        tab.startCallApis();
        idleUntil(() -> "Bearer tv-113".equals(Tv360Sdk.getmInstance().getAccessToken()));

        assertTrue(sent.get("authTV360"), sent.get("authTV360").contains("token=tok-113"));
        assertEquals("Bearer tv-113", Tv360Sdk.getmInstance().getAccessToken());
        // watching TV stops here: Tv360View.init checks the SDK's licence key (none is supplied; the check stays), so nothing is shown
        assertEquals(0, ((ViewGroup) tab.getView().findViewById(com.sellania.vietteldiscovery.R.id.tv360_view)).getChildCount());
    }
}
