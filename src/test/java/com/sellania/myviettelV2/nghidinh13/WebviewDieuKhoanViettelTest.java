package com.sellania.myviettelV2.nghidinh13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.webkit.WebView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The decree-13 policy check opens the consent page with the user's encrypted token, which closes on its close address. */
@RunWith(RobolectricTestRunner.class)
public class WebviewDieuKhoanViettelTest {

    private static String vmName;
    private MockWebServer server;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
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
                return new MockResponse().setBody(answers.getOrDefault(name, "{\"errorCode\":1,\"message\":\"\"}"));
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        // a phone with a WebView provider installed
        ShadowWebView.setCurrentWebViewPackage(new PackageInfo());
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

    private static UserModel user() {
        UserModel user = new UserModel("tok-14", "refresh-14");
        user.setPhoneNumber("0987654321");
        return user;
    }

    @Test
    public void unconfirmedPolicyOpensTheConsentPageThatClosesOnItsCloseAddress() throws Exception {
        answers.put("checkPopupPolicyV2", "{\"errorCode\":0,\"message\":\"\",\"showPopup\":1,\"isClose\":0,"
                + "\"data\":{\"openUrl\":\"https://policy.example/consent?t=\",\"closeUrl\":\"/done\"}}");
        answers.put("authAppData", "{\"errorCode\":0,\"message\":\"\",\"data\":{\"data\":\"ENC14\"}}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();

        WebviewDieuKhoanViettel.startChecking(home, user(), new SharedPref(home));
        idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);

        assertTrue(sent.toString(), sent.get(0).startsWith("checkPopupPolicyV2?token=tok-14"));
        assertTrue(sent.toString(), sent.get(1).startsWith("authAppData?token=tok-14"));
        Intent consent = shadowOf(home).getNextStartedActivity();
        assertNotNull(consent);
        assertEquals(WebviewDieuKhoanViettel.class.getName(), consent.getComponent().getClassName());

        WebviewDieuKhoanViettel page = Robolectric.buildActivity(WebviewDieuKhoanViettel.class, consent).setup().get();
        WebView web = page.findViewById(R.id.dieukhoanviettel);
        assertEquals("https://policy.example/consent?t=ENC14", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://policy.example/done?ok=1");
        assertTrue(page.isFinishing());
    }

    @Test
    public void consentPageThatTheServerMarksClosableClosesOnBack() throws Exception {
        answers.put("checkPopupPolicyV2", "{\"errorCode\":0,\"message\":\"\",\"showPopup\":1,\"isClose\":1,"
                + "\"data\":{\"openUrl\":\"https://policy.example/consent?t=\",\"closeUrl\":\"/done\"}}");
        answers.put("authAppData", "{\"errorCode\":0,\"message\":\"\",\"data\":{\"data\":\"ENC14\"}}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();

        WebviewDieuKhoanViettel.startChecking(home, user(), new SharedPref(home));
        idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent consent = shadowOf(home).getNextStartedActivity();
        assertNotNull(consent);

        WebviewDieuKhoanViettel page = Robolectric.buildActivity(WebviewDieuKhoanViettel.class, consent).setup().get();
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void policyAlreadyAcceptedIsStoredAndNotAskedAgain() throws Exception {
        answers.put("checkPopupPolicyV2", "{\"errorCode\":0,\"message\":\"\",\"showPopup\":0}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        SharedPref pref = new SharedPref(home);

        WebviewDieuKhoanViettel.startChecking(home, user(), pref);
        idleUntil(() -> WebviewDieuKhoanViettel.isPolicyConfirmedInLocalDB(pref, "0987654321"));
        assertTrue(WebviewDieuKhoanViettel.isPolicyConfirmedInLocalDB(pref, "0987654321"));

        WebviewDieuKhoanViettel.startChecking(home, user(), pref);
        idleUntil(() -> false);
        assertEquals(sent.toString(), 1, sent.size());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
