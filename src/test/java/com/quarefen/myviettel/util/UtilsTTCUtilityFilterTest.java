package com.quarefen.myviettel.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sellania.myviettel.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Which utilities the list shows: by login and account type (user_type "F" fixed line, "U"). */
@RunWith(RobolectricTestRunner.class)
public class UtilsTTCUtilityFilterTest {

    private static Activity signedIn(String userType) {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        if (userType != null) {
            UserModel user = new UserModel("tok-f", "refresh-f");
            user.setPhoneNumber("0241234567");
            UserModel.UserType type = user.new UserType();
            type.setUserType(userType);
            user.setUserType(type);
            user.saveData(activity);
        }
        return activity;
    }

    @Test
    public void utilitiesAreShownByLoginAndAccountType() {
        Activity guest = signedIn(null);
        assertTrue(UtilsTTC.filterItemUtility(guest, "chuyen_tra_sau"));
        assertTrue(UtilsTTC.filterItemUtility(guest, "myviettel://chuyen_tra_sau?src=home")); // deep link: its host
        assertFalse(UtilsTTC.filterItemUtility(guest, "ung_tien"));
        assertFalse(UtilsTTC.filterItemUtility(guest, "modem_wifi_2"));
        assertTrue(UtilsTTC.filterItemUtility(guest, "some_new_feature"));

        Activity fixedLine = signedIn("F");
        assertFalse(UtilsTTC.filterItemUtility(fixedLine, "chuyen_tra_sau"));
        assertFalse(UtilsTTC.filterItemUtility(fixedLine, "chuyen_tien"));
        assertTrue(UtilsTTC.filterItemUtility(fixedLine, "modem_wifi_2"));
        assertTrue(UtilsTTC.filterItemUtility(fixedLine, "mua_them_bang_thong_co_dinh"));
        assertTrue(UtilsTTC.filterItemUtility(fixedLine, "doi_goi_cuoc_co_dinh"));

        Activity typeU = signedIn("U");
        assertTrue(UtilsTTC.filterItemUtility(typeU, "doi_goi_cuoc_co_dinh"));
    }
}
