package com.quarefen.myviettel.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The auto top-up screen shows the number in three dashed groups. */
@RunWith(RobolectricTestRunner.class)
public class RegisterAutopayPrepaidActivityPhoneTest {

    @Test
    public void numbersAreShownInDashedGroups() {
        RegisterAutopayPrepaidActivity screen = new RegisterAutopayPrepaidActivity();
        assertEquals("0981-234-567", screen.formatPhoneNumber("0981234567"));
        assertEquals("84981-234-567", screen.formatPhoneNumber("84981234567"));
        assertEquals("981234567", screen.formatPhoneNumber("981234567"));
    }
}
