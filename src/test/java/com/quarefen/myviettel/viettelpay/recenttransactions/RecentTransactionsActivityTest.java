package com.quarefen.myviettel.viettelpay.recenttransactions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Recent transactions asks for the payment history with the stored token and lists it, or says there is none. */
@RunWith(RobolectricTestRunner.class)
public class RecentTransactionsActivityTest {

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
        new UserModel("tok-31", "refresh-31").saveData(ApplicationController.getInstance());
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
    public void historyIsListedByMonth() throws Exception {
        answers.put("cttPaymentHistoryV2", "{\"errorCode\":0,\"data\":{\"listPaymentHistory\":[{\"id\":\"1\",\"isdn\":\"0987654321\","
                + "\"amount\":\"50000\",\"payment_date\":\"05/11/2026 10:00:00\",\"title\":\"Nap tien\"}],\"listDataHistory\":[]}}");
        RecentTransactionsActivity activity = Robolectric.buildActivity(RecentTransactionsActivity.class).setup().get();
        View none = activity.findViewById(com.sellania.myviettel.R.id.tv_no_recent_transactions);
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(com.sellania.myviettel.R.id.rv_Recent_trans);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        assertTrue(sent.get("cttPaymentHistoryV2").contains("token=tok-31"));
        assertEquals(View.GONE, none.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, list.getChildCount()); // the row is drawn: the layout names the list's LayoutManager
    }

    @Test
    public void emptyHistorySaysThereIsNone() throws Exception {
        answers.put("cttPaymentHistoryV2", "{\"errorCode\":0,\"data\":{\"listPaymentHistory\":[],\"listDataHistory\":[]}}");
        RecentTransactionsActivity activity = Robolectric.buildActivity(RecentTransactionsActivity.class).setup().get();
        View none = activity.findViewById(com.sellania.myviettel.R.id.tv_no_recent_transactions);
        idleUntil(() -> sent.containsKey("cttPaymentHistoryV2") && none.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, none.getVisibility());
    }

    @Test
    public void pullingDownAfterAnEmptyHistoryListsTheNewOne() throws Exception {
        answers.put("cttPaymentHistoryV2", "{\"errorCode\":0,\"data\":{\"listPaymentHistory\":[],\"listDataHistory\":[]}}");
        RecentTransactionsActivity activity = Robolectric.buildActivity(RecentTransactionsActivity.class).setup().get();
        View none = activity.findViewById(com.sellania.myviettel.R.id.tv_no_recent_transactions);
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(com.sellania.myviettel.R.id.rv_Recent_trans);
        idleUntil(() -> list.getVisibility() == View.GONE);
        answers.put("cttPaymentHistoryV2", "{\"errorCode\":0,\"data\":{\"listPaymentHistory\":[{\"id\":\"1\",\"isdn\":\"0987654321\","
                + "\"amount\":\"50000\",\"payment_date\":\"05/11/2026 10:00:00\",\"title\":\"Nap tien\"}],\"listDataHistory\":[]}}");
        // The user pulls the list down: the layout calls the screen's refresh listener.
        java.lang.reflect.Field pulled = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        pulled.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) pulled.get(
                activity.findViewById(com.sellania.myviettel.R.id.swipe_recent_transactions))).onRefresh();
        idleUntil(() -> list.getAdapter().getItemCount() > 0);

        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, none.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
