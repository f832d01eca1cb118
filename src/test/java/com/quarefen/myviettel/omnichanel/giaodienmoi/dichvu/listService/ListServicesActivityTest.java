package com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.listService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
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

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Value-added services: a service category lists the server's services for its type. The test stops there:
 * registering in place is offered only when UserModel.isDiDongAccount() holds, and it compares the user type with
 * hidden names (ngun.fwxn(2268..2271)), so a mobile subscriber is sent the guest's register-with-phone dialog instead.
 */
@RunWith(RobolectricTestRunner.class)
public class ListServicesActivityTest {

    private static String vmName;
    private MockWebServer server;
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
                switch (name) {
                    case "searchService":
                        return new MockResponse().setBody("{\"errorCode\":0,\"data\":[{\"service_name\":\"Nhac cho Imuzik\",\"short_name\":\"Imuzik\",\"service_code\":\"IMUZIK\","
                                + "\"type_reg\":\"vas\",\"register_code\":\"DK IM\",\"unregister_code\":\"HUY IM\",\"service_used_state\":0,"
                                + "\"service_view\":0,\"service_amount\":\"9000\",\"cycle\":\"30 ngay\"}]}");
                    default:
                        return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
                }
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        UserModel user = new UserModel("tok-43", "refresh-43");
        user.setPhoneNumber("0987000043");
        user.setServiceType("PRE_PAID");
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
    public void categoryListsItsServices() throws Exception {
        // the intent the theme list builds for a tapped category
        Intent intent = new Intent(ApplicationController.getInstance(), ListServicesActivity.class)
                .putExtra("key_name_type", "Am nhac").putExtra("key_cat_type", "music");
        ListServicesActivity activity = Robolectric.buildActivity(ListServicesActivity.class, intent).setup().get();
        RecyclerView list = ((SuperRecyclerView) activity.findViewById(R.id.listServices)).getRecyclerView();
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        String search = sent.get("searchService");
        assertTrue(search, search.contains("token=tok-43") && search.contains("cat_type=music"));

        assertEquals("Imuzik", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name_tv)).getText().toString());
    }

    @Test
    public void aCategoryPutUnderTheKeyConstantsIsSearched() throws Exception {
        Intent intent = new Intent(ApplicationController.getInstance(), ListServicesActivity.class)
                .putExtra(ListServicesActivity.KEY_NAME_TYPE, "Am nhac").putExtra(ListServicesActivity.KEY_CAT_TYPE, "music");
        Robolectric.buildActivity(ListServicesActivity.class, intent).setup();
        idleUntil(() -> sent.containsKey("searchService"));
        String search = sent.get("searchService");
        assertTrue(search, search.contains("cat_type=music"));
    }
}
