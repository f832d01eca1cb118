package com.quarefen.myviettel.notification.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.WebViewNew;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.quarefen.myviettel.xhhbh.model.Experience3G4GNotificationModel;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.EcommerceHomeActivity;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.model.GetSettingV3Result;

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

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Music (keeng part): a keeng push reaching an open screen shows its notice; its button asks the keeng VIP list
 * with the token (getKeengVIPV2) and opens the pushed item's page. A become-partner push opens the partner page
 * from the settings of whichever main screen is running.
 */
@RunWith(RobolectricTestRunner.class)
public class NormalNotificationDialogFragmentTest {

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
                if (name.equals("getKeengVIPV2")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\",\"data\":{\"keeng_vip\":["
                            + "{\"id\":\"k1\",\"url\":\"https://keeng.test/1\"},{\"id\":\"k2\",\"url\":\"https://keeng.test/vip-116\"}]}}");
                }
                return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        UserModel user = new UserModel("tok-116", "refresh-116");
        user.setPhoneNumber("0987000116");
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
    public void aKeengPushOpensThePushedVipItem() throws Exception {
        ActivityController<EcommerceHomeActivity> controller = Robolectric.buildActivity(EcommerceHomeActivity.class).setup();
        EcommerceHomeActivity host = controller.get();
        shadowOf(host).clearNextStartedActivities();
        Experience3G4GNotificationModel push = new Experience3G4GNotificationModel();
        push.setType(70);
        push.setId("k2");
        push.setTitle("Keeng VIP");
        controller.newIntent(new Intent().putExtra("pending_notification", push));
        shadowOf(Looper.getMainLooper()).idle();

        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        notice.findViewById(com.sellania.vietteldiscovery.R.id.btnYes).performClick();
        idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null);

        assertTrue(sent.get("getKeengVIPV2"), sent.get("getKeengVIPV2").startsWith("token=tok-116"));
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(Uri.parse("https://keeng.test/vip-116"), page.getData());
    }

    @Test
    public void becomePartnerUnderTheOlderMainScreenOpensItsPartnerLink() throws Exception {
        MainActivity older = Robolectric.buildActivity(MainActivity.class).get();
        MainActivity.setGetSettingV3Result(older, new Gson().fromJson("{\"data\":{\"enable_register_partner\":"
                + "\"{\\\"image\\\":\\\"p.png\\\",\\\"link\\\":\\\"https://partner.test/116\\\"}\"}}", GetSettingV3Result.class));
        Method setInstance = MainActivity.class.getDeclaredMethod("setMainActivity", MainActivity.class);
        setInstance.setAccessible(true);
        setInstance.invoke(null, older);
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            NormalNotificationDialogFragment dialog = new NormalNotificationDialogFragment(host);
            AppNotificationV3 push = new AppNotificationV3();
            push.setFeatureId("loi_moi_doi_tac_viettel_id");
            dialog.setAppNotificationV3(push);
            dialog.switchOfGoToAppFeature(UserModel.loadData(host));

            Intent page = shadowOf(host).getNextStartedActivity();
            assertEquals(WebViewNew.class.getName(), page.getComponent().getClassName());
            assertEquals("https://partner.test/116", page.getStringExtra("LINK"));
        } finally {
            setInstance.invoke(null, (MainActivity) null);
        }
    }
}
