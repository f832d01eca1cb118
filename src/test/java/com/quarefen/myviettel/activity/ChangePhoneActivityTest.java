package com.quarefen.myviettel.activity;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obtevo.MyVTInputText;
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

/**
 * Changing the fixed-line contact phone: the user types the new number and the ID number and taps change; the
 * app asks an OTP for the new number as a fixed-line contract change and opens the OTP dialog. The test stops there:
 * a typed OTP reaches the keyboard service, whose name is hidden (DialogEntrySmsOTP, getSystemService(ngun.fwxn(7339))).
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneActivityTest {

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
                if (name.equals("getOTPCommon")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"Da gui OTP\",\"data\":{\"expriedTime\":\"120\",\"periodSendOtp\":\"60\"}}");
                }
                return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        UserModel user = new UserModel("tok-81", "refresh-81");
        user.setPhoneNumber("0240000081");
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
    public void newContactNumberAsksForAnOtp() throws Exception {
        ChangePhoneActivity activity = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        ((MyVTInputText) activity.findViewById(R.id.txtNewPhone_)).getInputValue().setText("0987000081");
        ((MyVTInputText) activity.findViewById(R.id.txtAuthByCmt)).getInputValue().setText("001099000081");
        assertTrue(activity.findViewById(R.id.btnChangePhone).isEnabled());
        activity.findViewById(R.id.btnChangePhone).performClick();
        idleUntil(() -> activity.getFragmentManager().findFragmentByTag("FollowVerifyOtpWithFeature") != null);

        String form = sent.get("getOTPCommon");
        assertTrue(String.valueOf(form), form != null && form.contains("token=tok-81") && form.contains("phone=0987000081")
                && form.contains("type=otp_info_change") && form.contains("typeCode=CO_DINH") && form.contains("actionCode=update_phone_contract"));
        assertTrue(activity.getFragmentManager().findFragmentByTag("FollowVerifyOtpWithFeature").isAdded());
    }
}
