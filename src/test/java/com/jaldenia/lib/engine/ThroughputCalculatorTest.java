package com.jaldenia.lib.engine;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ThroughputCalculatorTest {

    // Guards that only the leading failed samples are dropped, so successful samples still give a rate.
    @Test
    public void calculateRate_keepsSuccessfulSamples() {
        ThroughputCalculator calculator = new ThroughputCalculator();
        calculator.samples.add(new ReflectiveInvoker(0L, 1000L, 1000L, false));
        calculator.samples.add(new ReflectiveInvoker(0L, 1000L, 2000L, true));
        calculator.samples.add(new ReflectiveInvoker(0L, 1000L, 2000L, true));
        assertEquals(16000L, calculator.calculateRate(1, -1, false));
    }
}
