/*
 * Two constants, each holding a fixed integer that getValue returns: SERVICE 0 and UTILITY 1.
 */
package com.sellania.myviettel;

public enum EnumServiceUtilityPromotion {
    SERVICE(0),
    UTILITY(1)
    ;
    private int intValue;

    EnumServiceUtilityPromotion(int intValue) {
        this.intValue = intValue;
    }

    public int getValue() {
        return intValue;
    }
}
