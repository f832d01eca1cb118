package com.sellania.myviettelV2.fragment.mainpackage.voucher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import org.robolectric.shadows.ShadowToast;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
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
 * Package vouchers: the screen lists today's vouchers from the server; using a voucher that covers several
 * packages loads the subscriber's package catalogue and shows that voucher's packages in place of the list; registering
 * one of them confirms with its text, sends the registration under its type and shows the server's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ListVoucherActivityTest {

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
        UserModel user = new UserModel("tok-41", "refresh-41");
        user.setPhoneNumber("0987000041");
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
    public void usingAVoucherShowsItsPackages() throws Exception {
        answers.put("getListVoucher", "{\"errorCode\":0,\"data\":[{\"programName\":\"Uu dai data thang 12\",\"code\":\"V41\","
                + "\"package\":\"ST90\",\"packageList\":[\"ST90\",\"ST120\"]}]}");
        answers.put("getPromotionDataMyvtV3", "{\"errorCode\":0,\"data\":[{\"type\":\"DATA\",\"name\":\"Data\",\"list\":["
                + "{\"id\":\"90\",\"pack_code\":\"ST90\",\"code\":\"ST90\",\"price\":90000,\"is_reg\":0,\"type_reg\":\"DATA\",\"confirm_reg\":\"Dang ky goi ST90?\"},{\"pack_code\":\"ST120\",\"code\":\"ST120\"},{\"pack_code\":\"V90\",\"code\":\"V90\"}]}]}");
        ListVoucherActivity activity = Robolectric.buildActivity(ListVoucherActivity.class).setup().get();
        RecyclerView vouchers = activity.findViewById(R.id.rvListVoucher);
        idleUntil(() -> findText(vouchers, "Uu dai data thang 12") != null);
        String today = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        assertTrue(sent.get("getListVoucher"), sent.get("getListVoucher").contains("token=tok-41")
                && sent.get("getListVoucher").contains("fromDate=" + today));

        vouchers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_use_now).performClick();
        View packages = activity.findViewById(R.id.fl_list_package_voucher);
        View list = activity.findViewById(com.sellania.vietteldiscovery.R.id.swRefresh);
        idleUntil(() -> list.getVisibility() == View.GONE);

        String asked = sent.get("getPromotionDataMyvtV3");
        assertTrue(asked, asked.contains("token=tok-41") && asked.contains("type=data_all"));
        assertEquals(View.VISIBLE, packages.getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        // registering one of them confirms with its text and sends it under its type (as on the package tabs)
        answers.put("registerDataUssd", "{\"errorCode\":0,\"message\":\"Dang ky thanh cong goi ST90\"}");
        RecyclerView packs = activity.findViewById(R.id.rv_listdata);
        packs.measure(0, 0);
        packs.layout(0, 0, 1000, 2000);
        packs.getChildAt(0).findViewById(R.id.item_service_txt_action_item_data_new).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Dang ky goi ST90?", ((TextView) confirm.findViewById(R.id.tvDescription)).getText().toString());
        confirm.findViewById(R.id.layout_register_normal).performClick();
        idleUntil(() -> "Dang ky thanh cong goi ST90".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sent.get("registerDataUssd"), sent.get("registerDataUssd").startsWith("token=tok-41&type=DATA&package=ST90&"));
        assertEquals("Dang ky thanh cong goi ST90", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backFromAVouchersPackagesShowsTheListAndBackAgainLeaves() throws Exception {
        answers.put("getListVoucher", "{\"errorCode\":0,\"data\":[{\"programName\":\"Uu dai data thang 12\",\"code\":\"V41\","
                + "\"package\":\"ST90\",\"packageList\":[\"ST90\",\"ST120\"]}]}");
        answers.put("getPromotionDataMyvtV3", "{\"errorCode\":0,\"data\":[{\"type\":\"DATA\",\"name\":\"Data\",\"list\":["
                + "{\"pack_code\":\"ST90\",\"code\":\"ST90\"},{\"pack_code\":\"ST120\",\"code\":\"ST120\"}]}]}");
        ListVoucherActivity activity = Robolectric.buildActivity(ListVoucherActivity.class).setup().get();
        RecyclerView vouchers = activity.findViewById(R.id.rvListVoucher);
        idleUntil(() -> findText(vouchers, "Uu dai data thang 12") != null);
        vouchers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_use_now).performClick();
        View list = activity.findViewById(com.sellania.vietteldiscovery.R.id.swRefresh);
        idleUntil(() -> list.getVisibility() == View.GONE);

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aVoucherWithoutAStartDateOpensItsDetails() throws Exception {
        answers.put("getListVoucher", "{\"errorCode\":0,\"data\":[{\"programName\":\"Uu dai data thang 12\",\"code\":\"V41\","
                + "\"package\":\"ST90\",\"packageList\":[\"ST90\"],\"toDate\":\"31/12/2026 23:59:59\"}]}");
        ListVoucherActivity activity = Robolectric.buildActivity(ListVoucherActivity.class).setup().get();
        RecyclerView vouchers = activity.findViewById(R.id.rvListVoucher);
        idleUntil(() -> findText(vouchers, "Uu dai data thang 12") != null);

        vouchers.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView date = ShadowDialog.getLatestDialog().findViewById(R.id.txtDate);
        assertTrue(date.getText().toString(), date.getText().toString().endsWith("31/12/2026"));
    }
}
