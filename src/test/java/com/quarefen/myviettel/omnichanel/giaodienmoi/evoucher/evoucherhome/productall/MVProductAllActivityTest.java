package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome.productall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.ChiTietUuDaiActivity;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Gift e-vouchers: the shop's featured discount codes ("see all" of block 16, MVProductAllActivity type 16; the shop
 * puts the type under a hidden key, the test under the one the screen reads) list the vouchers the server returns, and
 * tapping one loads its info and opens its detail. The e-voucher home (action code e_voucher, the shop's block 17) and the
 * urbox gift detail stop as they start: their cart badge counts the cart kept in Realm, whose native core the JVM lacks,
 * so the urbox gift list, cart, payment and sending are not reached.
 */
@RunWith(RobolectricTestRunner.class)
public class MVProductAllActivityTest {

    private MockWebServer server;
    private final Map<String, String> sent = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String name = request.getRequestUrl().pathSegments().get(request.getRequestUrl().pathSize() - 1);
                String body = request.getBody().readUtf8();
                sent.merge(name, body, (a, b) -> a + "\n" + b);
                if (name.equals("getListVoucherHot") && body.startsWith("limit=20&skip=20&")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\",\"data\":[{\"id\":71,\"name\":\"Coffee 50k\",\"value\":\"50%\"},"
                            + "{\"id\":72,\"name\":\"Cinema 2 for 1\",\"value\":\"2x1\"}]}");
                }
                if (name.equals("get-voucher-info")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\",\"data\":{}}");
                }
                return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        UserModel user = new UserModel("tok-107", "refresh-107");
        user.setPhoneNumber("0987000107");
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
    public void featuredVouchersListAndOpenTheTappedOne() throws Exception {
        // the e-voucher home (MVEVoucherActivity) stops at Realm (MVEVoucherHomeFragment.initLayout counts the cart through
        // NumberUtils.getNumberQuantityCart), so the gift e-voucher job is followed from its featured-vouchers list

        MVProductAllActivity activity = Robolectric.buildActivity(MVProductAllActivity.class,
                new Intent().putExtra(MVProductAllActivity.KEY_PRODUCT_TYPE, 16)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_products);
        idleUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);

        assertTrue(sent.get("getListVoucherHot"), sent.get("getListVoucherHot").startsWith("limit=20&skip=20&"));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Cinema 2 for 1", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the card drops taps in the first second of uptime
        list.getChildAt(1).findViewById(R.id.ll_item).performClick();
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertTrue(sent.get("get-voucher-info"), sent.get("get-voucher-info").startsWith("token=tok-107&voucher=72&"));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChiTietUuDaiActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("72", detail.getStringExtra("VOUCHER"));
        assertEquals(2, detail.getIntExtra("TYPE_FLAG_FAVOUR_STATUS", 0));
    }
}
