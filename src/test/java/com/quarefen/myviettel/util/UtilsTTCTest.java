package com.quarefen.myviettel.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Input checks and labels shared by the sales, SIM and payment forms. */
public class UtilsTTCTest {

    @Test
    public void phoneNumbersAreCheckedAndStrippedOfTheirPrefix() {
        assertTrue(UtilsTTC.isPhoneNumberValid("0912345678"));
        assertTrue(UtilsTTC.isPhoneNumberValid("84912345678"));
        assertTrue(UtilsTTC.isPhoneNumberValid("091234567"));
        assertFalse(UtilsTTC.isPhoneNumberValid("09123456"));
        assertFalse(UtilsTTC.isPhoneNumberValid("+84912345678"));
        assertFalse(UtilsTTC.isPhoneNumberValid(null));

        assertEquals("912345678", UtilsTTC.validatePhoneNumber("0912345678"));
        assertEquals("912345678", UtilsTTC.validatePhoneNumber("84912345678"));
        assertEquals("912345678", UtilsTTC.validatePhoneNumber("+84912345678"));
        assertEquals("912345678", UtilsTTC.validatePhoneNumber("912345678"));
        assertEquals("", UtilsTTC.validatePhoneNumber(null));
    }

    @Test
    public void fieldsTakeOnlyTheirCharactersWithinTheirLength() {
        String digits = UtilsTTC.PATTERN.NUMBER;
        assertTrue(UtilsTTC.isValidString(" 123 ", digits, 1, 5));
        assertFalse(UtilsTTC.isValidString("12a", digits, 1, 5));
        assertFalse(UtilsTTC.isValidString("123456", digits, 1, 5));
        assertFalse(UtilsTTC.isValidString("   ", digits, 0, 5));
        assertTrue(UtilsTTC.isValidString("Nguyễn Văn An", UtilsTTC.PATTERN.TEXT + UtilsTTC.PATTERN.SPACE, 1, 50));
    }

    @Test
    public void pricesAndAddressesAreComposedForDisplay() {
        assertEquals("Giá 1.250.000đ", UtilsTTC.formatMoney("Giá", "1250000", UtilsTTC.PRICE_UNIT_D));
        assertEquals("Giá abcđ", UtilsTTC.formatMoney("Giá", "abc", UtilsTTC.PRICE_UNIT_D));
        assertEquals("Giá", UtilsTTC.formatMoney("Giá", "", UtilsTTC.PRICE_UNIT_D));
        assertEquals("12 Lý Thường Kiệt, Hoàn Kiếm, Hà Nội",
                UtilsTTC.mergeAddr("12 Lý Thường Kiệt", null, "Hoàn Kiếm", "", "Hà Nội"));
        assertEquals("Hà Nội", UtilsTTC.mergeAddr(null, "", null, "", "Hà Nội"));
    }

    @Test
    public void bottomTabsMapToTheirFeatureIds() {
        assertEquals("tab_goi_cuoc", UtilsTTC.getBottomTabFeatureIdByPosition(1));
        assertEquals("my_clip", UtilsTTC.getBottomTabFeatureIdByPosition(4));
        assertEquals("", UtilsTTC.getBottomTabFeatureIdByPosition(5));
        // the fixed-line layout has no package tab
        assertEquals("tab_shop", UtilsTTC.getBottomTabFeatureIdByPositionCoDinh(1));
        assertEquals("my_clip", UtilsTTC.getBottomTabFeatureIdByPositionCoDinh(3));
        assertEquals("", UtilsTTC.getBottomTabFeatureIdByPositionCoDinh(4));
    }
}
