/*
 * Three argument-free actions for a store item: call, rate and directions.
 */
package com.sellania.myviettelV2.delegate;

public interface OnItemStore {
    void onBtnCallClick();

    void onBtnRateClick();

    void onDirection();
}
