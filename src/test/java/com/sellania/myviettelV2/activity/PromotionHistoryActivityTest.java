package com.sellania.myviettelV2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;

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

/** The history of service registrations and cancellations, asked for with the stored token. */
@RunWith(RobolectricTestRunner.class)
public class PromotionHistoryActivityTest {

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
        new UserModel("tok-32", "refresh-32").saveData(ApplicationController.getInstance());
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
    public void historyListsEachRegistrationWithItsPrice() throws Exception {
        answers.put("getHistoryRegister", "{\"errorCode\":0,\"message\":\"\",\"data\":[{\"package\":\"V90\","
                + "\"price\":\"90000\",\"regTime\":\"01/12/2026 08:30:00\",\"unRegTime\":\"\",\"vasname\":\"V90\"}]}");
        PromotionHistoryActivity activity = Robolectric.buildActivity(PromotionHistoryActivity.class).setup().get();

        RecyclerView list = activity.findViewById(R.id.rvHistory);
        idleUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        assertTrue(sent.get("getHistoryRegister").contains("token=tok-32"));
        assertEquals(1, list.getAdapter().getItemCount());
        TextView price = list.getChildAt(0).findViewById(R.id.tvPrice);
        assertEquals("90000\u0111", price.getText().toString());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(com.sellania.vietteldiscovery.R.id.tvDateUnRes).getVisibility());
    }

    @Test
    public void refusedHistoryShowsTheNoDataLayout() throws Exception {
        PromotionHistoryActivity activity = Robolectric.buildActivity(PromotionHistoryActivity.class).setup().get();
        View noData = activity.findViewById(R.id.layout_nodata);
        idleUntil(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, noData.getVisibility());
    }
}
