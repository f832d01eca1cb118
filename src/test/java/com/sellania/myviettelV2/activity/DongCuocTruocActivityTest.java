package com.sellania.myviettelV2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.GiaHanCDTActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.model.GetListCDTModel;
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
 * Prepaying fixed-line charges: prepaying asks for the account's advance-payment plans with the token and opens
 * the renewal screen with them. The test stops there: the renewal screen reads its plans under a hidden extra key
 * (GiaHanCDTFragment.initLayout, ngun.fwxn(15366)) instead of the "LIST_CDT_MODEL" this screen puts them under.
 */
@RunWith(RobolectricTestRunner.class)
public class DongCuocTruocActivityTest {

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
                if (name.equals("getListCDTByAcc")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"account\":\"h004_gftth_063\",\"cdt\":["
                            + "{\"code\":\"CDT6\",\"month\":6,\"desc\":\"Dong truoc 6 thang\",\"fee\":\"1.320.000d\",\"endDate\":\"\"}]}}");
                }
                return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        UserModel user = new UserModel("tok-63", "refresh-63");
        user.setPhoneNumber("0240000063");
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
    public void prepayOpensTheRenewalWithTheAccountsPlans() throws Exception {
        Intent intent = new Intent(ApplicationController.getInstance(), DongCuocTruocActivity.class).putExtra("cdt_co_dinh", true);
        DongCuocTruocActivity activity = Robolectric.buildActivity(DongCuocTruocActivity.class, intent).setup().get();
        activity.findViewById(R.id.btndongcuoctruoc).performClick();
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertTrue(sent.get("getListCDTByAcc"), sent.get("getListCDTByAcc").contains("token=tok-63"));
        Intent renewal = shadowOf(activity).getNextStartedActivity();
        assertEquals(GiaHanCDTActivity.class.getName(), renewal.getComponent().getClassName());
        GetListCDTModel plans = (GetListCDTModel) renewal.getSerializableExtra("LIST_CDT_MODEL");
        assertEquals("h004_gftth_063", plans.getAccount());
        assertEquals("CDT6", plans.getCdtGiaHanModels().get(0).getCode());
    }
}
