package com.quarefen.myviettel.flashsale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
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

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Buying a flash-sale package: the screen asks the running event with the token, shows its name and asks the
 * event's packages, which it lists; registering one confirms with the package's own text and sends the registration
 * under the package's group, whose answer is shown. The sale's countdown is not checked: its window is read with hidden
 * time patterns (decoder.decode(11608..11611)).
 */
@RunWith(RobolectricTestRunner.class)
public class FlashsaleActivityTest {

    private static String vmName;
    private MockWebServer server;
    private final Map<String, String> sent = new ConcurrentHashMap<>();
    private final Map<String, String> answers = new ConcurrentHashMap<>();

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
        UserModel user = new UserModel("tok-40", "refresh-40");
        user.setPhoneNumber("0987000040");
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
    public void registersAPackageOfTheRunningEvent() throws Exception {
        answers.put("getInfoFlashSaleEvent", "{\"errorCode\":0,\"message\":\"\",\"data\":{\"flash_sale_id\":\"fs-40\",\"name\":\"Flash sale 12h\","
                + "\"start_time\":\"12:00\",\"end_time\":\"13:00\",\"request_time\":\"5\",\"remain_time\":\"00:30:00\"}}");
        answers.put("getListPackageFlashSale", "{\"errorCode\":0,\"message\":\"\",\"data\":[{\"name\":\"Data\",\"type\":\"DATA\",\"list\":"
                + "[{\"pack_code\":\"FS40\",\"pack_name\":\"FS40 - 5GB\",\"price\":10000,\"confirm_reg\":\"Dang ky goi FS40 gia 10.000d?\"}]}]}");
        FlashsaleActivity activity = Robolectric.buildActivity(FlashsaleActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_flash_sale);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);

        assertTrue(sent.get("getInfoFlashSaleEvent").contains("token=tok-40"));
        assertEquals("Flash sale 12h", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        String packages = sent.get("getListPackageFlashSale");
        assertTrue(packages, packages.contains("token=tok-40") && packages.contains("flash_sale_id=fs-40"));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("FS40 - 5GB", ((TextView) list.getChildAt(0).findViewById(R.id.item_service_name_item_data_new)).getText().toString());

        list.getChildAt(0).findViewById(com.sellania.vietteldiscovery.R.id.item_service_txt_action_item_data_new).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof NDialogConfirm && confirm.isShowing());
        assertEquals("Dang ky goi FS40 gia 10.000d?", ((TextView) confirm.findViewById(R.id.tvDescription)).getText().toString());

        answers.put("registerDataUssd", "{\"errorCode\":0,\"message\":\"Dang ky thanh cong goi FS40\"}");
        confirm.findViewById(com.sellania.vietteldiscovery.R.id.btnYes).performClick();
        idleUntil(() -> "Dang ky thanh cong goi FS40".equals(ShadowToast.getTextOfLatestToast()));
        String registration = sent.get("registerDataUssd");
        assertTrue(registration, registration.contains("token=tok-40") && registration.contains("type=DATA") && registration.contains("package=FS40"));
    }

    // Opened a minute before the sale, the screen keeps asking the sold count, so the count is there when the sale opens
    // (the times are "HH:mm" of one day, so the last two minutes of a day can't hold a sale still to come)
    @Test
    public void soldCountIsAskedAgainWhenOpenedBeforeTheSale() throws Exception {
        java.time.LocalTime now = java.time.LocalTime.now();
        org.junit.Assume.assumeTrue(now.isBefore(java.time.LocalTime.of(23, 58)));
        answers.put("getInfoFlashSaleEvent", "{\"errorCode\":0,\"message\":\"\",\"data\":{\"flash_sale_id\":\"fs-40\",\"name\":\"Flash sale\","
                + "\"start_time\":\"" + now.plusMinutes(1).toString().substring(0, 5) + "\",\"end_time\":\"23:59"
                + "\",\"request_time\":\"5\",\"remain_time\":\"01:00:00\"}}");
        answers.put("getListPackageFlashSale", "{\"errorCode\":0,\"message\":\"\",\"data\":[{\"name\":\"Data\",\"type\":\"DATA\",\"list\":"
                + "[{\"pack_code\":\"FS40\",\"pack_name\":\"FS40 - 5GB\",\"price\":10000}]}]}");
        FlashsaleActivity activity = Robolectric.buildActivity(FlashsaleActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_flash_sale);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        // the event, the packages and the first count; the count's poll asks once more at once
        idleUntil(() -> server.getRequestCount() > 3);

        assertTrue(String.valueOf(server.getRequestCount()), server.getRequestCount() > 3);
    }
}
