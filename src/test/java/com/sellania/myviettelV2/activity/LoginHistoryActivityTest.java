package com.sellania.myviettelV2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Login history lists the sessions; only another device's live session can be ended, which is confirmed and sent. */
@RunWith(RobolectricTestRunner.class)
public class LoginHistoryActivityTest {

    private static String vmName;
    private MockWebServer server;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<String> sent = new CopyOnWriteArrayList<>();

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
                sent.add(name + "?" + request.getBody().readUtf8());
                return new MockResponse().setBody(answers.getOrDefault(name, "{\"errorCode\":1,\"message\":\"\"}"));
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        new UserModel("tok-12", "refresh-12").saveData(ApplicationController.getInstance());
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
    public void historyListsSessionsAndOffersLogoutOnlyForOtherDevices() throws Exception {
        answers.put("getLoginHistory", "{\"errorCode\":0,\"message\":\"\",\"data\":["
                + "{\"id\":\"tok-12\",\"deviceId\":\"tok-12\",\"device\":\"APP\",\"deviceName\":\"This phone\","
                + "\"timeLogin\":\"01/12/2026 08:30\",\"status\":\"1\"},"
                + "{\"id\":\"his-2\",\"deviceId\":\"dev-2\",\"device\":\"WEB\",\"userAgent\":\"Firefox\","
                + "\"timeLogin\":\"02/12/2026 09:00\",\"status\":\"1\"}]}");
        LoginHistoryActivity activity = Robolectric.buildActivity(LoginHistoryActivity.class).setup().get();

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        // the screen's window has no size under the test runner: lay the list out as a phone would
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertTrue(sent.get(0), sent.get(0).startsWith("getLoginHistory?token=tok-12"));
        View current = list.getChildAt(0);
        View other = list.getChildAt(1);
        assertEquals("This phone", ((TextView) current.findViewById(R.id.tv_device_name)).getText().toString());
        assertEquals("Firefox", ((TextView) other.findViewById(R.id.tv_device_name)).getText().toString());
        int status = com.sellania.vietteldiscovery.R.id.tv_status;
        assertEquals(View.GONE, current.findViewById(status).getVisibility());
        assertEquals(View.VISIBLE, other.findViewById(status).getVisibility());

        // ending the other device's session asks to confirm; confirmed, it goes to the server and the success is shown
        answers.put("changeStatus", "{\"errorCode\":0,\"message\":\"\"}");
        other.findViewById(status).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_finish).performClick();
        idleUntil(() -> "Đăng xuất thành công!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sent.toString(), sent.stream().anyMatch(r -> r.startsWith("changeStatus?token=tok-12&idHis=his-2&")));
        assertEquals("Đăng xuất thành công!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedHistoryShowsTheFailureText() throws Exception {
        LoginHistoryActivity activity = Robolectric.buildActivity(LoginHistoryActivity.class).setup().get();

        TextView noData = activity.findViewById(R.id.tv_nodata);
        idleUntil(() -> noData.getVisibility() == View.VISIBLE && noData.getText().length() > 0);
        assertEquals("Lấy ra danh sách lịch sử đăng nhập thất bại. Vui lòng thử lại!", noData.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.recycler_view).getVisibility());
    }
}
