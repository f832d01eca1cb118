package com.quarefen.myviettel.omnichanel.invitepostpaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.viewpager.widget.ViewPager;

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

/** Job 133: the post-paid invitation screen checks the user with the server and opens its invite and history tabs only for an eligible number. */
@RunWith(RobolectricTestRunner.class)
public class InvitePostPaidActivityTest {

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
        UserModel user = new UserModel("tok-133", "refresh-133");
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
    public void opensTheTabsForAnEligibleNumber() throws Exception {
        answers.put("validatePhoneNumber", "{\"errorCode\":0,\"message\":\"\",\"data\":{\"remaining_turn\":3,\"cycle\":\"ngày\"}}");
        InvitePostPaidActivity activity = Robolectric.buildActivity(InvitePostPaidActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_view_pager);
        idleUntil(() -> pager.getAdapter() != null);

        assertTrue(sent.get("validatePhoneNumber").contains("token=tok-133"));
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, pager.getVisibility());
    }

    @Test
    public void hidesTheTabsForANumberTheServerRefuses() throws Exception {
        answers.put("validatePhoneNumber", "{\"errorCode\":5,\"message\":\"Khong du dieu kien\"}");
        InvitePostPaidActivity activity = Robolectric.buildActivity(InvitePostPaidActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_view_pager);
        idleUntil(() -> pager.getVisibility() == View.GONE);

        assertEquals(View.GONE, pager.getVisibility());
        assertNull(pager.getAdapter());
    }
}
