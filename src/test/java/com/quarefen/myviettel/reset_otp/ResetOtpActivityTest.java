package com.quarefen.myviettel.reset_otp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Unblocking the OTP checks the typed ID number for the phone, asks for a reset OTP and, with the OTP typed, unblocks it. */
@RunWith(RobolectricTestRunner.class)
public class ResetOtpActivityTest {

    private static String vmName;
    private MockWebServer server;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<String> sent = new CopyOnWriteArrayList<>();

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
                sent.add(name + "?" + request.getBody().readUtf8());
                return new MockResponse().setBody(answers.getOrDefault(name, "{\"errorCode\":1,\"message\":\"\"}"));
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        new UserModel("tok-7", "refresh-7").saveData(ApplicationController.getInstance());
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

    /** Opens the screen for the blocked number and picks the first paper type (ID card) from the drop-down. */
    private ResetOtpActivity openAndPickIdCard() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResetOtpActivity.class)
                .putExtra(ResetOtpFragment.PHONE_NUMBER, "0987654321")
                .putExtra(ResetOtpFragment.FEATURE_CODE, "login");
        ResetOtpActivity activity = Robolectric.buildActivity(ResetOtpActivity.class, intent).setup().get();
        activity.findViewById(com.sellania.vietteldiscovery.R.id.choose_paper_rl).performClick();
        RecyclerView papers = activity.findViewById(R.id.choose_paper_rv);
        papers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        papers.layout(0, 0, 1080, 1920);
        papers.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return activity;
    }

    @Test
    public void validIdNumberIsCheckedForThePhoneThenAResetOtpIsAsked() throws Exception {
        answers.put("checkDocumentNumber", "{\"errorCode\":0,\"message\":\"\"}");
        answers.put("getOTPCommon", "{\"errorCode\":0,\"message\":\"\",\"data\":{\"otpDescription\":\"Nhap OTP\",\"expriedTime\":\"120\",\"periodSendOtp\":\"-1\"}}");
        answers.put("unblockOtp", "{\"errorCode\":0,\"message\":\"Da mo khoa OTP\"}");
        ResetOtpActivity activity = openAndPickIdCard();

        ((EditText) activity.findViewById(R.id.enter_paper_edt)).setText("123456789");
        activity.findViewById(R.id.verify_btn).performClick();
        idleUntil(() -> sent.size() >= 2);

        String check = sent.get(0);
        assertTrue(check, check.startsWith("checkDocumentNumber?"));
        assertTrue(check, check.contains("type=ID&documentNumber=123456789&phone=0987654321&featureCode=otp_reset"));
        String otp = sent.get(1);
        assertTrue(otp, otp.startsWith("getOTPCommon?"));
        assertTrue(otp, otp.contains("token=tok-7") && otp.contains("phone=0987654321") && otp.contains("typeCode=DI_DONG"));

        // the OTP dialog opens; the fourth digit typed sends the unblock, and its success shows the server's message
        idleUntil(() -> activity.getFragmentManager().findFragmentByTag("baseOtpDialog") != null);
        android.app.DialogFragment otpDialog = (android.app.DialogFragment) activity.getFragmentManager().findFragmentByTag("baseOtpDialog");
        ((EditText) otpDialog.getDialog().findViewById(R.id.enter_otp_edt)).setText("2468");
        idleUntil(() -> sent.size() >= 3 && ShadowDialog.getLatestDialog().findViewById(R.id.txt_content_dialog) != null);
        assertTrue(sent.get(2), sent.get(2).startsWith("unblockOtp?phone=0987654321&otp=2468&featureCode=otp_reset&featureCodeReset=login"));
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.txt_content_dialog);
        assertEquals("Da mo khoa OTP", message.getText().toString());
        assertEquals("Thành công", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_title_top_dialog)).getText().toString());
    }

    @Test
    public void idNumberOfWrongLengthIsRefusedBeforeAnyRequest() throws Exception {
        ResetOtpActivity activity = openAndPickIdCard();

        ((EditText) activity.findViewById(R.id.enter_paper_edt)).setText("1234567890");
        activity.findViewById(R.id.verify_btn).performClick();
        idleUntil(() -> !sent.isEmpty());

        TextView error = activity.findViewById(com.sellania.vietteldiscovery.R.id.error_tv);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("CMT phải là 9 hoặc 12 ký tự số.", error.getText().toString());
        assertTrue(sent.toString(), sent.isEmpty());
    }
}
