package com.sellania.myviettelV2.function.leftMenuV4.activity;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.event_bus.EventBusMnp;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import org.greenrobot.eventbus.EventBus;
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

/**
 * Porting a number in, its order lookup: from the utilities, the number-porting menu opens the lookup, which
 * asks an OTP for the typed number as a porting-order lookup and opens the OTP dialog. The test stops there: a typed
 * OTP reaches the keyboard service, whose name is hidden (DialogEntrySmsOTP, getSystemService(ngun.fwxn(7339))). The
 * porting order itself starts from a Realm draft (ChuyenMangGiuSoDialogFragment.goToStepOne), and Realm's native core
 * isn't on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class UntilitiesActivityTest {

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
                if (name.equals("getOTPCommon")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"Da gui OTP\",\"data\":{\"expriedTime\":\"120\",\"periodSendOtp\":\"60\"}}");
                }
                return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().removeStickyEvent(EventBusMnp.class);
        server.shutdown();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void portingLookupAsksAnOtpForTheTypedNumber() throws Exception {
        UntilitiesActivity activity = Robolectric.buildActivity(UntilitiesActivity.class).setup().get();
        activity.findViewById(R.id.cv_untiliti_change_network).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment menu = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ChuyenMangGiuSoDialogFragment");
        menu.getDialog().findViewById(R.id.rl_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment lookup = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TraCuuChuyenMangGiuSoDialogFragment");
        ((EditText) lookup.getDialog().findViewById(R.id.edt_phone)).setText("0912000069");
        lookup.getDialog().findViewById(R.id.btnTraCuu).performClick();
        idleUntil(() -> activity.getFragmentManager().findFragmentByTag("FollowVerifyOtpWithFeature") != null);

        String form = sent.get("getOTPCommon");
        assertTrue(String.valueOf(form), form != null && form.contains("phone=0912000069") && form.contains("type=otp_login")
                && form.contains("actionCode=tra_cuu_don_hang_chuyen_mang_giu_so_app"));
        assertTrue(activity.getFragmentManager().findFragmentByTag("FollowVerifyOtpWithFeature").isAdded());
    }

    /** A finished order leaves a sticky EventBusMnp behind; the porting menu, opened again after it, stays open. */
    @Test
    public void portingMenuOpensAgainAfterAFinishedOrder() {
        EventBus.getDefault().postSticky(new EventBusMnp());
        UntilitiesActivity activity = Robolectric.buildActivity(UntilitiesActivity.class).setup().get();
        for (int i = 0; i < 2; i++) {
            activity.findViewById(R.id.cv_untiliti_change_network).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        DialogFragment menu = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ChuyenMangGiuSoDialogFragment");
        assertTrue(menu != null && menu.getDialog().isShowing());
    }
}
