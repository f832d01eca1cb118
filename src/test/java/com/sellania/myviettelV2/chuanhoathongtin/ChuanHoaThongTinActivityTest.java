package com.sellania.myviettelV2.chuanhoathongtin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.EcommerceHomeActivity;
import com.sellania.myviettelV2.chuanhoathongtin.chongiaytochtt.ChonGiayToCHTTFragment;
import com.sellania.myviettelV2.chuanhoathongtin.thongtinhopdongchtt.ThongTinHopDongCHTTFragment;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;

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
 * Standardizing subscriber information: the utility tile checks the subscriber's registration with the token
 * and opens the standardisation with the returned order; its first step shows the account holder's details. It stops
 * there: Continue opens only when the chosen document type, a hidden value, equals another (ChonGiayToCHTTFragment
 * validateButtonContinue). Needs --add-opens java.base/java.lang.ref=ALL-UNNAMED: Gson reflects the order's Bitmap field.
 */
@RunWith(RobolectricTestRunner.class)
public class ChuanHoaThongTinActivityTest {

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
                if (name.equals("omniCheckRegInfoV2")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\",\"data\":{\"vip_number\":0,\"transId\":\"TX74\"}}");
                }
                return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        UserModel user = new UserModel("tok-74", "refresh-74");
        user.setPhoneNumber("0987000074");
        user.setServiceType("PRE_PAID");
        user.setFullName("Tran Thi Bay");
        user.setBirthDay("07/04/1990");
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
    public void theTileOpensTheStandardisationWithTheHoldersDetails() throws Exception {
        EcommerceHomeActivity host = Robolectric.buildActivity(EcommerceHomeActivity.class).setup().get();
        shadowOf(host).clearNextStartedActivities();
        new TienIchApdater(host, host).goToFeature("chuan_hoa_thong_tin", new MVInfoTienIchModel(false, "", "Chuan hoa", ""));
        idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertTrue(sent.get("omniCheckRegInfoV2"), sent.get("omniCheckRegInfoV2").startsWith("token=tok-74&"));
        assertEquals(ChuanHoaThongTinActivity.class.getName(), next.getComponent().getClassName());

        ChuanHoaThongTinActivity activity = Robolectric.buildActivity(ChuanHoaThongTinActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("TX74", ChuanHoaThongTinActivity.getUpdateInfoOrder().getTransId());
        assertEquals("Tran Thi Bay", ((TextView) activity.findViewById(R.id.tv_full_name)).getText().toString());
        assertEquals("07/04/1990", ((TextView) activity.findViewById(R.id.tv_serial_sim)).getText().toString());
        assertFalse(activity.findViewById(R.id.btn_continue).isEnabled());
    }

    @Test
    public void theContractStepStaysClosedUntilTheHoldersDetailsAreDone() throws Exception {
        EcommerceHomeActivity host = Robolectric.buildActivity(EcommerceHomeActivity.class).setup().get();
        shadowOf(host).clearNextStartedActivities();
        new TienIchApdater(host, host).goToFeature("chuan_hoa_thong_tin", new MVInfoTienIchModel(false, "", "Chuan hoa", ""));
        idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        ChuanHoaThongTinActivity activity = Robolectric.buildActivity(ChuanHoaThongTinActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // the third step in the step bar, tapped while still on the first
        RecyclerView steps = activity.findViewById(R.id.recycler_step);
        steps.scrollToPosition(2);
        steps.measure(View.MeasureSpec.makeMeasureSpec(steps.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(steps.getHeight(), View.MeasureSpec.EXACTLY));
        steps.layout(steps.getLeft(), steps.getTop(), steps.getRight(), steps.getBottom());
        steps.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(shown(activity.getSupportFragmentManager(), ThongTinHopDongCHTTFragment.class));
        assertTrue(shown(activity.getSupportFragmentManager(), ChonGiayToCHTTFragment.class));
    }

    private static boolean shown(FragmentManager fragments, Class<?> step) {
        for (Fragment f : fragments.getFragments()) {
            if ((step.isInstance(f) && f.isVisible()) || shown(f.getChildFragmentManager(), step)) {
                return true;
            }
        }
        return false;
    }
}
