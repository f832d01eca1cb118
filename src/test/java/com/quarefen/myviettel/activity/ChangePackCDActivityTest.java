package com.quarefen.myviettel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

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

import androidx.recyclerview.widget.RecyclerView;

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
 * Job 44 (fixed-line package change): the screen lists the packages the server offers; switching one on (no fee) asks
 * for an OTP and opens the OTP dialog. The test stops there: a typed OTP reaches the keyboard service, whose name is a
 * hidden string (DialogEntrySmsOTP.onOtpReceived, getSystemService(ngun.fwxn(7339)) gives null).
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePackCDActivityTest {

    private static String vmName;
    private MockWebServer server;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final Map<String, String> sent = new ConcurrentHashMap<>();
    private final List<String> paths = new CopyOnWriteArrayList<>();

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
                paths.add(name);
                sent.put(name, request.getBody().readUtf8());
                return new MockResponse().setBody(answers.getOrDefault(name, "{\"errorCode\":1,\"message\":\"\"}"));
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        UserModel user = new UserModel("tok-44", "refresh-44");
        user.setPhoneNumber("0240000044");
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
    public void switchingOnAFreePackageAsksForTheOtp() throws Exception {
        answers.put("getListChangePackage", "{\"errorCode\":0,\"data\":[{\"productName\":\"Home Net 2\",\"productCode\":\"HN2\","
                + "\"offerDescription\":\"150 Mbps\",\"listingPrice\":\"250.000\",\"promotionPrice\":\"220.000\","
                + "\"regConfirm\":\"Doi sang goi Home Net 2\",\"addDeviceFee\":0,\"is_reg\":0}]}");
        answers.put("getOTPCommon", "{\"errorCode\":0,\"message\":\"Da gui OTP\",\"data\":{\"expriedTime\":\"120\",\"periodSendOtp\":\"60\"}}");
        ChangePackCDActivity activity = Robolectric.buildActivity(ChangePackCDActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvListPack);
        idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        assertTrue(sent.get("getListChangePackage"), sent.get("getListChangePackage").contains("token=tok-44"));
        assertEquals(View.GONE, activity.findViewById(R.id.tvnodata).getVisibility());

        ((CompoundButton) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sw_select_package)).setChecked(true);
        idleUntil(() -> activity.getFragmentManager().findFragmentByTag("FollowVerifyOtpWithFeature") != null);
        assertTrue(sent.get("getOTPCommon"), sent.get("getOTPCommon").contains("0240000044"));
        assertTrue(activity.getFragmentManager().findFragmentByTag("FollowVerifyOtpWithFeature").isAdded());
    }
}
