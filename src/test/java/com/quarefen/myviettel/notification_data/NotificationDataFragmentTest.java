package com.quarefen.myviettel.notification_data;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The notice history's date range: "from" not after "to", and at most 90 days long. */
@RunWith(RobolectricTestRunner.class)
public class NotificationDataFragmentTest {

    @Test
    public void rangeMustBeOrderedAndAtMostNinetyDays() {
        NotificationDataFragment fragment = new NotificationDataFragment();
        assertTrue(fragment.validateDateFromMoreDateTo("05/06/2024", "05/06/2024"));
        assertTrue(fragment.validateDateFromMoreDateTo("30/05/2024", "05/06/2024"));
        assertFalse(fragment.validateDateFromMoreDateTo("06/06/2024", "05/06/2024"));

        assertTrue(fragment.validateDateFromAndDateTo("01/06/2024", "30/08/2024"));
        assertFalse(fragment.validateDateFromAndDateTo("01/06/2024", "31/08/2024"));
    }
}
