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
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The post-paid invitation screen checks the user with the server and opens its invite and history tabs only for an eligible number; a typed number gets the packages, and the picked one is sent as an invitation. */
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

        // a typed number gets its post-paid packages; one picked and the invitation confirmed, it is sent and the answer shows
        answers.put("getListPostPaidPackage", "{\"errorCode\":0,\"message\":\"\",\"data\":[{\"code\":\"PP133\",\"name\":\"Tra sau 133\",\"price\":133000}]}");
        answers.put("sendInvite", "{\"errorCode\":0,\"message\":\"Da gui loi moi tra sau\"}");
        ((android.widget.EditText) activity.findViewById(R.id.edt_phone)).setText("0912345678");
        activity.findViewById(R.id.btn_invite).performClick();
        idleUntil(() -> packages(activity) != null && packages(activity).getView() != null);
        View screen = packages(activity).getView();
        androidx.recyclerview.widget.RecyclerView packs = screen.findViewById(com.sellania.vietteldiscovery.R.id.rv_package_post_paid);
        idleUntil(() -> packs.getAdapter() != null);
        assertTrue(sent.get("getListPostPaidPackage"), sent.get("getListPostPaidPackage").startsWith("token=tok-133&isdn=0912345678"));
        packs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        packs.layout(0, 0, 1080, 1920);
        packs.getChildAt(0).findViewById(R.id.tv_select).performClick();
        screen.findViewById(R.id.btn_invite).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_two).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt_content_dialog) != null
                && "Da gui loi moi tra sau".contentEquals(((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_content_dialog)).getText()));
        assertTrue(sent.get("sendInvite"), sent.get("sendInvite").startsWith("token=tok-133&isdn=0912345678&package_id=PP133"));
        assertEquals("Da gui loi moi tra sau", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_content_dialog)).getText().toString());
    }

    private static androidx.fragment.app.Fragment packages(InvitePostPaidActivity activity) {
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.quarefen.myviettel.omnichanel.invitepostpaid.invitepackage.PackagePostPaidFragment).findFirst().orElse(null);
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
