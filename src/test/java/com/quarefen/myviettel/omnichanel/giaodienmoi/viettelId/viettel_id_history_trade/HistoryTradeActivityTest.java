package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.history_trade_all.HistoryTradeAllFragment;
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

/** The points history asks for the last 30 days of every kind of transaction and lists what the server returns. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTradeActivityTest {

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
        UserModel user = new UserModel("tok-97", "refresh-tok-97");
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
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof HistoryTradeRecyclerAdapter
                && ((RecyclerView) view).getAdapter().getItemCount() > 0
                && androidx.fragment.app.FragmentManager.findFragment(view) instanceof HistoryTradeAllFragment) { // the all-transactions tab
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
    public void listsTheLastMonthsTransactions() throws Exception {
        answers.put("vtidGetTransactionHistory", "{\"errorCode\":0,\"data\":["
                + "{\"type\":\"1\",\"title\":\"Tich diem nap the\",\"date_time\":\"10/12/2026\",\"points\":\"120\",\"account\":\"0987654321\"},"
                + "{\"type\":\"2\",\"title\":\"Doi data\",\"date_time\":\"11/12/2026\",\"points\":\"50\",\"account\":\"0987654321\"}]}");
        HistoryTradeActivity activity = Robolectric.buildActivity(HistoryTradeActivity.class,
                new Intent().putExtra(HistoryTradeActivity.TYPE_FLAG, 0)).setup().get();
        View root = activity.getWindow().getDecorView();
        idleUntil(() -> findHistoryList(root) != null);

        String forms = sent.get("vtidGetTransactionHistory");
        assertNotNull(forms);
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
        assertTrue(forms, forms.contains("token=tok-97"));
        assertTrue(forms, forms.contains("to_date=" + today));
        assertTrue(forms, forms.contains("limit=50&offset=0&type=all"));
        RecyclerView list = findHistoryList(root);
        assertNotNull(list);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
