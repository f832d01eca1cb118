package com.quarefen.myviettel.fragment.tracuubaohanh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Warranty lookup: the warranty tab sends the typed serial with the image captcha's answer and id and lists the device's warranty. */
@RunWith(RobolectricTestRunner.class)
public class TraCuuBaoHanhActivityTest {

    private static String vmName;
    private MockWebServer server;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /** Requests the server can't answer (HTTP 500). */
    private final Set<String> failing = ConcurrentHashMap.newKeySet();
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
                if (failing.contains(name)) {
                    return new MockResponse().setResponseCode(500);
                }
                return new MockResponse().setBody(answers.getOrDefault(name, "{\"errorCode\":1,\"message\":\"\"}"));
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        UserModel user = new UserModel("tok-126", "refresh-tok-126");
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

    private View currentLookup(TraCuuBaoHanhActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TraCuuBaoHanhFragment) {
                java.util.List<androidx.fragment.app.Fragment> children = f.getChildFragmentManager().getFragments();
                return children.get(children.size() - 1).getView();
            }
        }
        return null;
    }

    @Test
    public void warrantyLookupListsTheDevice() throws Exception {
        answers.put("getCaptcha", "{\"errorCode\":0,\"data\":{\"url\":\"" + server.url("/captcha.png") + "\",\"sid\":\"sid-126\"}}");
        answers.put("exprireDeviceV2", "{\"errorCode\":0,\"data\":[{\"imei\":\"356938035643809\",\"device_name\":\"Phone X\","
                + "\"exprire_date\":\"01/01/2027\",\"register_date\":\"01/01/2026\"}]}");
        TraCuuBaoHanhActivity activity = Robolectric.buildActivity(TraCuuBaoHanhActivity.class).setup().get();
        idleUntil(() -> sent.containsKey("captcha.png")); // the first tab's captcha
        View first = currentLookup(activity);
        activity.findViewById(com.sellania.vietteldiscovery.R.id.layoutBaoHanh).performClick();
        idleUntil(() -> currentLookup(activity) != first && currentLookup(activity) != null // the lookup's captcha has come: its id is kept
                && com.quarefen.myviettel.fragment.tracuu.TraCuuFragment.getSid(androidx.fragment.app.FragmentManager.findFragment(currentLookup(activity))) != null);

        View lookup = currentLookup(activity);
        lookup.<TextView>findViewById(com.sellania.myviettel.R.id.tra_cuu_content_edt).setText("356938035643809");
        lookup.<TextView>findViewById(com.sellania.myviettel.R.id.tra_cuu_captcha_edt).setText("k7q2");
        lookup.findViewById(com.sellania.myviettel.R.id.tra_cuu_btn).performClick();
        RecyclerView list = lookup.findViewById(com.sellania.myviettel.R.id.recyclerview);
        idleUntil(() -> list.getAdapter() != null);

        String form = sent.get("exprireDeviceV2");
        assertNotNull(form);
        assertTrue(form, form.contains("token=tok-126&serial=356938035643809&captcha=k7q2&sid=sid-126"));
        assertTrue(form, form.contains("featureName=expire_device_v2"));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, lookup.findViewById(com.sellania.myviettel.R.id.layoutketqua).getVisibility());
    }

    @Test
    public void aFailedCaptchaSettingFallsBackToTheImageCaptcha() throws Exception {
        answers.put("getCaptcha", "{\"errorCode\":0,\"data\":{\"url\":\"" + server.url("/captcha.png") + "\",\"sid\":\"sid-126\"}}");
        failing.add("getRecaptchaSetting"); // the reCAPTCHA setting can't be had
        TraCuuBaoHanhActivity activity = Robolectric.buildActivity(TraCuuBaoHanhActivity.class).setup().get();
        idleUntil(() -> sent.containsKey("captcha.png")); // the first tab's captcha
        View first = currentLookup(activity);
        activity.findViewById(com.sellania.vietteldiscovery.R.id.layoutBaoHanh).performClick();
        idleUntil(() -> currentLookup(activity) != first && currentLookup(activity) != null
                && com.quarefen.myviettel.fragment.tracuu.TraCuuFragment.getSid(androidx.fragment.app.FragmentManager.findFragment(currentLookup(activity))) != null);

        View lookup = currentLookup(activity);
        assertTrue(sent.containsKey("getRecaptchaSetting"));
        assertEquals("sid-126", com.quarefen.myviettel.fragment.tracuu.TraCuuFragment.getSid(androidx.fragment.app.FragmentManager.findFragment(lookup)));
        assertEquals(View.VISIBLE, lookup.findViewById(com.sellania.myviettel.R.id.ln_captcha).getVisibility());
    }
}
