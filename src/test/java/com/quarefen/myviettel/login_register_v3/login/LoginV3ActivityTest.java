package com.quarefen.myviettel.login_register_v3.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.sellania.myviettelV2.activity.EcommerceHomeActivity;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Logging in with phone number and OTP or password: a guest's mobile login opens the login screen, which hides the
 * internet/TV/PSTN login (offered only for a fixed-line account). The job stops as the screen starts: LoginNewFragment.setUp clears its
 * temporary data through RealmController, and Realm's native core isn't on the JVM, so the number, the OTP request
 * (loginMobileV5CheckAccount, getOTPCommonV2) and the login itself are not reached.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginV3ActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"errorCode\":1,\"message\":\"\"}");
            }
        });
        server.start();
        DomainSwitcher.getInstance().setNewDomain(server.url("/").toString());
        DomainSwitcher.getInstance().setIsNewDomainForced("1");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aGuestsLoginOpensTheLoginScreenUntilRealm() {
        EcommerceHomeActivity host = Robolectric.buildActivity(EcommerceHomeActivity.class).setup().get();
        shadowOf(host).clearNextStartedActivities();
        host.navigationLogin(false);

        Intent login = shadowOf(host).getNextStartedActivity();
        assertEquals(LoginV3Activity.class.getName(), login.getComponent().getClassName());
        assertEquals(0, login.getIntExtra("checkDK", -1));
        ActivityController<LoginV3Activity> screen = Robolectric.buildActivity(LoginV3Activity.class, login);
        // logging in stops here: Realm.getDefaultInstance in LoginNewFragment.setUp (RealmController.with(this).deleteTemAll())
        try {
            screen.setup();
        } catch (IllegalStateException stop) {
            // Realm has no native core on the JVM
        }
        assertEquals(View.GONE, screen.get().findViewById(com.sellania.vietteldiscovery.R.id.tv_login_internet_tv_pstn).getVisibility());
    }
}
