/*
 * Holds one string setting, returned unchanged by its getter.
 */
package com.quarefen.myviettel.model;

public class SettingVerThree {
    String tranfer_money_term;

    public String getTranfer_money_term() {
        return tranfer_money_term;
    }
}
