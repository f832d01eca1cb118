package com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.domain.DomainSwitcher;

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

/** The Smart OTP screen asks for the account's Smart OTP state and offers the PIN set-up when active. */
@RunWith(RobolectricTestRunner.class)
public class SmartOtpActivityTest {

    private static String vmName;
    private MockWebServer server;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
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
                return new MockResponse().setBody(answers.getOrDefault(name, "{\"errorCode\":1,\"message\":\"\"}"));
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        new UserModel("tok-11", "refresh-11").saveData(ApplicationController.getInstance());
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
    public void activeSmartOtpWithoutPinOffersThePinSetUpAndCachesTheConfig() throws Exception {
        answers.put("get-config-SOTP", "{\"errorCode\":0,\"message\":\"\",\"data\":{\"configStatus\":true,"
                + "\"accountStatus\":true,\"pinAccountStatus\":false,\"usageInstructions\":\"Open the app to get a code\"}}");
        SmartOtpActivity activity = Robolectric.buildActivity(SmartOtpActivity.class).setup().get();

        TextView status = activity.findViewById(R.id.tv_status);
        idleUntil(() -> "Đang kích hoạt".contentEquals(status.getText()));
        String body = sent.get("get-config-SOTP");
        assertNotNull(sent.keySet().toString(), body);
        assertTrue(body, body.startsWith("token=tok-11&deviceId="));
        assertEquals("Đang kích hoạt", status.getText().toString());
        assertEquals("Hủy Smart OTP", ((TextView) activity.findViewById(R.id.btn_active)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ctr_register_pin).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ctr_change_pin).getVisibility());
        assertEquals("Open the app to get a code", ((TextView) activity.findViewById(R.id.tv_guide)).getText().toString());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getString("SMART_CONFIG", "").contains("\"accountStatus\":true"));
        // Stops here: setting the PIN (RegisterPinCodeFragment) asks an SMS OTP in DialogEntrySmsOTP, whose typed code reaches
        // the keyboard service under a hidden name (getSystemService(ngun.fwxn(7339)) gives null), so registerPinSmartOtp isn't sent.
    }
}
