package com.quarefen.myviettel.omnichanel.confirmInviteCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Entering a referral code: a referral code handed to the screen is sent to the server on confirm, and a code the server already holds is shown instead. */
@RunWith(RobolectricTestRunner.class)
public class InviteCodeActivityTest {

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
        UserModel user = new UserModel("tok-135", "refresh-135");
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

    private InviteCodeActivity start(String code) {
        Intent intent = new Intent(ApplicationController.getInstance(), InviteCodeActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("from_menu_left", false);
        return Robolectric.buildActivity(InviteCodeActivity.class, intent).setup().get();
    }

    @Test
    public void confirmsTheCodeItWasGiven() throws Exception {
        answers.put("checkInvite", "{\"errorCode\":0,\"message\":\"\"}");
        answers.put("confirm", "{\"errorCode\":0,\"message\":\"\"}");
        InviteCodeActivity activity = start("ABC12");
        View note = activity.findViewById(com.sellania.myviettel.R.id.tv_note);
        idleUntil(() -> sent.containsKey("service") && note.getVisibility() == View.INVISIBLE);
        assertTrue(sent.get("checkInvite").contains("token=tok-135"));
        assertTrue(sent.get("checkInvite").contains("account=0987654321"));
        TextView code = activity.findViewById(com.sellania.vietteldiscovery.R.id.tv_enter_code);
        assertEquals("ABC12", code.getText().toString());
        assertEquals(View.INVISIBLE, note.getVisibility());

        Thread.sleep(600); // taps within 500 ms of the screen opening are dropped
        activity.findViewById(com.sellania.myviettel.R.id.btn_confirm).performClick();
        idleUntil(() -> note.getVisibility() == View.VISIBLE);

        assertTrue(sent.get("confirm").contains("token=tok-135"));
        assertTrue(sent.get("confirm").contains("invite_code=ABC12"));
        assertEquals(View.VISIBLE, note.getVisibility());
        assertEquals(View.GONE, activity.findViewById(com.sellania.myviettel.R.id.iv_scan_qr).getVisibility());
        assertEquals("Xác nhận thành công", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showsTheCodeTheServerAlreadyHolds() throws Exception {
        answers.put("checkInvite", "{\"errorCode\":0,\"message\":\"\",\"data\":{\"inviteCode\":\"OLD77\"}}");
        InviteCodeActivity activity = start("ABC12");
        TextView code = activity.findViewById(com.sellania.vietteldiscovery.R.id.tv_enter_code);
        idleUntil(() -> "OLD77".equals(code.getText().toString()));

        assertEquals("OLD77", code.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(com.sellania.myviettel.R.id.tv_note).getVisibility());
        assertEquals(View.GONE, activity.findViewById(com.sellania.myviettel.R.id.iv_scan_qr).getVisibility());
    }
}
