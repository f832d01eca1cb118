package com.quarefen.myviettel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.quarefen.myviettel.thaydoigiayto.online.MVGiayToOnlineActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.SharedPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * Authenticating through the national e-ID app, its return: the e-ID app's callback link records the
 * authentication and its result code and reopens the screen that sent the user there, marked as a callback.
 */
@RunWith(RobolectricTestRunner.class)
public class VNeIDDeepLinkActivityTest {

    /** A fresh process: the preferences singleton may still hold an earlier test's application. */
    @Before
    public void freshPreferences() throws Exception {
        Field instance = SharedPref.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void callbackReopensTheSendingScreenWithTheResult() {
        // the document-change screen stores itself as the source before opening the e-ID app
        SharedPref.getInstance(ApplicationController.getInstance())
                .putString("pending_vneid_source_activity", MVGiayToOnlineActivity.class.getName());
        Intent callback = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vietteltelecom.vn/vneid/callback/RES-80"));
        VNeIDDeepLinkActivity activity = Robolectric.buildActivity(VNeIDDeepLinkActivity.class, callback).setup().get();

        assertTrue(ApplicationController.isAuthenticationVNeIDSuccess);
        assertEquals("RES-80", ApplicationController.linkResultAuthenVNeID);
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(MVGiayToOnlineActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra("vneid_callback", false));
        assertEquals("", SharedPref.getInstance(ApplicationController.getInstance()).getString("pending_vneid_source_activity", "x"));
        assertTrue(activity.isFinishing());
    }
}
