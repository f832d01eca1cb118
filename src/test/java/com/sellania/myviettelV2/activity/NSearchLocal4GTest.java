package com.sellania.myviettelV2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.dialog.NSearch4GDialog;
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
 * Job 141: find 4G coverage. The search lists the provinces, then the districts of the chosen province, then the
 * 4G stations of the chosen district. No route of the program opens it: guide_use_4g opens the system data-roaming
 * settings, and NSearchLocal4G, the screen the survey names, is empty in the first commit; the test hosts the dialog there.
 */
@RunWith(RobolectricTestRunner.class)
public class NSearchLocal4GTest {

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
        new UserModel("tok-141", "refresh-141").saveData(ApplicationController.getInstance());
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
    public void listsTheStationsOfTheChosenDistrict() throws Exception {
        answers.put("getProvince4G", "{\"errorCode\":0,\"data\":[{\"province_id\":\"HN\",\"province_name\":\"Ha Noi\"}]}");
        answers.put("getDistrict4G", "{\"errorCode\":0,\"data\":[{\"district_id\":\"CG\",\"district_name\":\"Cau Giay\"}]}");
        answers.put("get4GStation", "{\"errorCode\":0,\"data\":[{\"precinct_id\":\"1\",\"precinct_name\":\"Dich Vong\",\"has_4g\":1}]}");
        NSearchLocal4G activity = Robolectric.buildActivity(NSearchLocal4G.class).setup().get();
        NSearch4GDialog search = new NSearch4GDialog();
        search.show(activity.getSupportFragmentManager(), NSearch4GDialog.TAG);
        shadowOf(Looper.getMainLooper()).idle();
        View view = search.getView();
        Spinner provinces = view.findViewById(com.sellania.vietteldiscovery.R.id.spiner_1);
        idleUntil(() -> provinces.getCount() == 2);
        assertTrue(sent.get("getProvince4G"), sent.get("getProvince4G").contains("token=tok-141"));
        assertEquals("Ha Noi", provinces.getAdapter().getItem(1));

        provinces.setSelection(1);
        Spinner districts = view.findViewById(com.sellania.myviettel.R.id.spiner_2);
        idleUntil(() -> districts.getCount() == 2);
        assertTrue(sent.get("getDistrict4G"), sent.get("getDistrict4G").startsWith("token=tok-141&province_id=HN&"));
        assertEquals("Cau Giay", districts.getAdapter().getItem(1));

        districts.setSelection(1);
        RecyclerView stations = view.findViewById(com.sellania.myviettel.R.id.recycler_view);
        idleUntil(() -> stations.getAdapter() != null);
        assertTrue(sent.get("get4GStation"), sent.get("get4GStation").startsWith("token=tok-141&province_id=HN&district_id=CG&"));
        assertEquals(View.VISIBLE, view.findViewById(com.sellania.myviettel.R.id.tv_confirm).getVisibility());
        stations.measure(0, 0);
        stations.layout(0, 0, 1000, 2000);
        View row = stations.getChildAt(0);
        assertEquals("Dich Vong", ((TextView) row.findViewById(com.sellania.myviettel.R.id.tvName)).getText().toString());
        assertEquals(activity.getString(com.sellania.myviettel.R.string.support_4g),
                ((TextView) row.findViewById(com.sellania.myviettel.R.id.tvSupport)).getText().toString());
    }
}
