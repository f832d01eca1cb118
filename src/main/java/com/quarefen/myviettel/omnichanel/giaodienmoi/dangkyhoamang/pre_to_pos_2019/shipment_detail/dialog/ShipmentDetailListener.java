/*
 * Callback that DialogPostpaidSuccess calls when its store-search button is tapped.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.dialog;

public interface ShipmentDetailListener {
  void onClickViewStore();
}
