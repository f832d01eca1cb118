/*
 * Declares three no-argument callbacks for an implementing class to receive.
 */
package com.quarefen.myviettel.dialog;

public interface OnThanhToanCuocDialog {
    void onBankPlus();

    void onTheCao();

    void onThanhToanTT();
}
