package com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.quarefen.myviettel.activity.SubActivity;
import android.app.Dialog;
import android.widget.ListView;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.Complaint;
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

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Reporting a service fault asks the user's accounts with the token, lists the logged-in one first and, reporting on it, asks the fault groups and offers them, then the fault types of the picked group; Continue checks the affected customers and its 'go on' opens the complaint form; the history entry asks the first page of the user's complaints. */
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

        answers.put("getTypeComplain", "{\"errorCode\":0,\"message\":\"\",\"data\":[{\"id\":\"71\",\"name\":\"Khong goi duoc\"}]}");
        Dialog info = ShadowDialog.getLatestDialog();
        groups.performItemClick(null, 0, 0);
        ListView types = info.findViewById(com.sellania.vietteldiscovery.R.id.lv_status);
        idleUntil(() -> types.getAdapter().getCount() == 1);
        assertTrue(sent.get("getTypeComplain").startsWith("token=tok-121&groupServiceId=7&user_type=1&"));
        assertEquals("Khong goi duoc", types.getAdapter().getItem(0));
        types.performItemClick(null, 0, 0);
        assertTrue(info.findViewById(com.sellania.vietteldiscovery.R.id.btn_continue).isEnabled());

        // The account type is compared with hidden names (goToReportService), so the affected-customer check comes first.
        answers.put("getInfoCustomerAffected", "{\"errorCode\":0,\"data\":{\"lstErrorDetail\":{\"errorCode\":\"E9\",\"message\":\"Tram dang bao tri\"}}}");
        info.findViewById(com.sellania.vietteldiscovery.R.id.btn_continue).performClick();
        idleUntil(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Tram dang bao tri") != null);
        assertTrue(sent.get("getInfoCustomerAffected").startsWith("token=tok-121&account=0987654321&"));
        String goOn = activity.getString(com.sellania.myviettel.R.string.tiep_tuc_bao_loi);
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), goOn).performClick();
        idleUntil(() -> sent.containsKey("getTemplate") && shadowOf(activity).peekNextStartedActivityForResult() != null);
        assertEquals(SubActivity.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // The complaint form reads its arguments under plain names while this screen puts them under hidden ones
        // (gotoReportDetailWithTemplate), so the form has no account and createComplainBCCSV2 can't be reached: it stops here.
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

    @Test
    public void aFailedLoadMoreAsksTheSamePageAgain() throws Exception {
        StringBuilder page = new StringBuilder("{\"errorCode\":0,\"message\":\"\",\"data\":[");
        for (int i = 0; i < 10; i++) {
            page.append(i == 0 ? "" : ",").append("{\"title\":\"Khieu nai ").append(i).append("\",\"status\":1}");
        }
        answers.put("findProblemV2", page.append("]}").toString());
        CheckServiceActivity activity = Robolectric.buildActivity(CheckServiceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(com.sellania.myviettel.R.id.ll_history_report_service).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MVHistoryComplaintFragment history = (MVHistoryComplaintFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = ((com.malinskiy.superrecyclerview.SuperRecyclerView) history.getView().findViewById(com.sellania.myviettel.R.id.rv_complaints)).getRecyclerView();
        // laid out near its end, the list asks the second page itself
        idleUntil(() -> list.getAdapter().getItemCount() == 20);

        // the third page fails on the way (the reply can't be read), then the user scrolls to the end again
        String fullPage = answers.put("findProblemV2", "{");
        sent.remove("findProblemV2");
        MVHistoryComplaintFragment.handleMoreAsked(history, 20, 10, 19);
        idleUntil(() -> sent.containsKey("findProblemV2"));
        shadowOf(Looper.getMainLooper()).idle();
        answers.put("findProblemV2", fullPage);
        sent.remove("findProblemV2");
        MVHistoryComplaintFragment.handleMoreAsked(history, 20, 10, 19);
        idleUntil(() -> sent.containsKey("findProblemV2"));

        String again = sent.get("findProblemV2");
        assertTrue(again, again.contains("&page=3&"));
    }

    @Test
    public void aStatusZeroComplaintOnARecycledRowShowsItsOwnCircle() {
        Complaint done = new Complaint();
        done.setStatus(2);
        ComplaintAdapter adapter = new ComplaintAdapter(Arrays.asList(done, new Complaint()), complaint -> { });
        ViewGroup parent = new android.widget.FrameLayout(ApplicationController.getInstance());
        ComplaintAdapter.ComplaintViewHolder recycled = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(recycled, 0);
        adapter.onBindViewHolder(recycled, 1);
        ComplaintAdapter.ComplaintViewHolder created = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(created, 1);
        assertEquals(shadowOf(created.mVStatus.getBackground()).getCreatedFromResId(),
                shadowOf(recycled.mVStatus.getBackground()).getCreatedFromResId());
    }
}
