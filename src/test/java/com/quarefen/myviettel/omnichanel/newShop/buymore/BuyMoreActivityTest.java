package com.quarefen.myviettel.omnichanel.newShop.buymore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel;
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
 * Buying more on a fixed line. Opened from the installation-service step on a line that has internet, the
 * screen offers digital TV for the same address and asks for the TV packages of the line's area.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyMoreActivityTest {

    private static String vmName;
    private MockWebServer server;
    private final Map<String, String> sent = new ConcurrentHashMap<>();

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
                return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"ok\",\"data\":{\"internet\":[],\"television\":[]}}");
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        new UserModel("tok-87", "refresh-87").saveData(ApplicationController.getInstance());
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
    public void internetLineIsOfferedTvForItsArea() throws Exception {
        ServiceUsedModel used = new ServiceUsedModel();
        used.setService_type("INTERNET");
        used.setService_name("FTTH 87");
        used.setDeploy_add("12 Hang Bai");
        used.setArea_code("HNI087");
        // As DichVuLapDatFragment opens it.
        Intent intent = new Intent(ApplicationController.getInstance(), BuyMoreActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("parcel", new OrderRequestHoaMangModel());
        bundle.putParcelable("usedservice", used);
        intent.putExtra("fromLSYC", true);
        intent.putExtras(bundle);
        intent.putExtra("KEY_CHECK_BUYMORE_BUYNEW_DRAFT_EDIT", 3);
        intent.putExtra("order_code", "");
        BuyMoreActivity activity = Robolectric.buildActivity(BuyMoreActivity.class, intent).setup().get();
        idleUntil(() -> sent.containsKey("omniFixServicePackage"));

        assertTrue(sent.get("omniFixServicePackage"),
                sent.get("omniFixServicePackage").startsWith("token=tok-87&areaCode=HNI087&serviceType=THS&page=1"));
        assertEquals("Truyền hình số", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("FTTH 87", ((TextView) activity.findViewById(R.id.name_service)).getText().toString());
        assertEquals("12 Hang Bai", ((TextView) activity.findViewById(R.id.address_service)).getText().toString());
        // Stops here: each TV package row's button is coloured with a hidden colour (TelevisionBuyMoreAdapter.onBindViewHolder,
        // Color.parseColor(decoder.decode(3213))), so no package row can be drawn and chosen for the order.
    }
}
