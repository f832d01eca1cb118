package com.quarefen.myviettel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/** Listing advice services: the advice services screen sends the user's token and lists the services the server names under its label. */
@RunWith(RobolectricTestRunner.class)
public class AdviceServiceActivityTest {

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
        new UserModel("tok-128", "refresh-128").saveData(ApplicationController.getInstance());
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
    public void listsTheAdviceServices() throws Exception {
        answers.put("getListPackageCTV", "{\"errorCode\":0,\"label\":\"Goi da dang ky\",\"data\":["
                + "{\"id\":\"1\",\"code\":\"ST90\",\"description\":\"Data 90k\",\"registerTime\":\"01/12/2026\"},"
                + "{\"id\":\"2\",\"code\":\"V120\",\"description\":\"Data 120k\",\"registerTime\":\"02/12/2026\"}]}");
        AdviceServiceActivity activity = Robolectric.buildActivity(AdviceServiceActivity.class).setup().get();
        RecyclerView list = activity.findViewById(com.sellania.myviettel.R.id.recycler_advise_service);
        idleUntil(() -> list.getAdapter() != null);

        assertTrue(sent.get("getListPackageCTV").contains("token=tok-128"));
        assertEquals(2, list.getAdapter().getItemCount());
        TextView label = activity.findViewById(com.sellania.vietteldiscovery.R.id.tv_choose_packet);
        assertEquals("Goi da dang ky", label.getText().toString());
        assertEquals(View.GONE, activity.findViewById(com.sellania.myviettel.R.id.loading).getVisibility());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView first = list.getChildAt(0).findViewById(com.sellania.myviettel.R.id.tv_title);
        assertEquals("ST90", first.getText().toString());
    }
}
