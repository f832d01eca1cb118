package com.quarefen.myviettel.viettelpay.topupmobilenew;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** Top-up screen: amounts suggested from what was typed, typed money read back as digits, numbers picked from contacts. */
public class UtilsTest {

    @Test
    public void suggestedAmountsGrowByTenUpToEightDigitsAndTheLimit() {
        long max = 100_000_000L;
        // under 1000: padded to four digits first, then three steps
        assertEquals(Arrays.asList(45_000L, 450_000L, 4_500_000L), Utils.getListMoneySuggest("45", max));
        // 1000 to 10 000: three steps
        assertEquals(Arrays.asList(20_000L, 200_000L, 2_000_000L), Utils.getListMoneySuggest("2.000 đ", max));
        // above: the last suggestion has eight digits
        assertEquals(Arrays.asList(2_000_000L, 20_000_000L), Utils.getListMoneySuggest("200.000", max));
        assertEquals(Collections.emptyList(), Utils.getListMoneySuggest("12.345.678", max));
        // nothing above the limit, and nothing for zero
        assertEquals(Arrays.asList(50_000L, 500_000L), Utils.getListMoneySuggest("5", 1_000_000L));
        assertEquals(Collections.emptyList(), Utils.getListMoneySuggest("0", max));
    }

    @Test
    public void typedMoneyIsReadBackAsDigits() {
        assertEquals("50000", Utils.convertDoubleMoneyToString("50.000 đ"));
        assertEquals("", Utils.convertDoubleMoneyToString(null));
        assertEquals("1.234.567", Utils.formatMoneyByDot(1_234_567L));
    }

    @Test
    public void contactNumbersLoseTheirNameAndSpaces() {
        assertEquals("0987654321", Utils.getPhoneNumber("0987 654 321 (An)"));
        assertEquals("0987 654 321", Utils.getPhoneNumber("0987 654 321"));
        assertEquals("84912345678", Utils.splitPhoneNumber("+84 912 345 678 (Binh)"));
        assertEquals("", Utils.splitPhoneNumber("(Binh)"));
        assertEquals("", Utils.splitPhoneNumber(null));
        // the summary shows three numbers at most; the request takes them all
        assertEquals("0911,0922,0933,...", Utils.getFormatTextIsdnFromList(Arrays.asList("0911", "0922", "0933", "0944")));
        assertEquals("0911,0922", Utils.getFormatTextIsdnFromList(Arrays.asList("0911", "0922")));
        assertEquals("", Utils.getFormatTextIsdnFromList(null));
    }
}
