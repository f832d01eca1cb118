package com.quarefen.myviettel.omnichanel.changesim4g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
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
 * Changing or upgrading the SIM: the options screen asks the subscriber's 4G condition and shows the free 4G
 * upgrade when the number qualifies; asking for a SIM change with no pending order checks it with the token and opens
 * the SIM request form as a change-SIM request carrying the server's code; the free upgrade sends the typed serial with
 * the code sent to the number and tells the user it is done.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeSim4GActivityTest {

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
                    case "changeSim4GCondition":
                        return new MockResponse().setBody("{\"errorCode\":0,\"is_ok\":1,\"isNiceIsdn\":0}");
                    case "getSettingByKey":
                        return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"enableChangeSimOffLine\":0}}");
                    case "omniCheckChangeSim":
                        return new MockResponse().setBody("{\"errorCode\":2,\"message\":\"Quy khach chua co yeu cau doi SIM\"}");
                    case "getOtp":
                        return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\",\"data\":{\"expiredTime\":120}}");
                    case "changeSimBySerial":
                        return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\"}");
                    default:
                        return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
                }
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        UserModel user = new UserModel("tok-71", "refresh-71");
        user.setPhoneNumber("0987000071");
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
    public void changeRequestWithoutPendingOrderOpensTheSimRequestForm() throws Exception {
        ChangeSim4GActivity activity = Robolectric.buildActivity(ChangeSim4GActivity.class).setup().get();
        idleUntil(() -> activity.getString(R.string.gui_yeu_cau_nang_Cap_sim_4g)
                .equals(((TextView) activity.findViewById(R.id.changesim_tv)).getText().toString()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.free_sim_layout).getVisibility());
        assertEquals(activity.getString(R.string.gui_yeu_cau_nang_Cap_sim_4g),
                ((TextView) activity.findViewById(R.id.changesim_tv)).getText().toString());
        assertTrue(sent.get("changeSim4GCondition"), sent.get("changeSim4GCondition").contains("token=tok-71"));

        activity.findViewById(R.id.change_sim_layout).performClick();
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(sent.get("getSettingByKey"), sent.get("getSettingByKey").contains("key=validate_cmnd_off_after_2024"));
        assertTrue(sent.get("omniCheckChangeSim"), sent.get("omniCheckChangeSim").contains("token=tok-71"));
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(DkHoaMangActivity.class.getName(), form.getComponent().getClassName());
        assertTrue(form.getBooleanExtra("IS_CHANGE_SIM_REQUEST", false));
        assertEquals(2, form.getIntExtra("ERROR_CODE_CHANGE_SIM", 0));
        assertEquals(1, form.getIntExtra("EXTRA_IS3GgOr4GOk", 0));

        // the free 4G upgrade offered above: the user types the new SIM's serial and the code sent to the number
        activity.findViewById(R.id.free_sim_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) activity.findViewById(R.id.edt_sim_code)).setText("8984048000000000071");
        ((TextView) activity.findViewById(R.id.edt_captcha)).setText("123456");
        activity.findViewById(R.id.txt_confirm).performClick();
        String done = activity.getString(com.sellania.vietteldiscovery.R.string.active_success_4g_free);
        java.util.function.Supplier<String> shown = () -> {
            android.app.Dialog latest = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            TextView message = latest == null ? null : latest.findViewById(R.id.txt_content_dialog);
            return message == null ? null : message.getText().toString();
        };
        idleUntil(() -> done.equals(shown.get()));
        String change = sent.get("changeSimBySerial");
        assertTrue(change, change.startsWith("token=tok-71&") && change.contains("otp=123456") && change.contains("serial=8984048000000000071"));
        assertEquals(done, shown.get());
    }
}
