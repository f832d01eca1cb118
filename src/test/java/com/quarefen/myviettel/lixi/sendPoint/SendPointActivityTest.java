package com.quarefen.myviettel.lixi.sendPoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextTechV6;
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
 * Giving points asks the point packages with the token and takes a typed number as a recipient; the send stays
 * off until a package is picked; with one picked, sending asks an OTP, and the typed OTP sends the gift and shows its success.
 * The recipient field opens empty.
 */
@RunWith(RobolectricTestRunner.class)
public class SendPointActivityTest {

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
        UserModel user = new UserModel("tok-96", "refresh-96");
        user.setPhoneNumber("0987654321");
        user.setPointVtId(500);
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
    public void recipientFieldOpensEmpty() throws Exception {
        SendPointActivity activity = Robolectric.buildActivity(SendPointActivity.class).setup().get();
        EditText phone = ((FormItemEditTextTechV6) activity.findViewById(com.sellania.myviettel.R.id.edt_phone)).getEditText();
        assertEquals("", phone.getText().toString());
    }

    @Test
    public void takesATypedNumberAsRecipient() throws Exception {
        answers.put("getCardsV3", "{\"errorCode\":0,\"message\":\"\",\"data\":[],\"viettel_point\":[{\"point\":\"100\",\"viettel_plus_point_id\":\"P100\"}]}");
        SendPointActivity activity = Robolectric.buildActivity(SendPointActivity.class).setup().get();
        RecyclerView offered = activity.findViewById(com.sellania.myviettel.R.id.recycler_viettel_point);
        idleUntil(() -> sent.containsKey("getCardsV3") && offered.getAdapter() != null && offered.getAdapter().getItemCount() > 0); // the answer's packages are listed
        assertTrue(sent.get("getCardsV3").startsWith("token=tok-96&"));

        EditText phone = ((FormItemEditTextTechV6) activity.findViewById(com.sellania.myviettel.R.id.edt_phone)).getEditText();
        phone.setText("0912345678");
        phone.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView chosen = activity.findViewById(com.sellania.myviettel.R.id.rv_list_contract_choose);
        chosen.measure(0, 0);
        chosen.layout(0, 0, 1000, 300);
        assertEquals(1, chosen.getAdapter().getItemCount());
        assertEquals("0912345678", ((TextView) chosen.getChildAt(0).findViewById(com.sellania.myviettel.R.id.tv_contract_name)).getText().toString());
        assertFalse(activity.findViewById(com.sellania.vietteldiscovery.R.id.btnGuiYeuCau).isEnabled());

        // the user picks the 100-point package, sends, and types the OTP the server sent
        answers.put("getOtpLixiV3", "{\"errorCode\":0,\"message\":\"OTP sent\",\"timeOtp\":{\"expiredTime\":\"60\"}}");
        answers.put("sendGiftDataV3", "{\"errorCode\":0,\"message\":\"ok\"}");
        RecyclerView points = activity.findViewById(com.sellania.myviettel.R.id.recycler_viettel_point);
        points.measure(0, 0);
        points.layout(0, 0, 1000, 300);
        points.getChildAt(0).findViewById(com.sellania.myviettel.R.id.layout_choose_gift).performClick();
        activity.findViewById(com.sellania.vietteldiscovery.R.id.btnGuiYeuCau).performClick();
        idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.sellania.myviettel.R.id.edt_otp) != null);
        assertTrue(sent.get("getOtpLixiV3"), sent.get("getOtpLixiV3").startsWith("token=tok-96"));
        android.app.Dialog otp = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) otp.findViewById(com.sellania.myviettel.R.id.edt_otp)).setText("1234");
        otp.findViewById(com.sellania.myviettel.R.id.btn_submit).performClick();
        idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.quarefen.myviettel.lixi.dialog.SendPointSuccessDialog);
        String gift = sent.get("sendGiftDataV3");
        assertTrue(gift, gift.startsWith("token=tok-96&") && gift.contains("receiver=0912345678") && gift.contains("P100") && gift.contains("otp=1234"));
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.quarefen.myviettel.lixi.dialog.SendPointSuccessDialog);
    }
}
