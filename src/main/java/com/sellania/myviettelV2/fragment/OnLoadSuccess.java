/*
 * Callback that hands over loaded BillModel entries with an isLoadMore flag.
 */
package com.sellania.myviettelV2.fragment;

import com.sellania.myviettel.model.BillModel;

import java.util.ArrayList;

interface OnLoadSuccess {
    void onLoadSuccess(ArrayList<BillModel> listNewService, boolean isLoadMore);
}
