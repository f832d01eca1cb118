package com.sellania.myviettelV2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

/** The prepaid charges screen asks for the period's total with the stored token and shows it, or dashes when refused. */
@RunWith(RobolectricTestRunner.class)
public class NDetailAccountPrePayActivityTest {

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
        UserModel user = new UserModel("tok-24", "refresh-24");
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

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void periodTotalIsShown() throws Exception {
        answers.put("getPreTotalFeeV4", "{\"errorCode\":0,\"data\":{\"new_totalAmount\":\"35.000\",\"updateTimeLabel\":\"\",\"items\":[]}}");
        NDetailAccountPrePayActivity activity = Robolectric.buildActivity(NDetailAccountPrePayActivity.class).setup().get();
        TextView total = activity.findViewById(com.sellania.myviettel.R.id.sum_charge);
        idleUntil(() -> "35.000 \u0111".contentEquals(total.getText()));

        assertTrue(sent.get("getPreTotalFeeV4").contains("token=tok-24"));
        assertEquals("35.000 \u0111", total.getText().toString());
    }

    @Test
    public void refusedTotalShowsDashes() throws Exception {
        answers.put("getPreTotalFeeV4", "{\"errorCode\":3,\"message\":\"Loi\"}");
        NDetailAccountPrePayActivity activity = Robolectric.buildActivity(NDetailAccountPrePayActivity.class).setup().get();
        TextView total = activity.findViewById(com.sellania.myviettel.R.id.sum_charge);
        idleUntil(() -> sent.containsKey("getPreTotalFeeV4") && "-- \u0111".contentEquals(total.getText()));
        assertEquals("-- \u0111", total.getText().toString());
    }
}
