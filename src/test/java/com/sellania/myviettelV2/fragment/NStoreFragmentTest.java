package com.sellania.myviettelV2.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.SupportMapFragment;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.activity.DetailStoreActivity;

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
 * The store list shows the stores the server sends, and a tapped store opens its detail with the map area.
 * The list is hosted alone, as ActivityShopV3.initUIShop adds it: ActivityShopV3 asks the location service by a hidden name.
 */
@RunWith(RobolectricTestRunner.class)
public class NStoreFragmentTest {

    private static String vmName;
    private MockWebServer server;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final Map<String, String> sent = new ConcurrentHashMap<>();
    private final Map<String, Integer> asked = new ConcurrentHashMap<>();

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
                asked.merge(name, 1, Integer::sum);
                return new MockResponse().setBody(answers.getOrDefault(name, "{\"errorCode\":1,\"message\":\"\"}"));
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        new UserModel("tok-109", "refresh-109").saveData(ApplicationController.getInstance());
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
    public void aListedStoreOpensItsDetail() throws Exception {
        answers.put("getNearestStores", "{\"errorCode\":0,\"message\":\"\",\"data\":[{\"store_name\":\"Store 109\",\"shopCode\":\"SC109\","
                + "\"store_lat\":\"21.03\",\"store_lon\":\"105.85\",\"store_address\":\"1 Street\",\"rate\":\"4\"}]}");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new NStoreFragment()).commitNow();
        ListView list = host.findViewById(com.sellania.myviettel.R.id.list_view);
        idleUntil(() -> list != null && list.getAdapter().getCount() > 0);
        assertTrue(sent.get("getNearestStores"), sent.get("getNearestStores").startsWith("token=tok-109&"));

        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(com.sellania.myviettel.R.id.ln_store_view).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(DetailStoreActivity.class.getName(), next.getComponent().getClassName());

        DetailStoreActivity detail = Robolectric.buildActivity(DetailStoreActivity.class, next).setup().get();
        idleUntil(() -> sent.containsKey("getListRatingViettelShop"));
        assertTrue(sent.get("getListRatingViettelShop"), sent.get("getListRatingViettelShop").startsWith("store_code=SC109&"));
        // the map fragment is in place; with no Play services on the host, it says so in the map area
        assertTrue(detail.getSupportFragmentManager().findFragmentById(com.sellania.myviettel.R.id.frMap) instanceof SupportMapFragment);
        // its page shows the store's name, capped at the row's width less the distance's
        TextView name = detail.findViewById(com.sellania.myviettel.R.id.tvName);
        idleUntil(() -> name.getWidth() > 0);
        assertEquals("Store 109", name.getText().toString());
        assertTrue(name.getWidth() > 0);
    }
    @Test
    public void twoOverlappingFirstLoadsStillPageOnFromTheSecondPage() throws Exception {
        StringBuilder stores = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            stores.append(i == 1 ? "" : ",").append("{\"store_name\":\"Store ").append(i).append("\",\"shopCode\":\"SC").append(i)
                    .append("\",\"store_lat\":\"21.03\",\"store_lon\":\"105.85\",\"store_address\":\"1 Street\",\"rate\":\"4\"}");
        }
        answers.put("getNearestStores", "{\"errorCode\":0,\"message\":\"\",\"data\":[" + stores + "]}");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        NStoreFragment fragment = new NStoreFragment();
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        // the location permission is granted while the first page is still on its way: a second first page is asked
        fragment.onRequestPermissionsResult(123, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        ListView list = host.findViewById(com.sellania.myviettel.R.id.list_view);
        idleUntil(() -> list.getAdapter().getCount() == 20 && asked.getOrDefault("getNearestStores", 0) >= 2);
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, (int) asked.get("getNearestStores"));

        // the user scrolls to the last row: the next page starts right after the first one
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 100000);
        idleUntil(() -> asked.get("getNearestStores") >= 3);
        assertEquals(3, (int) asked.get("getNearestStores"));
        assertTrue(sent.get("getNearestStores"), sent.get("getNearestStores").contains("&offset=21&limit=20"));
    }
}
