package com.quarefen.myviettel.modem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.quarefen.myviettel.modem.dialog.DialogEnterNameUrlBlockWebsiteModem;
import com.quarefen.myviettel.modem.view.time_internet.view.book_internet.TimeInternetModemFragment;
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

/**
 * Managing the home Wi-Fi modem: the modem screen lists the user's modem, asks for its home Wi-Fi names, shows its status and asks for its
 * connected devices with the modem's serial, maker, MAC and band type; a refused list shows the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class ModemActivityTest {

    private static String vmName;
    private MockWebServer server;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final Map<String, String> sent = new ConcurrentHashMap<>();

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
                String path = request.getRequestUrl().encodedPath();
                String name = path.substring(path.indexOf("modem/"));
                sent.put(name, request.getBody().readUtf8());
                return new MockResponse().setBody(answers.getOrDefault(name, "{\"errorCode\":1,\"message\":\"\"}"));
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        new UserModel("tok-88", "refresh-88").saveData(ApplicationController.getInstance());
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
    public void listedModemShowsItsStatusAndAsksForItsDevices() throws Exception {
        answers.put("modem/list", "{\"errorCode\":0,\"message\":\"ok\",\"data\":{\"serial\":\"SN88\",\"hangSX\":\"MK\","
                + "\"deviceMac\":\"AA:88\",\"statusCode\":1,\"statusName\":\"Dang hoat dong\",\"stockModelName\":\"G97\"}}");
        answers.put("modem/getHomeWifiSsid", "{\"errorCode\":0,\"message\":\"ok\",\"data\":{\"ssid2g\":\"Home\",\"ssid5g\":\"Home5\"}}");
        ModemActivity activity = Robolectric.buildActivity(ModemActivity.class).setup().get();
        idleUntil(() -> sent.containsKey("modem/info"));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(sent.get("modem/list"), sent.get("modem/list").startsWith("token=tok-88"));
        assertTrue(sent.get("modem/getHomeWifiSsid"),
                sent.get("modem/getHomeWifiSsid").startsWith("token=tok-88&serial=SN88&mac=AA%3A88&hangSX=MK"));
        assertTrue(sent.get("modem/info"),
                sent.get("modem/info").startsWith("token=tok-88&serial=SN88&hangSX=MK&deviceMac=AA%3A88&deviceBandType=2"));
        TextView status = activity.findViewById(com.sellania.vietteldiscovery.R.id.status_tv);
        assertEquals("Dang hoat dong", status.getText().toString());
        // Renaming, the password and restarting stop here: ModemFragment opens DialogChangeModem with the action's type as a
        // hidden string (decoder.decode(4170), (4173), (4175)) that matches none of the dialog's types, so its button sends nothing.
    }

    @Test
    public void refreshWithAShorterHomeWifiListAfterPickingALaterItemShowsTheNewList() throws Exception {
        String modem = "\"serial\":\"SN88\",\"hangSX\":\"MK\",\"deviceMac\":\"AA:88\",\"statusCode\":1,\"statusName\":\"Dang hoat dong\"";
        String home1 = "{\"serial\":\"HW1\",\"hangSX\":\"MK\",\"deviceMac\":\"B1\",\"statusCode\":1,\"statusName\":\"a\"}";
        String home2 = "{\"serial\":\"HW2\",\"hangSX\":\"MK\",\"deviceMac\":\"B2\",\"statusCode\":1,\"statusName\":\"b\"}";
        answers.put("modem/list", "{\"errorCode\":0,\"message\":\"ok\",\"data\":{" + modem + ",\"home_wifi\":[" + home1 + "," + home2 + "]}}");
        answers.put("modem/getHomeWifiSsid", "{\"errorCode\":0,\"message\":\"ok\",\"data\":{\"ssid2g\":\"Home\",\"ssid5g\":\"Home5\"}}");
        ModemActivity activity = Robolectric.buildActivity(ModemActivity.class).setup().get();
        idleUntil(() -> sent.containsKey("modem/info"));
        ModemFragment fragment = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ModemFragment) fragment = (ModemFragment) f;
        }
        assertEquals(2, fragment.mHomeResults.size());

        // The user picks the second home Wi-Fi, then pulls to refresh while the modem now lists only one.
        sent.clear();
        fragment.onClick(fragment.mHomeResults.get(1), true, 1);
        idleUntil(() -> sent.containsKey("modem/info") && sent.containsKey("modem/getHomeWifiSsid"));
        shadowOf(Looper.getMainLooper()).idle();
        answers.put("modem/list", "{\"errorCode\":0,\"message\":\"ok\",\"data\":{" + modem + ",\"home_wifi\":[" + home1 + "]}}");
        sent.clear();
        fragment.reloadListWifi();
        idleUntil(() -> sent.containsKey("modem/info"));

        assertEquals(1, fragment.mHomeResults.size());
        assertTrue(sent.containsKey("modem/info"));
    }

    @Test
    public void wifiScheduleShownToTheUserIsRebuiltOnScreen() throws Exception {
        answers.put("modem/list", "{\"errorCode\":0,\"message\":\"ok\",\"data\":{\"serial\":\"SN88\",\"hangSX\":\"MK\","
                + "\"deviceMac\":\"AA:88\",\"statusCode\":1,\"statusName\":\"Dang hoat dong\"}}");
        ModemActivity activity = Robolectric.buildActivity(ModemActivity.class).setup().get();
        idleUntil(() -> sent.containsKey("modem/info"));
        activity.findViewById(com.sellania.myviettel.R.id.book_timer_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimeInternetModemFragment schedule = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TimeInternetModemFragment) schedule = (TimeInternetModemFragment) f;
        }

        androidx.lifecycle.LifecycleOwner before = schedule.getViewLifecycleOwner();
        schedule.setUserVisibleHint(true);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(!schedule.isDetached());
        assertTrue(schedule.getView().isAttachedToWindow());
        assertTrue(schedule.getViewLifecycleOwner() != before);
    }

    @Test
    public void nameDialogFromItsFactoryHandsTheTypedNameToItsListener() throws Exception {
        ModemActivity activity = Robolectric.buildActivity(ModemActivity.class).setup().get();
        String[] got = new String[1];
        androidx.fragment.app.DialogFragment dialog = DialogEnterNameUrlBlockWebsiteModem.newInstance();
        ((DialogEnterNameUrlBlockWebsiteModem) dialog).init(activity, (url, shown) -> got[0] = url);
        dialog.show(activity.getSupportFragmentManager(), "name");
        shadowOf(Looper.getMainLooper()).idle();

        ((TextView) dialog.getDialog().findViewById(com.sellania.myviettel.R.id.edt_website)).setText("Nha");
        dialog.getDialog().findViewById(com.sellania.myviettel.R.id.btn_confirm).performClick();
        assertEquals("Nha", got[0]);
    }

    @Test
    public void refusedListShowsTheServerMessage() throws Exception {
        answers.put("modem/list", "{\"errorCode\":3,\"message\":\"Chua co modem\"}");
        Robolectric.buildActivity(ModemActivity.class).setup();
        idleUntil(() -> "Chua co modem".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("Chua co modem", ShadowToast.getTextOfLatestToast());
        assertTrue(!sent.containsKey("modem/getHomeWifiSsid"));
    }
}
