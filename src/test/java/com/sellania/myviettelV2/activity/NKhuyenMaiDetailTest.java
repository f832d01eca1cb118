package com.sellania.myviettelV2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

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
 * Buying, cancelling and changing packages from the package detail: for a package the subscriber doesn't hold, the register button asks to
 * confirm and registers it under its parent type; for a held package it confirms and cancels it; for a
 * promotion program it confirms and asks the change of program with its code. Each shows the server's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class NKhuyenMaiDetailTest {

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
                if (name.equals("unregisterDataUssd")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"Huy goi MIMAX70 thanh cong\"}");
                }
                if (name.equals("changePromotion")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"needOTP\":\"0\",\"isReg\":\"0\",\"message\":\"Chuyen sang Tomato thanh cong\"}");
                }
                if (name.equals("registerDataUssd")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"Dang ky goi MIMAX90 thanh cong\"}");
                }
                return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        UserModel user = new UserModel("tok-36", "refresh-36");
        user.setPhoneNumber("0987000036");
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

    private NKhuyenMaiDetail openPack(String json) {
        GetPromotionDataUssdResult.PromotionUssdModel pack = new Gson().fromJson(json, GetPromotionDataUssdResult.PromotionUssdModel.class);
        // the intent the package tab builds for a pack
        Intent intent = new Intent(ApplicationController.getInstance(), NKhuyenMaiDetail.class).putExtra("content", pack).putExtra("type", 1);
        return Robolectric.buildActivity(NKhuyenMaiDetail.class, intent).setup().get();
    }

    @Test
    public void confirmedRegistrationIsSentForTheOfferedPack() throws Exception {
        NKhuyenMaiDetail activity = openPack("{\"name\":\"MIMAX90\",\"pack_code\":\"MIMAX90\",\"parentType\":\"data\",\"is_reg\":0,"
                + "\"price\":90000,\"label_reg\":\"DANG KY\",\"label_unreg\":\"HUY\",\"confirm_reg\":\"Dang ky goi MIMAX90 gia 90.000d?\"}");

        activity.findViewById(R.id.lable).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.layout_register_normal).performClick();
        idleUntil(() -> "Dang ky goi MIMAX90 thanh cong".equals(ShadowToast.getTextOfLatestToast())); // the answer's toast, not any earlier one

        String form = sent.get("registerDataUssd");
        assertTrue(String.valueOf(form), form != null && form.contains("token=tok-36") && form.contains("type=data") && form.contains("package=MIMAX90"));
        assertEquals("Dang ky goi MIMAX90 thanh cong", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void confirmedProgramChangeIsSentWithItsCode() throws Exception {
        PromotionModel program = new Gson().fromJson("{\"name\":\"Tomato\",\"code\":\"TOMATO\",\"type\":1,\"is_italk\":\"0\",\"used_state\":\"0\","
                + "\"messageDialog\":\"Chuyen sang chuong trinh Tomato?\"}", PromotionModel.class);
        // the intent the promotion list builds for a program
        Intent intent = new Intent(ApplicationController.getInstance(), NKhuyenMaiDetail.class).putExtra("content", program).putExtra("type", 0);
        NKhuyenMaiDetail activity = Robolectric.buildActivity(NKhuyenMaiDetail.class, intent).setup().get();

        activity.findViewById(R.id.lable).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_register_normal).performClick();
        idleUntil(() -> "Chuyen sang Tomato thanh cong".equals(ShadowToast.getTextOfLatestToast())); // the answer's toast, not any earlier one

        String form = sent.get("changePromotion");
        assertTrue(String.valueOf(form), form != null && form.contains("token=tok-36") && form.contains("scode=TOMATO") && form.contains("actionType=1"));
        assertEquals("Chuyen sang Tomato thanh cong", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void consultationOfAProgramWithoutUsedStateOffersAdvice() throws Exception {
        PromotionModel program = new Gson().fromJson("{\"name\":\"Tomato\",\"code\":\"TOMATO\",\"type\":1,\"is_italk\":\"0\"}", PromotionModel.class);
        // the intent the consultation list builds for a program
        Intent intent = new Intent(ApplicationController.getInstance(), NKhuyenMaiDetail.class).putExtra("content", program)
                .putExtra("istuvan", true).putExtra("isdn", "0987000036");
        NKhuyenMaiDetail activity = Robolectric.buildActivity(NKhuyenMaiDetail.class, intent).setup().get();

        assertEquals("TƯ VẤN", ((TextView) activity.findViewById(R.id.lable)).getText().toString());
    }

    @Test
    public void confirmedCancellationIsSentForTheHeldPack() throws Exception {
        NKhuyenMaiDetail activity = openPack("{\"name\":\"MIMAX70\",\"pack_code\":\"MIMAX70\",\"parentType\":\"data\",\"is_reg\":1,"
                + "\"label_reg\":\"DANG KY\",\"label_unreg\":\"HUY\",\"confirm_unreg\":\"Quy khach muon huy goi MIMAX70?\"}");

        activity.findViewById(R.id.lable).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Quy khach muon huy goi MIMAX70?", ((TextView) confirm.findViewById(R.id.tvDescription)).getText().toString());
        confirm.findViewById(com.sellania.vietteldiscovery.R.id.btnYes).performClick();
        idleUntil(() -> "Huy goi MIMAX70 thanh cong".equals(ShadowToast.getTextOfLatestToast())); // the answer's toast, not any earlier one

        String form = sent.get("unregisterDataUssd");
        assertTrue(String.valueOf(form), form != null && form.contains("token=tok-36") && form.contains("type=data") && form.contains("package=MIMAX70"));
        assertEquals("Huy goi MIMAX70 thanh cong", ShadowToast.getTextOfLatestToast());
    }
}
