package com.quarefen.myviettel.completeInfoKHDN.activity;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.EcommerceHomeActivity;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Completing enterprise customer info: the enterprise-order action asks the order's data by its code. */
@RunWith(RobolectricTestRunner.class)
public class CompleteInfoKHDNActivityTest {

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

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void enterpriseOrderActionAsksTheOrdersData() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                sent.put(request.getRequestUrl().encodedPath(), request.getBody().readUtf8());
                return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"bpState\":\"waitCheckOrderInfo\"}}");
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        new UserModel("tok-77", "refresh-77").saveData(ApplicationController.getInstance());

        EcommerceHomeActivity host = Robolectric.buildActivity(EcommerceHomeActivity.class).setup().get();
        new NormalNotificationDialogFragment(host).getOrderDataKHDN("KHDN77");
        for (int i = 0; i < 50 && !sent.containsKey("/khdn/getOrderData"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(sent.toString(), sent.get("/khdn/getOrderData").contains("orderCode=KHDN77"));
        // Stops here: the form opens only for order states compared with hidden names, so no state the server gives
        // opens CompleteInfoKHDNActivity (its identity scan and video call follow).
    }
}
