package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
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
 * Job 67 (enterprise SIM purchase): the buy-SIM screen hands the chosen number over as a business order
 * (BuySimActivity.openScreenKHDN); the first step asks the enterprise packages for that number and lists them. It stops
 * there: the step keeps the payment methods in the Realm draft (SimSoKHDNContainPresenter.saveDataRealm), and Realm's
 * native core isn't on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class DkHoaMangActivityTest {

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
                if (name.equals("omiGetProductPackage")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\",\"data\":[{\"service_code\":\"KHDN67\","
                            + "\"service_name\":\"KHDN 67\",\"package_name\":\"KHDN67\",\"price\":\"67000\"}]}");
                }
                return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        new UserModel("tok-67", "refresh-67").saveData(ApplicationController.getInstance());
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
    public void theBusinessOrderListsTheEnterprisePackagesForTheNumber() throws Exception {
        NumberModel number = new NumberModel();
        number.setIsdn("0986000067");
        number.setMnpType(Constant.OrderType.PRE.getValue());
        OrderRequestModel order = new OrderRequestModel();
        order.setTypeNumber(Constant.OrderType.PRE.getValue());
        order.setNumberModel(number);
        Intent intent = new Intent(ApplicationController.getInstance(), DkHoaMangActivity.class);
        intent.putExtra("BUY_SIM_KHDN_ORDER_REQUEST", order);
        intent.putExtra("BUY_SIM_KHDN", Constant.OrderType.BUY_SIM_PRE_KHDN.getValue());

        DkHoaMangActivity activity = Robolectric.buildActivity(DkHoaMangActivity.class, intent).setup().get();
        RecyclerView packages = activity.findViewById(com.sellania.vietteldiscovery.R.id.product_package_recyclerview);
        idleUntil(() -> packages != null && packages.getAdapter() != null && packages.getAdapter().getItemCount() > 0);

        assertEquals(Constant.OrderType.BUY_SIM_PRE_KHDN.getValue(), DkHoaMangActivity.getOrderRequestModel().getTypeNumber());
        String form = sent.get("omiGetProductPackage");
        assertTrue(String.valueOf(form), form.startsWith("token=tok-67&type=1&telecomServiceId=1&isdn=0986000067&"));
        assertEquals(1, packages.getAdapter().getItemCount());
    }
}
