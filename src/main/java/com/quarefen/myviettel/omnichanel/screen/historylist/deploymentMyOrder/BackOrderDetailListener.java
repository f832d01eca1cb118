/*
 * Callback interface with a single no-argument hook named onBackOrderDetail.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist.deploymentMyOrder;

public interface BackOrderDetailListener {
    void onBackOrderDetail();
}
