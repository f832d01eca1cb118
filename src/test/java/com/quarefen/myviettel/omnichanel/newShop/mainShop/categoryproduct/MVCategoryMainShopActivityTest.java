package com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.groupproduct.MVGroupProductFragment;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The shop's categories open on the first category the server lists, ask its sub-categories with the token and open the products of a tapped one. */
@RunWith(RobolectricTestRunner.class)
public class MVCategoryMainShopActivityTest {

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
        UserModel user = new UserModel("tok-105", "refresh-105");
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
    public void opensTheFirstCategoryAndAProductGroup() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = request.getBody().readUtf8();
                sent.put(body.contains("parent_id=C1") ? "children" : "categories", body);
                return new MockResponse().setBody(body.contains("parent_id=C1")
                        ? "{\"errorCode\":0,\"message\":\"\",\"data\":[{\"id\":\"C11\",\"name\":\"Dien thoai 4G\"},{\"id\":\"C12\",\"name\":\"Dien thoai 5G\"}]}"
                        : "{\"errorCode\":0,\"message\":\"\",\"data\":[{\"id\":\"C1\",\"name\":\"Dien thoai\"},{\"id\":\"C2\",\"name\":\"Sim so\"}]}");
            }
        });
        MVCategoryMainShopActivity activity = Robolectric.buildActivity(MVCategoryMainShopActivity.class).setup().get();
        idleUntil(() -> sent.containsKey("children"));
        assertTrue(sent.get("categories").startsWith("token=tok-105&parent_id=&"));
        assertTrue(sent.get("children").startsWith("token=tok-105&parent_id=C1&"));

        RecyclerView categories = activity.findViewById(com.sellania.myviettel.R.id.rcv_category);
        RecyclerView children = activity.findViewById(com.sellania.myviettel.R.id.rcv_child_category);
        idleUntil(() -> children.getAdapter().getItemCount() == 2);
        categories.measure(0, 0);
        categories.layout(0, 0, 1000, 2000);
        children.measure(0, 0);
        children.layout(0, 0, 1000, 2000);
        assertEquals("Sim so", ((TextView) categories.getChildAt(1).findViewById(com.sellania.myviettel.R.id.txt_item_category)).getText().toString());
        assertEquals("Dien thoai 5G", ((TextView) children.getChildAt(1).findViewById(com.sellania.myviettel.R.id.txt_item_child_category)).getText().toString());

        children.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment top = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) top = f;
        assertTrue(String.valueOf(top), top instanceof MVGroupProductFragment);
    }

    /** Opened without a connection, the screen says so and takes its spinner down again. */
    @Test
    public void withoutNetworkTheSpinnerGoesAway() {
        ActivityController<MVCategoryMainShopActivity> controller = Robolectric.buildActivity(MVCategoryMainShopActivity.class);
        shadowOf((ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
