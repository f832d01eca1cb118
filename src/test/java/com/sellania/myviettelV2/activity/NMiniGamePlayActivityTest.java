package com.sellania.myviettelV2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The mini-game screen loads the game with its authentication key and keeps the game's own pages inside it. */
@RunWith(RobolectricTestRunner.class)
public class NMiniGamePlayActivityTest {

    @Test
    public void loadsTheGameWithItsKey() {
        // As NotificationFragment builds it for a mini-game notification.
        Intent intent = new Intent(ApplicationController.getInstance(), NMiniGamePlayActivity.class);
        intent.putExtra("MINI_GAME_URL", "https://game.test/play");
        intent.putExtra("MINI_GAME_AUTHEN_KEY", "key-114");
        NMiniGamePlayActivity activity = Robolectric.buildActivity(NMiniGamePlayActivity.class, intent).setup().get();

        WebView web = activity.findViewById(R.id.webGame);
        assertEquals("https://game.test/play?auth_key=key-114", shadowOf(web).getLastLoadedUrl());
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://game.test/level2"));
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the screen's pending layout runs in this test, not the next
    }
}
