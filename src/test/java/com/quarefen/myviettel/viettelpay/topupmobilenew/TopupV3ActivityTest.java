package com.quarefen.myviettel.viettelpay.topupmobilenew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import org.junit.Before;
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
 * Topping up a mobile number, as a guest: the number and the amount get the payment methods, and paying by card
 * sends the pre-order for that number and amount and opens the gateway's payment page. A logged-in mobile subscriber
 * lands on the fixed-line tab instead: the mobile user-type names are hidden (UserModel.isCoDinhAccount,
 * ngun.fwxn(2258..2261)).
 * Paying by ZaloPay (SDK entry vn.weldalia.sdk, for the mobile top-up) sends the pre-order with the wallet's payment type and hands its deep
 * link to ZaloPaySDK.payOrder (the Application initialises the SDK at the start). The order intent to the wallet
 * app is not reached: the installed-app checks compare with hidden package names (vn.weldalia.sdk.Constants
 * .ZALOPAY_PACKAGE_NAME, Utils.isZaloInstalled ngun.fwxn(11927)), so the user is sent to the store page (address hidden).
 */
@RunWith(RobolectricTestRunner.class)
public class TopupV3ActivityTest {

    private MockWebServer server;
    private final Map<String, String> sent = new ConcurrentHashMap<>();
    private String payMethod = "CTT";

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
                        return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"payMethod\":[{\"code\":\"" + payMethod + "\",\"name\":\"ATM/Visa\",\"minAmount\":\"0\"}]}}");
                    case "omiPreOrder":
                        return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\",\"data\":{\"urlProcess\":\"" + server.url("/gateway/pay")
                                + "\",\"urlResult\":\"" + server.url("/gateway/result") + "\",\"deeplink\":\"zp-order-51\"}}");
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

    /** A guest types the number 0987000051 and the amount, and the screen prices the top-up. */
    private TopupV3Activity priced(String typedAmount) throws InterruptedException {
        TopupV3Activity activity = Robolectric.buildActivity(TopupV3Activity.class).setup().get();
        idleUntil(() -> activity.findViewById(R.id.edtAmount) != null);
        ((EditText) activity.findViewById(R.id.edt_phone_number).findViewById(R.id.edt_input)).setText("0987000051");
        EditText amount = activity.findViewById(R.id.edtAmount).findViewById(R.id.edt_input);
        amount.setText(typedAmount);
        // The user leaves the amount field (the test window gives it no height, so it can't hold focus).
        amount.getOnFocusChangeListener().onFocusChange(amount, false);
        idleUntil(() -> sent.containsKey("calculateOrderPrice")); // priced once a method is picked
        return activity;
    }

    @Test
    public void guestTopUpOpensThePaymentPage() throws Exception {
        TopupV3Activity activity = priced("50000");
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

    @Test
    public void guestTopUpByZaloPayWithoutTheWalletOpensItsStorePage() throws Exception {
        payMethod = "ZALO";
        TopupV3Activity activity = priced("20000");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.btnPay).performClick();
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        String order = URLDecoder.decode(sent.get("omiPreOrder"), "UTF-8");
        assertTrue(order, order.startsWith("token=&phone_number=0987000051&type=1&payment_type=6&amount=20000&"));
        // topping up by ZaloPay stops here: no wallet app matches the hidden package names, so the store page opens instead
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertNull(store.getComponent());
        assertNotNull(store.getData());
    }
}
