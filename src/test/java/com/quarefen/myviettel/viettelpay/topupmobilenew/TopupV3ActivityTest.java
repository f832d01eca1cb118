package com.quarefen.myviettel.viettelpay.topupmobilenew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentActivity;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.net.URLDecoder;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Job 51 (top up a mobile number), as a guest: the number and the amount get the payment methods, and paying by card
 * sends the pre-order for that number and amount and opens the gateway's payment page. A logged-in mobile subscriber
 * lands on the fixed-line tab instead: the mobile user-type names are hidden (UserModel.isCoDinhAccount,
 * ngun.fwxn(2258..2261)).
 */
@RunWith(RobolectricTestRunner.class)
public class TopupV3ActivityTest {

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
                    case "getPaymentMethod":
                    case "getListPayMethod":
                        return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"payMethod\":[{\"code\":\"CTT\",\"name\":\"ATM/Visa\",\"minAmount\":\"0\"}]}}");
                    case "omiPreOrder":
                        return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\",\"data\":{\"urlProcess\":\"" + server.url("/gateway/pay")
                                + "\",\"urlResult\":\"" + server.url("/gateway/result") + "\"}}");
                    default:
                        return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
                }
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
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

    private static WebViewViettelpay gateway(TopupV3Activity activity) {
        return (WebViewViettelpay) activity.getFragmentManager().getFragments().stream().filter(f -> f instanceof WebViewViettelpay).findFirst().orElse(null);
    }

    @Test
    public void guestTopUpOpensThePaymentPage() throws Exception {
        TopupV3Activity activity = Robolectric.buildActivity(TopupV3Activity.class).setup().get();
        idleUntil(() -> activity.findViewById(R.id.edtAmount) != null);
        EditText number = activity.findViewById(R.id.edt_phone_number).findViewById(R.id.edt_input);
        EditText amount = activity.findViewById(R.id.edtAmount).findViewById(R.id.edt_input);
        number.setText("0987000051");
        amount.setText("50000");
        // The user leaves the amount field (the test window gives it no height, so it can't hold focus).
        amount.getOnFocusChangeListener().onFocusChange(amount, false);
        idleUntil(() -> sent.containsKey("calculateOrderPrice")); // priced once a method is picked
        assertTrue(sent.get("getPaymentMethod"), sent.get("getPaymentMethod").startsWith("token=&serviceCode=topup&amount=50000&"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(R.id.btnPay).performClick();
        idleUntil(() -> gateway(activity) != null);

        String order = URLDecoder.decode(sent.get("omiPreOrder"), "UTF-8");
        assertTrue(order, order.startsWith("token=&phone_number=0987000051&type=1&payment_type=4&amount=50000&") && order.contains("&service_code=topup&"));
        WebView page = ReflectionHelpers.getField(gateway(activity), "webGamePlay");
        assertEquals(server.url("/gateway/pay").toString(), shadowOf(page).getLastLoadedUrl());

        activity.findViewById(R.id.ll_all_method).performClick(); // every method: the same service code and amount
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(sent.get("getListPayMethod"), sent.get("getListPayMethod").startsWith("token=&serviceCode=topup&amount=50000"));
        Intent checkout = shadowOf(activity).getNextStartedActivity();
        assertEquals(CheckoutPaymentActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals("50000", checkout.getStringExtra(CheckoutPaymentActivity.TAG_AMOUNT_PAYMENT));
    }
}
