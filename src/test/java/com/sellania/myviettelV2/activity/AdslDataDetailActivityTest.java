package com.sellania.myviettelV2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import com.google.gson.Gson;
import java.util.Calendar;
import java.util.GregorianCalendar;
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

/** The home broadband traffic screen asks the month's traffic of the line for the month it is handed, draws it, and shows the server's reason when refused. */
@RunWith(RobolectricTestRunner.class)
public class AdslDataDetailActivityTest {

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
        UserModel user = new UserModel("tok-30", "refresh-30");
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

    private AdslDataDetailActivity start() {
        Intent intent = new Intent(ApplicationController.getInstance(), AdslDataDetailActivity.class);
        intent.putExtra("calendar", new Gson().toJson(new GregorianCalendar(2026, Calendar.MARCH, 5)));
        return Robolectric.buildActivity(AdslDataDetailActivity.class, intent).setup().get();
    }

    @Test
    public void asksTheMonthsTrafficAndDrawsIt() throws Exception {
        answers.put("getAdslGenenalTraffic", "{\"errorCode\":0,\"resultCode\":0,\"sumTotalUse\":30,"
                + "\"trafficMonths\":[{\"date\":\"01/03/2026\",\"totalUse\":10,\"download\":8,\"upload\":2},{\"date\":\"02/03/2026\",\"totalUse\":20,\"download\":15,\"upload\":5}]}");
        AdslDataDetailActivity activity = start();
        View loading = activity.findViewById(com.sellania.myviettel.R.id.layout_loading);
        idleUntil(() -> loading.getVisibility() == View.GONE);

        assertEquals("Tháng 3 - 2026", ((TextView) activity.findViewById(com.sellania.myviettel.R.id.tv_header)).getText().toString());
        assertTrue(sent.get("getAdslGenenalTraffic").startsWith("account=0987654321&index=3&year=2026&token=tok-30&"));
        assertEquals(View.GONE, loading.getVisibility());
    }

    @Test
    public void aRefusalShowsTheServersReason() throws Exception {
        answers.put("getAdslGenenalTraffic", "{\"errorCode\":0,\"resultCode\":2,\"resultString\":\"Thue bao khong co du lieu\"}");
        AdslDataDetailActivity activity = start();
        View noData = activity.findViewById(com.sellania.myviettel.R.id.layout_nodata);
        TextView reason = activity.findViewById(com.sellania.myviettel.R.id.tv_nodata);
        idleUntil(() -> reason.getText().length() > 0); // the no-data view is visible before the answer too

        assertEquals(View.VISIBLE, noData.getVisibility());
        assertEquals("Thue bao khong co du lieu", reason.getText().toString());
    }
}
