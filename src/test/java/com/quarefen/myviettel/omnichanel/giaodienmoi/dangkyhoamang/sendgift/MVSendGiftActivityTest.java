package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift;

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
 * Gifting a data package: the screen shows the gift rules and the gifts left; the user types the receiver and
 * sends; the gift goes out with the token and number and the server's message is shown in the result popup. A number
 * of the wrong length is refused on screen before any request.
 */
@RunWith(RobolectricTestRunner.class)
public class MVSendGiftActivityTest {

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
                    case "givePackageSetting":
                        return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"description_give_package\":\"Tang goi ECOD20 cho ban be\"}}");
                    case "getRemainGivePackage":
                        return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"remain\":3}}");
                    case "givePackage":
                        return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"message_give_package\":\"Da tang goi cho 0987000099\","
                                + "\"message_plus_point\":\"Cong 10 diem\"}}");
                    default:
                        return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
                }
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        UserModel user = new UserModel("tok-48", "refresh-48");
        user.setPhoneNumber("0987000048");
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

    private MVSendGiftActivity openAndType(String number) throws Exception {
        MVSendGiftActivity activity = Robolectric.buildActivity(MVSendGiftActivity.class).setup().get();
        idleUntil(() -> activity.findViewById(R.id.tv_remain_give_package) != null
                && ((TextView) activity.findViewById(R.id.tv_remain_give_package)).getText().length() > 0
                && ((TextView) activity.findViewById(R.id.tv_desc_send_data)).getText().length() > 0);
        ((EditText) activity.findViewById(R.id.edt_send_phone)).setText(number);
        activity.findViewById(R.id.btn_send_data).performClick();
        return activity;
    }

    @Test
    public void typedNumberGetsTheGiftAndThePopupTellsIt() throws Exception {
        MVSendGiftActivity activity = openAndType("0987000099");
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_give_package) != null);

        assertEquals("Tang goi ECOD20 cho ban be", ((TextView) activity.findViewById(R.id.tv_desc_send_data)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.tv_remain_give_package)).getText().toString().contains("3"));
        String form = sent.get("givePackage");
        assertTrue(String.valueOf(form), form != null && form.contains("token=tok-48") && form.contains("msisdn_receive=0987000099"));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("Da tang goi cho 0987000099", ((TextView) popup.findViewById(R.id.tv_message_give_package)).getText().toString());
        assertEquals("Cong 10 diem", ((TextView) popup.findViewById(R.id.tv_message_plus_point)).getText().toString());
    }

    @Test
    public void numberOfTheWrongLengthIsRefusedOnScreen() throws Exception {
        MVSendGiftActivity activity = openAndType("0987");

        TextView warning = activity.findViewById(R.id.tv_desc_input_phone);
        assertEquals(View.VISIBLE, warning.getVisibility());
        assertEquals(activity.getString(com.sellania.vietteldiscovery.R.string.so_dien_thoai_khong_hop_le), warning.getText().toString());
        assertFalse(sent.containsKey("givePackage"));
    }
}
