package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.orderdetailesignature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import com.google.gson.Gson;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVOmiSearchOrderData;
import org.robolectric.util.ReflectionHelpers;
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
 * Signing the installation contract electronically: an internet order awaiting its electronic contract shows the order it was opened with, offers to cancel it
 * while unpaid, and a pull reloads it by its code with the token; cancelling it with a reason sends the order's code and
 * that reason and shows the server's message, whose button closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MVOrderDetailESignatureActivityTest {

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
        UserModel user = new UserModel("tok-85", "refresh-85");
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
    public void showsTheOrderAndReloadsItByItsCode() throws Exception {
        answers.put("omiSearchOrder", "{\"errorCode\":0,\"message\":\"\",\"data\":{\"orderCode\":\"ORD-85\",\"bpStateName\":\"Da ky hop dong\",\"payment_status\":\"0\",\"allowCancel\":true}}");
        answers.put("omiCancelOrder", "{\"errorCode\":0,\"message\":\"Da huy don ORD-85\"}");
        // opened from my orders the way the order list does: the order and the number
        Intent intent = new Intent(ApplicationController.getInstance(), MVOrderDetailESignatureActivity.class);
        intent.putExtra("_msisdn", "0987654321");
        intent.putExtra("order_detail", new Gson().fromJson(
                "{\"orderCode\":\"ORD-85\",\"bpStateName\":\"Cho ky hop dong\",\"payment_status\":\"0\",\"allowCancel\":true}", MVOmiSearchOrderData.class));
        MVOrderDetailESignatureActivity activity = Robolectric.buildActivity(MVOrderDetailESignatureActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TextView title = activity.findViewById(com.sellania.myviettel.R.id.tv_title_screen);
        assertTrue(title.getText().toString(), title.getText().toString().contains("ORD-85"));
        TextView state = activity.findViewById(com.sellania.myviettel.R.id.tv_state_name);
        assertEquals("Cho ky hop dong", state.getText().toString());
        View cancel = activity.findViewById(com.sellania.vietteldiscovery.R.id.btn_cancel_order);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        assertTrue(cancel.isEnabled());

        SwipeRefreshLayout pull = activity.findViewById(com.sellania.myviettel.R.id.srl_pull_to_refresh);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
        idleUntil(() -> "Da ky hop dong".equals(state.getText().toString()));

        assertTrue(sent.get("omiSearchOrder"), sent.get("omiSearchOrder").startsWith("token=tok-85&"));
        assertTrue(sent.get("omiSearchOrder"), sent.get("omiSearchOrder").contains("ORD-85"));
        assertEquals("Da ky hop dong", state.getText().toString());
        assertEquals(View.VISIBLE, cancel.getVisibility()); // still unpaid

        // the user cancels it: picks the first reason and goes on
        cancel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog reasons = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView list = reasons.findViewById(com.sellania.vietteldiscovery.R.id.rcvReason);
        list.getChildAt(0).findViewById(com.sellania.vietteldiscovery.R.id.tvReason).performClick();
        reasons.findViewById(com.sellania.myviettel.R.id.base_dialog_button).performClick();
        idleUntil(() -> sent.containsKey("omiCancelOrder")
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.sellania.myviettel.R.id.txt_content_dialog) != null);

        String form = java.net.URLDecoder.decode(sent.get("omiCancelOrder"), "UTF-8");
        assertTrue(form, form.startsWith("token=tok-85&") && form.contains("ORD-85") && form.contains("Đổi ý"));
        android.app.Dialog done = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Da huy don ORD-85", ((TextView) done.findViewById(com.sellania.myviettel.R.id.txt_content_dialog)).getText().toString());
        done.findViewById(com.sellania.vietteldiscovery.R.id.btn_dialog_two).performClick(); // "Hoàn tất"
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
