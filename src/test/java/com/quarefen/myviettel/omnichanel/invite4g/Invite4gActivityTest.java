package com.quarefen.myviettel.omnichanel.invite4g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import android.app.Dialog;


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

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The 4G invitation screen fetches its rules with the user's token and shows them when the rules button is tapped; a typed number is invited and the success dialog shows. */
@RunWith(RobolectricTestRunner.class)
public class Invite4gActivityTest {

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
        UserModel user = new UserModel("tok-131", "refresh-131");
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

    @Test
    public void showsTheRulesTheServerSends() throws Exception {
        answers.put("get4GInvitationPolicy", "{\"errorCode\":0,\"message\":\"\",\"data\":{\"policyContent\":\"<p>Moi 1 ban nhan 5GB</p>\"}}");
        Invite4gActivity activity = Robolectric.buildActivity(Invite4gActivity.class).setup().get();
        idleUntil(() -> activity.getSupportFragmentManager().getFragments().stream() // the rules have come
                .anyMatch(f -> f instanceof Invite4gFragment && ((Invite4gFragment) f).policyContent != null));
        assertTrue(sent.get("get4GInvitationPolicy").contains("token=tok-131"));

        activity.findViewById(com.sellania.vietteldiscovery.R.id.img_intro).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog rules = ShadowDialog.getLatestDialog();
        TextView text = rules.findViewById(R.id.tv_description);
        assertEquals("Moi 1 ban nhan 5GB", text.getText().toString().trim());
        rules.dismiss();

        // a number typed on the invite tab and sent from the keyboard is invited; the success dialog shows the server's text
        answers.put("inviteUsing4GV2", "{\"errorCode\":0,\"message\":\"Da gui loi moi toi 0912345678\"}");
        android.widget.EditText phone = ((com.obtevo.UIEditTextCustomNew) activity.findViewById(R.id.edt_phone)).getEditText();
        phone.setText("0912345678");
        phone.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        BooleanSupplier shown = () -> ShadowDialog.getShownDialogs().stream() // the tab's reload shows its progress after it
                .anyMatch(d -> d.isShowing() && hasText(d.getWindow().getDecorView(), "Da gui loi moi toi 0912345678"));
        idleUntil(shown);
        assertTrue(sent.get("inviteUsing4GV2"), sent.get("inviteUsing4GV2").startsWith("token=tok-131&phoneNum=0912345678"));
        assertTrue(shown.getAsBoolean());
    }

    private static boolean hasText(android.view.View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (hasText(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
