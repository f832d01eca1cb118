/*
 * Delivers a loaded GetBillDetailResult to the implementer in one callback.
 */
package com.sellania.myviettelV2.interfaces;

import com.sellania.myviettelV2.model.GetBillDetailResult;

public interface OnLoadSuccessData {
    void onLoadSuccess(GetBillDetailResult object);
}
