package com.sellania.myviettelV2.shareverification.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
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
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The share-verification screen shows the user's number as the referral code and the server's link with it. */
@RunWith(RobolectricTestRunner.class)
public class ShareVerificationActivityTest {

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
        UserModel user = new UserModel("tok-136", "refresh-136");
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
    public void showsTheLinkWithTheUsersNumber() throws Exception {
        answers.put("getSettingByKey", "{\"errorCode\":0,\"message\":\"\",\"data\":{"
                + "\"configPolicy\":{\"show\":\"1\",\"title\":\"Lan toa\",\"description\":\"Moi ban be\",\"step\":[\"B1\",\"B2\"]},"
                + "\"linkShare\":\"https://share.test/v?ref=\",\"messageContext\":\"Xac thuc ngay\",\"showHistory\":\"0\"}}");
        ShareVerificationActivity activity = Robolectric.buildActivity(ShareVerificationActivity.class).setup().get();
        TextView link = activity.findViewById(R.id.tv_share_link);
        idleUntil(() -> link.getText().length() > 0);

        assertEquals(1, sent.size());
        assertEquals("0987654321", ((TextView) activity.findViewById(R.id.tv_referral_code)).getText().toString());
        assertEquals("https://share.test/v?ref=0987654321", link.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_link_card).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_intro_card).getVisibility());
        assertEquals("Lan toa", ((TextView) activity.findViewById(R.id.tv_intro_title)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.l_invite_history).getVisibility());
        // The copy button stops here: it asks for the clipboard service by a hidden name.
    }

    @Test
    public void keepsTheLinkHiddenWhenTheServerRefuses() throws Exception {
        answers.put("getSettingByKey", "{\"message\":\"Chua co cau hinh\"}"); // no error code: refused, its message told
        ShareVerificationActivity activity = Robolectric.buildActivity(ShareVerificationActivity.class).setup().get();
        idleUntil(() -> "Chua co cau hinh".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("0987654321", ((TextView) activity.findViewById(R.id.tv_referral_code)).getText().toString());
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_share_link)).getText().toString());
    }
}
