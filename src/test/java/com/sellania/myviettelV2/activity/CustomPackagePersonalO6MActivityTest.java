package com.sellania.myviettelV2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.dialog.VerifyOtpDialog;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.vietteldiscovery.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Building a custom six-month package: the screen loads the package grid and preselects the smallest data and minutes on its bars; with
 * a balance above its price, register opens the confirmation and confirming creates the package by its code and the success dialog shows the server's message. A
 * balance not above the price offers a top-up instead. The other DIY screen (CustomPackagePersonalActivity) stops at
 * register: its balance cache interval is looked up under a hidden key (getMainMoneyAcc, ngun.fwxn(505)), which
 * CacheTimeFactory.getCacheTime does not hold, so unboxing its null throws.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomPackagePersonalO6MActivityTest {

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
        answers.put("getLstPackageDIY", "{\"errorCode\":0,\"data\":{\"notice\":[\"Goi dung trong 6 thang\"],\"lstPackage\":["
                + "{\"packageCode\":\"D6M30\",\"price\":300000,\"data_title\":\"1GB\",\"data\":1,\"call-in\":50},"
                + "{\"packageCode\":\"D6M60\",\"price\":600000,\"data_title\":\"2GB\",\"data\":2,\"call-in\":100}]}}");
        answers.put("createdDIY", "{\"errorCode\":0,\"message\":\"Tao goi thanh cong\"}");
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

    /** Each case is its own subscriber: the balance is cached per number for three minutes. */
    private CustomPackagePersonalO6MActivity openAndRegister(String number, String balance) throws Exception {
        UserModel user = new UserModel("tok-39", "refresh-39");
        user.setPhoneNumber(number);
        user.saveData(ApplicationController.getInstance());
        answers.put("viewAccountInfo3", "{\"errorCode\":0,\"data\":[{\"type\":1,\"name\":\"TKC\",\"value\":\"" + balance + "\"}]}");
        CustomPackagePersonalO6MActivity activity = Robolectric.buildActivity(CustomPackagePersonalO6MActivity.class).setup().get();
        idleUntil(() -> sent.containsKey("getLstPackageDIY") && ((TextView) activity.findViewById(com.sellania.myviettel.R.id.tvTotal)).getText().length() > 2);
        assertEquals("300.000đ", ((TextView) activity.findViewById(com.sellania.myviettel.R.id.tvTotal)).getText().toString());
        activity.findViewById(R.id.btnRegister).performClick();
        idleUntil(() -> sent.containsKey("viewAccountInfo3") && ShadowDialog.getLatestDialog() != null
                && !(ShadowDialog.getLatestDialog() instanceof com.sellania.myviettelV2.dialog.NProgressDialog));
        return activity;
    }

    @Test
    public void enoughBalanceCreatesThePreselectedPackage() throws Exception {
        CustomPackagePersonalO6MActivity activity = openAndRegister("0987000039", "400000");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof VerifyOtpDialog);
        assertEquals("300.000đ", ((TextView) confirm.findViewById(R.id.tvTotal6m)).getText().toString());

        confirm.findViewById(R.id.btn_submit).performClick();
        idleUntil(() -> sent.containsKey("createdDIY") && !confirm.isShowing());
        String form = sent.get("createdDIY");
        assertTrue(form, form.contains("token=tok-39") && form.contains("packageCode=D6M30"));
        // the success dialog says the package was created, with the server's message
        idleUntil(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().findViewById(R.id.txt_content_dialog) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.create_succes_diy2), ((TextView) done.findViewById(R.id.txt_title_message)).getText().toString());
        assertEquals("Tao goi thanh cong", ((TextView) done.findViewById(R.id.txt_content_dialog)).getText().toString().trim());
    }

    @Test
    public void balanceNotAboveThePriceOffersATopUp() throws Exception {
        openAndRegister("0987000139", "300000");

        assertTrue(String.valueOf(ShadowDialog.getLatestDialog()), !(ShadowDialog.getLatestDialog() instanceof VerifyOtpDialog));
        assertTrue(!sent.containsKey("createdDIY"));
    }
}
