/*
 * Declares the three roles of one VIPER-style screen: a view tied to its presenter, a presenter
 * tied to both view and interactor, and an interactor tied back to the presenter. The view and
 * interactor add nothing to their base interfaces, so every screen-specific operation sits on the
 * presenter.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.datlichhen_v4;

import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreSelectedListener;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface DatLichHenContractV4 {
  interface View extends PresentView<DatLichHenContractV4.Presenter> {
  }

  interface Presenter extends IPresenter<DatLichHenContractV4.View, DatLichHenContractV4.Interactor> {
    void chooseStore(OnStoreSelectedListener listener, int requestCode);

    void chooseStoreNear(OnStoreSelectedListener listener);

    int getNumberBack();

    OnShipModelListener getOnShipModelListener();

    boolean isEdit();

    /**
     * Returns the concrete DatLichHenPresenterV4 rather than the interface, so callers can chain
     * it with that class's other setters.
     */
    DatLichHenPresenterV4 setNumberBack(int pNumberBack);

    void showStoreSearch(OnStoreSelectedListener onStoreSelectedListener);
  }

  interface Interactor extends IInteractor<DatLichHenContractV4.Presenter> {
  }
}
