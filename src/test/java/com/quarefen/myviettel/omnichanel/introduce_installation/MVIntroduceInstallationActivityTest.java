package com.quarefen.myviettel.omnichanel.introduce_installation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import java.time.Duration;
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

/** Inviting someone to install the app checks the typed number, without its spaces, with the token and lists it, and its row's invite is sent and marked; the history tab asks for the month. */
@RunWith(RobolectricTestRunner.class)
public class MVIntroduceInstallationActivityTest {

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
        UserModel user = new UserModel("tok-134", "refresh-134");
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
    public void checksTheTypedNumberWithTheToken() throws Exception {
        answers.put("checkListAccountInstallMyvtV2", "{\"errorCode\":0,\"message\":\"\",\"data\":[{\"phoneNumber\":\"0912345678\",\"status\":0}]}");
        MVIntroduceInstallationActivity activity = Robolectric.buildActivity(MVIntroduceInstallationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) activity.findViewById(com.sellania.myviettel.R.id.edt_phone)).setText("0912 345 678");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600)); // the check waits 1.5 s after the last key
        RecyclerView list = activity.findViewById(com.sellania.myviettel.R.id.rcv_contact);
        idleUntil(() -> list.getAdapter() != null);

        assertTrue(sent.get("checkListAccountInstallMyvtV2").startsWith("token=tok-134&listPhoneNumber=0912345678&"));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(com.sellania.myviettel.R.id.view_data).getVisibility());
        // the history tab, built beside it, asks for this month's invitations up to today
        String today = new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date());
        assertTrue(sent.get("invInstallMyvtHisV2").startsWith("token=&month=" + today.substring(0, 6) + "&toDay=" + today + "&"));

        // inviting from the number's row (no captcha asked) sends the invitation and the row shows it as sent
        answers.put("checkInvCaptcha", "{\"errorCode\":0,\"message\":\"\",\"data\":{\"isCaptcha\":\"0\"}}");
        answers.put("invInstallMyvtV2", "{\"errorCode\":0,\"message\":\"\"}");
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(com.sellania.myviettel.R.id.txt_introduce).performClick();
        idleUntil(() -> { // the row is bound again once the answer comes
            list.layout(0, 0, 1080, 1920);
            return list.getChildAt(0).findViewById(com.sellania.myviettel.R.id.lnlSuccessInvitation).getVisibility() == View.VISIBLE;
        });
        assertTrue(sent.get("invInstallMyvtV2"), sent.get("invInstallMyvtV2").startsWith("token=tok-134&msisdnB=0912345678&"));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(com.sellania.myviettel.R.id.lnlSuccessInvitation).getVisibility());
    }
}
