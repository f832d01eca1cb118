package com.sellania.myviettelV2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.sellania.myviettelV2.fragment.dialog.UnlockDeptDialogFragment;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The temporary unlock of a line blocked for debt asks for an OTP and sends it with the unlock. */
@RunWith(RobolectricTestRunner.class)
public class ActivityThongTinTKTest {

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
        UserModel user = new UserModel("tok-28", "refresh-28");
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
    public void blockedLineIsUnlockedWithTheOtp() throws Exception {
        answers.put("getOtpUnblock", "{\"errorCode\":0,\"message\":\"\"}");
        answers.put("unblockDebitTemporary", "{\"errorCode\":0,\"message\":\"ok\"}");
        ActivityThongTinTK activity = Robolectric.buildActivity(ActivityThongTinTK.class).setup().get();
        // Whether the link is offered (getActStatusForSub) is decided from the main screen's settings (NMainActivity), which
        // this screen reads when opened from there; the unlock is tested from the link on.
        TextView open = activity.findViewById(com.sellania.myviettel.R.id.tv_open_block);

        Spanned link = (Spanned) open.getText();
        link.getSpans(0, link.length(), ClickableSpan.class)[0].onClick(open);
        String tag = UnlockDeptDialogFragment.class.getName();
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        assertTrue(sent.get("getOtpUnblock").contains("token=tok-28"));

        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(com.sellania.myviettel.R.id.edtOtp)).setText("246810");
        dialog.findViewById(com.sellania.myviettel.R.id.btn_accept).performClick();
        idleUntil(() -> sent.containsKey("unblockDebitTemporary"));
        String form = sent.get("unblockDebitTemporary");
        assertTrue(form.contains("token=tok-28"));
        assertTrue(form.contains("otp=246810"));
        idleUntil(() -> ShadowDialog.getLatestDialog() != null // the answer's dialog, not an earlier one
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "The line 0987654321 is open again. Thank you.") != null);
        Spanned des = (Spanned) findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "The line 0987654321 is open again. Thank you.").getText();
        StyleSpan bold = des.getSpans(0, des.length(), StyleSpan.class)[0];
        assertEquals("0987654321", des.subSequence(des.getSpanStart(bold), des.getSpanEnd(bold)).toString());
    }
}
