package com.sellania.myviettelV2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.model.PincodePriceResult;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.Serializable;
import java.net.URLDecoder;
import java.util.Collections;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Buying a scratch-card PIN while logged in: the user picks a card value, the screen offers the payment methods
 * for it, and paying by card opens the payment gateway's page for the order; once the page reports the payment, the
 * screen fetches the card and shows its PIN and serial. Paying from ViettelPay isn't offered: the screen drops that
 * method for fixed-line accounts, and a mobile subscriber counts as one because the mobile user-type names are hidden
 * (UserModel.isCoDinhAccount, ngun.fwxn(2258..2261)).
 */
@RunWith(RobolectricTestRunner.class)
public class BuyCardActivityTest {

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
                        return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"payMethod\":[{\"code\":\"CTT\",\"name\":\"ATM/Visa\",\"minAmount\":\"0\"}]}}");
                    case "omiPreOrder":
                        return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\",\"data\":{\"urlProcess\":\"" + server.url("/gateway/pay")
                                + "\",\"urlResult\":\"" + server.url("/gateway/result") + "\",\"transaction_id\":\"tx-56\"}}");
                    case "getInfoBuyPincode":
                        return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\",\"data\":{\"pinCode\":\"512345678901\",\"serial\":\"SR000056\",\"value\":\"20000\"}}");
                    default:
                        return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
                }
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        UserModel user = new UserModel("tok-56", "refresh-56");
        user.setPhoneNumber("0987000056");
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

    /** The payment gateway's page, a platform dialog fragment over the screen. */
    private static WebViewViettelpay gateway(BuyCardActivity activity) {
        return (WebViewViettelpay) activity.getFragmentManager().getFragments().stream().filter(f -> f instanceof WebViewViettelpay).findFirst().orElse(null);
    }

    @Test
    public void cardPaidThroughTheGatewayShowsItsPin() throws Exception {
        // The price list the home screen's getListPricePincode hands over.
        PincodePriceResult prices = new Gson().fromJson("{\"errorCode\":0,\"data\":[{\"value\":\"10000\"},{\"value\":\"20000\"}]}", PincodePriceResult.class);
        Intent intent = new Intent(ApplicationController.getInstance(), BuyCardActivity.class)
                .putExtra("KEY_LIST_PRICE_PINCODE", (Serializable) prices.getListPincodePrice()).putExtra("KEY_PINCODE_DISCOUNT", "3%");
        BuyCardActivity activity = Robolectric.buildActivity(BuyCardActivity.class, intent).setup().get();
        RecyclerView values = activity.findViewById(R.id.buy_card_frg_rclv_choose_money);
        values.measure(0, 0);
        values.layout(0, 0, 1080, 600);
        values.getChildAt(1).performClick();
        TextView total = activity.findViewById(R.id.tvTotalPayment);
        idleUntil(() -> total.getText().length() > 0);
        assertTrue(sent.get("getPaymentMethod"), sent.get("getPaymentMethod").startsWith("token=tok-56&serviceCode=Pincode&amount=20000"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the button drops taps in the first second of uptime
        activity.findViewById(R.id.buy_card_frg_btn_continue).performClick();
        idleUntil(() -> gateway(activity) != null);
        String order = URLDecoder.decode(sent.get("omiPreOrder"), "UTF-8");
        assertTrue(order, order.startsWith("token=tok-56&amount=20000&type=29&payment_type=4&service_code=Pincode"));

        // The bank's page ends on the result address with a paid status.
        WebView page = ReflectionHelpers.getField(gateway(activity), "webGamePlay");
        assertEquals(server.url("/gateway/pay").toString(), shadowOf(page).getLastLoadedUrl());
        Uri paid = Uri.parse(server.url("/gateway/result") + "?error_code=00&payment_status=1&act=quit");
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, new WebResourceRequest() {
            public Uri getUrl() { return paid; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.buy_card_success_dlg_tv_code_of_card) != null);

        assertTrue(sent.get("getInfoBuyPincode"), sent.get("getInfoBuyPincode").startsWith("token=tok-56&order_id=tx-56"));
        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(success.isShowing());
        assertEquals("512345678901", ((TextView) success.findViewById(R.id.buy_card_success_dlg_tv_code_of_card)).getText().toString());
        assertEquals("SR000056", ((TextView) success.findViewById(R.id.buy_card_success_dlg_tv_serial_code)).getText().toString());
    }
}
