package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimPaymentType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimType;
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

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Buying a new SIM number, its first step: the number search sends the typed digits without the leading 0 and
 * puts the numbers found in the list; the number picked and accepted is held for the user and handed back to the
 * purchase. The later steps (ID photos or NFC, payment) need the camera, NFC or a bank.
 */
@RunWith(RobolectricTestRunner.class)
public class AllSimActivityTest {

    private static String vmName;
    private MockWebServer server;
    private final List<String> searches = new CopyOnWriteArrayList<>();
    private volatile String held;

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
                String body = request.getBody().readUtf8();
                switch (name) {
                    case "omiSearchSimV2":
                        searches.add(body);
                        return new MockResponse().setBody("{\"errorCode\":0,\"data\":[{\"isdn\":\"987654321\",\"prePrice\":50000,\"posPrice\":0},"
                                + "{\"isdn\":\"987654322\",\"prePrice\":50000,\"posPrice\":0}]}");
                    case "saveBlockSimInfo":
                        held = body;
                        return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"traceId\":\"trace-65\"}}");
                    default:
                        return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
                }
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        UserModel user = new UserModel("tok-65", "refresh-65");
        user.setPhoneNumber("0987000065");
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
    public void searchSendsTheTypedDigitsAndListsTheNumbers() throws Exception {
        // the intent AllSimActivity.start builds from the purchase screen, no number picked yet
        Intent intent = new Intent(ApplicationController.getInstance(), AllSimActivity.class)
                .putExtra("data sim type payment", SimPaymentType.PRE).putExtra("data sim type", SimType.NORMAL)
                .putExtra("data sim number", new Gson().toJson(null));
        AllSimActivity activity = Robolectric.buildActivity(AllSimActivity.class, intent).setup().get();
        idleUntil(() -> searches.size() == 1);

        ((EditText) activity.findViewById(R.id.edt_search)).setText("0987654");
        activity.findViewById(com.sellania.vietteldiscovery.R.id.btn_search).performClick();
        RecyclerView list = activity.findViewById(R.id.rcv_sim_select);
        idleUntil(() -> searches.size() == 2 && list.getAdapter().getItemCount() == 2);
        String search = searches.get(1);
        assertTrue(search, search.contains("tok-65") && search.matches("(?s).*name=\"key_search\".*?\\r\\n\\r\\n987654\\r\\n.*"));

        // the user picks the second number and accepts it: it is held for the user and handed back to the purchase
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)); // the list reports the pick 200 ms later
        activity.findViewById(com.sellania.vietteldiscovery.R.id.btn_accept).performClick();
        idleUntil(activity::isFinishing);
        assertTrue(String.valueOf(held), held != null && held.contains("987654322"));
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("trace-65", shadowOf(activity).getResultIntent().getStringExtra("data sim trace id"));
        // the purchase goes on with the ID document's photos or NFC chip and a payment, which need the camera, NFC or a bank
    }

    @Test
    public void acceptBeforePickingDoesNothing() throws Exception {
        Intent intent = new Intent(ApplicationController.getInstance(), AllSimActivity.class)
                .putExtra("data sim type payment", SimPaymentType.PRE).putExtra("data sim type", SimType.NORMAL)
                .putExtra("data sim number", new Gson().toJson(null));
        AllSimActivity activity = Robolectric.buildActivity(AllSimActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcv_sim_select);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);

        // no number picked; a disabled button takes no tap
        View accept = activity.findViewById(com.sellania.vietteldiscovery.R.id.btn_accept);
        if (accept.isEnabled()) {
            accept.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertNull(held);
    }

    @Test
    public void aFullPageFoundBySearchLoadsTheNextPageOnScroll() throws Exception {
        Intent intent = new Intent(ApplicationController.getInstance(), AllSimActivity.class)
                .putExtra("data sim type payment", SimPaymentType.PRE).putExtra("data sim type", SimType.NORMAL)
                .putExtra("data sim number", new Gson().toJson(null));
        AllSimActivity activity = Robolectric.buildActivity(AllSimActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcv_sim_select);
        idleUntil(() -> list.getAdapter().getItemCount() == 2); // a short first page: it is the last one

        // the search finds a full page of 20 numbers, so there may be more
        StringBuilder page = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            page.append(i == 0 ? "" : ",").append("{\"isdn\":\"9876543").append(10 + i).append("\",\"prePrice\":50000,\"posPrice\":0}");
        }
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getRequestUrl().encodedPath().endsWith("omiSearchSimV2")) {
                    return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
                }
                searches.add(request.getBody().readUtf8());
                return new MockResponse().setBody("{\"errorCode\":0,\"data\":[" + page + "]}");
            }
        });
        ((EditText) activity.findViewById(R.id.edt_search)).setText("0987654");
        activity.findViewById(com.sellania.vietteldiscovery.R.id.btn_search).performClick();
        idleUntil(() -> list.getAdapter().getItemCount() == 20);

        // scrolling to the end of the list asks for the next page
        list.measure(0, 0);
        list.layout(0, 0, 1080, 400);
        list.scrollBy(0, 100000);
        idleUntil(() -> searches.size() == 3);
        assertEquals(3, searches.size());
    }
}
