package com.quarefen.myviettel.omnichanel.screen.historylist;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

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
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * My orders. The screen asks for the user's finished orders of the last week with the user's token; an order
 * shows with its code, and a refused list shows the server's reason.
 */
@RunWith(RobolectricTestRunner.class)
public class ListOrderActivityTest {

    private static String vmName;
    private MockWebServer server;
    private final List<String> forms = new CopyOnWriteArrayList<>();
    private volatile String answer;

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
                String form = request.getBody().readUtf8();
                if (!request.getRequestUrl().encodedPath().endsWith("/omiListOrderV4")) {
                    return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
                }
                forms.add(form);
                return new MockResponse().setBody(answer);
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        new UserModel("tok-83", "refresh-83").saveData(ApplicationController.getInstance());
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

    private static TextView textContaining(View view, String part) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textContaining(((ViewGroup) view).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The screen opens on the finished orders (statuses 0 and 2) of the last week. */
    private View openOnFinishedOrders(String expectedText) throws Exception {
        ListOrderActivity activity = Robolectric.buildActivity(ListOrderActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        idleUntil(() -> textContaining(root, expectedText) != null);
        assertTrue(forms.toString(), forms.get(0).startsWith("token=tok-83&msisdn=&otp=&fromDate=")
                && forms.get(0).contains("&status=0%2C2"));
        return root;
    }

    @Test
    public void finishedOrderShowsWithItsCode() throws Exception {
        answer = "{\"errorCode\":0,\"message\":\"ok\",\"data\":[{\"orderCode\":\"DH83001\",\"order_code\":\"DH83001\","
                + "\"statusName\":\"Da xong\",\"totalFee\":\"0\"}]}";
        assertNotNull(textContaining(openOnFinishedOrders("DH83001"), "DH83001"));
    }

    @Test
    public void refusedListShowsTheReason() throws Exception {
        answer = "{\"errorCode\":7,\"message\":\"Khong lay duoc don hang\"}";
        assertNotNull(textContaining(openOnFinishedOrders("Khong lay duoc don hang"), "Khong lay duoc don hang"));
    }

    /** The period dialog's "today" choice, confirmed, makes the search ask for today's orders only. */
    @Test
    public void todayChosenInThePeriodDialogIsSearched() throws Exception {
        answer = "{\"errorCode\":0,\"message\":\"ok\",\"data\":[{\"orderCode\":\"DH83002\",\"order_code\":\"DH83002\","
                + "\"statusName\":\"Da xong\",\"totalFee\":\"0\"}]}";
        View root = openOnFinishedOrders("DH83002");
        root.findViewById(R.id.rl_search_my_order).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rd_to_day) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.rd_to_day).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        root.findViewById(R.id.btnSearch).performClick();
        idleUntil(() -> forms.size() > 1);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertTrue(forms.toString(), forms.get(1).contains("&fromDate=" + today + "&toDate=" + today + "&"));
    }

    /** A claim made in the afternoon shows its hour as written, 15:30, not 03:30. */
    @Test
    public void afternoonClaimShowsItsHour() throws Exception {
        Intent intent = new Intent(ApplicationController.getInstance(), ListOrderActivity.class)
                .putExtra("KEY_OPEN_NEW_ORDER_DETAIL", true).putExtra(ListOrderActivity.KEY_ORDER_DETAIL,
                        "{\"complainHistory\":[{\"time\":\"15:30:00 20-10-2024 \",\"content\":\"Giao cham\"}]}");
        View root = Robolectric.buildActivity(ListOrderActivity.class, intent).setup().get().getWindow().getDecorView();
        idleUntil(() -> textContaining(root, "Giao cham") != null);
        assertNotNull(textContaining(root, "15:30"));
    }
}
