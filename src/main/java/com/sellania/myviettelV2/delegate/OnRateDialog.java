/*
 * Returns the rating dialog's entered text and an int point score.
 */
package com.sellania.myviettelV2.delegate;

public interface OnRateDialog {
    void onBtnYesClick(String edt, int point);
}
