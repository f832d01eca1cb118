package com.sellania.myviettelV2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Syncing or backing up contacts: the contacts screen opens under its title and asks for the contact permissions
 * before it reads the phone's or the server's contacts.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncContactActivityTest {

    @Test
    public void asksForTheContactPermissionsBeforeReadingContacts() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_PHONE_STATE);
        new UserModel("tok-139", "refresh-139").saveData(ApplicationController.getInstance());
        SyncContactActivity activity = Robolectric.buildActivity(SyncContactActivity.class).setup().get();

        assertEquals(activity.getString(R.string.menu_contact), ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertFalse(activity.isFinishing());
        // Stops here: the screen checks and asks the permissions under hidden names, so even granted ones are asked again
        // and neither the contacts nor the server's copy (getContact) are read.
        assertEquals(123, shadowOf(activity).getLastRequestedPermission().requestCode);
    }
}
