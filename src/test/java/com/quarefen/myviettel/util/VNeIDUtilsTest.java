package com.quarefen.myviettel.util;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.sellania.myviettel.app.ApplicationController;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** VNeID's answer link: its last path segment, read as "<id>|<status>"; status "1" is a verified identity. */
@RunWith(RobolectricTestRunner.class)
public class VNeIDUtilsTest {

    @After
    public void tearDown() {
        ApplicationController.linkResultAuthenVNeID = "";
        ApplicationController.isAuthenticationVNeIDSuccess = false;
    }

    private static String outcome(String link) {
        VNeIDUtils.applyVNeIDDeepLinkResult(Uri.parse(link));
        List<String> ran = new ArrayList<>();
        VNeIDUtils.handleDeepLinkResult(null, () -> ran.add("verified"), () -> ran.add("refused"));
        return ApplicationController.linkResultAuthenVNeID + " " + ran;
    }

    @Test
    public void answerLinksAreReadByHostAndStatus() {
        assertEquals("RES-1|1 [verified]", outcome("https://vietteltelecom.vn/vneid/callback/RES-1|1"));
        assertEquals("RES-2|0 [refused]", outcome("https://vietteltelecom.vn/vneid/callback/RES-2|0"));
        assertEquals("RES-3|1 [verified]", outcome("myviettel://openinapp/vneid/RES-3|1"));
        assertEquals("RES-4 [refused]", outcome("https://vietteltelecom.vn/vneid/RES-4"));
        assertEquals(" [refused]", outcome("https://example.com/vneid/RES-5|1"));
    }
}
