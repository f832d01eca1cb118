package com.quarefen.myviettel.omnichanel.screen.searchinfoaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

/** The subscriber information screen looks up the stored user's number and ID and shows the prepaid balances and expiry. */
@RunWith(RobolectricTestRunner.class)
public class SearchInfoAccountActivityTest {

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
        UserModel user = new UserModel("tok-27", "refresh-27");
        user.setPhoneNumber("0987654321");
        user.setIdentification("001090012345");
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
    public void lookupShowsExpiryAndRemainingMonths() throws Exception {
        answers.put("getPreChargeAccount", "{\"errorCode\":0,\"data\":{\"prepaidAmount\":\"100000\",\"prepaidAmountFree\":\"0\","
                + "\"prepaidAmountReserve\":\"0\",\"prepaidAmountTotal\":\"100000\",\"endTime\":\"31/12/2026\",\"remainMonth\":\"7\"}}");
        SearchInfoAccountActivity activity = Robolectric.buildActivity(SearchInfoAccountActivity.class).setup().get();
        TextView expiry = activity.findViewById(com.sellania.myviettel.R.id.time_expired);
        idleUntil(() -> expiry.getText().toString().endsWith("31/12/2026"));

        String form = sent.get("getPreChargeAccount");
        assertTrue(form.contains("isdn=0987654321"));
        assertTrue(form.contains("idNo=001090012345"));
        assertTrue(expiry.getText().toString().endsWith(" 31/12/2026"));
        TextView months = activity.findViewById(com.sellania.myviettel.R.id.des_money_month);
        assertTrue(months.getText().toString().startsWith("7 "));
    }

    @Test
    public void refusalShowsTheServersMessage() throws Exception {
        answers.put("getPreChargeAccount", "{\"errorCode\":2,\"message\":\"Thue bao khong hop le\"}");
        SearchInfoAccountActivity activity = Robolectric.buildActivity(SearchInfoAccountActivity.class).setup().get();
        idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Thue bao khong hop le") != null);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertNotNull(findText(dialog.getWindow().getDecorView(), "Thue bao khong hop le"));
    }
}
