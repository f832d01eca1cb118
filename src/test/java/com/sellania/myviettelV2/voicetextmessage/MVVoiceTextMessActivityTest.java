package com.sellania.myviettelV2.voicetextmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Voice-to-text message: the user types the number to leave a voice message for and taps call; the call goes
 * to the number behind the 162 voice-message prefix. A number shorter than 9 digits is refused on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MVVoiceTextMessActivityTest {

    @Before
    public void setUp() {
        shadowOf(ApplicationController.getInstance()).grantPermissions(Manifest.permission.CALL_PHONE);
    }

    private MVVoiceTextMessActivity typeAndCall(String number) {
        MVVoiceTextMessActivity activity = Robolectric.buildActivity(MVVoiceTextMessActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_number_phone)).setText(number);
        activity.findViewById(R.id.img_call_message).performClick();
        return activity;
    }

    @Test
    public void callGoesToTheNumberBehindTheVoiceMessagePrefix() {
        MVVoiceTextMessActivity activity = typeAndCall("987654321");

        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:162987654321", call.getDataString());
    }

    @Test
    public void shortNumberIsRefusedOnScreen() {
        MVVoiceTextMessActivity activity = typeAndCall("98765");

        assertEquals(activity.getString(R.string.vui_long_nhap_toi_thieu_8_ky_tu_toi_da_11_ky_tu), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
