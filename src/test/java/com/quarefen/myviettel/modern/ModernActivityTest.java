package com.quarefen.myviettel.modern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The Wi-Fi info screen asks for the modem's info with the user's token and shows the modem tab with its serial;
 * restarting the modem, confirmed, sends the restart action and shows the server's answer;
 * a result without data hides the tabs and offers Retry, which asks again.
 */
@RunWith(RobolectricTestRunner.class)
public class ModernActivityTest {

    private static String vmName;
    private MockWebServer server;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<String> forms = new CopyOnWriteArrayList<>();
    private final List<String> paths = new CopyOnWriteArrayList<>();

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
                forms.add(request.getBody().readUtf8());
                paths.add(name);
                return new MockResponse().setBody(answers.getOrDefault(name, "{\"errorCode\":1,\"message\":\"\"}"));
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        new UserModel("tok-89", "refresh-89").saveData(ApplicationController.getInstance());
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

    private static TextView textContaining(View view, String part) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textContaining(((ViewGroup) view).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void modemInfoShowsTheTabsAndTheSerial() throws Exception {
        answers.put("getWifiInfo", "{\"errorCode\":0,\"message\":\"ok\",\"data\":{\"serial\":\"SN-89\",\"model\":\"G-97\","
                + "\"manufacturer\":\"Maker\",\"listNetwork\":[]}}");
        ModernActivity activity = Robolectric.buildActivity(ModernActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        idleUntil(() -> textContaining(root, "SN-89") != null);

        assertTrue(forms.get(0), forms.get(0).startsWith("token=tok-89"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutTab).getVisibility());
        assertNotNull(textContaining(root, "SN-89"));

        // the user restarts the modem and confirms
        answers.put("actionWifi", "{\"errorCode\":0,\"message\":\"Modem dang khoi dong lai\"}");
        activity.findViewById(com.sellania.vietteldiscovery.R.id.btnReset).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.sellania.vietteldiscovery.R.id.btn_dialog_two).performClick();
        idleUntil(() -> textContaining(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "khoi dong") != null);
        String restart = forms.get(paths.indexOf("actionWifi"));
        assertTrue(restart, restart.startsWith("token=tok-89&act=1&"));
        assertNotNull(textContaining(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Modem dang khoi dong lai"));
    }

    @Test
    public void noDataHidesTheTabsAndRetryAsksAgain() throws Exception {
        answers.put("getWifiInfo", "{\"errorCode\":2,\"message\":\"Khong co modem\"}");
        ModernActivity activity = Robolectric.buildActivity(ModernActivity.class).setup().get();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, activity.findViewById(R.id.layoutTab).getVisibility());
        assertNotNull(textContaining(dialog.getWindow().getDecorView(), "Khong co modem"));
        dialog.findViewById(com.sellania.vietteldiscovery.R.id.btn_dialog_two).performClick();
        idleUntil(() -> paths.size() > 1);
        assertEquals(2, paths.size());
        assertTrue(paths.get(1), paths.get(1).equals("getWifiInfo"));
    }
}
