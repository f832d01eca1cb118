package com.quarefen.myviettel.omnichanel.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.common.DkCoDinhActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.model.CalendarShop;
import com.quarefen.myviettel.omnichanel.model.CalendarShopHour;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The half-hour appointment slots a shop visit or a delivery can be booked in, up to 20:00; an order other than a port-in offers the whole day. */
@RunWith(RobolectricTestRunner.class)
public class UtilsHoursTest {

    @Test
    public void slotsRunInHalfHoursFromTheGivenHourToEightPm() {
        Activity screen = Robolectric.buildActivity(Activity.class).get();
        CalendarShop day = new CalendarShop();
        day.setDate("20/12/2026");

        CalendarShopHour evening = UtilsHours.getCalendarShop(18, false, screen, day);
        assertEquals(Arrays.asList("18:00 - 18:30", "18:30 - 19:00", "19:00 - 19:30", "19:30 - 20:00"), evening.getListHours());
        assertEquals("20/12/2026", evening.getCalendarShops().get(3).getDate());
        assertEquals("19:30:00", evening.getCalendarShops().get(3).getFrom());

        // booking now: the current hour's second half first, then the next full hours
        CalendarShopHour now = UtilsHours.getCalendarShop(18, true, screen, day);
        assertEquals(3, now.getListHours().size());
        assertTrue(now.getListHours().get(0), now.getListHours().get(0).matches("\\d\\d:30 - \\d\\d:00"));
        assertEquals(Arrays.asList("19:00 - 19:30", "19:30 - 20:00"), now.getListHours().subList(1, 3));

        assertNull(UtilsHours.getCalendarShop(20, false, screen, day).getListHours());
    }

    @Test
    public void anOrderOtherThanAPortInTakesTheWholeDayFromEightAm() {
        CalendarShop day = new CalendarShop();
        DkCoDinhActivity fixedLine = new DkCoDinhActivity();
        fixedLine.getOrderRequestModel().setOrderCode("ORD5");
        fixedLine.getOrderRequestModel().setTypeNumber(Constant.OrderType.STATIONARY.getValue());
        CalendarShopHour slots = UtilsHours.getCalendarShop(18, false, fixedLine, day);
        assertEquals(24, slots.getListHours().size());
        assertEquals("08:00 - 08:30", slots.getListHours().get(0));
        assertEquals(24, slots.getCalendarShops().size());

        OrderRequestModel portIn = DkHoaMangActivity.getOrderRequestModel();
        String code = portIn.getOrderCode();
        int type = portIn.getTypeNumber();
        try {
            portIn.setOrderCode("ORD11");
            portIn.setTypeNumber(Constant.OrderType.CH_MANG_GIU_SO.getValue());
            assertEquals(Arrays.asList("18:00 - 18:30", "18:30 - 19:00", "19:00 - 19:30", "19:30 - 20:00"),
                    UtilsHours.getCalendarShop(18, false, new DkHoaMangActivity(), day).getListHours());
        } finally {
            portIn.setOrderCode(code);
            portIn.setTypeNumber(type);
        }
    }
}
