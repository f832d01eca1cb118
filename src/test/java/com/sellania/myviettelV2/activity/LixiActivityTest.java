package com.sellania.myviettelV2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.dialog.LixiContentDialog;
import com.sellania.myviettelV2.domain.DomainSwitcher;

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
 * Sending lucky money: the user fills sender, receiver, number and amount; the greeting dialog shows the fee and asks
 * an OTP; with greeting and OTP typed, the confirmation tells the amount, receiver and fee, and yes sends the lucky
 * money. An amount outside the configured range is refused on screen before any request.
 */
@RunWith(RobolectricTestRunner.class)
public class LixiActivityTest {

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
                    case "philixi":
                        return new MockResponse().setBody("{\"errorCode\":0,\"money\":\"1000\"}");
                    case "getOtpLixi":
                        return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"Da gui ma bao mat\"}");
                    case "lixitet":
                        return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"Li xi thanh cong\"}");
                    default:
                        return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
                }
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        UserModel user = new UserModel("tok-64", "refresh-64");
        user.setPhoneNumber("0987000064");
        user.saveData(ApplicationController.getInstance());
        // the settings the main screen stores: the lucky-money rules and amount range
        new SharedPref(ApplicationController.getInstance()).putString("GetSettingV3Result",
                "{\"Lixi2017\":{\"so_tien_nho_nhat\":10000,\"so_tien_lon_nhat\":500000,\"luat_li_xi\":\"Li xi tu 10.000d\"}}");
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

    private LixiActivity fillIn(String money) {
        LixiActivity activity = Robolectric.buildActivity(LixiActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edtName)).setText("Nam");
        ((EditText) activity.findViewById(R.id.edtNameReceiver)).setText("Lan");
        ((EditText) activity.findViewById(R.id.edtPhone)).setText("0987000099");
        ((EditText) activity.findViewById(R.id.edtMOney)).setText(money);
        activity.findViewById(R.id.tvInput).performClick();
        return activity;
    }

    @Test
    public void greetingAndOtpConfirmedSendTheLuckyMoney() throws Exception {
        LixiActivity activity = fillIn("20000");
        assertEquals("Li xi tu 10.000d", ((TextView) activity.findViewById(R.id.tvMoneyNote1)).getText().toString());
        Dialog content = ShadowDialog.getLatestDialog();
        assertTrue(content instanceof LixiContentDialog);
        idleUntil(() -> content.findViewById(R.id.tvConfirm).isEnabled() && sent.containsKey("getOtpLixi")
                && ((TextView) content.findViewById(R.id.tvLost)).getText().toString().contains("1.000"));
        assertTrue(sent.get("philixi"), sent.get("philixi").contains("token=tok-64") && sent.get("philixi").contains("money=20000"));
        assertTrue(((TextView) content.findViewById(R.id.tvLost)).getText().toString().contains("1.000"));

        ((EditText) content.findViewById(R.id.edtContent)).setText("Chuc mung nam moi");
        ((EditText) content.findViewById(R.id.edtOTP)).setText("246810");
        content.findViewById(R.id.tvConfirm).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        String desc = ((TextView) confirm.findViewById(R.id.tvDescription)).getText().toString();
        assertTrue(desc, desc.contains("Lan") && desc.contains("0987000099") && desc.contains("20.000"));
        confirm.findViewById(R.id.btnYes).performClick();
        idleUntil(() -> sent.containsKey("lixitet") && ((EditText) activity.findViewById(R.id.edtPhone)).getText().length() == 0);

        String form = sent.get("lixitet");
        assertTrue(form, form.contains("token=tok-64") && form.contains("sender_name=Nam") && form.contains("receiver_name=Lan")
                && form.contains("receiver_phone=0987000099") && form.contains("otp=246810") && form.contains("money=20000")
                && form.contains("wish=Chuc%20mung%20nam%20moi"));
    }

    @Test
    public void settingsWithoutLuckyMoneyRulesStillOpenTheGreeting() throws Exception {
        new SharedPref(ApplicationController.getInstance()).putString("GetSettingV3Result", "{}");
        fillIn("20000");

        assertTrue(ShadowDialog.getLatestDialog() instanceof LixiContentDialog);
    }

    @Test
    public void amountOutsideTheRangeIsRefusedOnScreen() throws Exception {
        LixiActivity activity = fillIn("600000");

        assertTrue(((TextView) activity.findViewById(R.id.tvMoneyNote2)).getText().toString().contains("500.000"));
        assertFalse(ShadowDialog.getLatestDialog() instanceof LixiContentDialog);
        assertTrue(sent.isEmpty());
    }
}
