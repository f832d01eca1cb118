package com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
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
 * The common checkout: opened as the buy-card screen opens it for a picked value, the checkout asks the payment
 * methods for the service and amount with the token, shows the amount, and confirming the preselected card method hands
 * it back to the caller, which pays (the logged-in PIN purchase).
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutPaymentActivityTest {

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
                if (name.equals("getListPayMethodV2")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\",\"data\":{\"content\":{},\"payMethod\":[{\"groupName\":\"The ngan hang\","
                            + "\"groupSort\":1,\"list\":[{\"code\":\"CTT\",\"name\":\"ATM/Visa\",\"type\":\"ctt\",\"minAmount\":\"0\"},"
                            + "{\"code\":\"BIG\",\"name\":\"Tra gop\",\"type\":\"big\",\"minAmount\":\"100000\"}]}]}}");
                }
                return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        UserModel user = new UserModel("tok-60", "refresh-60");
        user.setPhoneNumber("0987000060");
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
    public void confirmingTheChosenMethodHandsItBack() throws Exception {
        Intent checkout = new Intent(ApplicationController.getInstance(), CheckoutPaymentActivity.class);
        checkout.putExtra("TAG_AMOUNT_PAYMENT", "50000");
        checkout.putExtra("TAG_FEE_SHIP_KHDN", 0);
        checkout.putExtra("SERVICE_CODE", "Pincode");
        checkout.putExtra("SHOW_SHIP", false);
        checkout.putExtra("DEFAULT_PAY", "CTT");
        CheckoutPaymentActivity activity = Robolectric.buildActivity(CheckoutPaymentActivity.class, checkout).setup().get();
        TextView total = activity.findViewById(R.id.tvTotalMoney);
        androidx.recyclerview.widget.RecyclerView offered = activity.findViewById(R.id.rcvPaymentMethodV2);
        idleUntil(() -> total.getText().length() > 0 && sent.containsKey("getListPayMethodV2") && offered.getAdapter() != null && offered.getAdapter().getItemCount() > 0); // the methods' answer is listed

        String methods = sent.get("getListPayMethodV2");
        assertTrue(methods, methods.contains("token=tok-60") && methods.contains("serviceCode=Pincode") && methods.contains("amount=50000"));
        assertEquals("50.000\u0111", total.getText().toString());

        activity.findViewById(R.id.n_btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("CTT", ((PayMethod) shadowOf(activity).getResultIntent().getSerializableExtra("TAG_TOP_UP")).getCode());
    }

    @Test
    public void aMethodAboveTheAmountIsNotSelected() throws Exception {
        Intent checkout = new Intent(ApplicationController.getInstance(), CheckoutPaymentActivity.class);
        checkout.putExtra("TAG_AMOUNT_PAYMENT", "50000");
        checkout.putExtra("SERVICE_CODE", "Pincode");
        checkout.putExtra("DEFAULT_PAY", "CTT");
        CheckoutPaymentActivity activity = Robolectric.buildActivity(CheckoutPaymentActivity.class, checkout).setup().get();
        androidx.recyclerview.widget.RecyclerView offered = activity.findViewById(R.id.rcvPaymentMethodV2);
        idleUntil(() -> offered.getAdapter() != null && offered.getAdapter().getItemCount() > 1);
        GroupPaymentAdapterAdapter groups = (GroupPaymentAdapterAdapter) offered.getAdapter();
        GroupPaymentAdapterAdapter.GroupPaymentHolder group = groups.createViewHolder(offered, 0);
        groups.bindViewHolder(group, groups.getItemCount() - 1); // the answered group, after the default-method one
        CheckoutPaymentAdapter methods = (CheckoutPaymentAdapter) group.rcvGroup.getAdapter();
        CheckoutPaymentAdapter.ViewHolder big = methods.createViewHolder(group.rcvGroup, 0);
        methods.bindViewHolder(big, 1);

        big.itemView.findViewById(R.id.ll_payment_method).performClick(); // minimum 100.000 above the 50.000 paid
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("CTT", methods.getPayMethodSelected().getCode());
    }
}
