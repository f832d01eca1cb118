package com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.app.Dialog;
import android.widget.ListView;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import com.quarefen.myviettel.omnichanel.giaodienmoi.historycomplaint.MVHistoryComplaintFragment;
import org.robolectric.shadows.ShadowDialog;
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

/** Job 121: reporting a service fault asks the user's accounts with the token, lists the logged-in one first and, reporting on it, asks the fault groups and offers them; the history entry asks the first page of the user's complaints. */
@RunWith(RobolectricTestRunner.class)
public class CheckServiceActivityTest {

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
        UserModel user = new UserModel("tok-121", "refresh-121");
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

    @Test
    public void reportingAFaultOffersTheFaultGroupsOfThePickedAccount() throws Exception {
        answers.put("listReportAccount", "{\"errorCode\":0,\"message\":\"\",\"data\":["
                + "{\"account\":\"0911111111\",\"accType\":\"1\",\"address\":\"Ha Noi\"},{\"account\":\"0987654321\",\"accType\":\"1\",\"address\":\"Hue\"}]}");
        answers.put("getGroupComplain", "{\"errorCode\":0,\"message\":\"\",\"data\":[{\"id\":\"7\",\"title\":\"Mat song\"},{\"id\":\"8\",\"title\":\"Cham mang\"}]}");
        CheckServiceActivity activity = Robolectric.buildActivity(CheckServiceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(com.sellania.myviettel.R.id.ll_report_error_service).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(com.sellania.myviettel.R.id.rv_accounts) != null);
        assertTrue(sent.get("listReportAccount").startsWith("token=tok-121&"));
        Dialog accounts = ShadowDialog.getLatestDialog();
        RecyclerView list = accounts.findViewById(com.sellania.myviettel.R.id.rv_accounts);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("0987654321", ((TextView) list.getChildAt(0).findViewById(com.sellania.myviettel.R.id.tv_account)).getText().toString());

        accounts.findViewById(com.sellania.myviettel.R.id.btn_report_service).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != accounts && ShadowDialog.getLatestDialog().findViewById(com.sellania.vietteldiscovery.R.id.lv_group_reflect) != null);
        assertTrue(sent.get("getGroupComplain").startsWith("token=tok-121&"));
        ListView groups = ShadowDialog.getLatestDialog().findViewById(com.sellania.vietteldiscovery.R.id.lv_group_reflect);
        assertEquals(2, groups.getAdapter().getCount());
        assertEquals("Mat song", groups.getAdapter().getItem(0));
    }

    @Test
    public void theHistoryEntryAsksTheFirstPageOfComplaints() throws Exception {
        CheckServiceActivity activity = Robolectric.buildActivity(CheckServiceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(com.sellania.myviettel.R.id.ll_history_report_service).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        idleUntil(() -> sent.containsKey("findProblemV2"));
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof MVHistoryComplaintFragment);
        String history = sent.get("findProblemV2");
        assertTrue(history, history.startsWith("token=tok-121&"));
        assertTrue(history, history.contains("&page=1&"));
    }
}
