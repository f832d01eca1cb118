package com.sellania.myviettelV2.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import com.obtevo.CustomEditText;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * App settings (debug part): the debug switch is stored and opens the deep-link box, whose link opens in the browser.
 * Approving a web login by QR: a web-login QR link (as the scanner hands it on) asks to confirm and approves the web session.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugModeActivityTest {

    private static String vmName;
    private MockWebServer server;
    private final Map<String, String> sent = new ConcurrentHashMap<>();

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
                return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"Approved\"}");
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

    @Test
    public void switchingDebugOnStoresItAndTheTypedLinkOpens() {
        DomainSwitcher.getInstance().setUserDebugModeState(false);
        DebugModeActivity activity = Robolectric.buildActivity(DebugModeActivity.class).setup().get();
        View deeplinkBox = activity.findViewById(R.id.l_support_deeplink);
        assertEquals(View.GONE, deeplinkBox.getVisibility());

        ((CompoundButton) activity.findViewById(R.id.sw_finger)).setChecked(true);
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("USER_DEBUG_CONFIGURATION", 0)
                .getBoolean("DEBUG_MODE", false));
        assertEquals(View.VISIBLE, deeplinkBox.getVisibility());

        ((CustomEditText) activity.findViewById(R.id.edt_deeplink)).getEditText().setText("open https://example.com/promo?id=7).");
        activity.findViewById(R.id.btn_deeplink).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/promo?id=7", opened.getDataString());
    }

    @Test
    public void webLoginQrLinkIsApprovedAfterConfirmation() throws Exception {
        new UserModel("tok-8", "refresh-8").saveData(ApplicationController.getInstance());
        DomainSwitcher.getInstance().setUserDebugModeState(true);
        DebugModeActivity activity = Robolectric.buildActivity(DebugModeActivity.class).setup().get();

        ((CustomEditText) activity.findViewById(R.id.edt_deeplink)).getEditText()
                .setText("myviettel://login_web_qrcode?code=QR-8");
        activity.findViewById(R.id.btn_deeplink).performClick();
        // The confirmation comes once the utilities list has been asked for.
        int confirm = com.sellania.vietteldiscovery.R.id.btn_dialog_two;
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(confirm).performClick();
        idleUntil(() -> sent.containsKey("verifiedQrLogin"));

        assertEquals("token=tok-8&qrKey=QR-8&isLogin=1", sent.get("verifiedQrLogin").replaceFirst("&_.*$", ""));
        // It stops here: the answer's toast shows only when the status sent equals a hidden pooled string (loginWebApi).
    }
}
