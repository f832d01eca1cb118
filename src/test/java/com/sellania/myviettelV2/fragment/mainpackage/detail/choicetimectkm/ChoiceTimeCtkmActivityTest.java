package com.sellania.myviettelV2.fragment.mainpackage.detail.choicetimectkm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.ListPrepaidResult;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Changing the main plan's promotion program: the packages tab hands the programs it was given for a plan to
 * this screen by a sticky event and opens it (TabFragmentPackage.openConfirmRegisterScreen); the screen lists them,
 * and paying later with the change applied later sends the check with the plan and the chosen time, asks to confirm
 * and, confirmed, sends the change and shows the server's answer. Paying now by ZaloPay sends the check and the pre-order
 * with the wallet's payment type and hands its deep link to ZaloPaySDK.payOrder (initialised by the Application); the
 * installed-app checks compare with hidden package names, so the user is sent to the wallet's store page (address hidden).
 */
@RunWith(RobolectricTestRunner.class)
public class ChoiceTimeCtkmActivityTest {

    private static String vmName;
    private MockWebServer server;
    private ActivityController<ChoiceTimeCtkmActivity> screen;
    private final Map<String, String> sent = new ConcurrentHashMap<>();
    /** The least amount the offered wallet takes; the program's fee (600,000) is above it unless a test raises it. */
    private volatile String walletMinAmount = "0";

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
                if (name.equals("confirmChangeCTKM")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\"}");
                }
                if (name.equals("getPaymentMethod")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"payMethod\":[{\"code\":\"ZALO\",\"name\":\"ZaloPay\",\"minAmount\":\"" + walletMinAmount + "\"}]}}");
                }
                if (name.equals("omiPreOrderV3")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\",\"data\":{\"deeplink\":\"zp-order-37\"}}");
                }
                if (name.equals("changePromotion")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"Doi chuong trinh V120 thanh cong\"}");
                }
                return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        UserModel user = new UserModel("tok-37", "refresh-37");
        user.setPhoneNumber("0987000037");
        user.saveData(ApplicationController.getInstance());
    }

    /** The screen closes, as when the user leaves it: its fragment leaves the process-wide event bus, where it would take the next test's programs. */
    @After
    public void tearDown() throws Exception {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        server.shutdown();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static TextView textIn(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = textIn(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The packages tab hands the plan V120's program CT6 (6 months paid ahead, 600,000) to the screen and opens it. */
    private ChoiceTimeCtkmActivity opened() {
        ListPrepaidResult programs = new Gson().fromJson("{\"errorCode\":0,\"time_future\":1,\"data\":[{\"code\":\"CT6\","
                + "\"title\":\"6 thang\",\"fee\":\"600000\",\"desc\":\"Dong truoc 6 thang\"}]}", ListPrepaidResult.class);
        EventBus.getDefault().postSticky(new ChoiceTimeCtkmEvenBus(programs, new Gson().fromJson("{\"code\":\"V120\"}", PromotionModel.class)));
        screen = Robolectric.buildActivity(ChoiceTimeCtkmActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return screen.get();
    }

    @Test
    public void changesThePlansProgramLater() throws Exception {
        ChoiceTimeCtkmActivity activity = opened();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_choose_time).getVisibility());
        RecyclerView list = activity.findViewById(R.id.rcv_register_confirm);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals("6 thang", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Dong truoc 6 thang", ((TextView) list.getChildAt(0).findViewById(R.id.tv_des)).getText().toString());

        activity.findViewById(R.id.btn_apply_later).performClick();
        activity.findViewById(R.id.rlt_register_after).performClick();
        activity.findViewById(R.id.btn_confirm_register).performClick();
        String agree = activity.getString(R.string.dong_y);
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && textIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), agree) != null);
        assertTrue(sent.get("confirmChangeCTKM"), sent.get("confirmChangeCTKM").startsWith("token=tok-37&pack_code=V120&time_future=1&"));

        textIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), agree).performClick();
        String answer = "Doi chuong trinh V120 thanh cong";
        idleUntil(() -> textIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), answer) != null);
        String change = sent.get("changePromotion");
        assertTrue(change, change.startsWith("token=tok-37&") && change.contains("=V120&"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing() && textIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), answer) != null);
    }

    @Test
    public void payingNowByZaloPayWithoutTheWalletOpensItsStorePage() throws Exception {
        ChoiceTimeCtkmActivity activity = opened();
        activity.findViewById(R.id.rlt_register_before).performClick(); // pay now: the methods for the program's fee
        idleUntil(() -> sent.containsKey("getPaymentMethod"));
        assertTrue(sent.get("getPaymentMethod"), sent.get("getPaymentMethod").startsWith("token=tok-37&serviceCode=change_promotion&amount=600000&"));

        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.btn_confirm_register).performClick();
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        String order = sent.get("omiPreOrderV3");
        assertTrue(order, order.startsWith("token=tok-37&pack_code=V120&cdt=CT6&type=54&payment_type=6&"));
        // changing the program by ZaloPay stops here: no wallet app matches the hidden package names, so the store page opens instead
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertNull(store.getComponent());
        assertNull(store.getPackage());
        assertNotNull(store.getData());
        assertTrue(store.getDataString(), !store.getDataString().contains("zp-order-37"));
    }

    @Test
    public void walletChosenAtCheckoutWhenNoneWasPreselectedAsksForItsVouchers() throws Exception {
        walletMinAmount = "600000"; // not below the fee, so no method is preselected
        ChoiceTimeCtkmActivity activity = opened();
        activity.findViewById(R.id.rlt_register_before).performClick();
        idleUntil(() -> activity.findViewById(R.id.llPaymentDetails).getVisibility() == View.VISIBLE);
        sent.clear();

        PayMethod zalo = new PayMethod();
        zalo.setCode("ZALO");
        Intent chosen = new Intent();
        chosen.putExtra("TAG_TOP_UP", zalo);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ChoiceTimeCtkmFragment) {
                fragment.onActivityResult(103, Activity.RESULT_OK, chosen);
            }
        }
        idleUntil(() -> sent.values().stream().anyMatch(body -> body.contains("ZALO")));
        assertTrue(sent.toString(), sent.values().stream().anyMatch(body -> body.contains("ZALO") && body.contains("CT6")));
    }
}
