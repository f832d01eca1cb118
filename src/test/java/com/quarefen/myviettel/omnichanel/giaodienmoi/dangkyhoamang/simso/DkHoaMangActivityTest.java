package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.CustomEditText;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.ActivityNotificationV3;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import org.junit.After;
import org.junit.Before;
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
 * Converting prepaid to post-paid: the home screen's check for a pending conversion finds none, so a new
 * conversion order opens on its first step, the post-paid packages offered for the number; with one picked, the
 * customer-information step opens on the subscriber's number and asks the records it needs.
 * Enterprise SIM purchase: the buy-SIM screen hands the chosen number over as a business order
 * (BuySimActivity.openScreenKHDN); the first step asks the enterprise packages for that number and lists them. It stops
 * there: the step keeps the payment methods in the Realm draft (SimSoKHDNContainPresenter.saveDataRealm), and Realm's
 * native core isn't on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class DkHoaMangActivityTest {

    private MockWebServer server;
    private final Map<String, String> sent = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String name = request.getRequestUrl().pathSegments().get(request.getRequestUrl().pathSize() - 1);
                sent.put(name, request.getBody().readUtf8());
                if (name.equals("omniCheckPreToPost")) {
                    return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
                }
                if (name.equals("omiGetProductPackage")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\",\"data\":[{\"service_id\":\"70\",\"service_code\":\"TS70\","
                            + "\"service_name\":\"Tra sau 70\",\"short_description\":\"70GB, 70 phut\"}]}");
                }
                return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        UserModel user = new UserModel("tok-70", "refresh-70");
        user.setPhoneNumber("0987000070");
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
    public void newConversionGoesFromPackagesToCustomerInformation() throws Exception {
        ActivityNotificationV3 home = Robolectric.buildActivity(ActivityNotificationV3.class).setup().get();
        DialogUtils.showConfirmToSimSo("0987000070", home);
        idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertTrue(sent.get("omniCheckPreToPost"), sent.get("omniCheckPreToPost").startsWith("token=tok-70&"));

        Intent order = shadowOf(home).getNextStartedActivity();
        assertEquals(DkHoaMangActivity.class.getName(), order.getComponent().getClassName());
        DkHoaMangActivity activity = Robolectric.buildActivity(DkHoaMangActivity.class, order).setup().get();
        RecyclerView packages = activity.findViewById(R.id.product_package_recyclerview);
        idleUntil(() -> packages.getAdapter() != null && packages.getAdapter().getItemCount() > 0);
        assertTrue(sent.get("omiGetProductPackage"), sent.get("omiGetProductPackage").startsWith("token=tok-70&type=3&"));
        packages.measure(0, 0);
        packages.layout(0, 0, 1080, 1200);
        assertEquals("Tra sau 70", ((TextView) packages.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        packages.getChildAt(0).performClick();
        activity.findViewById(R.id.product_package_button).performClick();
        idleUntil(() -> sent.containsKey("getRecordsPre2Pos"));
        assertTrue(sent.get("getRecordsPre2Pos"), sent.get("getRecordsPre2Pos").startsWith("token=tok-70&"));
        assertTrue(activity.findViewById(R.id.client_info_full_name).isShown());
        assertEquals("0987000070", ((CustomEditText) activity.findViewById(R.id.nhap_thong_tin_sdt_tai_nha)).getText());
        // Stops here: the records asked for are photos from the camera and a liveness selfie
        // (EnterInformationFragment.onSetupCameraRequested), which this machine lacks.
    }

    @Test
    public void theBusinessOrderListsTheEnterprisePackagesForTheNumber() throws Exception {
        new UserModel("tok-67", "refresh-67").saveData(ApplicationController.getInstance());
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
        RecyclerView packages = activity.findViewById(R.id.product_package_recyclerview);
        idleUntil(() -> packages != null && packages.getAdapter() != null && packages.getAdapter().getItemCount() > 0);

        assertEquals(Constant.OrderType.BUY_SIM_PRE_KHDN.getValue(), DkHoaMangActivity.getOrderRequestModel().getTypeNumber());
        String form = sent.get("omiGetProductPackage");
        assertTrue(String.valueOf(form), form.startsWith("token=tok-67&type=1&telecomServiceId=1&isdn=0986000067&"));
        assertEquals(1, packages.getAdapter().getItemCount());
    }
}
