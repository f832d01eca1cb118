package com.quarefen.myviettel.thaydoigiayto.online;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quarefen.myviettel.model.OnlineChangeConditionsModel;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Changing an identity document online: the online change, opened with the server's go-ahead as the conditions
 * check opens it, offers slots for the new card's front and back and the holder's portrait.
 */
@RunWith(RobolectricTestRunner.class)
public class MVGiayToOnlineActivityTest {

    @Test
    public void onlineChangeOffersTheCardsSidesAndPortrait() {
        UserModel user = new UserModel("tok-76", "refresh-76");
        user.setPhoneNumber("0987654321");
        user.saveData(ApplicationController.getInstance());
        OnlineChangeConditionsModel conditions = new Gson().fromJson("{\"errorCode\":0,\"normalIsdn\":true,\"traceId\":\"trace-76\"}",
                OnlineChangeConditionsModel.class);
        MVGiayToOnlineActivity activity = Robolectric.buildActivity(MVGiayToOnlineActivity.class,
                new Intent().putExtra("DATA", (android.os.Parcelable) conditions)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView slots = activity.findViewById(R.id.list_info_profile);
        assertEquals(3, slots.getAdapter().getItemCount());
        // Stops here: each slot row (PickImageViewNew) inflates its view through a layout service asked by a hidden
        // name, so no row is drawn to open the card or liveness camera (camera host after it).
    }
}
