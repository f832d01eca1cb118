/*
 * Interactor with no operations of its own; it only hands its presenter to the base Interactor,
 * and DatLichHenPresenterV4.onCreateInteractor creates it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.datlichhen_v4;

import com.gemvietnam.base.viper.Interactor;

class DatLichHenInteractorV4 extends Interactor<DatLichHenContractV4.Presenter> implements DatLichHenContractV4.Interactor {
  public DatLichHenInteractorV4(DatLichHenContractV4.Presenter presenter) {
    super(presenter);
  }
}
