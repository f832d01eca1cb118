package com.quarefen.myviettel.lixi.dialog;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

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

/**
 * Confirming a gift: for the types that ask a password and a captcha, the typed password and captcha go out with the
 * captcha's id.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmLiXiDialogTest {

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
                if ("getCaptcha".equals(name)) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"sid\":\"cap-64\",\"url\":\"\"}}");
                }
                return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"Sai mat khau\"}");
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        new UserModel("tok-64", "refresh-64").saveData(ApplicationController.getInstance());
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
    public void typedPasswordAndCaptchaGoOutWithTheCaptchaId() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfirmLiXiDialog dialog = new ConfirmLiXiDialog(activity, activity, "0987000064", "20000", "card-64", (type, fee) -> { },
                4, "", "", "1.000", "Phi", "p-64", "DATA64", "pt-64", "", "");
        dialog.show();
        idleUntil(() -> sent.containsKey("getCaptcha"));
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) dialog.findViewById(R.id.password_edt)).setText("pw64");
        ((EditText) dialog.findViewById(R.id.delete_error_capcha)).setText("x7k2");
        dialog.findViewById(com.sellania.vietteldiscovery.R.id.delete_error_btn_delete1).performClick();
        idleUntil(() -> sent.containsKey("sendGiftDataV3"));

        String form = sent.get("sendGiftDataV3");
        assertTrue(form, form.contains("card_id=card-64") && form.contains("passwd=pw64") && form.contains("sid=cap-64")
                && form.contains("captcha=x7k2"));
    }
}
