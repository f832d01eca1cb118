package com.sellania.myviettelV2.function.checkPassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sellania.myviettel.activity.SplashActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.paser.RestCheckPasswordModel;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The password check before a service change: code 0 passes, 2 is a wrong password, -2 ends the session. */
@RunWith(RobolectricTestRunner.class)
public class CheckPasswordPresenterImplTest {

    private MockWebServer server;
    private final List<String> seen = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void check(CheckPasswordPresenterImpl presenter, int errorCode) throws InterruptedException {
        int before = seen.size();
        server.enqueue(new MockResponse().setBody("{\"errorCode\":" + errorCode + ",\"message\":\"m\"}"));
        presenter.checkPassword("0987654321", "secret");
        for (int i = 0; i < 100 && seen.size() == before; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void answersAreSortedByErrorCode() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        new UserModel("tok-p", "refresh-p").saveData(screen);
        CheckPasswordPresenterImpl presenter = new CheckPasswordPresenterImpl(screen, new CheckPasswordView() {
            @Override
            public void checkPassSuccess(RestCheckPasswordModel result) {
                seen.add("passed");
            }

            @Override
            public void checkPassError() {
                seen.add("refused");
            }

            @Override
            public void resetPasswordSuccess(RestCheckPasswordModel resetPassword) {
            }
        });

        check(presenter, 0);
        check(presenter, 2);
        assertEquals(Arrays.asList("passed", "refused"), seen);
        assertNull(shadowOf(screen).getNextStartedActivity());

        check(presenter, -2); // session over: refused, signed out, back to the splash screen
        assertEquals(Arrays.asList("passed", "refused", "refused"), seen);
        assertEquals("", UserModel.loadData(screen).getToken());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(screen.isFinishing());
    }
}
