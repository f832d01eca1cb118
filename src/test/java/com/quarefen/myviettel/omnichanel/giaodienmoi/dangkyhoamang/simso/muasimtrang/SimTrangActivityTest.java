package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.muasimtrang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.quarefen.myviettel.omnichanel.screen.historylist.ListOrderActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Buying a blank SIM, its order: the blank-SIM order link reaching the running main screen (created and resumed;
 * its first layout ends in tests) looks the order up by its code with the user's token and opens the order's detail.
 * The purchase itself (buy_white_sim) stops as SimTrangActivity starts: initStatusBar parses a hidden colour.
 */
@RunWith(RobolectricTestRunner.class)
public class SimTrangActivityTest {

    private MockWebServer server;
    private ActivityController<NMainActivity> main;
    private final Map<String, String> sent = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String name = request.getRequestUrl().pathSegments().get(request.getRequestUrl().pathSize() - 1);
                sent.put(name, request.getBody().readUtf8());
                if (name.equals("findDetailTaskSingle")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\",\"data\":{\"orderCode\":\"WS66\",\"status\":\"Dang giao\"}}");
                }
                return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        new UserModel("tok-66", "refresh-66").saveData(ApplicationController.getInstance());
    }

    @After
    public void tearDown() throws Exception {
        main.pause().stop().destroy();
        server.shutdown();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theOrderLinkOpensTheBlankSimOrder() throws Exception {
        main = Robolectric.buildActivity(NMainActivity.class).create().start().postCreate(null).resume();
        NMainActivity home = main.get();
        shadowOf(home).clearNextStartedActivities();
        Intent link = new Intent(home, NMainActivity.class);
        link.putExtra("key_deep_link", "don_hang_sim_trang");
        link.putExtra("key_deep_link_order_code_buy_sim", "WS66");
        link.putExtra("key_deep_link_msisdn", "0987000066");
        main.newIntent(link);
        idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null
                && ListOrderActivity.class.getName().equals(shadowOf(home).peekNextStartedActivity().getComponent().getClassName()));

        assertTrue(sent.get("findDetailTaskSingle"), sent.get("findDetailTaskSingle").startsWith("token=tok-66&order_code=WS66&"));
        Intent order = shadowOf(home).getNextStartedActivity();
        assertEquals(ListOrderActivity.class.getName(), order.getComponent().getClassName());
        assertTrue(order.getStringExtra(ListOrderActivity.KEY_ORDER_DETAIL), order.getStringExtra(ListOrderActivity.KEY_ORDER_DETAIL).contains("\"orderCode\":\"WS66\""));
    }
}
