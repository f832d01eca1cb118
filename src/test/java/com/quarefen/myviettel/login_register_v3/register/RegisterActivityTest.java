package com.quarefen.myviettel.login_register_v3.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quarefen.myviettel.activity.MainActivity;
import com.sellania.myviettel.R;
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

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Registering a mobile account asks an OTP for the typed number, then registers it with that code and a password. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private static String vmName;
    private MockWebServer server;
    private final List<String> sent = new CopyOnWriteArrayList<>();
    private final Map<String, String> answers = new ConcurrentHashMap<>();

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
    public void typedNumberIsSentForARegistrationOtp() throws Exception {
        answers.put("getOTPCommon", "{\"errorCode\":0,\"message\":\"\",\"data\":{\"periodSendOtp\":\"60\",\"expriedTime\":\"120\"}}");
        answers.put("registerUserNewV4", "{\"errorCode\":0,\"message\":\"\",\"data\":{\"data\":{\"token\":\"tok-3\",\"phone_number\":\"0987654321\"}}}");
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) activity.findViewById(R.id.edt_phone)).setText("0987654321");
        activity.findViewById(R.id.btn_continue).performClick();
        idleUntil(() -> sent.stream().anyMatch(s -> s.startsWith("getOTPCommon")));

        String otp = sent.stream().filter(s -> s.startsWith("getOTPCommon")).findFirst().orElse(sent.toString());
        assertTrue(otp, otp.startsWith("getOTPCommon?token=&phone=0987654321&type=otp_register&typeCode=DI_DONG"
                + "&actionCode=otp_register_mobile&isLogin=false"));
        // the verification step: the code and a password typed twice register the account
        idleUntil(() -> activity.findViewById(R.id.xac_thuc_btn_sign_up) != null);
        ((EditText) activity.findViewById(R.id.xac_thuc_edt_input_code)).setText("1234");
        ((EditText) activity.findViewById(R.id.xac_thuc_edt_input_password)).setText("Abc@12345");
        ((EditText) activity.findViewById(R.id.xac_thuc_edt_confirm_password)).setText("Abc@12345");
        activity.findViewById(R.id.xac_thuc_btn_sign_up).performClick();
        idleUntil(() -> sent.stream().anyMatch(s -> s.startsWith("registerUserNewV4")));
        String register = sent.stream().filter(s -> s.startsWith("registerUserNewV4")).findFirst().orElse(sent.toString());
        assertTrue(register, register.startsWith("registerUserNewV4?username=0987654321&password=Abc%4012345&otp=1234&"));
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // Stops short of the mobile home: the account's type is told by hidden names (UserModel.UserType.getTypeAccount),
        // so no answer gives a mobile account and the registered user is taken to the fixed-line home, MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("tok-3", UserModel.loadData(activity).getToken());
    }

    @Test
    public void fixedLineOtpWithoutADescriptionOpensTheOtpScreen() throws Exception {
        answers.put("getOTPCommon", "{\"errorCode\":0,\"message\":\"\",\"data\":{\"periodSendOtp\":\"60\",\"expriedTime\":\"120\"}}");
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.tv_login_internet_tv_pstn).performClick();
        ((EditText) activity.findViewById(R.id.edt_phone)).setText("0987654321");
        activity.findViewById(R.id.btn_continue).performClick();
        idleUntil(() -> activity.findViewById(R.id.edt_otp) != null);

        assertTrue(sent.toString(), sent.get(0).contains("typeCode=CO_DINH"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.time_out_otp).getVisibility());
    }

    @Test
    public void emptyNumberIsRefusedBeforeAnyRequest() throws Exception {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.btn_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TextView error = activity.findViewById(R.id.tv_error);
        assertEquals("Số điện thoại không được để trống.", error.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_error).getVisibility());
        assertTrue(sent.toString(), sent.stream().noneMatch(s -> s.startsWith("getOTPCommon")));
    }
}
