package com.sellania.myviettelV2.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The formula engine behind the custom (DIY) package price and its promotion conditions, as DIYUtils drives it. */
public class CalculatorPostFixUtilsTest {

    private final CalculatorPostFixUtils calculator = new CalculatorPostFixUtils();

    private double price(String formula) {
        return calculator.calculatorPostFix(calculator.convertToPostfix(calculator.stringToList(formula)));
    }

    private boolean condition(String condition) {
        return calculator.calculatorLogicPostFix(calculator.convertToPostfix(calculator.stringToList(condition)));
    }

    @Test
    public void discountedTotalKeepsPrecedenceAndWrittenOrder() {
        // promotionMoney: "total" replaced by the package price
        assertEquals(90000.0, price("100000*90/100"), 0.0);
        assertEquals(95000.0, price("100000 - 10000 / 2"), 0.0);
        assertEquals(5.0, price("8 - 2 - 1"), 0.0);
        assertEquals(18.0, price("(4 + 2) * 3"), 0.0);
    }

    @Test
    public void promotionConditionOnMoneyAndData() {
        // getPromotionDIY: C is the money, D the data
        assertTrue(condition("120000>=100000&&5>=5"));
        assertFalse(condition("90000>=100000&&5>=5"));
        assertTrue(condition("90000>=100000||5==5"));
        assertFalse(condition("90000 != 90000"));
    }
}
