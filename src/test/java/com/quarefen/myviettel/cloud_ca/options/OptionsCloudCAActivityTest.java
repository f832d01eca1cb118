package com.quarefen.myviettel.cloud_ca.options;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.quarefen.myviettel.cloud_ca.register.RegisterCloudCAActivity;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Registering a cloud digital signature starts on the options screen; its register option opens the
 * registration screen. (The registration itself goes on through an ID photo and a video call, which need a camera.)
 */
@RunWith(RobolectricTestRunner.class)
public class OptionsCloudCAActivityTest {

    @Test
    public void registerOptionOpensTheRegistration() {
        new UserModel("tok-82", "refresh-82").saveData(ApplicationController.getInstance());
        OptionsCloudCAActivity activity = Robolectric.buildActivity(OptionsCloudCAActivity.class).setup().get();

        activity.findViewById(R.id.change_sim_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterCloudCAActivity.class.getName(), next.getComponent().getClassName());
    }
}
