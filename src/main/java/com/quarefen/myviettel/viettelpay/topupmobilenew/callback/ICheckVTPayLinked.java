/*
 * Lets callers read a balance-check result and an integer amount from the implementer.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.callback;

import com.sellania.myviettelV2.model.CheckBalanceVTPResult;

public interface ICheckVTPayLinked {
    CheckBalanceVTPResult getBalanceVTPResult();

    int getAmountVtPay();
}
