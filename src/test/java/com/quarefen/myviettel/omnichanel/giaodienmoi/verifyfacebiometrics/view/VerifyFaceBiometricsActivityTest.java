package com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.activity.EcommerceHomeActivity;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.taltenix.beeocr.camerareview.MVCameraNewFlowActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Verifying face biometrics: the action checks the subscriber's biometric state with the token and opens the
 * verification with the returned record, whose upload step offers the ID card's sides and the selfie; taking the front
 * opens the card camera.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyFaceBiometricsActivityTest {

    private MockWebServer server;
    private final Map<String, String> sent = new ConcurrentHashMap<>();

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
    public void checkedSubscriberIsAskedForTheCardAndSelfie() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String name = request.getRequestUrl().pathSegments().get(request.getRequestUrl().pathSize() - 1);
                sent.put(name, request.getBody().readUtf8());
                if (name.equals("checkBiometricFace")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"traceId\":\"trace-79\",\"config\":{\"isIntegrateNFC\":1}}}");
                }
                return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        new UserModel("tok-79", "refresh-79").saveData(ApplicationController.getInstance());
        new SharedPref(ApplicationController.getInstance()).putString("GetSettingV3Result", "{\"data\":{\"enableEKYCSdk\":\"0\"}}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        EcommerceHomeActivity host = Robolectric.buildActivity(EcommerceHomeActivity.class).setup().get();
        shadowOf(host).clearNextStartedActivities();
        new NormalNotificationDialogFragment(host).checkBiometricFace();
        idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        assertTrue(sent.toString(), sent.get("checkBiometricFace").contains("token=tok-79"));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(VerifyFaceBiometricsActivity.class.getName(), next.getComponent().getClassName());

        VerifyFaceBiometricsActivity activity = Robolectric.buildActivity(VerifyFaceBiometricsActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ln_take_front).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ln_take_selfie).getVisibility());
        activity.findViewById(R.id.ln_take_front).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent camera = shadowOf(activity).getNextStartedActivity();
        // Stops here: the card and face photos come from the camera (camera host stand-in), and only they lead on to
        // the upload, the face comparison and the NFC check.
        assertEquals(MVCameraNewFlowActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals(false, camera.getBooleanExtra("CARD", true));
    }
}
