package com.quarefen.myviettel.omnichanel.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Phone numbers, amounts and call-time labels as the omnichannel screens show and send them. */
public class NumberUtilsTest {

    @Test
    public void phoneNumbersComparedInTheirLeadingZeroForm() {
        assertEquals("", NumberUtils.convertPhoneNumberToCompare(null));
        assertEquals("0912", NumberUtils.convertPhoneNumberToCompare("0912"));
        assertEquals("0912345678", NumberUtils.convertPhoneNumberToCompare("84912345678"));
        assertEquals("0912345678", NumberUtils.convertPhoneNumberToCompare("+84912345678"));
        assertEquals("0912345678", NumberUtils.convertPhoneNumberToCompare("912345678"));
        assertEquals("0912345678", NumberUtils.convertPhoneNumberToCompare("0912345678"));
        assertEquals("091-234-5678", NumberUtils.convertPhoneNumberToCompare("091-234-5678"));
        // service numbers keep their form, and the shown number is grouped 4-3-3
        assertEquals("19001234", NumberUtils.convertVietNamPhoneNumber("19001234"));
        assertEquals("0912 345 678", NumberUtils.formatPhoneNumberSpace("84912345678"));
    }

    @Test
    public void oldElevenDigitNumbersMoveToTheirTenDigitForm() {
        assertEquals("0912345678", NumberUtils.formatPhoneNumber(" 912345678 "));
        assertEquals("0312345678", NumberUtils.formatPhoneNumber("01612345678"));
        assertEquals("0312345678", NumberUtils.formatPhoneNumber("1612345678"));
        assertEquals("0312345678", NumberUtils.formatPhoneNumber("841612345678"));
        assertEquals("0312345678", NumberUtils.formatPhoneNumber("+841612345678"));
        assertEquals("0912345678", NumberUtils.formatPhoneNumber("+84912345678"));
        assertEquals("5912345678", NumberUtils.formatPhoneNumber("5912345678"));
        assertEquals("0912a45678", NumberUtils.formatPhoneNumber("0912a45678"));
        assertEquals("12345", NumberUtils.formatPhoneNumber("12345"));
    }

    @Test
    public void amountsUseDotsForThousandsAndCommaForDecimals() {
        assertEquals("1.234.567", NumberUtils.formatViettel(Integer.valueOf(1234567)));
        assertEquals("1.234.567,89", NumberUtils.formatViettel(1234567.891));
        assertEquals("0", NumberUtils.formatViettel((Integer) null));
        assertEquals("- - ", NumberUtils.formatViettel2(null));
        assertEquals("1.234.567", NumberUtils.formatPriceNumber(1234567));
        assertEquals("1.500.000", NumberUtils.formatPriceNumberLong("1500000"));
        assertEquals("12.5", NumberUtils.formatPriceNumberLong("12.5"));
        assertEquals("", NumberUtils.formatPriceNumberLong(null));
    }

    @Test
    public void shortenedNumbersCountInTheLargestThousandPower() {
        assertEquals("999", NumberUtils.formatShorter(999));
        assertEquals("1.23", NumberUtils.formatShorter(1234567));
        assertEquals("250", NumberUtils.formatShorter(250000));
        assertEquals("-1.5", NumberUtils.formatShorter(-1500));
    }

    @Test
    public void callTimesInMinutesAndSeconds() {
        assertEquals("2 phút 5 giây", NumberUtils.convertTimeMinutes("125"));
        assertEquals("45 giây", NumberUtils.convertTimeMinutes("45"));
        assertEquals("0 giây", NumberUtils.convertTimeMinutes("abc"));
        assertEquals("1.000 phút", NumberUtils.convertTimeMinutesShowZeroMinutes("60000"));
        assertEquals("1 phút\n1 giây", NumberUtils.convertTimeMinutesShowZeroMinutes("61"));
        assertEquals("0 phút\n0 giây", NumberUtils.convertTimeMinutesShowZeroMinutes("0"));
    }

    @Test
    public void unparsableNumbersFallBack() {
        assertEquals(0, NumberUtils.parseInt("x"));
        assertEquals(7, NumberUtils.parseInt(null, 7));
    }
}
