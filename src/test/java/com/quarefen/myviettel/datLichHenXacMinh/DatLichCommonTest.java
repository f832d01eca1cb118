package com.quarefen.myviettel.datLichHenXacMinh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.myviettel.datLichHenXacMinh.activity.DatLichHenActivity;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.EcommerceHomeActivity;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;

import org.junit.After;
import org.junit.Before;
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

/**
 * Booking an identity-verification appointment: the utility tile asks the account's address with the user's
 * token and asks the user to confirm it; "Có" looks up the requests of the last 31 days and, with none pending, opens
 * the booking screen with the account. The job stops there: DatLichHenActivity.initStatusBar parses a hidden colour.
 */
@RunWith(RobolectricTestRunner.class)
public class DatLichCommonTest {

    private MockWebServer server;
    private final Map<String, String> sent = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String name = request.getRequestUrl().pathSegments().get(request.getRequestUrl().pathSize() - 1);
                sent.put(name, request.getBody().readUtf8());
                if (name.equals("getAccountConfirmAppointment")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\",\"data\":{\"address\":\"12 Tran Hung Dao\",\"accountNo\":\"AC78\"}}");
                }
                if (name.equals("getHistoryConfirmAppointment")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\",\"data\":[]}");
                }
                return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        new UserModel("tok-78", "refresh-78").saveData(ApplicationController.getInstance());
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
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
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
    public void confirmedAddressOpensTheBookingForTheAccount() throws Exception {
        EcommerceHomeActivity host = Robolectric.buildActivity(EcommerceHomeActivity.class).setup().get();
        shadowOf(host).clearNextStartedActivities();
        new TienIchApdater(host, host).goToFeature("dat_lich_hen_xac_minh", new MVInfoTienIchModel(false, "", "Dat lich hen", ""));
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "12 Tran Hung Dao") != null);

        assertTrue(sent.get("getAccountConfirmAppointment"), sent.get("getAccountConfirmAppointment").contains("token=tok-78"));
        Dialog address = ShadowDialog.getLatestDialog();
        assertNotNull(findText(address.getWindow().getDecorView(), "12 Tran Hung Dao"));
        findText(address.getWindow().getDecorView(), "Có").performClick();
        idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null);

        assertTrue(sent.get("getHistoryConfirmAppointment"), sent.get("getHistoryConfirmAppointment").startsWith("token=tok-78&"));
        Intent booking = shadowOf(host).getNextStartedActivity();
        assertEquals(DatLichHenActivity.class.getName(), booking.getComponent().getClassName());
        // booking the appointment stops here: DatLichHenActivity.initStatusBar parses a hidden colour (Color.parseColor), before the
        // booking form (createConfirmAppointment)
    }
}
