package com.sellania.myviettelV2.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalrolix.vtam.sdk.network.UtilsNet;
import com.jalrolix.vtam.sdk.network.VtamAPI;
import com.jalrolix.vtam.sdk.service.impl.VtamRetrofitHttpService;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.app.TestApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * SDK entry com.jalrolix.vtam (analytics upload, VtamAPI.sendEventLog): the Application builds the tracker
 * (ApplicationController.initVtamTracker) and the screens queue events; the main screen's left menu flushes them when the
 * user asks to log out, and the queued home-tab event and the logout pop-up's event go to the tracker's upload address in one
 * request, the logout event with the user's number as the account. The job stops at the start in the program: the SDK builds
 * its Retrofit client on a hidden base URL (VtamRetrofitHttpService.configure, decoder.decode(6589)), which is no URL, so the
 * tracker isn't built and nothing is tracked. Past that step the test hands the SDK the client it keeps for the process
 * (UtilsNet.vtamApi, which configure takes before building one; the base only roots Retrofit, each upload goes to the
 * configured address through @Url) and sets the upload address (the configuration's data_server_url, which the configuration
 * resource lacks). A failed flush drops its events (its callback is empty); only batches sent by trackEvent (20 events, or
 * at once from the login screen, which stops at Realm) are kept for the next flush.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NMainActivityTest.VtamApplication.class)
public class NMainActivityTest {

    private static MockWebServer server;
    private static final BlockingQueue<String> uploads = new LinkedBlockingQueue<>();
    private static Thread.UncaughtExceptionHandler crashHandler;
    private ActivityController<NMainActivity> main;

    /** The test Application, handing the tracker's SDK its client before the program's start builds the tracker. */
    public static class VtamApplication extends TestApplicationController {
        @Override
        public void onCreate() {
            System.setProperty("java.vm.name", "Dalvik");
            UtilsNet.vtamApi = new Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
                    .build().create(VtamAPI.class);
            super.onCreate();
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        crashHandler = Thread.getDefaultUncaughtExceptionHandler(); // each tracker built wraps it
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/vtam/eventLog")) {
                    uploads.add(request.getBody().readUtf8());
                }
                return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
            }
        });
        server.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        UtilsNet.vtamApi = null;
        VtamRetrofitHttpService.instance = null;
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        server.shutdown();
    }

    @After
    public void tearDown() throws Exception {
        main.pause().stop().destroy();
        Field instance = NMainActivity.class.getDeclaredField("mainActivity");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void trackedEventsAreUploadedWhenTheUserAsksToLogOut() throws Exception {
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        VtamRetrofitHttpService.getInstance().config.url = server.url("/vtam/eventLog").toString();
        UserModel user = new UserModel("tok-vtam", "refresh-vtam");
        user.setPhoneNumber("0987000434");
        user.saveData(ApplicationController.getInstance());

        main = Robolectric.buildActivity(NMainActivity.class).create().start().postCreate(null).resume();
        shadowOf(Looper.getMainLooper()).idle(); // the home tab is selected: its event is queued
        main.get().getSupportFragmentManager().findFragmentByTag("LeftMenu").getView()
                .findViewById(com.sellania.myviettel.R.id.rlt_log_out).performClick();

        String body = uploads.poll(10, TimeUnit.SECONDS);
        JsonArray events = JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("trackingData");
        assertEquals(2, events.size());
        JsonObject logout = events.get(1).getAsJsonObject();
        assertEquals("TRACK_EVENT_WINDOW_OPEN", logout.get("eventType").getAsString());
        assertEquals("PU_DANG_XUAT", logout.get("objectName").getAsString());
        assertEquals("DANG_XUAT", logout.get("objectType").getAsString());
        assertEquals("0987000434", logout.getAsJsonObject("eventData").get("account").getAsString());
    }
}
