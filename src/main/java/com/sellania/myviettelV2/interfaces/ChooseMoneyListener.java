/*
 * Callback that hands the chosen money amount back as a string.
 */
package com.sellania.myviettelV2.interfaces;

public interface ChooseMoneyListener {
    void onChooseMoney(String vncMoney);
}
