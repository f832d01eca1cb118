package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/** The lucky draw opens on the receive-code tab, which loads the draw's offer for the user and shows it; the banner asks for a code and the answer shows. */
@RunWith(RobolectricTestRunner.class)
public class VtIdQuaySoTrungThuongActivityTest {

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
        UserModel user = new UserModel("tok-99", "refresh-tok-99");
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
    public void receiveCodeTabShowsTheDrawOffer() throws Exception {
        answers.put("vtidChangeCodeInfo", "{\"errorCode\":0,\"data\":{\"title\":\"Quay so thang 12\",\"description\":\"Doi 50 diem lay 1 ma\","
                + "\"rate_code\":\"1\",\"rate_point\":50,\"is_free\":\"0\",\"image\":\"\"}}");
        VtIdQuaySoTrungThuongActivity activity = Robolectric.buildActivity(VtIdQuaySoTrungThuongActivity.class).setup().get();
        idleUntil(() -> {
            TextView title = activity.findViewById(com.sellania.myviettel.R.id.tvTitle1);
            return title != null && "Quay so thang 12".contentEquals(title.getText());
        });

        assertTrue(sent.get("vtidChangeCodeInfo").contains("token=tok-99"));
        TextView title = activity.findViewById(com.sellania.myviettel.R.id.tvTitle1);
        assertEquals("Quay so thang 12", title.getText().toString());
        TextView description = activity.findViewById(com.sellania.myviettel.R.id.tv_description);
        assertEquals("Doi 50 diem lay 1 ma", description.getText().toString());
        assertEquals(View.GONE, activity.findViewById(com.sellania.myviettel.R.id.layout_nodata).getVisibility());

        // tapping the draw's banner asks for a code, and the completion dialog shows the server's answer
        answers.put("vtidChangeCodeSubmit", "{\"errorCode\":0,\"message\":\"Ban nhan duoc 1 ma du thuong\"}");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // taps within a second of the last are ignored
        activity.findViewById(com.sellania.myviettel.R.id.img_banner).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(com.sellania.myviettel.R.id.tv_description_complete_status) != null);
        assertTrue(sent.get("vtidChangeCodeSubmit"), sent.get("vtidChangeCodeSubmit").startsWith("token=tok-99&rate_code=1&is_free=1"));
        TextView done = ShadowDialog.getLatestDialog().findViewById(com.sellania.myviettel.R.id.tv_description_complete_status);
        assertEquals("Ban nhan duoc 1 ma du thuong", done.getText().toString());
    }
}
