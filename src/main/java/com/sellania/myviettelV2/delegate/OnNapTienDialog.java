/*
 * Three payment-option callbacks; only onNapTheCao carries flags, for connectivity and checkPlus.
 */
package com.sellania.myviettelV2.delegate;

public interface OnNapTienDialog {
    void onBankPlus();

    void onNapTheCao(boolean isNetworkConnect, boolean checkPlus);

    void onThanhToanTT();


}
