package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong;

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

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Redeeming points: the points exchange screen builds its tabs from the server's tab config and telecom block, and the SMS tab asks for the SMS exchange options. */
@RunWith(RobolectricTestRunner.class)
public class VtIdChangePointActivityTest {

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
                sent.merge(name, request.getBody().readUtf8(), (a, b) -> a + "\n" + b);
                return new MockResponse().setBody(answers.getOrDefault(name, "{\"errorCode\":1,\"message\":\"\"}"));
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        UserModel user = new UserModel("tok-93", "refresh-tok-93");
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
    public void smsTabAsksForTheSmsOffers() throws Exception {
        answers.put("displayTabConfig", "{\"errorCode\":0,\"data\":[{\"id\":\"blk-7\",\"blockType\":\"telecom\",\"title\":\"Vien thong\","
                + "\"display_config\":\"{\\\"banner_code\\\":\\\"blk_telecom\\\"}\"}]}");
        answers.put("blockData", "{\"errorCode\":0,\"data\":[{\"code\":\"data\",\"title\":\"Data\"},{\"code\":\"sms\",\"title\":\"SMS\"}]}");
        answers.put("getChangePointInfo", "{\"errorCode\":1,\"message\":\"\"}");
        VtIdChangePointActivity activity = Robolectric.buildActivity(VtIdChangePointActivity.class,
                new Intent().putExtra(VtIdChangePointActivity.TYPE_FLAG_DYNAMIC, VtIdChangePointActivity.ID_TAB_SMS)).setup().get();
        idleUntil(() -> String.valueOf(sent.get("getChangePointInfo")).contains("type=SMS"));

        assertTrue(sent.get("blockData"), sent.get("blockData").contains("\"id\":\"blk-7\""));
        String forms = sent.get("getChangePointInfo");
        assertNotNull(forms);
        assertTrue(forms, forms.contains("token=tok-93&type=SMS"));
        com.google.android.material.tabs.TabLayout tabs = activity.findViewById(com.sellania.myviettel.R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        // Stops before the exchange: choosing an offer resets the points bar, whose listener colours the guide with a hidden
        // colour (ChangePointItemFragment onProgressChanged, Color.parseColor(ngun.fwxn(3070))), so no offer can be picked.
    }

    @Test
    public void smsTabListsItsOffersWhenTheServerSendsNoLimits() throws Exception {
        UserModel.loadData(ApplicationController.getInstance()).setPointVtId(1000);
        answers.put("displayTabConfig", "{\"errorCode\":0,\"data\":[{\"id\":\"blk-7\",\"blockType\":\"telecom\",\"title\":\"Vien thong\","
                + "\"display_config\":\"{\\\"banner_code\\\":\\\"blk_telecom\\\"}\"}]}");
        answers.put("blockData", "{\"errorCode\":0,\"data\":[{\"code\":\"sms\",\"title\":\"SMS\"}]}");
        answers.put("getChangePointInfo", "{\"errorCode\":0,\"data\":{\"info\":{\"title\":\"Doi SMS\",\"description\":\"50 SMS\",\"image_new\":\"\"},"
                + "\"rate\":{\"point\":100,\"unit\":\"SMS\",\"value\":10,\"type\":\"SMS\"},"
                + "\"listBlock\":[{\"block\":\"1\",\"point\":\"100\",\"value\":\"10\"},{\"block\":\"2\",\"point\":\"200\",\"value\":\"20\"}]}}");
        VtIdChangePointActivity activity = Robolectric.buildActivity(VtIdChangePointActivity.class,
                new Intent().putExtra(VtIdChangePointActivity.TYPE_FLAG_DYNAMIC, VtIdChangePointActivity.ID_TAB_SMS)).setup().get();
        idleUntil(() -> offers(activity) != null && offers(activity).getAdapter() != null);

        // no min/max limits came with the offers, so both blocks the 1000 points cover are listed
        assertEquals(2, offers(activity).getAdapter().getItemCount());
    }

    private static RecyclerView offers(VtIdChangePointActivity activity) {
        return activity.findViewById(com.sellania.myviettel.R.id.rcv_change_point);
    }
}
