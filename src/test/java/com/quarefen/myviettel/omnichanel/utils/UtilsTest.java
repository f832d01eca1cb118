package com.quarefen.myviettel.omnichanel.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sellania.myviettel.activity.SplashActivity;
import com.sellania.myviettel.model.UserModel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The answer codes every omnichannel request checks, and the two-row ordering of grid pages. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void rejectedSessionOrTimeoutGoesBackToTheStartAndOtherCodesGoOn() {
        Intent opened = new Intent().putExtra("pending_uri", "myviettel://pack");
        Activity screen = Robolectric.buildActivity(Activity.class, opened).setup().get();
        new UserModel("tok", "refresh").saveData(screen);

        assertTrue(Utils.checkToken(screen, 0, null));
        assertTrue(Utils.checkToken(screen, 1, null));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(UserModel.isLogin(screen));

        assertFalse(Utils.checkToken(screen, -2, null));
        assertFalse(UserModel.isLogin(screen));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("myviettel://pack", next.getStringExtra("pending_uri"));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertTrue(screen.isFinishing());

        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(Utils.checkToken(other, -1, null));
        assertEquals(SplashActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pagesInterleaveTheirHalvesAndThePartPageIsPadded() {
        assertEquals(Arrays.asList(0, 3, 1, 4, 2, 5), Utils.divideAndSortList(Arrays.asList(0, 1, 2, 3, 4, 5), 6));
        assertEquals(Arrays.asList(0, 2, 1, 3, 4, null, null, null), Utils.divideAndSortList(Arrays.asList(0, 1, 2, 3, 4), 4));
    }
}
