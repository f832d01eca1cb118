package com.sellania.myviettelV2.function.leftMenuV4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sellania.myviettel.activity.SplashActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import org.junit.After;
import org.junit.Before;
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
 * Logging out: the main screen's left menu (the screen created and resumed; its first layout ends in tests) asks
 * to confirm; confirming sends the logout with the user's token, forgets the user and restarts at the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentLeftMenuV4Test {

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
                return new MockResponse().setBody("{\"errorCode\":" + (name.equals("logoutApp") ? 0 : 1) + ",\"message\":\"\"}");
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
        new UserModel("tok-9", "refresh-9").saveData(ApplicationController.getInstance());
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
    public void confirmedLogoutIsSentAndRestartsAtTheLauncher() throws Exception {
        main = Robolectric.buildActivity(NMainActivity.class).create().start().postCreate(null).resume();
        NMainActivity home = main.get();
        FragmentLeftMenuV4 menu = (FragmentLeftMenuV4) home.getSupportFragmentManager().findFragmentByTag("LeftMenu");
        shadowOf(home).clearNextStartedActivities();

        menu.getView().findViewById(com.sellania.myviettel.R.id.rlt_log_out).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        findText(confirm.getWindow().getDecorView(), "Đồng ý").performClick();
        idleUntil(() -> sent.containsKey("logoutApp"));

        assertTrue(sent.get("logoutApp"), sent.get("logoutApp").startsWith("token=tok-9&"));
        assertTrue(UserModel.loadData(home).getToken().isEmpty());
        Intent restart = shadowOf(home).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(restart.getBooleanExtra("first_open_app", false));
        assertTrue(home.isFinishing());
    }
}
