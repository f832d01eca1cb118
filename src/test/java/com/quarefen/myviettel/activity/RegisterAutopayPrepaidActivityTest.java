package com.quarefen.myviettel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.dialog.DialogBottomChooseMoney;
import com.sellania.myviettelV2.dialog.DialogBottomChooseDate;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Setting up a scheduled top-up: editing a number's auto top-up opens with its monthly day and amount ticked; saving sends
 * the number, the payment type and that schedule, and closes on success. With every schedule unticked, saving is
 * refused on screen before any request.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterAutopayPrepaidActivityTest {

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
                if (name.equals("regAutopayPrepaid")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\"}");
                }
                if (name.equals("getListPricePincode")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\",\"minAmountAutopay\":10000,\"data\":[{\"value\":\"50000\"},{\"value\":\"100000\"}]}");
                }
                return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        UserModel user = new UserModel("tok-55", "refresh-55");
        user.setPhoneNumber("0987000055");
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

    /** The intent the auto-pay tab builds for a registered single number with a monthly-day schedule. */
    private RegisterAutopayPrepaidActivity openSchedule() {
        Intent intent = new Intent(ApplicationController.getInstance(), RegisterAutopayPrepaidActivity.class)
                .putExtra("PHONE", "0987000099").putExtra("CONTACT_NAME", "Lan").putExtra("PAYMENT_TYPE", "VNPAY")
                .putExtra("PERIODIC_DAY_DAY", "15").putExtra("PERIODIC_DAY_AMOUNT", "50000");
        return Robolectric.buildActivity(RegisterAutopayPrepaidActivity.class, intent).setup().get();
    }

    @Test
    public void savedScheduleIsSentForTheNumber() throws Exception {
        RegisterAutopayPrepaidActivity activity = openSchedule();
        assertEquals("Lan", ((TextView) activity.findViewById(R.id.tv_contact_name)).getText().toString());
        activity.findViewById(R.id.btn_update).performClick();
        idleUntil(activity::isFinishing);

        String form = URLDecoder.decode(sent.get("regAutopayPrepaid"), "UTF-8");
        assertTrue(form, form.contains("token=tok-55") && form.contains("msisdn=0987000099") && form.contains("action_type=2")
                && form.contains("payment_type=VNPAY") && form.contains("periodic_day={\"day\":\"15\", \"amount\":50000}"));
        assertEquals("Cập nhật thanh toán tự động thành công.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noScheduleTickedIsRefusedOnScreen() throws Exception {
        RegisterAutopayPrepaidActivity activity = openSchedule();
        activity.findViewById(R.id.ll_choose_in_fixed_day).performClick();
        activity.findViewById(R.id.btn_update).performClick();

        assertEquals("Quý khách chưa chọn chu kỳ nạp tiền.", ShadowToast.getTextOfLatestToast());
        assertFalse(sent.containsKey("regAutopayPrepaid"));
    }

    /** Turning the phone while the amount sheet is open: the system re-creates the sheet, and the screen stays. */
    @Test
    public void theAmountSheetOutlivesTurningThePhone() throws Exception {
        Intent intent = new Intent(ApplicationController.getInstance(), RegisterAutopayPrepaidActivity.class)
                .putExtra("PHONE", "0987000099").putExtra("CONTACT_NAME", "Lan").putExtra("PAYMENT_TYPE", "VNPAY")
                .putExtra("PERIODIC_DAY_DAY", "15").putExtra("PERIODIC_DAY_AMOUNT", "50000");
        ActivityController<RegisterAutopayPrepaidActivity> screen = Robolectric.buildActivity(RegisterAutopayPrepaidActivity.class, intent).setup();
        screen.get().findViewById(com.sellania.vietteldiscovery.R.id.ll_discount_money).performClick();
        idleUntil(() -> screen.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogBottomChooseMoney));

        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogBottomChooseMoney));
        assertEquals("Lan", ((TextView) screen.get().findViewById(R.id.tv_contact_name)).getText().toString());
    }

    @Test
    public void theChosenDayStaysMarkedWhenTheListRedraws() throws Exception {
        RegisterAutopayPrepaidActivity activity = openSchedule();
        activity.findViewById(R.id.ll_fix_day_date).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogBottomChooseDate) {
                sheet = ((DialogFragment) f).getDialog();
            }
        }
        RecyclerView days = sheet.findViewById(R.id.rclv_choose_date);
        days.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        redraw(days);

        // the list draws itself again, as when the day scrolls out of sight and back
        days.getAdapter().notifyDataSetChanged();
        redraw(days);

        TextView day3 = days.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_date);
        assertEquals("3", day3.getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.white_tranparent_75), day3.getCurrentTextColor());
    }

    private static void redraw(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
    }
}
