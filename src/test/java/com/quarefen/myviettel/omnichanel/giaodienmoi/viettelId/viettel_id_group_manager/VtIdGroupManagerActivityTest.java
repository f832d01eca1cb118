package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_group_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obtevo.CustomEditTextRadius;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdSuggestAccountResult;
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

/** Pooling points in a group shows the suggested members and asks a grouping OTP for the typed account. */
@RunWith(RobolectricTestRunner.class)
public class VtIdGroupManagerActivityTest {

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
        UserModel user = new UserModel("tok-98", "refresh-98");
        user.setPhoneNumber("0987654321");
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

    /** Opened as the group check does once the account, its suggestions and the group limit are known. */
    private VtIdGroupManagerActivity start() {
        Gson gson = new Gson();
        Intent intent = new Intent(ApplicationController.getInstance(), VtIdGroupManagerActivity.class);
        intent.putExtra(VtIdGroupManagerActivity.KEY_ACCOUNT_INFO, gson.fromJson(
                "{\"account\":\"0987654321\",\"list_account_in_group\":[{\"account\":\"0987654321\",\"title\":\"Di dong\",\"type\":1}]}",
                VtIdAccountInfoResult.Data.class));
        intent.putExtra(VtIdGroupManagerActivity.KEY_ACCOUNT_SUGGEST, gson.fromJson(
                "{\"total\":2,\"list\":[{\"productName\":\"0912345678\",\"payType\":\"1\"},{\"productName\":\"t008_ftth_a\",\"payType\":\"2\"}]}",
                VtIdSuggestAccountResult.Data.class));
        intent.putExtra(VtIdGroupManagerActivity.KEY_MAX_GROUP_MEMBER, 5);
        return Robolectric.buildActivity(VtIdGroupManagerActivity.class, intent).setup().get();
    }

    @Test
    public void asksAGroupingOtpForTheTypedAccount() throws Exception {
        VtIdGroupManagerActivity activity = start();
        shadowOf(Looper.getMainLooper()).idle();
        TextView count = activity.findViewById(com.sellania.myviettel.R.id.tv_suggest_count);
        assertEquals("Gợi ý thành viên (2)", count.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(com.sellania.myviettel.R.id.layout_subscribersToGroup).getVisibility());

        CustomEditTextRadius account = activity.findViewById(com.sellania.vietteldiscovery.R.id.edt_account);
        account.setText("+84912345678");
        activity.findViewById(com.sellania.vietteldiscovery.R.id.btn_create_group).performClick();
        idleUntil(() -> sent.containsKey("vtidGetOTPV2"));

        String otp = sent.get("vtidGetOTPV2");
        assertTrue(otp, otp.contains("account=84912345678"));
        assertTrue(otp, otp.contains("type=1"));
        assertTrue(otp, otp.contains("actionCode=otp_grouping_viettel_app"));
        assertTrue(otp, otp.contains("token=tok-98"));
        assertEquals("84912345678", account.getText());
        // Stops here: the OTP typed into the dialog that follows reaches the keyboard service, whose name is hidden
        // (DialogEntrySmsOTP.onOtpReceived, getSystemService(ngun.fwxn(7339)) gives null), so vtidGroupingV2 is not sent.
    }

    @Test
    public void anEmptyAccountIsRefusedOnScreen() throws Exception {
        VtIdGroupManagerActivity activity = start();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(com.sellania.vietteldiscovery.R.id.btn_create_group).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TextView invalid = activity.findViewById(com.sellania.vietteldiscovery.R.id.tv_sdt_invalid);
        assertEquals(View.VISIBLE, invalid.getVisibility());
        assertEquals("Vui lòng nhập thuê bao muốn gộp nhóm", invalid.getText().toString());
        assertFalse(sent.containsKey("vtidGetOTPV2"));
    }
}
