package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.ChiTietUuDaiActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Answering in-app surveys: with the main screen's settings enabling the deal-detail survey (the screen created
 * and resumed; its first layout ends in tests), a deal's information tab asks the survey for the user and shows its
 * form in the tab's web view. The feature and source it sends are hidden strings (the local server answers anyway).
 */
@RunWith(RobolectricTestRunner.class)
public class VoucherInformationFragmentTest {

    private MockWebServer server;
    private ActivityController<NMainActivity> main;
    private final Map<String, String> sent = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String name = request.getRequestUrl().pathSegments().get(request.getRequestUrl().pathSize() - 1);
                sent.put(name, request.getBody().readUtf8());
                if (name.equals("getSettingV3")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\",\"enable_survey\":\"{\\\"voucherDetail\\\":\\\"1\\\"}\"}");
                }
                if (name.equals("checkSurvey")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\",\"data\":{\"surveyName\":\"CSAT\",\"link\":\"https://survey.example/f/129\"}}");
                }
                return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        new UserModel("tok-129", "refresh-129").saveData(ApplicationController.getInstance());
    }

    @After
    public void tearDown() throws Exception {
        main.pause().stop().destroy();
        server.shutdown();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theDealsInformationShowsTheSurveyForm() throws Exception {
        main = Robolectric.buildActivity(NMainActivity.class).create().start().postCreate(null).resume();
        idleUntil(() -> main.get().getGetSettingV3Result() != null);
        SharedPref.getInstance(ApplicationController.getInstance()).putString("TYPE_FLAG_FAVOUR_DETAIL_129", "{\"errorCode\":0,\"data\":{"
                + "\"voucherInfo\":{\"id\":129,\"name\":\"Giam 20%\",\"startTime\":\"08:00:00 01-01-2026\",\"presentTime\":\"09:00:00 01-01-2026\"},\"partnerInfo\":{\"name\":\"Doi tac\"}}}");
        Intent deal = new Intent().putExtra("TYPE_FLAG_FAVOUR_STATUS", 2).putExtra("TYPE_FLAG_FAVOUR_CODE", "").putExtra("VOUCHER", "129");
        ChiTietUuDaiActivity detail = Robolectric.buildActivity(ChiTietUuDaiActivity.class, deal).setup().get();
        idleUntil(() -> detail.findViewById(com.sellania.myviettel.R.id.wedViewSurvey) != null // the tab's view can be made again as the answers come
                && "https://survey.example/f/129".equals(shadowOf((WebView) detail.findViewById(com.sellania.myviettel.R.id.wedViewSurvey)).getLastLoadedUrl()));
        WebView survey = detail.findViewById(com.sellania.myviettel.R.id.wedViewSurvey);

        assertTrue(sent.get("checkSurvey"), sent.get("checkSurvey").startsWith("token=tok-129&feature="));
        assertEquals(View.VISIBLE, survey.getVisibility());
        assertEquals("https://survey.example/f/129", shadowOf(survey).getLastLoadedUrl());
    }
}
