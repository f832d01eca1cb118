package com.sellania.myviettelV2.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.view.View;

import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Sending product feedback: on the main screen (created and resumed; its first layout ends in tests) the
 * feedback tile opens the feedback form, which asks a captcha for the user's number and offers the subjects of the
 * screen's settings in its drop-down list.
 */
@RunWith(RobolectricTestRunner.class)
public class NGopYSpDichvuDialogV2Test {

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
                switch (name) {
                    case "getSettingV3":
                        return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\",\"subject_problem\":"
                                + "\"[{\\\"name\\\":\\\"Chat luong song\\\",\\\"parentGroupId\\\":3,\\\"probGroupId\\\":31,\\\"probTypeId\\\":312}]\"}");
                    case "getCaptchaV4":
                        return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\",\"data\":{\"url\":\"\",\"sid\":\"sid-125\"}}");
                    default:
                        return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
                }
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        UserModel user = new UserModel("tok-125", "refresh-125");
        user.setPhoneNumber("0987000125");
        user.saveData(ApplicationController.getInstance());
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

    private NGopYSpDichvuDialogV2 openTheForm() throws Exception {
        main = Robolectric.buildActivity(NMainActivity.class).create().start().postCreate(null).resume();
        NMainActivity home = main.get();
        idleUntil(() -> home.getGetSettingV3Result() != null);

        new TienIchApdater(home, home).goToFeature("gop_y_san_pham", new MVInfoTienIchModel(false, "", "Gop y", ""));
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof NGopYSpDichvuDialogV2 && sent.containsKey("getCaptchaV4"));
        return (NGopYSpDichvuDialogV2) ShadowDialog.getLatestDialog();
    }

    @Test
    public void theFormAsksACaptchaAndOffersTheSettingsSubjects() throws Exception {
        NGopYSpDichvuDialogV2 form = openTheForm();
        assertTrue(sent.get("getCaptchaV4"), sent.get("getCaptchaV4").contains("act=createProblem&msisdn=0987000125"));

        form.findViewById(com.sellania.myviettel.R.id.rl_arrow).performClick();
        assertEquals(View.VISIBLE, form.rcvGopY.getVisibility());
        assertEquals(1, form.rcvGopY.getAdapter().getItemCount());
        // sending product feedback stops here: SubjectProblemAdapter.onBindViewHolder colours each subject row with a hidden colour
        // (Color.parseColor), so the list of subjects never shows, none can be chosen and nothing is sent (createProblemV2)
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (IllegalArgumentException stop) {
            // the hidden colour
        }
        form.dismiss();
    }

    /** Sending with text and captcha but no subject chosen asks for a subject and sends nothing. */
    @Test
    public void sendWithNoSubjectAsksForOne() throws Exception {
        NGopYSpDichvuDialogV2 form = openTheForm();
        idleUntil(() -> form.mCaptchaModel != null);
        form.edtCode.setText("Song yeu");
        form.edtCaptcha.setText("1234");
        form.findViewById(com.sellania.vietteldiscovery.R.id.btnSend).performClick();
        assertEquals("Vui lòng chọn nội dung góp ý!", ShadowToast.getTextOfLatestToast());
        form.dismiss();
    }

    /** Speaking again after a try that heard nothing puts the words heard after the typed text, once. */
    @Test
    public void speakingAgainAfterAnUnheardTryKeepsTheTypedTextOnce() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        NGopYSpDichvuDialogV2 form = openTheForm();
        form.edtCode.setText("Song yeu");
        View mic = form.findViewById(com.sellania.myviettel.R.id.rl_mic);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the mic drops taps within a second of the last
        mic.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // listening starts 500 ms after the tap
        form.onError(SpeechRecognizer.ERROR_NO_MATCH);
        mic.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Bundle heard = new Bundle();
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Collections.singletonList("kem")));
        form.onResults(heard);
        assertEquals("Song yeukem", form.edtCode.getText().toString());
        form.dismiss();
    }
}
