package com.sellania.myviettelV2.domain;

import static org.junit.Assert.assertEquals;

import okhttp3.FormBody;
import okhttp3.Request;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which server the app talks to: the debug domain only when well-formed and forced, or enabled in debug mode. */
@RunWith(RobolectricTestRunner.class)
public class DomainSwitcherTest {

    private static final String DEFAULT = "https://gateway-v3.example/mobile-api/app.php/";
    private static final String DEBUG = "http://debug.localhost/api/";

    @After
    public void tearDown() {
        DomainSwitcher switcher = DomainSwitcher.getInstance();
        switcher.setUserDebugModeState(false);
        switcher.setNewDomainFlag("");
        switcher.setIsNewDomainForced("");
        switcher.setNewDomain("");
    }

    @Test
    public void theDebugDomainIsUsedOnlyWhenForcedOrEnabledInDebugMode() {
        DomainSwitcher switcher = DomainSwitcher.getInstance();
        switcher.setNewDomain(DEBUG);
        switcher.setIsNewDomainForced("");
        switcher.setNewDomainFlag("1");
        switcher.setUserDebugModeState(false);
        assertEquals(DEFAULT, switcher.getActiveDomain());

        switcher.setUserDebugModeState(true);
        assertEquals(DEBUG, switcher.getActiveDomain());

        switcher.setUserDebugModeState(false);
        switcher.setNewDomainFlag("");
        switcher.setIsNewDomainForced("1");
        assertEquals(DEBUG, switcher.getActiveDomain());

        switcher.setNewDomain("gateway.local"); // neither a scheme nor a closing slash
        assertEquals(DEFAULT, switcher.getActiveDomain());
    }

    @Test
    public void aForcedDomainWithASlashButNoSchemeFallsBackToTheDefault() {
        DomainSwitcher switcher = DomainSwitcher.getInstance();
        switcher.setNewDomain("gateway.local/");
        switcher.setIsNewDomainForced("1");
        assertEquals(DEFAULT, switcher.getActiveDomain());
    }

    @Test
    public void theRequestTokenIsReadFromTheFormBody() {
        Request withToken = new Request.Builder().url("http://localhost/")
                .post(new FormBody.Builder().add("isdn", "0987654321").add("token", "tok 1").build()).build();
        assertEquals("tok 1", DomainSwitcher.getRequestToken(withToken));
        Request without = new Request.Builder().url("http://localhost/").build();
        assertEquals("", DomainSwitcher.getRequestToken(without));
    }
}
