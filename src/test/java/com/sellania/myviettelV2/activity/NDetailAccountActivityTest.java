package com.sellania.myviettelV2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** The account detail screen asks for the post-paid account with the stored token and shows its contract and balances. */
@RunWith(RobolectricTestRunner.class)
public class NDetailAccountActivityTest {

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
        UserModel user = new UserModel("tok-23", "refresh-23");
        user.setPhoneNumber("0987654321");
        user.saveData(ApplicationController.getInstance());
        // The launcher makes the shared preferences holder at start; this screen's field reads it while not yet attached.
        com.sellania.myviettel.util.SharedPref.getInstance(ApplicationController.getInstance());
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
    public void accountShowsItsContractAndDebt() throws Exception {
        answers.put("viewAccountInfo2", "{\"errorCode\":0,\"data\":{\"no_cuoc_cuoi_ky\":\"250000\",\"da_thanh_toan\":\"\","
                + "\"no_con_lai\":\"\",\"so_hop_dong\":\"HD-2026-001\",\"so_tien_thua\":\"\",\"cuoc_dieu_chinh\":\"\"}}");
        // A refused charge answer clears the contract number when it lands after the account, so the charges are answered too.
        answers.put("getPosTotalFeeV4", "{\"errorCode\":0,\"data\":{\"total\":\"120000\",\"items\":[]}}");
        NDetailAccountActivity activity = Robolectric.buildActivity(NDetailAccountActivity.class).setup().get();
        TextView contract = activity.findViewById(com.sellania.myviettel.R.id.tv_so_hop_dong);
        idleUntil(() -> "HD-2026-001".contentEquals(contract.getText()));

        assertTrue(sent.get("viewAccountInfo2").contains("token=tok-23"));
        assertEquals("HD-2026-001", contract.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(com.sellania.myviettel.R.id.ll_so_hop_dong).getVisibility());
        // The amounts go through a DecimalFormat whose pattern is a hidden string, so only the fallback is checked.
        TextView debt = activity.findViewById(com.sellania.myviettel.R.id.tv_no_cuoc_cuoi_ky);
        assertFalse(debt.getText().toString().startsWith("--"));
        TextView paid = activity.findViewById(com.sellania.myviettel.R.id.tv_cuoc_thanh_toan);
        assertTrue(paid.getText().toString().startsWith("-- "));
    }
}
