package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.checkserial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.MVRegisterInformationActivity;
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
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Registering subscriber info for a new SIM: the user types the new number and the SIM serial and continues;
 * the pair is checked with the server and, valid, the registration opens with both in its order model; refused, the
 * server's reason is shown in a popup.
 */
@RunWith(RobolectricTestRunner.class)
public class MVCheckSerialActivityTest {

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
        UserModel user = new UserModel("tok-75", "refresh-75");
        user.setPhoneNumber("0987000075");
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

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private MVCheckSerialActivity typeAndContinue() {
        MVCheckSerialActivity activity = Robolectric.buildActivity(MVCheckSerialActivity.class).setup().get();
        ((EditText) activity.findViewById(com.sellania.vietteldiscovery.R.id.et_phone)).setText("0987111175");
        ((EditText) activity.findViewById(R.id.et_serial_sim)).setText("8984048000000000075");
        // the user takes a while to type: the button lets through no tap in the first second of uptime
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(com.sellania.vietteldiscovery.R.id.btn_continue).performClick();
        return activity;
    }

    @Test
    public void validNumberAndSerialOpenTheRegistration() throws Exception {
        answers.put("validRegInfoV2", "{\"errorCode\":0,\"data\":{}}");
        MVCheckSerialActivity activity = typeAndContinue();
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        String form = sent.get("validRegInfoV2");
        assertTrue(String.valueOf(form), form != null && form.contains("token=tok-75") && form.contains("isdn=0987111175")
                && form.contains("serial=8984048000000000075"));
        Intent registration = shadowOf(activity).getNextStartedActivity();
        assertEquals(MVRegisterInformationActivity.class.getName(), registration.getComponent().getClassName());
        assertTrue(registration.hasExtra("Modeldata"));
        assertEquals("0987111175", MVCheckSerialActivity.getOrderRequestModel().getIsdn());
        assertEquals("8984048000000000075", MVCheckSerialActivity.getOrderRequestModel().getCustomerInforModel().getSerial());
        // Stops here: the registration goes on from the ID document's photos from the camera or its NFC chip
        // (ChooseIdentityDocumentFragment.openCameraIdentity / openCameraPassport), which this machine lacks.
    }

    @Test
    public void refusedSerialShowsTheReason() throws Exception {
        answers.put("validRegInfoV2", "{\"errorCode\":3,\"message\":\"Serial SIM khong hop le\"}");
        MVCheckSerialActivity activity = typeAndContinue();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Serial SIM khong hop le") != null);

        assertTrue(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Serial SIM khong hop le") != null);
        assertTrue(shadowOf(activity).peekNextStartedActivity() == null);
    }
}
