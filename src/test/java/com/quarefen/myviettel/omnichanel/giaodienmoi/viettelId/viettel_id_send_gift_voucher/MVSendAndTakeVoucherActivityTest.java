package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher.history_send_voucher.MVHistorySendVoucherFragment;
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

/** Sending a voucher as a gift: the gift history asks the server for the vouchers the user gave and lists them. */
@RunWith(RobolectricTestRunner.class)
public class MVSendAndTakeVoucherActivityTest {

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
                sent.merge(name, request.getBody().readUtf8(), (a, b) -> a + "\n" + b);
                return new MockResponse().setBody(answers.getOrDefault(name, "{\"errorCode\":1,\"message\":\"\"}"));
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        UserModel user = new UserModel("tok-95", "refresh-tok-95");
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

    private static RecyclerView findHistoryList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof MVHistoryVoucherVettelIdAdapter
                && ((RecyclerView) view).getAdapter().getItemCount() > 0
                && androidx.fragment.app.FragmentManager.findFragment(view) instanceof MVHistorySendVoucherFragment) { // the given vouchers' tab
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findHistoryList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void listsTheGivenVouchers() throws Exception {
        answers.put("get-gived-code-history", "{\"errorCode\":0,\"data\":[{\"id\":\"5\",\"code\":\"GIFT01\",\"createdAt\":\"12/12/2026\","
                + "\"giver\":\"0987654321\",\"receiver\":\"0912345678\",\"type\":\"giver\",\"isExpired\":false}]}");
        MVSendAndTakeVoucherActivity activity = Robolectric.buildActivity(MVSendAndTakeVoucherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        View root = activity.getWindow().getDecorView();
        idleUntil(() -> findHistoryList(root) != null);

        String forms = sent.get("get-gived-code-history");
        assertNotNull(forms);
        assertTrue(forms, forms.contains("token=tok-95&skip=0&limit=50&type=giver"));
        assertEquals(1, findHistoryList(root).getAdapter().getItemCount());
    }
}
