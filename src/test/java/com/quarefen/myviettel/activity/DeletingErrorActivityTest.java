package com.quarefen.myviettel.activity;

import static org.junit.Assert.assertEquals;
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

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Clearing a card top-up error: the screen shows the server's note and, with no Google reCAPTCHA key, an image
 * captcha; the user types it and taps delete; the request carries the token, subscriber id, captcha and its id; on success
 * the dialog's home button closes the screen with RESULT_OK, on refusal the dialog says why; a refused captcha request
 * is not sent again and again, and a failed reCAPTCHA setting request still shows the image captcha.
 */
@RunWith(RobolectricTestRunner.class)
public class DeletingErrorActivityTest {

    private static String vmName;
    private MockWebServer server;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /** Requests the server can't answer (HTTP 500). */
    private final Set<String> failing = ConcurrentHashMap.newKeySet();
    private final Map<String, String> sent = new ConcurrentHashMap<>();
    private final List<String> paths = new CopyOnWriteArrayList<>();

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
                paths.add(name);
                sent.put(name, request.getBody().readUtf8());
                if (failing.contains(name)) {
                    return new MockResponse().setResponseCode(500);
                }
                return new MockResponse().setBody(answers.getOrDefault(name, "{\"errorCode\":1,\"message\":\"\"}"));
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        UserModel user = new UserModel("tok-58", "refresh-58");
        user.setPhoneNumber("0987000058");
        user.setSubId("sub-58");
        user.saveData(ApplicationController.getInstance());
        answers.put("getClearCardErrorNoti", "{\"errorCode\":0,\"data\":{\"noti\":\"Chi xoa loi mot lan moi ngay\"}}");
        answers.put("getCaptchaV4", "{\"errorCode\":0,\"data\":{\"url\":\"" + server.url("/captcha.png") + "\",\"sid\":\"sid-58\"}}");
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

    private DeletingErrorActivity typeCaptchaAndDelete() throws Exception {
        DeletingErrorActivity activity = Robolectric.buildActivity(DeletingErrorActivity.class).setup().get();
        TextView note = activity.findViewById(R.id.tv_luu_y_xoaloi);
        // both answers have come: the note is shown and the captcha's image is asked for
        idleUntil(() -> note.length() > 0 && sent.containsKey("captcha.png"));
        ((EditText) activity.findViewById(R.id.delete_error_capcha)).setText("x7k2");
        activity.findViewById(com.sellania.vietteldiscovery.R.id.delete_error_btn_delete).performClick();
        idleUntil(() -> resultDialog() != null);
        return activity;
    }

    /** The dialog that tells the result (the progress dialogs have no title). */
    private static Dialog resultDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.txt_title_top_dialog) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void typedCaptchaClearsTheErrorAndGoesHome() throws Exception {
        answers.put("clearCardErrorV2", "{\"errorCode\":0,\"message\":\"\"}");
        DeletingErrorActivity activity = typeCaptchaAndDelete();

        assertEquals("Chi xoa loi mot lan moi ngay", ((TextView) activity.findViewById(R.id.tv_luu_y_xoaloi)).getText().toString());
        assertTrue(sent.get("getCaptchaV4"), sent.get("getCaptchaV4").contains("act=clearCardError") && sent.get("getCaptchaV4").contains("msisdn=0987000058"));
        String form = sent.get("clearCardErrorV2");
        assertTrue(form, form.contains("token=tok-58") && form.contains("sub_id=sub-58") && form.contains("captcha=x7k2")
                && form.contains("sid=sid-58") && form.contains("featureName=clear_card_error_v2"));
        Dialog done = resultDialog();
        assertEquals(activity.getString(com.sellania.vietteldiscovery.R.string.xoa_loi_thanh_cong),
                ((TextView) done.findViewById(R.id.txt_title_top_dialog)).getText().toString());
        done.findViewById(com.sellania.vietteldiscovery.R.id.btn_dialog_two).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void refusalSaysWhyAndLoadsANewCaptcha() throws Exception {
        answers.put("clearCardErrorV2", "{\"errorCode\":3,\"message\":\"Thue bao khong co loi nap the\"}");
        DeletingErrorActivity activity = typeCaptchaAndDelete();
        idleUntil(() -> paths.lastIndexOf("getCaptchaV4") > paths.indexOf("clearCardErrorV2"));

        Dialog refused = resultDialog();
        assertEquals(activity.getString(com.sellania.vietteldiscovery.R.string.xoa_loi_khong_thanh_cong),
                ((TextView) refused.findViewById(R.id.txt_title_top_dialog)).getText().toString());
        assertEquals("Thue bao khong co loi nap the", ((TextView) refused.findViewById(R.id.txt_content_dialog)).getText().toString());
        assertTrue(paths.lastIndexOf("getCaptchaV4") > paths.indexOf("clearCardErrorV2"));
    }

    @Test
    public void refusedCaptchaIsAskedForOnceNotOverAndOver() throws Exception {
        answers.put("getCaptchaV4", "{\"errorCode\":1,\"message\":\"He thong dang ban\"}");
        Robolectric.buildActivity(DeletingErrorActivity.class).setup();
        idleUntil(() -> paths.stream().filter("getCaptchaV4"::equals).count() > 1);

        assertEquals(paths.toString(), 1, paths.stream().filter("getCaptchaV4"::equals).count());
    }

    @Test
    public void failedCaptchaSettingStillShowsTheImageCaptcha() throws Exception {
        failing.add("getRecaptchaSetting"); // the reCAPTCHA setting can't be had
        DeletingErrorActivity activity = Robolectric.buildActivity(DeletingErrorActivity.class).setup().get();
        idleUntil(() -> paths.contains("getRecaptchaSetting") && sent.containsKey("captcha.png"));

        assertTrue(paths.toString(), sent.containsKey("captcha.png"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ln_captcha).getVisibility());
    }
}
