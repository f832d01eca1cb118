package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.app.Activity;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import com.quarefen.myviettel.util.UtilsTTC;
import java.util.Collections;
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

/** Registering a member card asks the card page for the voucher with the token, opens it in the card web screen and closes when the page quits to the return address. */
@RunWith(RobolectricTestRunner.class)
public class MVWebViewRegMemCardActivityTest {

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
        UserModel user = new UserModel("tok-102", "refresh-102");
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

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void opensTheCardPageAndClosesOnQuit() throws Exception {
        answers.put("getLinkRegMemCard", "{\"errorCode\":0,\"message\":\"\",\"data\":{\"registerCard\":\"https://card.test/register?v=VC-102\",\"urlReturn\":\"https://card.test/back\"}}");
        // the voucher's completion dialog asks the link for the voucher's code
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UtilsTTC.callGetLinkRegMemCar(host, "VC-102");
        idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null);

        assertTrue(sent.get("getLinkRegMemCard").startsWith("token=tok-102&code_id=VC-102&"));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(MVWebViewRegMemCardActivity.class.getName(), next.getComponent().getClassName());
        MVWebViewRegMemCardActivity card = Robolectric.buildActivity(MVWebViewRegMemCardActivity.class, next).setup().get();
        WebView web = card.findViewById(com.sellania.myviettel.R.id.web_view);
        assertEquals("https://card.test/register?v=VC-102", shadowOf(web).getLastLoadedUrl());

        WebViewClient client = shadowOf(web).getWebViewClient();
        client.shouldOverrideUrlLoading(web, request("https://card.test/register/step2"));
        assertFalse(card.isFinishing());
        client.shouldOverrideUrlLoading(web, request("https://card.test/back?act=quit"));
        assertTrue(card.isFinishing());
    }
}
