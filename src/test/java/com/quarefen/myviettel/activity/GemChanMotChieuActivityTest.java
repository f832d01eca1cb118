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
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * One-way block. The screen loads a captcha, the user types an ID number and the captcha, confirms, and the
 * request goes out with the token, captcha, captcha id and ID number; the server's objection shows under the field it names.
 * (ID numbers of more than three characters are regrouped with a hidden separator, so the test types three.)
 */
@RunWith(RobolectricTestRunner.class)
public class GemChanMotChieuActivityTest {

    private static String vmName;
    private MockWebServer server;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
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
                return new MockResponse().setBody(answers.getOrDefault(name, "{\"errorCode\":1,\"message\":\"\"}"));
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        new UserModel("tok-49", "refresh-49").saveData(ApplicationController.getInstance());
        answers.put("getCaptcha", "{\"errorCode\":0,\"data\":{\"url\":\"" + server.url("/captcha.png") + "\",\"sid\":\"sid-49\"}}");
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

    private GemChanMotChieuActivity fillAndConfirm() throws Exception {
        GemChanMotChieuActivity activity = Robolectric.buildActivity(GemChanMotChieuActivity.class).setup().get();
        idleUntil(() -> sent.containsKey("captcha.png")); // the captcha's answer has come: its image is asked for
        ((EditText) activity.findViewById(R.id.edtCMND)).setText("079");
        ((EditText) activity.findViewById(R.id.capcha_edt)).setText("x7k2");
        activity.findViewById(R.id.tra_cuu_btn).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.sellania.vietteldiscovery.R.id.btn_dialog_two).performClick();
        idleUntil(() -> sent.containsKey("blockOneWay"));
        return activity;
    }

    @Test
    public void confirmedBlockSendsTheFormAndShowsTheIdObjection() throws Exception {
        answers.put("blockOneWay", "{\"errorCode\":14,\"message\":\"So giay to khong dung\"}");
        GemChanMotChieuActivity activity = fillAndConfirm();
        TextView warning = activity.findViewById(R.id.tv_warning_number_cccd);
        idleUntil(() -> warning.getVisibility() == View.VISIBLE);

        String form = sent.get("blockOneWay");
        assertTrue(form, form.contains("token=tok-49") && form.contains("captcha=x7k2") && form.contains("sid=sid-49")
                && form.contains("cmtnd=079"));
        assertEquals(View.VISIBLE, warning.getVisibility());
        assertEquals("So giay to khong dung", warning.getText().toString());
    }

    @Test
    public void wrongCaptchaLoadsANewOneAndSaysWhy() throws Exception {
        answers.put("blockOneWay", "{\"errorCode\":-4,\"message\":\"Sai ma xac nhan\"}");
        GemChanMotChieuActivity activity = fillAndConfirm();
        TextView warning = activity.findViewById(com.sellania.vietteldiscovery.R.id.tv_warning_captcha);
        idleUntil(() -> warning.getVisibility() == View.VISIBLE && paths.lastIndexOf("getCaptcha") > paths.indexOf("blockOneWay"));

        assertEquals(View.VISIBLE, warning.getVisibility());
        assertEquals("Sai ma xac nhan", warning.getText().toString());
        assertEquals("", ((EditText) activity.findViewById(R.id.capcha_edt)).getText().toString());
        assertTrue(paths.lastIndexOf("getCaptcha") > paths.indexOf("blockOneWay"));
    }
}
