/*
 * Callback for recent transactions: a click by position, and a reselect action given either a
 * DataHistory or a TopUp entry.
 */
package com.quarefen.myviettel.viettelpay.recenttransactions;

import com.quarefen.myviettel.viettelpay.model.GetHisTopUpResult;

public interface IClickRecentTrans {
    void clicked(int position);

    void clickReselectedDetail(GetHisTopUpResult.DataHistory dataHistory);

    void clickReselectedDetail(GetHisTopUpResult.TopUp dataHistory);
}
