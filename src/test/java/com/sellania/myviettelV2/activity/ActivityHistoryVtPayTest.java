package com.sellania.myviettelV2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.vietteldiscovery.R;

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
 * The mobile-money wallet (balance and history): the linked wallet screen shows the balance the integration
 * check returns and asks for the payment history; an empty history shows the empty text.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityHistoryVtPayTest {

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
                switch (name) {
                    case "CheckIntegration":
                        return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"amount\":\"1234567\",\"url\":\"" + server.url("/unlink") + "\"}}");
                    case "PaymentHistoryV2":
                        return new MockResponse().setBody("{\"errorCode\":0,\"data\":{}}");
                    default:
                        return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
                }
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        UserModel user = new UserModel("tok-61", "refresh-61");
        user.setPhoneNumber("0987000061");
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
    public void balanceIsShownAndAnEmptyHistorySaysSo() throws Exception {
        ActivityHistoryVtPay activity = Robolectric.buildActivity(ActivityHistoryVtPay.class).setup().get();
        TextView balance = activity.findViewById(com.sellania.myviettel.R.id.money_viettelpay);
        View empty = activity.findViewById(com.sellania.myviettel.R.id.tvHisEmpty);
        View history = activity.findViewById(R.id.rcvHistoryVtPay);
        idleUntil(() -> "1.234.567".equals(balance.getText().toString()) && history.getVisibility() == View.GONE); // both answers shown

        assertTrue(sent.get("CheckIntegration"), sent.get("CheckIntegration").contains("token=tok-61"));
        assertTrue(sent.get("PaymentHistoryV2"), sent.get("PaymentHistoryV2").contains("token=tok-61"));
        assertEquals("1.234.567", balance.getText().toString());
        assertEquals(View.GONE, history.getVisibility());
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
