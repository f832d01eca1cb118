package com.quarefen.myviettel.notification_data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Changing how the bill is delivered shows the current way, asks for an OTP for the chosen one and, with the OTP typed, changes it and shows the new way. */
@RunWith(RobolectricTestRunner.class)
public class NotificationDataActivityTest {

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
        UserModel user = new UserModel("tok-26", "refresh-26");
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

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void changeShowsTheCurrentWayAndAsksForAnOtp() throws Exception {
        answers.put("getNotifyBillType", "{\"errorCode\":0,\"data\":{\"current_notify\":{\"name\":\"Email\",\"tel_mobile\":\"\","
                + "\"email\":\"a@b.vn\"},\"list_notify\":[{\"code\":\"2\",\"name\":\"SMS\",\"desc\":\"\",\"state\":\"0\"}]}}");
        answers.put("getOtpBillType", "{\"errorCode\":0,\"message\":\"OTP sent\",\"data\":{\"expireTime\":120}}");
        FragmentActivity activity = Robolectric.buildActivity(NotificationDataActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        idleUntil(() -> findText(root, "Email") != null);
        assertTrue(sent.get("getNotifyBillType").contains("token=tok-26"));
        assertNotNull(findText(root, "Email"));

        root.findViewById(com.sellania.myviettel.R.id.btn_change_notification_data).performClick();
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("dialog_otp_notification_data") != null);
        assertTrue(sent.get("getOtpBillType").contains("token=tok-26"));
        View otp = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog_otp_notification_data")).requireView();
        assertTrue(((TextView) otp.findViewById(com.sellania.myviettel.R.id.tv_description)).getText().toString().contains("0987654321"));

        answers.put("changeNotifyBillType", "{\"errorCode\":0,\"message\":\"ok\",\"name\":\"SMS\"}");
        ((TextView) otp.findViewById(com.sellania.myviettel.R.id.edt_otp)).setText("1234");
        otp.findViewById(com.sellania.myviettel.R.id.btn_confirm).performClick();
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("dialog_result_notification_data") != null);
        assertTrue(sent.get("changeNotifyBillType").startsWith("token=tok-26&code=2&otp=1234&content=0987654321&"));
        View result = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog_result_notification_data")).requireView();
        assertTrue(((TextView) result.findViewById(com.sellania.myviettel.R.id.tv_description)).getText().toString().contains("SMS"));
    }

    @Test
    public void pickingTheEmailWayKeepsItPickedAndDropsSms() throws Exception {
        answers.put("getNotifyBillType", "{\"errorCode\":0,\"data\":{\"current_notify\":{\"name\":\"Email\",\"tel_mobile\":\"\","
                + "\"email\":\"a@b.vn\"},\"list_notify\":[{\"code\":\"2\",\"name\":\"SMS\",\"desc\":\"\",\"state\":\"0\"},"
                + "{\"code\":\"1\",\"name\":\"Email\",\"desc\":\"\",\"state\":\"0\"}]}}");
        FragmentActivity activity = Robolectric.buildActivity(NotificationDataActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        idleUntil(() -> root.findViewById(com.sellania.myviettel.R.id.radio_email_type) != null);
        // Without change animations the list binds each changed row again on the holder it already has.
        ((RecyclerView) root.findViewById(com.sellania.myviettel.R.id.type_receive_notification_recycle_view)).setItemAnimator(null);

        root.findViewById(com.sellania.myviettel.R.id.radio_email_type).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((RadioButton) root.findViewById(com.sellania.myviettel.R.id.radio_email_type)).isChecked());
        assertFalse(((RadioButton) root.findViewById(com.sellania.myviettel.R.id.radio_sms_type)).isChecked());
    }

    @Test
    public void afterRotationOneScreenIsShownAndItsDatePickerOpens() throws Exception {
        ActivityController<NotificationDataActivity> controller = Robolectric.buildActivity(NotificationDataActivity.class).setup();
        idleUntil(() -> sent.containsKey("getNotifyBillType"));
        FragmentActivity activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NotificationDataFragment).count());

        activity.getWindow().getDecorView().findViewById(com.sellania.myviettel.R.id.layout_date_from).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
    }
}
