package com.sellania.myviettelV2.fragment.mainpackage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.flutter.embedding.android.FlutterView;

/** Job 42 (recently viewed packages): the screen the action code opens shows its Flutter view on a running engine. */
@RunWith(RobolectricTestRunner.class)
public class PackageViewedActivityTest {

    @Test
    public void opensTheViewedPackagesFlutterScreen() {
        new UserModel("tok-42", "refresh-42").saveData(ApplicationController.getInstance());
        PackageViewedActivity activity = Robolectric.buildActivity(PackageViewedActivity.class).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof FlutterView);
        assertNotNull(((FlutterView) content.getChildAt(0)).getAttachedFlutterEngine());
        assertFalse(activity.isFinishing());
        // Stops here: the viewed and liked packages are listed by the Dart entry point packageViewedScreen, which calls
        // back for a detail or registration (Flutter engine stand-in).
    }
}
