package com.sellania.myviettelV2.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import com.obtevo.CustomEditText;
import com.sellania.myviettel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 15 (debug part): the debug switch is stored and opens the deep-link box, whose link opens in the browser. */
@RunWith(RobolectricTestRunner.class)
public class DebugModeActivityTest {

    @Test
    public void switchingDebugOnStoresItAndTheTypedLinkOpens() {
        DomainSwitcher.getInstance().setUserDebugModeState(false);
        DebugModeActivity activity = Robolectric.buildActivity(DebugModeActivity.class).setup().get();
        View deeplinkBox = activity.findViewById(R.id.l_support_deeplink);
        assertEquals(View.GONE, deeplinkBox.getVisibility());

        ((CompoundButton) activity.findViewById(R.id.sw_finger)).setChecked(true);
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("USER_DEBUG_CONFIGURATION", 0)
                .getBoolean("DEBUG_MODE", false));
        assertEquals(View.VISIBLE, deeplinkBox.getVisibility());

        ((CustomEditText) activity.findViewById(R.id.edt_deeplink)).getEditText().setText("open https://example.com/promo?id=7).");
        activity.findViewById(R.id.btn_deeplink).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/promo?id=7", opened.getDataString());
    }
}
