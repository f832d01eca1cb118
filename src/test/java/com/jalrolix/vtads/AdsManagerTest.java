package com.jalrolix.vtads;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.jalrolix.vtads.common.SharedPref;
import com.jalrolix.vtads.model.AdsDataResponse;
import com.jalrolix.vtads.model.MVShowAdsModel;
import com.jalrolix.vtads.view.AdsDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * Which home pop-up ad shows: the first by sort order that is running now on this screen and not yet shown as often as
 * allowed (per day or per session), else an always-shown one; a new day resets only the per-day counts.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    /** The module keeps its answer and preference files in static fields: each test starts and ends without them. */
    @Before
    @After
    public void noAdsKept() {
        AdsManager.setAdsData(null);
        for (String file : new String[] {"sInstanceAds", "sInstanceAdsByDay"}) {
            ReflectionHelpers.setStaticField(SharedPref.class, file, null);
        }
    }

    private static String ad(String id, int sortOrder, int showType, String screen, long start, long end) {
        return "{\"id\":\"" + id + "\",\"sortOrder\":" + sortOrder + ",\"showType\":" + showType + ",\"showPosition\":4,\"frequency\":\""
                + (showType == 2 ? 1 : 2) + "\",\"fsHomeSrApp\":\"" + screen + "\",\"startTimeFS\":" + start + ",\"endTimeFS\":" + end + "}";
    }

    private static List<String> shownAds(FragmentActivity activity) {
        List<String> ids = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AdsDialog) {
                ids.add(ReflectionHelpers.<AdsDataResponse.Home>getField(f, "mHomeAdsData").getId());
            }
        }
        return ids;
    }

    @Test
    public void adsShowInSortOrderUntilTheirCountIsReached() {
        long now = System.currentTimeMillis();
        // showType 1: so many times a day (2 here), 2: so many times in all (1 here), 3: always
        AdsManager.setAdsData(new Gson().fromJson("{\"errorCode\":0,\"data\":{\"home\":["
                + ad("always", 5, 3, "HOME", now - 3600000, now + 3600000) + ","
                + ad("daily", 4, 1, "HOME", now - 3600000, now + 3600000) + ","
                + ad("session", 3, 2, "HOME", now - 3600000, now + 3600000) + ","
                + ad("otherScreen", 2, 3, "SHOP", now - 3600000, now + 3600000) + ","
                + ad("ended", 1, 3, "HOME", now - 7200000, now - 3600000) + "]}}", AdsDataResponse.class));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MVShowAdsModel home = new MVShowAdsModel(activity, activity.getSupportFragmentManager(), "", "HOME", "0987000016");

        for (int i = 0; i < 4; i++) {
            AdsManager.showAdsWith(AdsManager.getInstance(), home);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList("session", "daily", "daily", "always"), shownAds(activity));

        SharedPref.setDate(activity, "01/01/2000");
        AdsManager.showAdsWith(AdsManager.getInstance(), home);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("session", "daily", "daily", "always", "daily"), shownAds(activity));
    }

    @Test
    public void anAdAtTheTopIsScaledToTheScreenWidthOnce() {
        long now = System.currentTimeMillis();
        // showPosition 2: the pop-up stands at the top of the screen
        AdsManager.setAdsData(new Gson().fromJson("{\"errorCode\":0,\"data\":{\"home\":["
                + ad("top", 1, 3, "HOME", now - 3600000, now + 3600000).replace("\"showPosition\":4", "\"showPosition\":2") + "]}}",
                AdsDataResponse.class));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdsManager.showAdsWith(AdsManager.getInstance(),
                new MVShowAdsModel(activity, activity.getSupportFragmentManager(), "", "HOME", "0987000016"));
        shadowOf(Looper.getMainLooper()).idle();
        AdsDialog dialog = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AdsDialog) {
                dialog = (AdsDialog) f;
            }
        }

        // what the dialog does when its image (here half as wide as the screen) has loaded
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        dialog.setShowPosition(Bitmap.createBitmap(screenWidth / 2, 100, Bitmap.Config.ARGB_8888));

        ImageView image = dialog.getView().findViewById(R.id.iv_ads_image);
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(screenWidth, shown.getWidth());
        assertEquals(200, shown.getHeight());
        assertEquals(1f, image.getScaleX(), 0f);
        assertEquals(1f, image.getScaleY(), 0f);
    }
}
