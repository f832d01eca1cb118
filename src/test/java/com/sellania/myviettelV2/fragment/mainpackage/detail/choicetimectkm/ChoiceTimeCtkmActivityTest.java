package com.sellania.myviettelV2.fragment.mainpackage.detail.choicetimectkm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Job 37 (change the main plan's promotion program): the packages tab hands the programs it was given for a plan to
 * this screen by a sticky event and opens it (TabFragmentPackage.openConfirmRegisterScreen); the screen lists them,
 * and paying later with the change applied later sends the check with the plan and the chosen time, asks to confirm
 * and, confirmed, sends the change and shows the server's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ChoiceTimeCtkmActivityTest {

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
                if (name.equals("confirmChangeCTKM")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\"}");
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

    @Test
    public void changesThePlansProgramLater() throws Exception {
        ListPrepaidResult programs = new Gson().fromJson("{\"errorCode\":0,\"time_future\":1,\"data\":[{\"code\":\"CT6\","
                + "\"title\":\"6 thang\",\"fee\":\"600000\",\"desc\":\"Dong truoc 6 thang\"}]}", ListPrepaidResult.class);
        EventBus.getDefault().postSticky(new ChoiceTimeCtkmEvenBus(programs, new Gson().fromJson("{\"code\":\"V120\"}", PromotionModel.class)));
        ChoiceTimeCtkmActivity activity = Robolectric.buildActivity(ChoiceTimeCtkmActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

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
}
