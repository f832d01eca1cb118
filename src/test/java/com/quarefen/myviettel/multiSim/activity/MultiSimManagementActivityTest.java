package com.quarefen.myviettel.multiSim.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Multi-SIM: the management screen lists the sub-SIMs registered in the last 30 days; adding one checks the
 * conditions, shows the server's message and, confirmed, opens the registration with the check's trace id and ID type.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiSimManagementActivityTest {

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
                    case "search":
                        return new MockResponse().setBody("{\"errorCode\":0,\"data\":[{\"serial\":\"8984040000000000001\",\"status\":\"Hoat dong\","
                                + "\"typeSim\":\"eSIM\",\"registerDate\":\"01/12/2026\"},{\"serial\":\"8984040000000000002\",\"status\":\"Hoat dong\","
                                + "\"typeSim\":\"SIM\",\"registerDate\":\"02/12/2026\"}]}");
                    case "checkConditionRegister":
                        return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"message\":\"Quy khach du dieu kien dang ky SIM phu\","
                                + "\"note\":\"Phi 10.000d/thang\",\"traceId\":\"trace-73\",\"idType\":\"CCCD\"}}");
                    default:
                        return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
                }
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        UserModel user = new UserModel("tok-73", "refresh-73");
        user.setPhoneNumber("0987000073");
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

    @Test
    public void subSimsAreListedAndAnAcceptedAddOpensTheRegistration() throws Exception {
        MultiSimManagementActivity activity = Robolectric.buildActivity(MultiSimManagementActivity.class).setup().get();
        TextView count = activity.findViewById(R.id.tv_list_sim);
        idleUntil(() -> count.getVisibility() == View.VISIBLE && count.getText().length() > 0);
        assertEquals("Danh sách sim phụ (2)", count.getText().toString());
        SimpleDateFormat day = new SimpleDateFormat("dd/MM/yyyy");
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DATE, -29);
        String form = sent.get("search");
        assertTrue(form, form.contains("token=tok-73") && form.contains("fromDate=" + day.format(from.getTime()).replace("/", "%2F"))
                && form.contains("toDate=" + day.format(Calendar.getInstance().getTime()).replace("/", "%2F")));

        activity.findViewById(com.sellania.vietteldiscovery.R.id.btn_add_sub_sim).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Quy khach du dieu kien dang ky SIM phu") != null);
        assertTrue(sent.get("checkConditionRegister"), sent.get("checkConditionRegister").contains("token=tok-73"));
        Dialog confirm = ShadowDialog.getLatestDialog();
        findText(confirm.getWindow().getDecorView(), activity.getString(R.string.dangky)).performClick();

        Intent registration = shadowOf(activity).getNextStartedActivity();
        assertEquals(MultiSimRegistrationActivity.class.getName(), registration.getComponent().getClassName());
        assertEquals("trace-73", registration.getStringExtra("traceId"));
        assertEquals("CCCD", registration.getStringExtra("id_type"));
        // Stops here: the registration's first step takes the ID card's sides and a portrait from the camera
        // (MSimCustomerInfoFragment.openCamera, MVCameraVerticalActivity), and only they lead on to the contract and the order.
    }
}
