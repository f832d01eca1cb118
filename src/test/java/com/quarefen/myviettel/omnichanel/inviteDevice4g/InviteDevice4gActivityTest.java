package com.quarefen.myviettel.omnichanel.inviteDevice4g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.app.Dialog;
import android.widget.EditText;

import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import androidx.lifecycle.ViewModelProvider;

import com.quarefen.myviettel.omnichanel.inviteDevice4g.dialog.SuccessInviteDialog;
import com.sellania.myviettel.util.SharedPref;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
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

/** Inviting a typed number to a 4G device asks to confirm the number, sends it with the token and shows the server's success text. */
@RunWith(RobolectricTestRunner.class)
public class InviteDevice4gActivityTest {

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
        // androidx keeps one view-model factory per process, holding the first test's application: start from none, as an app does
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        UserModel user = new UserModel("tok-132", "refresh-132");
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

    private static View last(View view, String text) {
        View found = view instanceof TextView && text.equals(((TextView) view).getText().toString()) ? view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inner = last(((ViewGroup) view).getChildAt(i), text);
                if (inner != null) found = inner;
            }
        }
        return found;
    }

    @Test
    public void invitesTheTypedNumberOnceConfirmed() throws Exception {
        // the home screen keeps the server settings, the invitation's own among them
        new SharedPref(ApplicationController.getInstance()).putString("GetSettingV3Result",
                "{\"invtDevice4g\":\"{\\\"status\\\":0,\\\"text_the_le\\\":\\\"the le\\\"}\"}");
        answers.put("inviteDevice4G", "{\"errorCode\":0,\"message\":\"Da moi 0912345678, xem [the_le]\",\"message2\":\"Ban nhan 10 diem\"}");
        InviteDevice4gActivity activity = Robolectric.buildActivity(InviteDevice4gActivity.class).setup().get();
        idleUntil(() -> sent.containsKey("getHisInvtDevice4g"));

        View phoneTab = InviteDevice4gActivity.getPhoneFragment(activity).getView();
        ((EditText) phoneTab.findViewById(com.sellania.myviettel.R.id.edt_phone)).setText("0912345678");
        Thread.sleep(600); // taps within 500 ms of the last one are dropped
        phoneTab.findViewById(com.sellania.myviettel.R.id.btn_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        last(confirm.getWindow().getDecorView(), "Xác nhận").performClick(); // the button, after the title
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SuccessInviteDialog);

        String invite = sent.get("inviteDevice4G");
        assertTrue(invite, invite.startsWith("token=tok-132&msisdnB=84912345678"));
        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals("Da moi 0912345678, xem the le", ((TextView) success.findViewById(com.sellania.myviettel.R.id.tv_text_1)).getText().toString());
        assertEquals("Ban nhan 10 diem", ((TextView) success.findViewById(com.sellania.myviettel.R.id.tv_text_2)).getText().toString());
    }

    @Test
    public void listsAHistoryRowThatHasNoDay() throws Exception {
        // the second invitation comes without its day
        answers.put("getHisInvtDevice4g", "{\"errorCode\":0,\"message\":\"\",\"data\":{\"totalInvite\":2,\"listHis\":["
                + "{\"created_day\":\"02/05/2024\",\"msisdn\":\"84912345678\",\"status\":\"1\"},{\"msisdn\":\"84912345679\",\"status\":\"1\"}]}}");
        InviteDevice4gActivity activity = Robolectric.buildActivity(InviteDevice4gActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = InviteDevice4gActivity.getHistoryFragment(activity).getView()
                .findViewById(com.sellania.myviettel.R.id.rcv_history);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getChildCount());
    }
}
