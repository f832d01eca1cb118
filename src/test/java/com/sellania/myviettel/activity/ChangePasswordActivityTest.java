package com.sellania.myviettel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Changing the password sends old and new password with the OTP; the server's objection shows under the old one. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    private static String vmName;
    private MockWebServer server;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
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
                return new MockResponse().setBody(answers.getOrDefault(name, "{\"errorCode\":1,\"message\":\"\"}"));
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        new UserModel("tok-6", "refresh-6").saveData(ApplicationController.getInstance());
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

    private static Activity fillIn(String confirm) {
        Activity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.edtPasswordOld)).setText("Old@1234");
        ((EditText) activity.findViewById(R.id.edtPasswordNew)).setText("New@5678");
        ((EditText) activity.findViewById(R.id.edtConfirmPasswordNew)).setText(confirm);
        ((EditText) activity.findViewById(R.id.tv_otp)).setText("246810");
        activity.findViewById(R.id.tvChanePassword).performClick();
        return activity;
    }

    @Test
    public void passwordsAndOtpAreSentAndAWrongOldPasswordIsShownUnderIt() throws Exception {
        answers.put("changePasswordV2", "{\"errorCode\":5,\"message\":\"Old password is wrong\"}");
        Activity activity = fillIn("New@5678");

        TextView oldFail = activity.findViewById(R.id.tv_password_fail);
        idleUntil(() -> oldFail.getVisibility() == View.VISIBLE && oldFail.getText().length() > 0);
        String body = sent.get("changePasswordV2");
        assertNotNull(sent.keySet().toString(), body);
        assertTrue(body, body.startsWith("token=tok-6&oldPassword=Old%401234&newPassword=New%405678&otp=246810"));
        assertEquals("Old password is wrong", oldFail.getText().toString());
    }

    @Test
    public void aConfirmationThatDiffersIsRefusedBeforeAnyRequest() throws Exception {
        Activity activity = fillIn("New@5679");
        idleUntil(() -> false);

        TextView mismatch = activity.findViewById(R.id.tv_error_change_pass);
        assertEquals(View.VISIBLE, mismatch.getVisibility());
        assertEquals(activity.getString(R.string.mat_khau_sai), mismatch.getText().toString());
        assertTrue(sent.keySet().toString(), !sent.containsKey("changePasswordV2"));
    }
}
