package com.quarefen.myviettel.fix_line_2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.fix_line_2019.address_info.AddressInfoFragment;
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

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Moving the installation address. The screen lists the customer's installation addresses and shows the
 * customer's name; the user picks an address and taps change: the server's check lets the address step open, or its
 * refusal shows in a popup. On the address step the new place and street ask an OTP, and the typed OTP sends the move
 * for that order, whose answer is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class FixLineActivityTest {

    private static String vmName;
    private MockWebServer server;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final Map<String, String> sent = new ConcurrentHashMap<>();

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
        new UserModel("tok-86", "refresh-86").saveData(ApplicationController.getInstance());
        answers.put("SubscriberBusinessServiceFixline", "{\"errorCode\":0,\"message\":\"ok\",\"data\":[{\"cusAdd\":\"12 Hang Bai\","
                + "\"deployAdd\":\"12 Hang Bai\",\"province\":\"01\",\"province_name\":\"Ha Noi\",\"precinct\":\"00070\",\"precinct_name\":\"Hoan Kiem\","
                + "\"listAccount\":[{\"account\":\"h004_86\"}]}]}");
        answers.put("getInfoUser", "{\"errorCode\":0,\"message\":\"ok\",\"data\":{\"custName\":\"Nguyen Van A\",\"birthDate\":\"01/01/1990\",\"tin\":\"0101\"}}");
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

    private static TextView textContaining(View view, String part) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textContaining(((ViewGroup) view).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private FixLineActivity pickAddressAndChange() throws Exception {
        FixLineActivity activity = Robolectric.buildActivity(FixLineActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        idleUntil(() -> textContaining(root, "12 Hang Bai") != null && textContaining(root, "Nguyen Van A") != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Nguyen Van A", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        activity.findViewById(R.id.ln_cus_add).performClick();
        activity.findViewById(com.sellania.vietteldiscovery.R.id.btn_change_address).performClick();
        idleUntil(() -> sent.containsKey("validateBeforeChangeInstallAddress"));
        return activity;
    }

    @Test
    public void pickedAddressPassingTheCheckOpensTheAddressStep() throws Exception {
        answers.put("validateBeforeChangeInstallAddress", "{\"errorCode\":0,\"message\":\"ok\"}");
        FixLineActivity activity = pickAddressAndChange();
        idleUntil(() -> hasAddressStep(activity));

        assertTrue(sent.get("SubscriberBusinessServiceFixline"), sent.get("SubscriberBusinessServiceFixline").startsWith("token=tok-86"));
        assertTrue(sent.get("validateBeforeChangeInstallAddress"),
                sent.get("validateBeforeChangeInstallAddress").startsWith("token=tok-86"));
        assertTrue(hasAddressStep(activity));

        // the new place (the subscriber's city and ward come filled in) with its street; the survey asks an OTP, typed in
        answers.put("getOtpFixLine", "{\"errorCode\":0,\"message\":\"Nhap OTP\",\"data\":{\"orderId\":\"ORD-86\",\"expriedTime\":\"120\"}}");
        answers.put("omiDeployTask", "{\"errorCode\":0,\"message\":\"Da tao yeu cau chuyen dia diem\"}");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the address is filled half a second after
        ((com.obtevo.CustomEditText) activity.findViewById(R.id.edt_detail_address)).setText("5 Trang Tien");
        activity.findViewById(R.id.btn_khao_sat).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.edt_otp) != null);
        assertTrue(sent.get("getOtpFixLine"), sent.get("getOtpFixLine").startsWith("token=tok-86&")
                && sent.get("getOtpFixLine").contains("ship_station_new=00070&")
                && sent.get("getOtpFixLine").contains("deployAddNew=5%20Trang%20Tien"));
        Dialog otp = ShadowDialog.getLatestDialog();
        ((TextView) otp.findViewById(R.id.edt_otp)).setText("1234");
        otp.findViewById(R.id.btn_submit).performClick();
        idleUntil(() -> textContaining(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Da tao yeu cau") != null);
        assertTrue(sent.get("omiDeployTask"), sent.get("omiDeployTask").startsWith("token=tok-86&orderId=ORD-86&deployAdd=12%20Hang%20Bai&otp=1234&"));
        assertNotNull(textContaining(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Da tao yeu cau chuyen dia diem"));
    }

    @Test
    public void refusedCheckShowsTheReasonAndStays() throws Exception {
        answers.put("validateBeforeChangeInstallAddress", "{\"errorCode\":5,\"message\":\"Dang co yeu cau dang xu ly\"}");
        FixLineActivity activity = pickAddressAndChange();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && textContaining(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Dang co yeu cau dang xu ly") != null);

        Dialog popup = ShadowDialog.getLatestDialog();
        assertNotNull(textContaining(popup.getWindow().getDecorView(), "Dang co yeu cau dang xu ly"));
        assertTrue(!hasAddressStep(activity));
    }

    private static boolean hasAddressStep(FixLineActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AddressInfoFragment) {
                return true;
            }
        }
        return false;
    }

    // The survey's result popup is still there, with its message, after the screen is rebuilt (a rotation)
    @Test
    public void surveyResultPopupSurvivesARotation() throws Exception {
        org.robolectric.android.controller.ActivityController<FixLineActivity> controller =
                Robolectric.buildActivity(FixLineActivity.class).setup();
        new com.quarefen.myviettel.fix_line_2019.address_info.dialog.DialogFailKhaoSat(3, "Khao sat that bai")
                .show(controller.get().getSupportFragmentManager(), "fail");
        shadowOf(Looper.getMainLooper()).idle();

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment popup = controller.get().getSupportFragmentManager().findFragmentByTag("fail");
        assertNotNull(popup);
        assertEquals("Khao sat that bai", ((TextView) popup.getView().findViewById(R.id.tv_description)).getText().toString());
    }

    // An order's detail popup still shows its order after the screen is rebuilt (a rotation)
    @Test
    public void orderDetailPopupSurvivesARotation() throws Exception {
        org.robolectric.android.controller.ActivityController<FixLineActivity> controller =
                Robolectric.buildActivity(FixLineActivity.class).setup();
        com.quarefen.myviettel.fix_line_2019.model.GetListOrderResult orders = new com.google.gson.Gson().fromJson(
                "{\"errorCode\":0,\"data\":[{\"order_code\":\"YC-86\",\"status\":\"3\",\"status_desc\":\"Da xong\"}]}",
                com.quarefen.myviettel.fix_line_2019.model.GetListOrderResult.class);
        new com.quarefen.myviettel.fix_line_2019.list_order.dialog.DetailOrderFixLineDialog(controller.get(), orders.getData().get(0), () -> { })
                .show(controller.get().getSupportFragmentManager(), "detail");
        shadowOf(Looper.getMainLooper()).idle();

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment popup = controller.get().getSupportFragmentManager().findFragmentByTag("detail");
        assertEquals("YC-86", ((TextView) popup.getView().findViewById(R.id.tv_ma_yc)).getText().toString());
    }
}
