package com.sellania.myviettelV2.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sellania.myviettelV2.model.vtpay.VtPayPaymentHistoryResult;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/** Dates as the servers send them and as the screens show them. */
public class DateTimeUtilsTest {

    private static Date day(String ddMMyyyy) throws Exception {
        return new SimpleDateFormat("dd/MM/yyyy").parse(ddMMyyyy);
    }

    @Test
    public void datesInAnyOfTheServersFormatsAreRead() throws Exception {
        String shown = "dd/MM/yyyy";
        assertEquals("04/05/2020", DateTimeUtils.convertDateStringToDateString("04-05-2020", shown));
        assertEquals("04/05/2020", DateTimeUtils.convertDateStringToDateString("2020-05-04", shown));
        assertEquals("04/05/2020", DateTimeUtils.convertDateStringToDateString("2020/05/04", shown));
        assertEquals("31/02/2020", DateTimeUtils.convertDateStringToDateString("31/02/2020", shown)); // no such day: as given
        assertNull(DateTimeUtils.convertDateStringToDateString(null, shown));

        assertEquals(day("04/05/2020"), DateTimeUtils.convertStringToDate("04/05/2020"));
        assertEquals(day("04/05/2020"), DateTimeUtils.convertStringToDate("04-05-2020"));
        assertNull(DateTimeUtils.convertStringToDate("2020"));
    }

    @Test
    public void paymentHistoryIsSortedNewestFirst() {
        List<VtPayPaymentHistoryResult.History> history = new Gson().fromJson(
                "[{time:'08:00:00 02/05/2020'},{time:'23:00:00 01/05/2020'},{time:'09:00:00 02/05/2020'}]",
                new TypeToken<List<VtPayPaymentHistoryResult.History>>() { }.getType());
        DateTimeUtils.sortDateDecendingHistory(history);
        assertEquals(Arrays.asList("09:00:00 02/05/2020", "08:00:00 02/05/2020", "23:00:00 01/05/2020"),
                Arrays.asList(history.get(0).getTime(), history.get(1).getTime(), history.get(2).getTime()));
    }

    @Test
    public void ageCountsWholeYearsOnly() throws Exception {
        Date born = day("15/03/2000");
        assertEquals(9, DateTimeUtils.yearsBetween(born, day("14/03/2010")));
        assertEquals(10, DateTimeUtils.yearsBetween(born, day("15/03/2010")));
        assertEquals(9, DateTimeUtils.yearsBetween(born, day("20/02/2010")));
        assertEquals(10, DateTimeUtils.yearsBetween(born, day("01/04/2010")));
    }

    @Test
    public void compactStampsAreSlicedIntoDateAndTime() {
        assertEquals("04/05/2020", DateTimeUtils.getDate("20200504"));
        assertEquals("2020", DateTimeUtils.getDate("2020"));
        assertEquals("15:30", DateTimeUtils.getTime("202005041530"));
    }

    @Test
    public void strictDatesAndTheExpiryDaysEnd() throws Exception {
        assertTrue(DateTimeUtils.isValidDate(" 29/02/2020 ", "dd/MM/yyyy"));
        assertFalse(DateTimeUtils.isValidDate("29/02/2019", "dd/MM/yyyy"));
        assertEquals("2020-05-04 23:59:00", DateTimeUtils.calcExpiredDate("04/05/2020"));
        SimpleDateFormat at = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        assertEquals(0, DateTimeUtils.compareToDay(at.parse("04/05/2020 01:00"), at.parse("04/05/2020 23:00")));
        assertTrue(DateTimeUtils.compareToDay(at.parse("04/05/2020 23:00"), at.parse("05/05/2020 01:00")) < 0);
    }
}
