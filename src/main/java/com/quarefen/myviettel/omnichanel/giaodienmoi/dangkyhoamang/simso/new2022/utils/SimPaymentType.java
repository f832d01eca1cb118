/*
 * Pairs prepaid and postpaid with the numeric codes 1 and 2, which are read through the public
 * value field.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils;

import java.io.Serializable;

public enum SimPaymentType implements Serializable {
    PRE(1), // 1 : Trả trước
    POS(2); // 2 : Trả sau
    public int value;
    SimPaymentType(int value){
        this.value = value;
    }
}
